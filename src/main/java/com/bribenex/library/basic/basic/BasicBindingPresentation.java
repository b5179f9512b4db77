/*
 * Base presentation for a secondary display that inflates its layout through data binding and acts
 * as its own lifecycle owner. onCreate marks the lifecycle CREATED and runs the subclass's layout,
 * data and listener hooks. Attaching to the window moves it to RESUMED, refreshes the binding and
 * registers for EventBus messages, and detaching reverses all three. Because the binding's
 * lifecycle owner is this presentation, bound LiveData is observed only while it is attached.
 */
package com.bribenex.library.basic.basic;

import android.app.Presentation;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bribenex.library.basic.eventbus.EventData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 副屏 Presentation 基类：onCreate 时依次调用 initLayoutView、initData、bindListener，
 * 显示期间接收 EventBus 消息；自身是 LifecycleOwner，显示时 RESUMED，离开窗口时回到 CREATED（可再次显示）
 */
public abstract class BasicBindingPresentation<B extends ViewDataBinding> extends Presentation implements LifecycleOwner {

    protected B binding;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasicBindingPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        initLayoutView();
        initData();
        bindListener();
    }

    public abstract void initLayoutView();

    public abstract void initData();

    public abstract void bindListener();

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent and then handed to the dialog window; binding stays null until a
        // layout id is set here.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        binding.setLifecycleOwner(this);
        // Applies the initial binding values right away instead of waiting for the next frame.
        binding.executePendingBindings();
        super.setContentView(binding.getRoot());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (binding != null) {
            // Forces every binding expression to be re-evaluated, since a previous detach called
            // unbind.
            binding.invalidateAll();
        }
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 允许在其他应用之上显示（悬浮窗类型的窗口，需要悬浮窗权限）；
     * Android 11 起窗口类型在创建时已定（副屏的 Presentation 类型），之后改动 show 时报错，保持原类型
     */
    public void allowCanShowOnOtherApp() {
        // TYPE_APPLICATION_OVERLAY is used from Android 8.0 and TYPE_SYSTEM_ALERT below it; on
        // Android 11 and later nothing changes.
        if (getWindow() != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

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
