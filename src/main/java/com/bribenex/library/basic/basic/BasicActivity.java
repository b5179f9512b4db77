/*
 * Base activity that builds a navigation bar, registers with the default EventBus, then runs the
 * subclass's layout, data and listener hooks in that order. Every content view a subclass sets is
 * wrapped in a vertical LinearLayout below that bar, so the bar always sits on top. EventBus
 * messages arrive on the main thread and are passed to an overridable hook. Destroy unregisters
 * and closes any loading indicator.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.widget.NavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 基类：onCreate 中依次调用 initLayoutView、initData、bindListener，
 * 布局上方带一个默认隐藏的导航栏 navigationbar
 */
public abstract class BasicActivity extends AppCompatActivity {

    protected NavigationBar navigationbar;

    private UIView uiView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationbar = new NavigationBar(this);
        navigationbar.setVisibility(View.GONE);
        navigationbar.setRightImageViewShow(false);
        // Clicking the right image finishes the activity. It starts with
        // setRightImageViewShow(false), just as the bar itself starts GONE.
        navigationbar.setRightImageViewClickListener(v -> finish());
        // Registered before the init hooks run, so events posted on the main thread while the
        // subclass sets up already reach onReceiveMessageEvent.
        EventBus.getDefault().register(this);
        initLayoutView();
        initData();
        bindListener();
    }

    /**
     * 设置布局
     */
    public abstract void initLayoutView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 绑定监听
     */
    public abstract void bindListener();

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the layout root's own layout params are dropped; the
        // wrapper below supplies new ones.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    /**
     * 内容放在导航栏下方
     */
    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(navigationbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the content fill whatever height the navigation bar leaves.
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    public Context getContext() {
        return this;
    }

    public UIView getUIView() {
        // Created on first use and reused afterwards; onDestroy only touches it if it was created.
        if (uiView == null) {
            uiView = new UIView(this);
        }
        return uiView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        onReceiveMessageEvent(event);
    }

    /**
     * 收到 EventBus 消息
     */
    protected void onReceiveMessageEvent(EventData event) {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (uiView != null) {
            uiView.dismissLoading();
        }
        super.onDestroy();
    }
}
