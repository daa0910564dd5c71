// Stand-in for LargeImageView (com.shizhefei.view.largeimage, not served by any registry): shows a
// drawable, or an image read through a BitmapDecoderFactory at a sample size that fits the screen,
// scaled to fit the view.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

public class LargeImageView extends AppCompatImageView {
    public LargeImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    /** Shows defaultDrawable, then the factory's whole image once it is read (nothing more if it cannot be). */
    public void setImage(BitmapDecoderFactory factory, Drawable defaultDrawable) {
        setImageDrawable(defaultDrawable);
        try {
            BitmapRegionDecoder decoder = factory.made();
            int side = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(decoder.getWidth(), decoder.getHeight()) / options.inSampleSize > 2 * side) options.inSampleSize *= 2;
            Bitmap bitmap = decoder.decodeRegion(new Rect(0, 0, decoder.getWidth(), decoder.getHeight()), options);
            decoder.recycle();
            if (bitmap != null) setImageBitmap(bitmap);
        } catch (IOException ignored) {
            // the default drawable stays
        }
    }
}
