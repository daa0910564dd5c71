/*
 * Renders one selectable member row (view type 1) under a header. A bind sets the checkbox icon
 * from the enabled and selected flags. It fills the name and avatar, falling back to group-level
 * values when they are empty, and loads the avatar with a placeholder chosen by dialog type. It
 * also picks a role label in Chinese or English from the constructor's roleType and the device
 * language. Row taps are passed to the optional listener with the row's node.
 */
package com.zenberex.imsdk.contact.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.bean.SecondNode;
import com.zenberex.jimsdk.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {

    public onClickListener listener;
    /**
     * Fixed at construction: 1 and 2 always show getRoleName, 0 chooses by device language, and
     * any other value shows getRoleNameEn.
     */
    public int roleType;

    public interface onClickListener {
        void onSelect(BaseNode data);
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }


    public SecondNodeProvider(int roleType) {
        this.roleType = roleType;
    }
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_group_peason;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data) {

        SecondNode entity = (SecondNode) data;

        // The disabled check comes first, so a disabled row shows the disabled icon even when its
        // selected flag is set.
        if (entity.isEnabled() == false) {
            helper.setImageResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else if (entity.isSelected()) {
            helper.setImageResource(R.id.checkBox, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.checkBox, R.drawable.icon_unselected);
        }

        CircleImageView contact_item_avatar = helper.findView(R.id.contact_item_avatar);
        //有备注取备注，否则取昵称
        String name = entity.getNickNameOrRemark();
        //如果有头像取头像
        String avatar = entity.getAvatar();
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the group
        // name, and the avatar below falls back to the group avatar in the same way.
        if (TextUtils.isEmpty(name)) {
            name = entity.getGroupName();
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = entity.getGroupAvatar();
        }
        // Appending "" means a name that is still null after the fallback shows as the text null.
        helper.setText(R.id.tv_contact_item_name, name + "");

        // Dialog type 1 gets the group placeholder and error image; every other value gets the
        // personal avatar placeholder.
        if (entity.getDialogType() == 1) {

            //加载头像
            ImageLoader.getInstance().loadUrl(avatar).
                    setPlaceholderResId(R.drawable.default_group_avatar)
                    .setErrorResId(R.drawable.default_group_avatar)
                    .setCenterCrop(true)
                    .into(contact_item_avatar);

        } else {

            //加载头像
            ImageLoader.getInstance().loadUrl(avatar).
                    setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(contact_item_avatar);

        }


        String roleName;
        if (roleType == 1 || roleType == 2) {
            roleName = entity.getRoleName();
        } else if (roleType == 0) {
            // getLanguage returns the bare language code, so any Chinese locale, whatever its
            // region, matches "zh" and shows getRoleName.
            if("zh".equals(Locale.getDefault().getLanguage())){
              roleName = entity.getRoleName();
            }else {
              roleName = entity.getRoleNameEn();
            }
        } else {
            roleName = entity.getRoleNameEn();
        }


        // The role label is hidden whenever the chosen name is null or empty, so a row missing one
        // language's name shows no label at all.
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }

    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // With no listener set, row taps are ignored.
        if (listener != null) {
            listener.onSelect(data);
        }
    }
}
