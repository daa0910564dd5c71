/*
 * Holds the tab strip and view pager of the stickers mall layout, looked up once by bind after
 * inflate has built the view tree. Both views must be present. The first one not found ends bind
 * with a NullPointerException naming its resource; for example, the pager's id is named when only
 * the tabs are found.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zenberex.im.chat.R;

/**
 * Binding for R.layout.activity_stickers_mall: the stickers mall's tabs and pages.
 */
public final class ActivityStickersMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlStickersMall;

  @NonNull
  public final ViewPager vpStickersMall;

  private ActivityStickersMallBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlStickersMall,
      @NonNull ViewPager vpStickersMall) {
    this.rootView = rootView;
    this.tlStickersMall = tlStickersMall;
    this.vpStickersMall = vpStickersMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. It happens only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stickers_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tl_stickers_mall;
      TabLayout tlStickersMall = ViewBindings.findChildViewById(rootView, id);
      if (tlStickersMall == null) {
        break missingId;
      }
      id = R.id.vp_stickers_mall;
      ViewPager vpStickersMall = ViewBindings.findChildViewById(rootView, id);
      if (vpStickersMall == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout; it is checked only after both
      // children are found.
      return new ActivityStickersMallBinding((LinearLayout) rootView, tlStickersMall, vpStickersMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
