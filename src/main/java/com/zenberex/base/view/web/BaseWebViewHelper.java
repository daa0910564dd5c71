/*
 * Drives a MyWebView and the optional progress bar and title view that the screen hands in.
 * setupWebView must run before pages load, so the settings and both clients are in place. The
 * chrome client then feeds progress and titles to those views and opens the system file picker for
 * upload fields. The pending upload waits in fileCallback until the owning activity forwards its
 * result to onActivityResult.
 */
package com.zenberex.base.view.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Runs a web page in a MyWebView: settings, loading progress, the page title, file choosing for
 * upload fields, and back through the page's history.
 */
public class BaseWebViewHelper {
    /**
     * onActivityResult matches this code to tell the picker's result from the activity's other
     * results.
     */
    private static final int REQUEST_FILE = 7001;

    protected final MyWebView webView;
    protected final ProgressBar progressBar;
    protected final TextView titleView;
    protected final Activity activity;
    /**
     * The upload waiting for a picker result, or null when none is pending.
     */
    private ValueCallback<Uri[]> fileCallback;

    public BaseWebViewHelper(MyWebView webView, ProgressBar progressBar, TextView titleView, Activity activity) {
        this.webView = webView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.activity = activity;
    }

    public void setupWebView(Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar hides once progress reaches 100 and shows again on the next progress
                    // below 100.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleView != null) {
                    titleView.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (fileCallback != null) {
                    // An older pending request is answered with null (no file) before it is
                    // replaced, so the page is not left waiting on it.
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = callback;
                // Returning true tells WebView the chooser is handled here. The choice arrives
                // only if the activity passes its onActivityResult on to this helper.
                activity.startActivityForResult(params.createIntent(), REQUEST_FILE);
                return true;
            }
        });
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void refresh() {
        webView.reload();
    }

    /** The address shown, or "" before any page. */
    public String getUrl() {
        String url = webView.getUrl();
        return url == null ? "" : url;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    /** Hands the file that the user chose back to the page's upload field. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE && fileCallback != null) {
            // parseResult gives null when the picker did not return RESULT_OK. Clearing the
            // callback afterwards keeps a later result from being delivered to it again.
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }
}
