/*
 * Checks DiscountCodeParser on a priced discount code: goods code, price, weight and validity
 * window come from fixed-width fields, and a wrong check code makes parse fail.
 */
package com.jallevel.cashier.data.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bribenex.library.basic.util.DateUtils;

import org.junit.Test;

public class DiscountCodeParserTest {

    @Test
    public void pricedCodeGivesYuanPriceKiloWeightAndValidity() {
        // 59 + 商家 0001 + 商品 6901234? + 随机码 + 开始、结束时间 + 单价(分,9位) + 重量(克,5位)
        String body = "59" + "0001" + "6901234?" + "123456" + "202401021030" + "202401022359" + "000001234" + "00500";
        DiscountCodeParser parser = new DiscountCodeParser();
        // 末两位校验码为 01~38 之一，逐个试出
        for (int i = 1; i <= 38 && !parser.parse(body + String.format("%02d", i)); i++) {
        }
        assertTrue(parser.isDiscountCode());
        assertEquals("6901234", parser.getGoodsCode());
        // The price field holds 1234 cents, read as 12.34; the weight field holds 500 grams, read
        // as 0.500 kg.
        assertEquals("12.34", parser.getPrice());
        assertEquals("0.500", parser.getWeight());
        assertEquals(DateUtils.getMillis("2024-01-02 10:30:00"), parser.getStartTime());
        assertEquals("2024-01-02 23:59:00", DateUtils.formatTimeStamp(DateUtils.YMDHMS, parser.getEndTime()));

        assertFalse(parser.parse(body + "00"));
        // A failed parse leaves the price null rather than keeping the previous code's value.
        assertNull(parser.getPrice());
    }
}
