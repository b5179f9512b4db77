/*
 * Covers several ways of putting goods in the cart on the cashier fragment. Goods go in by tapping
 * a panel tile, scanning a scale barcode, typing on the half-touch keypad after a mode change and
 * restart, picking a spec for goods with attributes, and adding often-used goods through their
 * management screen. Robolectric does not launch started activities, so when a test moves to
 * another screen it builds that activity itself, from the recorded intent or anew. The item helper
 * finds the list child holding a given text and returns null until it is drawn, which keeps the
 * await calls waiting. Native graphics mode applies to every test in the class.
 */
package com.jallevel.cashier.retail.desktop.core.main;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.clickable;
import static com.jallevel.cashier.retail.desktop.Till.idle;
import static com.jallevel.cashier.retail.desktop.Till.scan;
import static com.jallevel.cashier.retail.desktop.Till.shown;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.checkout.dialog.GoodsAttrSelectDialog;
import com.jallevel.cashier.biz.oftengoods.OftenGoodsManageActivity;
import com.jallevel.cashier.biz.oftengoods.dialog.OftenAddCategoryDialog;
import com.jallevel.cashier.biz.oftengoods.dialog.OftenGoodsAddDialog;
import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.SelectView;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.LauncherActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;
import com.jallevel.cashier.retail.desktop.core.main.fragment.OrderGoodsHalfTouchFragment;
import com.jallevel.cashier.retail.desktop.core.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * 点单：触屏模式点商品栏的商品进购物车；条码秤条码（苹果 PLU 00004）按条码上的重量、金额入购物车；
 * 设置里改为半触屏模式，重启后用键盘录入条码；打开商品属性后扫有规格的奶茶，选大杯加价；
 * 常用商品管理中新增的分类和商品出现在收银主页的商品栏。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
