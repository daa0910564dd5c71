/*
 * Binds the activity_black_list layout: a RecyclerView for the list, and the included action bar
 * held as its own ActionBarBinding. bind finds both by id under the given root and either returns
 * a complete binding or throws, naming the missing id. The inflate overloads create the layout
 * first and then call bind.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.databinding.ActionBarBinding;
import com.zenberex.im.mine.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blacklistRv;

  /**
   * Holds the nested binding, so the action bar's own views are reached through it.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blacklistRv, @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.blacklistRv = blacklistRv;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    // This is only valid with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blacklist_rv;
      RecyclerView blacklistRv = ViewBindings.findChildViewById(rootView, id);
      if (blacklistRv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ActionBarBinding.bind never receives null.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      return new ActivityBlackListBinding((ConstraintLayout) rootView, blacklistRv,
          binding_flActionBar);
    }
    // This is reached only when a lookup broke out of the labeled block. id still holds the
    // missing view's id, which is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
