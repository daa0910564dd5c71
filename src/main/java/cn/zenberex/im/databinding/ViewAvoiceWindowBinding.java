/*
 * Binds the view_avoice_window layout to typed fields. Under a LinearLayout root it holds answer
 * and hang-up ImageViews, a CircleImageView, a ConstraintLayout and a username TextView. inflate
 * creates the layout and hands its root to bind. bind looks up the five children by id in order
 * and constructs the binding only if every lookup returns a view. The first missing id is resolved
 * to its resource name and thrown in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenberex.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAvoiceWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCallAnswer;

  @NonNull
  public final ImageView imageHangUp;

  /**
   * Typed as the circleimageview library's CircleImageView, so the view with id image_head_parent
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageHeadParent;

  /**
   * A ConstraintLayout found by id as a child, separate from the LinearLayout rootView.
   */
  @NonNull
  public final ConstraintLayout layoutAvoiceCall;

  @NonNull
  public final TextView textUsername;

  private ViewAvoiceWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCallAnswer, @NonNull ImageView imageHangUp,
      @NonNull CircleImageView imageHeadParent, @NonNull ConstraintLayout layoutAvoiceCall,
      @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.imageCallAnswer = imageCallAnswer;
    this.imageHangUp = imageHangUp;
    this.imageHeadParent = imageHeadParent;
    this.layoutAvoiceCall = layoutAvoiceCall;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvoiceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvoiceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root for bind to search, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.view_avoice_window, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvoiceWindowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup breaks out of this labelled block with id still set to that view, and the
    // code after the block reports it.
    missingId: {
      id = R.id.image_call_answer;
      ImageView imageCallAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imageCallAnswer == null) {
        break missingId;
      }

      id = R.id.image_hang_up;
      ImageView imageHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imageHangUp == null) {
        break missingId;
      }

      id = R.id.image_head_parent;
      CircleImageView imageHeadParent = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadParent == null) {
        break missingId;
      }

      id = R.id.layout_avoice_call;
      ConstraintLayout layoutAvoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvoiceCall == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new ViewAvoiceWindowBinding((LinearLayout) rootView, imageCallAnswer, imageHangUp,
          imageHeadParent, layoutAvoiceCall, textUsername);
    }
    // Converts the numeric id of the first missing view into its resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
