/*
 * Shows a web page full screen under a title bar with a back button. The page title and address
 * come from the intent extras "title" and "url". The page view is set up for scripts, zoom, wide
 * viewports, app caching and plugins before loading starts. Loading progress is reported through a
 * dialog, a handler and a chrome client, and the page client is attached last. The back button
 * closes the screen.
 */
package com.drabera.skyplumage.partybuild;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class CommonWebWithVideoActivity extends AppCompatActivity {

    // 进度提示框
    ProgressDialog progressDialog;
    /**
     * Created in the constructor, before onCreate, so it already exists when initWebView sends it
     * its first message.
     */
    Handler handler;
    @BindView(R.id.iv_commonweb_video_back)
    ImageView ivCommonwebBack;
    @BindView(R.id.tv_commonweb_video_title)
    TextView tvCommonwebTitle;
    @BindView(R.id.webview_video_common)
    WebView webviewCommon;
    private String title = "";
    private String url = "";

    public CommonWebWithVideoActivity() {
        this.handler = new ProgressHandler(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_common_web_with_video);
        // Must run after setContentView so the bound view fields are filled before initWebView
        // uses them.
        ButterKnife.bind(this);
        initWebView();
    }

    private void initWebView() {
        // 标题
        this.title = getIntent().getStringExtra("title");
        // URL
        this.url = getIntent().getStringExtra("url");
        // A missing "title" or "url" extra makes the field null, replacing its empty default; the
        // title view then shows no text.
        this.tvCommonwebTitle.setText(title);
        // 进度提示框
        this.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        this.progressDialog.setMessage(getString(R.string.net_loading));
        WebSettings webSettings = this.webviewCommon.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持JavaScript脚本
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 使用内置缩放机制
        webSettings.setUseWideViewPort(true); // 使用宽视口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        webSettings.setAppCacheEnabled(true); // 开启应用缓存
        webSettings.setPluginState(WebSettings.PluginState.ON); // 支持插件

        this.webviewCommon.loadUrl(this.url);

        handler.sendEmptyMessage(0);
        this.webviewCommon.setWebChromeClient(new ProgressWebChromeClient(this));
        this.webviewCommon.setWebViewClient(new DocumentOpeningWebViewClient(this));
    }

    /**
     * Bound to the back image; finishing returns to whichever screen started this one.
     */
    @OnClick(R.id.iv_commonweb_video_back)
    public void onViewClicked() {
        // 返回上一级Activity
        this.finish();
    }
}
