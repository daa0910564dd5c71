/*
 * Glide view targets that swap images in an ImageView without blanking it between loads. Loading
 * and clearing only draw a placeholder when one exists, so otherwise the old image stays.
 * Subclasses decide how a finished resource is shown, for a Bitmap or a Drawable. Resources that
 * are Animatable are started when shown and follow the target's onStart and onStop, with the
 * running one kept in the animatable field.
 */
package com.zenberex.jimsdk.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class SeamlessImageViewTargets<Z> extends CustomViewTarget<ImageView, Z> implements Transition.ViewAdapter {
    @Nullable
    public Animatable animatable;

    public SeamlessImageViewTargets(@NonNull ImageView view) {
        super(view);
    }

    @Override
    public void onResourceLoading(@Nullable Drawable placeholder) {
        super.onResourceLoading(placeholder);
        if (placeholder != null) {
            setDrawable(placeholder);
        }
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        // Clearing stops any running animation but leaves the old image unless a placeholder
        // replaces it.
        if (animatable != null) {
            animatable.stop();
        }
        if (placeholder != null) {
            setDrawable(placeholder);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The resource is cleared first, which drops any stored animation. The error drawable is
        // then set, and because it may be null, this can empty the view.
        setResource(null);
        setDrawable(errorDrawable);
    }

    public abstract void showResource(@Nullable Z resource);

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // A transition that returns true has drawn the resource itself through setDrawable and
        // getCurrentDrawable, so only the animation is started; otherwise the resource is shown
        // directly.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
        } else {
            startIfAnimatable(resource);
        }
    }

    @Nullable
    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    private void setResource(@Nullable Z resource) {
        showResource(resource);
        startIfAnimatable(resource);
    }

    private void startIfAnimatable(@Nullable Z resource) {
        // A resource that is not Animatable, including null, clears the field so onStart and
        // onStop no longer touch an old animation.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    public static class SeamlessBitmapImageViewTarget extends SeamlessImageViewTargets<Bitmap> {
        public SeamlessBitmapImageViewTarget(@NonNull ImageView view) {
            super(view);
        }

        @Override
        public void showResource(@Nullable Bitmap resource) {
            view.setImageBitmap(resource);
        }
    }

    public static class SeamlessDrawableImageViewTarget extends SeamlessImageViewTargets<Drawable> {
        public SeamlessDrawableImageViewTarget(@NonNull ImageView view) {
            super(view);
        }

        @Override
        public void showResource(@Nullable Drawable resource) {
            view.setImageDrawable(resource);
        }
    }
}
