/*
 * Wraps the item_team layout's views in typed final fields so callers reach each one without its
 * own lookup. Either inflate overload builds the layout and hands its root to bind. bind finds
 * each required child by id in a fixed order and passes them all to the private constructor. If
 * any lookup returns null, bind stops at that id and throws a NullPointerException naming its
 * resource, so a returned instance has every field set. The root must be a LinearLayout, because
 * bind casts it to one for both rootView and llParent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenberex.im.R;

public final class ItemTeamBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind sets it from the view it was given, not from
   * a child lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTeamArrowIv;

  @NonNull
  public final TextView itemTeamInviteCodeTv;

  @NonNull
  public final ImageView itemTeamInviteCopyIv;

  @NonNull
  public final TextView itemTeamNameTv;

  @NonNull
  public final TextView itemTeamTopTv;

  @NonNull
  public final View itemTeamTopView;

  /**
   * Holds the same object as rootView, since bind casts the root view for both fields.
   */
  @NonNull
  public final LinearLayout llParent;

  private ItemTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTeamArrowIv,
      @NonNull TextView itemTeamInviteCodeTv, @NonNull ImageView itemTeamInviteCopyIv,
      @NonNull TextView itemTeamNameTv, @NonNull TextView itemTeamTopTv,
      @NonNull View itemTeamTopView, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.itemTeamArrowIv = itemTeamArrowIv;
    this.itemTeamInviteCodeTv = itemTeamInviteCodeTv;
    this.itemTeamInviteCopyIv = itemTeamInviteCopyIv;
    this.itemTeamNameTv = itemTeamNameTv;
    this.itemTeamTopTv = itemTeamTopTv;
    this.itemTeamTopView = itemTeamTopView;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the layout is inflated without a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent; that root is what bind must
    // search.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so the code after the block can name it; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.item_team_arrow_iv;
      ImageView itemTeamArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamArrowIv == null) {
        break missingId;
      }

      id = R.id.item_team_invite_code_tv;
      TextView itemTeamInviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamInviteCodeTv == null) {
        break missingId;
      }

      id = R.id.item_team_invite_copy_iv;
      ImageView itemTeamInviteCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamInviteCopyIv == null) {
        break missingId;
      }

      id = R.id.item_team_name_tv;
      TextView itemTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamNameTv == null) {
        break missingId;
      }

      id = R.id.item_team_top_tv;
      TextView itemTeamTopTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamTopTv == null) {
        break missingId;
      }

      id = R.id.item_team_top_view;
      View itemTeamTopView = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamTopView == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup and cannot be missing; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout llParent = (LinearLayout) rootView;

      return new ItemTeamBinding((LinearLayout) rootView, itemTeamArrowIv, itemTeamInviteCodeTv,
          itemTeamInviteCopyIv, itemTeamNameTv, itemTeamTopTv, itemTeamTopView, llParent);
    }
    // Turns the numeric id of the first missing view into its full resource name, so the exception
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
