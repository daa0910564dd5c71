/*
 * Centered confirmation for recommending a contact card to chosen recipients. It lists the
 * SecondNode recipients with the forward popup's adapter and shows a one-line card label followed
 * by caller text. Confirm dismisses and then calls the optional listener, while cancel only
 * dismisses.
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
 * 推荐给好友-确认弹窗
 */
public class RecommendFriendConfirmPopup extends CenterPopupView {

    public TextView cancelTv;
    public TextView confirmTv;
    public TextView contentTv;
    public RecyclerView recyclerView;
    public MessageForwardConfirmPopup.ForwardRvAdapter adapter;
    public List<SecondNode> secondNodes;
    public OnConfirmClickListener onConfirmClickListener;
    /**
     * Appended right after the card label with no separator. String concatenation turns a null
     * value into the text "null".
     */
    public String extraText;

    public RecommendFriendConfirmPopup(@NonNull Context context, String extraText, List<SecondNode> secondNodes) {
        super(context);
        // The recipients are copied at construction, so later changes to the caller's list are not
        // shown. A null list makes addAll throw.
        this.secondNodes = new CopyOnWriteArrayList<>();
        this.extraText = extraText;
        this.secondNodes.addAll(secondNodes);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_recommend_friend_confirm;
    }

    /**
     * 设置回调监听
     *
     * @param onConfirmClickListener onConfirmClickListener
     */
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

        // Uses the same adapter and item layout as the QR share popup.
        adapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, secondNodes);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.HORIZONTAL, R.drawable.divider_recommend_friend_popup, false));

        cancelTv.setOnClickListener(v -> dismiss());

        confirmTv.setOnClickListener(v -> {
            // The dialog is dismissed first, then the listener is notified.
            dismiss();
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick();
            }
        });

        contentTv.setMaxLines(1);
        // Example: with extraText " Group A", the label is the card string immediately followed by
        // " Group A", and the TextView cuts anything longer than one line.
        contentTv.setText(StringUtils.getString(R.string.chat_quote_content_card) + extraText);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
