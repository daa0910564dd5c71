/*
 * Binds the sticker package page layout: a title text, a delete text, a SmartRefreshLayout and a
 * RecyclerView, found by bind under the root that inflate creates. Lookups stop at the first
 * missing view and throw a NullPointerException with that view's resource name. So a returned
 * binding always has all four fields set.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenberex.im.chat.R;

/**
 * Binding for R.layout.fragment_stickers_package: a page of stickers (title, delete, grid).
 */
public final class FragmentStickersPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private FragmentStickersPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView btDelete, @NonNull SmartRefreshLayout srl, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btDelete = btDelete;
    this.srl = srl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickersPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout params, while false here defers adding. The
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stickers_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickersPackageBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. With both srl and rv absent, the error
    // names srl because it is tried first.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      // Casting the root to LinearLayout fails with a ClassCastException if the layout's root
      // element is another type.
      return new FragmentStickersPackageBinding((LinearLayout) rootView, tvTitle, btDelete, srl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
