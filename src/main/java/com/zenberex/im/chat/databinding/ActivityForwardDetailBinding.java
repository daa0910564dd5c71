/*
 * Binds the activity_forward_detail layout to an action bar binding and one RecyclerView. The
 * inflate overloads create the root view and pass it to bind. bind finds each required view,
 * failing with the missing id's resource name, and only then builds the object. As a result, both
 * public fields of an instance are always set.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.databinding.ActionBarBinding;
import com.zenberex.im.chat.R;

/**
 * Holds direct references to the views of R.layout.activity_forward_detail. The action bar uses
 * ActionBarBinding from the com.zenberex.base package.
 */
public final class ActivityForwardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built during bind by ActionBarBinding.bind from the view under R.id.fl_action_bar, so that
   * header's own checks run as part of this bind.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView rv;

  private ActivityForwardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; adding the root to it is a separate
   * addView. That call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityForwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * fl_action_bar is checked first, so if both views are missing the error names fl_action_bar.
   */
  @NonNull
  public static ActivityForwardDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here even
      // though both views were found.
      return new ActivityForwardDetailBinding((LinearLayout) rootView, binding_flActionBar, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
