/*
 * Finds the group profile views by id and keeps them as typed fields. bind looks up avatar, name,
 * member count and join button in that order; the first missing view ends the labelled block, and
 * the code after it throws a NullPointerException with that id's full resource name. Only a
 * complete set reaches the constructor. inflate inflates without attaching and adds the root to
 * the parent afterwards when asked.
 */
package com.zenberex.im.chat.databinding;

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
import com.zenberex.im.chat.R;

/**
 * Binding for R.layout.activity_group_profile: a group seen by someone not in it (avatar, name,
 * member count) and the button that applies to join.
 */
public final class ActivityGroupProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupMemberCount;

  /**
   * The join button is a TextView; its click handler is set by the host.
   */
  @NonNull
  public final TextView btApplyJoin;

  private ActivityGroupProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroupAvatar,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupMemberCount, @NonNull TextView btApplyJoin) {
    this.rootView = rootView;
    this.ivGroupAvatar = ivGroupAvatar;
    this.tvGroupName = tvGroupName;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.btApplyJoin = btApplyJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which bind casts to LinearLayout; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below reports the exact view that was absent.
    int id;
    missingId: {
      id = R.id.iv_group_avatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }
      id = R.id.tv_group_member_count;
      TextView tvGroupMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberCount == null) {
        break missingId;
      }
      id = R.id.bt_apply_join;
      TextView btApplyJoin = ViewBindings.findChildViewById(rootView, id);
      if (btApplyJoin == null) {
        break missingId;
      }
      // Reached only when all four views were found.
      return new ActivityGroupProfileBinding((LinearLayout) rootView, ivGroupAvatar, tvGroupName, tvGroupMemberCount, btApplyJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
