/*
 * Base fragment that puts the subclass's content in a FrameLayout it creates as the page root,
 * then runs the data and listener hooks once the view exists. It registers with EventBus for its
 * whole lifetime and passes messages to an overridable hook on the main thread. It reports user
 * visibility changes from resume, pause and hide, and lets the host activity offer it key-up
 * events. UIView and placeholder helpers are created on first use.
 */
package com.bribenex.library.basic.basic;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.widget.PlaceHolderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类：onCreateView 中调用 initLayoutView 设置布局（放在页面根视图 FrameLayout 中），onViewCreated 中依次调用 initData、bindListener
 */
public abstract class BasicFragment extends Fragment {

    // 页面根视图，内容和占位视图都放在其中
    private FrameLayout rootView;
    private View contentView;
    private UIView uiView;
    private PlaceHolderView placeHolderView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = new FrameLayout(requireContext());
        initLayoutView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        bindListener();
    }

    public abstract void initLayoutView();

    public abstract void initData();

    public abstract void bindListener();

    protected void setContentView(int resId) {
        // Inflated against rootView for correct layout params, but attached by
        // setContentView(View), which gives it full size.
        setContentView(getLayoutInflater().inflate(resId, rootView, false));
    }

    protected void setContentView(View view) {
        // Calling this again adds another child on top and changes the view that findViewById
        // searches.
        this.contentView = view;
        rootView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Searches only the content view, so setContentView must have run first. Otherwise contentView
     * is null and the call throws NullPointerException.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return contentView.findViewById(id);
    }

    public UIView getUIView() {
        if (uiView == null) {
            uiView = new UIView(requireContext());
        }
        return uiView;
    }

    /**
     * 占位视图（加载中、空数据、错误），默认盖在整个内容上
     */
    public PlaceHolderView getPlaceHolderView() {
        if (placeHolderView == null) {
            setPlaceHolderTarget(contentView);
        }
        return placeHolderView;
    }

    /**
     * 设置占位视图覆盖的目标 View
     */
    protected void setPlaceHolderTarget(View target) {
        placeHolderView = new PlaceHolderView(requireContext());
        placeHolderView.setTarget(target);
    }

    public void finish() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity().finish();
    }

    /**
     * 是否对用户可见：已 resume 且未隐藏
     */
    public boolean isUserVisible() {
        return isResumed() && !isHidden();
    }

    /**
     * 对用户可见状态变化：resume/pause 及 show/hide 时回调
     */
    protected void onUserVisible(boolean isVisibleToUser) {

    }

    /**
     * onResume and onPause skip hidden fragments, and onHiddenChanged skips fragments that are not
     * resumed. So onUserVisible(true) fires only when both conditions become true, and false fires
     * when either ends.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onUserVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onUserVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            onUserVisible(!hidden);
        }
    }

    /**
     * 按键抬起，由宿主 Activity 分发，返回 true 表示已处理
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns false by default, so BasicNavigationActivity passes the key on to its own
        // handling.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        onReceiveMessageEvent(event);
    }

    protected void onReceiveMessageEvent(EventData event) {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (uiView != null) {
            uiView.dismissLoading();
        }
        super.onDestroy();
    }
}
