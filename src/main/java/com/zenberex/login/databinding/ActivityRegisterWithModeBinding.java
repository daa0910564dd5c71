/*
 * Binds the nine views of the register-with-mode layout: the account, nickname, password, invite
 * and code inputs, the captcha view, the phone code label and the send-code and register buttons.
 * Several fields use the app's own widget classes (ClearEditText, EditTextShowAndHideBtn,
 * CaptchaView), so the layout must declare those exact classes under these ids, or the typed
 * assignment in bind throws ClassCastException. As in the other bindings here, inflate always ends
 * in bind, and bind builds the object only after every lookup succeeds.
 */
package com.zenberex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.base.view.custom.ClearEditText;
import com.zenberex.base.view.custom.EditTextShowAndHideBtn;
import com.zenberex.login.R;
import com.zenberex.login.view.CaptchaView;

/**
 * Binding for R.layout.activity_register_with_mode: register (or reset the password of) an account, phone or e-mail.
 */
public final class ActivityRegisterWithModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btRegister;

  @NonNull
  public final TextView btSendCode;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditTextShowAndHideBtn etPass;

  /**
   * A CaptchaView, whose setCode and getCode write and read the code it displays.
   */
  @NonNull
  public final CaptchaView imCode;

  @NonNull
  public final TextView tvPhoneCode;

  private ActivityRegisterWithModeBinding(@NonNull LinearLayout rootView, @NonNull TextView btRegister, @NonNull TextView btSendCode, @NonNull ClearEditText etAccount, @NonNull EditText etCode, @NonNull EditText etInvite, @NonNull EditText etNickname, @NonNull EditTextShowAndHideBtn etPass, @NonNull CaptchaView imCode, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.btSendCode = btSendCode;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etInvite = etInvite;
    this.etNickname = etNickname;
    this.etPass = etPass;
    this.imCode = imCode;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters and is never attached
    // here; attaching happens below when asked, so bind always receives the layout's own root,
    // whereas inflating with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.activity_register_with_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWithModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Of the nine required views, the first one absent stops the
    // search; for example, if the first four are found and et_invite is missing, id still holds
    // et_invite's id and that name goes into the exception.
    missingId: {
      id = R.id.bt_register;
      TextView btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }
      id = R.id.bt_send_code;
      TextView btSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendCode == null) {
        break missingId;
      }
      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }
      id = R.id.et_invite;
      EditText etInvite = ViewBindings.findChildViewById(rootView, id);
      if (etInvite == null) {
        break missingId;
      }
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }
      id = R.id.et_pass;
      EditTextShowAndHideBtn etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }
      id = R.id.im_code;
      CaptchaView imCode = ViewBindings.findChildViewById(rootView, id);
      if (imCode == null) {
        break missingId;
      }
      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned non-null, which keeps the @NonNull promise on
      // every field.
      return new ActivityRegisterWithModeBinding((LinearLayout) rootView, btRegister, btSendCode, etAccount, etCode, etInvite, etNickname, etPass, imCode, tvPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
