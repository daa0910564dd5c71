/*
 * Wraps the group video call layout and finds its call controls by id, failing at once with the
 * missing view's resource name if any is absent. bind gathers the eight views in a fixed order,
 * and the private constructor casts them by position, so the id list and the constructor must
 * change together. The layout holds no member views; the members are shown elsewhere.
 */
package com.zenberex.call.databinding;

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
import com.zenberex.call.R;

/**
 * Binding for R.layout.activity_call_video_group: the controls of a group video
 * call (mic, camera, hang up, switch camera; or hang up and answer while it rings).
 */
public final class ActivityCallVideoGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView btMic;
  @NonNull
  public final ImageView btCamera;
  @NonNull
  public final ImageView btHangup;
  @NonNull
  public final ImageView btSwitch;
  @NonNull
  public final LinearLayout areaRequestHangup;
  @NonNull
  public final LinearLayout llHangupAnswer;
  @NonNull
  public final LinearLayout llHangupWhite;
  @NonNull
  public final LinearLayout llAnswer;

  /**
   * v[i] is the view found for ids[i] in bind: 0 to 3 are the four buttons, 4 to 7 the containers.
   */
  private ActivityCallVideoGroupBinding(@NonNull FrameLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    this.btMic = (ImageView) v[0];
    this.btCamera = (ImageView) v[1];
    this.btHangup = (ImageView) v[2];
    this.btSwitch = (ImageView) v[3];
    this.areaRequestHangup = (LinearLayout) v[4];
    this.llHangupAnswer = (LinearLayout) v[5];
    this.llHangupWhite = (LinearLayout) v[6];
    this.llAnswer = (LinearLayout) v[7];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallVideoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params here; attaching is done below, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_call_video_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallVideoGroupBinding bind(@NonNull View rootView) {
    // Same ids as the one-to-one call's controls, in the same order, so both layouts need all
    // eight.
    int[] ids = {R.id.bt_mic, R.id.bt_camera, R.id.bt_hangup, R.id.bt_switch, R.id.area_request_hangup, R.id.ll_hangup_answer, R.id.ll_hangup_white, R.id.ll_answer};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        // Any one missing id stops the binding; no partly filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root of the layout must be a FrameLayout, or this cast throws.
    return new ActivityCallVideoGroupBinding((FrameLayout) rootView, views);
  }
}
