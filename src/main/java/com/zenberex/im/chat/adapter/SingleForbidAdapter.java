/*
 * Renders one row per muted group member, showing the avatar, nickname, how long the mute lasts, a
 * role label and a stop button that hands the row's entry back to the caller. The constructor
 * reads the language mode and the role table once, so later changes to either only show up in a
 * newly built adapter. Each bind also writes the resolved role names back into the entry, so
 * displaying a row changes the entry objects held in the list.
 */
package com.zenberex.im.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.internal.tool.TimeUtils;
import com.zenberex.im.chat.R;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.language.MultiLanguageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class SingleForbidAdapter extends BaseQuickAdapter<GroupEntity.GroupMemberForbidDTO, BaseViewHolder> {

  /**
   * Callback fired when a row's stop button is tapped; it receives the entry bound to that row at
   * the time of the tap.
   */
  public interface QuitForbidListener{
    void onStopForbid(GroupEntity.GroupMemberForbidDTO forbidMember);
  }


  /**
   * Used in convert to read string resources for the mute-time text.
   */
  public Context context;
  public QuitForbidListener listener;
  public int languageMode;
  /**
   * Maps role id to role config; it is read once in the constructor and looked up on every bind to
   * fill the role names.
   */
  public HashMap<Integer, RoleConfigEntity> roleConfigs;;

  /**
   * resId is the row layout handed to BaseQuickAdapter; the listener may be null, in which case
   * taps on the stop button do nothing.
   */
  public SingleForbidAdapter(Context context,int resId,QuitForbidListener listener) {
    super(resId);
    this.context = context;
    this.listener = listener;
    languageMode = MultiLanguageUtil.getInstance().getLanguageMode();
    roleConfigs = OIM.getInstance().getRoleConfigManager().getShowRoleConfigs();
  }

  @Override
  public void convert(@NotNull BaseViewHolder holder, GroupEntity.GroupMemberForbidDTO item) {
    CircleImageView imageView = holder.findView(R.id.image_avatar);
    // Clears the old bitmap first because a recycled holder may still show another member's avatar
    // while the new one loads.
    imageView.setImageBitmap(null);
    ImageLoader.getInstance()
            .loadUrl(item.getForbidUserIcon())
            .setPlaceholderResId(R.drawable.default_avatar)
            .setErrorResId(R.drawable.default_avatar)
            .setCenterCrop(true)
            .into(imageView);
    AppCompatTextView tvName = holder.findView(R.id.tv_name);
    if (tvName != null){
      tvName.setText(item.getForbidUserNickName());
    }
    AppCompatTextView tvForbidTime = holder.findView(R.id.tv_forbid_time);
    if (tvForbidTime != null){
      if (item.isForbidForever()) {
        tvForbidTime.setText(context.getResources().getString(R.string.forbid_time_forever));
      }else{
        // The remaining time is the end time minus the current time at the moment of binding. For
        // example, an end time 90 000 ms ahead formats a 90 000 ms duration. The text is not
        // refreshed until the row is bound again.
        String remain = TimeUtils.formatDuration(item.getEndTimeMilli() - System.currentTimeMillis());
        String s = context.getResources().getString(R.string.forbid_time, remain);
        tvForbidTime.setText(s);
      }
    }
    AppCompatTextView tvStopForbid = holder.findView(R.id.tv_stop_forbid);
    if (tvStopForbid != null){
      // A new listener is attached on every bind, so a recycled row reports the item it currently
      // shows rather than the one it showed before.
      tvStopForbid.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onStopForbid(item);
          }
        }
      });
    }
        // The role names are overwritten on every bind. A role id missing from the table gives
        // empty names, which hides the label further down.
        if (roleConfigs.get(item.getRoleId()) != null){
            item.setRoleName(roleConfigs.get(item.getRoleId()).getRoleName());
            item.setRoleNameEn(roleConfigs.get(item.getRoleId()).getEnName());
        }else{
            item.setRoleName("");
            item.setRoleNameEn("");
        }
        String role_str = "";
        // Modes 1 and 2 always use roleName. Mode 0 follows the device language and uses roleName
        // only when that language is "zh". Any other mode uses roleNameEn. For example, mode 0 on
        // a device set to "en" shows the English name.
        if (languageMode == 1 || languageMode == 2) {
            role_str = item.getRoleName();
        } else if (languageMode == 0) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                role_str = item.getRoleName();
            } else {
                role_str = item.getRoleNameEn();
            }
        } else {
            role_str = item.getRoleNameEn();
        }
        //显示角色

        if (!TextUtils.isEmpty(role_str)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, role_str);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
  }
}
