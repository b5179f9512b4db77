/*
 * Stores parked ("hung") orders for the merchant and store held in CTX. hangOrder saves the
 * current ShoppingOrder as a HangOrder with the next sequence number, stores it as an unconfirmed
 * order and posts a UI event. The other methods count, delete or change the remark of rows matched
 * by merchant, store and order key.
 */
package com.jallevel.cashier.data.db.dao;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.HangOrder;
import com.jallevel.cashier.data.db.entity.local.HangOrder_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.DeleteBuilder;
import com.bribenex.room.operator.api.builder.QueryBuilder;
import com.bribenex.room.operator.api.builder.UpdateBuilder;
import com.bribenex.room.operator.api.dao.Dao;

import java.util.Date;
import java.util.List;

public abstract class HangOrderDao extends Dao<HangOrder> {
    public XObservable<Boolean> hangOrder(ShoppingOrder currentOrder, String remark) {
        // Errors in the block are logged as a hang-order failure through doOnError before they
        // reach the subscriber.
        return XObservable.create(() -> {
                    // The sequence number is scoped to merchant and store: if the current maximum
                    // is 4, the new order gets 5.
                    long sameMerAndStoreMaxXh = RoomOperator.op(HangOrder.class)
                            .query()
                            .equal(HangOrder_.mer_id, CTX.get().getMerId())
                            .equal(HangOrder_.store_no, CTX.get().getStoreNo())
                            .build()
                            .max(HangOrder_.xh);
                    // The remark is set on the order before it becomes the stored content, so the
                    // saved content carries it too.
                    currentOrder.setHangUpRemark(remark);
                    HangOrder hangOrder = new HangOrder();
                    hangOrder.setMer_id(CTX.get().getMerId());
                    hangOrder.setStore_no(CTX.get().getStoreNo());
                    hangOrder.setId_key(currentOrder.getIdKey());
                    hangOrder.setHang_time(new Date(DateUtils.getCurrentTime()));
                    hangOrder.setContent(currentOrder);
                    hangOrder.setXh(sameMerAndStoreMaxXh + 1);
                    hangOrder.setRemark(remark);
                    // Saved before the event is posted, so a count taken when the UI handles the
                    // event includes this order.
                    RoomOperator.op(HangOrder.class).save(hangOrder);
                    //保存处于操作中的订单缓存
                    DB.get().saleOrderDao().saveNotConfirmOrder(5,
                            currentOrder, currentOrder.getGoodsList());
                    //通知更新挂单数量
                    EventBusUtil.post("update_hang_order_count_ui");
                    return true;
                }
        ).with(observable -> observable.doOnError(e -> Log.errorEvent("挂单失败", e.toString())));
    }

    /**
     * Counts with the same CTX merchant and store scope that hangOrder uses, so it matches what
     * the refresh event reports.
     */
    public long getHangOrderCount() {
        return RoomOperator.op(HangOrder.class)
                .query()
                .equal(HangOrder_.mer_id, CTX.get().getMerId())
                .equal(HangOrder_.store_no, CTX.get().getStoreNo())
                .build()
                .count();
    }

    public abstract List<HangOrder> findHangOrderList(String merId, String storeNo,
                                                                  String remark, int type);

    /**
     * All three keys must match; if no row matches, nothing is deleted.
     */
    public void deleteHangOrder(String merId, String storeNo, String orderIdKey) {
        RoomOperator.op(HangOrder.class)
                .deleteBuilder()
                .equal(HangOrder_.mer_id, merId)
                .equal(HangOrder_.store_no, storeNo)
                .equal(HangOrder_.id_key, orderIdKey)
                .delete();
    }

    /**
     * Only the remark column changes; the remark inside the stored order content keeps the value
     * it had when the order was hung.
     */
    public void updateHangOrderRemark(String merId, String storeNo, String orderIdKey, String remark) {
        RoomOperator.op(HangOrder.class)
                .updateBuilder().set(HangOrder_.remark, remark).build()
                .equal(HangOrder_.mer_id, merId)
                .equal(HangOrder_.store_no, storeNo)
                .equal(HangOrder_.id_key, orderIdKey)
                .update();
    }
}
