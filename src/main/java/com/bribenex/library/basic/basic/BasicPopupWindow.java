/*
 * Base popup window that sizes to its content, uses a transparent background and reports its own
 * lifecycle. The constructor sets CREATED, watches the host's lifecycle when the context is a
 * LifecycleOwner, then calls initLayoutView, initData and bindListener in that order, so a
 * subclass builds its view before anyone shows it. The overridden show methods end in onShow,
 * which moves to RESUMED, and dismiss moves back to CREATED. After the host is destroyed the state
 * stays DESTROYED.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bribenex.library.basic.basic.dict.Direction;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DensityUtil;

/**
 * PopupWindow 基类：构造时依次调用 initLayoutView、initData、bindListener。
 * 自身是 LifecycleOwner：显示时 RESUMED，关闭后回到 CREATED，宿主（context 为 LifecycleOwner 时）销毁时 DESTROYED
 */
public abstract class BasicPopupWindow extends android.widget.PopupWindow implements LifecycleOwner {

    private final Context context;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private UIView uiView;

    public BasicPopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // CREATED is set before the subclass hooks run, so observers they register start from at
        // least CREATED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                }
            });
        }
        // The hooks run inside the base constructor, so subclass fields with declared initial
        // values are not yet assigned while these run.
        initLayoutView();
        initData();
        bindListener();
    }

    public abstract void initLayoutView();

    public abstract void initData();

    public abstract void bindListener();

    public Context getContext() {
        return context;
    }

    public BasicPopupWindow setContentView(int layoutResID) {
        // Inflated without a parent, so the root's layout_ attributes are not applied; the size
        // comes from setWidth and setHeight.
        super.setContentView(LayoutInflater.from(context).inflate(layoutResID, null));
        return this;
    }

    /**
     * 点击外部是否关闭
     */
    public BasicPopupWindow setTouchOutDismiss(boolean touchOutDismiss) {
        // Outside touch and focus are switched together; when focusable, the popup also takes key
        // input such as back.
        setOutsideTouchable(touchOutDismiss);
        setFocusable(touchOutDismiss);
        return this;
    }

    /**
     * 宽度（dp）
     */
    public BasicPopupWindow setDPWidth(int width) {
        // Width is given in dp and converted to pixels; the height stays WRAP_CONTENT.
        setWidth(DensityUtil.dp2px(context, width));
        return this;
    }

    /**
     * Created on first use, so each popup has one UIView.
     */
    public UIView getUIView() {
        if (uiView == null) {
            uiView = new UIView(context);
        }
        return uiView;
    }

    /**
     * 在 anchor 的指定方向显示
     */
    public void showAtDirection(View anchor, Direction direction, int xoff, int yoff) {
        // A content view must already be set; it is measured UNSPECIFIED to get its natural size.
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // An explicit pixel size wins; WRAP_CONTENT and MATCH_PARENT are negative, so they fall
        // back to the measured size.
        int w = getWidth() > 0 ? getWidth() : content.getMeasuredWidth();
        int h = getHeight() > 0 ? getHeight() : content.getMeasuredHeight();
        int x = 0;
        int y = 0;
        // Offsets are relative to the default drop-down spot under the anchor's start edge. Anchor
        // 100x40, popup 60x30: TOP gives y = -70, so the popup ends at the anchor's top. CENTER
        // gives x = 20 and y = -35, which centers the popup on the anchor. BOTTOM leaves 0,0, a
        // plain drop-down.
        switch (direction) {
            case TOP:
                y = -anchor.getHeight() - h;
                break;
            case LEFT:
                x = -w;
                y = -anchor.getHeight();
                break;
            case RIGHT:
                x = anchor.getWidth();
                y = -anchor.getHeight();
                break;
            case CENTER:
                x = (anchor.getWidth() - w) / 2;
                y = -(anchor.getHeight() + h) / 2;
                break;
            default:
                break;
        }
        // Gravity.START makes x count from the anchor's start edge.
        showAsDropDown(anchor, x + xoff, y + yoff, Gravity.START);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        onShow();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        onShow();
    }

    private void onShow() {
        // A destroyed lifecycle is never brought back by showing again.
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // isAtLeast(STARTED) is false for CREATED and DESTROYED, so a repeated dismiss, or one
        // after destruction, leaves the state unchanged.
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
