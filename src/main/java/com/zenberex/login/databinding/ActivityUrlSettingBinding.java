/*
 * Binds the server screen that UrlSettingActivity drives: the input etServer, the next and scan
 * buttons, and the proxy, setting and check links. That activity reads etServer when btNext is
 * clicked, opens the proxy, setting and check screens from the three links, and makes tvCheck
 * visible after a failed attempt. bind resolves all six views before it builds the object.
 */
package com.zenberex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.login.R;

/**
 * Binding for R.layout.activity_url_setting: the server address or enterprise id and the pre-login settings.
 */
public final class ActivityUrlSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btScan;

  /**
   * UrlSettingActivity trims this text and treats it as a server address if it contains any dot or
   * colon, and as an enterprise id otherwise.
   */
  @NonNull
  public final EditText etServer;

  /**
   * UrlSettingActivity only ever sets this to VISIBLE, on failure, so its starting visibility
   * comes from the layout.
   */
  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvSetting;

  private ActivityUrlSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext, @NonNull TextView btScan, @NonNull EditText etServer, @NonNull TextView tvCheck, @NonNull TextView tvProxy, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btScan = btScan;
    this.etServer = etServer;
    this.tvCheck = tvCheck;
    this.tvProxy = tvProxy;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_url_setting, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a parent, since addView on a null
      // parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSettingBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow the constructor's parameter order; the id of the first missing view, for
    // example tv_proxy, is the one the error reports.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }
      id = R.id.bt_scan;
      TextView btScan = ViewBindings.findChildViewById(rootView, id);
      if (btScan == null) {
        break missingId;
      }
      id = R.id.et_server;
      EditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }
      id = R.id.tv_proxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }
      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }
      return new ActivityUrlSettingBinding((LinearLayout) rootView, btNext, btScan, etServer, tvCheck, tvProxy, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
