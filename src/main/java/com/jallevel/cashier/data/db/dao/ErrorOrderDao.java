/*
 * Keeps per-store records of sales orders flagged as problematic in the error_order table. Every
 * query and update filters on the merchant id and store number from CTX, so it only touches the
 * current store's rows. saveOrder writes or rewrites a record with handle_state 0. The two getters
 * read records back and mark the returned ShoppingOrder as an error order, while updateRemark and
 * setHanded change records in place. Remarks are rebuilt with StringUtil.concat from the stored
 * remark, a "|" and the new text.
 */
package com.jallevel.cashier.data.db.dao;

import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.db.entity.local.ErrorOrder;
import com.jallevel.cashier.data.db.entity.local.ErrorOrder_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.dao.Dao;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.Date;

/**
 * Left abstract: the basic Dao operations come from a subclass, while the methods here reach the
 * table through RoomOperator.
 */
public abstract class ErrorOrderDao extends Dao<ErrorOrder>{

    /**
     * Picks the newest unhandled record of this store whose create_time is at or after the cutoff
     * from DateUtils.getCalcTime(0, -30, 0), by sorting create_time descending and taking the
     * first row; handled or older records are never considered.
     */
    public ShoppingOrder getLastErrorOrder(){
        ErrorOrder errorOrder=RoomOperator.op(ErrorOrder.class)
                .query()
                .equal(ErrorOrder_.mer_id, CTX.get().getMerId())
                .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                .equal(ErrorOrder_.handle_state,0L)
                .greaterOrEqual(ErrorOrder_.create_time, DateUtils.getCalcTime(0, -30, 0))
                .build()
                .orderBy(ErrorOrder_.create_time, OrderByType.desc)
                .findFirst();
        // No record, or a record whose stored order could not be restored, gives null rather than
        // an exception.
        if(errorOrder==null||errorOrder.getShop_order()==null)
            return null;
        // Only a shortfall is returned: pay money 80 against actual money 100 returns the order
        // flagged, while 100 against 100 returns null even though the record stays unhandled.
        if(errorOrder.getShop_order().getPayMoney()>=errorOrder.getShop_order().getActualMoney())
            return null;//实收小于应收是异常订单
        else errorOrder.getShop_order().setErrorOrder(true);
        return errorOrder.getShop_order();
    }

    /**
     * Matches on id_key alone, with no handle_state or age filter, so a handled record can still
     * be loaded; the flag set here is what setHanded later checks.
     */
    public ShoppingOrder getErrorOrder(String id_key){
        ErrorOrder errorOrder=RoomOperator.op(ErrorOrder.class)
                .query()
                .equal(ErrorOrder_.mer_id,CTX.get().getMerId())
                .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                .equal(ErrorOrder_.id_key,id_key)
                .build()
                .findFirst();
        if(errorOrder!=null&&errorOrder.getShop_order()!=null){
            errorOrder.getShop_order().setErrorOrder(true);
            return errorOrder.getShop_order();
        }
        return null;
    }

    public XObservable<Boolean> saveOrder(ShoppingOrder order){
        return XObservable.create(()->{
            // Refund orders are rejected before any read or write, so no record is ever created
            // for them.
            if(order.isRefund())
                throw new SimpleException("退款销售订单不支持异常订单机制");
            // The existing record, if any, is read only so its create_time, remark and handle_time
            // carry over to the replacement.
            ErrorOrder errorOrder=RoomOperator.op(ErrorOrder.class)
                    .query()
                    .equal(ErrorOrder_.mer_id,CTX.get().getMerId())
                    .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                    .equal(ErrorOrder_.id_key,order.getIdKey())
                    .build()
                    .findFirst();
            ErrorOrder newErrorOrder=new ErrorOrder();
            newErrorOrder.setMer_id(CTX.get().getMerId());
            newErrorOrder.setStore_no(CTX.get().getStoreNo());
            newErrorOrder.setId_key(order.getIdKey());
            newErrorOrder.setShop_order(order);
            // Keeping the first create_time means re-saving does not reset the age that
            // getLastErrorOrder compares with its cutoff.
            newErrorOrder.setCreate_time(errorOrder!=null?errorOrder.getCreate_time():new Date());
            newErrorOrder.setRemark(errorOrder!=null?errorOrder.getRemark():"预存储");
            // Always 0, so re-saving a handled order makes it unhandled again while its earlier
            // handle_time is kept.
            newErrorOrder.setHandle_state(0);
            newErrorOrder.setHandle_time(errorOrder!=null?errorOrder.getHandle_time():null);
            RoomOperator.op(ErrorOrder.class).save(newErrorOrder);
            return true;
        });
    }

    public XObservable<Boolean> updateRemark(String id_key,String remark){
        return XObservable.create(()->{
            // Read first because the update below builds the new remark from the stored one.
            String old_remark=RoomOperator.op(ErrorOrder.class)
                    .query(ErrorOrder_.remark)
                    .equal(ErrorOrder_.mer_id,CTX.get().getMerId())
                    .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                    .equal(ErrorOrder_.id_key,id_key)
                    .build()
                    .findFirst(String.class);
            // When no record matches the three keys nothing changes, and the lambda still returns
            // true.
            RoomOperator.op(ErrorOrder.class).updateBuilder()
                    .set(ErrorOrder_.remark, StringUtil.concat(old_remark,"|",remark))
                    .build()
                    .equal(ErrorOrder_.mer_id,CTX.get().getMerId())
                    .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                    .equal(ErrorOrder_.id_key,id_key)
                    .update();
            return true;
        });
    }

    /**
     * A normal order's record is deleted; an error order's record is marked handled with the
     * operator added to its remark; then every remaining unhandled record of the store is marked
     * handled too.
     */
    public XObservable<Boolean> setHanded(ShoppingOrder order,String operator){
        return XObservable.create(()->{
            //异常订单已经结账
            if(!order.isErrorOrder()){
                RoomOperator.op(ErrorOrder.class)
                        .deleteBuilder()
                        .equal(ErrorOrder_.mer_id,CTX.get().getMerId())
                        .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                        .equal(ErrorOrder_.id_key,order.getIdKey())
                        .delete();
            }else{
                String old_remark=RoomOperator.op(ErrorOrder.class)
                        .query(ErrorOrder_.remark)
                        .equal(ErrorOrder_.mer_id,CTX.get().getMerId())
                        .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                        .equal(ErrorOrder_.id_key,order.getIdKey())
                        .build()
                        .findFirst(String.class);
                RoomOperator.op(ErrorOrder.class).updateBuilder()
                        .set(ErrorOrder_.handle_state,1L)
                        .set(ErrorOrder_.handle_time,new Date())
                        .set(ErrorOrder_.remark,StringUtil.concat(old_remark,"|",operator))
                        .build()
                        .equal(ErrorOrder_.mer_id,CTX.get().getMerId())
                        .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                        .equal(ErrorOrder_.id_key,order.getIdKey())
                        .update();
            }
            // Runs on both branches and has no id_key filter, so afterwards the store has no
            // unhandled records and getLastErrorOrder returns null until saveOrder writes another;
            // those other records get a handle_time but keep their remark.
            RoomOperator.op(ErrorOrder.class).updateBuilder()
                    .set(ErrorOrder_.handle_state,1L)
                    .set(ErrorOrder_.handle_time,new Date())
                    .build()
                    .equal(ErrorOrder_.mer_id,CTX.get().getMerId())
                    .equal(ErrorOrder_.store_no,CTX.get().getStoreNo())
                    .equal(ErrorOrder_.handle_state,0L)
                    .update();
            return true;
        });
    }
}
