package com.jallevel.cashier.retail.desktop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.cloudstub.CloudServer;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.retail.desktop.core.login.LoginActivity;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start: runs the program as Android does, under Robolectric. The manifest's App, then the
 * activity of the launcher intent, then each activity that the program itself starts. On the way it
 * acts as a person at the till would: the server address set in the settings, a login with the
 * seed's cashier 1001/123456, the register bound to store S01 and register 01 when it is not yet.
 * It names each screen and dialog it reaches and writes a screenshot of it to target/screens.
 * The cloud is the stand-in CloudServer on its PostgreSQL (stubs/com/jallevel/cashier/cloudstub/setup-db.sh).
 * Run with: mvn -B test -Dtest=StartTour
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartTour {

    private static final int MAX_SCREENS = 8;
    // 后台（Rx io）处理的等待时间：有操作时等下一个页面，否则只等页面加载
    private static final long WAIT_MS = 60_000, SETTLE_MS = 2_000;

    private final File dir = new File("target/screens");
    private final Set<Dialog> shownDialogs = new HashSet<>();
    private int shots;

    @Test
    public void start() throws Exception {
        CloudServer server = new CloudServer(0);
        // 服务器地址：如同在设置里填入云端的地址
        SP.setServerUrl(server.getUrl());
        // 消息服务(MQ)地址：本机的RabbitMQ
        SP.setMQHost("127.0.0.1");
        dir.mkdirs();
        List<ActivityController<? extends Activity>> open = new ArrayList<>();
        Activity activity = null;
        try {
            IntentForResult started = new IntentForResult(launchIntent(), -1);
            for (int i = 1; started != null && i <= MAX_SCREENS; i++) {
                Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> caller = open.isEmpty() ? null : open.get(open.size() - 1);
                if (caller != null) caller.pause();
                open.add(Robolectric.buildActivity(type, started.intent).setup());
                if (caller != null) caller.stop();
                // 已结束的页面销毁
                for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
                    if (c.get().isFinishing() && c != open.get(open.size() - 1)) open.remove(c.destroy());
                }
                activity = open.get(open.size() - 1).get();
                await(activity, SETTLE_MS, false);
                screenshot(activity, null, type.getSimpleName());
                IntentForResult next = await(activity, act(activity) ? WAIT_MS : 0, true);
                // 为结果而启动的页面结束时，结果交回启动它的页面
                if (caller != null && started.requestCode >= 0 && activity.isFinishing()) {
                    shadowOf(caller.get()).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                started = next;
            }
        } finally {
            server.stop();
        }
        assertEquals(MainActivity.class, activity.getClass());
    }

    private static Intent launchIntent() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        return launch.setComponent(new ComponentName(found.activityInfo.packageName, found.activityInfo.name));
    }

    /**
     * What a person at the till does on a screen; false where there is nothing to do.
     */
    private static boolean act(Activity activity) {
        if (activity instanceof LoginActivity) {
            type(activity, R.id.et_account, "1001");
            type(activity, R.id.et_password, "123456");
            return click(activity, R.id.bv_login);
        }
        if (activity instanceof SettingActivity) {
            // 收银机未绑定：填连锁店号、收银机号后保存
            type(activity, R.id.ed_lsd, "S01");
            type(activity, R.id.ed_cashier, "01");
            return click(activity, R.id.btn_save);
        }
        return false;
    }

    private static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        edit.requestFocus();
        edit.setText(text);
    }

    private static boolean click(Activity activity, int id) {
        return activity.findViewById(id).performClick();
    }

    /**
     * Runs the main looper while background work goes on, and screenshots each dialog that shows
     * meanwhile, for waitMs or, if untilStarted, until the program starts another activity.
     */
    private IntentForResult await(Activity activity, long waitMs, boolean untilStarted) throws Exception {
        long end = System.currentTimeMillis() + waitMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            shootDialogs(activity);
            IntentForResult next = untilStarted ? shadowOf(activity).getNextStartedActivityForResult() : null;
            if (next != null) return next;
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    private void shootDialogs(Activity activity) throws Exception {
        List<DialogFragment> fragments = new ArrayList<>();
        if (activity instanceof FragmentActivity) dialogFragments(((FragmentActivity) activity).getSupportFragmentManager(), fragments);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || !shownDialogs.add(dialog)) continue;
            String name = dialog.getClass().getSimpleName();
            for (DialogFragment fragment : fragments) {
                if (fragment.getDialog() == dialog) name = fragment.getClass().getSimpleName();
            }
            screenshot(activity, dialog, name);
        }
    }

    private static void dialogFragments(FragmentManager manager, List<DialogFragment> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment) found.add((DialogFragment) fragment);
            dialogFragments(fragment.getChildFragmentManager(), found);
        }
    }

    /**
     * Draws the activity and, if given, a dialog centred over it.
     */
    private void screenshot(Activity activity, Dialog dialog, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File shot = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + shots + ": " + name + " -> " + shot.getPath());
    }
}
