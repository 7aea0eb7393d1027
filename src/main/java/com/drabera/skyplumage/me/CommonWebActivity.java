/*
 * Shows one web page full screen, taking the page title and address from the launching Intent's
 * "title" and "url" extras. onCreate binds the views and then runs initWebView. initWebView
 * configures the WebView, starts loading the page and posts message 0 to WebMessageHandler, which
 * shows a loading dialog. ProgressChromeClient posts message 1 when progress reaches 100, and that
 * message hides the dialog again. The back icon closes the activity.
 */
package com.drabera.skyplumage.me;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;

public class CommonWebActivity extends AppCompatActivity {

    @BindView(R.id.iv_commonweb_back)
    ImageView ivCommonwebBack;
    @BindView(R.id.tv_commonweb_title)
    TextView tvCommonwebTitle;
    @BindView(R.id.webview_common)
    WebView webviewCommon;
    /**
     * The empty defaults are replaced in initWebView by getStringExtra, which returns null when
     * the extra is missing.
     */
    private String pageTitle = "";
    private String pageUrl = "";

    /**
     * Built as a field initializer, so it exists before onCreate; it reads progressDialog, which
     * initWebView assigns before it posts any message.
     */
    Handler handler = new WebMessageHandler(this);
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_common_web);
        ButterKnife.bind(this);

        initWebView();
    }


    private void initWebView() {
        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");

        tvCommonwebTitle.setText(pageTitle);

        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(getString(R.string.net_loading));

        WebSettings settings = webviewCommon.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        webviewCommon.loadUrl(pageUrl);
        // The message is queued on the main thread and handled after initWebView returns, so the
        // dialog is already created when it is shown.
        handler.sendEmptyMessage(0);

        webviewCommon.setWebChromeClient(new ProgressChromeClient(this));
        webviewCommon.setWebViewClient(new CommonWebViewClient(this)
        );
    }

    @OnClick(R.id.iv_commonweb_back)
    public void onViewClicked() {
        finish();
    }
}
