/*
 * Gives typed access to an inflated sign-in record layout: a LinearLayout root holding a
 * LinearLayout, a RecyclerView and two TextViews. inflate builds the tree and delegates to bind.
 * bind resolves the four child ids in order and stops at the first absent one, naming it in a
 * NullPointerException. Each instance is tied to the single tree it was built from.
 */
package com.zenberex.im.mine.databinding;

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
import com.zenberex.im.mine.R;

/**
 * Binding for R.layout.activity_sign_in_record: the month picked, its total points and its check-ins.
 */
public final class ActivitySignInRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btCalendar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Reached only from bind after all four lookups succeed.
   */
  private ActivitySignInRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btCalendar, @NonNull RecyclerView rv, @NonNull TextView tvCalendar, @NonNull TextView tvTotalPoint) {
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.rv = rv;
    this.tvCalendar = tvCalendar;
    this.tvTotalPoint = tvTotalPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root; attaching is done
    // separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup's value for the message below.
    missingId: {
      id = R.id.bt_calendar;
      LinearLayout btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }
      // Example: if rv is missing, the block exits with id equal to R.id.rv, so tv_calendar and
      // tv_total_point are never looked up and the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }
      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySignInRecordBinding((LinearLayout) rootView, btCalendar, rv, tvCalendar, tvTotalPoint);
    }
    // The numeric id is converted to its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
