/*
 * Inflates or wraps R.layout.pop_file_detail_action and holds four of its children, btCancel,
 * btForward, btOpen and divider, as public final fields. The inflate overloads hand the root to
 * bind, the only caller of the private constructor. A binding is therefore built only after all
 * four lookups succeed.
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

public final class PopFileDetailActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btForward;

  @NonNull
  public final TextView btOpen;

  /**
   * divider is typed as a plain View, so only View methods, such as visibility changes, can be
   * called on it without a cast.
   */
  @NonNull
  public final View divider;

  private PopFileDetailActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btForward, @NonNull TextView btOpen, @NonNull View divider) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btForward = btForward;
    this.btOpen = btOpen;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached; the later addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_file_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileDetailActionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookups run in the order cancel, forward, open, divider, and the first null stops the chain.
    // With bt_cancel and bt_forward present but bt_open absent, id is left as R.id.bt_open and
    // divider is never searched.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_forward;
      TextView btForward = ViewBindings.findChildViewById(rootView, id);
      if (btForward == null) {
        break missingId;
      }

      id = R.id.bt_open;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new PopFileDetailActionBinding((LinearLayout) rootView, btCancel, btForward, btOpen,
          divider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, ending in id/bt_open
    // in the example above, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
