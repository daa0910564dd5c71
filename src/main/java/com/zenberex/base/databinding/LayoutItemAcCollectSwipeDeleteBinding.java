/*
 * Wraps the swipe-delete item layout so callers reach its root LinearLayout and its remove
 * FrameLayout as typed fields instead of repeated view lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind can also be called on a view inflated elsewhere; it finds
 * the one required child by ID and throws if it is absent, so a returned binding never holds a
 * null view.
 */
package com.zenberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.R;

public final class LayoutItemAcCollectSwipeDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btRemove;

  private LayoutItemAcCollectSwipeDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btRemove) {
    this.rootView = rootView;
    this.btRemove = btRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAcCollectSwipeDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bt_remove;
      FrameLayout btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after the child was found.
      return new LayoutItemAcCollectSwipeDeleteBinding((LinearLayout) rootView, btRemove);
    }
    // Reached only through the break, with id still holding the ID whose lookup failed, so the
    // message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutItemAcCollectSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAcCollectSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // view detached so attachToParent alone decides attaching; when that flag is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_item_ac_collect_swipe_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
