/*
 * Looks up a code through FindGoodsHelper and feeds the found goods through attribute selection,
 * manual price entry and scale weighing before it is added to the cart or merged into a matching
 * row. Callback supplies the cart list, cart operations and every dialog, so setCallback must be
 * called before find; the handling and error paths call it without a null check. isFindComplete is
 * shared by both find overloads, so a call made while a lookup is still running is dropped rather
 * than queued. The media player is stopped and released when the lifecycle owner reaches
 * ON_DESTROY.
 */
package com.jallevel.cashier.data.helper;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.media.AudioItem;
import com.bribenex.library.basic.util.media.MediaPlayerUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 购物车对象辅助类
 */
public class ShopCartHelper {

    /**
     * Gives access to the cart list and cart operations, and shows the dialogs. The dialog methods
     * continue the add flow through their SimpleCallback, so the add happens only if the dialog
     * invokes it.
     */
    public interface Callback {
        ShopCartOperate getShopCartOperate();

        List<ShoppingGoods> getGoodsList();

        void resultGoods(ShoppingGoods goods);

        /**
         * 显示商品属性选择框
         */
        void showGoodsAttrSelect(ShoppingGoods goods, boolean forcedSelect, SimpleCallback<ShoppingGoods> callback);

        /**
         * 交易方式为10或20且商品售价为0元时，对商品二次设置价格
         */
        void showSetGoodsPrice(ShoppingGoods goods, SimpleCallback<Double> callback);

        /**
         * 获取电秤重量
         */
        String getScaleWeigh(ShoppingGoods goods);

        /**
         * 未找到商品
         */
        default void notFindGoods() {

        }
    }

    /**
     * True while no lookup is running. find sets it to false before starting and onEnd sets it
     * back to true.
     */
    private final AtomicBoolean isFindComplete = new AtomicBoolean(true);

    /**
     * 查找商品辅助类
     */
    private final FindGoodsHelper findGoodsHelper;
    /**
     * 生命周期持有者
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * ui视图
     */
    private final UIView uiView;

    /**
     * 设置回调
     */
    private Callback callback;

    /**
     * Plays the not-found voice. On ON_DESTROY it is stopped, released and set to null.
     */
    private MediaPlayerUtil mediaPlayer = new MediaPlayerUtil(Boolean.TRUE);

    /**
     * 是否播放语音
     */
    private final boolean isPlayVoice;

