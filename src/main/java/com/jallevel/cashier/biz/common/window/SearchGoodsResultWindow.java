/*
 * Shows goods that match a keyword in a drop-down popup and hands the chosen item to a Callback.
 * startSearchGoodsList resets paging and runs the first page query off the UI thread. It then
 * either reports no result, returns a lone match at once, or shows the list. The refresh layout's
 * load-more listener pages through later results using the keyword and search mode stored in
 * fields that both paths share. bindListener and the list branch of a search both use the adapter
 * built in initData, and tapping a row that isn't sold out closes the popup and passes that item
 * on.
 */
package com.jallevel.cashier.biz.common.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemSearchGoodsResultBinding;
import com.jallevel.cashier.biz.databinding.WindowSearchGoodsResultBinding;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingPopupWindow;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * @description 搜索商品结果弹窗
 */
public class SearchGoodsResultWindow extends BasicBindingPopupWindow<WindowSearchGoodsResultBinding> {

    /**
     * Next page to fetch, counted from 1; each new search resets it to 1, and it only advances
     * after a page comes back with goods.
     */
    private int pageNo = 1;
    /**
     * Keyword of the latest search, reused by load-more; it is stored even when empty, because the
     * empty check runs after the assignment.
     */
    private String currentKeyword;
    /**
     * Whether the latest search was by vendor code. Load-more pages reuse it.
     */
    private boolean currentLoadByVendorCode;
    /**
     * Receiver of the picked or single matched item; it may stay null, and then a single match is
     * shown as a list instead of being returned.
     */
    private Callback callback;

    private ResultAdapter resultAdapter;

