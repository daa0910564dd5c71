/*
 * A centered confirm dialog for forwarding. It shows the chosen targets in a horizontal row and a
 * preview text, with cancel and confirm buttons. The confirm callback carries no data, so the
 * caller must keep its own targets and messages to forward. Confirm dismisses first, then calls
 * the listener if one is set.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.im.chat.R;
import com.zenberex.imsdk.contact.bean.SecondNode;

import java.util.List;

/**
 * Asks before messages are forwarded: the chosen chats and what goes to them.
 */
public class MessageForwardConfirmPopup extends CenterPopupView {
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    /** The chosen chats, by name, in a row. */
    public static class ForwardRvAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {
        public ForwardRvAdapter(int layoutResId, List<SecondNode> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SecondNode item) {
            // A target with a group name is shown by it; otherwise it is shown by nickname. A null
            // or empty group name both fall back to nickname.
            holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getGroupName()) ? item.getNickname() : item.getGroupName());
        }
    }

    /**
     * Handed as is to the row adapter, which shows this list directly.
     */
    public final List<SecondNode> targets;
    public final String preview;
    public OnConfirmClickListener onConfirmClickListener;

    public MessageForwardConfirmPopup(@NonNull Context context, List<SecondNode> targets, String preview) {
        super(context);
        this.targets = targets;
        this.preview = preview;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public int getImplLayoutId() {
        // Reuses the friend-recommend confirm layout, so it must contain rv, tv_content, bt_cancel
        // and bt_confirm.
        return R.layout.pop_recommend_friend_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv);
        // Horizontal and not reversed, so targets read left to right in list order.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv.setAdapter(new ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, targets));
        ((TextView) findViewById(R.id.tv_content)).setText(preview);
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dismiss();
            // Without a listener, confirm only closes the dialog.
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick();
            }
        });
    }
}
