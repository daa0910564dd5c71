/*
 * Holds the four TextViews of the item_team_member layout, along with its LinearLayout root, so
 * callers can use them directly. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child by id, in the order join time, kickout, last
 * online and name, then hands them to the private constructor. The first lookup that fails is
 * reported as a NullPointerException carrying that id's resource name, so no half-filled binding
 * is returned.
 */
package cn.zenberex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenberex.im.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamMemberJoinTimeTv;

  @NonNull
  public final TextView teamMemberKickoutTv;

  @NonNull
  public final TextView teamMemberLastOnlineTv;

  @NonNull
  public final TextView teamMemberNameTv;

  private ItemTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamMemberJoinTimeTv, @NonNull TextView teamMemberKickoutTv,
      @NonNull TextView teamMemberLastOnlineTv, @NonNull TextView teamMemberNameTv) {
    this.rootView = rootView;
    this.teamMemberJoinTimeTv = teamMemberJoinTimeTv;
    this.teamMemberKickoutTv = teamMemberKickoutTv;
    this.teamMemberLastOnlineTv = teamMemberLastOnlineTv;
    this.teamMemberNameTv = teamMemberNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done below instead, so root is the inflated layout itself and
    // bind searches the right view.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any break leaves this block with id set to the lookup that failed; only a run with all four
    // views found returns from inside it.
    missingId: {
      id = R.id.team_member_join_time_tv;
      TextView teamMemberJoinTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberJoinTimeTv == null) {
        break missingId;
      }

      id = R.id.team_member_kickout_tv;
      TextView teamMemberKickoutTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberKickoutTv == null) {
        break missingId;
      }

      id = R.id.team_member_last_online_tv;
      TextView teamMemberLastOnlineTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberLastOnlineTv == null) {
        break missingId;
      }

      id = R.id.team_member_name_tv;
      TextView teamMemberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberNameTv == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the cast requires the layout's root to
      // be a LinearLayout.
      return new ItemTeamMemberBinding((LinearLayout) rootView, teamMemberJoinTimeTv,
          teamMemberKickoutTv, teamMemberLastOnlineTv, teamMemberNameTv);
    }
    // Reports only the first missing id, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
