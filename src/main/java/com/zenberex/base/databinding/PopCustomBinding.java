/*
 * Binds the custom popup layout: a ConstraintLayout root with cancel, content, confirm and title
 * TextViews and a plain View used as a line. inflate builds the view tree and hands it to bind.
 * bind finds the five children by ID in order and throws if any is absent, so every field of a
 * returned binding is non-null.
 */
package com.zenberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.R;

public final class PopCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popContentTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final View vLine;

  private PopCustomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popCancelTv,
      @NonNull TextView popContentTv, @NonNull TextView popSureTv, @NonNull TextView popTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popContentTv = popContentTv;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Order is cancel, content, confirm, title, then line; for example, if title and line are
      // both missing, the error names pop_title.
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_content_tv;
      TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is bound as a plain View, so any view type with ID v_line satisfies this lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopCustomBinding((ConstraintLayout) rootView, popCancelTv, popContentTv,
          popSureTv, popTitle, vLine);
    }
    // id holds the ID of the lookup that broke out, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
