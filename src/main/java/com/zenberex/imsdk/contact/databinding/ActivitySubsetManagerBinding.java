/*
 * Holds the two views of the subset manager screen: an add text and a RecyclerView. Both inflate
 * overloads end in bind, which finds the views in that order and throws, naming the missing id, if
 * either is absent.
 */
package com.zenberex.imsdk.contact.databinding;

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

import com.zenberex.imsdk.contact.R;

/** The views of R.layout.activity_subset_manager that the code reads. */
public final class ActivitySubsetManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subsetAddTv;

  @NonNull
  public final RecyclerView subsetRv;

  private ActivitySubsetManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView subsetAddTv, @NonNull RecyclerView subsetRv) {
    this.rootView = rootView;
    this.subsetAddTv = subsetAddTv;
    this.subsetRv = subsetRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsetManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflate; the addView below attaches it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subset_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsetManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks from this block, so one throw covers both views.
    missingId: {
      id = R.id.subset_add_tv;
      TextView subsetAddTv = ViewBindings.findChildViewById(rootView, id);
      if (subsetAddTv == null) {
        break missingId;
      }

      id = R.id.subset_rv;
      RecyclerView subsetRv = ViewBindings.findChildViewById(rootView, id);
      if (subsetRv == null) {
        break missingId;
      }

      // Both views exist here; the root must be a LinearLayout for the cast.
      return new ActivitySubsetManagerBinding((LinearLayout) rootView, subsetAddTv, subsetRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a broken layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
