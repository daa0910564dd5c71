/*
 * Wraps one member's tile: a renderer container for the video and an area with the avatar and
 * name. bind looks up the four children below the given root and throws, naming the id, if any is
 * missing. The call bindings pass the root of an include, so the root itself is not looked up by
 * id and is kept as both rootView and area.
 */
package com.zenberex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.call.R;

/**
 * Binding for R.layout.layout_call_video_member: one member's video, with their
 * avatar and name shown over it while their camera is off.
 */
public final class LayoutCallVideoMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  /** The root, whatever id an include gives it. */
  @NonNull
  public final FrameLayout area;
  @NonNull
  public final FrameLayout renderer;
  @NonNull
  public final LinearLayout areaUserInfo;
  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final TextView tvName;

  private LayoutCallVideoMemberBinding(@NonNull FrameLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    // area is the same object as rootView, so it never needs an id of its own.
    this.area = rootView;
    this.renderer = (FrameLayout) v[0];
    this.areaUserInfo = (LinearLayout) v[1];
    this.ivHead = (ImageView) v[2];
    this.tvName = (TextView) v[3];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallVideoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallVideoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_call_video_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallVideoMemberBinding bind(@NonNull View rootView) {
    // Only children are searched; the root is taken as given.
    int[] ids = {R.id.renderer, R.id.area_user_info, R.id.iv_head, R.id.tv_name};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The first missing id ends the binding with an exception.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The tile's root must be a FrameLayout, which both rootView and area are typed as.
    return new LayoutCallVideoMemberBinding((FrameLayout) rootView, views);
  }
}
