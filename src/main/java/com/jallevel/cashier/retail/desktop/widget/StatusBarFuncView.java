/*
 * Builds, entirely in code, a strip holding a red offline notice, a network icon, a settings
 * button and an exit button. Network state comes from NetChecker, whose listener is added when the
 * view attaches to a window and removed when it detaches, so only an attached view receives
 * updates. Each update is logged and then applied by changeNetState, which swaps the icon and
 * toggles the notice. Settings opens behind an authority check, and exit asks for confirmation
 * before closing the app.
 */
package com.jallevel.cashier.retail.desktop.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.utils.NetChecker;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.login.LoginActivity;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;
import com.bribenex.library.basic.basic.BasicView;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.util.ActivityUtil;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.FastClickCheck;

public class StatusBarFuncView extends BasicView {

    private ImageView netView;
    private TextView tvMessage;

    public StatusBarFuncView(Context context) {
        super(context);
    }

    public StatusBarFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarFuncView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarFuncView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initLayoutView() {
        // No layout resource is used; generateContentView builds the hierarchy and also assigns
        // netView and tvMessage, which changeNetState relies on.
        setContentView(generateContentView());
    }

    @Override
    protected int getLifeMode() {
        return 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adding here and removing in onDetachedFromWindow keeps registrations paired across
        // repeated attach and detach cycles.
        NetChecker.get().addListener(networkStateListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NetChecker.get().removeListener(networkStateListener);
    }

    /**
     * Each state report is written to the event log under "checkNet" before the icons change.
     */
    private final NetChecker.NetworkStateListener networkStateListener = b -> {
        if (b) {
            Log.event("checkNet", "网络已连接");
        } else {
            Log.event("checkNet", "无法访问互联网络");
        }
        changeNetState(b);
    };

    /**
     * The icon starts hidden and becomes visible on the first state report, while the offline text
     * shows only while disconnected.
     */
    private void changeNetState(boolean connected) {
        netView.setImageResource(connected ? R.mipmap.ic_net_connected : R.mipmap.ic_net_unconnect);
        tvMessage.setVisibility(connected ? View.GONE : View.VISIBLE);
        netView.setVisibility(View.VISIBLE);
    }

    private View generateContentView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // Shared paddings of 10dp horizontally and 9dp vertically, converted to pixels for this
        // context.
        int hPadding = DensityUtil.dp2px(getContext(), 10);
        int vPadding = DensityUtil.dp2px(getContext(), 9);
        // 网络提示image
        netView = new ImageView(getContext());
        netView.setPadding(hPadding, vPadding, netView.getRight(), vPadding);
        netView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        netView.setImageResource(R.mipmap.ic_net_unconnect);
        // Kept hidden until NetChecker reports a state, so no icon appears before the first check.
        netView.setVisibility(View.GONE);
        // 网络提示文字
        tvMessage = new TextView(getContext());
        tvMessage.setBackgroundColor(Color.RED);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvMessage.setPadding(hPadding, 0, hPadding, 0);
        tvMessage.setGravity(Gravity.CENTER_VERTICAL);
        tvMessage.setText("无法连接网络");
        // Hidden at start; only changeNetState shows it, and only for a disconnected state.
        tvMessage.setVisibility(View.GONE);

        // 系统参数设置btn
        ImageView settingView = new ImageView(getContext());
        settingView.setPadding(hPadding, vPadding, settingView.getRight(), vPadding);
        settingView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settingView.setImageResource(R.mipmap.ic_fun_setting);
        // 关闭btn
        ImageView closeView = new ImageView(getContext());
        closeView.setPadding(hPadding, vPadding, closeView.getRight(), vPadding);
        closeView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        closeView.setImageResource(R.mipmap.ic_func_close);


        // 设置btn的点击事件
        settingView.setOnClickListener(v -> {
            // The settings screen opens only after the SETTING authority check passes. The context
            // is cast to Activity, so this view must be hosted by one. The boolean tells
            // SettingActivity whether it was opened from the login screen.
            CashierAuthCheck.check(getFragmentManager(), CashierAuthCheck.AuthKey.SETTING ,(auth) -> {
                SettingActivity.startForResult(((Activity) getContext()), (getContext() instanceof LoginActivity));
            });
        });

        // 关闭btn
        closeView.setOnClickListener(v -> {
                    // FastClickCheck.check runs on the clicked view before the confirmation dialog
                    // is built.
                    FastClickCheck.check(v);
                    // Cancel only closes the dialog; confirm dismisses it and then calls
                    // ActivityUtil.exitApp with true.
                    new PromptDialog.Builder(getContext()).setTitle("提示").setMessage("确定要退出收银系统")
                            .setLeftBtn("取消", null)
                            .setRightBtn("确定", getResources().getColor(R.color.blue), (promptDialog, o) -> {
                                promptDialog.dismiss();
                                // 直接调用退出程序
                                ActivityUtil.exitApp(true);
                            }).create().show();
                }
        );
        // The order in which children are added sets the left-to-right order: notice, network
        // icon, settings, close.
        layout.addView(tvMessage);
        layout.addView(netView);
        layout.addView(settingView);
        layout.addView(closeView);
        return layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListener() {

    }

    @Override
    protected void onDestroy() {

    }
}
