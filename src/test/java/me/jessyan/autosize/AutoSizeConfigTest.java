package me.jessyan.autosize;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoSizeConfigTest {

    @Before
    public void setUp() {
        // 与App相同：横屏按1366×768dp、竖屏按360×640dp设计
        AutoSizeConfig.getInstance().setExcludeFontScale(true).setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                AutoSizeConfig.getInstance().setDesignWidthInDp(landscape ? 1366 : 360).setDesignHeightInDp(landscape ? 768 : 640);
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            }
        });
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-xhdpi")
    public void landscapeScreenFitsLandscapeDesignWidth() {
        DisplayMetrics metrics = Robolectric.buildActivity(Activity.class).create().get().getResources().getDisplayMetrics();

        assertEquals(2560f / 1366, metrics.density, 1e-4);
        assertEquals(metrics.density, metrics.scaledDensity, 1e-4);
        assertEquals((int) (2560f / 1366 * 160), metrics.densityDpi);
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-port-xxhdpi")
    public void portraitScreenFitsPortraitDesignWidth() {
        DisplayMetrics metrics = Robolectric.buildActivity(Activity.class).create().get().getResources().getDisplayMetrics();

        assertEquals(1200f / 360, metrics.density, 1e-4);
        assertEquals(360, Math.round(metrics.widthPixels / metrics.density));
    }
}
