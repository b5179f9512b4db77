/*
 * Auto-advancing carousel that holds the current item view plus, during a slide, the one moving
 * out. setData resets to the first item. startScroll sets the scrolling flag and schedules next
 * through a posted runnable, and every show reschedules, so the chain runs until pauseScroll,
 * detach or new data. Scheduling needs scrolling on, at least two items and a shown item;
 * subclasses supply only the item views.
 */
package com.bribenex.library.basic.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播：逐个显示由 onCreateItemView 创建的项，每项停留 OnNextIntervalTime 给出的秒数（默认 3 秒），
 * 切换时新项从右侧滑入
 *
 * @param <T> 数据类型
 * @param <E> 子类自身，用于链式调用
 */
@SuppressWarnings("unchecked")
public abstract class BasicBanner<T, E extends BasicBanner<T, E>> extends FrameLayout {

    private final List<T> data = new ArrayList<>();
    /**
     * One shared runnable instance, so each removeCallbacks cancels the pending step.
     */
    private final Runnable nextRunnable = this::next;
    /**
     * Index of the shown item, -1 before any data; scheduleNext checks it before reading data.
     */
    private int position = -1;
    private int scrollSpeed = 500;
    private boolean allowUserTouch = true;
    private boolean scrolling;
    private OnNextIntervalTime<T> onNextIntervalTime;

    public BasicBanner(Context context) {
        super(context);
    }

    public BasicBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 创建第 position 项的视图
     */
    public abstract View onCreateItemView(T entity, int position);

    /**
     * 切换动画时长（毫秒）
     */
    public E setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
        return (E) this;
    }

    /**
     * 是否允许用户触摸（不允许时拦截触摸事件）
     */
    public E setAllowUserTouch(boolean allowUserTouch) {
        this.allowUserTouch = allowUserTouch;
        return (E) this;
    }

    public E setOnNextIntervalTime(OnNextIntervalTime<T> onNextIntervalTime) {
        this.onNextIntervalTime = onNextIntervalTime;
        return (E) this;
    }

    /**
     * 设置数据并显示第一项
     */
    public E setData(List<T> list) {
        // Cancels the pending step first so it cannot run against the new list with an old
        // position.
        removeCallbacks(nextRunnable);
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        removeAllViews();
        position = -1;
        if (!data.isEmpty()) {
            // The first item appears without animation; if scrolling is already on, show schedules
            // the next step.
            show(0, false);
        }
        return (E) this;
    }

    public void startScroll() {
        scrolling = true;
        scheduleNext();
    }

    public void pauseScroll() {
        scrolling = false;
        removeCallbacks(nextRunnable);
    }

    private void scheduleNext() {
        removeCallbacks(nextRunnable);
        // No timer for a single item, an empty list or while paused.
        if (!scrolling || data.size() < 2 || position < 0) {
            return;
        }
        // The delay depends on the item now shown; for example, a return of 5 posts next after
        // 5000 ms, and without the callback the delay is 3000 ms.
        long seconds = onNextIntervalTime != null ? onNextIntervalTime.getNextIntervalTime(data.get(position), position) : 3;
        postDelayed(nextRunnable, seconds * 1000);
    }

    private void next() {
        // Wraps to the start: with 3 items, position 2 moves to 0.
        show((position + 1) % data.size(), true);
    }

    private void show(int index, boolean animate) {
        // The last child is the one on top; an item still sliding out sits earlier and is removed
        // by its own end action.
        View old = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        View view = onCreateItemView(data.get(index), index);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        position = index;
        if (old != null) {
            // Without a measured width there is nothing to slide across, so the old view is simply
            // removed.
            if (animate && getWidth() > 0) {
                view.setTranslationX(getWidth());
                // The new view starts one width to the right, and both views move left together
                // over scrollSpeed ms, 500 by default. The old view leaves the layout when its
                // animation ends.
                view.animate().translationX(0).setDuration(scrollSpeed).start();
                old.animate().translationX(-getWidth()).setDuration(scrollSpeed).withEndAction(() -> removeView(old)).start();
            } else {
                removeView(old);
            }
        }
        scheduleNext();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When touch is not allowed, every event is intercepted here and consumed in onTouchEvent,
        // so children never receive it.
        return !allowUserTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !allowUserTouch || super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer after reattach if scrolling was on, since detach removed the pending
        // step.
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the posted step stops the chain while the view is detached.
        removeCallbacks(nextRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnNextIntervalTime<T> {
        /**
         * 第 position 项的停留时间（秒）
         */
        long getNextIntervalTime(T entity, int position);
    }
}
