/*
 * Holds the views of the friend-search screen: an input field with delete and search icons, a
 * result list, two text views for an empty result, and a code row with an image and a user id
 * text. bind looks up nine ids in a fixed order and stops at the first one that is absent. It then
 * throws with that id's resource name, so a returned binding has every field set. The root must be
 * a LinearLayout because bind casts it.
 */
package com.zenberex.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.imsdk.contact.R;

/** The views of R.layout.activity_contact_search_friend that the code reads. */
public final class ActivityContactSearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactSearchFriendDeleteIv;

  @NonNull
  public final EditText contactSearchFriendEdt;

  @NonNull
  public final RecyclerView contactSearchFriendRv;

  @NonNull
  public final TextView contactSearchFriendUserIsMeTv;

  @NonNull
  public final TextView contactSearchFriendUserNotExistTv;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private; bind is the only caller and passes the views in the field order.
   */
  private ActivityContactSearchFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactSearchFriendDeleteIv, @NonNull EditText contactSearchFriendEdt, @NonNull RecyclerView contactSearchFriendRv, @NonNull TextView contactSearchFriendUserIsMeTv, @NonNull TextView contactSearchFriendUserNotExistTv, @NonNull ImageView imgCode, @NonNull LinearLayout llCode, @NonNull ImageView searchIv, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.contactSearchFriendDeleteIv = contactSearchFriendDeleteIv;
    this.contactSearchFriendEdt = contactSearchFriendEdt;
    this.contactSearchFriendRv = contactSearchFriendRv;
    this.contactSearchFriendUserIsMeTv = contactSearchFriendUserIsMeTv;
    this.contactSearchFriendUserNotExistTv = contactSearchFriendUserNotExistTv;
    this.imgCode = imgCode;
    this.llCode = llCode;
    this.searchIv = searchIv;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument of the platform inflate is always false here; attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSearchFriendBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it identifies the lookup that broke out of the block.
    int id;
    // The labelled block lets one throw statement serve all nine lookups: a break skips the
    // constructor call and lands on the error path.
    missingId: {
      id = R.id.contact_search_friend_delete_iv;
      // Each lookup searches the root's descendants and returns null when no view has the id,
      // which is what the null checks test.
      ImageView contactSearchFriendDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendDeleteIv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_edt;
      EditText contactSearchFriendEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendEdt == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_rv;
      RecyclerView contactSearchFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendRv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_user_is_me_tv;
      TextView contactSearchFriendUserIsMeTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendUserIsMeTv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_user_not_exist_tv;
      TextView contactSearchFriendUserNotExistTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendUserNotExistTv == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      // This container is a LinearLayout, unlike the root, so the views of the code row can be
      // handled as one group.
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Only reached once all nine lookups have succeeded; the unchecked cast needs the layout
      // root to be a LinearLayout.
      return new ActivityContactSearchFriendBinding((LinearLayout) rootView, contactSearchFriendDeleteIv, contactSearchFriendEdt, contactSearchFriendRv, contactSearchFriendUserIsMeTv, contactSearchFriendUserNotExistTv, imgCode, llCode, searchIv, tvUserId);
    }
    // The name is read from the root's resources, so it is the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, so a layout without one of the views fails at
    // bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
