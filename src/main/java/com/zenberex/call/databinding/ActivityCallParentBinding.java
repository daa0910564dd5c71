/*
 * Holds the views shared by every call page's layout, found once by id. inflate inflates the
 * layout and passes the root to bind. bind looks up each of eight required ids and hands the views
 * to the private constructor in array order. A missing id throws an exception that names it. The
 * root itself is exposed twice, as rootView and as frameLayoutParent.
 */
package com.zenberex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.call.R;

/**
 * Binding for R.layout.activity_call_parent: what every call page shows (the
 * minimise and add buttons, the other side's avatar and name, the waiting text, the duration, the
 * group area); the page's own controls go under it.
 */
public final class ActivityCallParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  /** The root, which holds the page's own controls under what this layout shows. */
  @NonNull
  public final FrameLayout frameLayoutParent;
  @NonNull
  public final TextView btZoom;
  @NonNull
  public final TextView btAdd;
  @NonNull
  public final ImageView ivRequestHead;
  @NonNull
  public final TextView tvRequestName;
  @NonNull
  public final TextView tvRequestMode;
  @NonNull
  public final ProgressBar animationView;
  @NonNull
  public final TextView tvDuring;
  @NonNull
  public final FrameLayout areaGroup;

  /**
   * v follows the order of the ids array in bind, from index 0 for bt_zoom to index 7 for
   * area_group.
   */
  private ActivityCallParentBinding(@NonNull FrameLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    // frameLayoutParent is the same object as the root rather than a child found by id, so it has
    // no entry in the ids array.
    this.frameLayoutParent = rootView;
    this.btZoom = (TextView) v[0];
    this.btAdd = (TextView) v[1];
    this.ivRequestHead = (ImageView) v[2];
    this.tvRequestName = (TextView) v[3];
    this.tvRequestMode = (TextView) v[4];
    this.animationView = (ProgressBar) v[5];
    this.tvDuring = (TextView) v[6];
    this.areaGroup = (FrameLayout) v[7];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the root is added to parent once, below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_call_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParentBinding bind(@NonNull View rootView) {
    // Eight ids map to v[0] through v[7] in the constructor. Inserting an id anywhere but the end
    // shifts every later cast.
    int[] ids = {R.id.bt_zoom, R.id.bt_add, R.id.iv_request_head, R.id.tv_request_name, R.id.tv_request_mode, R.id.animation_view, R.id.tv_during, R.id.area_group};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Every listed view is required, so a layout missing any of them throws here and not at
      // first use.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a FrameLayout, because it is stored both as rootView and as
    // frameLayoutParent.
    return new ActivityCallParentBinding((FrameLayout) rootView, views);
  }
}
