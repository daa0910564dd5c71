/*
 * Gives typed access to the team home screen. It covers a back button, a create-team text, an
 * image, three figure text views for today, yesterday and the month, and the team list inside a
 * SmartRefreshLayout. inflate builds the layout and passes its root to bind. bind looks up the
 * eight views in a fixed order and throws on the first one that is absent, so every field of a
 * returned binding is non-null. The class only holds references and sets no data or listeners on
 * the views.
 */
package cn.zenberex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.zenberex.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_team_home: the team figures, create button and team list.
 */
public final class ActivityTeamHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentTeamCreateTv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView teamHomeAllDataIv;

  @NonNull
  public final TextView teamMonthTv;

  @NonNull
  public final RecyclerView teamRv;

  @NonNull
  public final TextView teamTodayTv;

  @NonNull
  public final TextView teamYestodayTv;

  private ActivityTeamHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView fragmentTeamCreateTv, @NonNull ImageView ivLeftBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView teamHomeAllDataIv, @NonNull TextView teamMonthTv, @NonNull RecyclerView teamRv, @NonNull TextView teamTodayTv, @NonNull TextView teamYestodayTv) {
    this.rootView = rootView;
    this.fragmentTeamCreateTv = fragmentTeamCreateTv;
    this.ivLeftBack = ivLeftBack;
    this.refreshLayout = refreshLayout;
    this.teamHomeAllDataIv = teamHomeAllDataIv;
    this.teamMonthTv = teamMonthTv;
    this.teamRv = teamRv;
    this.teamTodayTv = teamTodayTv;
    this.teamYestodayTv = teamYestodayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only lends layout params. The view is attached by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamHomeBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the code after the labelled block can report exactly which
    // view broke the chain.
    int id;
    missingId: {
      id = R.id.fragment_team_create_tv;
      TextView fragmentTeamCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamCreateTv == null) {
        break missingId;
      }
      // ActivityTeamMemberListBinding also looks up iv_left_back, refresh_layout and team_rv. The
      // same ids can appear in both layouts because each lookup is confined to its own binding's
      // root.
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      // The generic lookup casts to SmartRefreshLayout. A view with this id but of another class
      // throws ClassCastException rather than breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.team_home_all_data_iv;
      ImageView teamHomeAllDataIv = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeAllDataIv == null) {
        break missingId;
      }
      id = R.id.team_month_tv;
      TextView teamMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMonthTv == null) {
        break missingId;
      }
      id = R.id.team_rv;
      RecyclerView teamRv = ViewBindings.findChildViewById(rootView, id);
      if (teamRv == null) {
        break missingId;
      }
      id = R.id.team_today_tv;
      TextView teamTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (teamTodayTv == null) {
        break missingId;
      }
      id = R.id.team_yestoday_tv;
      TextView teamYestodayTv = ViewBindings.findChildViewById(rootView, id);
      if (teamYestodayTv == null) {
        break missingId;
      }
      // Several parameters share a type: four TextViews and two ImageViews. Swapping two of them
      // in this call would still compile and would bind the wrong view, so the order must match
      // the constructor's.
      return new ActivityTeamHomeBinding((LinearLayout) rootView, fragmentTeamCreateTv, ivLeftBack, refreshLayout, teamHomeAllDataIv, teamMonthTv, teamRv, teamTodayTv, teamYestodayTv);
    }
    // Only reached through break, when id names the first of the eight views missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
