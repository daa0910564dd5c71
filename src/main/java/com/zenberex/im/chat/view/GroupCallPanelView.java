package com.zenberex.im.chat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zenberex.base.view.custom.expandablelayout.ExpandableLayoutItem;

/**
 * The group call banner of a group chat: a header (call kind and member count) that opens the
 * members and the join button, and tells whether it is open.
 */
public class GroupCallPanelView extends ExpandableLayoutItem {
    public interface OnStatusChangeListener {
        void onStatusChanged(boolean isOpen);
    }

    public OnStatusChangeListener statusChangeListener;

    public GroupCallPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getHeaderLayout().setOnClickListener(v -> {
            if (!isOpened()) {
                show();
            }
        });
    }

    public void setStatusChangeListener(OnStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    @Override
    public void show() {
        super.show();
        notifyStatus();
    }

    @Override
    public void hide() {
        super.hide();
        notifyStatus();
    }

    /** Closes the member list, at once when immediately is set. */
    public void hide(boolean immediately) {
        if (immediately) {
            hideNow();
            notifyStatus();
        } else {
            hide();
        }
    }

    public final void notifyStatus() {
        if (statusChangeListener != null) {
            statusChangeListener.onStatusChanged(isOpened());
        }
    }
}
