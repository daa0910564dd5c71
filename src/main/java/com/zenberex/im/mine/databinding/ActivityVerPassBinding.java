/*
 * Binds the password screen's layout. inflate builds the view tree, adds it to a parent when
 * asked, and passes the root to bind. bind finds the one required child and wraps the root and
 * that child in a binding. The root must be a LinearLayout, because bind casts it.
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
import com.zenberex.base.view.custom.EditTextShowAndHideBtn;
import com.zenberex.im.mine.R;

/**
 * Binding for R.layout.activity_ver_pass: the login password field.
 */
public final class ActivityVerPassBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtPassword;

  private ActivityVerPassBinding(@NonNull LinearLayout rootView, @NonNull EditTextShowAndHideBtn edtPassword) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the view is added to the parent only once, by the
    // explicit addView below when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_ver_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerPassBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block to the error path below; a found view
    // returns from inside it.
    missingId: {
      id = R.id.edt_password;
      EditTextShowAndHideBtn edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }
      return new ActivityVerPassBinding((LinearLayout) rootView, edtPassword);
    }
    // Turns the id into its resource name, so the exception names the view the layout lacks, for
    // example one ending in "id/edt_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
