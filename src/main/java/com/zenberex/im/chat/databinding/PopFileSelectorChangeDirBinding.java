/*
 * Inflates or wraps R.layout.pop_file_selector_change_dir and exposes its children btInApp and
 * btInFile. Each inflate overload hands the root to bind. bind either builds the binding from the
 * two located TextViews or throws, naming the first child ID it could not find.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.im.chat.R;

public final class PopFileSelectorChangeDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btInApp;

  @NonNull
  public final TextView btInFile;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private PopFileSelectorChangeDirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btInApp, @NonNull TextView btInFile) {
    this.rootView = rootView;
    this.btInApp = btInApp;
    this.btInFile = btInFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left unattached. The next step
    // attaches it only on request, and on that path a null parent would throw.
    View root = inflater.inflate(R.layout.pop_file_selector_change_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // bt_in_app is looked up first, so when both children are missing the message names bt_in_app,
    // not bt_in_file.
    missingId: {
      id = R.id.bt_in_app;
      TextView btInApp = ViewBindings.findChildViewById(rootView, id);
      if (btInApp == null) {
        break missingId;
      }

      id = R.id.bt_in_file;
      TextView btInFile = ViewBindings.findChildViewById(rootView, id);
      if (btInFile == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new PopFileSelectorChangeDirBinding((LinearLayout) rootView, btInApp, btInFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
