/*
 * Holds the views of the contact detail screen so callers read typed fields instead of looking
 * views up themselves. Both inflate overloads end in bind, which looks up each required id in turn
 * and throws as soon as one is absent. A binding that is returned therefore has no null field. The
 * layout's root must be a LinearLayout, because bind casts it.
 */
package com.zenberex.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

import com.zenberex.imsdk.contact.R;

/** The views of R.layout.activity_contact_detail that the code reads. */
public final class ActivityContactDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactDetailAccountTv;

  @NonNull
  public final TextView contactDetailAddTv;

  @NonNull
  public final CircleImageView contactDetailAvatar;

  @NonNull
  public final TextView contactDetailManageTv;

  @NonNull
  public final TextView contactDetailNameTv;

  @NonNull
  public final TextView contactDetailPassTv;

  @NonNull
  public final TextView contactDetailSendTv;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ActivityContactDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contactDetailAccountTv, @NonNull TextView contactDetailAddTv, @NonNull CircleImageView contactDetailAvatar, @NonNull TextView contactDetailManageTv, @NonNull TextView contactDetailNameTv, @NonNull TextView contactDetailPassTv, @NonNull TextView contactDetailSendTv) {
    this.rootView = rootView;
    this.contactDetailAccountTv = contactDetailAccountTv;
    this.contactDetailAddTv = contactDetailAddTv;
    this.contactDetailAvatar = contactDetailAvatar;
    this.contactDetailManageTv = contactDetailManageTv;
    this.contactDetailNameTv = contactDetailNameTv;
    this.contactDetailPassTv = contactDetailPassTv;
    this.contactDetailSendTv = contactDetailSendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets parent supply layout
    // parameters. parent must be non-null whenever attachToParent is true, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and falling out of it is the only path
    // to the throw below.
    missingId: {
      id = R.id.contact_detail_account_tv;
      // Looks among the root's descendants, so it finds only views below the root and never the
      // root itself.
      TextView contactDetailAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailAccountTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_add_tv;
      TextView contactDetailAddTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailAddTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_avatar;
      CircleImageView contactDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailAvatar == null) {
        break missingId;
      }

      id = R.id.contact_detail_manage_tv;
      TextView contactDetailManageTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailManageTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_name_tv;
      TextView contactDetailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailNameTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_pass_tv;
      TextView contactDetailPassTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailPassTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_send_tv;
      TextView contactDetailSendTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailSendTv == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails with a ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityContactDetailBinding((LinearLayout) rootView, contactDetailAccountTv, contactDetailAddTv, contactDetailAvatar, contactDetailManageTv, contactDetailNameTv, contactDetailPassTv, contactDetailSendTv);
    }
    // Turns the numeric id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
