/*
 * A JUnit rule that clears process-wide caches and static state before each test, starts a
 * CloudServer and points the server URL and MQ host at it, and afterwards stops the server and
 * drops the local database. start() logs in, binds the register on the settings screen and returns
 * the main cashier activity. The static helpers find views by text, type, press enter, click,
 * authorise, pay in cash, and read or change the CloudServer's database. Every wait goes through
 * await, which advances the main looper and polls a callable until it gives a non-null value or 60
 * seconds of real time pass.
 */
package com.jallevel.cashier.retail.desktop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.library.basic.util.ActivityUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.FastClickCheck;
import com.jallevel.cashier.biz.auth.CashierAuthDialog;
import com.jallevel.cashier.biz.checkout.dialog.OtherPayDialog;
import com.jallevel.cashier.biz.presentation.SecScreeHelper;
import com.jallevel.cashier.cloudstub.CloudServer;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.config.RetailSetting;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.login.LoginActivity;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.dialog.MoreFunDialog;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 测试里的收银员（JUnit 规则）：每个测试前清掉进程里的缓存、起云端替身并把服务器地址指向它，测试后停掉；
 * start() 如同收银员开机：登录 1001/123456、绑定门店 S01 收银机 01、拉取数据后进入收银主页。
 * 其余为在页面上的操作：输入、扫码、现金结算，以及运行主线程消息循环等后台结果。
 */
public class Till extends ExternalResource {

    /**
     * Created in before and stopped in after, and the app reaches it only through the URL written
     * to SP.
     */
    private CloudServer server;

    @Override
    protected void before() throws Throwable {
        // 如同每次启动：清掉上一个测试留在进程里的缓存
        SP.reset();
        CTX.get().reset();
        // 防连击的上次点击时间也留在进程里，而每个测试的时钟重新开始
        Field lastClick = FastClickCheck.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so the target object passed to setLong is null.
        lastClick.setLong(null, 0);
        // 收银模式等设置也缓存在进程里（RetailSetting），如同重启后重新从存储读
        Field otherConfig = RetailSetting.class.getDeclaredField("otherConfig");
        otherConfig.setAccessible(true);
        otherConfig.set(RetailSetting.get(), null);
        // 事件总线的默认实例也在进程里：上一个测试留下的页面不再收到本测试的事件
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static default instance cleared, the next EventBus.getDefault() builds a new
        // bus, so subscribers registered in earlier tests are gone.
        bus.set(null, null);
        // 页面栈（ActivityUtil）也在进程里：上一个测试留下的页面（如副屏自助）不再算作已启动
        Field activities = ActivityUtil.class.getDeclaredField("ACTIVITIES");
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
        // 副屏（SecScreeHelper）也在进程里：上一个测试的收银主页留下的副屏关掉，本测试的收银主页重新创建
        SecScreeHelper.get().dismiss();
        // The server is started and its URL written only after all the resets, so these values are
        // the ones this test starts with.
        server = new CloudServer(0);
        SP.setServerUrl(server.getUrl());
        SP.setMQHost("127.0.0.1");
    }

