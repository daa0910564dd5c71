/*
 * Gives typed access to an inflated test send message layout: a LinearLayout root holding two
 * EditTexts, a RadioGroup and two TextViews. inflate builds the tree and delegates to bind. bind
 * resolves the five child ids in order and throws on the first one absent. The references are
 * final and point into one tree.
 */
package com.zenberex.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberex.im.mine.R;

/**
 * Binding for R.layout.activity_test_send_message: target id, count, single or group, send, result.
 */
public final class ActivityTestSendMessageBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idEdt;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final TextView resultTv;

  /**
   * RadioGroup gives the caller getCheckedRadioButtonId, which returns -1 when no button is
   * checked.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView sendBtn;

  /**
   * Only bind calls this, after all five lookups have returned non-null.
   */
  private ActivityTestSendMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText idEdt, @NonNull EditText numEdt, @NonNull TextView resultTv, @NonNull RadioGroup rg, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.idEdt = idEdt;
    this.numEdt = numEdt;
    this.resultTv = resultTv;
    this.rg = rg;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_test_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSendMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being resolved, so a break reports that exact view.
    missingId: {
      id = R.id.id_edt;
      EditText idEdt = ViewBindings.findChildViewById(rootView, id);
      if (idEdt == null) {
        break missingId;
      }
      id = R.id.num_edt;
      EditText numEdt = ViewBindings.findChildViewById(rootView, id);
      if (numEdt == null) {
        break missingId;
      }
      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }
      // Example: if rg is missing, the block exits with id equal to R.id.rg, send_btn is never
      // looked up, and the message names rg.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }
      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new ActivityTestSendMessageBinding((LinearLayout) rootView, idEdt, numEdt, resultTv, rg, sendBtn);
    }
    // The failure message uses the package-qualified resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
