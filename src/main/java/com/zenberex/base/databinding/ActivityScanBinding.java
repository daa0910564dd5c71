/*
 * Binds the scan screen's views: the ZXing camera view plus the close, flashlight and album
 * controls and the bar that holds them. bind finds each one by id inside the root. If any is
 * absent it throws a NullPointerException naming that id, so callers never see a partly filled
 * binding.
 */
package com.zenberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.zenberex.base.R;

/**
 * Binding for R.layout.activity_scan: the camera scanner with close, light and album buttons.
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, which ties this class to the layout's top element type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout flashlightLl;

  @NonNull
  public final LinearLayout llActionBar;

  /**
   * The camera scanner view, which comes from the bingoogolapple QR code library.
   */
  @NonNull
  public final ZXingView zxing;

  /**
   * The constructor is private; bind calls it only after all five lookups have returned views.
   */
  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout albumLl, @NonNull ImageView close, @NonNull LinearLayout flashlightLl, @NonNull LinearLayout llActionBar, @NonNull ZXingView zxing) {
    this.rootView = rootView;
    this.albumLl = albumLl;
    this.close = close;
    this.flashlightLl = flashlightLl;
    this.llActionBar = llActionBar;
    this.zxing = zxing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always receives the layout's own
    // root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // After a failed lookup this is the id of the missing view, because it is set just before each
    // search.
    int id;
    // Every null check breaks out of this labelled block to the shared throw; falling through to
    // the return means nothing was missing.
    missingId: {
      id = R.id.album_ll;
      LinearLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.flashlight_ll;
      LinearLayout flashlightLl = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLl == null) {
        break missingId;
      }
      id = R.id.ll_action_bar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }
      id = R.id.zxing;
      ZXingView zxing = ViewBindings.findChildViewById(rootView, id);
      if (zxing == null) {
        break missingId;
      }
      return new ActivityScanBinding((FrameLayout) rootView, albumLl, close, flashlightLl, llActionBar, zxing);
    }
    // The id is converted to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