    @Override
    protected void after() {
        server.stop();
        // 本地库随每个测试的应用重建，如同新装的收银机
        try {
            // The open database is closed first, and then the static reference is cleared so the
            // process no longer holds the closed instance.
            DB.get().close();
            Field db = DB.class.getDeclaredField("db");
            db.setAccessible(true);
            db.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are wrapped as unchecked because ExternalResource.after() cannot
            // throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    public MainActivity start() throws Exception {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        type(login.findViewById(R.id.et_account), "1001");
        type(login.findViewById(R.id.et_password), "123456");
        click(login.findViewById(R.id.bv_login));
        // The next started activity is not there right after the click, so await polls for it.
        Intent setting = await(() -> shadowOf(login).getNextStartedActivity());
        // A register that is not yet bound is expected, so login must lead to the settings screen
        // and not straight to the main screen.
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        Activity bind = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
        type(bind.findViewById(R.id.ed_lsd), "S01");
        type(bind.findViewById(R.id.ed_cashier), "01");
        click(bind.findViewById(R.id.btn_save));
        Intent main = await(() -> shadowOf(bind).getNextStartedActivity());
        // The intent started by the settings screen is reused, so the main activity receives
        // whatever extras it carries.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // One more looper step runs work posted during setup before the activity is returned.
        idle();
        return activity;
    }

    public static BaseCashierFragment<?> cashier(MainActivity activity) {
        // The cashier screen is whichever fragment occupies fragment_container, and the cast fails
        // if a different kind is shown.
        return (BaseCashierFragment<?>) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static RecyclerView cart(BaseCashierFragment<?> cashier) {
        return ((TableView) cashier.requireView().findViewById(R.id.table_view_selected_goods)).getRecyclerView();
    }

    /**
     * 扫码枪录入条码并回车
     */
    public static void scan(BaseCashierFragment<?> cashier, String code) {
        enter(((SearchView) cashier.requireView().findViewById(R.id.sv_search)).getEditText(), code);
    }

    /**
     * 输入后回车（扫码枪、键盘）
     */
    public static void enter(EditText edit, String text) {
        type(edit, text);
        // A down event and then an up event are sent, as a physical key press would send them, so
        // listeners acting on either one fire.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * 点底栏的更多，再点功能 name
     */
    public static void more(MainActivity activity, String name) throws Exception {
        click(withText(activity.findViewById(android.R.id.content), "更多"));
        idle();
        // The dialog is found by its class-name tag, and the click goes to the parent of the text
        // view whose text matches name.
        View menu = view(activity.getSupportFragmentManager(), MoreFunDialog.class);
        click((View) await(() -> withText(menu, name)).getParent());
        idle();
    }

    /**
     * 更多 → 设置（收银员无设置权限 35，店长 1002 授权），打开收银台设置页
     */
    public static SettingActivity settings(MainActivity main) throws Exception {
        more(main, "设置");
        // The authorisation dialog is searched for starting from the more-functions dialog's child
        // fragment manager.
        authorise(main.getSupportFragmentManager().findFragmentByTag(MoreFunDialog.class.getName()).getChildFragmentManager());
        Intent intent = await(() -> shadowOf(main).getNextStartedActivity());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // Setup returns before the settings content is ready, so the test waits until
        // sv_swipe_zero_method exists.
        return await(() -> setting.findViewById(R.id.sv_swipe_zero_method) != null ? setting : null);
    }

    /**
     * 授权对话框（fm 中或其对话框之下）里店长 1002 扫授权码
     */
    public static void authorise(FragmentManager fm) throws Exception {
        authorise(fm, "1002");
    }

    /**
     * 授权对话框（fm 中或其对话框之下）里录入授权人编码并回车
     */
    public static void authorise(FragmentManager fm, String code) throws Exception {
        // Waits until a CashierAuthDialog exists anywhere under fm, then enters the code in its
        // scan field and presses enter.
        enter(await(() -> auth(fm)).findViewById(R.id.et_scan_code), code);
        idle();
    }

    /**
     * Depth-first search: first fm's own CashierAuthDialog, then each fragment's child manager in
     * order, giving null if none is found.
     */
    private static View auth(FragmentManager fm) {
        View auth = view(fm, CashierAuthDialog.class);
        for (int i = 0; auth == null && i < fm.getFragments().size(); i++) {
            auth = auth(fm.getFragments().get(i).getChildFragmentManager());
        }
        return auth;
    }

    /**
     * 最上层提示框（PromptDialog 等）中点文字为 button 的按钮
     */
    public static void prompt(String button) throws Exception {
        click(await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Scans from the newest shown dialog backwards and searches only the first one still
            // showing, so a button with the same text in an older dialog is never chosen.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing()) return withText(shown.get(i).getWindow().getDecorView(), button);
            }
            return null;
        }));
        idle();
    }

