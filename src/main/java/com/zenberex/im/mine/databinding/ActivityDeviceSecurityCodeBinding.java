/*
 * Binds the device-security-code layout: the EditTextShowAndHideBtn fields edtCode and
 * edtAgainCode, the TextView fields tvConsistentTips and tvRuleTips, and the included action bar's
 * binding. inflate produces the view tree from activity_device_security_code and hands it to bind.
 * bind resolves all five children in order before calling the private constructor. Any missing
 * child stops the lookups and raises a NullPointerException naming that child's resource, so every
 * field of a returned binding is set.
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

public final class ActivityDeviceSecurityCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts the received root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtAgainCode;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView tvConsistentTips;

  @NonNull
  public final TextView tvRuleTips;

  private ActivityDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtAgainCode, @NonNull EditTextShowAndHideBtn edtCode,
      @NonNull ActionBarBinding flActionBar, @NonNull TextView tvConsistentTips,
      @NonNull TextView tvRuleTips) {
    this.rootView = rootView;
    this.edtAgainCode = edtAgainCode;
    this.edtCode = edtCode;
    this.flActionBar = flActionBar;
    this.tvConsistentTips = tvConsistentTips;
    this.tvRuleTips = tvRuleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the method gets the layout root back
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: edt_again_code, edt_code, fl_action_bar, tv_consistent_tips,
    // tv_rule_tips. If edt_code and tv_rule_tips are both missing, the message names edt_code
    // because it is checked first.
    missingId: {
      id = R.id.edt_again_code;
      EditTextShowAndHideBtn edtAgainCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainCode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.tv_consistent_tips;
      TextView tvConsistentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConsistentTips == null) {
        break missingId;
      }

      id = R.id.tv_rule_tips;
      TextView tvRuleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityDeviceSecurityCodeBinding((LinearLayout) rootView, edtAgainCode, edtCode,
          binding_flActionBar, tvConsistentTips, tvRuleTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
