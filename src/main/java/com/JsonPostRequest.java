/*
 * A Volley POST whose body is the given string encoded as UTF-8. The response is still parsed as a
 * JSON object for the listener.
 */
package com;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class JsonPostRequest extends JsonObjectRequest {
    public final String entity;

    public JsonPostRequest(final String url, final String entity, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // The request body passed to the parent is null, which is why getBody is overridden; the
        // content type stays the one JsonObjectRequest reports.
        super(Method.POST, url, null, listener, errorListener);
        this.entity = entity;
    }

    @Override
    public final byte[] getBody() {
        return entity.getBytes(StandardCharsets.UTF_8);
    }
}
