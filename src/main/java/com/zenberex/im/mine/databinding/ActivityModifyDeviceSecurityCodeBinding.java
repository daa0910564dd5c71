/*
 * Binds the modify-device-security-code layout: the EditTextShowAndHideBtn inputs edtOriginalCode,
 * edtNewCode and edtAgainNewCode, the TextView fields tvOriginalTips, tvNewTips and
 * tvAgainNewTips, and the included action bar's binding. inflate creates the tree from
 * activity_modify_device_security_code and hands its root to bind. bind looks up all seven
 * children in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that names it. Otherwise it passes them all to the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.databinding.ActionBarBinding;
import com.zenberex.base.view.custom.EditTextShowAndHideBtn;
import com.zenberex.im.mine.R;

public final class ActivityModifyDeviceSecurityCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtAgainNewCode;

  @NonNull
  public final EditTextShowAndHideBtn edtNewCode;

  @NonNull
  public final EditTextShowAndHideBtn edtOriginalCode;

  /**
   * Wraps the included action bar in its own binding instead of storing the raw view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView tvAgainNewTips;

  @NonNull
  public final TextView tvNewTips;

  @NonNull
  public final TextView tvOriginalTips;

  private ActivityModifyDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtAgainNewCode, @NonNull EditTextShowAndHideBtn edtNewCode,
      @NonNull EditTextShowAndHideBtn edtOriginalCode, @NonNull ActionBarBinding flActionBar,
      @NonNull TextView tvAgainNewTips, @NonNull TextView tvNewTips,
      @NonNull TextView tvOriginalTips) {
    this.rootView = rootView;
    this.edtAgainNewCode = edtAgainNewCode;
    this.edtNewCode = edtNewCode;
    this.edtOriginalCode = edtOriginalCode;
    this.flActionBar = flActionBar;
    this.tvAgainNewTips = tvAgainNewTips;
    this.tvNewTips = tvNewTips;
    this.tvOriginalTips = tvOriginalTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_modify_device_security_code, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is edt_again_new_code, edt_new_code, edt_original_code, fl_action_bar, then
    // the three tips. id is set before each lookup, so if edt_new_code and tv_new_tips are both
    // missing, only edt_new_code is reported.
    missingId: {
      id = R.id.edt_again_new_code;
      EditTextShowAndHideBtn edtAgainNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainNewCode == null) {
        break missingId;
      }

      id = R.id.edt_new_code;
      EditTextShowAndHideBtn edtNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNewCode == null) {
        break missingId;
      }

      id = R.id.edt_original_code;
      EditTextShowAndHideBtn edtOriginalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtOriginalCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.tv_again_new_tips;
      TextView tvAgainNewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewTips == null) {
        break missingId;
      }

      id = R.id.tv_new_tips;
      TextView tvNewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTips == null) {
        break missingId;
      }

      id = R.id.tv_original_tips;
      TextView tvOriginalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityModifyDeviceSecurityCodeBinding((LinearLayout) rootView, edtAgainNewCode,
          edtNewCode, edtOriginalCode, binding_flActionBar, tvAgainNewTips, tvNewTips,
          tvOriginalTips);
    }
    // Converts the numeric ID to a name of the form package:id/tv_new_tips for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
