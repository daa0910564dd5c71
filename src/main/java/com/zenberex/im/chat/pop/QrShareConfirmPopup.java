/*
 * Centered confirmation for sharing a QR image to chosen contacts. It shows the SecondNode
 * recipients in a list, using the forward popup's adapter and item layout, along with a one-line
 * image label and cancel and confirm buttons. Confirm dismisses the dialog and then calls the
 * optional listener, while cancel only dismisses.
 */
package com.zenberex.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.base.view.custom.RecycleViewDivider;
import com.zenberex.im.chat.R;
import com.zenberex.imsdk.contact.bean.SecondNode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 二维码分享确认弹窗
 */
public class QrShareConfirmPopup extends CenterPopupView {

    public TextView cancelTv;
    public TextView confirmTv;
    public TextView contentTv;
    public RecyclerView recyclerView;
    public MessageForwardConfirmPopup.ForwardRvAdapter adapter;
    public List<SecondNode> secondNodes;
    public OnConfirmClickListener onConfirmClickListener;

    public QrShareConfirmPopup(@NonNull Context context, List<SecondNode> secondNodes) {
        super(context);
        // The recipients are copied into a new list at construction, so later changes to the
        // caller's list do not reach the adapter. A null argument makes addAll throw.
        this.secondNodes = new CopyOnWriteArrayList<>();
        this.secondNodes.addAll(secondNodes);
    }

    @Override
    public int getImplLayoutId() {
        // Uses the same layout as RecommendFriendConfirmPopup, so the view ids looked up in
        // onCreate must exist there.
        return R.layout.pop_recommend_friend_confirm;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        contentTv = findViewById(R.id.tv_content);
        cancelTv = findViewById(R.id.bt_cancel);
        confirmTv = findViewById(R.id.bt_confirm);

        adapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, secondNodes);
        recyclerView.setAdapter(adapter);
        // The divider is built with a horizontal orientation and its own drawable, and it
        // decorates the recipient list.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.HORIZONTAL, R.drawable.divider_recommend_friend_popup, false));

        cancelTv.setOnClickListener(v -> dismiss());

        confirmTv.setOnClickListener(v -> {
            // The dialog is dismissed before the listener is notified.
            dismiss();
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick();
            }
        });

        // The content is a fixed string resource limited to one line, so nothing specific to the
        // image is shown.
        contentTv.setMaxLines(1);
        contentTv.setText(StringUtils.getString(R.string.chat_quote_content_image));
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
