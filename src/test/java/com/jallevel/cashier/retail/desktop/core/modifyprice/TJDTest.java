/*
 * Drives a price-adjustment bill end to end on a landscape tablet screen. A goods item is seeded
 * in the cloud at 5.00 and the till is started. A manager authorises entry, then a bill is built,
 * saved, audited and made effective, after which the cashier screen scans the item. Robolectric
 * does not launch activities itself, so each screen is built by hand from the intent the previous
 * one started. The bill number read back from the cloud links the editor to the list search, and
 * the state helper gates each list action on the single row's status text.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.cart;
import static com.jallevel.cashier.retail.desktop.Till.cashier;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.enter;
import static com.jallevel.cashier.retail.desktop.Till.more;
import static com.jallevel.cashier.retail.desktop.Till.prompt;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.type;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.common.widget.InputView;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.main.dialog.MoreFunDialog;
import com.jallevel.cashier.retail.desktop.core.main.fragment.BaseCashierFragment;
import com.jallevel.cashier.retail.desktop.core.modifyprice.dialog.InputPriceFormDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 调价单：店长授权后进入调价单，新建一张（生效时间、按条码添加商品、现零售价 5.00 改为 4.20），
 * 在列表中审核、生效，云端替身的门店售价随之改变，收银主页扫该商品按新价 4.20 加入购物车。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TJDTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own rule object,
     * which supplies start() and the cloud queries.
     */
    @Rule
    public final Till till = new Till();

    @Test
    public void newAuditEffect() throws Exception {
        // cloudGoods returns the item's barcode. Later the store price row is looked up under the
        // goods code formed by prefixing this barcode with T.
        String code = Till.cloudGoods("调价纸巾", "5.00");
        MainActivity main = till.start();
        // 1001 无调价单权限（25），店长授权
        more(main, "调价单");
        // The authorisation dialog belongs to the child fragment manager of the MoreFunDialog,
        // found by its class-name tag, so authorise is given that manager and not the activity's.
        Till.authorise(main.getSupportFragmentManager().findFragmentByTag(MoreFunDialog.class.getName()).getChildFragmentManager());
        // The intent that the main activity started is awaited and then used to build the bill
        // list activity.
        Activity tjd = Robolectric.buildActivity(TJDMainActivity.class, await(() -> shadowOf(main).getNextStartedActivity())).setup().get();

        // 新建：选生效时间（默认此刻），按条码添加商品，保存进单
        click(tjd.findViewById(R.id.btn_add));
        // The started intent is read without waiting, so the add button is expected to start the
        // editor within the click.
        AppCompatActivity bill = Robolectric.buildActivity(TJDGoodsActivity.class, shadowOf(tjd).getNextStartedActivity()).setup().get();
        click(bill.findViewById(R.id.select_btn_effect_date));
        // Confirming the date picker straight away keeps its default time.
        prompt("确定");
        click(bill.findViewById(R.id.btn_add_goods));
        // The goods picker is a dialog fragment, so its view is found through the bill's support
        // fragment manager.
        View select = await(() -> view(bill.getSupportFragmentManager(), TJDGoodsSelectDialog.class));
        enter(((SearchView) select.findViewById(R.id.search_view)).getEditText(), code);
        RecyclerView picked = ((TableView) select.findViewById(R.id.table_view)).getRecyclerView();
        // Waiting for exactly one row makes sure the barcode search matched the seeded item before
        // the selection is saved.
        await(() -> picked.getChildCount() == 1 ? picked : null);
        click(select.findViewById(R.id.btn_save));

        // 单上的商品：现零售价改为 4.20，会员价 4.00，保存调价
        RecyclerView rows = ((TableView) bill.findViewById(R.id.table_view)).getRecyclerView();
        // The price cell of the single bill row opens the price form.
        click(await(() -> rows.getChildCount() == 1 ? rows.getChildAt(0) : null).findViewById(R.id.tv_now_sj));
        View price = await(() -> view(bill.getSupportFragmentManager(), InputPriceFormDialog.class));
        type(((InputView) price.findViewById(R.id.input_view_sj)).getEditTextView(), "4.20");
        type(((InputView) price.findViewById(R.id.input_view_hyj)).getEditTextView(), "4.00");
        click(price.findViewById(R.id.bv_confirm));
        click(bill.findViewById(R.id.btn_save));
        prompt("确定");
        // The bill number is taken from the detail row with this barcode and price 4.2, so the
        // wait ends only once the save with the new price has reached the cloud.
        String tjdh = await(() -> Till.cloud("select tjdh from bmzx_tjdmx where tm = ? and sj = 4.2", code));
        // Finishing the editor leaves the list activity built earlier as the one under test.
        bill.finish();

        // 列表中按单号查到它：审核，再生效
        RecyclerView list = ((TableView) tjd.findViewById(R.id.table_view)).getRecyclerView();
        // Searching by bill number narrows the list to the one row that the state helper expects.
        enter(((SearchView) tjd.findViewById(R.id.search_view)).getEditText(), tjdh);
        // Audit is clicked only once the row shows the entered state, and effect only once it
        // shows audited.
        click(await(() -> state(list, "已输入")).findViewById(R.id.tv_audit));
        prompt("确定");
        click(await(() -> state(list, "已审核")).findViewById(R.id.tv_effect));
        prompt("确定");
        // Waiting for the effective state first makes the price query run after the change has
        // taken hold.
        await(() -> state(list, "已生效"));
        // to_char with FM0.00 gives two decimals without padding, so 4.2 reads back as "4.20". The
        // row is keyed by the T-prefixed code and store S01.
        assertEquals("4.20", Till.cloud("select to_char(sj, 'FM0.00') from bmzx_lsdspb where spbm = ? and cwbm = 'S01'", "T" + code));

        // 收银主页扫该商品
        BaseCashierFragment<?> cashier = cashier(main);
        Till.scan(cashier, code);
        RecyclerView cart = cart(cashier);
        View item = await(() -> cart.getChildCount() == 1 ? cart.getChildAt(0) : null);
        // The row text is used as the failure message, and the row must contain both the name and
        // the new price.
        assertTrue(text(item), text(item).contains("调价纸巾") && text(item).contains("4.20"));
    }

    /**
     * 列表唯一一行且其状态为 state 时返回该行
     */
    private static View state(RecyclerView list, String state) {
        // Returns null when the list has zero rows or several rows, or when the row lacks the
        // state text. Callers therefore keep waiting until the search has narrowed to one row in
        // that state.
        return list.getChildCount() == 1 && text(list.getChildAt(0)).contains(state) ? list.getChildAt(0) : null;
    }
}
