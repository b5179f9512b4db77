/*
 * Tests cashier ticket printing end to end, plus one helper. The logged-in user, store and till
 * are set in SP, a sale is built, and the ticket is printed to a NetPrinter. The GBK text it
 * received is then checked piece by piece. A second test checks that the allocation lines keep a
 * goods name that contains a hyphen.
 */
package com.jallevel.cashier.biz.printer.ticket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.jallevel.cashier.biz.printer.NetPrinter;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.data.cloud.model.DisGoods;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * 结算后打印收银小票：2 瓶可乐（3.50）共 7.00，现金收 10 元找零 3 元，经网口打印机（本机端口）出票。
 */
@RunWith(RobolectricTestRunner.class)
public class CashierPrintTest {

    @Test
    public void saleReceiptHasHeaderGoodsTotalPayAndChange() throws Exception {
        // CTX is reset first to clear any context state earlier tests left behind.
        CTX.get().reset();
        LoginUser user = new LoginUser();
        user.setMer_id("M1");
        user.setUser_id("1001");
        SP.setUser(user);
        Store store = new Store();
        store.setMer_id("M1");
        store.setCwbm("S1");
        store.setCwmc("便利店一号");
        SP.setStore(store);
        CashierDev dev = new CashierDev();
        dev.setMer_id("M1");
        dev.setSyjh("01");
        SP.setCashierDev(dev);

        SaleGoods cola = new SaleGoods();
        cola.setSpbm("A1");
        cola.setSpmc("可乐");
        cola.setTm("6901234567892");
        cola.setSl(2);
        cola.setSj(3.5);
        cola.setYhj(3.5);
        cola.setSsje(7);
        SaleMain sale = new SaleMain();
        sale.setId_key("S1010001");
        sale.setSyjh("01");
        sale.setSyyh("1001");
        sale.setDtime("2024-05-01 10:00:00");
        sale.setYsje(7);
        sale.setSsje(7);
        sale.setZbje(3);
        sale.setGoodsDetails(Arrays.asList(cola));
        // The pay list holds the cash tendered, 10, and the change as a negative cash record, -3,
        // so the ticket shows both payment lines.
        sale.setPayListDetails(Arrays.asList(pay(10), pay(-3)));
        OrderPrintBo bo = new OrderPrintBo();
        bo.setSaleMain(sale);
        bo.setType(0);

        // Merchant M1, store S1 and paper 58 match the user and store set above. Use 1 marks the
        // printer as a cashier ticket device, as the NetPrinter doc says.
        try (NetPrinter printer = new NetPrinter("M1", "S1", 1, "58")) {
            PrintHelper.get().printCashierTicket(bo).toSyncSubscribe(true);
            // The closing text marks the end of the ticket, so waiting for it lets all bytes
            // arrive before they are read.
            printer.await("谢谢惠顾");
            byte[] data = printer.bytes();
            String text = new String(data, Charset.forName("GBK"));
            assertTrue(text, text.contains("欢迎光临") && text.contains("便利店一号\n"));
            assertTrue(text, text.contains("收银机号：01  收银员：1001\n交易时间：2024-05-01 10:00:00\n"));
            // Trace: the detail line is the 12-character quantity-and-price text, then 15 spaces,
            // then the 3-character amount 7.0.
            assertTrue(text, text.contains("可乐\n[6901234567892]\n(2.0 x 3.50)" + " ".repeat(15) + "7.0\n"));
            // The full-width spaces inside the change label are part of the expected text, not
            // padding.
            assertTrue(text, text.contains("应收金额    7.00\n找　补　    3.0\n"));
            assertTrue(text, text.contains("总笔数      1\n流水号      S1010001\n"));
            assertTrue(text, text.contains("付款方式") && text.contains("现金: 10.0\n") && text.contains("现金: -3.0\n"));
            // 小票以复位开头，切纸、清缓存收尾
            int start = text.indexOf("\u001b@");
            assertTrue(text, start >= 0 && start < text.indexOf("欢迎光临"));
            assertArrayEquals(new byte[]{0x1D, 0x56, 0x42, 0x00, 0x1B, 0x40}, Arrays.copyOfRange(data, data.length - 6, data.length));
        }
    }

    @Test
    public void shareLinesKeepGoodsNameWithHyphen() {
        SaleGoods cola = new SaleGoods();
        cola.setSpbm("A1");
        cola.setSpmc("可乐-500ml");
        // Code A1 and line number 1 match the discount's code and its line number text "1", which
        // ties the 1.00 voucher discount to this hyphenated name.
        cola.setXh(1L);
        DisGoods dis = new DisGoods();
        dis.setSpbm("A1");
        dis.setXh("1");
        dis.setDisAmount("1.00");
        TicketShareEntity share = new TicketShareEntity();
        share.setFKFSMC("代金券");
        share.setDisGoods(Arrays.asList(dis));
        PrintParams print = new PrintParams(TicketSpec.SPEC_58);
        CashierPrint.addAllocTotalData(print, Arrays.asList(cola), Arrays.asList(share));
        String text = print.toString();
        assertTrue(text, text.contains("可乐-500ml") && text.contains("代金券抵扣: 1.00"));
    }

    /**
     * Every pay record is cash with clfs 0; only the amount differs.
     */
    private static PayRecord pay(double je) {
        PayRecord pay = new PayRecord();
        pay.setFkfs_name("现金");
        pay.setClfs("0");
        pay.setJe(je);
        return pay;
    }
}
