/*
 * Shows the full training-plan page in a WebView under a top-bar title. initData configures the
 * WebView, then replaces all cookies with a session cookie built by encrypting the stored token.
 * It sets that cookie for the host taken from the stored plan URL, also sends it as a request
 * header and loads the URL. Finally it sends message 0 to a handler bound to this activity and
 * installs chrome and page clients.
 */
package com.drabera.skyplumage.training.plan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.security.AesUtils;
import app.security.PrefsHelper;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.TopBarBaseAcitivty;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrainingAllInfoActivty extends TopBarBaseAcitivty {

    @Override
    public int getTitleArrayId() {
        return R.array.title_training_all_plan;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.ui_webview_content;
    }

    @BindView(R.id.web_content)
    WebView webContent;
    ProgressDialog progressDialog;
    /**
     * Created during field initialization with this activity, so it exists before initData sends
     * to it.
     */
    Handler handler = new TrainingInfoHandler(this);

    @Override
    protected void initData(Bundle savedInstanceState) {

        progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(getString(R.string.net_loading));

        final WebSettings settings = webContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        //注意同步cookie
        CookieSyncManager.createInstance(this);
        final CookieManager cookieManager = CookieManager.getInstance();
        // Every cookie in the WebView store is removed first, leaving only the session cookie set
        // below.
        cookieManager.removeAllCookie();
        // Falls back to a fixed placeholder token when none is stored, so a cookie is always
        // built.
        String temp = PrefsHelper.getString("token", "TokenIsNotLogin");
        temp = AesUtils.encrypt(temp, "AES_KEY_16_BYTES");
        String cookies = "MySessionId=" + temp;

        final String plansUrl = PrefsHelper.getString("planUrl", "");
        String host = extractHost(plansUrl);
        // The cookie is keyed by host only. The host is empty when no host pattern is found in the
        // URL.
        cookieManager.setCookie(host, cookies);
        CookieSyncManager.getInstance().sync();

        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Cookie", cookies);
        // The header carries the same cookie on this first request, without depending on the store
        // sync.
        webContent.loadUrl(plansUrl, extraHeaders);

        handler.sendEmptyMessage(0);
        webContent.setWebChromeClient(new TrainingInfoChromeClient(this));
        webContent.setWebViewClient(new TrainingInfoWebViewClient(this));
    }

    private String extractHost(String url) {
        Pattern pattern = Pattern.compile("(?<=//|)((\\w)+\\.)+\\w+");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }
}
