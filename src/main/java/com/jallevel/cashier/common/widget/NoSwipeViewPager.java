/*
 * Blocks user paging: canSwipe starts false and nothing here sets it, so both touch handlers
 * return false and touch swipes never change pages.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不可以滑动的 ViewPager
 */
public class NoSwipeViewPager extends ViewPager {

    private boolean canSwipe = false;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and in onInterceptTouchEvent leaves touches to child views and
        // stops drags.
        if (!canSwipe) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
