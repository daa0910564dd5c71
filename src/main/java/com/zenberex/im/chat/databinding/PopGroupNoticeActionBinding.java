/*
 * Inflates or wraps R.layout.pop_group_notice_action and exposes four of its TextViews: btCancel,
 * btSendChat, btSendChatAndSetTop and btSetTop. Both inflate overloads end in bind, which finds
 * all four by ID and only then calls the private constructor. If any child is missing, bind throws
 * NullPointerException naming the first ID that was not found.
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

public final class PopGroupNoticeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSendChat;

  @NonNull
  public final TextView btSendChatAndSetTop;

  @NonNull
  public final TextView btSetTop;

  /**
   * Called only from bind once all four lookups succeed, so each field is non-null and never
   * reassigned.
   */
  private PopGroupNoticeActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSendChat, @NonNull TextView btSendChatAndSetTop,
      @NonNull TextView btSetTop) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSendChat = btSendChat;
    this.btSendChatAndSetTop = btSendChatAndSetTop;
    this.btSetTop = btSetTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupNoticeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupNoticeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using parent for layout
    // params. The conditional addView attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.pop_group_notice_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupNoticeActionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookups go bt_cancel, bt_send_chat, bt_send_chat_and_set_top, bt_set_top. If only bt_set_top
    // is missing, the first three succeed and id ends as R.id.bt_set_top, which is the name
    // reported.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_send_chat;
      TextView btSendChat = ViewBindings.findChildViewById(rootView, id);
      if (btSendChat == null) {
        break missingId;
      }

      id = R.id.bt_send_chat_and_set_top;
      TextView btSendChatAndSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSendChatAndSetTop == null) {
        break missingId;
      }

      id = R.id.bt_set_top;
      TextView btSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSetTop == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new PopGroupNoticeActionBinding((LinearLayout) rootView, btCancel, btSendChat,
          btSendChatAndSetTop, btSetTop);
    }
    // The ID left in id is resolved to its resource name so the exception message reads as a name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
