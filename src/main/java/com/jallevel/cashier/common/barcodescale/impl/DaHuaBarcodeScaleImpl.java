/*
 * Sends Plu records to a DaHua scale over a network port as text lines. connect opens the port
 * through PortManager and reports success at once. send turns the list into one line per item,
 * encodes each line in GBK, writes it and logs any reply that is already available. Goods names
 * are sent as GB2312 zone-position digits: each character is first widened to its full-width form,
 * then coded as digits.
 */
package com.jallevel.cashier.common.barcodescale.impl;

import android.text.TextUtils;
import android.util.Log;

import com.jallevel.cashier.common.barcodescale.BarcodeScale;
import com.jallevel.cashier.common.barcodescale.model.DaHuaData;
import com.jallevel.cashier.common.barcodescale.model.Plu;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.port.connect.PortControl;
import com.bribenex.library.port.connect.PortManager;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:大华条码秤
 */
public class DaHuaBarcodeScaleImpl extends BarcodeScale {

    private PortControl portControl;
    private String Tag = "DaHuaBarcodeScale";

    @Override
    public void connect(String ipPath, int idPort, String hottType) {
        try {
            portControl = PortManager.get().connectNetPort(ipPath, idPort);
            // Success is reported as soon as connectNetPort returns without throwing; any
            // throwable goes to onError with its message.
            callback.onConnectSuccess();
        } catch (Throwable e) {
            callback.onError(e.getMessage());
        }
    }

    @Override
    public void send(List<Plu> pluList) {
        try {
            Thread.sleep(5);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        List<String> dataStringList = convertData(pluList);
        for (String plu : dataStringList) {
            plu = plu + "\r\n03";
            try {
                // Each line carries the literal suffix \r\n03 and is encoded as GBK; replies are
                // only logged, never checked.
                portControl.write(StringUtil.getBytes(plu, Charset.forName("GBK")));

                byte[] readBuffer = portControl.readAvailable();
                if (readBuffer != null && readBuffer.length > 0) {
                    String str = new String(readBuffer);
                    Log.i(Tag, "读取返回数据=" + str);
                }
            } catch (Throwable e) {
                // A failure on one line is reported and the loop moves on, so onSendFinish is
                // still called when some lines failed.
                callback.onError(e.getMessage());
            }
        }
        callback.onSendFinish();
    }

    @Override
    public void close() {
        try {
            portControl.disconnect();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // References are cleared in finally even when disconnect throws.
            portControl = null;
            callback = null;
        }
    }

    private List<String> convertData(List<Plu> pluList) {
        List<String> data = new ArrayList<>();
        List<DaHuaData> purLineList = new ArrayList<>();
        for (Plu goods : pluList) {
            StringBuilder goodsName = new StringBuilder();

            //商品名称转为区位码
            for (int i = 0; i < goods.getGoodsName().length(); i++) {
                // The loop runs over the original name's length but reads from the widened copy;
                // toSbc keeps the length, so the indices line up.
                String num = getQuwei2(String.valueOf(toSbc(goods.getGoodsName()).charAt(i)));
                // Each code is given to leftPad with width 4 and '0'; zones below 10 give
                // three-digit codes such as 101.
                goodsName = goodsName.append(StringUtil.leftPad(num, 4, '0'));
            }

            //自编码
            String selfCode = StringUtil.leftPad(goods.getSelfCode(), 7, '0');

            // Goods whose original self code is null or empty are skipped and not sent.
            if (TextUtils.isEmpty(goods.getSelfCode())) {
                //自编码为空换另一个
                continue;
            }

            //PLU号
            String artCode = StringUtil.leftPad(goods.getPluCode(), 4, '0');
            //单价（分）
            String price = StringUtil.leftPad(String.valueOf(MathUtil.toFen(goods.getUnitPrice())), 6, '0');

            //计量方式
            int weighType = goods.getWeighType();
            String isWeigh;
            // Only 0 and 1 are mapped; any other weighType throws, and no lines are returned for
            // the list.
            switch (weighType) {
                case 0:
                    //称重
                    isWeigh = "0";
                    break;
                case 1:
                    //定重
                    isWeigh = "1";
                    break;
                default:
                    throw new RuntimeException("未解析商品秤重类型");
            }

            // Only code, self code, price, weigh flag and encoded name come from the Plu; every
            // other field appended below comes from DaHuaData itself.
            DaHuaData daHuaData = new DaHuaData(artCode, selfCode, price, isWeigh, goodsName.toString());
            purLineList.add(daHuaData);
        }
        StringBuilder sb = new StringBuilder();
        for (DaHuaData daHuaData : purLineList) {
            // The builder is reused, so it is reset before each record.
            sb.setLength(0);
            // The markers !0V, A, B, C, D and E frame the fields in this fixed order; reordering
            // the appends changes the line the scale receives.
            sb.append("!0V").append(daHuaData.getPlu_code())
                    .append("A").append(daHuaData.getCom_code())
                    .append(daHuaData.getUnit_price())
                    .append(daHuaData.getWeighing_method())
                    .append(daHuaData.getSpecial_infor1())
                    .append(daHuaData.getSpecial_infor2())
                    .append(daHuaData.getSpecial_infor3())
                    .append(daHuaData.getTerm_val())
                    .append(daHuaData.getShop_name())
                    .append(daHuaData.getDno())
                    .append(daHuaData.getNum_code())
                    .append(daHuaData.getTare())
                    .append(daHuaData.getLabel_num())
                    .append(daHuaData.getIs_sale())
                    .append(daHuaData.getT_s_1()).append(daHuaData.getT_e_1()).append(daHuaData.getT_z_1())
                    .append(daHuaData.getT_s_2()).append(daHuaData.getT_e_2()).append(daHuaData.getT_z_2())
                    .append(daHuaData.getT_s_3()).append(daHuaData.getT_e_3()).append(daHuaData.getT_z_3())
                    .append(daHuaData.getT_s_4()).append(daHuaData.getT_e_4()).append(daHuaData.getT_z_4());
            sb.append("B").append(daHuaData.getTrade_name_code());
            sb.append("C").append(daHuaData.getDesc_a_code());
            sb.append("D").append(daHuaData.getDesc_b_code());
            sb.append("E");
            // Every hyphen in the finished line is removed, whatever field it came from.
            data.add(sb.toString().replaceAll("-", ""));
        }
        return data;
    }

    /**
     * 半角转全角
     */
    private String toSbc(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // A space maps to U+3000 and other characters below 127 are shifted by 65248 into the
            // full-width block, so 'A' (65) becomes U+FF21; characters from 127 up are kept.
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);
    }

    /**
     * 获取GB2312区位码
     */
    private String getQuwei2(String str) {
        byte[] b = new byte[0];
        try {
            b = str.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each pair of GB2312 bytes minus 0xA0 gives zone and position, combined as
        // zone*100+position; e.g. 0xB0 0xA1 gives 16*100+1 = 1601. A single-byte result forms no
        // pair and yields an empty string.
        int[] quwei = new int[b.length / 2];
        for (int i = 0; i < b.length / 2; i++) {
            quwei[i] = ((b[2 * i] - 0xA0) & 0xFF) * 100 + ((b[2 * i + 1] - 0xA0) & 0xFF);
        }
        String s = "";
        for (int i = 0; i < quwei.length; i++) {
            s += quwei[i];
        }
        return s;
    }

}
