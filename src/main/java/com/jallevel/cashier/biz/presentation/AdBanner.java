/*
 * A carousel of advertisement images whose image loads are sized to the screen the ads appear on.
 * Every constructor calls init, which picks that size. With DataEnv.isSelf() it uses the device
 * screen; otherwise it uses the second display that DisplayManager reports. init also fixes the
 * scroll speed, blocks touch and gives each item its own display interval. onCreateItemView then
 * builds one stretched, full-size ImageView per ad, loading it at the chosen size.
 */
package com.jallevel.cashier.biz.presentation;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.dto.ValidAdDTO;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ViewUtil;
import com.bribenex.library.basic.widget.banner.BasicBanner;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.image.ImageLoader;

public class AdBanner extends BasicBanner<ValidAdDTO, AdBanner> {

    /**
     * Defaults kept in the non-self branch when DisplayManager is unavailable or reports only one
     * display.
     */
    private int screenWidth = 1280;
    private int screenHeight = 600;

    public AdBanner(Context context) {
        super(context);
        init();
    }

    public AdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (DataEnv.isSelf()) {
            screenWidth = ViewUtil.getScreenWidth();
            screenHeight = ViewUtil.getScreenHeight();
        } else {
            DisplayManager mDisplayManager = (DisplayManager) AppContext.get().getSystemService(Context.DISPLAY_SERVICE);
            if (mDisplayManager != null) {
                Display[] presentationDisplays = mDisplayManager.getDisplays();
                //获取其它屏
                if (presentationDisplays.length > 1) {
                    screenWidth = ViewUtil.getDisplayWidth(presentationDisplays[1]);
                    screenHeight = ViewUtil.getDisplayHeight(presentationDisplays[1]);
                }
            }
        }

        super.setScrollSpeed(1000);
        super.setAllowUserTouch(false);
        super.setOnNextIntervalTime(new OnNextIntervalTime<ValidAdDTO>() {
            @Override
            public long getNextIntervalTime(ValidAdDTO entity, int position) {
                // A disp_time of 0 or -5 both yield 2; positive values are used as they are.
                if (entity.getDisp_time() <= 0) {
                    return 2;
                }
                return entity.getDisp_time();
            }
        });
    }

    @Override
    public View onCreateItemView(ValidAdDTO entity, int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the banner without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The default resource is used only when src is empty and a resource id is present; an
        // empty src without a resource id still goes to the src overload.
        if (ObjectUtil.isEmpty(entity.getSrc()) && entity.getDefaultImageResId() != null) {
            ImageLoader.get().load(imageView, entity.getDefaultImageResId().intValue(), screenWidth, screenHeight);
        } else {
            ImageLoader.get().load(imageView, entity.getSrc(), screenWidth, screenHeight);
        }
        return imageView;
    }
}
