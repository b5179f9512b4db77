// Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served.
// Adapts each activity to the design size when it is created: its DisplayMetrics (and the
// application's) get density = screen width in px / design width in dp, so that the design width
// in dp fills the screen; scaledDensity follows, times the user's font scale unless excluded.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private Application application;
    private int designWidthInDp;
    private int designHeightInDp;
    private boolean excludeFontScale;
    private boolean log;
    private onAdaptListener onAdaptListener;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            autoConvertDensity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private AutoSizeConfig() {
    }

    /**
     * Registers the adaptation with the running application the first time it is seen.
     */
    public static AutoSizeConfig getInstance() {
        INSTANCE.register();
        return INSTANCE;
    }

    private synchronized void register() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            app = null;
        }
        if (app != null && app != application) {
            application = app;
            app.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    private void autoConvertDensity(Activity activity) {
        onAdaptListener listener = onAdaptListener;
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (designWidthInDp > 0) {
            float density = (float) metrics.widthPixels / designWidthInDp;
            float fontScale = excludeFontScale ? 1f : activity.getResources().getConfiguration().fontScale;
            setDensity(metrics, density, fontScale);
            setDensity(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
            if (log) {
                Log.d("AutoSize", String.format("%s: %sx%s dp, density = %s",
                        activity.getClass().getSimpleName(), designWidthInDp, designHeightInDp, density));
            }
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void setDensity(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    /**
     * Fragments share their activity's resources and are adapted with it, so there is nothing more
     * to do for them.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }
}
