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

/**
 * Binding for R.layout.activity_chat_setting: a chat's settings (name, members, managers, mutes,
 * clear history).
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvGroupMembers;

  @NonNull
  public final TextView tvGroupManagers;

  @NonNull
  public final TextView tvGroupMute;

  @NonNull
  public final TextView btClearHistory;

  private ActivityChatSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSettingName,
      @NonNull TextView tvGroupMembers, @NonNull TextView tvGroupManagers, @NonNull TextView tvGroupMute,
      @NonNull TextView btClearHistory) {
    this.rootView = rootView;
    this.tvSettingName = tvSettingName;
    this.tvGroupMembers = tvGroupMembers;
    this.tvGroupManagers = tvGroupManagers;
    this.tvGroupMute = tvGroupMute;
    this.btClearHistory = btClearHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    int id;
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
      id = R.id.tv_group_managers;
      TextView tvGroupManagers = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupManagers == null) {
        break missingId;
      }
      id = R.id.tv_group_mute;
      TextView tvGroupMute = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMute == null) {
        break missingId;
      }
      id = R.id.bt_clear_history;
      TextView btClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearHistory == null) {
        break missingId;
      }
      return new ActivityChatSettingBinding((LinearLayout) rootView, tvSettingName, tvGroupMembers, tvGroupManagers,
          tvGroupMute, btClearHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
