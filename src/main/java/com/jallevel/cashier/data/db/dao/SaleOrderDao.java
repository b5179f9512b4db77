/*
 * Stores and reads cashier sale orders: a SaleMain header with its SaleGoods lines, SaleCombGoods
 * sub-items, DisRecord entries, single PayRecord payments and PayRecordGroup totals per payment
 * method, all tied together by mer_id and id_key. Most methods build queries through RoomOperator
 * and wrap writes to several tables in runInTx, so a header and its children change together. The
 * queries read pay_state 0 as unpaid; savePayRecord sets it to 1 and updateSaleOrderPaySuccess
 * sets it to 2. The upload column then decides whether an order counts as finished, as not
 * uploaded, or in the shift report. Orders that were not confirmed are written apart as
 * NotConfirmSale and NotConfirmGoods rows inside an XObservable, after which the upload task is
 * notified.
 */
package com.jallevel.cashier.data.db.dao;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.ShiftReportDTO;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.DisRecord;
import com.jallevel.cashier.data.db.entity.order.DisRecord_;
import com.jallevel.cashier.data.db.entity.order.NotConfirmGoods;
import com.jallevel.cashier.data.db.entity.order.NotConfirmSale;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup_;
import com.jallevel.cashier.data.db.entity.order.PayRecord_;
import com.jallevel.cashier.data.db.entity.order.SaleCombGoods;
import com.jallevel.cashier.data.db.entity.order.SaleCombGoods_;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.db.entity.order.SaleGoods_;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.db.entity.order.SaleMain_;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.task.TaskStarter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.data.util.OrderUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.builder.QueryBuilder;
import com.bribenex.room.operator.api.dao.Dao;
import com.bribenex.room.operator.api.type.OrderByType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mixes abstract declarations with concrete methods; the concrete ones reach each table through
 * RoomOperator.op with an entity class rather than through this Dao instance.
 */
public abstract class SaleOrderDao extends Dao<SaleMain> {

    public abstract int getMaxLSH(String mer_id, String storeNo, String userId, String shiftNo, String syjh);

    /**
     * Returns the id_key of every SaleMain in shift bc, for the merchant and store held in CTX,
     * whose pay_state is 2 and whose upload is null, 0 or 2. Upload value 1 is the only one left
     * out. getShiftReportData uses this for its not-uploaded list.
     */
    public List<String> getNotUploadSaleOrderNo(String bc) {
        return RoomOperator.op(SaleMain.class)
                .query(SaleMain_.id_key)
                .equal(SaleMain_.mer_id, CTX.get().getMerId())
                .equal(SaleMain_.lsdh, CTX.get().getStoreNo())
                .equal(SaleMain_.bc, bc)
                .and(SaleMain_.upload.isNull().or(SaleMain_.upload.in(0, 2)))
                .equal(SaleMain_.pay_state, 2L)
                .build()
                .find(String.class);
    }

