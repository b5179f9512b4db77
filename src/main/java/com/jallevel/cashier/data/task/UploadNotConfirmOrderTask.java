/*
 * Uploads locally stored unconfirmed sales while the network is connected. getTaskDataList fetches
 * one page of NotConfirmSale rows with upload 0, newest dtime first, and attaches each sale's
 * NotConfirmGoods by zbid. runEvent uploads one sale at a time through NotConfirmOrderPresenter
 * and returns false on failure. removeTaskData deletes the sale and its goods together.
 */
package com.jallevel.cashier.data.task;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.presenter.NotConfirmOrderPresenter;
import com.jallevel.cashier.data.db.entity.order.NotConfirmGoods;
import com.jallevel.cashier.data.db.entity.order.NotConfirmGoods_;
import com.jallevel.cashier.data.db.entity.order.NotConfirmSale;
import com.jallevel.cashier.data.db.entity.order.NotConfirmSale_;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.List;

public class UploadNotConfirmOrderTask extends ProcessTask<NotConfirmSale> {

    private final NotConfirmOrderPresenter presenter;

    public UploadNotConfirmOrderTask() {
        this.presenter = new NotConfirmOrderPresenter();
    }

    @Override
    protected boolean isCanStartTask() {
        return NetUtil.isConnected();
    }

    @Override
    public TaskMode getTaskMode() {
        return TaskMode.CONTINUITY;
    }

    @Override
    protected FailDataStrategy getFailDataStrategy(NotConfirmSale data) {
        return FailDataStrategy.ABANDON_THIS;
    }

    @Override
    protected List<NotConfirmSale> getTaskDataList() {
        // Only rows with upload 0 are selected, so a row set to 2 in runEvent is not fetched
        // again.
        List<NotConfirmSale> saleList = RoomOperator.op(NotConfirmSale.class)
                .query()
                .equal(NotConfirmSale_.upload, 0L)
                .build()
                .orderBy(NotConfirmSale_.dtime, OrderByType.desc)
                .page(2, 1)
                .find();
        // Goods are matched to their sale by zbid and stored on the sale, and removeTaskData later
        // deletes that same list.
        for (NotConfirmSale notConfirmSale : saleList) {
            List<NotConfirmGoods> goodsList = RoomOperator.op(NotConfirmGoods.class)
                    .query()
                    .equal(NotConfirmGoods_.zbid, notConfirmSale.getZbid())
                    .build().find();
            notConfirmSale.setGoodsDetails(goodsList);
        }
        return saleList;
    }

    @Override
    protected boolean runEvent(NotConfirmSale notConfirmSale) throws Throwable {
        try {
            // The upload is subscribed synchronously, so any failure is thrown here and handled by
            // the catch block.
            presenter.upload(List.of(notConfirmSale)).toSyncSubscribe(true);
            return true;
        } catch (Throwable e) {
            Log.errorEvent("上传未确认销售Error", String.format("订单号: %s , 错误: %s", notConfirmSale.getId_key(), e));
            // Age in whole hours from the sale's dtime (parsed as "yyyy-MM-dd HH:mm:ss") to now,
            // e.g. a sale from 25 hours ago gives 25.
            long hours = DateUtils.getBetweenDateTotalHour(DateUtils.convertTime(notConfirmSale.getDtime(), "yyyy-MM-dd HH:mm:ss", null), System.currentTimeMillis());
            // At 24 hours or more the sale's upload flag is set to 2 by zbid, which removes it
            // from later queries; a younger sale stays at 0 and is tried again.
            if (hours >= 24) {
                RoomOperator.op(NotConfirmSale.class).updateBuilder()
                        .set(NotConfirmSale_.upload, 2L)
                        .build()
                        .equal(NotConfirmSale_.zbid, notConfirmSale.getZbid())
                        .update();
            }
            return false;
        }
    }

    @Override
    protected void removeTaskData(NotConfirmSale data) {
        // Deleting the sale and its goods in one transaction means neither is removed without the
        // other.
        RoomOperator.runInTx(() -> {
            RoomOperator.op(NotConfirmSale.class).delete(data);
            RoomOperator.op(NotConfirmGoods.class).delete(data.getGoodsDetails());
        });
    }
}
