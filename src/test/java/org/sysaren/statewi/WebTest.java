/*
 * Tests the web screen against a local HTTPS ConfigServer. The first open fetches a config, posts
 * a user check built from the launch intent's campaign parameters and loads the answered link;
 * later opens reuse the stored link. The tests also cover a failed config fetch, back navigation
 * through page history with cancellation of the scope, and file chooser results. Before each test
 * the config address is set as a system property and the default TLS socket factory is set so
 * HttpsURLConnection accepts the local server; the server is stopped after any test that started
 * one.
 */
package org.sysaren.statewi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sysaren.statewi.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.CoroutineKeys;
import com.Job;
import com.sun.net.httpserver.HttpsServer;

import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.sysaren.statewi.li.DialogMenu;
import org.sysaren.statewi.utl.BiggestLost;
import org.sysaren.statewi.utl.Domver;

import stubs.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    HttpsServer server;

    @Before
    public void trustStubServer() throws Exception {
        // Tests that start no server get a failed connection at this address.
        System.setProperty("statewi.config", "https://127.0.0.1:8443/raw/settings");
        HttpsURLConnection.setDefaultSSLSocketFactory(ConfigServer.tls("stubs").getSocketFactory());
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /**
     * Requests finish on other threads, so this polls up to 200 times every 50 ms, about ten
     * seconds. It idles the looper each time so main-thread callbacks run, then fails if the
     * condition still does not hold.
     */
    static void await(final BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    static String loaded(final MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.domver_2)).getLastLoadedUrl();
    }

    @Test
    public void firstOpenFetchesConfigChecksUserAndLoadsTheAnsweredLink() throws Exception {
        server = ConfigServer.start("stubs");
        // The launch intent's query carries campaign and utm values, and these have to appear in
        // the posted check.
        var activity = chooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.test/?campaign=spring&utm_source=mail&utm_medium=news")));
        click(activity, R.id.to_domver);
        await(() -> prefs().contains("KH#K4k3"));
        idle(0);
        var link = prefs().getString("KH#K4k3", null);
        // The config's host and port are stored under their own key.
        assertEquals("127.0.0.1:8443", prefs().getString("Hkhkdkrdrd", null));
        assertTrue(link, link.startsWith("https://127.0.0.1:8443/land?check="));
        // The answered link carries the posted JSON in its check parameter, so its fields can be
        // matched as text.
        var posted = Uri.parse(link).getQueryParameter("check");
        for (var part : new String[] {"\"bundle_id\":\"org.sysaren.statewi\"", "\"campaign\":\"spring\"", "\"utm_source\":\"mail\"", "\"utm_medium\":\"news\""})
            assertTrue(posted, posted.contains(part));
        assertEquals(link, loaded(activity));
    }

    @Test
    public void laterOpenLoadsStoredLinkAndClearsSessionWhenAsked() {
        // With a stored link and a set session key, the open loads the link at once and removes
        // that key.
        prefs().edit().putString("KH#K4k3", "https://127.0.0.1:8443/stored").putString("JKkdkdkdk", "1").apply();
        var activity = chooser();
        click(activity, R.id.to_domver);
        assertEquals("https://127.0.0.1:8443/stored", loaded(activity));
        assertFalse(prefs().contains("JKkdkdkdk"));
    }

    @Test
    public void configErrorLandsOnMenu() throws Exception {
        // No server is started, so the fetch fails and the screen falls back to the menu without
        // storing a link.
        var activity = chooser();
        click(activity, R.id.to_domver);
        await(() -> screen(activity) instanceof DialogMenu);
        assertFalse(prefs().contains("KH#K4k3"));
    }

    @Test
    public void backWalksPageHistoryThenLeavesAndCancelsTheScope() {
        prefs().edit().putString("KH#K4k3", "https://127.0.0.1:8443/first").apply();
        var activity = chooser();
        click(activity, R.id.to_domver);
        var domver = (Domver) screen(activity);
        var page = shadowOf((WebView) activity.findViewById(R.id.domver_2));
        // Two history entries make the first back call goBack and stay on the web screen.
        page.pushEntryToHistory("https://127.0.0.1:8443/first");
        page.pushEntryToHistory("https://127.0.0.1:8443/second");
        back(activity);
        assertTrue(screen(activity) instanceof Domver);
        assertEquals(1, page.getGoBackInvocations());
        // Once the history is used up, the second back leaves for the chooser and cancels the web
        // screen's coroutine job.
        back(activity);
        assertTrue(screen(activity) instanceof BiggestLost);
        assertTrue(((Job) domver.scope.context.get(CoroutineKeys.JOB)).isCancelled());
    }

    @Test
    public void fileInputChoiceReachesThePage() {
        prefs().edit().putString("KH#K4k3", "https://127.0.0.1:8443/form").apply();
        var activity = chooser();
        click(activity, R.id.to_domver);
        var domver = (Domver) screen(activity);
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> page = uris -> chosen[0] = uris;
        var params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            // createIntent supplies the picker intent that the web screen starts for a result.
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        };
        shadowOf((WebView) activity.findViewById(R.id.domver_2)).getWebChromeClient().onShowFileChooser(null, page, params);
        var request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // A RESULT_OK with a data URI reaches the page callback as a one-element array, after
        // which the screen clears its stored callback.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        assertEquals("content://files/1", chosen[0][0].toString());
        assertEquals(null, domver.filePathCallback);
    }
}
