/*
 * Shows selected contacts as small avatar chips, each with a shortened name, an optional role
 * label and a delete button. Taps on the delete button go through the adapter's child-click
 * mechanism. Each bind picks the avatar URL, truncates the name and chooses the role name by the
 * app language read when the adapter was built.
 */
package com.zenberex.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.imsdk.contact.R;
import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.imageloader.ImageLoader;
import com.zenberex.jimsdk.language.MultiLanguageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class ChatHisSelectUserHeadAdapter extends BaseQuickAdapter<ContactEntity, BaseViewHolder> {
    
    
    public ChatHisSelectUserHeadAdapter(List<ContactEntity> data) {
        super(R.layout.item_create_group_seleted_rv, data);

        // Registers bt_delete so taps on it reach the adapter's child-click listener with the row
        // position instead of counting as a row click.
        addChildClickViewIds(R.id.bt_delete);
    }
    
    /**
     * Read once at construction, so a later language switch does not change role labels until a
     * new adapter is built.
     */
    public      int languageType        = MultiLanguageUtil.getInstance().getLanguageType();
    
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ContactEntity item) {
        CircleImageView avatar  = baseViewHolder.findView(R.id.iv_avatar);
        String          title   = item.getNickNameOrRemark();
        String          iconUrl = item.getAvatar();
    
        if (TextUtils.isEmpty(title)) {
            title = item.getNickNameOrRemark();
        }
        // Names longer than five characters keep their first four plus an ellipsis: "Alexander"
        // becomes "Alex...", while a five-character name is shown whole.
        if (!TextUtils.isEmpty(title) && title.length() > 5) {
            title = title.substring(0, 4) + "...";
        }
    
        // With no avatar URL the head-wear URL is loaded instead; default_avatar is shown while
        // loading or on error.
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = item.getHeadWearUrl();
        }
        baseViewHolder.setText(R.id.tv_name, "" + title);
        ImageLoader.getInstance().loadUrl(iconUrl).setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(avatar);
        String roleName;
        // Language types 1 and 2 use the plain role name. Type 0 follows the device locale:
        // Chinese gets the plain name, anything else the English one. Any other type gets the
        // English name.
        if (languageType == 1 || languageType == 2) {
            roleName = item.getRoleName();
        } else if (languageType == 0) {
           
            if("zh".equals(Locale.getDefault().getLanguage())){
                roleName = item.getRoleName();
            }else{
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        // The label is hidden rather than shown empty when the chosen role name is missing.
        if (!TextUtils.isEmpty(roleName)) {
            baseViewHolder.setVisible(R.id.tv_role_name, true);
            baseViewHolder.setText(R.id.tv_role_name, roleName);
        } else {
            baseViewHolder.setVisible(R.id.tv_role_name, false);
        }
    
       
    }
}
