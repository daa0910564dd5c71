/*
 * Binds the activity_login layout to typed fields. These cover the phone and password inputs, the
 * captcha image and code field, the tab layout, the server selection area, the agreement and
 * register texts, the version and company labels and two plain Views. inflate creates the tree and
 * passes its root to bind. bind looks up each required child in a fixed order and stops at the
 * first missing id with a NullPointerException naming it. The root must be a ScrollView, and it is
 * also exposed as svView.
 */
package com.zenberex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenberex.base.view.custom.ClearEditText;
import com.zenberex.base.view.custom.EditTextShowAndHideBtn;
import com.zenberex.login.R;
import com.zenberex.login.view.CaptchaView;
import com.zenberex.login.view.SpecialTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds the same ScrollView object as svView; getRoot and svView always return the same view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout areaEt;

  @NonNull
  public final LinearLayout areaEtPass;

  @NonNull
  public final LinearLayout areaEtPhone;

  @NonNull
  public final LinearLayout areaServer;

  /**
   * Typed only as View, so the layout may use any widget for this id.
   */
  @NonNull
  public final View areaServerTips;

  @NonNull
  public final TextView btForget;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageView btServerChange;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final TextView changeCode;

  @NonNull
  public final EditText etCode;

  /**
   * Custom input types: a layout that puts a different widget class under et_pass or et_phone
   * fails with ClassCastException in bind, not with a missing-id error.
   */
  @NonNull
  public final EditTextShowAndHideBtn etPass;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Custom CaptchaView type; the same type rule applies to imCode.
   */
  @NonNull
  public final CaptchaView imCode;

  @NonNull
  public final ImageView imgEarth;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ImageView logoIv;

  /**
   * Not looked up by id: bind casts the root itself, so it is never reported as missing.
   */
  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final SpecialTextView tvAgree;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final SpecialTextView tvRegister;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * view and view2 are plain Views, matched only by id, with no widget type required.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private: instances come only from bind, which passes every reference after checking it is
   * non-null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout areaEt,
      @NonNull LinearLayout areaEtPass, @NonNull LinearLayout areaEtPhone,
      @NonNull LinearLayout areaServer, @NonNull View areaServerTips, @NonNull TextView btForget,
      @NonNull TextView btNext, @NonNull ImageView btServerChange, @NonNull TextView btVerify,
      @NonNull TextView changeCode, @NonNull EditText etCode,
      @NonNull EditTextShowAndHideBtn etPass, @NonNull ClearEditText etPhone,
      @NonNull CaptchaView imCode, @NonNull ImageView imgEarth, @NonNull LinearLayout llCode,
      @NonNull ImageView logoIv, @NonNull ScrollView svView, @NonNull TabLayout tl,
      @NonNull SpecialTextView tvAgree, @NonNull TextView tvCompany, @NonNull TextView tvPhoneCode,
      @NonNull SpecialTextView tvRegister, @NonNull TextView tvServer,
      @NonNull TextView tvServerTitle, @NonNull TextView tvVersion, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.areaEtPass = areaEtPass;
    this.areaEtPhone = areaEtPhone;
    this.areaServer = areaServer;
    this.areaServerTips = areaServerTips;
    this.btForget = btForget;
    this.btNext = btNext;
    this.btServerChange = btServerChange;
    this.btVerify = btVerify;
    this.changeCode = changeCode;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.imCode = imCode;
    this.imgEarth = imgEarth;
    this.llCode = llCode;
    this.logoIv = logoIv;
    this.svView = svView;
    this.tl = tl;
    this.tvAgree = tvAgree;
    this.tvCompany = tvCompany;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRegister = tvRegister;
    this.tvServer = tvServer;
    this.tvServerTitle = tvServerTitle;
    this.tvVersion = tvVersion;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller adds getRoot() to a hierarchy or sets it
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that inflate returns the layout root; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the first null ends the search, so only the first
   * missing id in this order is reported, even if several are absent.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      // To require a new view, add its lookup inside this block with the same break check, then
      // pass it to the constructor.
      id = R.id.area_et;
      LinearLayout areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.area_et_pass;
      LinearLayout areaEtPass = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPass == null) {
        break missingId;
      }

      id = R.id.area_et_phone;
      LinearLayout areaEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPhone == null) {
        break missingId;
      }

      id = R.id.area_server;
      LinearLayout areaServer = ViewBindings.findChildViewById(rootView, id);
      if (areaServer == null) {
        break missingId;
      }

      id = R.id.area_server_tips;
      View areaServerTips = ViewBindings.findChildViewById(rootView, id);
      if (areaServerTips == null) {
        break missingId;
      }

      id = R.id.bt_forget;
      TextView btForget = ViewBindings.findChildViewById(rootView, id);
      if (btForget == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_server_change;
      ImageView btServerChange = ViewBindings.findChildViewById(rootView, id);
      if (btServerChange == null) {
        break missingId;
      }

      id = R.id.bt_verify;
      TextView btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.changeCode;
      TextView changeCode = ViewBindings.findChildViewById(rootView, id);
      if (changeCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      // findChildViewById returns the type of the variable it is assigned to, so a widget of the
      // wrong class at this id fails here with ClassCastException.
      EditTextShowAndHideBtn etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imCode;
      CaptchaView imCode = ViewBindings.findChildViewById(rootView, id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.img_earth;
      ImageView imgEarth = ViewBindings.findChildViewById(rootView, id);
      if (imgEarth == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // Needs no null check because it is the root passed in; a root that is not a ScrollView
      // throws ClassCastException here, before tl is looked up.
      ScrollView svView = (ScrollView) rootView;

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      SpecialTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      SpecialTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Found by id only; any View subclass passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as svView, so both fields point to the
      // same object.
      return new ActivityLoginBinding((ScrollView) rootView, areaEt, areaEtPass, areaEtPhone,
          areaServer, areaServerTips, btForget, btNext, btServerChange, btVerify, changeCode,
          etCode, etPass, etPhone, imCode, imgEarth, llCode, logoIv, svView, tl, tvAgree, tvCompany,
          tvPhoneCode, tvRegister, tvServer, tvServerTitle, tvVersion, view, view2);
    }
    // Reached only through a break, so id holds the resource of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
