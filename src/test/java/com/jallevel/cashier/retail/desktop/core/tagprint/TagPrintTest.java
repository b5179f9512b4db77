/*
 * Checks price-label printing reached through goods management. One test prints the cola with the
 * default template on a network printer and matches the label commands the printer receives. The
 * other seeds a price-adjustment bill effective today and adds its goods from the orders page.
 * Both use openTagPrint, which searches the cola's barcode, clicks the row's print button and
 * builds the label activity from the intent that was started.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.enter;
import static com.jallevel.cashier.retail.desktop.Till.more;
import static com.jallevel.cashier.retail.desktop.Till.row;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.jallevel.cashier.biz.devicelink.dialog.SelectDeviceLinkDialog;
import com.jallevel.cashier.biz.printer.NetPrinter;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.Till;
import com.jallevel.cashier.retail.desktop.core.goods.GoodsManageActivity;
import com.jallevel.cashier.retail.desktop.core.main.MainActivity;
import com.jallevel.cashier.retail.desktop.core.tagprint.fragment.TagOrderFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 价签打印：商品管理中点可乐的打印，价签打印页载入可乐与默认价签模板，选价签打印机（网口）后打印，
 * 打印机收到按模板排版的 TSPL 标签指令（品名、规格、售价、会员价、现价、条码）；
 * 单据页按默认日期（今天）查到今天生效的调价单，添加后其商品进入打印列表。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TagPrintTest {

    /**
     * JUnit makes a fresh instance per test, so each test starts the till through its own rule.
     */
    @Rule
    public final Till till = new Till();

    @Test
    public void printGoodsTag() throws Exception {
        MainActivity main = till.start();
        // The printer is opened with the price-label device use, and the try block closes it when
        // the test ends.
        try (NetPrinter printer = new NetPrinter(CTX.get().getMerId(), CTX.get().getStoreNo(), MType.DeviceUse.PRICE_LABEL, "60")) {
            AppCompatActivity tag = openTagPrint(main);
            RecyclerView goods = ((TableView) tag.findViewById(R.id.view_end)).getRecyclerView();
            // The page is ready once the goods table has the single cola row and the template
            // label shows the default template.
            await(() -> goods.getChildCount() == 1 && "默认价签".equals(text(tag.findViewById(R.id.tv_select_model)).trim()) ? goods : null);
            // 选价签打印机
            click(tag.findViewById(R.id.tv_select_printer));
            View select = await(() -> view(tag.getSupportFragmentManager(), SelectDeviceLinkDialog.class));
            RecyclerView links = select.findViewById(R.id.srv_view);
            // Exactly one device link must be listed, so the printer opened above is the only
            // choice.
            click(await(() -> links.getChildCount() == 1 ? links.getChildAt(0) : null));
            // The print button is found by its text anywhere in the content view.
            click(withText(tag.findViewById(android.R.id.content), "打印"));

            // 模板 60×40mm：品名、规格、售价、会员价、现价（无促销时即售价）为文字，条码为 CODE128，最后打印一张
            String sj = Till.cloud("select to_char(sj, 'FM0.00') from bmzx_lsdspb where spbm = 'SP001' and cwbm = 'S01'");
            String hyj = Till.cloud("select to_char(hyj, 'FM0.00') from bmzx_lsdspb where spbm = 'SP001' and cwbm = 'S01'");
            // Waiting for the print command means the whole label job has been received.
            String text = printer.await("PRINT 1,1");
            // The size command must come first and give 60 by 40 mm.
            assertTrue(text, text.startsWith("SIZE 60 mm,40 mm\r\n"));
            // Each field is a quoted string ending in CRLF. The current-price line pins the exact
            // TEXT parameters to the retail price, and the barcode line pins the exact BARCODE
            // parameters and the cola's barcode.
            for (String part : new String[]{"\"可乐\"\r\n", "\"规格:330ml\"\r\n", "\"" + sj + "\"\r\n", "\"" + hyj + "\"\r\n",
                    "TEXT 340,131,\"TSS24.BF2\",0,1,1,\"" + sj + "\"\r\n", "BARCODE 20,197,\"128\",62,1,0,2,2,\"6901234567892\"\r\n", "PRINT 1,1\r\n"}) {
                assertTrue(text, text.contains(part));
            }
        }
    }

    @Test
    public void addTodayTJD() throws Exception {
        // 今天直接调价（建单、审核、生效，如同调价单的直接调价）
        String code = Till.cloudGoods("价签纸巾", "5.00");
        // The cloud function creates, audits and makes effective a bill with retail 4.20 and
        // member 4.00. The barcode is bound twice, once inside the T-prefixed goods code and once
        // cast to text.
        Till.cloud("select api_priceadjustment_directadd(jsonb_build_object('mer_id', 'M01', 'cwbm', 'S01', 'syyh', '1001', 'is_sj', '1', 'is_hyj', '1',"
                + " 'items', jsonb_build_array(jsonb_build_object('spbm', 'T' || ?, 'tm', ?::text, 'sj', '4.20', 'hyj', '4.00'))))", code, code);
        String tjdh = Till.cloud("select tjdh from bmzx_tjdmx where tm = ?", code);
        // The bill exists before the till starts, so the orders page finds it under the default
        // date.
        MainActivity main = till.start();
        AppCompatActivity tag = openTagPrint(main);

        // 单据页：选调价单，默认日期下按单号查询，添加该单
        ((TabLayout) tag.findViewById(R.id.view_start_top)).getTabAt(3).select();
        // Waits until a TagOrderFragment is attached, then takes its view.
        View orders = await(() -> tag.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TagOrderFragment).findFirst().orElse(null)).requireView();
        click(orders.findViewById(R.id.tv_select_type));
        // The type picker is a popup, so the 调价单 item is clicked through its parent once the popup
        // is showing.
        click((View) await(() -> {
            PopupWindow popup = shadowOf(getApplication()).getLatestPopupWindow();
            return popup == null || !popup.isShowing() ? null : withText(popup.getContentView(), "调价单");
        }).getParent());
        enter(((SearchView) orders.findViewById(R.id.sv_search)).getEditText(), tjdh);
        // Waits for the row that carries the bill number, then clicks its add button.
        click(await(() -> row(orders, tjdh)).findViewById(R.id.bv_add));
        View goods = tag.findViewById(R.id.view_end);
        // The goods panel must gain a row with the bill's goods name.
        assertTrue(text(goods), await(() -> row(goods, "价签纸巾")) != null);
    }

    /**
     * 更多里无价签打印一项：经商品管理中可乐的打印进入
     */
    private static AppCompatActivity openTagPrint(MainActivity main) throws Exception {
        more(main, "商品管理");
        // The started intent is read without waiting, so the More action is expected to start
        // goods management within the call.
        Activity manage = Robolectric.buildActivity(GoodsManageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = ((TableView) manage.findViewById(R.id.table_view)).getRecyclerView();
        enter(((SearchView) manage.findViewById(R.id.search_view)).getEditText(), "6901234567892");
        // Waits for the single search result row, then uses its print button.
        click(await(() -> list.getChildCount() == 1 ? list.getChildAt(0) : null).findViewById(R.id.tv_print));
        return Robolectric.buildActivity(TagPrintActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
    }
}
