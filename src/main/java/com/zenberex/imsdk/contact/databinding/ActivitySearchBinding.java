/*
 * Holds the views of the global search screen: back and clear icons, a search field and icon, a
 * title, a status view, an empty-state container and the result RecyclerView. bind checks these
 * eight ids in order and stops at the first absent one. It throws with that id's resource name, so
 * every field of a returned binding is set. The root must be a LinearLayout because bind casts it.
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

/** The views of R.layout.activity_search that the code reads. */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View because it is only a view to size or colour, with no widget behaviour of
   * its own.
   */
  @NonNull
  public final View vStatus;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv, @NonNull ImageView ivLeftBack, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvData, @NonNull EditText search, @NonNull ImageView searchIv, @NonNull TextView tvTitle, @NonNull View vStatus) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.ivLeftBack = ivLeftBack;
    this.llEmpty = llEmpty;
    this.rvData = rvData;
    this.search = search;
    this.searchIv = searchIv;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The platform inflate never attaches here; attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it holds the id whose view was missing.
    int id;
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The text field is looked up by the id named search; the EditText variable type gives
      // callers text editing without a cast.
      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Last of the eight checks; a null here still takes the same break to the shared error path.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Only reached when all eight views exist, and the cast requires a LinearLayout at the
      // layout root.
      return new ActivitySearchBinding((LinearLayout) rootView, clearIv, ivLeftBack, llEmpty, rvData, search, searchIv, tvTitle, vStatus);
    }
    // The missing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
