/*
 * Binds the activity_invite layout, a LinearLayout root with a scrollable content area, the
 * included action bar, and the text, image and container views of the invite screen. bind looks up
 * the eleven child IDs in order inside a labelled block; the first null breaks out to the
 * exception, with id still holding that view's ID. The included fl_action_bar is wrapped by
 * ActionBarBinding.bind as soon as it is found, so a missing view inside the bar is reported
 * before the later IDs are checked.
 */
package com.zenberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final NestedScrollView contentSv;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteNameTv;

  @NonNull
  public final TextView inviteNumTv;

  @NonNull
  public final ImageView inviteQrIv;

  @NonNull
  public final TextView inviteShareTv;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llInvited;

  @NonNull
  public final TextView serverTv;

  private ActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentCl, @NonNull NestedScrollView contentSv,
      @NonNull ActionBarBinding flActionBar, @NonNull TextView inviteCodeTv,
      @NonNull TextView inviteNameTv, @NonNull TextView inviteNumTv, @NonNull ImageView inviteQrIv,
      @NonNull TextView inviteShareTv, @NonNull LinearLayout llCode, @NonNull LinearLayout llInvited,
      @NonNull TextView serverTv) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.contentSv = contentSv;
    this.flActionBar = flActionBar;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteNameTv = inviteNameTv;
    this.inviteNumTv = inviteNumTv;
    this.inviteQrIv = inviteQrIv;
    this.inviteShareTv = inviteShareTv;
    this.llCode = llCode;
    this.llInvited = llInvited;
    this.serverTv = serverTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the parent's layout params without attaching the view;
    // attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and names the
    // missing view.
    int id;
    missingId:
    {
    id = R.id.content_cl;
    ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
    if (contentCl == null) {
        break missingId;
    }
    id = R.id.content_sv;
    NestedScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
    if (contentSv == null) {
        break missingId;
    }
    id = R.id.fl_action_bar;
    View flActionBar = ViewBindings.findChildViewById(rootView, id);
    if (flActionBar == null) {
        break missingId;
    }
    // Binding the included bar here, in the middle of the sequence, means its own missing-view
    // exception fires before invite_code_tv and the remaining views are looked up.
    ActionBarBinding binding = ActionBarBinding.bind(flActionBar);

    id = R.id.invite_code_tv;
    TextView inviteCodeTv = ViewBindings.findChildViewById(rootView, id);
    if (inviteCodeTv == null) {
        break missingId;
    }
    id = R.id.invite_name_tv;
    TextView inviteNameTv = ViewBindings.findChildViewById(rootView, id);
    if (inviteNameTv == null) {
        break missingId;
    }
    id = R.id.invite_num_tv;
    TextView inviteNumTv = ViewBindings.findChildViewById(rootView, id);
    if (inviteNumTv == null) {
        break missingId;
    }
    id = R.id.invite_qr_iv;
    ImageView inviteQrIv = ViewBindings.findChildViewById(rootView, id);
    if (inviteQrIv == null) {
        break missingId;
    }
    id = R.id.invite_share_tv;
    TextView inviteShareTv = ViewBindings.findChildViewById(rootView, id);
    if (inviteShareTv == null) {
        break missingId;
    }
    id = R.id.ll_code;
    LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
    if (llCode == null) {
        break missingId;
    }
    id = R.id.ll_invited;
    LinearLayout llInvited = ViewBindings.findChildViewById(rootView, id);
    if (llInvited == null) {
        break missingId;
    }
    id = R.id.server_tv;
    TextView serverTv = ViewBindings.findChildViewById(rootView, id);
    if (serverTv == null) {
        break missingId;
    }

    // The root is cast to LinearLayout, so the layout's root must be one. The nested binding is
    // passed in the flActionBar position.
    return new ActivityInviteBinding((LinearLayout) rootView, contentCl, contentSv, binding,
        inviteCodeTv, inviteNameTv, inviteNumTv, inviteQrIv, inviteShareTv, llCode, llInvited,
        serverTv);
    }
    // For example, if invite_qr_iv is absent, id still equals R.id.invite_qr_iv here, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
