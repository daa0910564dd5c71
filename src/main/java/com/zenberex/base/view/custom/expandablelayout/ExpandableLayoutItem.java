/*
 * Builds an expandable item that inflates a header layout and a content layout, both named by XML
 * attributes, into fixed frames, and reveals or hides the content by animating its height. init
 * runs from the attribute-taking constructors: it adds both layouts, hides the content, and lets a
 * touch on an open header collapse it. show and hide animate through expand and collapse, and
 * refuse new calls for duration milliseconds through isAnimationRunning. showNow and hideNow set
 * the final state at once. All of these share the isOpened flag, and closeByUser records whether
 * the last collapse came from the header touch.
 */
package com.zenberex.base.view.custom.expandablelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zenberex.base.R;

public class ExpandableLayoutItem extends RelativeLayout {

    private FrameLayout headerLayout;
    /**
     * Set when an animation starts and cleared by a delayed runnable after duration, not by the
     * animation's end callback.
     */
    private Boolean isAnimationRunning = false;
    private FrameLayout contentLayout;
    /**
     * Milliseconds, taken from el_duration or the system short animation time, and set only when
     * init runs past the edit-mode check.
     */
    private Integer duration;
    private Boolean isOpened = false;
    /**
     * Starts true, becomes false in hide(), and turns true again only in the header touch path,
     * which sets it after hide() returns.
     */
    private Boolean closeByUser = true;

    public Boolean getCloseByUser() {
        return closeByUser;
    }

    public FrameLayout getHeaderLayout() {
        return headerLayout;
    }

    public void show() {
        if (!isAnimationRunning) {
            expand(contentLayout);
            isAnimationRunning = true;
            // The no-argument Handler binds to the calling thread's Looper, so show must run on a
            // thread that has one, such as the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAnimationRunning = false;
                }
            }, duration);
        }
    }

    public void showNow() {
        if (!isOpened()) {
            contentLayout.setVisibility(VISIBLE);
            isOpened = true;
            // WRAP_CONTENT lets the content size itself, with no animation and no
            // isAnimationRunning window.
            contentLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentLayout.invalidate();
        }
    }

    public void hide() {
        if (!isAnimationRunning) {
            collapse(contentLayout);
            isAnimationRunning = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAnimationRunning = false;
                }
            }, duration);
        }
        // Runs even when the call was ignored because an animation was running.
        closeByUser = false;
    }

    /**
     * Unconditional: there is no isOpened or isAnimationRunning check.
     */
    public void hideNow() {
        contentLayout.getLayoutParams().height = 0;
        contentLayout.invalidate();
        contentLayout.setVisibility(View.GONE);
        isOpened = false;
    }

    public Boolean isOpened() {
        return isOpened;
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    private void init(Context context, AttributeSet attributeSet) {

        View myInflate = inflate(context, R.layout.view_expandable, this);
        headerLayout = myInflate.findViewById(R.id.view_expandable_headerlayout);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ExpandableLayout);
        // -1 marks a missing attribute. Both attributes are required, and a missing one fails
        // inflation with IllegalArgumentException.
        int headerView = typedArray.getResourceId(R.styleable.ExpandableLayout_el_headerLayout, -1);
        int contentView = typedArray.getResourceId(R.styleable.ExpandableLayout_el_contentLayout, -1);
        contentLayout = myInflate.findViewById(R.id.view_expandable_contentLayout);

        if ((headerView == -1) || (contentView == -1)) {
            throw new IllegalArgumentException("HeaderLayout and ContentLayout cannot be null!");
        }

        // In the layout editor preview no child layouts are added and duration stays unset.
        if (isInEditMode()) {
            return;
        }

        duration = typedArray.getInt(R.styleable.ExpandableLayout_el_duration, getContext().getResources().getInteger(android.R.integer.config_shortAnimTime));
        typedArray.recycle();
        View header = inflate(context, headerView, null);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerLayout.addView(header);
        setTag(ExpandableLayoutItem.class.getName());
        View content = inflate(context, contentView, null);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.addView(content);
        contentLayout.setVisibility(View.GONE);
        headerLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View MyView, MotionEvent arg1) {
                // Only an open item reacts. Opening has to come from show or showNow, not from
                // this listener.
                if (isOpened() && arg1.getAction() == MotionEvent.ACTION_UP) {
                    hide();
                    closeByUser = true;
                }
                // Returning true on ACTION_DOWN claims the gesture so the matching ACTION_UP comes
                // back here. On a closed item it returns false and the touch passes on.
                return isOpened() && arg1.getAction() == MotionEvent.ACTION_DOWN;
            }
        });

    }

    /**
     * Does not call init, so the frames and duration stay unset.
     */
    public ExpandableLayoutItem(Context context) {
        super(context);
    }

    public ExpandableLayoutItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public ExpandableLayoutItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet);
    }

    private void expand(final View mView) {
        isOpened = true;
        // Measures at the parent's current width with unbounded height to get the content's
        // natural height. The parent therefore needs a laid-out width.
        mView.measure(MeasureSpec.makeMeasureSpec(((View) mView.getParent()).getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int targetHeight = mView.getMeasuredHeight();
        mView.getLayoutParams().height = 0;
        mView.setVisibility(View.VISIBLE);
        Animation mAnimation = new Animation() {
            @Override
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: with a target of 300 px, time 0.5 gives 150 px. At time 1 the height
                // switches to WRAP_CONTENT, so the content can resize later.
                mView.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                mView.requestLayout();
            }
        };
        mAnimation.setDuration(duration);
        mView.startAnimation(mAnimation);
    }

    private void collapse(final View mView) {
        isOpened = false;
        // Starts from the last measured height. With 300 px, time 0.25 gives 300 - 75 = 225 px.
        final int initialHeight = mView.getMeasuredHeight();
        Animation mAnimation = new Animation() {
            @Override
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // At the end the view is hidden rather than set to 0 px. expand resets the
                    // height to 0 before it grows again.
                    mView.setVisibility(View.GONE);
                    isOpened = false;
                } else {
                    mView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    mView.requestLayout();
                }
            }
        };
        mAnimation.setDuration(duration);
        mView.startAnimation(mAnimation);
    }
}