// 按真实字体排版：半触屏的数字键盘才整块排在屏上
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderingTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void touchTile() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        // 触屏模式：右侧商品栏，点饮料类别，再点矿泉水
        click(clickable(await(() -> withText(cashier.requireView().findViewById(R.id.srv_cate), "饮料"))));
        RecyclerView goods = cashier.requireView().findViewById(R.id.srv_goods);
        // item yields null until the 矿泉水 tile is drawn, so the click waits for it.
        click(await(() -> item(goods, "矿泉水")));
        RecyclerView cart = cart(cashier);
        View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        assertTrue(text(row), text(row).contains("矿泉水") && text(row).contains("2.00"));
        // One tap adds a quantity of 1, so the order total equals the 2.00 unit price.
        assertEquals(2.0, cashier.getOrder().getActualMoney(), 0.001);
    }

    @Test
    public void scaleBarcode() throws Exception {
        BaseCashierFragment<?> cashier = cashier(till.start());
        // 18 位秤码：21 + PLU 00004 + 金额 011.00 + 重量 01.250 + 校验位
        scan(cashier, "210000401100012505");
        await(() -> cart(cashier).getChildCount() == 1 ? cart(cashier) : null);
        ShoppingGoods apple = cashier.getOrder().getGoodsList().get(0);
        assertEquals("苹果", apple.getSpmc());
        assertTrue(apple.isFreshBarcode());
        // The weight 01.250 in the code becomes a quantity of 1.25, checked with a finer delta
        // because it is a weight.
        assertEquals(1.25, apple.getSl(), 0.0001);
        // The total is the amount 011.00 carried in the code, 11.00.
        assertEquals(11.0, cashier.getOrder().getActualMoney(), 0.001);
    }

    @Test
    public void halfTouchKeypad() throws Exception {
        // 收银员在设置里把收银模式改为半触屏，保存后收银系统重启
        SettingActivity setting = Till.settings(till.start());
        // The mode is chosen from the SelectView's list, and 半触屏模式 is clicked once it shows.
        click(((SelectView) setting.findViewById(R.id.sv_cashier_mode)).getSelectTextView());
        click(clickable(await(() -> shown("半触屏模式"))));
        click(setting.findViewById(R.id.btn_save));
        click(await(() -> shown("确定")));
        // Saving the new mode starts LauncherActivity, and only the target class of that intent is
        // checked.
        Intent relaunch = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LauncherActivity.class.getName(), relaunch.getComponent().getClassName());

        // 重启后的收银主页为半触屏：键盘录入矿泉水的条码，确认
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        BaseCashierFragment<?> cashier = cashier(again);
        // The fragment type shows that the saved mode took effect after the restart.
        assertTrue(cashier instanceof OrderGoodsHalfTouchFragment);
        View keypad = cashier.requireView().findViewById(R.id.num_input_view);
        // Each of the 13 digits is a separate key press on num_input_view, which only works with
        // every key laid out on screen.
        for (char c : "6901234567893".toCharArray()) click(clickable(withText(keypad, String.valueOf(c))));
        click(cashier.requireView().findViewById(R.id.bv_confirm));
        RecyclerView cart = cart(cashier);
        View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        assertTrue(text(row), text(row).contains("矿泉水"));
        assertEquals(2.0, cashier.getOrder().getActualMoney(), 0.001);
    }

    @Test
    public void oftenGoodsOnPanel() throws Exception {
        MainActivity main = till.start();
        BaseCashierFragment<?> cashier = cashier(main);
        // 商品栏的「添加常用」打开常用商品管理：新增分类「早餐」
        click(cashier.requireView().findViewById(R.id.bv_add_often_goods));
        // The management screen is started from the main activity, so its intent is read from
        // main's shadow.
        Intent intent = await(() -> shadowOf(main).getNextStartedActivity());
        OftenGoodsManageActivity manage = Robolectric.buildActivity(OftenGoodsManageActivity.class, intent).setup().get();
        FragmentManager fm = manage.getSupportFragmentManager();
        click(manage.findViewById(R.id.bv_add_category));
        View cate = await(() -> view(fm, OftenAddCategoryDialog.class));
        type(((InputView) cate.findViewById(R.id.input_name)).getEditTextView(), "早餐");
        type(((InputView) cate.findViewById(R.id.input_sort)).getEditTextView(), "1");
        click(cate.findViewById(R.id.bv_save));
        // 选中该分类，新增商品：商品选择中点食品类的面包，保存
        click(clickable(await(() -> withText(manage.findViewById(R.id.refresh_category), "早餐"))));
        click(manage.findViewById(R.id.bv_add_goods));
        Fragment add = await(() -> fm.findFragmentByTag(OftenGoodsAddDialog.class.getName()));
        // The goods picker is the child fragment in fragment_container of the add dialog, which
        // was found by its class-name tag.
        View picker = await(() -> add.getChildFragmentManager().findFragmentById(R.id.fragment_container)).requireView();
        click(clickable(await(() -> withText(picker.findViewById(R.id.srv_cate), "食品"))));
        click(await(() -> item(picker.findViewById(R.id.srv_goods), "面包")));
        // The wait holds until 面包 shows in the dialog's own refresh_category list, which confirms
        // the pick before saving.
        await(() -> withText(add.requireView().findViewById(R.id.refresh_category), "面包"));
        click(add.requireView().findViewById(R.id.btn_save));
        // The dialog being removed from its fragment manager marks the save as done.
        await(() -> add.isAdded() ? null : add);
        // Finishing the management activity leaves the same cashier fragment in use for the checks
        // below.
        manage.finish();

        // 收银主页的商品栏：★早餐类别下有面包，点它进购物车
        click(clickable(await(() -> withText(cashier.requireView().findViewById(R.id.srv_cate), "★早餐"))));
        click(await(() -> item(cashier.requireView().findViewById(R.id.srv_goods), "面包")));
        RecyclerView cart = cart(cashier);
        View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        assertTrue(text(row), text(row).contains("面包"));
    }

    @Test
    public void goodsWithSpecs() throws Exception {
        // 收银员在设置里打开商品属性并保存
        MainActivity main = till.start();
        SettingActivity setting = Till.settings(main);
        click(setting.findViewById(R.id.sb_goods_attr));
        click(setting.findViewById(R.id.btn_save));
        // The switch is clicked once, and the wait holds until the saved goods-attribute setting
        // reads true.
        await(() -> SP.isOpenGoodsAttr() ? setting : null);
        setting.finish();

        // 扫奶茶（10.00）：弹出属性选择，选规格大杯（+3.00）确认
        BaseCashierFragment<?> cashier = cashier(main);
        scan(cashier, "6901234567895");
        // Scanning goods that have specs opens GoodsAttrSelectDialog in the cashier's child
        // fragments, so nothing goes into the cart until a spec is confirmed.
        View attrs = await(() -> view(cashier.getChildFragmentManager(), GoodsAttrSelectDialog.class));
        click(clickable(await(() -> withText(attrs, "大杯"))));
        click(attrs.findViewById(R.id.bv_confirm));
        RecyclerView cart = cart(cashier);
        View row = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        assertTrue(text(row), text(row).contains("奶茶") && text(row).contains("大杯"));
        // The 10.00 base price plus 3.00 for 大杯 gives 13.00.
        assertEquals(13.0, cashier.getOrder().getActualMoney(), 0.001);
    }

    /**
     * 列表中文字为 text 的一项（可点击的那层），未显示时 null
     */
    private static View item(RecyclerView list, String text) {
        // Only the attached children are searched, so an item that is not drawn yields null.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row itself is returned rather than the matched inner view.
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
