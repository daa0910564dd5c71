/*
 * Holds the eight views of the group list layout: the refresh layout and list, a divider, and the
 * bottom bar with its checkbox row, check image and refuse and agree buttons. inflate builds the
 * tree and passes its root to bind. bind looks the views up one by one in a fixed order and stores
 * them in public final fields for the screen to use. The first lookup that fails ends bind with a
 * NullPointerException naming that id, and nothing is stored in that case.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for R.layout.fragment_group_aid_all: group join applications with the batch agree/refuse bar.
 */
public final class FragmentGroupAidAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as plain View, so it can be any widget in the layout; only its presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView agreeBtn;

  private FragmentGroupAidAllBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull View divider, @NonNull LinearLayout bottomLl, @NonNull LinearLayout checkboxLl, @NonNull ImageView checkBox, @NonNull TextView refuseBtn, @NonNull TextView agreeBtn) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.divider = divider;
    this.bottomLl = bottomLl;
    this.checkboxLl = checkboxLl;
    this.checkBox = checkBox;
    this.refuseBtn = refuseBtn;
    this.agreeBtn = agreeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAidAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is added to it afterwards when
    // attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_group_aid_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAidAllBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in field order, and each failure breaks out with id still naming the view just
    // looked up. For example, if checkbox_ll is absent, bottom_ll has already been found and the
    // error names checkbox_ll.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }
      id = R.id.checkbox_ll;
      LinearLayout checkboxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLl == null) {
        break missingId;
      }
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded; the root must also be a LinearLayout or the
      // cast throws.
      return new FragmentGroupAidAllBinding((LinearLayout) rootView, refreshLayout, rv, divider, bottomLl, checkboxLl, checkBox, refuseBtn, agreeBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