    public SearchGoodsResultWindow(Context context) {
        super(context);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.window_search_goods_result);
    }

    @Override
    public void initData() {
        // Touching outside the popup dismisses it.
        super.setTouchOutDismiss(true);

        resultAdapter = new ResultAdapter();
        binding.srvView.setAdapter(resultAdapter);
    }

    @Override
    public void bindListener() {

        // A sold-out row only shows a "sold out" message and leaves the popup open; any other row
        // closes the popup first and then goes to the callback, if one is set.
        resultAdapter.setOnItemClickListener((data, position) -> {
            if (data.isSoldOut()) {
                getUIView().showMsg("该商品已售罄");
                return;
            }

            dismiss();// 关窗

            if (callback != null) {
                callback.result(data);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches page pageNo with the stored keyword and search mode, tied to this
                // window's lifecycle rather than to the owner passed to the first search.
                loadGoodsList(pageNo, currentKeyword).bindLife(SearchGoodsResultWindow.this).toAsyncSubscribe(new XSubscribe<List<Goods>>() {
                    @Override
                    public void onXNext(List<Goods> goodsList) {
                        // Hands the page to the adapter, passing true as the second argument only
                        // while pageNo is still 1.
                        resultAdapter.completeLoad(goodsList, pageNo == 1);

                        // The page number moves on only when rows came back, so the next load-more
                        // asks for the same page again instead of skipping ahead.
                        if (ObjectUtil.isNotEmpty(goodsList)) {
                            pageNo++;
                        }
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        // Stops the load-more indicator once the request has finished.
                        binding.refreshLayout.completeLoading();
                    }
                });
            }
        });
    }

    /**
     * 搜索并展示商品列表
     *
     * @param lifecycleOwner 生命周期
     * @param referViewRoot  定位View
     * @param keyword        关键词
     */
    public void startSearchGoodsList(LifecycleOwner lifecycleOwner, View referViewRoot, int widthLimit, String keyword) {
        // Searches by keyword, not by vendor code.
        startSearchGoodsList(lifecycleOwner, referViewRoot, widthLimit, keyword, false);
    }

    /**
     * 搜索并展示商品列表
     *
     * @param lifecycleOwner 生命周期
     * @param referViewRoot  定位View
     * @param keyword        关键词
     */
    public void startSearchGoodsList(LifecycleOwner lifecycleOwner, View referViewRoot, int widthLimit, String keyword, boolean loadByVendorCode) {
        // State is reset before the empty-keyword check, so a blank search also overwrites the
        // keyword and mode that load-more would reuse.
        pageNo = 1;
        currentKeyword = keyword;
        currentLoadByVendorCode = loadByVendorCode;
        if (TextUtils.isEmpty(keyword)) {
            getUIView().showMsg("请输入搜索关键字");
            return;
        }
        // The first page is bound to the caller's lifecycle owner.
        loadGoodsList(pageNo, keyword, loadByVendorCode).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<List<Goods>>() {
            @Override
            public void onXNext(List<Goods> goodsList) {
                // No match: the popup closes, a "no results" message shows, the adapter gets the
                // empty list as a first page, and onEmptyResult receives the keyword while pageNo
                // is 1.
                if (goodsList.isEmpty()) {
                    dismiss();
                    getUIView().showMsg("未搜索到结果");
                    if (resultAdapter != null) {
                        resultAdapter.completeLoad(goodsList, true);
                    }
                    if (callback != null && pageNo == 1) {
                        callback.onEmptyResult(keyword);
                    }
                } else if (goodsList.size() == 1 && callback != null) {
                    // 当只搜索到一条商品时，直接返回
                    dismiss();
                    // Exactly one match with a callback set skips the list: the popup closes, the
                    // item goes straight to the callback, and pageNo stays 1.
                    callback.result(goodsList.get(0));
                } else {
                    // Two or more matches, or one match with no callback, reach this branch; page
                    // 2 becomes the next one for load-more.
                    pageNo++;
                    // A popup that is already visible keeps its width and position and only
                    // receives the new rows.
                    if (!isShowing()) {
                        // 重新设置弹窗宽度
                        setWidth(Math.min(widthLimit, DensityUtil.dp2px(440F)));
                        // The width set just above is min(widthLimit, 440dp). For example,
                        // widthLimit 600px on a 2.0-density screen gives min(600, 880) = 600px.
                        // The popup drops below referViewRoot with no offset and RIGHT gravity.
                        showAsDropDown(referViewRoot, 0, 0, Gravity.RIGHT);
                    }
                    resultAdapter.completeLoad(goodsList, true);
                }

            }

            @Override
            public void onXError(Throwable e) {
                // On a query failure the exception message is shown and the popup is left as it
                // was.
                getUIView().showErrorMsg(e.getMessage());
            }
        });
    }

    /**
     * The load-more path searches the same way as the latest search.
     */
    private XObservable<List<Goods>> loadGoodsList(int pageNo, String keyword) {
        return loadGoodsList(pageNo, keyword, currentLoadByVendorCode);
    }

    /**
     * Wraps one page query in an XObservable so the database lookup runs only on subscription. The
     * query is scoped to the current merchant, takes 20 rows per page, and passes on the DataEnv
     * catering flag and the vendor-code mode.
     */
    private XObservable<List<Goods>> loadGoodsList(int pageNo, String keyword, boolean loadByVendorCode) {
        return XObservable.create(new XObservableOnSubscribe<List<Goods>>() {
            @Override
            public List<Goods> run() throws Throwable {
                return DB.get().goodsDao().findGoodsPageList(
                        CTX.get().getMerId()
                        , null
                        , null
                        , null
                        , keyword
                        , null, pageNo, 20,
                        DataEnv.isCatering(), false, loadByVendorCode);
            }
        });
    }

    /**
     * Fills each row from the Goods getters and dims rows for sold-out goods.
     */
    private static class ResultAdapter extends BasicBindingAdapter<Goods> {

        /**
         * Holds only the binding of the row bound last; every convert call replaces it.
         */
        private ItemSearchGoodsResultBinding binding;

        @Override
        protected int getItemLayoutId(int itemViewType) {
            return R.layout.item_search_goods_result;
        }

        @Override
        protected void convert(BasicViewHolder holder, Goods data, int pos) {
            binding = holder.getBinding();

            // Both branches set alpha and label visibility, so a row view bound again for another
            // item never keeps the previous item's sold-out look.
            if (data.isSoldOut()) {
                holder.getRootView().setAlpha(0.5f);
                binding.tvSoldOut.setVisibility(View.VISIBLE);
            } else {
                holder.getRootView().setAlpha(1);
                binding.tvSoldOut.setVisibility(View.GONE);
            }

            binding.tvName.setText(data.getSpmc());
            binding.tvBarcode.setText(data.getTm());
            // The price shows as ￥ followed by MathUtil.formatNum of getSj().
            binding.tvPrice.setText(String.format("￥%s", MathUtil.formatNum(data.getSj())));
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * onEmptyResult has an empty default, so implementers only need to supply result.
     */
    public interface Callback {

        /**
         * 返回选中结果
         *
         * @param goods 商品
         */
        void result(Goods goods);

        /**
         * 搜索为空
         *
         * @param keyword 输入的关键词
         */
        default void onEmptyResult(String keyword) {

        }
    }
}
