/*
 * Base FrameLayout whose setup hooks run once, on whichever comes first: onFinishInflate for
 * XML-inflated views, or the first onAttachedToWindow for views built in code. The initialized
 * flag guards this. It keeps its own lifecycle: CREATED at init, RESUMED on attach, and in the
 * default mode DESTROYED plus onDestroy on detach. It is registered with the default EventBus
 * while attached, and EventData posts go on the main thread to onReceiveMessageEvent.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.eventbus.EventData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义 View 基类：构造完成后（布局加载完成 onFinishInflate 或首次 attach 时）依次调用
 * initLayoutView、initData、bindListener。
 * 自身是 LifecycleOwner，生命周期随窗口：attach 时 RESUMED，detach 时 DESTROYED 并回调 onDestroy
 */
public abstract class BasicView extends FrameLayout implements LifecycleOwner {

    /**
     * 生命周期跟随 View 自身的窗口 attach/detach
     */
    public static final int LIFE_MODE_VIEW = 0;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Set by the first init so later attaches don't rerun the hooks.
     */
    private boolean initialized;
    private FragmentManager fragmentManager;
    private UIView uiView;

    public BasicView(Context context) {
        super(context);
    }

    public BasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void initLayoutView();

    public abstract void initData();

    public abstract void bindListener();

    /**
     * 生命周期模式，默认 LIFE_MODE_VIEW
     */
    protected int getLifeMode() {
        return LIFE_MODE_VIEW;
    }

    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // CREATED is set before the hooks so observers added there start from at least CREATED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        initLayoutView();
        initData();
        bindListener();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
        // A view reattached after being destroyed stays DESTROYED, and its hooks do not run again.
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }
        // EventBus throws when the same subscriber registers twice, hence the check;
        // onMessageEvent supplies the @Subscribe method that registration requires.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistered on every detach and registered again on the next attach, so no events
        // arrive while detached.
        EventBus.getDefault().unregister(this);
        if (getLifeMode() == LIFE_MODE_VIEW && lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            onDestroy();
        }
    }

    /**
     * 生命周期结束
     */
    protected void onDestroy() {

    }

    public void setContentView(int layoutResID) {
        // Inflated with attachToRoot true, so the layout root becomes a child of this view.
        LayoutInflater.from(getContext()).inflate(layoutResID, this, true);
    }

    public void setContentView(View view) {
        addView(view);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * 未设置时取所在 Activity 的 FragmentManager
     */
    public FragmentManager getFragmentManager() {
        // An explicitly set manager wins over the lookup.
        if (fragmentManager != null) {
            return fragmentManager;
        }
        Context context = getContext();
        // The view's context may wrap the activity, for example in a theme wrapper, so the
        // base-context chain is walked; null is returned if no FragmentActivity is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public UIView getUIView() {
        if (uiView == null) {
            uiView = new UIView(getContext());
        }
        return uiView;
    }

    /**
     * MAIN thread mode delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        onReceiveMessageEvent(event);
    }

    protected void onReceiveMessageEvent(EventData event) {

    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
