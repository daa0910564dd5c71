// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by any registry): a full-window
// layer (the shadow) holding one box that the popup's getImplLayoutId() is inflated into. show()
// puts the layer in a full-screen Dialog (or, in view mode, on the activity's decor view) on the
// next main-thread turn, creating the content once (onCreate) and calling onShow; dismiss() takes
// it away and calls onDismiss. A touch outside the box or the back key reach the callback and
// dismiss the popup when its PopupInfo allows it, and keyboard height changes reach
// onKeyboardHeightChange and the callback. As a LifecycleOwner it is created with its
// content, resumed while shown, stopped when dismissed and destroyed then if isDestroyOnDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    /** Whether the soft keyboard is up under the popup (the window makes room for it). */
    public boolean hasMoveUp;
    /** The box the implementation layout goes into; subclasses place it. */
    protected final FrameLayout popupContainer;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Dialog dialog;
    private boolean created, showing, attached;

    public BasePopupView(@NonNull Context context) {
        super(context);
        popupContainer = new FrameLayout(context);
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called with the soft keyboard's height whenever it changes while shown; 0 when it closes. */
    protected void onKeyboardHeightChange(int height) {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    /** Places the box once it is laid out: here, shifted by the builder's offsets. */
    protected void placeContent() {
        popupContainer.setTranslationX(popupInfo.offsetX);
        popupContainer.setTranslationY(popupInfo.offsetY);
    }

    /** Inflates the implementation layout into the box unless it already holds one. */
    protected void addImplContent(ViewGroup box) {
        if (box.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
        }
    }

    /** Limits the box to the popup's maximum and fixed sizes. */
    public void doMeasure() {
        XPopupUtils.applyPopupSize(popupContainer, getMaxWidth(), getMaxHeight(), getPopupWidth(), 0, null);
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || showing
                || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        showing = true;
        activity.getWindow().getDecorView().post(this::attach);
        return this;
    }

    private void attach() {
        Activity activity = getActivity();
        if (!showing || activity.isFinishing()) {
            showing = false;
            return;
        }
        if (!created) {
            addImplContent(popupContainer);
            created = true;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo == null) popupInfo = new PopupInfo();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        LayoutParams full = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this, full);
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    onBack();
                }
            };
            dialog.setContentView(this, full);
            setUpWindow(dialog.getWindow());
            dialog.show();
        }
        attached = true;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        doMeasure();
        post(() -> {
            if (attached) placeContent();
        });
        KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), this, height -> {
            hasMoveUp = height > 0;
            onKeyboardHeightChange(height);
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
        });
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        focusInput();
    }

    private void setUpWindow(Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(popupInfo.isMoveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (popupInfo.isCoverSoftInput) window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        int flags = 0;
        if (popupInfo.isLightStatusBar) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (popupInfo.isLightNavigationBar && Build.VERSION.SDK_INT >= 26) flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        if (!popupInfo.hasNavigationBar) flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    private void focusInput() {
        EditText first = findEditText(popupContainer);
        if (popupInfo.autoFocusEditText && first != null) first.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            View focused = findFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focused != null ? focused : this, 0);
        }
    }

    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText && child.getVisibility() == VISIBLE) return (EditText) child;
            if (child instanceof ViewGroup) {
                EditText found = findEditText((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void onBack() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (popupInfo != null && popupInfo.isViewMode && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && attached) {
            Rect box = new Rect();
            popupContainer.getHitRect(box);
            if (!box.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (!attached) return;
        attached = false;
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.removeLayoutChangeListener(getHostWindow(), this);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return showing;
    }

    public View getPopupContentView() {
        return popupContainer;
    }

    public View getPopupImplView() {
        return popupContainer.getChildAt(0);
    }

    public Window getHostWindow() {
        return dialog != null ? dialog.getWindow() : getActivity().getWindow();
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
