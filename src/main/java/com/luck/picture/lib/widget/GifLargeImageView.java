/*
 * Shows one image in two ways: animated GifDrawables go to a plain ImageView, and every other
 * drawable or decoder goes to a LargeImageView, both stacked to fill this FrameLayout. Each
 * setImage overload toggles visibility so only one child is shown. The constructors must have run
 * init before any image is set.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class GifLargeImageView extends FrameLayout {
    private LargeImageView  largeImageView;
    private ImageView gifImageView;

    public void setImage(Drawable drawable){
        setImageDrawable(drawable);
    }

    /**
     * Wrapping with the view's resources gives the bitmap the display density; such a wrapper is
     * never a GifDrawable, so it always goes to the large view.
     */
    public void setImage(Bitmap bitmap) {
        setImageDrawable(new BitmapDrawable(getResources(),bitmap));
    }

    public GifLargeImageView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Both children fill the frame; the GIF view starts hidden, so the large view is shown until a
     * GIF arrives.
     */
    private void init(Context context) {
        largeImageView = new LargeImageView(context);
        gifImageView = new ImageView(context);
        LayoutParams layoutParams0 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(largeImageView,layoutParams0);
        addView(gifImageView,layoutParams1);
        gifImageView.setVisibility(GONE);
    }

    /**
     * The decoder path always uses the large view and hides the GIF view.
     */
    public void setImage(BitmapDecoderFactory photoManager) {
        gifImageView.setVisibility(GONE);
        largeImageView .setVisibility(VISIBLE);
        largeImageView .setImage(photoManager,null);
    }

    public GifLargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * 设置显示图片
     */
    public void setImageDrawable(Drawable drawable) {
        // A GIF must be started explicitly here to animate; any other drawable type goes to the
        // large view.
        if(drawable instanceof GifDrawable){
            gifImageView.setVisibility(VISIBLE);
            largeImageView .setVisibility(GONE);
            gifImageView.setImageDrawable(drawable);
            ((GifDrawable)drawable).start();
        }else{
            gifImageView.setVisibility(GONE);
            largeImageView .setVisibility(VISIBLE);
            largeImageView .setImage(drawable);
        }

    }
}
