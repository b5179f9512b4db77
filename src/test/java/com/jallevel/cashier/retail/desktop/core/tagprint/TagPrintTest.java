package com.jallevel.cashier.retail.desktop.core.tagprint;

import static com.jallevel.cashier.retail.desktop.Till.await;
import static com.jallevel.cashier.retail.desktop.Till.click;
import static com.jallevel.cashier.retail.desktop.Till.enter;
import static com.jallevel.cashier.retail.desktop.Till.more;
import static com.jallevel.cashier.retail.desktop.Till.text;
import static com.jallevel.cashier.retail.desktop.Till.view;
import static com.jallevel.cashier.retail.desktop.Till.withText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 价签打印：商品管理中点可乐的打印，价签打印页载入可乐与默认价签模板，选价签打印机（网口）后打印，
 * 打印机收到按模板排版的 TSPL 标签指令（品名、规格、售价、会员价、条码）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TagPrintTest {

    @Rule
    public final Till till = new Till();

    @Test
    public void printGoodsTag() throws Exception {
        MainActivity main = till.start();
        try (NetPrinter printer = new NetPrinter(CTX.get().getMerId(), CTX.get().getStoreNo(), MType.DeviceUse.PRICE_LABEL, "60")) {
            more(main, "商品管理");
            Activity manage = Robolectric.buildActivity(GoodsManageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView list = ((TableView) manage.findViewById(R.id.table_view)).getRecyclerView();
            enter(((SearchView) manage.findViewById(R.id.search_view)).getEditText(), "6901234567892");
            click(await(() -> list.getChildCount() == 1 ? list.getChildAt(0) : null).findViewById(R.id.tv_print));

            AppCompatActivity tag = Robolectric.buildActivity(TagPrintActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
            RecyclerView goods = ((TableView) tag.findViewById(R.id.view_end)).getRecyclerView();
            await(() -> goods.getChildCount() == 1 && "默认价签".equals(text(tag.findViewById(R.id.tv_select_model)).trim()) ? goods : null);
            // 选价签打印机
            click(tag.findViewById(R.id.tv_select_printer));
            View select = await(() -> view(tag.getSupportFragmentManager(), SelectDeviceLinkDialog.class));
            RecyclerView links = select.findViewById(R.id.srv_view);
            click(await(() -> links.getChildCount() == 1 ? links.getChildAt(0) : null));
            click(withText(tag.findViewById(android.R.id.content), "打印"));

            // 模板 60×40mm：品名、规格、售价、会员价为文字，条码为 CODE128，最后打印一张
            String sj = Till.cloud("select to_char(sj, 'FM0.00') from bmzx_lsdspb where spbm = 'SP001' and cwbm = 'S01'");
            String hyj = Till.cloud("select to_char(hyj, 'FM0.00') from bmzx_lsdspb where spbm = 'SP001' and cwbm = 'S01'");
            String text = printer.await("PRINT 1,1");
            assertTrue(text, text.startsWith("SIZE 60 mm,40 mm\r\n"));
            for (String part : new String[]{"\"可乐\"\r\n", "\"规格:330ml\"\r\n", "\"" + sj + "\"\r\n", "\"" + hyj + "\"\r\n",
                    "BARCODE 20,197,\"128\",62,1,0,2,2,\"6901234567892\"\r\n", "PRINT 1,1\r\n"}) {
                assertTrue(text, text.contains(part));
            }
        }
    }
}
