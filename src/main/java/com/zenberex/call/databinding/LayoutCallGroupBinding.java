/*
 * Wraps the group call layout, which has a list of members and one large member area. bind finds
 * both children by id and throws, naming the id, if either is absent. The large area is an
 * included layout and is bound again through LayoutCallVideoMemberBinding, so its own children
 * must be present as well.
 */
package com.zenberex.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.call.R;

/**
 * Binding for R.layout.layout_call_group: the members of a group call, and one
 * of them large.
 */
public final class LayoutCallGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final RecyclerView rvMember;
  @NonNull
  public final LayoutCallVideoMemberBinding areaLarge;

  private LayoutCallGroupBinding(@NonNull FrameLayout rootView, @NonNull View[] v) {
    this.rootView = rootView;
    // v[0] is found by rv_member, so that id's view must be a RecyclerView.
    this.rvMember = (RecyclerView) v[0];
    // v[1] is the root of the included member layout; binding it checks for the renderer, user
    // info area, avatar and name inside it.
    this.areaLarge = LayoutCallVideoMemberBinding.bind(v[1]);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and it is added to the parent only below, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_call_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallGroupBinding bind(@NonNull View rootView) {
    // The constructor reads these by position, so their order matters.
    int[] ids = {R.id.rv_member, R.id.area_large};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The layout's root must be a FrameLayout, or this cast throws.
    return new LayoutCallGroupBinding((FrameLayout) rootView, views);
  }
}
