/*
 * Binds the activity_complain layout, a ConstraintLayout root that holds a TabLayout, a ViewPager2
 * and an included action bar. bind checks the three IDs in nested order and hands the
 * fl_action_bar view to ActionBarBinding.bind, so the result exposes the action bar as its own
 * binding rather than as a raw view.
 */
package com.zenberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenberex.base.R;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout complainTab;

  @NonNull
  public final ViewPager2 complainVp;

  @NonNull
  public final ActionBarBinding flActionBar;

  private ActivityComplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout complainTab, @NonNull ViewPager2 complainVp,
      @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.complainTab = complainTab;
    this.complainVp = complainVp;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    {
        // Each lookup reassigns id before testing the result, so when any lookup is null, control
        // falls out of the nested ifs with id naming that view for the exception below.
        int id = R.id.complain_tab;
        TabLayout complainTab = ViewBindings.findChildViewById(rootView, id);
        if (complainTab != null) {
          id = R.id.complain_vp;
          ViewPager2 complainVp = ViewBindings.findChildViewById(rootView, id);
          if (complainVp != null) {
            id = R.id.fl_action_bar;
            View flActionBar = ViewBindings.findChildViewById(rootView, id);
              if (flActionBar != null) {
                // ActionBarBinding.bind can itself throw for a missing child inside the included
                // bar, before this binding is built.
                ActionBarBinding binding = ActionBarBinding.bind(flActionBar);

              // The root must be a ConstraintLayout, or this cast throws ClassCastException.
              return new ActivityComplainBinding((ConstraintLayout) rootView, complainTab, complainVp,
                  binding);
            }
          }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
