/*
 * Holds typed references to every view with an id in the main screen layout: the tab content
 * frame, the tab bar, and the scrollable mine page with its avatar and rows of text views. Callers
 * get an instance from inflate, which inflates the layout and passes the root to bind, or they
 * call bind directly on a view that already exists. bind resolves the sixteen child views one by
 * one. It then either returns a binding whose fields are all non-null or throws, naming the first
 * id it could not find.
 */
package cn.zenberex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.zenberex.im.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_main: the tab content, the mine tab and the tabs.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned through getRoot. It is the view bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final ScrollView svMine;

  @NonNull
  public final TabLayout tlMain;

  @NonNull
  public final TextView tvMineAccount;

  @NonNull
  public final TextView tvMineBlacklist;

  @NonNull
  public final TextView tvMineCollect;

  @NonNull
  public final TextView tvMineInvite;

  @NonNull
  public final TextView tvMineLanguage;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMinePatternLock;

  @NonNull
  public final TextView tvMineSecurityCode;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TextView tvMineSignIn;

  @NonNull
  public final TextView tvMineTeam;

  @NonNull
  public final TextView tvMineTranslate;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent, @NonNull ImageView ivMineAvatar, @NonNull ScrollView svMine, @NonNull TabLayout tlMain, @NonNull TextView tvMineAccount, @NonNull TextView tvMineBlacklist, @NonNull TextView tvMineCollect, @NonNull TextView tvMineInvite, @NonNull TextView tvMineLanguage, @NonNull TextView tvMineName, @NonNull TextView tvMinePatternLock, @NonNull TextView tvMineSecurityCode, @NonNull TextView tvMineSetting, @NonNull TextView tvMineSignIn, @NonNull TextView tvMineTeam, @NonNull TextView tvMineTranslate) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivMineAvatar = ivMineAvatar;
    this.svMine = svMine;
    this.tlMain = tlMain;
    this.tvMineAccount = tvMineAccount;
    this.tvMineBlacklist = tvMineBlacklist;
    this.tvMineCollect = tvMineCollect;
    this.tvMineInvite = tvMineInvite;
    this.tvMineLanguage = tvMineLanguage;
    this.tvMineName = tvMineName;
    this.tvMinePatternLock = tvMinePatternLock;
    this.tvMineSecurityCode = tvMineSecurityCode;
    this.tvMineSetting = tvMineSetting;
    this.tvMineSignIn = tvMineSignIn;
    this.tvMineTeam = tvMineTeam;
    this.tvMineTranslate = tvMineTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the layout params of the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the view is added by hand
    // below, so parent only supplies layout params here. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order inside the labelled block. Each one stores its id in id before
   * searching, so a break leaves id pointing at the first missing view. For example, if both
   * tv_mine_team and tv_mine_translate are absent, the chain stops at tv_mine_team and the message
   * names that one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // nothing matches. A view with this id but another class throws ClassCastException here
      // instead of breaking out.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }
      id = R.id.iv_mine_avatar;
      ImageView ivMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAvatar == null) {
        break missingId;
      }
      id = R.id.sv_mine;
      ScrollView svMine = ViewBindings.findChildViewById(rootView, id);
      if (svMine == null) {
        break missingId;
      }
      id = R.id.tl_main;
      TabLayout tlMain = ViewBindings.findChildViewById(rootView, id);
      if (tlMain == null) {
        break missingId;
      }
      id = R.id.tv_mine_account;
      TextView tvMineAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAccount == null) {
        break missingId;
      }
      id = R.id.tv_mine_blacklist;
      TextView tvMineBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBlacklist == null) {
        break missingId;
      }
      id = R.id.tv_mine_collect;
      TextView tvMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCollect == null) {
        break missingId;
      }
      id = R.id.tv_mine_invite;
      TextView tvMineInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInvite == null) {
        break missingId;
      }
      id = R.id.tv_mine_language;
      TextView tvMineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLanguage == null) {
        break missingId;
      }
      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }
      id = R.id.tv_mine_pattern_lock;
      TextView tvMinePatternLock = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePatternLock == null) {
        break missingId;
      }
      id = R.id.tv_mine_security_code;
      TextView tvMineSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSecurityCode == null) {
        break missingId;
      }
      id = R.id.tv_mine_setting;
      TextView tvMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetting == null) {
        break missingId;
      }
      id = R.id.tv_mine_sign_in;
      TextView tvMineSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSignIn == null) {
        break missingId;
      }
      id = R.id.tv_mine_team;
      TextView tvMineTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTeam == null) {
        break missingId;
      }
      id = R.id.tv_mine_translate;
      TextView tvMineTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTranslate == null) {
        break missingId;
      }
      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, flContent, ivMineAvatar, svMine, tlMain, tvMineAccount, tvMineBlacklist, tvMineCollect, tvMineInvite, tvMineLanguage, tvMineName, tvMinePatternLock, tvMineSecurityCode, tvMineSetting, tvMineSignIn, tvMineTeam, tvMineTranslate);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. The
    // NullPointerException replaces any half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
