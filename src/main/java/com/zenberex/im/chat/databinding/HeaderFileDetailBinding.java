/*
 * Binds the file detail header: a back image, a title text and a right-side icon image inside a
 * LinearLayout root. inflate builds the layout, and bind finds the three views by id in that order
 * and stores them in final fields. If one is missing, bind throws a NullPointerException whose
 * message names the id that failed.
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
 * Binding for R.layout.header_file_detail: the file detail screen's title bar.
 */
public final class HeaderFileDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final ImageView headerRightIconIv;

  private HeaderFileDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerLeftBackIv, @NonNull TextView headerTitleTv, @NonNull ImageView headerRightIconIv) {
    this.rootView = rootView;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerTitleTv = headerTitleTv;
    this.headerRightIconIv = headerRightIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. When attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFileDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the view just tried. For example, a missing
    // title gives header_title_tv in the message even though the back image was found.
    missingId: {
      id = R.id.header_left_back_iv;
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }
      id = R.id.header_right_icon_iv;
      ImageView headerRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headerRightIconIv == null) {
        break missingId;
      }
      return new HeaderFileDetailBinding((LinearLayout) rootView, headerLeftBackIv, headerTitleTv, headerRightIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