    /**
     * Records an order that did not become a confirmed sale, with notConfirmType stored in yyy.
     * Returns at once if order or goodsList is empty. Otherwise the header and lines are built and
     * inserted inside XObservable.create, and any exception there is logged with the order id and
     * the type.
     */
    public void saveNotConfirmOrder(int notConfirmType, ShoppingOrder order, List<ShoppingGoods> goodsList) {
        if (ObjectUtil.isEmpty(order) || ObjectUtil.isEmpty(goodsList)) {
            return;
        }

        XObservable.create(() -> {
            // Every later read of the goods uses goodsListCopy, the list JsonConverter produced
            // from goodsList, not the caller's list itself.
            List<ShoppingGoods> goodsListCopy = JsonConverter.toObjectList(goodsList, ShoppingGoods.class);

            NotConfirmSale notConfirmSale = new NotConfirmSale();
            notConfirmSale.setGoodsDetails(new ArrayList<>());
            notConfirmSale.setUpload(0);
            // zbid is a fresh random id that each NotConfirmGoods below copies to point back to
            // this header, while id_key carries the order's own id.
            notConfirmSale.setZbid(IdGenerator.getRandomId());
            notConfirmSale.setId_key(order.getIdKey());
            notConfirmSale.setDtime(DateUtils.getCurrentYMDHMS());
            notConfirmSale.setSyjh(CTX.get().getCashDevNo());
            // lsh takes the serial number that CTX holds at the moment this lambda runs, turned
            // into a string.
            notConfirmSale.setLsh(ObjectUtil.toString(CTX.get().getSerialNo()));
            notConfirmSale.setSyyh(CTX.get().getUserId());
            notConfirmSale.setLsdh(CTX.get().getStoreNo());
            notConfirmSale.setBc(CTX.get().getShiftNo());
            notConfirmSale.setYyy(ObjectUtil.toString(notConfirmType)); //未确认销售的原因
            String hykh = order.getMember() == null ? null : order.getMember().getHykh();
            notConfirmSale.setHykh(hykh);
            // These header fields are fixed for an unconfirmed sale: xjys, zbje and bcfl are zero
            // and xsdh is null.
            notConfirmSale.setXjys(0);
            notConfirmSale.setZbje(0);
            notConfirmSale.setXsdh(null);
            notConfirmSale.setBcfl(0);
            notConfirmSale.setMer_id(CTX.get().getMerId());
            // openid holds the id_key of the original pay order when one is attached, and stays
            // null otherwise.
            String openid = order.getOriginPayOrder() != null ? order.getOriginPayOrder().getId_key() : null;
            notConfirmSale.setOpenid(openid);

            //计算
            OrderGoodsTotalResult orderGoodsTotalResult = CalcUtil.calculateGoodsTotal(goodsListCopy, null);
            // bs takes the category count from CalcUtil; the same result supplies the header
            // quantity and money totals further down.
            notConfirmSale.setBs(orderGoodsTotalResult.getTotalCateNum());

            // hscbje sums hsjj times sl over all lines, totalFc sums the per-line shares, and
            // itemFc holds the current line's share. The member test below depends only on the
            // order, so itemFc is either computed again for every line or stays zero throughout.
            BigDecimal hscbje = BigDecimal.ZERO;
            BigDecimal totalFc = BigDecimal.ZERO; //订单分成总和
            BigDecimal itemFc = BigDecimal.ZERO; //商品分成
            for (int i = 0, len = goodsListCopy.size(); i < len; i++) {
                ShoppingGoods goods = goodsListCopy.get(i);
                //计算分成
                if (order.getMember() != null && order.getMember().getPlatform() == 1) {
                    float cateRate = DB.get().goodsCateDao().getGoodsCatePoint(CTX.get().getMerId(), goods.getLbbm());
                    itemFc = MathUtil.divide(2, goods.getSsje(), cateRate);
                    totalFc = MathUtil.add(2, totalFc, itemFc);
                }
                // The cost sum grows for every line, whatever the member test gave.
                hscbje = MathUtil.add(2, hscbje, MathUtil.multiply(-1, goods.getHsjj(), goods.getSl()));

                NotConfirmGoods noConfirmGoods = new NotConfirmGoods();
                noConfirmGoods.setZbid(notConfirmSale.getZbid());
                noConfirmGoods.setMxid(IdGenerator.getRandomId());
                noConfirmGoods.setId_key(goods.getId_key());
                // xh numbers the lines from 1 in list order, so the first goods gets 1 and the
                // fifth gets 5.
                noConfirmGoods.setXh(ObjectUtil.toLong(i + 1));
                noConfirmGoods.setSpbm(goods.getSpbm());
                noConfirmGoods.setCsbm(goods.getCsbm());
                noConfirmGoods.setGzbm(goods.getGzbm());
                noConfirmGoods.setXslx(goods.getXslx());
                noConfirmGoods.setYhlx(goods.getYhlx());
                noConfirmGoods.setYhj(goods.getYhj());
                noConfirmGoods.setFtl(goods.getFtl());
                noConfirmGoods.setJj(goods.getJj());
                noConfirmGoods.setHsjj(goods.getHsjj());
                noConfirmGoods.setDept_id(goods.getDept_id());
                noConfirmGoods.setLbbm(goods.getLbbm());
                noConfirmGoods.setPpbm(goods.getPpbm());
                noConfirmGoods.setPlu(goods.getPlu());
                noConfirmGoods.setHjbh(goods.getHjbh());
                noConfirmGoods.setTm(goods.getTm());
                noConfirmGoods.setDjh(goods.getDjh());
                noConfirmGoods.setMemo1(goods.getMemo1());
                noConfirmGoods.setMemo2(goods.getMemo2());
                noConfirmGoods.setMer_id(goods.getMer_id());
                noConfirmGoods.setJxs(goods.getJxs());

                // For a refund every stored amount is made negative, whatever sign it came with.
                // sl is first rounded to 3 places HALF_UP, so 2.3456 and -2.3456 both become
                // -2.346. ssje is scaled to 2 places before the same abs().negate(), and bcjf
                // takes the negated share.
                if (order.isRefund()) {
                    noConfirmGoods.setSl(MathUtil.scaleNum(3, RoundingMode.HALF_UP, goods.getSl()).abs().negate().doubleValue());
                    noConfirmGoods.setSsje(MathUtil.scaleNum(2, goods.getSsje()).abs().negate().doubleValue());
                    noConfirmGoods.setBcjf(itemFc.abs().negate().doubleValue());
                } else {
                    noConfirmGoods.setSl(goods.getSl());
                    noConfirmGoods.setSsje(goods.getSsje());
                    noConfirmGoods.setBcjf(itemFc.doubleValue());
                }

                notConfirmSale.getGoodsDetails().add(noConfirmGoods);
            }
            // Header totals follow the same sign rule as the lines. For a refund, quantity, ysje,
            // ssje, bcjf and hscbje all become negative, with the money fields rounded HALF_UP to
            // 2 places first. For a sale they are stored as computed.
            if (order.isRefund()) {
                notConfirmSale.setSl(MathUtil.scaleNum(3, RoundingMode.HALF_UP, orderGoodsTotalResult.getTotalNum()).abs().negate().doubleValue());
                notConfirmSale.setYsje(MathUtil.scaleNum(2, RoundingMode.HALF_UP, orderGoodsTotalResult.getShouldMoney()).abs().negate().doubleValue());
                notConfirmSale.setSsje(MathUtil.scaleNum(2, RoundingMode.HALF_UP, orderGoodsTotalResult.getActualMoney()).abs().negate().doubleValue());
                notConfirmSale.setBcjf(totalFc.abs().negate().doubleValue());
                notConfirmSale.setHscbje(hscbje.abs().negate().doubleValue());
            } else {
                notConfirmSale.setSl(orderGoodsTotalResult.getTotalNum());
                notConfirmSale.setYsje(orderGoodsTotalResult.getShouldMoney());
                notConfirmSale.setSsje(orderGoodsTotalResult.getActualMoney());
                notConfirmSale.setBcjf(totalFc.doubleValue());
                notConfirmSale.setHscbje(hscbje.doubleValue());
            }

            // Header and lines are inserted together in one runInTx block. The upload task is
            // notified only after that block returns without throwing.
            RoomOperator.runInTx(() -> {
                RoomOperator.op(NotConfirmSale.class).insert(notConfirmSale);
                RoomOperator.op(NotConfirmGoods.class).insert(notConfirmSale.getGoodsDetails());
            });

            //通知上传未确认的销售单
            TaskStarter.get().notifyUploadNotConfirmOrderTask();
            return true;
        }).with(it -> it.doOnError(ex -> {
            Log.errorEvent("保存未确认销售失败", String.format("orderNo = %s, notConfirmType = %s , error = %s", order.getIdKey(), notConfirmType, ex.toString()));
        })).toAsyncBackSubscribe();

    }

