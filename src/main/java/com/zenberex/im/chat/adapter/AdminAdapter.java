/*
 * Binds group members as administrator rows, each with an avatar, a display name and a cancel
 * action. Tapping cancel opens a confirmation popup. On confirm, the member is dropped from the
 * adapter's own data and its uid is reported to the RemoveManagerListener, if one was given.
 */
package com.zenberex.im.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;
import com.zenberex.im.chat.R;
import com.zenberex.jimsdk.imageloader.ImageLoader;

/**
 * 群管理员列表
 */
public class AdminAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {

    /**
     * Optional: when it is null the row is still removed from the list and only the callback is
     * skipped.
     */
    public RemoveManagerListener removeManagerListener;
    public Context context;

    /**
     * contentLayoutId must contain the avatar, name and cancel views that convert looks up by id.
     */
    public AdminAdapter(Context context, int contentLayoutId , RemoveManagerListener removeManagerListener) {
        super(contentLayoutId);
        this.removeManagerListener = removeManagerListener;
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final GroupMember member) {
        ((ImageView)holder.getView(R.id.item_contact_avatar)).setImageBitmap(null);
        ImageLoader.getInstance()
                .loadUrl(member.getUserAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.item_contact_avatar));
        holder.setText(R.id.item_contact_name, member.getRealShowName());
        TextView tv = holder.getView(R.id.item_contact_cancel);

        // A new listener is set on every bind and captures this row's member, so a recycled cancel
        // view acts on the member it currently shows.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomRightPrimaryPopup primaryPopup = new CustomRightPrimaryPopup(context,context.getString(R.string.remove_manager_title),context.getString(R.string.remove_manager_message,member.getRealShowName()));
                new XPopup.Builder(context).hasNavigationBar(false)
                        .asCustom(primaryPopup)
                        .show();
                // The confirm listener is attached after show(), and the row is removed only when
                // the user confirms.
                primaryPopup.setOnConfirmClickListener(()->removeMember(member));
            }

            // Finds the row position from the member object, removes the member from the backing
            // list, then reports the uid, which was read beforehand.
            private void removeMember(final GroupMember member) {
                final String memberUid = member.getUserUid();
                notifyItemRemoved(getItemPosition(member));
                getData().remove(member);
                if(removeManagerListener != null){
                    removeManagerListener.onManagerRemoved(memberUid);
                }
            }
        });
    }
    /**
     * Receives the uid of each member removed through the popup, after the adapter has already
     * dropped the row.
     */
    public interface RemoveManagerListener {
        void onManagerRemoved(String uid);
    }
}
