/*
 * Finds the one container view of the applications screen and keeps it as a field; bind throws a
 * NullPointerException naming the id when it is missing, and inflate adds the root to a parent
 * only after binding.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.im.chat.R;

/**
 * Binding for R.layout.activity_group_apply_list: the host of the group join applications.
 */
public final class ActivityGroupApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Empty container that the host fills with the application list content.
   */
  @NonNull
  public final FrameLayout flGroupApply;

  private ActivityGroupApplyListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGroupApply) {
    this.rootView = rootView;
    this.flGroupApply = flGroupApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupApplyListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw after the block.
    missingId: {
      id = R.id.fl_group_apply;
      FrameLayout flGroupApply = ViewBindings.findChildViewById(rootView, id);
      if (flGroupApply == null) {
        break missingId;
      }
      return new ActivityGroupApplyListBinding((LinearLayout) rootView, flGroupApply);
    }
    // id still holds fl_group_apply here, since it is the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