    /**
     * Removes one order and all rows attached to it inside one runInTx block. The SaleMain row is
     * matched on mer_id, lsdh and id_key. The SaleGoods, SaleCombGoods, DisRecord, PayRecordGroup
     * and PayRecord rows are matched on mer_id and id_key only.
     */
    public void deleteSaleOrder(String mer_id, String lsdh, String id_key) {
        RoomOperator.runInTx(() -> {
            RoomOperator.op(SaleMain.class)
                    .deleteBuilder()
                    .equal(SaleMain_.mer_id, mer_id)
                    .equal(SaleMain_.lsdh, lsdh)
                    .equal(SaleMain_.id_key, id_key)
                    .delete();
            RoomOperator.op(SaleGoods.class)
                    .deleteBuilder()
                    .equal(SaleGoods_.mer_id, mer_id)
                    .equal(SaleGoods_.id_key, id_key)
                    .delete();
            RoomOperator.op(SaleCombGoods.class)
                    .deleteBuilder()
                    .equal(SaleCombGoods_.mer_id, mer_id)
                    .equal(SaleCombGoods_.id_key, id_key)
                    .delete();
            RoomOperator.op(DisRecord.class)
                    .deleteBuilder()
                    .equal(DisRecord_.mer_id, mer_id)
                    .equal(DisRecord_.id_key, id_key)
                    .delete();
            RoomOperator.op(PayRecordGroup.class)
                    .deleteBuilder()
                    .equal(PayRecordGroup_.mer_id, mer_id)
                    .equal(PayRecordGroup_.id_key, id_key)
                    .delete();
            RoomOperator.op(PayRecord.class)
                    .deleteBuilder()
                    .equal(PayRecord_.mer_id, mer_id)
                    .equal(PayRecord_.id_key, id_key)
                    .delete();
        });
    }

    /**
     * 验证当前付款方式是否重复付款
     */
    public boolean validatePayMethodExists(String merId, String id_key, List<String> fkfsIds) {
        // True as soon as one PayRecord of the order has a clfs value contained in fkfsIds. The
        // given ids are compared with clfs, not with fkfs_id.
        return RoomOperator.op(PayRecord.class)
                .query()
                .equal(PayRecord_.mer_id, merId)
                .equal(PayRecord_.id_key, id_key)
                .in(PayRecord_.clfs, fkfsIds)
                .build()
                .findFirst() != null;
    }

