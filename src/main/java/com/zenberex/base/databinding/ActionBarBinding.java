/*
 * Binds the action_bar layout to typed fields. inflate builds the view tree, and bind looks up
 * each required child by ID, returning an ActionBarBinding or throwing if any child is absent. The
 * layout's root is itself the fl_action_bar FrameLayout, so the same view fills both rootView and
 * flActionBar. Other bindings that include this layout pass the fl_action_bar view they found to
 * bind.
 */
package com.zenberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final ViewStub vsLeftMenu;

  @NonNull
  public final ViewStub vsRightIvMenu;

  @NonNull
  public final ViewStub vsRightTvMenu;

  private ActionBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flActionBar,
      @NonNull ImageView ivLeftBack, @NonNull RelativeLayout rlActionBar,
      @NonNull TextView tvCenterTitle, @NonNull ViewStub vsLeftMenu,
      @NonNull ViewStub vsRightIvMenu, @NonNull ViewStub vsRightTvMenu) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.ivLeftBack = ivLeftBack;
    this.rlActionBar = rlActionBar;
    this.tvCenterTitle = tvCenterTitle;
    this.vsLeftMenu = vsLeftMenu;
    this.vsRightIvMenu = vsRightIvMenu;
    this.vsRightTvMenu = vsRightTvMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params; the view is
    // added to the parent explicitly, and only when that is requested.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // 根布局即为 fl_action_bar
    FrameLayout flActionBar = (FrameLayout) rootView;

    // id always holds the last ID looked up, so when a lookup returns null, the break out of the
    // labelled block leaves it naming the missing view.
    int id;
    missingId:
    {
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }
      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }
      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }
      id = R.id.vs_left_menu;
      ViewStub vsLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (vsLeftMenu == null) {
        break missingId;
      }
      id = R.id.vs_right_iv_menu;
      ViewStub vsRightIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (vsRightIvMenu == null) {
        break missingId;
      }
      id = R.id.vs_right_tv_menu;
      ViewStub vsRightTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (vsRightTvMenu == null) {
        break missingId;
      }

      // The root view is passed twice because the root and fl_action_bar are the same view.
      return new ActionBarBinding(flActionBar, flActionBar, ivLeftBack, rlActionBar,
          tvCenterTitle, vsLeftMenu, vsRightIvMenu, vsRightTvMenu);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, so an absent iv_left_back is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
