/*
 * Gives typed access to the quick web screen's title bar buttons, title, progress bar and web view
 * container. Either inflate overload produces the root view and passes it to bind. bind looks up
 * each view by id in declaration order and stops at the first one that is missing, so a binding
 * only exists when all seven views are present.
 */
package com.zenberex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.base.R;

/**
 * Binding for R.layout.activity_quick_web: a title bar over a web page.
 */
public final class ActivityQuickWebBinding implements ViewBinding {
  /**
   * The layout's own root. bind casts it to LinearLayout, so the top XML element must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btMore;

  @NonNull
  public final FrameLayout flWebView;

  /**
   * A LinearLayout nested inside the root, distinct from rootView, even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private: bind is the only way to get an instance, and it calls this only
   * once every lookup has succeeded.
   */
  private ActivityQuickWebBinding(@NonNull LinearLayout rootView, @NonNull TextView btBack, @NonNull TextView btClose, @NonNull TextView btMore, @NonNull FrameLayout flWebView, @NonNull LinearLayout ll, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClose = btClose;
    this.btMore = btMore;
    this.flWebView = flWebView;
    this.ll = ll;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, which suits a view the caller will place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The view is added afterwards only
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickWebBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the id the throw
    // should report.
    int id;
    // A null from any lookup exits this block early. Only if all lookups succeed does control
    // reach the return.
    missingId: {
      id = R.id.bt_back;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }
      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }
      id = R.id.bt_more;
      TextView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }
      id = R.id.fl_web_view;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ActivityQuickWebBinding((LinearLayout) rootView, btBack, btClose, btMore, flWebView, ll, progressBar, tvTitle);
    }
    // The resource name gives a readable id for the exception in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
