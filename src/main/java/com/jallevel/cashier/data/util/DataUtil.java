/*
 * Static helpers that reshape cashier data for other code. They parse resource JSON, and build
 * take-away numbers and shared request parameters from the context that CTX.get() returns. They
 * also turn discount input into price multipliers, render goods attribute text, copy cart goods
 * into validation DTOs, strip local coupons out of a coupon response, and build a one-line fee
 * order. The methods share no state, and all but excludeCrmCoupon return a new value;
 * excludeCrmCoupon edits the entity it is given in place.
 */
package com.jallevel.cashier.data.util;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.data.cloud.model.CanTicketList;
import com.jallevel.cashier.data.cloud.model.ResourceModel;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.SzTicketEntity;
import com.jallevel.cashier.data.cloud.model.dto.GoodsValidateDTO;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.dto.GoodsAttrDTO;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataUtil {

    /**
     * 资源URL
     * @param result 资源列表json
     * @return 第一个资源的地址
     */
    public static String parseResourceUrl(String result) {
        // Null or empty input returns null before any JSON parsing, and a parsed list with no
        // entries also returns null, so callers must check for null.
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        List<ResourceModel> list = JsonConverter.toObjectList(result, ResourceModel.class);
        if (ObjectUtil.isEmpty(list)) {
            return null;
        }

        // Only the first resource counts; any later entries are ignored.
        return list.get(0).getSrc();
    }

    /**
     * 取餐号
     * @return 格式:{设备编号(只取最后4位)}-A{流水号}
     */
    public static String getTakeCateringNo() {
        // Without a cash device number there is no prefix to build, so null is returned.
        String devNo = CTX.get().getCashDevNo();
        if (TextUtils.isEmpty(devNo)) {
            return null;
        }

        int devNoLength = devNo.length();
        // Keeps only the last four characters, e.g. device number POS00123 becomes 0123 and the
        // result is 0123-A followed by the serial number; numbers of four characters or fewer are
        // used whole.
        devNo = devNoLength > 4 ? devNo.substring(devNoLength - 4) : devNo;

        return String.format("%s-A%s", devNo, SP.getSerialNo());
    }

    /**
     * 转换折扣
     */
    public static float convertDiscount(Object discount) {
        // Maps a discount written as digits to a price multiplier: null or blank means no discount
        // (1), 100 or more is capped at 1, and 0 or below gives 0.
        if (discount == null) return 1F;
        String discountStr = discount.toString().trim();
        if (discountStr.length() == 0) return 1F;
        if (ObjectUtil.toFloat(discountStr) >= 100F) return 1F;
        if (ObjectUtil.toFloat(discountStr) <= 0F) return 0F;

        // Dots are dropped and the digits are read as a fraction, so 85, 8.5 and 0.85 all become
        // 0.85, 9 becomes 0.9, 10 becomes 0.1 and 95.5 becomes 0.955.
        discountStr = discountStr.replace(".", "");
        float result;
        // A leading zero already serves as the integer digit, so 05 or 0.5 becomes 0.5 instead of
        // 0.05.
        if (discountStr.startsWith("0") && discountStr.length() > 1) {
            // 以0开头时, 在第一位之后插入小数点
            String s = discountStr.substring(0, 1) + "." + discountStr.substring(1);
            result = ObjectUtil.toFloat(s);
        } else {
            String s = "0." + discountStr;
            result = ObjectUtil.toFloat(s);
        }
        return result;
    }

    public static String convertDiscountShowText(float discount) {
        // Turns a multiplier back into the ten-based display figure via MathUtil, e.g. 0.85 times
        // 10 gives 8.5.
        return MathUtil.replaceEndZero(MathUtil.multiply(-1, discount, 10));
    }

    /**
     * 获取商品属性描述
     * @param isShowRow 是否需要换行展示
     */
    public static String getDishAttrDesc(String json, boolean isShowRow) {
        // Blank or non-JSON input, or a null DTO after conversion, gives an empty string rather
        // than null.
        if (TextUtils.isEmpty(json) || !Utils.isJson(json)) return "";
        GoodsAttrDTO dto = JsonConverter.toObject(json, GoodsAttrDTO.class);
        if (dto == null) return "";

        StringBuilder stringBuilder = new StringBuilder();
        // Spec, taste and method names are appended in that order, each name followed by a slash;
        // with isShowRow every non-empty group also starts with a line break.
        getAttrItemText(stringBuilder, dto.getSpec(), isShowRow);
        getAttrItemText(stringBuilder, dto.getTaste(), isShowRow);
        getAttrItemText(stringBuilder, dto.getMethod(), isShowRow);

        if (stringBuilder.length() > 0) {
            // Every non-empty group ends with a slash, so dropping the last character removes
            // exactly the trailing separator: spec Large plus taste Spicy gives Large/Spicy, or a
            // line break, Large/, a line break and Spicy when rows are shown.
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    private static void getAttrItemText(StringBuilder stringBuilder, List<GoodsAttrDTO.Item> list, boolean isShowRow) {
        // Null or empty groups add nothing, not even a line break.
        if (ObjectUtil.isEmpty(list)) return;
        if (isShowRow) {
            stringBuilder.append("\n");
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(list.get(i).getName());
            stringBuilder.append("/");
        }
    }

    public static String getValue(String value) {
        // Only the literal text null maps to a real null; every other value, including an empty
        // string, passes through unchanged.
        if ("null".equals(value)) {
            return null;
        }
        return value;
    }

    /**
     * 商品校验接口参数
     * @param goodsList List<ShoppingGoods>集合
     * @return 接口所需的List<GoodsValidateDTO>集合
     */
    public static List<GoodsValidateDTO> getGoodsValidateList(List<ShoppingGoods> goodsList) {
        // A null or empty cart yields a fresh empty list, never null.
        if (ObjectUtil.isEmpty(goodsList)) return new ArrayList<>();
        List<GoodsValidateDTO> list = new ArrayList<>();
        // One DTO per goods line, in cart order, with eleven fields copied as they are; repeated
        // goods are not merged.
        for (ShoppingGoods goodsInfo : goodsList) {
            GoodsValidateDTO dto = new GoodsValidateDTO();
            dto.setSpmc(goodsInfo.getSpmc());
            dto.setTm(goodsInfo.getTm());
            dto.setSpbm(goodsInfo.getSpbm());
            dto.setCsbm(goodsInfo.getCsbm());
            dto.setLbbm(goodsInfo.getLbbm());
            dto.setPpbm(goodsInfo.getPpbm());
            dto.setSl(goodsInfo.getSl());
            dto.setSj(goodsInfo.getSj());
            dto.setYhj(goodsInfo.getYhj());
            dto.setSsje(goodsInfo.getSsje());
            dto.setXh(goodsInfo.getXh());
            list.add(dto);
        }

        return list;
    }

    /**
     * 接口公共参数
     */
    public static JSONObject getCommonParamsMap() {
        // A new object is built on each call, so a caller can add request-specific keys without
        // touching other requests; the values are read from CTX.get() at call time.
        JSONObject jsonObject = new JSONObject();

        // 商户代码
        jsonObject.put("MER_ID", CTX.get().getMerId());

        // 门店编码
        jsonObject.put("LSDH", CTX.get().getStoreNo());

        // 营业员号
        jsonObject.put("SYYH", CTX.get().getUserId());

        // 收银机号
        jsonObject.put("SYJH", CTX.get().getCashDevNo());

        // 营业员姓名
        jsonObject.put("SYYMC", CTX.get().getUserName());

        return jsonObject;
    }

    /**
     * 排除CRM优惠券
     * @param data 券接口返回的
     * @param list 自带的券
     */
    public static void excludeCrmCoupon(SzTicketEntity data, List<CanTicketList> list) {
        // Nothing is removed when the response is null or the local coupon list is null or empty.
        if (data == null) return;
        if (ObjectUtil.isEmpty(list)) return;

        // Indexes local coupons by ID so each response entry is checked with one lookup; only
        // whether an ID is present matters, so duplicate IDs do no harm.
        ArrayMap<Object, CanTicketList> map = new ArrayMap<>();
        for (CanTicketList ticketList : list) {
            map.put(ticketList.getID(), ticketList);
        }

        if (ObjectUtil.isNotEmpty(data.getSelectable_ticketlist())) {
            // Removal goes through the iterator because removing from the list inside a for-each
            // loop could throw ConcurrentModificationException; any selectable coupon whose ID
            // matches a local one is dropped.
            Iterator<CanTicketList> iterator = data.getSelectable_ticketlist().iterator();
            while (iterator.hasNext()) {
                CanTicketList value = map.get(iterator.next().getID());
                if (value == null) {
                    continue;
                }
                iterator.remove();
            }
        }

        if (ObjectUtil.isNotEmpty(data.getSelected_ticketlist())) {
            // The same ID filter runs on coupons already selected, so a matching local coupon is
            // removed from both lists of the response.
            Iterator<CanTicketList> iterator = data.getSelected_ticketlist().iterator();
            while (iterator.hasNext()) {
                CanTicketList value = map.get(iterator.next().getID());
                if (value == null) {
                    continue;
                }
                iterator.remove();
            }
        }
    }

    public static ShoppingOrder generateLocalFeeOrder(String orderNo, String feeName, double price) {
        // Builds a goods line for a fee: quantity 1, the same price as unit, paid and discounted
        // amount, and every code field set to an empty string.
        ShoppingGoods goodsInfo = new ShoppingGoods();
        goodsInfo.setMer_id(CTX.get().getMerId());       // 商户代码
        goodsInfo.setSpbm("");                           // 商品编码
        goodsInfo.setCsbm("");                           // 厂商编码
        goodsInfo.setGzbm("");                           // 柜组编码
        goodsInfo.setPpbm("");                           // 品牌编码
        goodsInfo.setTm("");                             // 条码
        goodsInfo.setLbbm("");                           // 类别编码
        goodsInfo.setJYFS("");                           // 经营方式
        goodsInfo.setIsqtzk("1");                        // 是否权益折扣
        goodsInfo.setSpmc(feeName);                      // 商品名称
        goodsInfo.setSl(1D);                             // 数量
        goodsInfo.setSj(price);                          // 商品单价(商品原价)
        goodsInfo.setSsje(price);                        // 实收金额
        goodsInfo.setYhj(price);                         // 优惠价
        goodsInfo.setSxjjfs(MType.PriceMethod.NORMAL); // 积分方式

        ShoppingOrder shoppingOrder = new ShoppingOrder();
        // The order is keyed by the caller's number and holds only this goods line; getGoodsList
        // must already return a non-null list for the add to work.
        shoppingOrder.setIdKey(orderNo);
        shoppingOrder.getGoodsList().add(goodsInfo);

        return shoppingOrder;
    }
}
