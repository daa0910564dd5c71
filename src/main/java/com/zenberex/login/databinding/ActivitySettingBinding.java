/*
 * Exposes the about and language rows of the settings layout as final fields; inflate reads the
 * layout and passes its root to bind, which requires both rows and otherwise throws
 * NullPointerException naming the absent one.
 */
package com.zenberex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.login.R;

/**
 * Binding for R.layout.activity_setting: language and about.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingAboutTv;

  @NonNull
  public final TextView settingMultiTv;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView settingAboutTv, @NonNull TextView settingMultiTv) {
    this.rootView = rootView;
    this.settingAboutTv = settingAboutTv;
    this.settingMultiTv = settingMultiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; with true, inflate would return
    // parent instead, and the cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // setting_about_tv is checked first, so if both rows are absent, the message names it.
    missingId: {
      id = R.id.setting_about_tv;
      TextView settingAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutTv == null) {
        break missingId;
      }
      id = R.id.setting_multi_tv;
      TextView settingMultiTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMultiTv == null) {
        break missingId;
      }
      return new ActivitySettingBinding((LinearLayout) rootView, settingAboutTv, settingMultiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
