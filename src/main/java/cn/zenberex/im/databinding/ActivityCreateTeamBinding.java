/*
 * Wraps the inflated create-team layout and its one required text field, ClearEditText et. inflate
 * builds the view tree and hands it to bind. bind looks the field up by id and throws if it is
 * absent, so a returned binding always holds a non-null field.
 */
package cn.zenberex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.zenberex.im.R;
import com.zenberex.base.view.custom.ClearEditText;

/**
 * Binding for R.layout.activity_create_team: the new team's name.
 */
public final class ActivityCreateTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText et;

  private ActivityCreateTeamBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText et) {
    this.rootView = rootView;
    this.et = et;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCreateTeamBinding((LinearLayout) rootView, et);
    }
    // id still holds the id that was not found, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
