/*
 * Converts payment records of several kinds into PayListDTO lists, and loads card-sale records
 * that have not been uploaded. Each converter copies fields one record at a time into a new list
 * in input order, reading the net pay mode from CTX on every item. getRequestCardDto queries the
 * local store for the current merchant's records with uploadState 0 and rebuilds their pay and
 * card lists from stored JSON.
 */
package com.jallevel.cashier.retail.desktop.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevel.cashier.biz.printer.bo.SellCardPrintBo;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.db.entity.local.SellCardRecord;
import com.jallevel.cashier.data.db.entity.local.SellCardRecord_;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayInfoUtil {
    /**
     * Walks the list in order, so the result has one DTO per PayInfo at the same index; an empty
     * list gives an empty result, and a null list throws.
     */
    @NonNull
    public static List<PayListDTO> getPayList(ArrayList<PayInfo> payInfoList) {
        List<PayListDTO> payListDtoList = new ArrayList<>();
        for (PayInfo payInfo : payInfoList) {
            PayListDTO payListDto = new PayListDTO();
            payListDto.setFkfs_id(payInfo.getPayMethodId());
            payListDto.setFkfs_name(payInfo.getPayMethodName());
            payListDto.setFkid(payInfo.getVoucherNo());
            // Stores the amount as its decimal string form rather than a number.
            payListDto.setJe(String.valueOf(payInfo.getMoney()));
            // Net pay mode is the same for every entry and comes from the current context, not
            // from the PayInfo.
            payListDto.setNetpaymode(CTX.get().getNetPayMode());
            payListDto.setClfs(payInfo.getDealMethod());
            payListDto.setMemo2(payInfo.getPayJson());
            payListDtoList.add(payListDto);
        }

        return payListDtoList;
    }

    /**
     * Builds refund DTOs that also carry og_xh and og_id_key, linking each entry to the payment it
     * refunds.
     */
    @NonNull
    public static List<PayListDTO> getPayListDto(List<PayRecord> refundPayRecordList) {
        List<PayListDTO> payListDtoList = new ArrayList<>();
        for (PayRecord refundPayRecord : refundPayRecordList) {
            PayListDTO payListDto = new PayListDTO();
            payListDto.setFkfs_id(refundPayRecord.getFkfs_id());
            payListDto.setFkfs_name(refundPayRecord.getFkfs_name());
            payListDto.setFkid(refundPayRecord.getFkid());
            payListDto.setJe(String.valueOf(refundPayRecord.getJe()));
            payListDto.setNetpaymode(CTX.get().getNetPayMode());
            // The processing method passes through DataUtil.getValue rather than being copied as
            // is.
            payListDto.setClfs(DataUtil.getValue(refundPayRecord.getClfs()));
            payListDto.setMemo2(refundPayRecord.getMemo2());
            // The record's oxh value is sent as a string through ObjectUtil.toString.
            payListDto.setOg_xh(ObjectUtil.toString(refundPayRecord.getOxh()));
            payListDto.setOg_id_key(refundPayRecord.getRefundPayOrderNo());
            payListDtoList.add(payListDto);
        }
        return payListDtoList;
    }

    /**
     * Same mapping as the single-argument overload, plus og_zb_xh looked up from dxhMap.
     */
    @NonNull
    public static List<PayListDTO> getPayListDto(List<PayRecord> refundPayRecordList, HashMap<String, Integer> dxhMap) {
        List<PayListDTO> payListDtoList = new ArrayList<>();
        for (PayRecord refundPayRecord : refundPayRecordList) {
            PayListDTO payListDto = new PayListDTO();
            payListDto.setFkfs_id(refundPayRecord.getFkfs_id());
            payListDto.setFkfs_name(refundPayRecord.getFkfs_name());
            payListDto.setFkid(refundPayRecord.getFkid());
            payListDto.setJe(String.valueOf(refundPayRecord.getJe()));
            payListDto.setNetpaymode(CTX.get().getNetPayMode());
            payListDto.setClfs(DataUtil.getValue(refundPayRecord.getClfs()));
            payListDto.setMemo2(refundPayRecord.getMemo2());
            payListDto.setOg_xh(ObjectUtil.toString(refundPayRecord.getOxh()));
            payListDto.setOg_id_key(refundPayRecord.getRefundPayOrderNo());
            // Uses the og_id_key just set as the map key, so each entry gets the value stored for
            // its refund pay order number, or null when the map has no such key.
            payListDto.setOg_zb_xh(dxhMap.get(payListDto.getOg_id_key()));
            payListDtoList.add(payListDto);
        }
        return payListDtoList;
    }

    /**
     * Returns null only when the query gives null; a query that finds no rows gives an empty list.
     */
    @Nullable
    public static List<SellCardPrintBo> getRequestCardDto() {
        // Selects card-sale records belonging to the current merchant whose uploadState is 0.
        QueryBuilder queryBuilder = RoomOperator.op(SellCardRecord.class)
                .query()
                .equal(SellCardRecord_.mer_id, CTX.get().getMerId())
                .equal(SellCardRecord_.uploadState, 0L);

        List<SellCardRecord> sellCardRecordList = queryBuilder.build().find();
        if (sellCardRecordList == null) {
            return null;
        }
        List<SellCardPrintBo> requestCardDtoList = new ArrayList<>();
        for (SellCardRecord sellCardRecord : sellCardRecordList) {
            // Copies matching fields from the record into a new SellCardPrintBo through
            // JsonConverter, then replaces its pay and card lists with those parsed from the
            // record's stored JSON strings.
            SellCardPrintBo requestCardDto = JsonConverter.toObject(sellCardRecord, SellCardPrintBo.class);
            requestCardDto.setPayList(JsonConverter.toObjectList(sellCardRecord.getPayJson(), PayListDTO.class));
            requestCardDto.setCardList(JsonConverter.toObjectList(sellCardRecord.getCardJson(), SellCardPrintBo.CardListDTO.class));
            requestCardDtoList.add(requestCardDto);
        }
        return requestCardDtoList;
    }
}
