/*
 * Turns a RelativeLayout into a container that can block touches to its children. While
 * disallowed, onInterceptTouchEvent claims every touch event, so children never receive them. The
 * layout dims to half opacity as a visual cue.
 */
package com.jallevel.cashier.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class EventControlRelativeLayout extends RelativeLayout {

    private boolean isAllowEvent = true;

    public EventControlRelativeLayout(Context context) {
        super(context);
    }

    public EventControlRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventControlRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EventControlRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isAllowEvent) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Only the flag and alpha change here. The blocking takes effect at the next touch the layout
     * intercepts.
     */
    public void setAllowEvent(boolean isAllowEvent) {
        this.isAllowEvent = isAllowEvent;
        setAlpha(this.isAllowEvent ? 1 : 0.5f);
    }
}
