/*
 * Base dialog fragment that builds a vertical container with a navigation bar whose right image
 * dismisses the dialog, then lets the subclass add its content below and run its data and listener
 * hooks once the view exists. Window size, margins, gravity, animation and outside-touch
 * cancelling are kept in fields. Every setter stores its value and calls updateWindow, which
 * applies them only once the dialog window exists, and onStart applies them again on each show. It
 * also tracks user visibility across resume, pause and hide, forwards EventBus messages on the
 * main thread, and offers lazily created UIView and placeholder helpers.
 */
package com.bribenex.library.basic.basic;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bribenex.library.basic.basic.dict.Direction;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.widget.NavigationBar;
import com.bribenex.library.basic.widget.PlaceHolderView;
import com.bribenex.library.context.UIThread;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 弹窗 Fragment 基类：onCreateView 中调用 initLayoutView，onViewCreated 中依次调用 initData、bindListener；
 * 内容上方带导航栏 navigationbar（默认显示右侧关闭按钮），窗口宽高、边距在 onStart 时生效
 */
public abstract class BasicDialogFragment extends AppCompatDialogFragment {

    protected NavigationBar navigationbar;

    private LinearLayout rootView;
    private View contentView;
    private UIView uiView;
    private PlaceHolderView placeHolderView;

    // 宽高（dp，或 MATCH_PARENT / WRAP_CONTENT），0 表示未设置
    private int width;
    private int height;
    // 左右、上下边距（dp），-1 表示未设置
    private int marginLeftRight = -1;
    private int marginTopBottom = -1;
    private int gravity = Gravity.CENTER;
    /**
     * 0 keeps the dialog's default window animations.
     */
    private int animStyle;
    // 点击外部是否关闭
    private boolean outCancel = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the current theme while dropping the title. setStyle only takes effect when called
        // before the dialog is created, which is why it is done here.
        setStyle(STYLE_NO_TITLE, getTheme());
        // Registered for the whole fragment lifetime until onDestroy, not just while the dialog
        // shows.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = new LinearLayout(requireContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        navigationbar = new NavigationBar(requireContext());
        // Dismisses allowing state loss so the close button also works after the host has saved
        // its state.
        navigationbar.setRightImageViewClickListener(v -> dismissAllowingStateLoss());
        rootView.addView(navigationbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // setContentView adds to rootView, so it may only be called from this hook or later.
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

    protected void setContentView(int layoutResID) {
        // Inflated against rootView so the layout's attributes resolve, but not attached, because
        // setContentView(View) adds it with its own weighted params.
        setContentView(getLayoutInflater().inflate(layoutResID, rootView, false));
    }

    protected void setContentView(View view) {
        this.contentView = view;
        // Height 0 with weight 1 makes the content fill the space under the navigation bar.
        rootView.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void show(FragmentManager manager) {
        // The class name is the tag, which lets showSingle find an existing instance of the same
        // class.
        show(manager, getClass().getName());
    }

    /**
     * 已有同名（同类）弹窗显示时不再显示
     */
    public void showSingle(FragmentManager manager) {
        if (manager.findFragmentByTag(getClass().getName()) == null) {
            show(manager);
        }
    }

    public void runOnUiThread(Runnable runnable) {
        UIThread.runOnUiThread(runnable);
    }

    public UIView getUIView() {
        if (uiView == null) {
            uiView = new UIView(requireContext());
        }
        return uiView;
    }

    public PlaceHolderView getPlaceHolderView() {
        if (placeHolderView == null) {
            // Defaults to covering contentView, so call this after setContentView unless another
            // target was set first.
            setPlaceHolderTarget(contentView);
        }
        return placeHolderView;
    }

    protected void setPlaceHolderTarget(View target) {
        placeHolderView = new PlaceHolderView(requireContext());
        placeHolderView.setTarget(target);
    }

    /**
     * 宽度（dp）
     */
    public void setWidth(int width) {
        this.width = width;
        updateWindow();
    }

    /**
     * 高度（dp）
     */
    public void setHeight(int height) {
        this.height = height;
        updateWindow();
    }

    /**
     * 宽高，大于 0 为 dp，也可传 MATCH_PARENT / WRAP_CONTENT
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        updateWindow();
    }

    /**
     * 左右边距（dp），宽度撑满屏幕减去边距
     */
    public void setMarginLeftRight(int margin) {
        this.marginLeftRight = margin;
        updateWindow();
    }

    /**
     * 上下边距（dp），高度撑满屏幕减去边距
     */
    public void setMarginTopBottom(int margin) {
        this.marginTopBottom = margin;
        updateWindow();
    }

    public void setMargin(int leftRight, int topBottom) {
        this.marginLeftRight = leftRight;
        this.marginTopBottom = topBottom;
        updateWindow();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        updateWindow();
    }

    /**
     * 弹出方向：靠屏幕的哪一边显示（左右时高度撑满）
     */
    public void setShowDirection(Direction direction) {
        // LEFT and RIGHT also force full height. TOP and BOTTOM only change gravity, and no
        // direction changes the width.
        switch (direction) {
            case LEFT:
                gravity = Gravity.START;
                height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case RIGHT:
                gravity = Gravity.END;
                height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case TOP:
                gravity = Gravity.TOP;
                break;
            case BOTTOM:
                gravity = Gravity.BOTTOM;
                break;
            default:
                gravity = Gravity.CENTER;
                break;
        }
        updateWindow();
    }

    /**
     * 窗口进出动画
     */
    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        updateWindow();
    }

    public void setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        updateWindow();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateWindow();
    }

    private void updateWindow() {
        Dialog dialog = getDialog();
        // Setters called before the dialog exists only store their values; onStart applies them.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(outCancel);
        Window window = dialog.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: on a 1080 x 1920 px screen with marginLeftRight 16 and neither height nor
        // marginTopBottom set, the width is 1080 minus twice dp2px(16) and the height is
        // WRAP_CONTENT.
        window.setLayout(size(width, marginLeftRight, dm.widthPixels), size(height, marginTopBottom, dm.heightPixels));
        window.setGravity(gravity);
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
    }

    // 边距优先于宽高；都未设置时包裹内容
    private int size(int value, int margin, int screen) {
        // Negative values such as MATCH_PARENT and WRAP_CONTENT are returned unchanged, so they
        // reach setLayout as layout constants.
        if (margin >= 0) {
            return screen - 2 * DensityUtil.dp2px(requireContext(), margin);
        }
        if (value > 0) {
            return DensityUtil.dp2px(requireContext(), value);
        }
        return value == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }

    public boolean isUserVisible() {
        return isResumed() && !isHidden();
    }

    protected void onUserVisible(boolean isVisibleToUser) {

    }

    /**
     * Together with onPause and onHiddenChanged, reports true only while the fragment is both
     * resumed and not hidden, and false when either stops being so.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        onReceiveMessageEvent(event);
    }

    protected void onReceiveMessageEvent(EventData event) {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Closes the loading indicator only if getUIView was ever called.
        if (uiView != null) {
            uiView.dismissLoading();
        }
        super.onDestroy();
    }
}
