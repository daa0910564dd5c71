/*
 * Finds the group settings views by id and keeps them as typed fields. bind looks each id up in
 * turn inside a labelled block; the first missing view breaks out of the block, skipping the
 * return, and the code after it throws a NullPointerException naming that id. Only when every view
 * is found does the constructor run. inflate inflates without attaching and adds the root to the
 * parent afterwards when asked, so bind always receives the layout root, which must be a
 * LinearLayout.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.im.chat.R;

/**
 * Binding for R.layout.activity_chat_setting: a group chat's settings (name, members, invite,
 * remove, managers, owner, mutes, notice, clear history, leave, dismiss).
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvGroupMembers;

  @NonNull
  public final TextView tvGroupInvite;

  @NonNull
  public final TextView tvGroupRemove;

  @NonNull
  public final TextView tvGroupManagers;

  @NonNull
  public final TextView tvGroupTransfer;

  @NonNull
  public final TextView tvGroupMute;

  @NonNull
  public final CheckedTextView ctvGroupMuteAll;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView btClearHistory;

  @NonNull
  public final TextView btQuitGroup;

  @NonNull
  public final TextView btDismissGroup;

  /**
   * Every argument is one view found by bind, passed in the same order as the fields.
   */
  private ActivityChatSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSettingName, @NonNull TextView tvGroupMembers, @NonNull TextView tvGroupInvite, @NonNull TextView tvGroupRemove, @NonNull TextView tvGroupManagers, @NonNull TextView tvGroupTransfer, @NonNull TextView tvGroupMute, @NonNull CheckedTextView ctvGroupMuteAll, @NonNull TextView tvGroupNotice, @NonNull TextView btClearHistory, @NonNull TextView btQuitGroup, @NonNull TextView btDismissGroup) {
    this.rootView = rootView;
    this.tvSettingName = tvSettingName;
    this.tvGroupMembers = tvGroupMembers;
    this.tvGroupInvite = tvGroupInvite;
    this.tvGroupRemove = tvGroupRemove;
    this.tvGroupManagers = tvGroupManagers;
    this.tvGroupTransfer = tvGroupTransfer;
    this.tvGroupMute = tvGroupMute;
    this.ctvGroupMuteAll = ctvGroupMuteAll;
    this.tvGroupNotice = tvGroupNotice;
    this.btClearHistory = btClearHistory;
    this.btQuitGroup = btQuitGroup;
    this.btDismissGroup = btDismissGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // A break leaves this block and lands on the throw below; falling off the end can't happen
    // because the block ends in a return.
    missingId: {
      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }
      id = R.id.tv_group_members;
      TextView tvGroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembers == null) {
        break missingId;
      }
      id = R.id.tv_group_invite;
      TextView tvGroupInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInvite == null) {
        break missingId;
      }
      id = R.id.tv_group_remove;
      TextView tvGroupRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRemove == null) {
        break missingId;
      }
      id = R.id.tv_group_managers;
      TextView tvGroupManagers = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManagers == null) {
        break missingId;
      }
      id = R.id.tv_group_transfer;
      TextView tvGroupTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTransfer == null) {
        break missingId;
      }
      id = R.id.tv_group_mute;
      TextView tvGroupMute = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMute == null) {
        break missingId;
      }
      // This view must be a CheckedTextView; the checked state is what carries the mute-all
      // setting.
      id = R.id.ctv_group_mute_all;
      CheckedTextView ctvGroupMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (ctvGroupMuteAll == null) {
        break missingId;
      }
      id = R.id.tv_group_notice;
      TextView tvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotice == null) {
        break missingId;
      }
      id = R.id.bt_clear_history;
      TextView btClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearHistory == null) {
        break missingId;
      }
      id = R.id.bt_quit_group;
      TextView btQuitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btQuitGroup == null) {
        break missingId;
      }
      id = R.id.bt_dismiss_group;
      TextView btDismissGroup = ViewBindings.findChildViewById(rootView, id);
      if (btDismissGroup == null) {
        break missingId;
      }
      // Reached only when all twelve lookups succeeded.
      return new ActivityChatSettingBinding((LinearLayout) rootView, tvSettingName, tvGroupMembers, tvGroupInvite, tvGroupRemove, tvGroupManagers, tvGroupTransfer, tvGroupMute, ctvGroupMuteAll, tvGroupNotice, btClearHistory, btQuitGroup, btDismissGroup);
    }
    // For example, a missing tv_group_invite gives a message ending in "id/tv_group_invite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
