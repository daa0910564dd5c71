/*
 * Binds the close-device-security-code layout to typed fields: two EditTextShowAndHideBtn inputs,
 * the LinearLayout rows llDeviceCode and llLoginCode, and a nested ActionBarBinding. inflate
 * builds the view tree from XML and hands its root to bind, while bind can also wrap a tree that
 * already exists. bind resolves every child before the private constructor runs, so a returned
 * instance never holds a null field, and a layout lacking any of them makes bind throw instead.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.databinding.ActionBarBinding;
import com.zenberex.base.view.custom.EditTextShowAndHideBtn;
import com.zenberex.im.mine.R;

public final class ActivityCloseDeviceSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  @NonNull
  public final EditTextShowAndHideBtn edtLoginCode;

  /**
   * Holds the included action bar's own binding, built from the fl_action_bar view, rather than
   * that view itself.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llDeviceCode;

  @NonNull
  public final LinearLayout llLoginCode;

  private ActivityCloseDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtCode, @NonNull EditTextShowAndHideBtn edtLoginCode,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llDeviceCode,
      @NonNull LinearLayout llLoginCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtLoginCode = edtLoginCode;
    this.flActionBar = flActionBar;
    this.llDeviceCode = llDeviceCode;
    this.llLoginCode = llLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because a true value would make LayoutInflater
    // return the parent instead of the layout root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_close_device_security_code, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the
    // first missing view; with both edt_code and edt_login_code absent, only edt_code is reported.
    missingId: {
      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_login_code;
      EditTextShowAndHideBtn edtLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_device_code;
      LinearLayout llDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCode == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityCloseDeviceSecurityCodeBinding((LinearLayout) rootView, edtCode,
          edtLoginCode, binding_flActionBar, llDeviceCode, llLoginCode);
    }
    // getResourceName turns the numeric ID into text of the form package:id/edt_code for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
