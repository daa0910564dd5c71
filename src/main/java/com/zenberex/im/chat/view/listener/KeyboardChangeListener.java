/*
 * Registers itself on the content view's tree observer when constructed. On every layout pass it
 * measures how far the window's visible frame stops short of the root view's bottom. Each switch
 * between shown and hidden is passed to KeyBoardListener. destroy must be called to unregister, or
 * the observer keeps calling this.
 */
package com.zenberex.im.chat.view.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over the chat, from the visible height of the
 * content view's window.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);

        int getKeyboardOffset();
    }

    public final View contentView;
    public KeyBoardListener keyBoardListener;
    public boolean showing;

    public KeyboardChangeListener(Activity activity, View contentView) {
        this.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        View root = contentView.getRootView();
        root.getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = root.getHeight() - visible.bottom;
        // More than a quarter of the root height counts as an open keyboard. With a 2000 px root
        // and a visible bottom of 1200, the gap of 800 exceeds 500, so the keyboard counts as
        // shown.
        boolean show = keyboardHeight > root.getHeight() / 4;
        // Only changes are reported, and showing is updated only while a listener is set.
        if (show != showing && keyBoardListener != null) {
            showing = show;
            // The listener's own offset is subtracted from the measured height, and a hidden
            // keyboard always reports 0.
            keyBoardListener.onKeyboardChange(show, show ? keyboardHeight - keyBoardListener.getKeyboardOffset() : 0);
        }
    }

    public void destroy() {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        keyBoardListener = null;
    }
}
