/*
 * Binds three text rows of the team detail layout (invite code, member list and rename) to typed
 * fields. inflate creates the view tree and defers to bind. bind finds each row by id and either
 * returns a fully populated binding or throws, naming the missing id.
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

/**
 * Binding for R.layout.activity_team_detail: invite code, members and rename rows.
 */
public final class ActivityTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamDetailInviteCodeTv;

  @NonNull
  public final TextView teamDetailMemberTv;

  @NonNull
  public final TextView teamDetailRenameTv;

  private ActivityTeamDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView teamDetailInviteCodeTv, @NonNull TextView teamDetailMemberTv, @NonNull TextView teamDetailRenameTv) {
    this.rootView = rootView;
    this.teamDetailInviteCodeTv = teamDetailInviteCodeTv;
    this.teamDetailMemberTv = teamDetailMemberTv;
    this.teamDetailRenameTv = teamDetailRenameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand rather than by the inflater. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it holds the id that failed when the block is left by
    // break. After a successful return it is never read.
    int id;
    missingId: {
      id = R.id.team_detail_invite_code_tv;
      TextView teamDetailInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailInviteCodeTv == null) {
        break missingId;
      }
      id = R.id.team_detail_member_tv;
      TextView teamDetailMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailMemberTv == null) {
        break missingId;
      }
      id = R.id.team_detail_rename_tv;
      TextView teamDetailRenameTv = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailRenameTv == null) {
        break missingId;
      }
      // All three rows were found. The root is cast to LinearLayout, which throws if the layout
      // root is another class.
      return new ActivityTeamDetailBinding((LinearLayout) rootView, teamDetailInviteCodeTv, teamDetailMemberTv, teamDetailRenameTv);
    }
    // The message uses the resource name, not the number, so it shows which row of
    // activity_team_detail is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
