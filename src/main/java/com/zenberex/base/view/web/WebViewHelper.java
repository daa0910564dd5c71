package com.zenberex.base.view.web;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The web helper of the app's web screens.
 */
public class WebViewHelper extends BaseWebViewHelper {

    public WebViewHelper(MyWebView webView, ProgressBar progressBar, TextView titleView, Activity activity) {
        super(webView, progressBar, titleView, activity);
    }
}
