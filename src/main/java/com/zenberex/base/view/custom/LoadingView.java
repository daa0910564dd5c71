/*
 * A ProgressBar subclass whose two constructors pass context and XML attributes to the platform
 * spinner, adding no behaviour.
 */
package com.zenberex.base.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The turning loading indicator of the lists.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
