/*
 * Drives the goods-management screens of a started till through Robolectric. Each test opens the
 * management activity from the intent the main activity recorded, then builds the add or edit page
 * from the intent the management page starts. The open helper returns only once the category
 * button shows text. The save helper confirms the save, waits for the page to finish and passes
 * its result code back to the management page. Saved data is checked with SQL through Till.cloud.
 * The first test ends by scanning the new barcode on the cashier fragment of the same main
 * activity.
 */
package com.jallevel.cashier.retail.desktop.core.goods;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.clickable;
import static com.jallevel.cashier.retail.desktop.Till.enter;
import static com.jallevel.cashier.retail.desktop.Till.more;
import static com.jallevel.cashier.retail.desktop.Till.prompt;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.goods.dialog.GoodsSelectDialog;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 商品管理：从更多功能进入，新增一个商品（生成条码、默认分类与供应商，进价、售价），再编辑它的名称
 * （含税进价按保存的 4 位小数显示），两次保存都写入云端替身的商品表，进价不变；
 * 新商品经基础数据更新到本机后，收银主页扫其条码按其售价加入购物车。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class GoodsManageTest {

    /**
     * JUnit runs this rule around each test, and every test here gets its main activity from
     * till.start().
     */
    @Rule
    public final Till till = new Till();

    @Test
    public void addEditThenScan() throws Exception {
        MainActivity main = till.start();
        more(main, "商品管理");
        // Robolectric records started activities without launching them, so the recorded intent is
        // built into a real activity by hand.
        Activity manage = Robolectric.buildActivity(GoodsManageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // 新增：生成条码，填名称、进价、售价后保存
        click(manage.findViewById(R.id.btn_add_goods));
        // The add button's click is what makes the management page start the intent that open
        // waits for.
        Activity add = open(manage);
        EditText barcode = add.findViewById(R.id.et_barcode);
        click(add.findViewById(R.id.btn_gen_barcode));
        // The code is read only once the field is non-empty: an empty field yields null, and the
        // wait goes on.
        String code = await(() -> barcode.length() > 0 ? barcode.getText().toString() : null);
        type(add.findViewById(R.id.et_goods_name), "测试饼干");
        // Four decimals are typed so the edit page can later be checked to show 3.4567 as saved,
        // not rounded to two places.
        type(add.findViewById(R.id.et_hsjj), "3.4567");
        type(add.findViewById(R.id.et_lsj), "6.60");
        save(manage, add);
        // The query joins the goods table to the price table on spbm and mer_id and formats sj
        // with FM0.00, so a price of 6.6 reads back as 6.60 after the name and a space.
        assertEquals("测试饼干 6.60", Till.cloud("select spmc || ' ' || to_char(b.sj, 'FM0.00') from bmzx_spb s join bmzx_lsdspb b using (spbm, mer_id) where tm = ? and cwbm = 'S01'", code));

        // 在列表中按条码找到它，编辑名称
        RecyclerView list = ((TableView) manage.findViewById(R.id.table_view)).getRecyclerView();
        // Searching by the generated barcode narrows the list to this one product, so the wait
        // accepts exactly one row whose text contains the code.
        enter(((SearchView) manage.findViewById(R.id.search_view)).getEditText(), code);
        View row = await(() -> list.getChildCount() == 1 && text(list.getChildAt(0)).contains(code) ? list.getChildAt(0) : null);
        click(row.findViewById(R.id.tv_edit));
        // The edit icon in that row makes the management page start the edit page, which open then
        // builds just as for adding.
        Activity edit = open(manage);
        EditText name = edit.findViewById(R.id.et_goods_name);
        assertEquals("测试饼干", name.getText().toString());
        assertEquals("3.4567", ((EditText) edit.findViewById(R.id.et_hsjj)).getText().toString());
        type(name, "测试饼干 原味");
        save(manage, edit);
        // Only spmc and hsjj are read, so the assertion fails if editing the name also changed the
        // stored purchase price.
        assertEquals("测试饼干 原味 3.4567", Till.cloud("select spmc || ' ' || hsjj from bmzx_spb where tm = ?", code));
        // 列表按搜索的条码重新载入，显示新名称
        await(() -> list.getChildCount() == 1 && text(list.getChildAt(0)).contains("测试饼干 原味") ? list : null);

        // 收银主页扫新商品
        BaseCashierFragment<?> cashier = cashier(main);
        // The scan uses the same main activity that opened goods management, and the row must show
        // the edited name with the 6.60 sale price typed when adding.
        Till.scan(cashier, code);
        RecyclerView cart = cart(cashier);
        View item = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        assertTrue(text(item), text(item).contains("测试饼干 原味") && text(item).contains("6.60"));
    }

    /**
     * 新增商品页选组合子商品：商品多于一页（7 个），翻到第 2 页后点分类生鲜，列出生鲜的第 1 页（苹果）
     */
    @Test
    public void childGoodsCategoryFromPage2() throws Exception {
        // One extra cloud product brings the dialog to seven items, which needs a second page.
        Till.cloudGoods("测试毛巾", "9.90");
        GoodsAddOrUpdateActivity add = addPage(till.start());
        click(add.findViewById(R.id.select_btn_child_goods));
        // The wait holds until a GoodsSelectDialog is found among the add page's fragments.
        View dialog = await(() -> view(add.getSupportFragmentManager(), GoodsSelectDialog.class));
        RecyclerView list = ((TableView) dialog.findViewById(R.id.table_view)).getRecyclerView();
        // Page one's text is kept so the next wait can tell when 下页 has replaced it.
        String page1 = await(() -> list.getAdapter().getItemCount() == 7 ? text(list) : null);
        click(withText(dialog, "下页"));
        // The category click below is made only after the list text differs from page one, so it
        // happens while page 2 is shown.
        await(() -> text(list).equals(page1) ? null : list);
        click(clickable(await(() -> withText(dialog.findViewById(R.id.srv_cate), "[03]生鲜"))));
        // Choosing a category must restart at its first page: the list shows its one item, 苹果, and
        // not an empty second page.
        await(() -> list.getAdapter().getItemCount() == 1 && text(list).contains("苹果") ? list : null);
    }

    /**
     * 多选的选择商品对话框：勾表头的全选，列出的各行都勾上
     */
    @Test
    public void selectAllTicksRows() throws Exception {
        GoodsAddOrUpdateActivity add = addPage(till.start());
        // The true argument opens the dialog with multiple selection, and the callback ignores the
        // chosen goods.
        GoodsSelectDialog.start(add.getSupportFragmentManager(), true, goods -> {});
        TableView table = await(() -> view(add.getSupportFragmentManager(), GoodsSelectDialog.class)).findViewById(R.id.table_view);
        RecyclerView list = table.getRecyclerView();
        // Rows must be drawn before the header box is ticked, or the loop below would check no
        // rows and pass with nothing tested.
        await(() -> list.getChildCount() > 0 ? list : null);
        click(table.getCheckBox());
        Till.idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the rows attached as children are checked, and each row's text serves as the
            // failure message.
            assertTrue(text(list.getChildAt(i)), ((CheckBox) list.getChildAt(i).findViewById(R.id.cb_check)).isChecked());
        }
    }

    /**
     * 更多 → 商品管理 → 新增商品
     */
    private static GoodsAddOrUpdateActivity addPage(MainActivity main) throws Exception {
        more(main, "商品管理");
        Activity manage = Robolectric.buildActivity(GoodsManageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(manage.findViewById(R.id.btn_add_goods));
        return (GoodsAddOrUpdateActivity) open(manage);
    }

    /**
     * 商品管理页打开的新增/编辑页
     */
    private static Activity open(Activity manage) throws Exception {
        // The intent is passed on unchanged, so the page opens for adding or editing as the
        // management page asked.
        Intent intent = await(() -> shadowOf(manage).getNextStartedActivity());
        Activity page = Robolectric.buildActivity(GoodsAddOrUpdateActivity.class, intent).setup().get();
        // 等默认分类、供应商载入
        await(() -> text(page.findViewById(R.id.select_btn_cate)).trim().isEmpty() ? null : page);
        return page;
    }

    /**
     * 保存并确认，页面关闭后把结果交回商品管理页
     */
    private static void save(Activity manage, Activity page) throws Exception {
        click(page.findViewById(R.id.bv_save));
        // Saving asks for confirmation, answered here with 確定's simplified form 确定, and only then
        // can the page finish.
        prompt("确定");
        await(() -> page.isFinishing() ? page : null);
        // The two activities were built separately, so the page's result code is handed to the
        // management page by hand, with the page's own intent as the request.
        shadowOf(manage).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), null);
    }
}