    /**
     * 结算：应收为 should 时现金收 money 元并确认，等到销售单付完、上传
     */
    public static SaleMain settleCash(BaseCashierFragment<?> cashier, String should, String money) throws Exception {
        String idKey = cashier.getOrder().getIdKey();
        // 单号精确到秒（IdGenerator.getOrderNo）：如同人手，下一单（付完即开）或退款单不与本单同一秒
        await(() -> idKey.endsWith(DateUtils.getCurrentTime("yyMMddHHmmss")) ? null : idKey);
        click(cashier.requireView().findViewById(R.id.bv_settle));
        idle();
        Fragment settle = cashier.getChildFragmentManager().findFragmentByTag(SettleDesktopDialog.class.getName());
        TextView shouldReceive = settle.requireView().findViewById(R.id.tv_should_receive);
        // Waits until the amount due reads exactly should, for example 12.50, as the text of the
        // view.
        await(() -> should.equals(shouldReceive.getText().toString()) ? shouldReceive : null);
        type(settle.requireView().findViewById(R.id.et_input_money), money);
        click(settle.requireView().findViewById(R.id.bv_cash));
        // 确认现金付款金额
        click(await(() -> view(settle.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm));
        // Returns only when uploaded() finds the local order both fully paid and uploaded.
        return await(() -> uploaded(idKey));
    }

    /**
     * 本地库中已付完且已上传的销售单，否则 null
     */
    public static SaleMain uploaded(String idKey) {
        SaleMain s = DB.get().saleOrderDao().getSaleData(CTX.get().getMerId(), CTX.get().getStoreNo(), idKey);
        // Any other pay_state or upload value gives null, which keeps await polling.
        return s != null && s.getPay_state() == 2 && s.getUpload() == 1 ? s : null;
    }

    /**
     * 云端替身库中的一个值（sql 第一行第一列，无行时 null），经替身自己的数据库连接读出
     */
    public static String cloud(String sql, Object... params) throws Exception {
        // connect is a private static method of CloudServer, so it is made accessible and invoked
        // with a null target.
        Method connect = CloudServer.class.getDeclaredMethod("connect");
        connect.setAccessible(true);
        // Try-with-resources closes the connection and the statement, and the value is read before
        // they close.
        try (Connection c = (Connection) connect.invoke(null); PreparedStatement ps = c.prepareStatement(sql)) {
            // JDBC parameters are numbered from 1, hence i + 1.
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            ResultSet rs = ps.executeQuery();
            // Only the first column of the first row is read, as a string, and a query with no
            // rows gives null.
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * 在云端替身库中改数据（如同后台所改），经替身自己的数据库连接，返回改动的行数
     */
    public static int cloudUpdate(String sql, Object... params) throws Exception {
        Method connect = CloudServer.class.getDeclaredMethod("connect");
        connect.setAccessible(true);
        try (Connection c = (Connection) connect.invoke(null); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            // Returns the count that executeUpdate reports for the statement.
            return ps.executeUpdate();
        }
    }

    /**
     * 在云端替身中新建一个只供本测试用的门店商品（日用类，售价、会员价都为 price），返回其条码
     */
    public static String cloudGoods(String name, String price) throws Exception {
        // Builds 69 followed by the last 11 digits of the current milliseconds, zero-padded. For
        // example, 1700000000123 % 100000000000 is 123, which gives 6900000000123. Two calls
        // within the same millisecond give the same code.
        String code = String.format("69%011d", System.currentTimeMillis() % 100_000_000_000L);
        // The goods row takes price as both sj and hyj, cast to numeric in SQL, and its spbm is
        // the barcode prefixed with T.
        cloudUpdate("insert into bmzx_spb (spbm, mer_id, tm, spmc, jldw, lbbm, csbm, sxjjfs, sj, hyj, hsjj) values (?, 'M01', ?, ?, '个', '04', '001', '2', ?::numeric, ?::numeric, 1)",
                "T" + code, code, name, price, price);
        // Copies that row into the S01 store table, selecting it by the new barcode.
        cloudUpdate("insert into bmzx_lsdspb (spbm, mer_id, cwbm, sj, hyj, kl, m_wsjj, m_hsjj, csbm, jyfs) select spbm, mer_id, 'S01', sj, hyj, 0, hsjj, hsjj, csbm, jyfs from bmzx_spb where tm = ?", code);
        return code;
    }

    /**
     * 以类名为标签显示的对话框的视图，未显示时 null
     */
    public static View view(FragmentManager fm, Class<?> dialog) {
        Fragment f = fm.findFragmentByTag(dialog.getName());
        // getView() is null until the fragment's view exists, so this also returns null until
        // then.
        return f == null ? null : f.getView();
    }

    public static View withText(View view, String text) {
        // A TextView matches only if its whole text equals text, and contentEquals compares the
        // CharSequence directly.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText()) ? view : null;
        // Children are searched depth-first in index order and the first match wins, while a view
        // that is neither text nor group gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * 列表（RecyclerView）中含文字 text 的一行，未显示时 null
     */
    public static View row(View root, String text) {
        View found = withText(root, text);
        // Climbs from the match until its parent is a RecyclerView, so the view returned is the
        // row itself, or null if the tree top is reached first.
        while (found != null && !(found.getParent() instanceof RecyclerView)) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    /**
     * 最近一条提示（Toast）的文字，没有时 null
     */
    public static String toast() {
        // Gathers all text in the latest toast's view and trims the trailing space that text()
        // leaves.
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView()).trim();
    }

    /**
     * 视图中所有文字，以空格隔开
     */
    public static String text(View view) {
        // Each TextView contributes its text plus one space, so the result ends with a space that
        // callers trim.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * 点击：如同人手，离上一次点击已过了防连击的 500ms
     */
    public static boolean click(View view) {
        // Advancing the looper clock 600 ms before each click also runs any tasks that become due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return view.performClick();
    }

    /**
     * 各窗口（页面、对话框、弹出菜单）中文字为 text 的视图，后显示的窗口优先
     */
    public static View shown(String text) {
        // Windows are scanned from last to first, and a match that is not shown is skipped so the
        // search goes on in earlier windows.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = withText(windows.get(i), text);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    /**
     * 视图或其上层中接收点击的那个
     */
    public static View clickable(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    public static void type(EditText edit, String text) {
        // Focus is requested before the text is set, as a person tapping the field would do.
        edit.requestFocus();
        edit.setText(text);
    }

    /**
     * await calls this before every poll, so each round moves the looper clock 50 ms.
     */
    public static void idle() {
        // 时钟随之前进，如同真实的时间流逝（防连击检查、延时任务）
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * 运行主线程消息循环，直到后台（Rx io）工作给出结果
     */
    public static <T> T await(Callable<T> result) throws Exception {
        // The deadline is in real time, and each round sleeps 50 ms so background threads can
        // progress between looper steps.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            idle();
            T found = result.call();
            if (found != null) return found;
            Thread.sleep(50);
        }
        // Reaching the deadline fails the test instead of returning null.
        throw new AssertionError("等待超时");
    }
}
