/*
 * Tests the card screens opened from the more-functions menu: selling a value card for a fee,
 * selling a card under a promotion that gives a coupon, looking up a card's balance, and listing a
 * card's balance changes. Each test first inserts a card into the CloudServer database, numbered
 * from the current milliseconds, then starts the till through the Till rule and opens the
 * activity. Both selling tests use payCash100, which checks that the commit button lies fully on
 * screen, then pays 100 in cash and confirms. Results are then polled from the cloud database, and
 * in one test also from a NetPrinter.
 */
package com.jallevel.cashier.retail.desktop.core.expenses;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.idle;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.checkout.dialog.OtherPayDialog;
import com.jallevel.cashier.biz.printer.NetPrinter;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.expenses.dialog.ExpensesDialog;
import com.jallevel.cashier.retail.desktop.core.expenses.fragment.BasicSellCardActivity;
import com.jallevel.cashier.retail.desktop.core.expenses.fragment.SellCardBalanceFragment;
import com.jallevel.cashier.retail.desktop.core.expenses.fragment.SellCardDetailFragment;
import com.jallevel.cashier.retail.desktop.core.expenses.fragment.SellCardFragment;
import com.jallevel.cashier.retail.desktop.core.expenses.fragment.SellCouponFragment;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 售卡：从更多功能打开售卡，选费用“售卡”（E01，100 元），录入一张未售的储值卡（面值 100）并添加，
 * 提交后现金收 100 元；云端替身中该卡为已售、余额 100，并记下售卡的费用单。
 * 赠券：选活动 SK01（充 100 送 10 元和一张满 50 减 10 元券），一张不记面值的卡充 110 元，现金收 100 元；
 * 云端替身中该卡已售、余额 110，售卡单赠出一张券，小票上印出产生的电子券。
 * 卡查询：扫码枪扫一张已售的卡，显示云端替身中其状态、余额和到期时间。
 * 卡明细查询：一张已售的卡的余额变动（售卡），按卡号查出后列出其名称、金额变动和余额。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SellCardTest {

    /**
     * Each test gets fresh process state and its own CloudServer from this rule.
     */
    @Rule
    public final Till till = new Till();

    @Test
    public void sellValueCard() throws Exception {
        // 制一张新卡（未售），不受之前测试售出的卡影响
        String cardNo = Till.cloud("insert into value_card (mer_id, card_no, face_value, end_date) values ('M01', ?, 100, localtimestamp + interval '1 year') returning card_no",
                "VC" + System.currentTimeMillis());
        // The card number exists in the cloud database before the till starts, so the till's data
        // pull happens after the card is there.
        BasicSellCardActivity activity = open(till.start());

        // 选费用，录卡号后添加
        ExpensesDialog expenses = (ExpensesDialog) activity.getSupportFragmentManager().getFragments().get(0);
        // The expenses dialog is the first fragment of the activity, and its fee list lives in
        // this RecyclerView.
        RecyclerView items = expenses.requireView().findViewById(R.id.recycler);
        // Uses this class's own row lookup, which matches any laid-out row whose combined text
        // contains E01.
        click(await(() -> row(items, "E01")));
        // Choosing the fee puts its form fragment in content_right, with the fee amount already
        // filled in.
        Fragment sell = expenses.getChildFragmentManager().findFragmentById(R.id.content_right);
        View form = sell.requireView();
        // text() leaves a trailing space, hence trim.
        assertEquals("100", text(form.findViewById(R.id.et_money)).trim());
        type(form.findViewById(R.id.et_input), cardNo);
        click(form.findViewById(R.id.btn_add));
        // Adding the card completes only after later looper rounds, so await polls until the
        // fragment reports isAddCard.
        await(() -> ((SellCardFragment) sell).isAddCard() ? sell : null);
        // The whole form text serves as the failure message, showing what was displayed instead.
        assertTrue(text(form), text(form.findViewById(R.id.tv_total_money)).contains("共 1 张"));

        // 提交，现金收 100 元
        payCash100(sell, form);

        // 云端替身：卡已售出，余额 100；售卡的费用单
        await(() -> Till.cloud("select 1 from value_card where card_no = ? and state = '1'", cardNo));
        // amount::int drops the decimals so the value compares as 100.
        assertEquals("100", Till.cloud("select amount::int from value_card where card_no = ?", cardNo));
        // The expense order is found by card_details containing the card number, and the query
        // joins its fee id and whole amount with a space.
        assertEquals("E01 100", Till.cloud("select expense_id || ' ' || je::int from qtsy_expense_order where card_details like ?", "%" + cardNo + "%"));
    }

    @Test
    public void sellActivityCard() throws Exception {
        // 不记面值（面值 0）的新卡，可充活动的 110 元
        String cardNo = Till.cloud("insert into value_card (mer_id, card_no, face_value, end_date) values ('M01', ?, 0, localtimestamp + interval '1 year') returning card_no",
                "VC" + System.currentTimeMillis());
        MainActivity main = till.start();
        // The printer is opened before the sale, and try-with-resources closes it when the test
        // body ends.
        try (NetPrinter printer = new NetPrinter(CTX.get().getMerId(), CTX.get().getStoreNo(), 1, "58")) {
            BasicSellCardActivity activity = open(main);
            click(withText(activity.findViewById(R.id.tbv_order_state), "赠券"));
            // After the tab click, the coupon page is found by its type among the activity's
            // fragments.
            Fragment coupon = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SellCouponFragment).findFirst().get();
            View form = coupon.requireView();

            // 选活动 SK01（充 100 送 10 元），列出其赠券，金额为 110
            click(Till.clickable(await(() -> withText(form, "充值100元"))));
            View q10 = await(() -> Till.row(form, "Q10"));
            assertEquals("满50减10元", text(q10.findViewById(R.id.tv_name)).trim());
            // The amount shown is 110.00 while the cash taken below is 100, so the card receives
            // the promotion's extra 10.
            assertEquals("110.00", text(form.findViewById(R.id.et_money)).trim());
            type(form.findViewById(R.id.et_input), cardNo);
            click(form.findViewById(R.id.btn_add));
            await(() -> ((SellCouponFragment) coupon).isAddCard() ? coupon : null);

            // 提交，现金收充值额 100 元
            payCash100(coupon, form);

            // 云端替身：卡已售出，余额 110；售卡单赠出一张券，小票上印出
            await(() -> Till.cloud("select 1 from value_card where card_no = ? and state = '1'", cardNo));
            assertEquals("110", Till.cloud("select amount::int from value_card where card_no = ?", cardNo));
            // The card's change record carries the id_key of the sale, which links it to the
            // coupon given away.
            String idKey = Till.cloud("select id_key from value_card_change where card_no = ?", cardNo);
            assertEquals("Q10 10", Till.cloud("select ljlx_id || ' ' || flje::int from ticket where give_id_key = ?", idKey));
            String text = printer.await("产生电子券");
            // The printed text serves as the failure message.
            assertTrue(text, text.contains("产生电子券:  1张"));
        }
    }

    @Test
    public void cardQuery() throws Exception {
        // A fixed end date, a sold state and amount 60 let the displayed lines be compared word
        // for word.
        String cardNo = Till.cloud("insert into value_card (mer_id, card_no, face_value, amount, state, end_date) values ('M01', ?, 100, 60, '1', '2030-06-30 23:59:59') returning card_no",
                "VC" + System.currentTimeMillis());
        BasicSellCardActivity activity = open(till.start());
        click(withText(activity.findViewById(R.id.tbv_order_state), "卡查询"));
        View query = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SellCardBalanceFragment).findFirst().get().requireView();
        // 扫码枪录入卡号并回车
        Till.enter(((SearchView) query.findViewById(R.id.searchView)).getEditText(), cardNo);
        TextView balance = query.findViewById(R.id.tv_card_balance);
        // Waits until the balance text contains 60 before comparing the full line.
        await(() -> text(balance).contains("60") ? balance : null);
        assertEquals("储值卡余额  60", text(balance).trim());
        assertEquals("发卡", text(query.findViewById(R.id.bv_state)).trim());
        assertEquals("到期时间  2030-06-30 23:59:59", text(query.findViewById(R.id.tv_card_time)).trim());
    }

    @Test
    public void cardDetail() throws Exception {
        String cardNo = Till.cloud("insert into value_card (mer_id, card_no, face_value, amount, state, end_date) values ('M01', ?, 100, 100, '1', localtimestamp + interval '1 year') returning card_no",
                "VC" + System.currentTimeMillis());
        // Inserts one balance change with id_key SK1, so the detail list has a known row to find.
        Till.cloudUpdate("insert into value_card_change (mer_id, card_no, id_key, lsdh, syjh, oper_user, orig_amount, now_amount, use_amount, bz) values ('M01', ?, 'SK1', 'S01', '01', '1001', 0, 100, 0, '售卡')", cardNo);
        BasicSellCardActivity activity = open(till.start());
        click(withText(activity.findViewById(R.id.tbv_order_state), "卡明细查询"));
        View detail = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SellCardDetailFragment).findFirst().get().requireView();
        Till.enter(((SearchView) detail.findViewById(R.id.searchView)).getEditText(), cardNo);
        // Returns the RecyclerView row containing SK1 once the list shows it.
        View change = await(() -> Till.row(detail, "SK1"));
        assertEquals("售卡", text(change.findViewById(R.id.tv_name)).trim());
        // The change amount is shown with a sign and one decimal place, while the balance is shown
        // without decimals.
        assertEquals("+100.0", text(change.findViewById(R.id.tv_money)).trim());
        assertEquals("100", text(change.findViewById(R.id.tv_balance)).trim());
    }

    /**
     * 从更多功能打开售卡
     */
    private static BasicSellCardActivity open(MainActivity main) throws Exception {
        Till.more(main, "售卡");
        // Robolectric only records the started intent, so the activity is built from it here.
        Intent intent = await(() -> shadowOf(main).getNextStartedActivity());
        BasicSellCardActivity activity = Robolectric.buildActivity(BasicSellCardActivity.class, intent).setup().get();
        // One looper step runs work posted during setup.
        idle();
        return activity;
    }

    /**
     * 提交 form，在 host 弹出的结算框中现金收 100 元
     */
    private static void payCash100(Fragment host, View form) throws Exception {
        // 提交整个显示在窗口（1280x800 的屏幕）之内，收银员点得到
        View commit = form.findViewById(R.id.btn_commit);
        // getGlobalVisibleRect fills shown with the visible part of the button and returns false
        // if no part is visible.
        Rect shown = new Rect();
        assertTrue("提交未显示", commit.getGlobalVisibleRect(shown));
        // A visible size equal to the button's full size means no part of it is clipped.
        assertEquals(commit.getWidth() + "x" + commit.getHeight(), shown.width() + "x" + shown.height());
        // The visible bounds must fit inside 1280x800, the screen given by the mdpi Config
        // qualifiers.
        assertTrue(shown.toString(), new Rect(0, 0, 1280, 800).contains(shown));
        click(commit);
        // The settle dialog is added under the host's child manager, tagged with its class name.
        Fragment settle = await(() -> host.getChildFragmentManager().findFragmentByTag(SettleDesktopDialog.class.getName()));
        // The dialog's view can appear after the fragment does, so it is awaited separately.
        TextView should = await(() -> settle.getView()).findViewById(R.id.tv_should_receive);
        // 100.00 is the amount due in both selling tests, even when the card is loaded with 110.
        await(() -> "100.00".contentEquals(should.getText()) ? should : null);
        type(settle.requireView().findViewById(R.id.et_input_money), "100");
        click(settle.requireView().findViewById(R.id.bv_cash));
        click(await(() -> view(settle.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm));
    }

    private static View row(RecyclerView list, String part) {
        // Only rows currently laid out as children are searched, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(part)) return list.getChildAt(i);
        }
        return null;
    }
}