    /**
     * 初始化
     */
    public ShopCartHelper(UIView uiView, LifecycleOwner lifecycleOwner, boolean isPlayVoice) {
        this.uiView = uiView;
        this.lifecycleOwner = lifecycleOwner;
        this.findGoodsHelper = new FindGoodsHelper();
        this.isPlayVoice = isPlayVoice;
        // The observer is added on the UI thread because androidx Lifecycle requires observers to
        // be added on the main thread. It removes itself after cleaning up, so the cleanup runs
        // once.
        UIThread.runOnUiThread(() -> this.lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    lifecycleOwner.getLifecycle().removeObserver(this);
                }
            }
        }));
    }

    public ShopCartHelper(UIView uiView, LifecycleOwner lifecycleOwner) {
        // Whether the not-found voice plays comes from the settle voice config flag
        // isScanGoodsFailOpen.
        this(uiView, lifecycleOwner, SP.getSettleVoiceConfig().isScanGoodsFailOpen());
    }

    /**
     * 设置回调
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 设置查找商品辅助的回调
     */
    public void setFindGoodsHelperCallback(FindGoodsHelper.Callback callback) {
        findGoodsHelper.setCallback(callback);
    }

    /**
     * 查找商品，并进行跟购物车的相关处理逻辑，如：是否有匹配的商品属性，是否需要设置商品价格等
     */
    public void find(String code, double num) {
        // Guards against overlapping lookups, for example a second scan arriving before the first
        // result. The second call is ignored without any message.
        if (!isFindComplete.get()) {
            return;
        }
        isFindComplete.set(false);
        // A holder is used because the lambda captures it. The mapping step sets it and onXNext
        // reads it later.
        AtomicBoolean isHasGoodsAttr = new AtomicBoolean(false);
        findGoodsHelper
                .findShoppingGoods(code, num)
                .to(data -> {
                    // The attribute lookup is only done when the goods-attribute switch is on and
                    // the item isCyGood. It is keyed by merchant id and Spbm.
                    if (SP.isOpenGoodsAttr() && data.isCyGood()) {
                        isHasGoodsAttr.set(DB.get().cateringDao().isHasGoodsAttr(CTX.get().getMerId(), data.getSpbm()));
                    }
                    return data;
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<ShoppingGoods>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                    }

                    @Override
                    public void onXNext(ShoppingGoods data) {
                        // The attribute flag and the goods travel together into the add chain.
                        handleGoodsToCart(isHasGoodsAttr.get(), data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // A failed lookup shows the error text and calls notFindGoods. It also
                        // plays the not-found audio when isPlayVoice is set.
                        uiView.showMsgDialog(e.getMessage());
                        callback.notFindGoods();
                        if (isPlayVoice) {
                            mediaPlayer.addPlay(new AudioItem("settlevoice/not_find_goods.mp3", 2));
                        }
                    }

                    @Override
                    public void onEnd() {
                        // Releases the guard so the next find call can run.
                        isFindComplete.set(true);
                    }
                });
    }

    /**
     * 查找商品，并进行跟购物车的相关处理逻辑，如：是否有匹配的商品属性，是否需要设置商品价格等
     *
     * @param code         查询条件
     * @param num          商品数量
     * @param aiIndex      AI 识别索引
     * @param aiMatchId    AI 识别匹配项
     * @param aiTargetId   AI 识别目标项ID
     */
    public void find(String code, double num, Integer aiIndex, String aiMatchId, Long aiTargetId) {
        // Same flow as the two-argument find, but it copies the AI index, match id and target id
        // onto the goods when they are non-null. Its error path only shows the message dialog.
        if (!isFindComplete.get()) {
            return;
        }
        isFindComplete.set(false);
        AtomicBoolean isHasGoodsAttr = new AtomicBoolean(false);
        findGoodsHelper
                .findShoppingGoods(code, num)
                .to(data -> {
                    // Null AI values leave whatever the goods already carry.
                    if (aiIndex != null) {
                        data.setAiIndex(aiIndex);
                    }
                    if (aiMatchId != null) {
                        data.setAiMatchId(aiMatchId);
                    }
                    if (aiTargetId != null) {
                        data.setAiTargetId(aiTargetId);
                    }
                    if (SP.isOpenGoodsAttr() && data.isCyGood()) {
                        isHasGoodsAttr.set(DB.get().cateringDao().isHasGoodsAttr(CTX.get().getMerId(), data.getSpbm()));
                    }
                    return data;
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<ShoppingGoods>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                    }

                    @Override
                    public void onXNext(ShoppingGoods data) {
                        handleGoodsToCart(isHasGoodsAttr.get(), data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        uiView.showMsgDialog(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        isFindComplete.set(true);
                    }
                });
    }

    /**
     * 执行购物车商品逻辑
     */
    private void handleGoodsToCart(boolean isHasGoodsAttr, ShoppingGoods data) {
        // The order is attributes first, then the price check, then the add. Each step returns
        // true when it has handed off to a dialog whose callback continues the chain.
        if (handleGoodsAttr(isHasGoodsAttr, data)) {
            return;
        }
        if (handleJYFS(data)) {
            return;
        }
        addGoodsShopCart(data);
    }

    /**
     * 商品属性处理
     */
    private boolean handleGoodsAttr(boolean isHasGoodsAttr, ShoppingGoods data) {
        if (isHasGoodsAttr) {
            // forcedSelect is true. After a selection, the continuation runs the price check and
            // add on data, not on the goods argument.
            callback.showGoodsAttrSelect(data, true, goods -> {
                if (handleJYFS(data)) {
                    return;
                }
                addGoodsShopCart(data);
            });
            return true;
        }
        return false;
    }

    /**
     * 交易方式处理
     */
    private boolean handleJYFS(ShoppingGoods data) {
        // The price dialog is needed only when Sj is 0 and JYFS is LY or ZL. For example, Sj 0
        // with LY asks for a price, while Sj 5 with LY goes straight to the add.
        if (data.getSj() == 0 && (MType.BusinessMethod.LY.equals(data.getJYFS()) || MType.BusinessMethod.ZL.equals(data.getJYFS()))) {
            callback.showSetGoodsPrice(data, price -> {
                // The entered price is written into Sj before adding, so the cart row carries it.
                data.setSj(price);
                addGoodsShopCart(data);
            });
            return true;
        }
        return false;
    }

    /**
     * 将商品添加到购物车
     */
    private void addGoodsShopCart(ShoppingGoods data) {
        // For weighed goods with the scale enabled, Sl is replaced by the scale reading. An empty
        // reading stops the add silently, and resultGoods is not called.
        if (data.isWeighType() && SP.getWeighConfig().isOpenScale()) {
            String weigh = callback.getScaleWeigh(data);
            if (TextUtils.isEmpty(weigh)) {
                return;
            }
            data.setSl(ObjectUtil.toDouble(weigh));
        }
        // Single-row goods never merge. They always become a new cart row.
        if (!isSingleRow(data)) {
            // 购物车中存在条码和商品编码都相同的商品时，合并数量
            List<ShoppingGoods> goodsList = callback.getGoodsList();
            for (ShoppingGoods item : goodsList) {
                // A row matches when both Tm and Spbm are equal. The existing row must also not be
                // single-row before it is merged.
                if (TextUtils.equals(item.getTm(), data.getTm()) && TextUtils.equals(item.getSpbm(), data.getSpbm())) {
                    if (!isSingleRow(item)) {
                        // Adds the new Sl onto the existing row. For example, an existing Sl of 2
                        // plus a scanned Sl of 1 gives 3. The row's actual money is then
                        // recalculated and the row moved to the top.
                        item.setSl(MathUtil.add(-1, item.getSl(), data.getSl()).doubleValue());
                        CalcUtil.reCalcGoodsActualMoney(item);
                        callback.getShopCartOperate().changeItemToTop(item);
                        // resultGoods receives the scanned goods, not the merged row.
                        callback.resultGoods(data);
                        return;
                    }
                }
            }
            // No mergeable row was found, so the goods are added as a new row.
            callback.getShopCartOperate().addItem(data);
        } else {
            callback.getShopCartOperate().addItem(data);
        }
        callback.resultGoods(data);
    }

    /**
     * 是否是单行显示的
     */
    private boolean isSingleRow(ShoppingGoods data) {
        // A row counts as single-row in any of these cases: catering mode, Yhlx equal to "x", a
        // non-empty memo or sub commodity, weighed goods, fresh-barcode goods, or JYFS equal to LY
        // or ZL.
        return DataEnv.isCatering()
                ||
                "x".equals(data.getYhlx())
                        ||
                        ObjectUtil.isNotEmpty(data.getMemo1())
                        ||
                        ObjectUtil.isNotEmpty(data.getMemo2())
                        ||
                        ObjectUtil.isNotEmpty(data.getSubCommodity())
                        ||
                        data.isWeighType()
                        ||
                        data.isFreshBarcode()
                        ||
                        MType.BusinessMethod.LY.equals(data.getJYFS())
                        ||
                        MType.BusinessMethod.ZL.equals(data.getJYFS())
                ;
    }
}
