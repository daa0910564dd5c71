/*
 * Finds the notice details views by id and keeps them as typed fields. bind tries creator, time,
 * content and delete button in order; the first that is missing ends the labelled block and leads
 * to a NullPointerException naming its id. inflate inflates without attaching and adds the root to
 * the parent afterwards when asked.
 */
package com.zenberex.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.im.chat.R;

/**
 * Binding for R.layout.activity_group_notice_details: one group notice.
 */
public final class ActivityGroupNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoticeCreator;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeContent;

  /**
   * The delete action is a TextView; the host decides whether it shows.
   */
  @NonNull
  public final TextView btNoticeDelete;

  private ActivityGroupNoticeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoticeCreator, @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeContent, @NonNull TextView btNoticeDelete) {
    this.rootView = rootView;
    this.tvNoticeCreator = tvNoticeCreator;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeContent = tvNoticeContent;
    this.btNoticeDelete = btNoticeDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root so bind can cast it to LinearLayout; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names whichever view was missing when the block is left.
    int id;
    missingId: {
      id = R.id.tv_notice_creator;
      TextView tvNoticeCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCreator == null) {
        break missingId;
      }
      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }
      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }
      id = R.id.bt_notice_delete;
      TextView btNoticeDelete = ViewBindings.findChildViewById(rootView, id);
      if (btNoticeDelete == null) {
        break missingId;
      }
      // Reached only when all four views were found.
      return new ActivityGroupNoticeDetailsBinding((LinearLayout) rootView, tvNoticeCreator, tvNoticeTime, tvNoticeContent, btNoticeDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
