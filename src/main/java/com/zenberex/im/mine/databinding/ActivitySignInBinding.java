/*
 * Gives typed access to the views of an inflated sign-in layout, whose root must be a
 * LinearLayout, through twelve public final child references. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up every child id in a fixed order and throws on the
 * first one it cannot find. bind can also wrap a tree that was inflated elsewhere. All fields are
 * set once by the private constructor, so an instance always points into exactly one view tree.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;
import com.zenberex.im.mine.R;

/**
 * Binding for R.layout.activity_sign_in: the check-in button and counts, and the month calendar.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCalendarTitleYear;

  @NonNull
  public final TextView btRule;

  @NonNull
  public final TextView btSignIn;

  /**
   * This type comes from the com.haibin.calendarview library, so the view under calendar_view must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvAreaSignInTips;

  @NonNull
  public final TextView tvCumulativeSignIn;

  @NonNull
  public final TextView tvSignInPoints;

  @NonNull
  public final TextView tvSignInTips;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTotalPoints;

  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull TextView btCalendarTitleYear, @NonNull TextView btRule, @NonNull TextView btSignIn, @NonNull CalendarView calendarView, @NonNull LinearLayout llPoints, @NonNull LinearLayout llSignIn, @NonNull TextView tvAreaSignInTips, @NonNull TextView tvCumulativeSignIn, @NonNull TextView tvSignInPoints, @NonNull TextView tvSignInTips, @NonNull TextView tvSignInTitle, @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.btCalendarTitleYear = btCalendarTitleYear;
    this.btRule = btRule;
    this.btSignIn = btSignIn;
    this.calendarView = calendarView;
    this.llPoints = llPoints;
    this.llSignIn = llSignIn;
    this.tvAreaSignInTips = tvAreaSignInTips;
    this.tvCumulativeSignIn = tvCumulativeSignIn;
    this.tvSignInPoints = tvSignInPoints;
    this.tvSignInTips = tvSignInTips;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTotalPoints = tvTotalPoints;
  }

  /**
   * Returns the view given to bind, so passing it to setContentView shows the very tree these
   * fields refer to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root,
    // because LayoutInflater returns the parent instead when it attaches. The parent is still used
    // to build the root's layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Each null lookup breaks out of this block, so only the first missing view is reported and
    // the ids after it are never checked.
    missingId: {
      id = R.id.bt_calendar_title_year;
      TextView btCalendarTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (btCalendarTitleYear == null) {
        break missingId;
      }
      // Example: if the layout lacks bt_rule, id equals R.id.bt_rule when the break runs, the
      // exception names bt_rule, and bt_sign_in and the ids after it are skipped.
      id = R.id.bt_rule;
      TextView btRule = ViewBindings.findChildViewById(rootView, id);
      if (btRule == null) {
        break missingId;
      }
      id = R.id.bt_sign_in;
      TextView btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }
      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }
      id = R.id.tv_area_sign_in_tips;
      TextView tvAreaSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSignInTips == null) {
        break missingId;
      }
      id = R.id.tv_cumulative_sign_in;
      TextView tvCumulativeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeSignIn == null) {
        break missingId;
      }
      id = R.id.tv_sign_in_points;
      TextView tvSignInPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInPoints == null) {
        break missingId;
      }
      id = R.id.tv_sign_in_tips;
      TextView tvSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTips == null) {
        break missingId;
      }
      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }
      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }
      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivitySignInBinding((LinearLayout) rootView, btCalendarTitleYear, btRule, btSignIn, calendarView, llPoints, llSignIn, tvAreaSignInTips, tvCumulativeSignIn, tvSignInPoints, tvSignInTips, tvSignInTitle, tvTotalPoints);
    }
    // getResourceName turns the numeric id into its readable "package:id/name" form, so the
    // message ends with, for example, id/tv_total_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
