/*
 * Drives the member tab of the till through Robolectric UI tests and checks each action's effect
 * by querying the cloud test double with Till.cloud, or by seeding it first with Till.cloudUpdate.
 * Most tests call memberTab to start the main activity and switch to the member tab, then call
 * login to look a member up by card or phone. After that, a test opens dialogs in the member
 * fragment's child fragment manager, or uses open to catch and build the activity that a function
 * tile starts. Every wait goes through await with a supplier that returns null until its condition
 * holds, so each check is written as a ternary that returns some non-null marker. The main field
 * is shared state: memberTab and depositAndPick set it, and open and packageRecharge read its next
 * started activity, so one of the setters must run first. The plan, custom and package recharges
 * and the count-card purchase all pay through payCash.
 */
package com.jallevel.cashier.retail.desktop.core.member;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.clickable;
import static com.jallevel.cashier.retail.desktop.Till.enter;
import static com.jallevel.cashier.retail.desktop.Till.row;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.checkout.RefundWaySelectFragment;
import com.jallevel.cashier.biz.member.MemberAuthDialog;
import com.jallevel.cashier.biz.checkout.dialog.OtherPayDialog;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.RefundDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;
import com.jallevel.cashier.retail.desktop.core.member.activity.NumRechargeMainActivity;
import com.jallevel.cashier.retail.desktop.core.member.dialog.BindValueCardDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberEditDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberRegisterDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.ReCardOrChangeDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.UpdatePasswordDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.deposit.DepositDialog;
import com.jallevel.cashier.retail.desktop.core.member.dialog.deposit.TakeGoodsDialog;
import com.jallevel.cashier.retail.desktop.core.member.fragment.NumPackageRechargeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * 会员页（底部的会员页签）：注册新会员再修改其资料；会员 8800001 按活动 CZ01 充值（充 100 送 20 元、50 积分），
 * 现金付款后云端替身中余额、积分增加；自定义充值 50 元（送 5 元、10 积分、3 成长值）后充值后成长值只多 3，在充值退款中现金退回后余额、积分、成长值回到充值前；
 * 计次充值买一次洗车（CK01，普通卡：选月卡时不列出）再在计次核销中核销一次，套餐充值买洗车十次卡（TC01，列出其项目洗车），计次充值页由系统重建后仍为该会员买套餐；换卡后会员以新卡号存在并重新显示；
 * 修改密码时验证码不对则密码不改，对了才改；绑储值卡后会员页的储值卡列出该卡；现金卖出的一罐可乐由会员寄存，取货框的寄存数量多一，再按寄存单号取货。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MemberTabTest {

    /**
     * The rule supplies the till environment, and till.start() returns the MainActivity that each
     * test drives.
     */
    @Rule
    public final Till till = new Till();

    /**
     * Each query takes a member card number as its only parameter, and tests parse the result as a
     * double to compare values before and after an action.
     */
    private static final String BALANCE = "select dqje from mumber_user where hykh = ?", POINTS = "select dqjf from mumber_user where hykh = ?";

    /**
     * Null until memberTab or depositAndPick assigns it; open reads it to fetch the activity
     * started by a function tile.
     */
    private MainActivity main;

    @Test
    public void registerAndEdit() throws Exception {
        // Drops the first five digits of the millisecond clock, so each run registers a new
        // number; a 13-digit clock value leaves 8 digits, giving an 11-digit phone.
        String phone = "139" + String.valueOf(System.currentTimeMillis()).substring(5);
        MemberFragment member = memberTab();
        click(member.requireView().findViewById(R.id.btn_add_member));
        // The register dialog is hosted by the member fragment's child fragment manager, not the
        // activity's, so it is looked up there.
        View register = await(() -> view(member.getChildFragmentManager(), MemberRegisterDialog.class));
        type(register.findViewById(R.id.et_phone), phone);
        type(register.findViewById(R.id.et_name), "王五");
        type(register.findViewById(R.id.et_cost_password), "123456");
        click(register.findViewById(R.id.bv_register));
        // await yields the name only once the cloud row exists, and assertEquals then checks its
        // value.
        assertEquals("王五", await(() -> Till.cloud("select xm from mumber_user where lxdh = ?", phone)));

        // 按手机号查出新会员，编辑姓名
        login(member, phone);
        click(member.requireView().findViewById(R.id.btn_edit_member));
        View edit = await(() -> view(member.getChildFragmentManager(), MemberEditDialog.class));
        type(edit.findViewById(R.id.et_name), "王六");
        click(edit.findViewById(R.id.bv_save));
        // Polls until the edited name reaches the cloud; phone is returned only as a non-null
        // marker.
        await(() -> "王六".equals(Till.cloud("select xm from mumber_user where lxdh = ?", phone)) ? phone : null);
    }

    @Test
    public void planRecharge() throws Exception {
        // Baselines are read before any UI action because member 8800001 is shared by several
        // tests, so only the increments are asserted.
        double balanceBefore = Double.parseDouble(Till.cloud(BALANCE, "8800001"));
        double pointsBefore = Double.parseDouble(Till.cloud(POINTS, "8800001"));
        MemberFragment member = memberTab();
        login(member, "8800001");
        FragmentActivity recharge = open(member, "会员充值");
        // Index 0 of the recharge activity's fragments is the plan page; the custom and refund
        // pages are fetched later at indexes 1 and 2.
        Fragment plan = recharge.getSupportFragmentManager().getFragments().get(0);
        // The plan is picked by the row whose text contains its gift amount.
        click(await(() -> row(plan.requireView(), "赠送：20.0")));
        click(plan.requireView().findViewById(R.id.btn_commit));
        // The cash paid must equal the receivable shown, because payCash waits for that exact
        // text.
        payCash(plan.getChildFragmentManager(), "100.00");
        // 余额多 100 + 20，积分多 50
        await(() -> Double.parseDouble(Till.cloud(BALANCE, "8800001")) == balanceBefore + 120 ? BALANCE : null);
        // Points are checked only after the balance has landed, with a 0.001 tolerance.
        assertEquals(pointsBefore + 50, Double.parseDouble(Till.cloud(POINTS, "8800001")), 0.001);
    }

    @Test
    public void customRechargeAndReturn() throws Exception {
        double balanceBefore = Double.parseDouble(Till.cloud(BALANCE, "8800001"));
        double pointsBefore = Double.parseDouble(Till.cloud(POINTS, "8800001"));
        MemberFragment member = memberTab();
        login(member, "8800001");
        FragmentActivity recharge = open(member, "会员充值");
        // Switches tabs by their visible label; after this the custom page is the fragment at
        // index 1.
        click(clickable(withText(recharge.findViewById(R.id.tabview), "自定义充值")));
        Fragment custom = recharge.getSupportFragmentManager().getFragments().get(1);
        TextView growth = custom.requireView().findViewById(R.id.tv_growth_value);
        // The growth baseline comes from the page's own display, not from the cloud.
        double growthBefore = Double.parseDouble(growth.getText().toString());
        type(custom.requireView().findViewById(R.id.et_gifts_money), "5");
        type(custom.requireView().findViewById(R.id.et_recharge_money), "50");
        // 充值后本金为本金加充值，不含赠送
        assertEquals(Double.parseDouble(Till.cloud("select dqje - dqzsye from mumber_user where hykh = ?", "8800001")) + 50,
                Double.parseDouble(text(custom.requireView().findViewById(R.id.tv_recharge_money))), 0.001);
        type(custom.requireView().findViewById(R.id.et_gifts_points), "10");
        type(custom.requireView().findViewById(R.id.et_growth_value), "3");
        // 充值后成长值：成长值加赠送的 3
        assertEquals(growthBefore + 3, Double.parseDouble(growth.getText().toString()), 0.001);
        click(custom.requireView().findViewById(R.id.btn_commit));
        payCash(custom.getChildFragmentManager(), "50.00");
        // 50 paid plus the 5 gift gives an increase of 55.
        await(() -> Double.parseDouble(Till.cloud(BALANCE, "8800001")) == balanceBefore + 55 ? BALANCE : null);
        assertEquals(pointsBefore + 10, Double.parseDouble(Till.cloud(POINTS, "8800001")), 0.001);
        // 重新查出会员后（充值框清空），充值后成长值为会员的成长值：多了赠送的 3，不随充值额
        TextView money = custom.requireView().findViewById(R.id.et_recharge_money);
        // An empty recharge field signals that the page has reloaded the member after payment, so
        // growth is read again only after that.
        await(() -> money.getText().length() == 0 ? money : null);
        assertEquals(growthBefore + 3, Double.parseDouble(growth.getText().toString()), 0.001);

        // 充值退款：选这笔充值单，带出赠送的成长值 3，原现金付款退回
        String order = Till.cloud("select id_key from mumber_balance_log where hykh = ? and lx = 'recharge' order by dtime desc limit 1", "8800001");
        click(clickable(withText(recharge.findViewById(R.id.tabview), "充值退款")));
        // Index 2 is the refund page, created once its tab is selected.
        Fragment back = recharge.getSupportFragmentManager().getFragments().get(2);
        click(await(() -> row(back.requireView().findViewById(R.id.tableview), order)));
        // Selecting the order pre-fills the growth field with the 3 gifted by that recharge.
        assertEquals(3, Double.parseDouble(((TextView) back.requireView().findViewById(R.id.et_growth_value)).getText().toString()), 0.001);
        click(back.requireView().findViewById(R.id.btn_commit));
        // The refund dialog is found by its class-name tag in the refund page's child manager.
        RefundDesktopDialog refund = await(() -> (RefundDesktopDialog) back.getChildFragmentManager().findFragmentByTag(RefundDesktopDialog.class.getName()));
        // Requiring a non-null view skips way-select fragments that exist but have not built their
        // layout yet.
        Fragment way = await(() -> refund.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RefundWaySelectFragment && f.getView() != null).findFirst().orElse(null));
        RecyclerView ways = ((TableView) way.requireView().findViewById(R.id.table_view)).getRecyclerView();
        // Waits until exactly one refund way is listed, the original cash payment, and clicks that
        // row.
        click(await(() -> ways.getChildCount() == 1 ? ways : null).getChildAt(0));
        click(withText(way.requireView(), "确认退款"));
        click(await(() -> view(refund.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm));
        // 本金 50、赠送 5 元与 10 积分都退回
        await(() -> Double.parseDouble(Till.cloud(BALANCE, "8800001")) == balanceBefore ? BALANCE : null);
        assertEquals(pointsBefore, Double.parseDouble(Till.cloud(POINTS, "8800001")), 0.001);
        // 重新查出会员后（退款框清空），成长值减回充值前
        TextView backMoney = back.requireView().findViewById(R.id.et_recharge_money);
        // As after payment, the cleared money field marks the member reload before growth is
        // compared.
        await(() -> backMoney.getText().length() == 0 ? backMoney : null);
        TextView backGrowth = back.requireView().findViewById(R.id.tv_growth_value);
        assertEquals(growthBefore, Double.parseDouble(backGrowth.getText().toString()), 0.001);
    }

    @Test
    public void packageRecharge() throws Exception {
        // Sums the purchased counts over all of the member's secondary cards; coalesce gives 0
        // when the member has none.
        String sql = "select coalesce(sum(count), 0) from customer_secondary_card where hykh = ?";
        double before = Double.parseDouble(Till.cloud(sql, "8800001"));
        MemberFragment member = memberTab();
        login(member, "8800001");
        // 套餐充值：洗车十次卡 300 元，选中后列出其项目
        click(await(() -> row(member.requireView().findViewById(R.id.srv_func), "计次充值")));
        // The activity is built here rather than through open, so that the ActivityController is
        // kept for recreate below.
        ActivityController<NumRechargeMainActivity> buy = Robolectric.buildActivity(NumRechargeMainActivity.class,
                await(() -> shadowOf(main).getNextStartedActivity())).setup();
        click(clickable(await(() -> withText(buy.get().findViewById(android.R.id.content), "套餐充值"))));
        // 如同旋转屏幕：两个页签的页面由系统重建，仍是这位会员
        buy.recreate();
        // After recreate, fragments are fetched again from the new activity; isShown picks the
        // visible package page out of the two tab pages.
        Fragment pkg = await(() -> buy.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NumPackageRechargeFragment && f.getView() != null && f.getView().isShown()).findFirst().orElse(null));
        click(await(() -> row(pkg.requireView(), "洗车十次卡")));
        // Waiting for the item row confirms that the selected package's items are listed before
        // settling.
        await(() -> row(pkg.requireView(), "洗车"));
        click(pkg.requireView().findViewById(R.id.btn_settle));
        payCash(pkg.getChildFragmentManager(), "300.00");
        // The ten-use package raises the member's total count by exactly 10.
        await(() -> Double.parseDouble(Till.cloud(sql, "8800001")) == before + 10 ? sql : null);
    }

    @Test
    public void changeCard() throws Exception {
        // 后台建的会员，卡号、手机号只供本测试用
        String no = String.format("%08d", System.currentTimeMillis() % 100_000_000L);
        String card = "77" + no, newCard = "66" + no, phone = "136" + no;
        // The member is inserted straight into the cloud table, so the login by card that follows
        // can find it.
        Till.cloudUpdate("insert into mumber_user (mer_id, hykh, xm, xb, lxdh, kdj, lsdh) values ('M01', ?, '赵六', '1', ?, 'P', 'S01')", card, phone);
        MemberFragment member = memberTab();
        login(member, card);
        click(await(() -> row(member.requireView().findViewById(R.id.srv_func), "换卡")));
        View change = await(() -> view(member.getChildFragmentManager(), ReCardOrChangeDialog.class));
        type(change.findViewById(R.id.et_new_card_no), newCard);
        // The code request must come before the next line, which polls until an sms_code row
        // exists for this member's phone.
        click(change.findViewById(R.id.btn_code));
        // 短信平台不在此：验证码取自云端替身的 sms_code
        type(change.findViewById(R.id.et_code), await(() -> Till.cloud("select code from sms_code where phone = ?", phone)));
        click(change.findViewById(R.id.btn_confirm));
        // The phone is unchanged by a card swap, so looking the member up by phone shows whether
        // the card number was replaced.
        await(() -> newCard.equals(Till.cloud("select hykh from mumber_user where lxdh = ?", phone)) ? newCard : null);
        // 会员页按新卡号重新查出该会员
        TextView cardNo = member.requireView().findViewById(R.id.tv_card_no);
        // contentEquals is used because getText returns a CharSequence rather than a String.
        await(() -> newCard.contentEquals(cardNo.getText()) ? cardNo : null);
    }

    @Test
    public void updatePassword() throws Exception {
        // 后台建的会员，卡号、手机号只供本测试用
        String no = String.format("%08d", System.currentTimeMillis() % 100_000_000L);
        String card = "55" + no, phone = "135" + no;
        // The known starting password lets the test prove that a wrong code leaves it unchanged.
        Till.cloudUpdate("insert into mumber_user (mer_id, hykh, xm, xb, lxdh, kdj, lsdh, mm) values ('M01', ?, '钱七', '1', ?, 'P', 'S01', '111111')", card, phone);
        MemberFragment member = memberTab();
        login(member, card);
        click(await(() -> row(member.requireView().findViewById(R.id.srv_func), "修改密码")));
        View dialog = await(() -> view(member.getChildFragmentManager(), UpdatePasswordDialog.class));
        type(dialog.findViewById(R.id.et_new_password), "222222");
        click(dialog.findViewById(R.id.btn_code));
        String code = await(() -> Till.cloud("select code from sms_code where phone = ?", phone));
        // 验证码不对：密码不改
        type(dialog.findViewById(R.id.et_code), code + "0");
        click(dialog.findViewById(R.id.btn_confirm));
        // Waiting for the error toast ensures the rejected request has been handled before the
        // stored password is read.
        await(() -> "验证码错误或已过期".equals(Till.toast()) ? dialog : null);
        assertEquals("111111", Till.cloud("select mm from mumber_user where hykh = ?", card));
        // The same dialog is reused, so only the code field is retyped, with the real code.
        type(dialog.findViewById(R.id.et_code), code);
        click(dialog.findViewById(R.id.btn_confirm));
        await(() -> "222222".equals(Till.cloud("select mm from mumber_user where hykh = ?", card)) ? card : null);
    }

    @Test
    public void countCardRechargeAndWriteOff() throws Exception {
        // 该会员次卡的总次数/已用次数
        String sql = "select coalesce(sum(count), 0) || '/' || coalesce(sum(use_count), 0) from customer_secondary_card where hykh = ?";
        String[] before = Till.cloud(sql, "8800001").split("/");
        MemberFragment member = memberTab();
        login(member, "8800001");
        // 计次充值：洗车一次 30 元
        FragmentActivity buy = open(member, "计次充值");
        // The item list is the fragment placed in fragment_container.
        Fragment items = await(() -> buy.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        await(() -> row(items.requireView(), "洗车"));
        // 洗车是普通卡：选月卡时不列出
        click(withText(items.requireView().findViewById(R.id.srv_card_type), "月卡"));
        // Waits until the month-card filter has removed the row, then switches back to the
        // ordinary-card filter to select it.
        await(() -> row(items.requireView(), "洗车") == null ? items : null);
        click(withText(items.requireView().findViewById(R.id.srv_card_type), "普通卡"));
        click(await(() -> row(items.requireView(), "洗车")));
        click(items.requireView().findViewById(R.id.btn_settle));
        payCash(items.getChildFragmentManager(), "30.00");
        // With a baseline of "12/4", one purchase gives "13/4"; the write-off below then expects
        // "13/5".
        String bought = (Integer.parseInt(before[0]) + 1) + "/" + before[1];
        await(() -> bought.equals(Till.cloud(sql, "8800001")) ? bought : null);

        // 计次核销：最新的一张卡核销一次
        FragmentActivity writeOff = open(member, "计次核销");
        click(await(() -> row(writeOff.findViewById(R.id.refresh_layout), "洗车")));
        click(writeOff.findViewById(R.id.btn_confirm));
        // Here the count dialog sits in the activity's own fragment manager, not in a fragment's
        // child manager.
        View count = await(() -> view(writeOff.getSupportFragmentManager(), InputNumDialog.class));
        type(count.findViewById(R.id.et_input), "1");
        click(count.findViewById(R.id.bv_confirm));
        String used = (Integer.parseInt(before[0]) + 1) + "/" + (Integer.parseInt(before[1]) + 1);
        await(() -> used.equals(Till.cloud(sql, "8800001")) ? used : null);
    }

    @Test
    public void bindValueCard() throws Exception {
        // 后台售出的卡，只供本测试用
        String card = "VT" + System.currentTimeMillis() % 100_000_000L;
        // The card is seeded directly as already sold, so binding needs no sale through the UI.
        Till.cloudUpdate("insert into value_card (mer_id, card_no, face_value, amount, state, lsdh, sell_dtime) values ('M01', ?, 10, 10, '1', 'S01', localtimestamp(0))", card);
        MemberFragment member = memberTab();
        login(member, "8800001");
        click(await(() -> row(member.requireView().findViewById(R.id.srv_func), "绑储值卡")));
        View bind = await(() -> view(member.getChildFragmentManager(), BindValueCardDialog.class));
        type(bind.findViewById(R.id.et_value_card_no), card);
        type(bind.findViewById(R.id.et_bind_card_password), "123456");
        click(bind.findViewById(R.id.btn_confirm));
        // 会员页重新查出该会员，储值卡中列出这张卡
        TextView cards = member.requireView().findViewById(R.id.tv_value_card);
        // contains is used because the field can list more than one card.
        await(() -> cards.getText().toString().contains(card) ? cards : null);
        // 绑卡不是充值：充值退款所查的充值单中没有它
        assertFalse(Till.cloud("select api_mumber_balance_recharge_order(jsonb_build_object('mer_id', 'M01', 'cardno', ?))::text", "8800001").contains("BIND" + card));
    }

    @Test
    public void depositAndPick() throws Exception {
        // Sums quantity minus taken quantity over the member's deposit rows; coalesce gives 0 when
        // there are none.
        double stock = Double.parseDouble(Till.cloud("select coalesce(sum(sl - take_sl), 0) from storage_article where hykh = ?", "8800001"));
        // 现金卖出一罐可乐，会员把它寄存在店里
        main = till.start();
        BaseCashierFragment<?> cashier = Till.cashier(main);
        Till.scan(cashier, "6901234567892");
        // Waits until the scanned item appears as the only cart row before settling.
        await(() -> Till.cart(cashier).getChildCount() == 1 ? Till.cart(cashier) : null);
        // The sale's id_key is later entered in the deposit dialog to pull in the goods from that
        // sale.
        String idKey = Till.settleCash(cashier, "3.50", "3.50").getId_key();
        click(main.findViewById(R.id.rb_member));
        MemberFragment member = await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberFragment && f.getView() != null).map(f -> (MemberFragment) f).findFirst().orElse(null));
        login(member, "8800001");
        View deposit = memberAuth(member, "寄存", DepositDialog.class);
        enter(((SearchView) deposit.findViewById(R.id.sv_id_key)).getEditText(), idKey);
        count(member, DepositDialog.class, "可乐");
        // Waits for the deposit row of that sale with quantity 1 and takes its key, which the
        // pick-up step searches by.
        String sav = await(() -> Till.cloud("select sav_key from storage_article where id_key = ? and sl = 1", idKey));

        // 取货：重新刷卡登录会员，寄存数量多了这一罐；按寄存单号取出这一罐
        click(member.requireView().findViewById(R.id.btn_exit));
        login(member, "8800001");
        View take = memberAuth(member, "取货", TakeGoodsDialog.class);
        // (int) truncates the stock sum; for example a stock of 4.0 must show as "5".
        assertEquals(String.valueOf((int) stock + 1), ((TextView) take.findViewById(R.id.tv_deposited_num)).getText().toString());
        enter(((SearchView) take.findViewById(R.id.sv_id_key)).getEditText(), sav);
        count(member, TakeGoodsDialog.class, "可乐");
        // Ends once this deposit row records one unit taken.
        await(() -> Till.cloud("select sav_key from storage_article where sav_key = ? and take_sl = 1", sav));
    }

    /**
     * 点会员功能块，会员出示会员码（8800001）验证后，等到打开的对话框
     */
    private static View memberAuth(MemberFragment member, String func, Class<?> dialog) throws Exception {
        // The auth dialog and the requested dialog both live in the member fragment's child
        // manager; the method returns the requested dialog's root view.
        click(await(() -> row(member.requireView().findViewById(R.id.srv_func), func)));
        enter(await(() -> view(member.getChildFragmentManager(), MemberAuthDialog.class)).findViewById(R.id.et_scan_code), "8800001");
        return await(() -> view(member.getChildFragmentManager(), dialog));
    }

    /**
     * 寄存/取货对话框中商品 goods 的数量录入 1，确认并在提示框中确定
     */
    private static void count(MemberFragment member, Class<?> dialog, String goods) throws Exception {
        // Not awaited, because each caller has already waited for this dialog to appear.
        View root = view(member.getChildFragmentManager(), dialog);
        ViewGroup num = await(() -> row(root.findViewById(R.id.table_view), goods)).findViewById(R.id.count_num_view);
        // Clicks each EditText inside the row's count widget, which brings up the number-input
        // dialog.
        for (int i = 0; i < num.getChildCount(); i++) {
            if (num.getChildAt(i) instanceof EditText) click(num.getChildAt(i));
        }
        // The number dialog is a child of the deposit or pick-up dialog fragment, found through
        // that fragment's class-name tag.
        FragmentManager fm = member.getChildFragmentManager().findFragmentByTag(dialog.getName()).getChildFragmentManager();
        View input = await(() -> view(fm, InputNumDialog.class));
        type(input.findViewById(R.id.et_input), "1");
        click(input.findViewById(R.id.bv_confirm));
        click(root.findViewById(R.id.btn_confirm));
        // Confirms the prompt that follows the dialog's confirm; without it the operation is not
        // completed.
        Till.prompt("确定");
    }

    private MemberFragment memberTab() throws Exception {
        // Stores the started activity in main, which open later relies on.
        main = till.start();
        click(main.findViewById(R.id.rb_member));
        return await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberFragment && f.getView() != null).map(f -> (MemberFragment) f).findFirst().orElse(null));
    }

    /**
     * 在会员页搜索框刷卡/输入手机号，等到会员资料显示
     */
    private void login(MemberFragment member, String code) throws Exception {
        // Accepts either a card number or a phone number as the search code.
        enter(((SearchView) member.requireView().findViewById(R.id.sv_search)).getEditText(), code);
        TextView cardNo = member.requireView().findViewById(R.id.tv_card_no);
        // A non-empty card number field is taken as the sign that the member has loaded.
        await(() -> cardNo.getText().length() > 0 ? cardNo : null);
    }

    /**
     * 点会员功能块，打开它启动的页面
     */
    private FragmentActivity open(MemberFragment member, String func) throws Exception {
        click(await(() -> row(member.requireView().findViewById(R.id.srv_func), func)));
        // Reads the intent started from main, so memberTab must have run before this call.
        Intent intent = await(() -> shadowOf(main).getNextStartedActivity());
        // The target class is resolved from the intent's component name, so any activity a tile
        // starts can be built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The built activity is cast to FragmentActivity because callers reach its fragments
        // through getSupportFragmentManager.
        return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * 结算框中应收为 money 时现金收齐并确认
     */
    private static void payCash(FragmentManager fm, String money) throws Exception {
        Fragment settle = await(() -> fm.findFragmentByTag(SettleDesktopDialog.class.getName()));
        TextView should = settle.requireView().findViewById(R.id.tv_should_receive);
        // Waits until the receivable matches exactly, for example "100.00", before paying.
        await(() -> money.equals(should.getText().toString()) ? should : null);
        // The cash typed equals the receivable, so no change is due.
        type(settle.requireView().findViewById(R.id.et_input_money), money);
        click(settle.requireView().findViewById(R.id.bv_cash));
        click(await(() -> view(settle.getChildFragmentManager(), OtherPayDialog.class)).findViewById(R.id.bv_confirm));
    }
}
