/*
 * Gives typed access to an inflated system setting layout whose root is a LinearLayout. It holds
 * eleven child references: three SwitchButton views, one LinearLayout and seven TextViews. The
 * inflate overloads create the tree and hand it to bind. bind resolves every id in declaration
 * order and fails on the first missing one, reporting its resource name. Because all fields are
 * final and set only through the private constructor, an instance never changes which views it
 * refers to.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.base.view.custom.button.SwitchButton;
import com.zenberex.im.mine.R;

/**
 * Binding for R.layout.activity_system_setting: the notification switches, language, about, cache, keep-alive guide, close account and log out.
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * The tree root passed to bind; getRoot returns it for use as the content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandGuideTip;

  @NonNull
  public final TextView guideTv;

  /**
   * SwitchButton is a custom view from com.zenberex.base.view.custom.button, so the layout must
   * declare that class here; any other class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton mineNotifySwitch;

  @NonNull
  public final SwitchButton mineShockSwitch;

  @NonNull
  public final SwitchButton mineVoiceSwitch;

  @NonNull
  public final TextView systemSettingAboutUsTv;

  @NonNull
  public final TextView systemSettingCacheSizeTv;

  /**
   * This is a LinearLayout, not a TextView, so bind fails on a type mismatch if the layout uses
   * another class for this id.
   */
  @NonNull
  public final LinearLayout systemSettingClearCacheLayout;

  @NonNull
  public final TextView systemSettingLogoutTv;

  @NonNull
  public final TextView systemSettingMultilingualTv;

  @NonNull
  public final TextView unsubscribeTv;

  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView brandGuideTip, @NonNull TextView guideTv, @NonNull SwitchButton mineNotifySwitch, @NonNull SwitchButton mineShockSwitch, @NonNull SwitchButton mineVoiceSwitch, @NonNull TextView systemSettingAboutUsTv, @NonNull TextView systemSettingCacheSizeTv, @NonNull LinearLayout systemSettingClearCacheLayout, @NonNull TextView systemSettingLogoutTv, @NonNull TextView systemSettingMultilingualTv, @NonNull TextView unsubscribeTv) {
    this.rootView = rootView;
    this.brandGuideTip = brandGuideTip;
    this.guideTv = guideTv;
    this.mineNotifySwitch = mineNotifySwitch;
    this.mineShockSwitch = mineShockSwitch;
    this.mineVoiceSwitch = mineVoiceSwitch;
    this.systemSettingAboutUsTv = systemSettingAboutUsTv;
    this.systemSettingCacheSizeTv = systemSettingCacheSizeTv;
    this.systemSettingClearCacheLayout = systemSettingClearCacheLayout;
    this.systemSettingLogoutTv = systemSettingLogoutTv;
    this.systemSettingMultilingualTv = systemSettingMultilingualTv;
    this.unsubscribeTv = unsubscribeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps its own layout parameters unresolved until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root; when it is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    // The lookups run in a fixed order, and any null breaks out at once, so at most one missing id
    // is reported.
    missingId: {
      id = R.id.brand_guide_tip;
      TextView brandGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (brandGuideTip == null) {
        break missingId;
      }
      id = R.id.guide_tv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }
      id = R.id.mine_notify_switch;
      SwitchButton mineNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineNotifySwitch == null) {
        break missingId;
      }
      // Example: if mine_notify_switch resolves but mine_shock_switch does not, id equals
      // R.id.mine_shock_switch at the break, the message names it, and mine_voice_switch onward
      // are never checked.
      id = R.id.mine_shock_switch;
      SwitchButton mineShockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineShockSwitch == null) {
        break missingId;
      }
      id = R.id.mine_voice_switch;
      SwitchButton mineVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceSwitch == null) {
        break missingId;
      }
      id = R.id.system_setting_about_us_tv;
      TextView systemSettingAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingAboutUsTv == null) {
        break missingId;
      }
      id = R.id.system_setting_cache_size_tv;
      TextView systemSettingCacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingCacheSizeTv == null) {
        break missingId;
      }
      id = R.id.system_setting_clear_cache_layout;
      LinearLayout systemSettingClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingClearCacheLayout == null) {
        break missingId;
      }
      id = R.id.system_setting_logout_tv;
      TextView systemSettingLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingLogoutTv == null) {
        break missingId;
      }
      id = R.id.system_setting_multilingual_tv;
      TextView systemSettingMultilingualTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingMultilingualTv == null) {
        break missingId;
      }
      id = R.id.unsubscribe_tv;
      TextView unsubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTv == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, or this cast throws even after every child lookup
      // succeeded.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, brandGuideTip, guideTv, mineNotifySwitch, mineShockSwitch, mineVoiceSwitch, systemSettingAboutUsTv, systemSettingCacheSizeTv, systemSettingClearCacheLayout, systemSettingLogoutTv, systemSettingMultilingualTv, unsubscribeTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
