/*
 * Inflates or wraps R.layout.pop_group_avatar_menu and exposes its one child, a
 * VerticalRecyclerView, as rvGroupAvatarMenu. Both inflate overloads end in bind. bind returns a
 * binding only when that child is found and otherwise throws, naming its ID.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.zenberex.im.chat.R;

public final class PopGroupAvatarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as VerticalRecyclerView from com.lxj.xpopup.widget, so the layout's view
   * with this ID must be of that class.
   */
  @NonNull
  public final VerticalRecyclerView rvGroupAvatarMenu;

  private PopGroupAvatarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView rvGroupAvatarMenu) {
    this.rootView = rootView;
    this.rvGroupAvatarMenu = rvGroupAvatarMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupAvatarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupAvatarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params. The addView below
    // attaches the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_group_avatar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupAvatarMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // With one lookup, the only possible failure is rv_group_avatar_menu, so that ID is always the
    // one named in the exception.
    missingId: {
      id = R.id.rv_group_avatar_menu;
      // The generic lookup casts to VerticalRecyclerView on assignment; a view with this ID of
      // another class throws ClassCastException here instead of reaching the null check.
      VerticalRecyclerView rvGroupAvatarMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupAvatarMenu == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopGroupAvatarMenuBinding((LinearLayout) rootView, rvGroupAvatarMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
