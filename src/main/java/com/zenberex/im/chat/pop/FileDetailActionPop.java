/*
 * Bottom sheet that offers to open or forward a file, plus a cancel button. The caller builds it,
 * optionally passing hideForward, attaches a listener through the chaining setter, and shows it.
 * onCreate then binds the three buttons from the layout, hides the forward button and its divider
 * when asked, and wires debounced clicks. Open and forward call the listener before dismissing,
 * while cancel only dismisses.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenberex.im.chat.R;

public class FileDetailActionPop extends BottomPopupView {
    public TextView openButton;
    public TextView forwardButton;
    public TextView cancelButton;
    public OnActionListener actionListener;
    /**
     * Read only in onCreate, so it has to be set through the constructor before the view is
     * created.
     */
    public boolean hideForward;

    public interface OnActionListener {
        void onForward();

        void onOpen();
    }

    public FileDetailActionPop setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_detail_action;
    }

    public FileDetailActionPop(@NonNull Context context) {
        super(context);
    }

    public FileDetailActionPop(@NonNull Context context, boolean hideForward) {
        super(context);
        this.hideForward = hideForward;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        openButton = findViewById(R.id.bt_open);
        forwardButton = findViewById(R.id.bt_forward);
        cancelButton = findViewById(R.id.bt_cancel);

        // The divider is hidden along with the forward button so that both disappear together.
        if (hideForward) {
            forwardButton.setVisibility(GONE);
            findViewById(R.id.divider).setVisibility(GONE);
        }

        // applySingleDebouncing drops rapid repeat taps, so one press gives one callback.
        ClickUtils.applySingleDebouncing(openButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the sheet still closes.
                if (actionListener != null) {
                    actionListener.onOpen();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(forwardButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onForward();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
