/*
 * Looks up the chat screen's views by id once and keeps them as typed fields. bind finds each id
 * in the order of its ids array and the constructor casts each slot by the same index, so both
 * orders must match. A view that can't be found makes bind throw a NullPointerException naming the
 * resource. inflate never attaches while inflating, so bind always gets the layout's own root,
 * which must be a LinearLayout.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.im.chat.R;
import com.zenberex.im.chat.view.ChatBottomBar;
import com.zenberex.im.chat.view.GroupCallPanelView;

/**
 * Binding for R.layout.activity_chat: the chat screen (header, group notice and call banners, chat
 * links, message list, multi-select bar, input bar).
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvTips;
  @NonNull
  public final TextView tvIp;
  @NonNull
  public final ImageView ivChatSchedule;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final LinearLayout areaGroupNotice;
  @NonNull
  public final TextView tvGroupNotice;
  @NonNull
  public final ImageView btGroupNoticeClose;
  @NonNull
  public final GroupCallPanelView areaCallPanel;
  @NonNull
  public final RecyclerView rvChatLink;
  @NonNull
  public final FrameLayout areaContent;
  @NonNull
  public final RecyclerView rvMsgData;
  @NonNull
  public final LinearLayout areaSelect;
  @NonNull
  public final TextView btSelectForward;
  @NonNull
  public final TextView btSelectDelete;
  @NonNull
  public final TextView btSelectCancel;
  @NonNull
  public final ChatBottomBar chatBottomBar;

  /**
   * v holds the views in the order of bind's ids: v[0] is iv_back and v[17] is chat_bottom_bar; a
   * view of another type here throws ClassCastException.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    this.ivBack = (ImageView) v[0];
    this.tvNickname = (TextView) v[1];
    this.tvTips = (TextView) v[2];
    this.tvIp = (TextView) v[3];
    this.ivChatSchedule = (ImageView) v[4];
    this.ivMore = (ImageView) v[5];
    this.areaGroupNotice = (LinearLayout) v[6];
    this.tvGroupNotice = (TextView) v[7];
    this.btGroupNoticeClose = (ImageView) v[8];
    this.areaCallPanel = (GroupCallPanelView) v[9];
    this.rvChatLink = (RecyclerView) v[10];
    this.areaContent = (FrameLayout) v[11];
    this.rvMsgData = (RecyclerView) v[12];
    this.areaSelect = (LinearLayout) v[13];
    this.btSelectForward = (TextView) v[14];
    this.btSelectDelete = (TextView) v[15];
    this.btSelectCancel = (TextView) v[16];
    this.chatBottomBar = (ChatBottomBar) v[17];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the root itself, for example as the
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than the parent, which is what bind
    // needs; attaching is done by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Eighteen ids; the position of an id here is the index the constructor reads, so a new view
    // goes at the end of both.
    int[] ids = {R.id.iv_back, R.id.tv_nickname, R.id.tv_chat_tips, R.id.tv_ip, R.id.iv_chat_schedule, R.id.iv_more,
        R.id.area_group_notice, R.id.tv_group_notice, R.id.bt_group_notice_close, R.id.area_call_panel, R.id.rv_chat_link,
        R.id.area_content, R.id.rv_msg_data, R.id.area_select, R.id.bt_select_forward, R.id.bt_select_delete,
        R.id.bt_select_cancel, R.id.chat_bottom_bar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches the root's descendants for the id.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the full "package:id/name" form, so the message names exactly
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ActivityChatBinding((LinearLayout) rootView, views);
  }
}
