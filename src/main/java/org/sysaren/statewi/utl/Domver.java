package org.sysaren.statewi.utl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adjust.sdk.Adjust;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.AppScopes;
import com.AsyncJob;
import com.BackgroundBlock;
import com.BackgroundDispatcher;
import com.ConfigResponseListener;
import com.CoroutineContext;
import com.CoroutineKeys;
import com.CoroutineScopeHandle;
import com.Coroutines;
import com.DeferredLoadBlock;
import com.DispatcherHolder;
import com.DomverBackCallback;
import com.DomverBinding;
import com.DomverCallback;
import com.DomverChromeClient;
import com.DomverWebViewClient;
import com.FetchBlock;
import com.FileChooserContract;
import com.Helpers;
import com.Job;
import com.JobBase;
import com.JobCancellation;
import com.JobImpl;
import com.JsonPostRequest;
import com.MainDispatcher;
import com.ScopeHandle;
import com.SessionCleaner;
import com.StringRef;
import com.UserCheckListener;
import com.WebLoadBlock;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.sysaren.statewi.R;
import org.json.JSONObject;

public final class Domver extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public ValueCallback filePathCallback;
    public DomverBinding binding;
    public long startedAt;
    public final HashMap headers = new HashMap<>();
    public final CoroutineScopeHandle scope;
    public final ActivityResultLauncher resultLauncher;
    public final int retryDelayMs;
    public static RequestQueue queue;

    public Domver() {
        MainDispatcher main = AppScopes.MAIN;
        CoroutineContext mainContext = main;
        // The scope gets its own job unless the dispatcher already carries one.
        scope = new CoroutineScopeHandle(main.get(CoroutineKeys.JOB) == null ? Helpers.plus(mainContext, new JobImpl(null)) : mainContext);
        ActivityResultLauncher launcher = registerForActivityResult(new FileChooserContract(), new DomverCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026}\n            }\n        }");
        resultLauncher = launcher;
        retryDelayMs = 2000;
    }

    public static final void postUserCheck(Domver domver, String advertisingId, String campaign, String utmSource, String utmMedium, SharedPreferences preferences) {
        try {
            String packageName = domver.requireContext().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "requireContext().packageName");
            String adid = Adjust.getAdid();
            Intrinsics.checkNotNullExpressionValue(adid, "getAdid()");
            Context context = domver.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String installTime = String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_META_DATA : PackageManager.GET_PERMISSIONS).firstInstallTime);
            Intrinsics.checkNotNullParameter(advertisingId, "advertising_id");
            Intrinsics.checkNotNullParameter(campaign, "campaign");
            Intrinsics.checkNotNullParameter(utmSource, "utm_source");
            Intrinsics.checkNotNullParameter(utmMedium, "utm_medium");
            Intrinsics.checkNotNullParameter(installTime, "install_time");
            RequestQueue queue = requestQueue(domver.requireContext());
            Intrinsics.checkNotNullExpressionValue(queue, "newRequestQueue(requireContext())");
            UserCheckListener listener = new UserCheckListener(preferences, domver);
            DomverCallback errorListener = new DomverCallback(domver, 1);
            String host = preferences.getString("Hkhkdkrdrd", "");
            Intrinsics.checkNotNull(host);
            JSONObject body = new JSONObject();
            body.put("bundle_id", packageName);
            body.put("appsflyer_device_id", adid);
            body.put("advertising_id", advertisingId);
            body.put("campaign", campaign);
            body.put("utm_source", utmSource);
            body.put("utm_medium", utmMedium);
            body.put("install_time", installTime);
            String entity = body.toString();
            Intrinsics.checkNotNullExpressionValue(entity, "jsonPostEntity.toString()");
            String url = "https://" + host + "/api/user/check/v3/";
            queue.add(new JsonPostRequest(url, entity, listener, errorListener));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void fetchConfig(Domver domver, SharedPreferences preferences) {
        RequestQueue queue = requestQueue(domver.requireContext());
        Intrinsics.checkNotNullExpressionValue(queue, "newRequestQueue(requireContext())");
        StringRef orig = new StringRef();
        StringRef type = new StringRef();
        queue.add(new JsonObjectRequest(System.getProperty("statewi.config", "https://config.example/raw/settings"),
                new ConfigResponseListener(preferences, domver, orig, type), new DomverCallback(domver, 2)));
    }

    // One queue for the process, as each new queue starts worker threads that never stop.
    public static final synchronized RequestQueue requestQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public final DomverBinding getBinding() {
        DomverBinding domverBinding = this.binding;
        if (domverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return domverBinding;
    }

    public final void launchBackgroundTask() {
        try {
            CoroutineScopeHandle backgroundScope = Coroutines.createScope();
            Coroutines.launch(backgroundScope, BackgroundDispatcher.INSTANCE, new BackgroundBlock(this, null), 2);
        } catch (Exception ignored) {
        }
    }

    public final void configureWebView() {
        FragmentActivity activity = requireActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        Window window = requireActivity().getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        WebView webView = (WebView) getBinding().domver2;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.domver2");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        WebSettings settings = webView.getSettings();
        String userAgentString = webView.getSettings().getUserAgentString();
        Intrinsics.checkNotNullExpressionValue(userAgentString, "webView.settings.userAgentString");
        // Cuts the user agent off right after its first ')'.
        int i = userAgentString.indexOf(")");
        if (i != -1) {
            int startIndex = i + 1;
            int length = userAgentString.length();
            if (length < startIndex) {
                throw new IndexOutOfBoundsException("End index (" + length + ") is less than start index (" + startIndex + ").");
            }
            StringBuilder builder = new StringBuilder();
            builder.append(userAgentString, 0, startIndex);
            builder.append((CharSequence) "");
            builder.append(userAgentString, length, userAgentString.length());
            userAgentString = builder.toString();
        }
        settings.setUserAgentString(userAgentString);
        CookieManager.getInstance().setAcceptThirdPartyCookies((WebView) getBinding().domver2, true);
        CookieManager.getInstance().setAcceptCookie(true);
        ((WebView) getBinding().domver2).setWebViewClient(new DomverWebViewClient(this));
        ((WebView) getBinding().domver2).setWebChromeClient(new DomverChromeClient(this));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new DomverBackCallback(this, context));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.domver, (ViewGroup) null, false);
        int i = R.id.domver_2;
        WebView webView = (WebView) Helpers.findChildViewById(R.id.domver_2, view);
        if (webView != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) Helpers.findChildViewById(R.id.progress_bar, view);
            if (progressBar != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                this.binding = new DomverBinding(constraintLayout, webView, progressBar, 13);
                ConstraintLayout root = (ConstraintLayout) getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScopeHandle scope = this.scope;
        Job job = (Job) scope.context.get(CoroutineKeys.JOB);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope)
                    .toString());
        }
        JobBase jobBase = (JobBase) job;
        jobBase.cancelInternal(new JobCancellation(jobBase.cancellationMessage(), null, jobBase));
    }

    @Override
    public final void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences prefs = requireActivity().getSharedPreferences("Seksje2", 0);
        if (prefs.contains("JKkdkdkdk")) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SessionCleaner sessionCleaner = new SessionCleaner(requireContext, prefs);
            sessionCleaner.run();
        }
        boolean hasStoredUrl = prefs.contains("KH#K4k3");
        configureWebView();
        CoroutineScopeHandle scope = this.scope;
        if (hasStoredUrl) {
            String string = prefs.getString("KH#K4k3", null);
            String link = string != null ? string : "";
            WebView webView = (WebView) getBinding().domver2;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.domver2");
            Coroutines.launch(scope, null, new WebLoadBlock(webView, link, null, this), 3);
            return;
        }
        StringRef campaign = new StringRef();
        campaign.value = "";
        StringRef originalCpData = new StringRef();
        StringRef utmMedium = new StringRef();
        StringRef gaid = new StringRef();
        gaid.value = "";
        StringRef utmSource = new StringRef();
        utmSource.value = "";
        FetchBlock fetchBlock = new FetchBlock(this, prefs, campaign, originalCpData, utmMedium, gaid, utmSource, null);
        DispatcherHolder extraContext = DispatcherHolder.DISPATCHER;
        CoroutineContext combined = Coroutines.newCoroutineContext(scope.getCoroutineContext(), extraContext, true);
        ScopeHandle io = AppScopes.IO;
        // Adds a dispatcher when the combined context has no interceptor yet.
        CoroutineContext asyncContext = combined != io && combined.get(CoroutineKeys.INTERCEPTOR) == null ? combined.plus(io) : combined;
        AsyncJob deferred = new AsyncJob(asyncContext, true);
        deferred.startWith(1, deferred, fetchBlock);
        Coroutines.launch(scope, null, new DeferredLoadBlock(deferred, prefs, this, campaign, utmSource, gaid, null), 3);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
