/*
 * Holds the views of the invite screen: a header section and a RecyclerView below it. bind finds
 * the header's root view and wraps it in its own HeaderContactsSelectBinding, so the header's
 * views are reached through areaActionBar and not through this class. A missing header or list
 * fails bind with the missing view's resource name.
 */
package com.zenberex.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.imsdk.contact.R;

/** The views of R.layout.activity_contact_invite_new that the code reads. */
public final class ActivityContactInviteNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderContactsSelectBinding areaActionBar;

  @NonNull
  public final RecyclerView recList;

  private ActivityContactInviteNewBinding(@NonNull LinearLayout rootView, @NonNull HeaderContactsSelectBinding areaActionBar, @NonNull RecyclerView recList) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.recList = recList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInviteNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so bind always sees the
    // root view itself.
    View root = inflater.inflate(R.layout.activity_contact_invite_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInviteNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_action_bar;
      // Found as a plain View first, because only its presence is checked here.
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar == null) {
        break missingId;
      }
      // The included header gets its own binding from that view, and that binding's bind runs
      // before the list is looked up.
      HeaderContactsSelectBinding binding_areaActionBar = HeaderContactsSelectBinding.bind(areaActionBar);

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, and the root must be a LinearLayout for the cast to
      // hold.
      return new ActivityContactInviteNewBinding((LinearLayout) rootView, binding_areaActionBar, recList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
