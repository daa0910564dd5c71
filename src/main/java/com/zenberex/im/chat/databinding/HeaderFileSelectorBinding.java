/*
 * Binds the file picker header: a back image, a title, a selector text and a view with id attach.
 * inflate creates the tree, and bind looks up the four views in order. bind returns a binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.im.chat.R;

/**
 * Binding for R.layout.header_file_selector: the file picker's title bar (back, title, source switch, send).
 */
public final class HeaderFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerBtBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btSelector;

  /**
   * Typed as View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View attach;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private HeaderFileSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerBtBack, @NonNull TextView tvTitle, @NonNull TextView btSelector, @NonNull View attach) {
    this.rootView = rootView;
    this.headerBtBack = headerBtBack;
    this.tvTitle = tvTitle;
    this.btSelector = btSelector;
    this.attach = attach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFileSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params. Adding to it is left to the check
    // below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.header_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFileSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the throw after the block can report the first view
    // not found, for example bt_selector when only the back button and title exist.
    missingId: {
      id = R.id.header_bt_back;
      ImageView headerBtBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBtBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.bt_selector;
      TextView btSelector = ViewBindings.findChildViewById(rootView, id);
      if (btSelector == null) {
        break missingId;
      }
      id = R.id.attach;
      View attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }
      return new HeaderFileSelectorBinding((LinearLayout) rootView, headerBtBack, tvTitle, btSelector, attach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
