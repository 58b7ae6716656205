/*
 * Shows the page from the "url" extra in a WebView with JavaScript and DOM storage turned on,
 * titled from "title". Pressing Back steps through the page history before leaving the screen, and
 * onDestroy releases the WebView.
 */
package com.quavifen.dingdanbao.ui.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.base.BaseActivity;
import com.quavifen.dingdanbao.base.BasePresenter;

/**
 * 网页，extras：url、title。
 */
public class WebActivity extends BaseActivity<BasePresenter> {
    private WebView mWebView;
    private String mUrl;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing keys fall back to empty strings rather than null.
        mUrl = extras.getString("url", "");
        setTitle(extras.getString("title", ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void bindView() {
        mWebView = findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void onBackPressedSupport() {
        // The null check covers a back press that comes before bindView has run.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before the activity's own teardown in super.onDestroy.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
