/*
 * Keeps one process-wide helper that owns the customer-facing second-screen presentation.
 * CATERING_DESKTOP builds use the catering presentation and all other builds use the retail one,
 * and every method picks its field by DataEnv.getAppType(). open remembers the host activity's
 * class and dismisses the current presentation when that class changes. When a presentation is
 * already showing, open only reapplies the config; otherwise it needs display 1 and the overlay
 * permission before it creates and shows one. updateLayout, updateGoodsListUI and updateMemberUI
 * do nothing unless the current presentation is showing.
 */
package com.jallevel.cashier.biz.presentation;

import android.Manifest;
import android.app.Activity;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevel.cashier.biz.presentation.catering.SecCateringPresentation;
import com.jallevel.cashier.biz.presentation.retail.SecScreenPresentation;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.DualScreenEntity;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.MType;
import com.bribenex.library.basic.util.MultiScreenUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.permission.PermissionHelper;

import java.util.List;

/**
 * 副屏管理工具类
 */
public final class SecScreeHelper {

    /**
     * Class name of the activity the current presentation was opened from, used to detect a change
     * of host.
     */
    private String hostClassName;
    private SecScreenPresentation screenPresentation;
    private SecCateringPresentation cateringPresentation;

    public static SecScreeHelper get() {
        return InstanceHolder.instance;
    }

    public void open(Activity activity) {
        open(activity, true, DualScreenEntity.getConfig());
    }

    public void open(Activity activity, boolean isCheckOpen, DualScreenEntity config) {
        // A presentation built with one activity as its context is dismissed when open is called
        // from a different activity class, so the next steps create a new one for the new host.
        if (!StringUtil.equalsValue(activity.getClass().getName(), hostClassName)) {
            hostClassName = activity.getClass().getName();
            dismiss();
        }

        // Passing false lets a caller open the screen even when the config has it switched off.
        if (isCheckOpen) {
            if (!config.isOpen()) {
                return;
            }
        }

        // An already visible screen is updated in place rather than created again.
        if (isValid()) {
            updateLayout(config);
            return;
        }

        // Index 1 is the secondary display; without one, open does nothing further.
        Display display = MultiScreenUtil.get().getDisplay(1);
        if (display != null) {
            MultiScreenUtil.get().requestOverlayPermission(activity, new MultiScreenUtil.IBack() {
                @Override
                public void onSuccess() {
                    //外接屏展示
                    if (DataEnv.getAppType() == MType.DevType.CATERING_DESKTOP) {
                        // The catering screen also needs storage write permission, and this cast
                        // requires the host to be an AppCompatActivity.
                        PermissionHelper.init((AppCompatActivity) activity)
                                .setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(() -> {
                                    // An existing catering instance is reused and shown again,
                                    // keeping the config it was built with.
                                    if (cateringPresentation == null) {
                                        cateringPresentation = new SecCateringPresentation(activity, display, config);
                                        cateringPresentation.allowCanShowOnOtherApp();
                                    }
                                    MultiScreenUtil.get().show(cateringPresentation);
                                });
                    } else {
                        // The retail screen is shown only when it is created here; an existing
                        // instance that is still showing is kept as it is.
                        if (screenPresentation == null || !screenPresentation.isShowing()) {
                            screenPresentation = new SecScreenPresentation(activity, display, config);
                            screenPresentation.allowCanShowOnOtherApp();
                            MultiScreenUtil.get().show(screenPresentation);
                        }
                    }
                }

                @Override
                public void onNeedPermission() {

                }
            });
        }
    }

    public void updateLayout(DualScreenEntity config) {
        if (!isValid()) {
            return;
        }
        if (DataEnv.getAppType() == MType.DevType.CATERING_DESKTOP) {
            cateringPresentation.updateScreenMode(config);
            cateringPresentation.updateAdContentUI(config);
        } else {
            screenPresentation.updateScreenMode(config);
            screenPresentation.updateAdContentUI(config);
        }
    }

    public void updateGoodsListUI(List<ShoppingGoods> goodsList, OrderGoodsTotalResult resultEntity) {
        if (!isValid()) {
            return;
        }

        if (DataEnv.getAppType() == MType.DevType.CATERING_DESKTOP) {
            cateringPresentation.updateGoodsListUI(goodsList, resultEntity);
        } else {
            screenPresentation.updateGoodsListUI(goodsList, resultEntity);
        }
    }

    public void updateMemberUI(MemberEntity entity) {
        if (!isValid()) {
            return;
        }
        if (DataEnv.getAppType() == MType.DevType.CATERING_DESKTOP) {
            cateringPresentation.updateMemberUI(entity);
        } else {
            screenPresentation.updateMemberUI(entity);
        }
    }

    /**
     * Only the field for the current app type is dismissed and cleared; the other type's field is
     * left untouched.
     */
    public void dismiss() {
        if (DataEnv.getAppType() == MType.DevType.CATERING_DESKTOP) {
            MultiScreenUtil.get().dismiss(cateringPresentation);
            cateringPresentation = null;
        } else {
            MultiScreenUtil.get().dismiss(screenPresentation);
            screenPresentation = null;
        }
    }

    /**
     * Valid means the presentation for the current app type exists and is showing, the guard used
     * by every update method.
     */
    private boolean isValid() {
        if (DataEnv.getAppType() == MType.DevType.CATERING_DESKTOP) {
            return cateringPresentation != null && cateringPresentation.isShowing();
        } else {
            return screenPresentation != null && screenPresentation.isShowing();
        }
    }

    /**
     * Holder class: the single instance is created when get() is first called, under the JVM's
     * class-initialisation locking.
     */
    private static final class InstanceHolder {
        private static final SecScreeHelper instance = new SecScreeHelper();
    }
}
