/*
 * Binds each friend-request row: it works out whether the current user sent the request, and from
 * that picks whose role, avatar and nickname to show. The status button's text and enabled state
 * come from beStatus, and an account with disable status 4 gets the disabled icon and label. The
 * current user id, language setting and role-config map are read once in the constructor, so every
 * later bind uses those snapshot values. Each bind also writes the resolved role names into the
 * bean, reports the row to the exposure listener and wires the delete icon to itemClickListener.
 */
package com.zenberex.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.api.ApplyListApi;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.language.MultiLanguageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * 新朋友列表 Adapter
 */

public class NewFriendAdapter extends BaseQuickAdapter<ApplyListApi.ApplyListResult.RowsBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * Called from convert on every bind, so a row that scrolls out and back into view is reported
     * again.
     */
    public onExposureListener exposureListener;
    /**
     * Compared with fromUserUid throughout convert to tell a request the current user sent from
     * one they received.
     */
    public String currentUserUid;
    /**
     * Keeps the same list reference that is handed to the base adapter.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> rows;
    /**
     * Captured once, so a language change after construction only shows up in a new adapter.
     */
    public int languageType;
    /**
     * Keyed by role id; a missing id leaves the row's role names blank.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigMap;

    public void setOnExposureListener(onExposureListener exposureListener) {
        this.exposureListener = exposureListener;
    }

    public interface onExposureListener {
        void onExposure(ApplyListApi.ApplyListResult.RowsBean bean);
    }

    /**
     * Registers the root and status views with the base adapter's child-click handling; the delete
     * icon is wired separately in convert.
     */
    public NewFriendAdapter(int layoutResId, @Nullable List<ApplyListApi.ApplyListResult.RowsBean> data) {
        super(layoutResId, data);
        rows = data;
        // Calls getUserUid directly on the stored user info, so user info must already be saved
        // before the adapter is built.
        currentUserUid = SpManager.getInstance().getUserInfo().getUserUid();
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigMap = OIM.getInstance().getRoleConfigManager().getShowRoleConfigs();
        addChildClickViewIds(R.id.contact_item_new_friend_root, R.id.tv_item_new_friend_status);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ApplyListApi.ApplyListResult.RowsBean bean) {
        // 增加曝光埋点
        if (exposureListener != null) {
            exposureListener.onExposure(bean);
        }

        // For a request the current user sent, the role comes from the receiving side (beRoleId),
        // otherwise from the sender (fromRoleId). The names are written into the bean because the
        // language choice below reads them back from it.
        if (bean.getFromUserUid().equals(currentUserUid)) {
            if (roleConfigMap.get(bean.getBeRoleId()) != null) {
                bean.setRoleName(roleConfigMap.get(bean.getBeRoleId()).getRoleName());
                bean.setRoleNameEn(roleConfigMap.get(bean.getBeRoleId()).getEnName());
            } else {
                bean.setRoleName("");
                bean.setRoleNameEn("");
            }
        } else {
            if (roleConfigMap.get(bean.getFromRoleId()) != null) {
                bean.setRoleName(roleConfigMap.get(bean.getFromRoleId()).getRoleName());
                bean.setRoleNameEn(roleConfigMap.get(bean.getFromRoleId()).getEnName());
            } else {
                bean.setRoleName("");
                bean.setRoleNameEn("");
            }
        }

        // beStatus 0 is pending, 1 is accepted, and anything else is expired. Only a pending
        // request sent by the other user leaves the button enabled. For example, status 0 with
        // fromUserUid equal to the current uid shows the waiting text, disabled. Every branch sets
        // enabled explicitly because row views are recycled.
        if (bean.getBeStatus() == 0) {
            // 待接受
            if (bean.getFromUserUid().equals(currentUserUid)) {
                // 自己发起的，显示待通过
                holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_wait_verification));
                holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);
            } else {
                // 对方发起的
                holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_pass_verification));
                holder.findView(R.id.tv_item_new_friend_status).setEnabled(true);
            }
        } else if (bean.getBeStatus() == 1) {
            // 已通过
            holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_added));
            holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);
        } else {
            // 已过期
            holder.setText(R.id.tv_item_new_friend_status, getContext().getString(R.string.contact_friend_apply_expire));
            holder.findView(R.id.tv_item_new_friend_status).setEnabled(false);
        }

        CircleImageView headImageView = holder.findView(R.id.avatar_contact_new_friend);
        // Clears the bitmap a recycled view may still hold from an earlier row.
        headImageView.setImageBitmap(null);
        String uri = "";
        String name = "";
        boolean disabled = false;

        // The avatar and name come from the opposite side of the request: the be* fields when the
        // current user sent it, otherwise the sender's avatar and getNickname.
        if (bean.getFromUserUid().equals(currentUserUid)) {
            uri = bean.getBeUserAvatar();
            name = bean.getBeUserNickname();
            if (bean.getBeDisableStatus() == 4) {
                disabled = true;
            }
        } else {
            uri = bean.getFromUserAvatar();
            name = bean.getNickname();
            if (bean.getFromDisableStatus() == 4) {
                disabled = true;
            }
        }
        // 对方账号已被禁用（状态值 4）时显示禁用头像和名称
        if (disabled) {
            headImageView.setImageResource(R.drawable.ic_contact_disabled);
            // Loading into the same view replaces any request still pending from a previous row.
            ImageLoader.getInstance()
                    .loadUrl("")
                    .setPlaceholderResId(R.drawable.ic_contact_disabled)
                    .setErrorResId(R.drawable.ic_contact_disabled)
                    .into(headImageView);
        } else {
            ImageLoader.getInstance()
                    .loadUrl(uri)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(headImageView);
        }
        // A disabled account shows a fixed string in place of the nickname.
        holder.setText(R.id.tv_contact_item_new_friend_name, disabled ? StringUtils.getString(R.string.member_status_disabled) : name);

        // The listener is reattached on every bind. The position is looked up with
        // getItemPosition(bean) at click time, so it reflects the bean's current index, and the
        // row's swipe layout is passed along with it.
        holder.findView(R.id.iv_contact_item_new_friend_delete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemChildClick((SwipeMenuLayout) holder.findView(R.id.contact_new_friend_swipe), getItemPosition(bean));
                }
            }
        });

        String roleName;
        // 0 跟随系统语言，1、2 显示中文角色名，其余显示英文角色名
        if (languageType == 1 || languageType == 2) {
            roleName = bean.getRoleName();
        } else if (languageType == 0) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                roleName = bean.getRoleName();
            } else {
                roleName = bean.getRoleNameEn();
            }
        } else {
            roleName = bean.getRoleNameEn();
        }

        // An empty name hides the label, for example when the role id was absent from
        // roleConfigMap and the names were blanked above.
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }

    @Override
    public void onClick(View view) {

    }

    public interface OnItemClickListener {
        void onItemChildClick(SwipeMenuLayout swipeMenuLayout, int position);
    }

    /**
     * Receives delete-icon taps; while it is null those taps do nothing.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