    //支付成功后,写入支付记录
    public void savePayRecord(String orderNo, List<PayRecord> payRecordList, long dtime) {
        // Merchant and store come from CTX, so the header update below only matches an order of
        // the current store.
        final String merId = CTX.get().getMerId();
        final String storeNo = CTX.get().getStoreNo();
        // maxXh starts at the highest xh already stored for this order. Each incoming record
        // without an xh gets the next number, so stored numbers 1 to 3 plus two new records give 4
        // and 5. Records that already carry an xh keep it.
        long maxXh = RoomOperator.op(PayRecord.class)
                .query()
                .equal(PayRecord_.mer_id, merId)
                .equal(PayRecord_.id_key, orderNo)
                .build()
                .max(PayRecord_.xh);
        // Groups are cached by fkfs_id, so several records of one method in the same call add into
        // one PayRecordGroup. The first record of a method loads the stored group of the order, if
        // any. For example, a stored group of 10.00 plus new records of 5.00 and 3.00 ends at
        // 18.00.
        Map<String, PayRecordGroup> payRecordGroupMap = new ArrayMap<>();
        for (PayRecord payRecord : payRecordList) {
            String fkfsId = payRecord.getFkfs_id();
            PayRecordGroup payRecordGroup = payRecordGroupMap.get(fkfsId);
            if (payRecordGroup == null) {
                payRecordGroup = RoomOperator.op(PayRecordGroup.class)
                        .query()
                        .equal(PayRecordGroup_.mer_id, merId)
                        .equal(PayRecordGroup_.id_key, orderNo)
                        .equal(PayRecordGroup_.fkfs_id, payRecord.getFkfs_id())
                        .build()
                        .findFirst();
            }
            // With no stored group, a new one starts from this record's amount, method name and
            // netpaymode.
            if (payRecordGroup == null) {
                payRecordGroup = new PayRecordGroup();
                payRecordGroup.setMer_id(merId);
                payRecordGroup.setId_key(orderNo);
                payRecordGroup.setFkfs_id(payRecord.getFkfs_id());
                payRecordGroup.setJe(payRecord.getJe());
                payRecordGroup.setPayname(payRecord.getFkfs_name());
                payRecordGroup.setNetpaymode(payRecord.getNetpaymode());
            } else {
                payRecordGroup.setJe(MathUtil.add(2, RoundingMode.HALF_UP, payRecordGroup.getJe(), payRecord.getJe()).doubleValue());
            }
            payRecordGroupMap.put(fkfsId, payRecordGroup);
            // The passed PayRecord objects are changed in place, so the caller's list holds the
            // assigned xh after the call.
            if (payRecord.getXh() == null) {
                payRecord.setXh(++maxXh);
            }
        }

        // Grouping and numbering run before this point, outside the transaction. Inside it the
        // header gets dtime, formatted as yyyy-MM-dd HH:mm:ss from the dtime argument, and
        // pay_state 1. Then the groups and the records are saved.
        RoomOperator.runInTx(() -> {
            RoomOperator.op(SaleMain.class)
                    .updateBuilder()
                    .set(SaleMain_.dtime, DateUtils.formatTimeStamp("yyyy-MM-dd HH:mm:ss", dtime))
                    .set(SaleMain_.pay_state, 1L)
                    .build()
                    .equal(SaleMain_.mer_id, merId)
                    .equal(SaleMain_.lsdh, storeNo)
                    .equal(SaleMain_.id_key, orderNo)
                    .update();
            RoomOperator.op(PayRecordGroup.class).save(payRecordGroupMap.values());
            RoomOperator.op(PayRecord.class).save(payRecordList);
        });
    }

    public abstract int getMaxPayRecordXh(String merId, String id_key);

    public abstract List<PayRecord> findOrderPaidList(String merId, String id_key_orig);

    /**
     * Writes an order converted by OrderUtil.convertSale. The header is saved, then every
     * SaleGoods row of the order is deleted and the new lines are saved, so lines missing from the
     * new list do not remain. SaleCombGoods, DisRecord and payment rows are not written here.
     */
    public void saveSale(ShoppingOrder order) {
        SaleMain saleMain = OrderUtil.convertSale(order);
        RoomOperator.runInTx(() -> {
            RoomOperator.op(SaleMain.class).save(saleMain);
            RoomOperator.op(SaleGoods.class)
                    .deleteBuilder()
                    .equal(SaleGoods_.mer_id, saleMain.getMer_id())
                    .equal(SaleGoods_.id_key, saleMain.getId_key())
                    .delete();
            RoomOperator.op(SaleGoods.class).save(saleMain.getGoodsDetails());
        });
    }

    /**
     * page(1, 1) limits the query to one row; a count above zero means a header with these keys
     * exists.
     */
    public boolean isOrderExists(String merId, String lsdh, String idKey) {
        long count =
                RoomOperator.op(SaleMain.class)
                        .query()
                        .equal(SaleMain_.mer_id, merId)
                        .equal(SaleMain_.lsdh, lsdh)
                        .equal(SaleMain_.id_key, idKey)
                        .build()
                        .page(1, 1)
                        .count();
        return count > 0;
    }

