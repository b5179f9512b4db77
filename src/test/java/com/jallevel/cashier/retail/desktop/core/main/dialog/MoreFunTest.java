/*
 * Robolectric tests of the more menu and the bottom-bar actions. Expected values are read from the
 * cloud database or the local Room data before the UI acts, and then compared with what the
 * dialogs show. Printer-bound actions are checked through a NetPrinter opened for printer use 1
 * before the action. The reprint, cash-box and shift actions need a manager's approval, given
 * through Till.authorise on the fragment manager that shows the prompt. The private more helper
 * opens a menu entry and returns the root view of the dialog it opens, found by class-name tag.
 */
package com.jallevel.cashier.retail.desktop.core.main.dialog;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.idle;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.settleCash;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.room.operator.api.RoomOperator;
import com.jallevel.cashier.biz.printer.NetPrinter;
import com.jallevel.cashier.biz.shift.ShiftHandoverDialog;
import com.jallevel.cashier.biz.uploadlog.UploadLogDialog;
import com.jallevel.cashier.data.cloud.model.dto.ShiftReportDTO;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.other.ShiftLog;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.LauncherActivity;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * 更多功能与底栏：储值卡查询显示云端替身中这张卡的余额、状态和有效期；店长授权后按单号重打一笔现金销售的小票、
 * 打开钱箱，字节到达收银小票打印机（用途 1）的端口；现金卖出一罐可乐后交班，本班的销售合计加上这一笔，
 * 交班日志上传到云端替身；上传日志把压缩的日志文件送到云端替身。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MoreFunTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void valueCardQuery() throws Exception {
        View query = more(till.start(), "储值卡查询", ValueCardQueryDialog.class);
        // 替身库中这张卡的余额、状态（0 制卡、1 发卡，余额转入会员后作废）、有效期
        String amount = Till.cloud("select to_char(amount, 'FM0.00') from value_card where card_no = ?", "VC0003");
        String state = Till.cloud("select state from value_card where card_no = ?", "VC0003");
        String end = Till.cloud("select to_char(end_date, 'YYYY-MM-DD HH24:MI:SS') from value_card where card_no = ?", "VC0003");
        type(query.findViewById(R.id.et_card_no), "VC0003");
        click(query.findViewById(R.id.bv_confirm));
        TextView cardNo = query.findViewById(R.id.tv_card_no);
        // The masked card number appears only once the query result is bound, so it marks the
        // moment the other fields are ready.
        await(() -> "V****3".contentEquals(cardNo.getText()) ? cardNo : null);
        assertEquals(amount, text(query.findViewById(R.id.tv_balance)).trim());
        // Maps the stored state to its label: "0" gives 制卡, "1" gives 发卡, and any other value
        // gives 作废.
        assertEquals("0".equals(state) ? "制卡" : "1".equals(state) ? "发卡" : "作废", text(query.findViewById(R.id.tv_state)).trim());
        // Only the end of the validity range is checked, as the text after " - ".
        assertTrue(text(query), text(query.findViewById(R.id.tv_valid_time)).trim().endsWith(" - " + end));
    }

    @Test
    public void reprintTicket() throws Exception {
        MainActivity activity = till.start();
        // The printer is opened before the sale so both the sale ticket and the reprint are
        // captured.
        try (NetPrinter printer = new NetPrinter(CTX.get().getMerId(), CTX.get().getStoreNo(), 1, "58")) {
            BaseCashierFragment<?> cashier = cashier(activity);
            scan(cashier, "6901234567892");
            await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
            String idKey = settleCash(cashier, "3.50", "10").getId_key();
            // Waits until the sale's own ticket has printed, so the reprint output that follows is
            // separate from it.
            printer.await("谢谢惠顾");

            // 1001 无重打权限（02），店长授权后打开重打小票，按小票交易号补打
            more(activity, "重打小票", null);
            Till.authorise(activity.getSupportFragmentManager());
            Dialog reprint = await(() -> ShadowDialog.getLatestDialog() instanceof ReprintDialog ? ShadowDialog.getLatestDialog() : null);
            type(reprint.findViewById(R.id.et_code), idKey);
            click(reprint.findViewById(R.id.btn_confirm));
            String text = printer.await("重打印");
            // Drops everything before the reprint marker so that the original ticket's serial and
            // amount lines cannot satisfy the check.
            text = text.substring(text.indexOf("重打印"));
            assertTrue(text, text.contains("流水号      " + idKey + "\n") && text.contains("应收金额    3.50\n"));
        }
    }

    @Test
    public void openCashBox() throws Exception {
        MainActivity activity = till.start();
        try (NetPrinter printer = new NetPrinter(CTX.get().getMerId(), CTX.get().getStoreNo(), 1, "58")) {
            // 1001 无开钱箱权限（05）：须授权，授权前钱箱不开
            click(activity.findViewById(R.id.tv_open_box));
            idle();
            // Checks that nothing has reached the printer port before approval.
            assertEquals(0, printer.bytes().length);
            Till.authorise(activity.getSupportFragmentManager());
            // After approval, the port must receive exactly this five-byte sequence.
            assertArrayEquals(new byte[]{0x1B, 0x70, 0x00, 0x3C, (byte) 0xFF}, await(() -> printer.bytes().length > 0 ? printer.bytes() : null));
        }
    }

    @Test
    public void shiftHandover() throws Exception {
        MainActivity activity = till.start();
        // 本地库留有同一班次之前的销售：交班前的合计
        ShiftReportDTO before = DB.get().saleOrderDao().getShiftReportData(SP.getStore(), SP.getUser(), CTX.get().getShiftNo());
        BaseCashierFragment<?> cashier = cashier(activity);
        scan(cashier, "6901234567892");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        settleCash(cashier, "3.50", "10");

        // 1001 无交班权限（18），店长授权后以本人密码确认交班
        click(activity.findViewById(R.id.tv_shift));
        // Approval comes first; the handover dialog then asks for the cashier's own password.
        Till.authorise(activity.getSupportFragmentManager());
        View shift = await(() -> view(activity.getSupportFragmentManager(), ShiftHandoverDialog.class));
        type(shift.findViewById(R.id.et_password), "123456");
        click(withText(shift, "确认交班"));
        // The shift report opens as a PromptDialog, and its whole decor view text is searched.
        Dialog report = await(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog ? ShadowDialog.getLatestDialog() : null);
        String text = text(report.getWindow().getDecorView());
        // 商品销售合计各加上这一笔 3.50
        assertTrue(text, text.contains(String.format("商品销售\n销售金额：%s\n退货金额：%s\n销售收入：%s\n", plus(before.getSaleMoney()),
                before.getRefundMoney(), plus(before.getSaleIncomeMoney()))));

        // 仅交班：班次日志记下交班时间并上传到云端替身
        ShiftLog log = RoomOperator.op(ShiftLog.class).query().build().findFirst();
        click(withText(report.getWindow().getDecorView(), "仅交班"));
        // The upload is asynchronous, so the test polls the cloud. Only the date part of the end
        // time is checked, so the exact time does not matter.
        assertTrue(await(() -> Till.cloud("select jbtime_e from qtsy_syjb_jbb where rand = ?", log.getRand())).startsWith(DateUtils.getCurrentYMD()));
        // 交班后重启到登录
        Intent relaunch = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LauncherActivity.class.getName(), relaunch.getComponent().getClassName());
    }

    @Test
    public void uploadLog() throws Exception {
        // The highest existing id (0 when the table is empty) separates this upload from earlier
        // ones.
        String last = Till.cloud("select coalesce(max(id), 0) from qtsy_log_file");
        View upload = more(till.start(), "上传日志", UploadLogDialog.class);
        // 日志文件列表（后台读取）载入后全选框勾上，再点标题之下的“上传日志”按钮
        CheckBox all = upload.findViewById(R.id.cb_full_checked_log);
        // The select-all box is checked only after the file list has loaded in the background, so
        // it serves as the loaded signal.
        await(() -> all.isChecked() ? all : null);
        // Searching only inside the checkbox's parent picks the upload button next to it and not
        // the dialog title that has the same text.
        click(withText((View) all.getParent(), "上传日志"));
        // 云端替身收下压缩的日志文件（本机设置等）
        String name = await(() -> Till.cloud("select file_name from qtsy_log_file where id > ? and syjh = '01' and syyh = '1001'", Integer.parseInt(last)));
        assertTrue(name, name.startsWith("/M01/retail_desktop/"));
        // ZIP archives begin with the bytes "PK", which shows the stored content is compressed.
        assertEquals("PK", Till.cloud("select convert_from(substr(content, 1, 2), 'UTF8') from qtsy_log_file where id > ? and file_name = ?", Integer.parseInt(last), name));
    }

    /**
     * Adds the 3.50 sale to a money string, e.g. "12.00" becomes "15.50". setScale(2) without a
     * rounding mode throws if the input has more than two decimals.
     */
    private static String plus(String money) {
        return new BigDecimal(money).add(new BigDecimal("3.50")).setScale(2).toPlainString();
    }

    /**
     * 点底栏的更多，再点功能 name，返回其打开的对话框（以类名为标签）的视图
     */
    private static View more(MainActivity activity, String name, Class<?> dialog) throws Exception {
        // Till.more opens the menu entry; when dialog is null the caller fetches whatever opens
        // next itself.
        Till.more(activity, name);
        if (dialog == null) return null;
        // Dialogs opened from the more menu live in MoreFunDialog's child fragment manager, not in
        // the activity's.
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentByTag(MoreFunDialog.class.getName()).getChildFragmentManager();
        return await(() -> view(fm, dialog));
    }
}
