/*
 * Binds the conversation list screen. It holds a title bar with avatar, name, search and add
 * buttons, a loading line with a text view and a point view, and the conversation RecyclerView
 * inside a SmartRefreshLayout. It also holds a scroll-to-top button. inflate creates the layout,
 * and bind resolves ten child views by id, throwing on the first one missing. Only the child views
 * are looked up; both root fields come from the view passed to bind.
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
 * Binding for R.layout.fragment_conversation: the title bar, connection state line and conversation list.
 */
public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The root itself (the fragment pads it below the status bar). */
  @NonNull
  public final LinearLayout conversationRoot;

  @NonNull
  public final ImageView fragmentConversationAddIv;

  @NonNull
  public final ImageView fragmentConversationAvatar;

  @NonNull
  public final TextView fragmentConversationNameTv;

  @NonNull
  public final RecyclerView fragmentConversationRv;

  @NonNull
  public final ImageView fragmentConversationScrollTopIv;

  @NonNull
  public final ImageView fragmentConversationSearchIv;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvLoadingFirst;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vPointLoading;

  /**
   * conversationRoot has no parameter of its own and is filled from rootView. The constructor
   * therefore takes eleven arguments for twelve view fields.
   */
  private FragmentConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView fragmentConversationAddIv, @NonNull ImageView fragmentConversationAvatar, @NonNull TextView fragmentConversationNameTv, @NonNull RecyclerView fragmentConversationRv, @NonNull ImageView fragmentConversationScrollTopIv, @NonNull ImageView fragmentConversationSearchIv, @NonNull LinearLayout llLoading, @NonNull SmartRefreshLayout srl, @NonNull TextView tvLoadingFirst, @NonNull View vPointLoading) {
    this.rootView = rootView;
    this.conversationRoot = rootView;
    this.fragmentConversationAddIv = fragmentConversationAddIv;
    this.fragmentConversationAvatar = fragmentConversationAvatar;
    this.fragmentConversationNameTv = fragmentConversationNameTv;
    this.fragmentConversationRv = fragmentConversationRv;
    this.fragmentConversationScrollTopIv = fragmentConversationScrollTopIv;
    this.fragmentConversationSearchIv = fragmentConversationSearchIv;
    this.llLoading = llLoading;
    this.srl = srl;
    this.tvLoadingFirst = tvLoadingFirst;
    this.vPointLoading = vPointLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true. A null parent with
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so a break leaves the failing id for the error message
    // below.
    int id;
    missingId: {
      // There is no lookup for the root. findChildViewById searches only the root's children, and
      // the root is the view passed in.
      id = R.id.fragment_conversation_add_iv;
      ImageView fragmentConversationAddIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationAddIv == null) {
        break missingId;
      }
      id = R.id.fragment_conversation_avatar;
      ImageView fragmentConversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationAvatar == null) {
        break missingId;
      }
      id = R.id.fragment_conversation_name_tv;
      TextView fragmentConversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationNameTv == null) {
        break missingId;
      }
      id = R.id.fragment_conversation_rv;
      RecyclerView fragmentConversationRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationRv == null) {
        break missingId;
      }
      id = R.id.fragment_conversation_scroll_top_iv;
      ImageView fragmentConversationScrollTopIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationScrollTopIv == null) {
        break missingId;
      }
      id = R.id.fragment_conversation_search_iv;
      ImageView fragmentConversationSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationSearchIv == null) {
        break missingId;
      }
      // This loading LinearLayout is a child found by id, separate from the root LinearLayout.
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }
      id = R.id.tv_loading_first;
      TextView tvLoadingFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingFirst == null) {
        break missingId;
      }
      id = R.id.v_point_loading;
      View vPointLoading = ViewBindings.findChildViewById(rootView, id);
      if (vPointLoading == null) {
        break missingId;
      }
      // Several ImageViews share a type, so swapping them in this call would compile and bind the
      // wrong view. The root cast fails if the layout root is not a LinearLayout.
      return new FragmentConversationBinding((LinearLayout) rootView, fragmentConversationAddIv, fragmentConversationAvatar, fragmentConversationNameTv, fragmentConversationRv, fragmentConversationScrollTopIv, fragmentConversationSearchIv, llLoading, srl, tvLoadingFirst, vPointLoading);
    }
    // id names the first missing view in lookup order. For example, if srl and tv_loading_first
    // are both absent, srl is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
