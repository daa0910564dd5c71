/*
 * A bottom popup listing group members for an "@" mention. Rows show each member's display name. A
 * tap dismisses the popup before handing the tapped member to the listener. The adapter and
 * setMembers share the single members list, so a swap through setMembers shows after the adapter
 * is notified.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenberex.im.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The member picker of "@" in a group chat: "@all" first, then the members; a pick closes it.
 */
public class MessageAtPickerPopup extends BottomPopupView {
    public interface OnPickerListener {
        /**
         * Called after the popup is dismissed, with the member at the tapped position.
         */
        void onPicked(AtPickerVO vo);
    }

    /** One member, shown by the name the group knows them by. */
    public static class AtPickerVO {
        private final String userId;
        private final String avatar;
        private final String nickname;
        /**
         * The optional fields are set only by the longer constructor. With the short one they stay
         * null, so the display name falls back to nickname.
         */
        private String realSendName;
        private String nicknameInGroup;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;

        public AtPickerVO(String userId, String avatar, String nickname) {
            this.userId = userId;
            this.avatar = avatar;
            this.nickname = nickname;
        }

        public AtPickerVO(String userId, String avatar, String nickname, String realSendName, String nicknameInGroup,
                          String roleName, String roleNameEn, String headWearUrl) {
            this(userId, avatar, nickname);
            this.realSendName = realSendName;
            this.nicknameInGroup = nicknameInGroup;
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Returns the first non-empty value of in-group nickname, then realSendName, then
         * nickname. For example, nicknameInGroup "" with realSendName "Ann" gives "Ann". When the
         * first two are empty, nickname is returned even if it is null.
         */
        public String getShowName() {
            if (!TextUtils.isEmpty(nicknameInGroup)) {
                return nicknameInGroup;
            }
            return TextUtils.isEmpty(realSendName) ? nickname : realSendName;
        }
    }

    /**
     * Filled from the constructor's list, so later changes to the caller's list do not show here.
     * The adapter is built on this same list object.
     */
    public final List<AtPickerVO> members = new ArrayList<>();
    public final String chatId;
    /**
     * Used as the list's bottom padding so the last rows are not hidden behind the navigation bar.
     */
    public final int navigationBarHeight;
    public final OnPickerListener listener;
    public BaseQuickAdapter<AtPickerVO, BaseViewHolder> memberAdapter;

    public MessageAtPickerPopup(@NonNull Context context, List<AtPickerVO> members, String chatId, int navigationBarHeight, OnPickerListener listener) {
        super(context);
        this.members.addAll(members);
        this.chatId = chatId;
        this.navigationBarHeight = navigationBarHeight;
        this.listener = listener;
    }

    /**
     * Clears and refills the same list instead of replacing it, because the adapter holds a
     * reference to it. Before onCreate there is no adapter yet, and the new rows appear once it is
     * built.
     */
    public void setMembers(List<AtPickerVO> list) {
        members.clear();
        members.addAll(list);
        if (memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_at_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv);
        rv.setPadding(0, 0, 0, navigationBarHeight);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built on the members list itself, not on a copy.
        memberAdapter = new BaseQuickAdapter<AtPickerVO, BaseViewHolder>(R.layout.item_group_avatar_menu, members) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, AtPickerVO item) {
                holder.setText(R.id.tv_option, item.getShowName());
            }
        };
        // Dismisses first, then notifies. The member is read from members by position.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            if (listener != null) {
                listener.onPicked(members.get(position));
            }
        });
        rv.setAdapter(memberAdapter);
    }
}
