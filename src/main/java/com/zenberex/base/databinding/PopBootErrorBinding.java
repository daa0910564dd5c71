/*
 * Binds the boot-error popup layout: a ConstraintLayout root holding an ImageView and three
 * TextViews for the reenter action, the retry action and the tip text. inflate builds the view
 * tree and passes it to bind, which finds the four children by ID in a fixed order. bind throws if
 * any child is missing, so a returned binding always carries all four views.
 */
package com.zenberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.R;

public final class PopBootErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popBootErrorIv;

  @NonNull
  public final TextView popBootErrorReenterTv;

  @NonNull
  public final TextView popBootErrorRetryTv;

  @NonNull
  public final TextView popBootErrorTipTv;

  private PopBootErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView popBootErrorIv,
      @NonNull TextView popBootErrorReenterTv, @NonNull TextView popBootErrorRetryTv,
      @NonNull TextView popBootErrorTipTv) {
    this.rootView = rootView;
    this.popBootErrorIv = popBootErrorIv;
    this.popBootErrorReenterTv = popBootErrorReenterTv;
    this.popBootErrorRetryTv = popBootErrorRetryTv;
    this.popBootErrorTipTv = popBootErrorTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBootErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBootErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_boot_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBootErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Order is the image, then reenter, retry and tip; for example, if both retry and tip are
      // missing, the error names pop_boot_error_retry_tv.
      id = R.id.pop_boot_error_iv;
      ImageView popBootErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorIv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_reenter_tv;
      TextView popBootErrorReenterTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorReenterTv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_retry_tv;
      TextView popBootErrorRetryTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorRetryTv == null) {
        break missingId;
      }

      id = R.id.pop_boot_error_tip_tv;
      TextView popBootErrorTipTv = ViewBindings.findChildViewById(rootView, id);
      if (popBootErrorTipTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PopBootErrorBinding((ConstraintLayout) rootView, popBootErrorIv,
          popBootErrorReenterTv, popBootErrorRetryTv, popBootErrorTipTv);
    }
    // Only the break path reaches here, and id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
