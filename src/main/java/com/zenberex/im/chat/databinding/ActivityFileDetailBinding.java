/*
 * Gives typed, non-null access to the thirteen views of the activity_file_detail layout: download
 * controls, a progress bar with its text fields, file name, size and extension labels, and a title
 * bar. Callers get an instance either from an inflate method, which inflates the layout and then
 * calls bind, or from bind on a root they already have. bind checks each view in turn and stops at
 * the first one that is absent, so a binding is never built from a partial layout. The title bar
 * is exposed as its own nested binding, built from the view that bind finds.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.im.chat.R;

public final class ActivityFileDetailBinding implements ViewBinding {
  /**
   * A ConstraintLayout here, unlike the LinearLayout roots of the sibling bindings; bind casts to
   * this type, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaTvProgress;

  @NonNull
  public final FrameLayout btDownload;

  @NonNull
  public final FrameLayout ivThumbFile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  /**
   * Built by HeaderFileDetailBinding.bind from the view under R.id.title_bar, so its own required
   * views are checked by that call during this bind.
   */
  @NonNull
  public final HeaderFileDetailBinding titleBar;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvFileExtension;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvNotSupport;

  @NonNull
  public final TextView tvProgressSize;

  @NonNull
  public final TextView tvProgressTotal;

  private ActivityFileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaTvProgress, @NonNull FrameLayout btDownload,
      @NonNull FrameLayout ivThumbFile, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar pbDownloadProgress, @NonNull HeaderFileDetailBinding titleBar,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvFileExtension,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvNotSupport,
      @NonNull TextView tvProgressSize, @NonNull TextView tvProgressTotal) {
    this.rootView = rootView;
    this.areaTvProgress = areaTvProgress;
    this.btDownload = btDownload;
    this.ivThumbFile = ivThumbFile;
    this.linearLayout = linearLayout;
    this.pbDownloadProgress = pbDownloadProgress;
    this.titleBar = titleBar;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvFileExtension = tvFileExtension;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvNotSupport = tvNotSupport;
    this.tvProgressSize = tvProgressSize;
    this.tvProgressTotal = tvProgressTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is created without container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView does the attaching itself when asked.
   * The parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields. The variable id always holds the id being searched, so
   * after a break it points at the first missing view. For example, a layout lacking both
   * tv_file_name and tv_not_support is reported for tv_file_name only.
   */
  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.area_tv_progress;
      LinearLayout areaTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (areaTvProgress == null) {
        break missingId;
      }

      id = R.id.bt_download;
      FrameLayout btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.iv_thumb_file;
      FrameLayout ivThumbFile = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbFile == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pb_download_progress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      // Sixth in order: a missing title bar is reported before any of the TextViews after it are
      // searched, and the nested bind runs only once the view exists.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderFileDetailBinding binding_titleBar = HeaderFileDetailBinding.bind(titleBar);

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_extension;
      TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExtension == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_not_support;
      TextView tvNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupport == null) {
        break missingId;
      }

      id = R.id.tv_progress_size;
      TextView tvProgressSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSize == null) {
        break missingId;
      }

      id = R.id.tv_progress_total;
      TextView tvProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      // Every local here passed its null check, which is what makes the @NonNull fields hold.
      return new ActivityFileDetailBinding((ConstraintLayout) rootView, areaTvProgress, btDownload,
          ivThumbFile, linearLayout, pbDownloadProgress, binding_titleBar, tvDownloadProgress,
          tvFileExtension, tvFileName, tvFileSize, tvNotSupport, tvProgressSize, tvProgressTotal);
    }
    // The resource name includes package and type, which tells the reader which layout variant
    // lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
