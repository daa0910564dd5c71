/*
 * Holds the views of the proxy screen's layout, each found by id once, so callers reach them as
 * typed fields instead of looking them up. A caller gets an instance either by inflating the
 * layout through one of the two inflate methods or by passing an already inflated root to bind.
 * Both paths end in bind, which looks up each required child in turn and builds the object only
 * when all five are present. Every field is final and set only by the private constructor, so an
 * instance never changes.
 */
package com.zenberex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.login.R;

/**
 * Binding for R.layout.activity_proxy: the three proxy modes, cancel and confirm.
 */
public final class ActivityProxyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout without a check, so a
   * root of another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btUseHttp;

  @NonNull
  public final TextView btUseSocket;

  @NonNull
  public final TextView btUseSystem;

  private ActivityProxyBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel, @NonNull TextView btConfirm, @NonNull TextView btUseHttp, @NonNull TextView btUseSocket, @NonNull TextView btUseSystem) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btUseHttp = btUseHttp;
    this.btUseSocket = btUseSocket;
    this.btUseSystem = btUseSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters and the
    // returned view is the layout's own root; the view is added by hand below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a miss the break leaves id naming the first
    // absent view, which the exception message then reports by resource name.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }
      id = R.id.bt_use_http;
      TextView btUseHttp = ViewBindings.findChildViewById(rootView, id);
      if (btUseHttp == null) {
        break missingId;
      }
      id = R.id.bt_use_socket;
      TextView btUseSocket = ViewBindings.findChildViewById(rootView, id);
      if (btUseSocket == null) {
        break missingId;
      }
      id = R.id.bt_use_system;
      TextView btUseSystem = ViewBindings.findChildViewById(rootView, id);
      if (btUseSystem == null) {
        break missingId;
      }
      return new ActivityProxyBinding((LinearLayout) rootView, btCancel, btConfirm, btUseHttp, btUseSocket, btUseSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
