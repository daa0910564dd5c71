/*
 * Binds the views of the activity_about_us layout to typed fields, so callers reach them without
 * their own lookups. inflate builds the layout and hands its root to bind. bind finds each of the
 * sixteen required children by id, wraps the included action bar in its own ActionBarBinding, and
 * throws for the first id it cannot find. Every field is final and set once in the private
 * constructor, so a binding either holds every view or is never created.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberex.base.databinding.ActionBarBinding;
import com.zenberex.im.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView aboutUsLogo;

  @NonNull
  public final TextView aboutUsPrivacyPolicyTv;

  @NonNull
  public final TextView aboutUsScoreTv;

  @NonNull
  public final TextView aboutUsServiceAgreementTv;

  @NonNull
  public final TextView aboutUsVersionTv;

  @NonNull
  public final LinearLayout btCheckUpdate;

  @NonNull
  public final NestedScrollView contentSv;

  /**
   * This field is not a view but the binding of the included action bar, so that bar's children
   * are reached through its fields.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView testLivePublish;

  @NonNull
  public final TextView testLiveWatch;

  @NonNull
  public final TextView testSendTv;

  @NonNull
  public final TextView testSwitchUseLivekit;

  @NonNull
  public final TextView testUploadLogan;

  @NonNull
  public final TextView testUploadTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvHasUpdate;

  /**
   * The constructor is private, so a binding can only come from bind, which has already checked
   * that no argument is null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView aboutUsLogo, @NonNull TextView aboutUsPrivacyPolicyTv,
      @NonNull TextView aboutUsScoreTv, @NonNull TextView aboutUsServiceAgreementTv,
      @NonNull TextView aboutUsVersionTv, @NonNull LinearLayout btCheckUpdate,
      @NonNull NestedScrollView contentSv, @NonNull ActionBarBinding flActionBar,
      @NonNull TextView testLivePublish, @NonNull TextView testLiveWatch,
      @NonNull TextView testSendTv, @NonNull TextView testSwitchUseLivekit,
      @NonNull TextView testUploadLogan, @NonNull TextView testUploadTv,
      @NonNull LinearLayout topLl, @NonNull TextView tvHasUpdate) {
    this.rootView = rootView;
    this.aboutUsLogo = aboutUsLogo;
    this.aboutUsPrivacyPolicyTv = aboutUsPrivacyPolicyTv;
    this.aboutUsScoreTv = aboutUsScoreTv;
    this.aboutUsServiceAgreementTv = aboutUsServiceAgreementTv;
    this.aboutUsVersionTv = aboutUsVersionTv;
    this.btCheckUpdate = btCheckUpdate;
    this.contentSv = contentSv;
    this.flActionBar = flActionBar;
    this.testLivePublish = testLivePublish;
    this.testLiveWatch = testLiveWatch;
    this.testSendTv = testSendTv;
    this.testSwitchUseLivekit = testSwitchUseLivekit;
    this.testUploadLogan = testUploadLogan;
    this.testUploadTv = testUploadTv;
    this.topLl = topLl;
    this.tvHasUpdate = tvHasUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent and does not attach. The root therefore gets no layout params
    // from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout_ attributes become fitting layout params.
    // Attaching stays false here so the inflater returns the root itself rather than the parent,
    // and attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. Each step sets it before the search, so after a
    // break it still names the view that was missing.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below, while success returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.about_us_logo;
      CircleImageView aboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLogo == null) {
        break missingId;
      }

      id = R.id.about_us_privacy_policy_tv;
      TextView aboutUsPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.about_us_score_tv;
      TextView aboutUsScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsScoreTv == null) {
        break missingId;
      }

      id = R.id.about_us_service_agreement_tv;
      TextView aboutUsServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.about_us_version_tv;
      TextView aboutUsVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersionTv == null) {
        break missingId;
      }

      id = R.id.bt_check_update;
      LinearLayout btCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btCheckUpdate == null) {
        break missingId;
      }

      id = R.id.content_sv;
      NestedScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // The view is found as a plain View and then wrapped by ActionBarBinding.bind, so the field
      // holds that binding rather than the view.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.test_live_publish;
      TextView testLivePublish = ViewBindings.findChildViewById(rootView, id);
      if (testLivePublish == null) {
        break missingId;
      }

      id = R.id.test_live_watch;
      TextView testLiveWatch = ViewBindings.findChildViewById(rootView, id);
      if (testLiveWatch == null) {
        break missingId;
      }

      id = R.id.test_send_tv;
      TextView testSendTv = ViewBindings.findChildViewById(rootView, id);
      if (testSendTv == null) {
        break missingId;
      }

      id = R.id.test_switch_use_livekit;
      TextView testSwitchUseLivekit = ViewBindings.findChildViewById(rootView, id);
      if (testSwitchUseLivekit == null) {
        break missingId;
      }

      id = R.id.test_upload_logan;
      TextView testUploadLogan = ViewBindings.findChildViewById(rootView, id);
      if (testUploadLogan == null) {
        break missingId;
      }

      id = R.id.test_upload_tv;
      TextView testUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (testUploadTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_has_update;
      TextView tvHasUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvHasUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type would throw
      // ClassCastException here even with every child found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsLogo, aboutUsPrivacyPolicyTv,
          aboutUsScoreTv, aboutUsServiceAgreementTv, aboutUsVersionTv, btCheckUpdate, contentSv,
          binding_flActionBar, testLivePublish, testLiveWatch, testSendTv, testSwitchUseLivekit,
          testUploadLogan, testUploadTv, topLl, tvHasUpdate);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_has_update is
    // reported as ending in :id/tv_has_update. Only the first missing id, in the order above, is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
