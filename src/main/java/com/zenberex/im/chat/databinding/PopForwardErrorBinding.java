/*
 * Inflates or wraps R.layout.pop_forward_error, whose root is a ConstraintLayout. It exposes six
 * children as final fields: an ImageView, four TextViews and a plain View. The inflate overloads
 * route the new root into bind. bind finds every child in a fixed order before calling the private
 * constructor and throws on the first ID it cannot find. The fields are therefore set once and are
 * non-null for the life of the binding.
 */
package com.zenberex.im.chat.databinding;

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

import com.zenberex.im.chat.R;

public final class PopForwardErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivClose is the only ImageView among the children; the rest are TextViews or a plain View.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView popMessageWithdrawContentCancelTv;

  @NonNull
  public final TextView popMessageWithdrawContentSureTv;

  @NonNull
  public final TextView popMessageWithdrawContentTv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind after all six lookups succeed, so no argument is null here.
   */
  private PopForwardErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView popMessageWithdrawContentCancelTv,
      @NonNull TextView popMessageWithdrawContentSureTv,
      @NonNull TextView popMessageWithdrawContentTv, @NonNull TextView tvTips,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popMessageWithdrawContentCancelTv = popMessageWithdrawContentCancelTv;
    this.popMessageWithdrawContentSureTv = popMessageWithdrawContentSureTv;
    this.popMessageWithdrawContentTv = popMessageWithdrawContentTv;
    this.tvTips = tvTips;
    this.vLine = vLine;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopForwardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopForwardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies parent's layout params. Attachment is left
    // to the addView call below, which throws if parent is null.
    View root = inflater.inflate(R.layout.pop_forward_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopForwardErrorBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Six lookups run in order: iv_close, the three pop_message_withdraw_content IDs, tv_tips,
    // then v_line. Whichever ID was assigned last when a lookup returns null is the one reported.
    // For example, if everything up to tv_tips is found but v_line is missing, id holds
    // R.id.v_line when the break reaches the throw.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById is generic, so the result is cast to ImageView here. A view with this ID
      // of an unrelated class would fail with ClassCastException rather than returning null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_cancel_tv;
      TextView popMessageWithdrawContentCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_sure_tv;
      TextView popMessageWithdrawContentSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentSureTv == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_tv;
      TextView popMessageWithdrawContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentTv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; a LinearLayout or any other root type throws
      // ClassCastException.
      return new PopForwardErrorBinding((ConstraintLayout) rootView, ivClose,
          popMessageWithdrawContentCancelTv, popMessageWithdrawContentSureTv,
          popMessageWithdrawContentTv, tvTips, vLine);
    }
    // The numeric ID is turned into its full resource name so the NullPointerException message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
