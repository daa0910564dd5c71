/*
 * Bottom sheet with three actions for a group notice: send it to the chat, set it on top, or do
 * both, plus cancel. The caller sets a listener through the chaining setter and shows the sheet.
 * onCreate binds the four buttons and wires each with debounced clicks. Each action button calls
 * its matching listener method when a listener is set and then dismisses, while cancel only
 * dismisses.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenberex.im.chat.R;

public class GroupNoticeActionPop extends BottomPopupView {

    public TextView sendChatButton;

    public TextView setTopButton;

    public TextView sendChatAndSetTopButton;

    public TextView cancelButton;

    public OnActionListener actionListener;

    /**
     * There is one callback per action button, and none is called for cancel.
     */
    public interface OnActionListener {
        void onSendChat();

        void onSetTop();

        void onSendChatAndSetTop();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_action;
    }

    public GroupNoticeActionPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sendChatButton = findViewById(R.id.bt_send_chat);
        setTopButton = findViewById(R.id.bt_set_top);
        sendChatAndSetTopButton = findViewById(R.id.bt_send_chat_and_set_top);
        cancelButton = findViewById(R.id.bt_cancel);

        // Debouncing ignores repeat taps inside its window, so one press gives one callback.
        ClickUtils.applySingleDebouncing(sendChatButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSendChat();
                }
                dismiss();
            }
        });


        ClickUtils.applySingleDebouncing(setTopButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSetTop();
                }
                dismiss();
            }
        });

        // The combined action has its own callback instead of calling onSendChat and onSetTop in
        // turn, so the listener decides how the two steps are ordered.
        ClickUtils.applySingleDebouncing(sendChatAndSetTopButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSendChatAndSetTop();
                }
                dismiss();
            }
        });


        ClickUtils.applySingleDebouncing(cancelButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The click handlers read this field when a tap happens, so a listener set after showing still
     * takes effect.
     */
    public GroupNoticeActionPop setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }
}
