/*
 * Lets the user drag a view within its container and, on release, slides it sideways to the closer
 * edge. The constructor's touch listener sends every event to onTouch. DOWN records the container
 * size and the finger offset. MOVE lays the view out, clamped to the container. UP starts a
 * ValueAnimator whose updates set both the layout and the margins. A release within 5 raw pixels
 * of the press also counts as a click.
 */
package com.zenberex.base.utils;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class DragHandler {

    // 目标View最外层容器
    public final ViewGroup container;
    // 可拖动View
    public final View draggedView;
    // 容器高度
    public int parentHeight;
    // 容器宽度
    public int parentWidth;
    // 记录按下的手指在目标view内的偏移量
    public float offsetX;
    public float offsetY;
    // 记录按下时的原始坐标
    public float downX;
    public float downY;
    // 拖动时指定的View位置
    public int left;
    public int top;
    public int right;
    public int bottom;
    // 放手时吸附距离
    public int edgeMargin;
    // 点击事件回调
    public interface OnDraggableClickListener {
        void onClick(View view);
    }
    public OnDraggableClickListener clickListener;

    /**
     * Fields are assigned before the listener is installed; the view's layout params must be
     * MarginLayoutParams, since animateSlide casts them on every release.
     */
    public DragHandler(View draggedView, ViewGroup container, int edgeMargin, OnDraggableClickListener clickListener) {
        this.draggedView = draggedView;
        this.container = container;
        this.clickListener = clickListener;
        this.edgeMargin = edgeMargin;
        setupTouchListener();
    }

    // 为拖动View设置触摸监听器
    public final void setupTouchListener() {

        draggedView.setOnTouchListener((v, event) -> onTouch(v, event));
    }

    public final boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录container宽和高
                parentWidth = container.getWidth();
                parentHeight = container.getHeight();
                // 记录按下时的原始坐标
                downX = event.getRawX();
                downY = event.getRawY();
                // 记录按下的手指在目标控件内的偏移量
                offsetX = event.getRawX() - draggedView.getLeft();
                offsetY = event.getRawY() - draggedView.getTop();
                break;

            // Clamping keeps the view's size: a left of -30 on a 100-wide view becomes 0 to 100.
            // Right and bottom are checked last, so a view wider than the container ends flush
            // right.
            case MotionEvent.ACTION_MOVE:
                // 新的x坐标
                left = (int) (event.getRawX() - offsetX);
                // 新的y坐标
                top = (int) (event.getRawY() - offsetY);
                // 右
                right = left + draggedView.getWidth();
                // 下
                bottom = top + draggedView.getHeight();
                // 左
                if (left < 0) {
                    left = 0;
                    right = draggedView.getWidth();
                }
                // 上
                if (top < 0) {
                    top = 0;
                    bottom = draggedView.getHeight();
                }
                // 右
                if (right > parentWidth) {
                    right = parentWidth;
                    left = right - draggedView.getWidth();
                }
                // 下
                if (bottom > parentHeight) {
                    bottom = parentHeight;
                    top = bottom - draggedView.getHeight();
                }
                draggedView.layout(left, top, right, bottom);
                break;

            // 松手动画
            case MotionEvent.ACTION_UP:
                // Half the free width is the midpoint that picks the side; the division is done in
                // integers before widening, e.g. (1080 - 200) / 2 = 440.
                float offsetSize = (container.getWidth() - draggedView.getWidth()) / 2;

                if (draggedView.getLeft() < offsetSize) {
                    // Duration scales with distance, 500 ms for a full half: left 230 with margin
                    // 10 gives 220 * 500 / 440 = 250 ms.
                    int durationLeft = (draggedView.getLeft() - edgeMargin) * 500 / (int) offsetSize;
                    animateSlide(
                            draggedView,
                            draggedView.getLeft(),
                            edgeMargin,
                            durationLeft);
                } else {
                    int durationRight = (container.getWidth() - draggedView.getRight() - edgeMargin) * 500 / (int) offsetSize;
                    animateSlide(
                            draggedView,
                            draggedView.getLeft(),
                            container.getWidth() - draggedView.getWidth() - edgeMargin,
                            durationRight);
                }
                // 如果手指移动距离不大，就触发点击事件
                if (Math.abs(event.getRawX() - downX) < 5 && Math.abs(event.getRawY() - downY) < 5) {
                    // Reached only for a tap, after the slide has started, so the listener fires
                    // while the view moves to its edge.
                    if (clickListener != null) {
                        clickListener.onClick(draggedView);
                    }
                }
                draggedView.performClick();
                break;
        }
        // Returning true consumes DOWN, which is needed for MOVE and UP to reach this listener.
        return true;
    }

    // 松手时回弹效果
    public final void animateSlide(View view, int from, int to, int duration) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) draggedView.getLayoutParams();
        // Animates the left coordinate only; a negative duration, when the view is already past
        // its target, is set to zero so the view jumps there.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> updatePosition(view, params, animation));
        // 应用动画参数
        animator.setDuration(Math.max(duration, 0));
        animator.start();
    }

    public final void updatePosition(View view, ViewGroup.MarginLayoutParams params, ValueAnimator animation) {
        // Top is raised to at least edgeMargin, so a view dragged above the margin moves down
        // during the slide.
        int top = Math.max(view.getTop(), edgeMargin);
        int currentX = (int) animation.getAnimatedValue();
        // 更新左边距
        view.layout(currentX, top, view.getWidth() + currentX, view.getBottom());
        // 应用更新后的边距
        params.setMargins(currentX, top, 0, 0);
        // Writing the margins too keeps the position when the parent lays out again, which would
        // otherwise undo what layout() set.
        view.setLayoutParams(params);
    }
}
