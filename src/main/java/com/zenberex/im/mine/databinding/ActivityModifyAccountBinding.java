/*
 * Binds the modify-account layout, giving an activity typed references to an EditText, a clear
 * ImageView, a label and a length TextView, a ConstraintLayout container, and the included action
 * bar's binding. inflate turns activity_modify_account into a tree and passes its root to bind.
 * bind checks the six children one by one before constructing the object, so no field of a
 * returned instance is null. The first missing child instead produces a NullPointerException that
 * carries its resource name.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.databinding.ActionBarBinding;
import com.zenberex.im.mine.R;

public final class ActivityModifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountClearIv;

  @NonNull
  public final EditText accountEdt;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView accountLengthTv;

  /**
   * A nested container inside the root, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the included action bar's binding rather than its root view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  private ActivityModifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountClearIv, @NonNull EditText accountEdt,
      @NonNull TextView accountLabel, @NonNull TextView accountLengthTv,
      @NonNull ConstraintLayout clContent, @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.accountClearIv = accountClearIv;
    this.accountEdt = accountEdt;
    this.accountLabel = accountLabel;
    this.accountLengthTv = accountLengthTv;
    this.clContent = clContent;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToRoot stays false so the layout root, not parent,
    // comes back and goes to bind.
    View root = inflater.inflate(R.layout.activity_modify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it on the missing view.
    // For example, it is account_clear_iv if the clear icon is absent, since that view is searched
    // first.
    missingId: {
      id = R.id.account_clear_iv;
      ImageView accountClearIv = ViewBindings.findChildViewById(rootView, id);
      if (accountClearIv == null) {
        break missingId;
      }

      id = R.id.account_edt;
      EditText accountEdt = ViewBindings.findChildViewById(rootView, id);
      if (accountEdt == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.account_length_tv;
      TextView accountLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (accountLengthTv == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Runs only once fl_action_bar, the last lookup, has been found, so every other child has
      // already been confirmed.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      return new ActivityModifyAccountBinding((ConstraintLayout) rootView, accountClearIv,
          accountEdt, accountLabel, accountLengthTv, clContent, binding_flActionBar);
    }
    // getResourceName yields text such as package:id/account_edt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
