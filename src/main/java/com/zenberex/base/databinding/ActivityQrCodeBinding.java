/*
 * Holds typed references to the views of the QR code screen's layout. inflate builds the layout
 * and passes it to bind, which looks up every required view by id. bind either returns a binding
 * holding all of them or throws, naming the first one that is absent. A layout edit that drops or
 * renames one of these ids therefore fails as soon as bind runs, not later when the view is used.
 */
package com.zenberex.base.databinding;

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
import com.zenberex.base.R;

/**
 * Binding for R.layout.activity_qr_code: the QR code of the user or a group, with save and share.
 */
public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the root view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView qrDownload;

  @NonNull
  public final TextView qrGroupName;

  @NonNull
  public final TextView qrScanTipTv;

  @NonNull
  public final TextView qrShare;

  @NonNull
  public final TextView qrTips;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupAvatar, @NonNull ImageView qrCode, @NonNull TextView qrDownload, @NonNull TextView qrGroupName, @NonNull TextView qrScanTipTv, @NonNull TextView qrShare, @NonNull TextView qrTips) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.qrCode = qrCode;
    this.qrDownload = qrDownload;
    this.qrGroupName = qrGroupName;
    this.qrScanTipTv = qrScanTipTv;
    this.qrShare = qrShare;
    this.qrTips = qrTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this for a detached view: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent by hand afterwards.
    // The returned root is therefore the layout itself, not the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.group_avatar;
      ImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }
      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }
      id = R.id.qr_download;
      TextView qrDownload = ViewBindings.findChildViewById(rootView, id);
      if (qrDownload == null) {
        break missingId;
      }
      id = R.id.qr_group_name;
      TextView qrGroupName = ViewBindings.findChildViewById(rootView, id);
      if (qrGroupName == null) {
        break missingId;
      }
      id = R.id.qr_scan_tip_tv;
      TextView qrScanTipTv = ViewBindings.findChildViewById(rootView, id);
      if (qrScanTipTv == null) {
        break missingId;
      }
      id = R.id.qr_share;
      TextView qrShare = ViewBindings.findChildViewById(rootView, id);
      if (qrShare == null) {
        break missingId;
      }
      id = R.id.qr_tips;
      TextView qrTips = ViewBindings.findChildViewById(rootView, id);
      if (qrTips == null) {
        break missingId;
      }
      return new ActivityQrCodeBinding((LinearLayout) rootView, groupAvatar, qrCode, qrDownload, qrGroupName, qrScanTipTv, qrShare, qrTips);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
