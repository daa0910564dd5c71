/*
 * Binds the activity_pattern_lock layout, a ConstraintLayout root holding a cancel text, the
 * custom PatternLockerView, a CircleImageView logo and a title text. bind looks up the four IDs in
 * order and returns the binding only if all of them exist; otherwise it throws a
 * NullPointerException that names the first missing one.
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
import com.zenberex.base.view.custom.lockview.PatternLockerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPatternLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final PatternLockerView lockerView;

  @NonNull
  public final CircleImageView patternLockLogo;

  @NonNull
  public final TextView patternLockTitle;

  private ActivityPatternLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull PatternLockerView lockerView,
      @NonNull CircleImageView patternLockLogo, @NonNull TextView patternLockTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.lockerView = lockerView;
    this.patternLockLogo = patternLockLogo;
    this.patternLockTitle = patternLockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added to parent only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternLockBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the ID of the failed lookup is still available after the
    // break.
    int id;
    missingId:
    {
    id = R.id.cancel_tv;
    TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
    if (cancelTv == null) {
        break missingId;
    }
    id = R.id.locker_view;
    // findChildViewById is generic, so the custom PatternLockerView and the CircleImageView come
    // back already typed, without casts.
    PatternLockerView lockerView = ViewBindings.findChildViewById(rootView, id);
    if (lockerView == null) {
        break missingId;
    }
    id = R.id.pattern_lock_logo;
    CircleImageView patternLockLogo = ViewBindings.findChildViewById(rootView, id);
    if (patternLockLogo == null) {
        break missingId;
    }
    id = R.id.pattern_lock_title;
    TextView patternLockTitle = ViewBindings.findChildViewById(rootView, id);
    if (patternLockTitle == null) {
        break missingId;
    }

    // A root of any type other than ConstraintLayout fails this cast.
    return new ActivityPatternLockBinding((ConstraintLayout) rootView, cancelTv, lockerView,
        patternLockLogo, patternLockTitle);
    }
    // Reached only through a break. For example, a missing locker_view leaves id as
    // R.id.locker_view, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
