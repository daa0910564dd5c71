/*
 * Gives typed access to the back arrow and the three register-mode choices of its layout. Both
 * inflate overloads end in bind, which looks up the four children in a fixed order and builds the
 * instance only if none is missing; otherwise it throws and names the first missing id. Callers
 * attach their own click handlers to the public final fields once they have the instance.
 */
package com.zenberex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.login.R;

/**
 * Binding for R.layout.activity_register_mode_select: register by account, e-mail or phone.
 */
public final class ActivityRegisterModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TextView registerModeAccount;

  @NonNull
  public final TextView registerModeEmail;

  @NonNull
  public final TextView registerModePhone;

  private ActivityRegisterModeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftBack, @NonNull TextView registerModeAccount, @NonNull TextView registerModeEmail, @NonNull TextView registerModePhone) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.registerModeAccount = registerModeAccount;
    this.registerModeEmail = registerModeEmail;
    this.registerModePhone = registerModePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path after it;
    // reaching the return inside means all four views were found.
    missingId: {
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }
      id = R.id.register_mode_account;
      TextView registerModeAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerModeAccount == null) {
        break missingId;
      }
      id = R.id.register_mode_email;
      TextView registerModeEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerModeEmail == null) {
        break missingId;
      }
      id = R.id.register_mode_phone;
      TextView registerModePhone = ViewBindings.findChildViewById(rootView, id);
      if (registerModePhone == null) {
        break missingId;
      }
      return new ActivityRegisterModeSelectBinding((LinearLayout) rootView, ivLeftBack, registerModeAccount, registerModeEmail, registerModePhone);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // says by name which view the layout lacks, for example register_mode_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
