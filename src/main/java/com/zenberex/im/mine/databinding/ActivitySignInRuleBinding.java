/*
 * Gives typed access to an inflated sign-in rule layout: a LinearLayout root holding a
 * RecyclerView and a TextView. inflate delegates to bind. bind looks up rv_data first and tv
 * second and throws on the first one missing. The references are final and point into one view
 * tree.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.im.mine.R;

/**
 * Binding for R.layout.activity_sign_in_rule: the rule text and the table of days and points.
 */
public final class ActivitySignInRuleBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tv;

  private ActivitySignInRuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData, @NonNull TextView tv) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the root is returned either way; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInRuleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports exactly that view.
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }
      // Reached only when rv_data was found; if tv is absent, id is R.id.tv and the message names
      // tv.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws.
      return new ActivitySignInRuleBinding((LinearLayout) rootView, rvData, tv);
    }
    // getResourceName gives the id's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
