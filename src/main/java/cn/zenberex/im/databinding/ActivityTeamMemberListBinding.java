/*
 * Binds the team member list layout: a back button and a RecyclerView wrapped in a
 * SmartRefreshLayout. inflate creates the views, and bind resolves the three ids in order. It
 * returns a binding with all fields set, or throws a NullPointerException that names the first
 * missing id.
 */
package cn.zenberex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.zenberex.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_team_member_list: the members of a team.
 */
public final class ActivityTeamMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView teamRv;

  private ActivityTeamMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView teamRv) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.refreshLayout = refreshLayout;
    this.teamRv = teamRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root itself. Attaching happens next
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if several views are absent, the back button's id is the one reported.
      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.team_rv;
      RecyclerView teamRv = ViewBindings.findChildViewById(rootView, id);
      if (teamRv == null) {
        break missingId;
      }
      // The LinearLayout cast throws ClassCastException if the root of activity_team_member_list
      // is of another class.
      return new ActivityTeamMemberListBinding((LinearLayout) rootView, ivLeftBack, refreshLayout, teamRv);
    }
    // Converts the failed id to its name, and the thrown exception replaces any partially built
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
