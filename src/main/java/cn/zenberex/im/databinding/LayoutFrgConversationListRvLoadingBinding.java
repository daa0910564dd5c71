/*
 * Binds the layout_frg_conversation_list_rv_loading layout to typed fields: a ConstraintLayout
 * root holding a LoadingView and a TextView. inflate builds the layout and forwards its root to
 * bind. bind finds the two children by id and throws a NullPointerException naming the first one
 * missing.
 */
package cn.zenberex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenberex.im.R;

import com.zenberex.base.view.custom.LoadingView;

public final class LayoutFrgConversationListRvLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout loadingRoot;

  @NonNull
  public final LoadingView noDataIv;

  @NonNull
  public final TextView noDataTv;

  private LayoutFrgConversationListRvLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingRoot, @NonNull LoadingView noDataIv,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.loadingRoot = loadingRoot;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, which bind needs, even
    // when a parent is passed.
    View root = inflater.inflate(R.layout.layout_frg_conversation_list_rv_loading, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Taken before any lookup and cannot be missing; id is still unassigned here, which Java
      // allows because it is only read after a failed lookup has set it.
      ConstraintLayout loadingRoot = (ConstraintLayout) rootView;

      id = R.id.no_data_iv;
      LoadingView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      return new LayoutFrgConversationListRvLoadingBinding((ConstraintLayout) rootView, loadingRoot,
          noDataIv, noDataTv);
    }
    // Resolves the id of the first missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
