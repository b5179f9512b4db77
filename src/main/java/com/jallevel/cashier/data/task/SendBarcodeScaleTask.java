/*
 * Pushes price-lookup (Plu) records for the goods in a SendGoodsDTO to the enabled barcode scale
 * devices of the current merchant and store. onTaskStart loads the device list and creates an
 * empty driver cache. runEvent works in two passes: first it builds a Plu list per usable device
 * from paged goods lookups and the store's PluConfig, then it connects to and sends to each device
 * that has a non-empty list. Driver callbacks report the outcome to the run result, and onTaskEnd
 * closes every cached driver and drops the cache. getBarcodeScale depends on the cache created in
 * onTaskStart.
 */
package com.jallevel.cashier.data.task;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.common.barcodescale.BarcodeScale;
import com.jallevel.cashier.common.barcodescale.BarcodeScaleCallback;
import com.jallevel.cashier.common.barcodescale.impl.AclasBarcodeScaleImpl;
import com.jallevel.cashier.common.barcodescale.impl.DaHuaBarcodeScaleImpl;
import com.jallevel.cashier.common.barcodescale.impl.ShiGangBarcodeScaleImpl;
import com.jallevel.cashier.common.barcodescale.model.Plu;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode;
import com.jallevel.cashier.data.db.entity.scale.BarcodeScaleDev;
import com.jallevel.cashier.data.db.entity.scale.BarcodeScaleDev_;
import com.jallevel.cashier.data.db.entity.scale.PluConfig;
import com.jallevel.cashier.data.db.entity.scale.PluConfig_;
import com.jallevel.cashier.data.dto.PluGoods;
import com.jallevel.cashier.data.dto.SendGoodsDTO;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.task.AsyncProcessTask;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.Pager;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.room.operator.api.RoomOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SendBarcodeScaleTask extends AsyncProcessTask<SendGoodsDTO> {

    /**
     * Loaded once in onTaskStart and not queried again in runEvent, so devices enabled after the
     * task starts are not seen until the next start.
     */
    private List<BarcodeScaleDev> barcodeScaleDevList;
    private String merId;
    private String storeNo;
    /**
     * One driver instance per implementation class, shared by every device whose clx maps to that
     * class, and closed in onTaskEnd.
     */
    private ArrayMap<Class<?>, BarcodeScale> barcodeScaleMap;

    @Override
    protected void onTaskStart() {
        super.setTaskMode(TaskMode.CONTINUITY);
        this.merId = CTX.get().getMerId();
        this.storeNo = CTX.get().getStoreNo();
        this.barcodeScaleMap = new ArrayMap<>();
        // Keeps only devices of the current merchant and store (lsdh) whose r_state is 1.
        this.barcodeScaleDevList = RoomOperator.op(BarcodeScaleDev.class).query()
                .equal(BarcodeScaleDev_.mer_id, CTX.get().getMerId())
                .equal(BarcodeScaleDev_.lsdh, CTX.get().getStoreNo())
                .equal(BarcodeScaleDev_.r_state, 1L)
                .build().find();
    }

    @Override
    protected FailDataStrategy getFailDataStrategy(SendGoodsDTO data) {
        return FailDataStrategy.ABANDON_THIS;
    }

    @Override
    protected List<SendGoodsDTO> getTaskDataList() {
        return null;
    }

    @Override
    protected void runEvent(SendGoodsDTO data, RunEventResult result) throws Throwable {
        // With no goods of either kind, or no devices, there is nothing to send, so the item is
        // reported as a success rather than a failure.
        if ((ObjectUtil.isEmpty(data.getGoodsList()) && ObjectUtil.isEmpty(data.getMultiCodeGoodsList())) || ObjectUtil.isEmpty(this.barcodeScaleDevList)) {
            result.onSuccess();
            return;
        }
        // The first PluConfig for this merchant and store (cwbm) supplies pricing and barcode
        // settings; without it no Plu can be built, so the item also counts as a success.
        PluConfig pluConfig = RoomOperator.op(PluConfig.class).query()
                .equal(PluConfig_.mer_id, this.merId)
                .equal(PluConfig_.cwbm, this.storeNo)
                .build().findFirst();
        if (pluConfig == null) {
            result.onSuccess();
            return;
        }
        // Pairs each usable device with its driver; ArrayMap is used for the index access
        // (keyAt/valueAt) in both passes below.
        ArrayMap<BarcodeScaleDev, BarcodeScale> connectLinks = new ArrayMap<>();
        for (BarcodeScaleDev dev : this.barcodeScaleDevList) {
            // lbbm is needed for the goods prefix match and clx for choosing a driver, so a device
            // missing either is skipped.
            if (ObjectUtil.isEmpty(dev.getLbbm()) || ObjectUtil.isEmpty(dev.getClx())) {
                continue;
            }
            BarcodeScale barcodeScale = getBarcodeScale(dev);
            if (barcodeScale == null) {
                continue;
            }
            // A completed send reports success and an error reports failure with its message;
            // because the driver is shared, a later device using the same class sets the callback
            // again on the same instance.
            barcodeScale.setCallback(
                    new BarcodeScaleCallback() {
                        @Override
                        public void onConnectSuccess() {

                        }

                        @Override
                        public void onSendFinish() {
                            result.onSuccess();
                        }

                        @Override
                        public void onError(String msg) {
                            result.onFail(msg);
                        }
                    }
            );
            connectLinks.put(dev, barcodeScale);
        }
        List<String> spbmList = new ArrayList<>();
        ArrayMap<BarcodeScaleDev, List<Plu>> barcodeScaleMap = new ArrayMap<>();
        for (int i = 0; i < connectLinks.size(); i++) {
            BarcodeScaleDev barcodeScaleDev = connectLinks.keyAt(i);
            BarcodeScale barcodeScale = connectLinks.valueAt(i);
            // The list is keyed by device, so devices sharing a driver class still get their own
            // PLU list.
            List<Plu> sendList = barcodeScaleMap.get(barcodeScaleDev);
            if (sendList == null) {
                barcodeScaleMap.put(barcodeScaleDev, sendList = new ArrayList<>());
            }

            // spbmList is reused for every device, so it is cleared before that device's codes are
            // collected.
            spbmList.clear();
            if (ObjectUtil.isNotEmpty(data.getGoodsList())) {
                for (Goods goods : data.getGoodsList()) {
                    // Goods qualify when sxjjfs maps to a weigh or count type and their lbbm
                    // starts with the device's lbbm, e.g. a device lbbm of "01" takes goods with
                    // lbbm "0102" but not "0201".
                    if (getWeighType(goods.getSxjjfs()) >= 0 && StringUtil.startsWith(goods.getLbbm(), barcodeScaleDev.getLbbm())) {
                        spbmList.add(goods.getSpbm());
                    }
                }
            }
            if (ObjectUtil.isNotEmpty(data.getMultiCodeGoodsList())) {
                // Multi-code entries are added for every device with no type or lbbm check at this
                // stage; getBarcodeScaleGoods still receives the device's lbbm.
                for (MulBarcode mulBarcode : data.getMultiCodeGoodsList()) {
                    spbmList.add(mulBarcode.getSpbm());
                }
            }
            if (ObjectUtil.isEmpty(spbmList)) {
                continue;
            }
            // Codes are looked up 300 at a time, e.g. 650 codes give pages of 300, 300 and 50; the
            // loop ends when nextPage returns an empty list.
            Pager<String> pager = new Pager<>(spbmList, 300);
            List<String> spbmPageList = pager.page(1);
            while (ObjectUtil.isNotEmpty(spbmPageList)) {
                List<PluGoods> pageList = DB.get().goodsDao().getBarcodeScaleGoods(CTX.get().getMerId(), barcodeScaleDev.getLbbm(), spbmPageList);
                for (PluGoods goods : pageList) {
                    // The price method is checked again on the row returned by the database, and
                    // rows that are neither weigh nor count are dropped.
                    int weighType = getWeighType(goods.getPriceMethod());
                    if (weighType < 0) {
                        continue;
                    }
                    // The barcode fills both code fields; when is_plan is "1", the promotion price
                    // is used when present and the sale price otherwise, and for any other is_plan
                    // value the sale price is used.
                    Plu plu = new Plu(goods.getGoodsName(), goods.getBarcode(), goods.getBarcode(),
                            "1".equals(pluConfig.getIs_plan())
                                    ? ObjectUtil.getValueOrDefault(goods.getPromotionPrice(), goods.getSalePrice())
                                    : goods.getSalePrice(), weighType);
                    // The rule code and weigh flag from the config replace the Plu's own values
                    // only when they are set.
                    if (ObjectUtil.isNotEmpty(pluConfig.getTmgs_bm())) {
                        plu.setBarcodeRuleCode(pluConfig.getTmgs_bm());
                    }
                    if (ObjectUtil.isNotEmpty(pluConfig.getBsw())) {
                        plu.setWeighFlag(pluConfig.getBsw());
                    }
                    sendList.add(plu);
                }
                spbmPageList = pager.nextPage();
            }
        }
        // Connecting and sending start only after every list is built, and devices with an empty
        // list are not connected at all.
        for (int i = 0; i < connectLinks.size(); i++) {
            BarcodeScaleDev barcodeScaleDev = connectLinks.keyAt(i);
            BarcodeScale barcodeScale = connectLinks.valueAt(i);
            List<Plu> sendList = barcodeScaleMap.get(barcodeScaleDev);
            if (ObjectUtil.isEmpty(sendList)) {
                continue;
            }
            // The port is converted to an int from the device record; address, port and xh are
            // passed as stored.
            barcodeScale.connect(barcodeScaleDev.getAddress(), ObjectUtil.toInt(barcodeScaleDev.getPort()), barcodeScaleDev.getXh());
            barcodeScale.send(sendList);
        }

    }

    @Override
    protected void removeTaskData(SendGoodsDTO data) {
    }

    @Override
    protected void onTaskEnd() {
        // Each cached driver is closed once, however many devices shared it, and the cache is then
        // set to null.
        Collection<BarcodeScale> values = this.barcodeScaleMap.values();
        for (BarcodeScale barcodeScale : values) {
            barcodeScale.close();
        }
        this.barcodeScaleMap.clear();
        this.barcodeScaleMap = null;
    }

    /**
     * Maps a device's clx code to a cached driver, creating it on first use; codes 0015 to 0019
     * share one class, and a null or unknown clx returns null, which makes runEvent skip the
     * device.
     */
    private BarcodeScale getBarcodeScale(BarcodeScaleDev barcodeScaleDev) {
        switch (ObjectUtil.getOrDefault(barcodeScaleDev.getClx(), "")) {
            case "0010":
                BarcodeScale barcodeScale = this.barcodeScaleMap.get(AclasBarcodeScaleImpl.class);
                if (barcodeScale == null) {
                    barcodeScale = new AclasBarcodeScaleImpl();
                    this.barcodeScaleMap.put(AclasBarcodeScaleImpl.class, barcodeScale);
                }
                return barcodeScale;
            case "0012":// 大华
                BarcodeScale daHuaBarcodeScale = this.barcodeScaleMap.get(DaHuaBarcodeScaleImpl.class);
                if (daHuaBarcodeScale == null) {
                    daHuaBarcodeScale = new DaHuaBarcodeScaleImpl();
                    this.barcodeScaleMap.put(DaHuaBarcodeScaleImpl.class, daHuaBarcodeScale);
                }
                return daHuaBarcodeScale;
            case "0015":
            case "0016":
            case "0017":
            case "0018":
            case "0019":
                BarcodeScale shiGangBarcodeScale = this.barcodeScaleMap.get(ShiGangBarcodeScaleImpl.class);
                if (shiGangBarcodeScale == null) {
                    shiGangBarcodeScale = new ShiGangBarcodeScaleImpl();
                    this.barcodeScaleMap.put(ShiGangBarcodeScaleImpl.class, shiGangBarcodeScale);
                }
                return shiGangBarcodeScale;
            default:
                return null;
        }
    }

    /**
     * Maps a price method to the Plu weigh type: WEIGH gives 0, NUM gives 1, and null or anything
     * else gives -1, which the callers treat as not sendable.
     */
    private int getWeighType(String weighType) {
        switch (ObjectUtil.getValueOrDefault(weighType, "")) {
            case MType.PriceMethod.WEIGH:
                return 0;
            case MType.PriceMethod.NUM:
                return 1;
            default:
                return -1;
        }
    }
}