    //加减条件:(流水号)ID,倒序,时间段
    public List<SaleMain> findSaleMainPage(String mer_id, String storeNo, String userId, String keyword, String startDate, String endDate, Integer saleOrderState, int pageSize, int pageNo) {
        // Rows are always limited to the given merchant, store and syyh before the state, date and
        // keyword filters are added.
        QueryBuilder<SaleMain> builder =
                RoomOperator.op(SaleMain.class)
                        .query()
                        .equal(SaleMain_.mer_id, mer_id)
                        .equal(SaleMain_.lsdh, storeNo)
                        .equal(SaleMain_.syyh, userId);

        // A null saleOrderState becomes -100 so the switch can run on an int; any value that
        // matches no case gets the default filter.
        int stateCondition = ObjectUtil.getOrDefault(saleOrderState, -100);
        switch (stateCondition) {
            case MType.SaleOrderState.NOT_PAY: //未支付
                builder.equal(SaleMain_.pay_state, 0L);
                break;
            // PAYING keeps only pay_state 1 orders with ssje of zero or more. The default branch
            // is the one that drops pay_state 1 orders with negative ssje from the full list.
            case MType.SaleOrderState.PAYING: //已支付
                builder.equal(SaleMain_.pay_state, 1L)
                        .greaterOrEqual(SaleMain_.ssje, 0L);
                break;
            // PAYED and REFUND both need pay_state 2 and upload 1 and differ only in the sign of
            // sl: above zero here, below zero for REFUND. An sl of exactly 0 matches neither
            // filter.
            case MType.SaleOrderState.PAYED: //成功
                builder
                        .equal(SaleMain_.pay_state, 2L)
                        .equal(SaleMain_.upload, 1L) //后端订单状态为完成
                        .greater(SaleMain_.sl, 0L);
                break;
            case MType.SaleOrderState.REFUND: //退货
                builder
                        .equal(SaleMain_.pay_state, 2L)
                        .equal(SaleMain_.upload, 1L) //后端订单状态为完成
                        .less(SaleMain_.sl, 0L);
                break;
            // NOT_UPLOAD takes pay_state 2 with any upload value other than 1.
            case MType.SaleOrderState.NOT_UPLOAD: //未上传
                builder
                        .notEqual(SaleMain_.upload, 1L)
                        .equal(SaleMain_.pay_state, 2L);
                break;
            default: //全部(排除已支付且实收为负的单据)
                builder
                        .and(SaleMain_.pay_state.equal(1L).and((SaleMain_.ssje.less(0L))))
                        .not();
                break;
        }

        // dtime is compared as text, so startDate and endDate must have the same layout as the
        // stored dtime, such as the yyyy-MM-dd HH:mm:ss that savePayRecord writes. A null or empty
        // bound is skipped.
        if (!TextUtils.isEmpty(startDate)) {
            builder.greaterOrEqual(SaleMain_.dtime, startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            builder.lessOrEqual(SaleMain_.dtime, endDate);
        }
        // The keyword must equal lsh, id_key or ssje exactly; partial text does not match.
        if (!TextUtils.isEmpty(keyword)) {
            builder.and(
                    SaleMain_.lsh.equal(keyword)
                            .or(SaleMain_.id_key.equal(keyword))
                            .or(SaleMain_.ssje.equal(keyword)));
        }
        // Newest dtime comes first, then one page is taken; page receives pageSize before pageNo.
        List<SaleMain> orderSaleList = builder
                .build()
                .orderBy(SaleMain_.dtime, OrderByType.desc)
                .page(pageSize, pageNo)
                .find();
        // saleOrderState is derived again from each row, so every order in the full list shows its
        // own state. pay_state 2 with upload 1 and sl of 0 is shown as PAYED here. A row whose
        // pay_state is not 0, 1 or 2 keeps the saleOrderState it already had.
        for (SaleMain saleMain : orderSaleList) {
            if (saleMain.getPay_state() == 0) {
                saleMain.setSaleOrderState(MType.SaleOrderState.NOT_PAY);
            } else if (saleMain.getPay_state() == 1) {
                saleMain.setSaleOrderState(MType.SaleOrderState.PAYING);
            } else if (saleMain.getPay_state() == 2 && saleMain.getUpload() == 1) { //订单状态为1才算成功
                if (saleMain.getSl() >= 0) {
                    saleMain.setSaleOrderState(MType.SaleOrderState.PAYED);
                } else {
                    saleMain.setSaleOrderState(MType.SaleOrderState.REFUND);
                }
            } else if (saleMain.getPay_state() == 2 && saleMain.getUpload() != 1) {
                saleMain.setSaleOrderState(MType.SaleOrderState.NOT_UPLOAD);
            }
        }

        return orderSaleList;
    }

    /**
     * Same lookup with no shift filter.
     */
    public SaleMain getSaleData(String mer_id, String lsdh, String id_key) {
        return getSaleData(mer_id, lsdh, id_key, null);
    }

    /**
     * Returns null when no header matches mer_id, lsdh and id_key, plus the shift when bc is not
     * null. Otherwise the header found is filled in by getSaleDetail.
     */
    public SaleMain getSaleData(String mer_id, String lsdh, String id_key, String bc) {
        QueryBuilder<SaleMain> builder =
                RoomOperator.op(SaleMain.class)
                        .query()
                        .equal(SaleMain_.mer_id, mer_id)
                        .equal(SaleMain_.lsdh, lsdh)
                        .equal(SaleMain_.id_key, id_key);
        if (bc != null) {
            builder.equal(SaleMain_.bc, bc);
        }
        SaleMain saleMain = builder
                .build()
                .findFirst();
        if (saleMain == null) {
            return null;
        }
        return getSaleDetail(saleMain);
    }

    /**
     * Fills the given SaleMain in place and returns the same object. Goods, pay records and
     * DisRecord rows are sorted by xh ascending; groups are read with no ordering.
     */
    public SaleMain getSaleDetail(SaleMain saleMain) {
        List<SaleGoods> saleGoodsList =
                RoomOperator.op(SaleGoods.class)
                        .query()
                        .equal(SaleGoods_.mer_id, saleMain.getMer_id())
                        .equal(SaleGoods_.id_key, saleMain.getId_key())
                        .build()
                        .orderBy(SaleGoods_.xh, OrderByType.asc)
                        .find();
        saleMain.setGoodsDetails(saleGoodsList);
        saleMain.setPayListDetails(RoomOperator.op(PayRecord.class).query()
                .equal(PayRecord_.mer_id, saleMain.getMer_id())
                .equal(PayRecord_.id_key, saleMain.getId_key())
                .build()
                .orderBy(PayRecord_.xh, OrderByType.asc)
                .find());
        saleMain.setPayDetails(RoomOperator.op(PayRecordGroup.class).query()
                .equal(PayRecordGroup_.mer_id, saleMain.getMer_id())
                .equal(PayRecordGroup_.id_key, saleMain.getId_key())
                .build()
                .find());
        saleMain.setRecordListDetails(RoomOperator.op(DisRecord.class).query()
                .equal(DisRecord_.mer_id, saleMain.getMer_id())
                .equal(DisRecord_.id_key, saleMain.getId_key())
                .build()
                .orderBy(DisRecord_.xh, OrderByType.asc)
                .find());

        // A list for each goods xh is prepared first, so each SaleCombGoods can be attached to its
        // parent line by xh. Sub-items whose xh matches no line are dropped.
        Map<Long, List<SaleCombGoods>> combGoodsListMap = new ArrayMap<>();
        for (SaleGoods goods : saleGoodsList) {
            combGoodsListMap.put(goods.getXh(), new ArrayList<>());
        }
        List<SaleCombGoods> combGoodsList =
                RoomOperator.op(SaleCombGoods.class)
                        .query()
                        .equal(SaleCombGoods_.mer_id, saleMain.getMer_id())
                        .equal(SaleCombGoods_.id_key, saleMain.getId_key())
                        .in(SaleCombGoods_.xh, new ArrayList<>(combGoodsListMap.keySet()))
                        .build()
                        .find();

        // groupDetails is set only when at least one sub-item was found; then every line gets a
        // list, which is empty for lines without sub-items. When none were found, the lines keep
        // the groupDetails they had after loading.
        if (!ObjectUtil.isEmpty(combGoodsList)) {
            for (SaleCombGoods combGoods : combGoodsList) {
                List<SaleCombGoods> combGoodsAddList = combGoodsListMap.get(combGoods.getXh());
                if (combGoodsAddList != null) {
                    combGoodsAddList.add(combGoods);
                }
            }
            for (SaleGoods goods : saleGoodsList) {
                goods.setGroupDetails(combGoodsListMap.get(goods.getXh()));
            }
        }

        return saleMain;
    }

    /**
     * Sets upload on one order. Queries in this class treat 1 as finished, and the not-uploaded
     * queries pick up any value other than 1.
     */
    public void updateSaleUploadState(String merId, String lsdh, String id_key, int upload) {
        RoomOperator.op(SaleMain.class)
                .updateBuilder()
                .set(SaleMain_.upload, upload)
                .build()
                .equal(SaleMain_.mer_id, merId)
                .equal(SaleMain_.lsdh, lsdh)
                .equal(SaleMain_.id_key, id_key)
                .update();
    }

    /**
     * Overwrites only yyy and bcjf of one order with the given values.
     */
    public void updateSalePoint(String merId, String lsdh, String id_key, String yyy, double bcjf) {
        RoomOperator.op(SaleMain.class)
                .updateBuilder()
                .set(SaleMain_.yyy, yyy)
                .set(SaleMain_.bcjf, bcjf)
                .build()
                .equal(SaleMain_.mer_id, merId)
                .equal(SaleMain_.lsdh, lsdh)
                .equal(SaleMain_.id_key, id_key)
                .update();
    }

    /**
     * Deletes one payment by uid and leaves the PayRecordGroup totals unchanged;
     * updatePayDetailData rebuilds them from the records that remain.
     */
    public void deletePayRecord(String merId, String id_key, String uid) {
        RoomOperator.op(PayRecord.class)
                .deleteBuilder()
                .equal(PayRecord_.mer_id, merId)
                .equal(PayRecord_.id_key, id_key)
                .equal(PayRecord_.uid, uid)
                .delete();
    }

    //按付款方式重新汇总支付记录
    public void updatePayDetailData(String merId, String id_key) {
        // Sums je for each fkfs_id over the order's PayRecord rows whose je is zero or more,
        // mapping the sum to je and fkfs_name to payname. Records with negative je are left out,
        // so records A 20.00, A 5.00 and B -3.00 yield a single group A of 25.00. The old groups
        // are then deleted and the new list saved in one transaction.
        List<PayRecordGroup> payRecordGroupList = RoomOperator.op(PayRecord.class)
                .query(PayRecord_.id_key,
                        PayRecord_.fkfs_id,
                        PayRecord_.je.sum().alias(PayRecordGroup_.je.name),
                        PayRecord_.mer_id,
                        PayRecord_.netpaymode,
                        PayRecord_.fkfs_name,
                        PayRecord_.fkfs_name.alias(PayRecordGroup_.payname.name))
                .equal(PayRecord_.mer_id, merId)
                .equal(PayRecord_.id_key, id_key)
                .greaterOrEqual(PayRecord_.je, 0L)
                .build()
                .groupBy(PayRecord_.fkfs_id)
                .find(PayRecordGroup.class);
        RoomOperator.runInTx(() -> {
            RoomOperator.op(PayRecordGroup.class)
                    .deleteBuilder()
                    .equal(PayRecordGroup_.mer_id, merId)
                    .equal(PayRecordGroup_.id_key, id_key)
                    .delete();
            RoomOperator.op(PayRecordGroup.class).save(payRecordGroupList);
        });
    }

    public abstract String getLastSaleOrderNo(String merId, String lsdh, String bc, String sydd);

    /**
     * Builds a shift summary for one cashier. It joins PayRecordGroup to SaleMain on mer_id and
     * id_key and counts only orders with pay_state 2 and upload 1 that match the cashier's
     * merchant, the store's cwbm as lsdh, the cashier's user id and shiftNo.
     */
    public ShiftReportDTO getShiftReportData(Store storeInfo, LoginUser cashierInfo, String shiftNo) {
        ShiftReportDTO report = new ShiftReportDTO();
        report.setPayMethodList(new ArrayList<>());
        report.setRefundMethodList(new ArrayList<>());

        String merId = cashierInfo.getMer_id();
        String cwbm = storeInfo.getCwbm();
        String userId = cashierInfo.getUser_id();

        report.setShiftNo(shiftNo);

        report.setCashierName(cashierInfo.getUser_name());
        report.setCashierNo(cashierInfo.getUser_id());
        report.setStoreName(storeInfo.getCwmc());

        //计算销售金额
        String saleMoney = RoomOperator.op(PayRecordGroup.class)
                .innerJoin(SaleMain_._instance)
                .equal(PayRecordGroup_.mer_id, SaleMain_.mer_id)
                .equal(PayRecordGroup_.id_key, SaleMain_.id_key)
                .query(PayRecordGroup_.je.sum().alias("saleMoney"))
                .equal(SaleMain_.pay_state, 2L)
                .equal(SaleMain_.upload, 1L)
                .equal(PayRecordGroup_.mer_id, merId)
                .equal(SaleMain_.lsdh, cwbm)
                .equal(SaleMain_.syyh, userId)
                .equal(SaleMain_.bc, shiftNo)
                .greater(PayRecordGroup_.je, 0L)
                .build()
                .findFirst(String.class);
        // saleMoney counts only groups with je above zero; a null sum, when nothing matches,
        // becomes 0.00 before formatting.
        saleMoney = ObjectUtil.getValueOrDefault(saleMoney, "0.00");
        report.setSaleMoney(MathUtil.formatNum(saleMoney));

        //计算退货金额
        String refundMoney = RoomOperator.op(PayRecordGroup.class)
                .innerJoin(SaleMain_._instance)
                .equal(PayRecordGroup_.mer_id, SaleMain_.mer_id)
                .equal(PayRecordGroup_.id_key, SaleMain_.id_key)
                .query(PayRecordGroup_.je.sum().alias("refundMoney"))
                .equal(SaleMain_.pay_state, 2L)
                .equal(SaleMain_.upload, 1L)
                .equal(PayRecordGroup_.mer_id, merId)
                .equal(SaleMain_.lsdh, cwbm)
                .equal(SaleMain_.syyh, userId)
                .equal(SaleMain_.bc, shiftNo)
                .less(PayRecordGroup_.je, 0L)
                .build()
                .findFirst(String.class);
        // refundMoney sums groups with je below zero, so it is zero or negative, with 0.00 used
        // when the sum is null.
        refundMoney = ObjectUtil.getValueOrDefault(refundMoney, "0.00");
        report.setRefundMoney(MathUtil.formatNum(refundMoney));

        //销售实收=销售金额-销售退货金额
        String incomeMoney = MathUtil.subtract(2, report.getSaleMoney(), MathUtil.scaleNum(2, report.getRefundMoney()).abs()).toPlainString();
        report.setSaleIncomeMoney(incomeMoney);


        // Per-method sales take groups with je of zero or more, summed by fkfs_id and named by
        // payname. A zero-amount group appears here even though it adds nothing to saleMoney.
        List<JSONObject> payMethodList = RoomOperator.op(PayRecordGroup.class)
                .innerJoin(SaleMain_._instance)
                .equal(PayRecordGroup_.mer_id, SaleMain_.mer_id)
                .equal(PayRecordGroup_.id_key, SaleMain_.id_key)
                .query(PayRecordGroup_.payname.alias("name"), PayRecordGroup_.je.sum().alias("money"))
                .equal(SaleMain_.pay_state, 2L)
                .equal(SaleMain_.upload, 1L)
                .equal(PayRecordGroup_.mer_id, merId)
                .equal(SaleMain_.lsdh, cwbm)
                .equal(SaleMain_.syyh, userId)
                .equal(SaleMain_.bc, shiftNo)
                .greaterOrEqual(PayRecordGroup_.je, 0L)
                .build()
                .groupBy(PayRecordGroup_.fkfs_id)
                .find(JSONObject.class);
        for (JSONObject json : payMethodList) {
            report.getPayMethodList().add(new ShiftReportDTO.PayMethod(
                    DataUtil.getValue(json.getString("name")),
                    MathUtil.formatNum(DataUtil.getValue(json.getString("money")))
            ));
        }

        // Per-method refunds use the same grouping over negative je, the same rows that make up
        // refundMoney.
        List<JSONObject> refundMethodList = RoomOperator.op(PayRecordGroup.class)
                .innerJoin(SaleMain_._instance)
                .equal(PayRecordGroup_.mer_id, SaleMain_.mer_id)
                .equal(PayRecordGroup_.id_key, SaleMain_.id_key)
                .query(PayRecordGroup_.payname.alias("name"), PayRecordGroup_.je.sum().alias("money"))
                .equal(SaleMain_.pay_state, 2L)
                .equal(SaleMain_.upload, 1L)
                .equal(PayRecordGroup_.mer_id, merId)
                .equal(SaleMain_.lsdh, cwbm)
                .equal(SaleMain_.syyh, userId)
                .equal(SaleMain_.bc, shiftNo)
                .less(PayRecordGroup_.je, 0L)
                .build()
                .groupBy(PayRecordGroup_.fkfs_id)
                .find(JSONObject.class);
        for (JSONObject json : refundMethodList) {
            report.getRefundMethodList().add(new ShiftReportDTO.PayMethod(
                    DataUtil.getValue(json.getString("name")),
                    MathUtil.formatNum(DataUtil.getValue(json.getString("money")))
            ));
        }

        // The not-uploaded list is read through the DB singleton and uses the merchant and store
        // held in CTX with shiftNo. It does not filter on the cashier passed in.
        report.setNotUploadSaleOrderNoList(DB.get().saleOrderDao().getNotUploadSaleOrderNo(shiftNo));
        return report;
    }

    /**
     * Returns every payment of the order, with no ordering applied.
     */
    public List<PayRecord> getOrderPaidRecord(String merId, String id_key) {
        return RoomOperator.op(PayRecord.class)
                .query()
                .equal(PayRecord_.mer_id, merId)
                .equal(PayRecord_.id_key, id_key)
                .build()
                .find();
    }

    /**
     * Sums je over all payments of the order and scales the result to 2 places. With isBack the
     * sign is flipped either way: 30.50 becomes -30.50 and -30.50 becomes 30.50.
     */
    public double getOrderPaidMoney(String merId, String id_key, boolean isBack) {
        double total = RoomOperator.op(PayRecord.class)
                .query()
                .equal(PayRecord_.mer_id, merId)
                .equal(PayRecord_.id_key, id_key)
                .build()
                .sum(PayRecord_.je);
        if (isBack) {
            if (total >= 0) {
                total = -total;
            } else {
                total = Math.abs(total);
            }
        }
        return MathUtil.scaleNum(2, total).doubleValue();
    }

    public abstract void updateCashMoney(String merId, String lsdh, String id_key, double actualMoney, double cashMoney);

    public abstract void updateActualMoney(String merId, String lsdh, String id_key, double actualMoney);

    /**
     * Sets pay_state to 2 and then raises the serial number kept in SP by one. The increment runs
     * even when no row matched, and it is outside any transaction with the update.
     */
    public void updateSaleOrderPaySuccess(String merId, String lsdh, String id_key) {
        RoomOperator.op(SaleMain.class)
                .updateBuilder()
                .set(SaleMain_.pay_state, 2L)
                .build()
                .equal(SaleMain_.mer_id, merId)
                .equal(SaleMain_.lsdh, lsdh)
                .equal(SaleMain_.id_key, id_key)
                .update();
        SP.setSerialNo(SP.getSerialNo() + 1);
    }
}
