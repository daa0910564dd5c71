/*
 * Binds the activity_new_device_login layout: a LinearLayout root with a next button and a code
 * input using the custom show-and-hide field. inflate builds the tree without attaching it, adds
 * it to the parent only on request, and passes the root to bind. bind finds bt_next and then
 * edt_code. If either is absent, it throws a NullPointerException naming that id instead of
 * returning a binding with null fields.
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

import com.zenberex.base.view.custom.EditTextShowAndHideBtn;
import com.zenberex.login.R;

public final class ActivityNewDeviceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  private ActivityNewDeviceLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull EditTextShowAndHideBtn edtCode) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.edtCode = edtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is this layout's root; with attach set, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_new_device_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the lookup that failed, and the code after this block uses it to name
    // that view.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.edt_code;
      // A widget of a class other than EditTextShowAndHideBtn at edt_code throws
      // ClassCastException rather than the missing-view error.
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityNewDeviceLoginBinding((LinearLayout) rootView, btNext, edtCode);
    }
    // Runs only after a failed lookup; it converts the numeric id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
