/*
 * Presents a category list beside a paged goods grid and reports the goods a user picks through
 * one SimpleCallback, from either a grid tap or a search result. Loading runs as a chain:
 * categories load first, the category adapter selects the first one, and then goods for the
 * selected category, search text and pager position load; category taps and page changes rerun the
 * goods step. Compact layouts (PDA or isSelf) hide the pager and drive it with pull-to-refresh and
 * load-more, while other layouts reload the grid per pager page. Event-bus messages trigger
 * reloads, some routed through goodsLimitRequester, whose posting follows the fragment's
 * visibility.
 */
package com.jallevel.cashier.biz.goodsselect;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.common.window.SearchGoodsResultWindow;
import com.jallevel.cashier.biz.databinding.FragmentGoodsSelectBinding;
import com.jallevel.cashier.biz.oftengoods.OftenGoodsManageActivity;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.basic.dict.Direction;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.LimitRequester;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ViewUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectFragment extends BasicBindingDialogFragment<FragmentGoodsSelectBinding> {
    /**
     * Both limiters share the UI handler; onUserVisible switches their posting on and off with
     * visibility.
     */
    private final LimitRequester goodsLimitRequester = new LimitRequester(UIThread.getHandler(), 60000, 65000);
    private final LimitRequester cateLimitRequester = new LimitRequester(UIThread.getHandler(), 60000, 65000);
    private boolean isShowSearch;
    private boolean isOftenManage;
    private boolean isByOrderRefund;
    private boolean isShowOftenLayout = true;
    private int columns = 4;
    private SimpleCallback<Goods> callback;
    private GoodsCateAdapter goodsCateAdapter;
    private GoodsSelectAdapter goodsSelectAdapter;
    private SearchGoodsResultWindow searchGoodsResultWindow;

    /**
     * Shows the fragment as a full-width bottom sheet sized to 80% of the screen height, e.g. a
     * 2000 px tall screen gives 1600 px before px2dp converts it.
     */
    public static void start(FragmentManager fragmentManager, boolean isShowSearch, boolean isByOrderRefund, boolean isShowOftenLayout, int columns,
                             SimpleCallback<Goods> callback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSearch", isShowSearch);
        bundle.putBoolean("isByOrderRefund", isByOrderRefund);
        bundle.putBoolean("isShowOftenLayout", isShowOftenLayout);
        bundle.putInt("columns", columns);

        GoodsSelectFragment fragment = new GoodsSelectFragment();
        fragment.setShowDirection(Direction.BOTTOM);
        fragment.setAnimStyle(R.style.bottom_show_animation);
        fragment.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        fragment.setHeight(DensityUtil.px2dp(ViewUtil.getScreenHeight() * 0.8f));
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        fragment.showSingle(fragmentManager);
    }

    /**
     * Builds the same arguments as start but leaves size, direction and showing to the caller.
     */
    public static GoodsSelectFragment init(boolean isShowSearch, boolean isByOrderRefund, boolean isShowOftenLayout, int columns,
                                           SimpleCallback<Goods> callback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSearch", isShowSearch);
        bundle.putBoolean("isByOrderRefund", isByOrderRefund);
        bundle.putBoolean("isShowOftenLayout", isShowOftenLayout);
        bundle.putInt("columns", columns);

        GoodsSelectFragment fragment = new GoodsSelectFragment();
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    /**
     * 初始化常用商品管理页面使用的商品选择
     *
     * @param isShowSearch 搜索图标是否显示
     * @param columns      每行个数
     * @param callback     回调接口
     * @return GoodsSelectFragment 对象
     */
    public static GoodsSelectFragment initOftenManageFragment(boolean isShowSearch, int columns,
                                                              SimpleCallback<Goods> callback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSearch", isShowSearch);
        // isByOrderRefund is not put, so it reads false; isOftenManage turns on selection marks in
        // the goods adapter and is passed to the goods query.
        bundle.putBoolean("isOftenManage", true);
        bundle.putBoolean("isShowOftenLayout", false);
        bundle.putInt("columns", columns);

        GoodsSelectFragment fragment = new GoodsSelectFragment();
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    protected void onReceiveMessageEvent(EventData eventData) {
        switch (eventData.getType()) {
            case "update_goods_cate_list_ui":
                updateLoadCateListUI();
                break;
            case "update_goods_list_ui":
                // A missing flag counts as false, so only an explicit true reloads at once;
                // anything else goes through the limiter.
                boolean isRefresh = ObjectUtil.toBoolean(eventData.getData(), false);
                if (isRefresh) {
                    updateLoadGoodsListUI(goodsCateAdapter.getSelectCateCode(), goodsCateAdapter.getCateCodeType());
                } else {
                    goodsLimitRequester.post(() -> updateLoadGoodsListUI(goodsCateAdapter.getSelectCateCode(), goodsCateAdapter.getCateCodeType()));
                }
                break;
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(com.jallevel.cashier.biz.R.layout.fragment_goods_select);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("商品选择");
        navigationbar.setTitleTextViewShow(true);

        Bundle bundle = getArguments();
        // Without arguments the field initializers stand: often layout shown, 4 columns, and every
        // other flag off.
        if (bundle != null) {
            //搜索按钮是否显示
            isShowSearch = bundle.getBoolean("isShowSearch");
            //是否是常用商品管理
            isOftenManage = bundle.getBoolean("isOftenManage");
            //是否是订单退款
            isByOrderRefund = bundle.getBoolean("isByOrderRefund");
            //常用商品入口是否显示
            isShowOftenLayout = bundle.getBoolean("isShowOftenLayout", true);
            //每行个数
            columns = bundle.getInt("columns", 4);
        }

        // Compact layouts narrow the category column to 70 dp (115 otherwise) and hide the pager,
        // which bindListener then drives from the refresh layout; only PDA shows the scan button.
        binding.searchView.getScanCodeBtn().setVisibility(DataEnv.isPDA() ? View.VISIBLE : View.GONE);
        binding.srvCate.getLayoutParams().width = DensityUtil.dp2px(DataEnv.isPDA() || DataEnv.isSelf() ? 70 : 115);
        binding.fpGoodsPage.setVisibility(DataEnv.isPDA() || DataEnv.isSelf() ? View.GONE : View.VISIBLE);

        binding.searchView.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
        binding.srvGoods.setEmptyView(binding.emptyView);
        if (!isShowOftenLayout) binding.bvAddOftenGoods.setVisibility(View.GONE);

        goodsCateAdapter = new GoodsCateAdapter();
        binding.srvCate.setAdapter(goodsCateAdapter);

        binding.fpGoodsPage.setPageSize(DataEnv.isPDA() || DataEnv.isSelf() ? 24 : 12);
        binding.srvGoods.setColumn(columns);
        binding.srvGoods.notifyAttrChanged();
        // isOftenManage doubles as the adapter's isSelect, so picked goods are marked only during
        // often-goods management.
        goodsSelectAdapter = new GoodsSelectAdapter(isByOrderRefund, isOftenManage);
        binding.srvGoods.setAdapter(goodsSelectAdapter);

        // Starts the load chain; goods load only after the categories arrive.
        updateLoadCateListUI();
    }

    @Override
    public void bindListener() {
        binding.searchView.setCallback((code, text) -> {
            // The result window is created on the first search and reused; its picks are marked
            // and forwarded just like grid taps.
            if (searchGoodsResultWindow == null) {
                searchGoodsResultWindow = new SearchGoodsResultWindow(getContext());
                searchGoodsResultWindow.setCallback(goods -> {
                    goodsSelectAdapter.addSelected(goods.getSpbm());
                    if (callback != null) callback.onCompleted(goods);
                });
            }
            searchGoodsResultWindow.startSearchGoodsList(this, binding.searchView,
                    binding.searchView.getMeasuredWidth(), text);
        });

        goodsCateAdapter.setOnItemClickListener((itemInfo, position) -> {
            // Returns the pager to page 1 so the goods query for the new category starts at its
            // first page; the pager's callback performs the reload.
            binding.fpGoodsPage.performPage(1);
        });

        binding.fpGoodsPage.setCallback((pageNo, pageSize) -> {
            // The page arguments are ignored; updateLoadGoodsListUI reads page number and size
            // from the pager itself.
            updateLoadGoodsListUI(goodsCateAdapter.getSelectCateCode(), goodsCateAdapter.getCateCodeType());
        });

        goodsSelectAdapter.setOnItemClickListener((itemInfo, position) -> {
            if (callback != null) callback.onCompleted(itemInfo);
        });

        binding.bvAddOftenGoods.setOnClickListener(view -> {
            OftenGoodsManageActivity.start(getContext());
        });

        // Non-compact layouts stop here, leaving paging to the visible pager.
        if (!DataEnv.isPDA() && !DataEnv.isSelf()) return;

        // Pull-to-refresh restarts at page 1 and load-more advances the hidden pager, so both
        // reuse the pager's reload callback.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.fpGoodsPage.performPage(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.fpGoodsPage.nextPage();
            }
        });
    }

    /**
     * The often-layout flag is passed to the category query, and every successful result is loaded
     * as a first page, so the selection resets to the first category before goods load.
     */
    private void updateLoadCateListUI() {
        //加载分类列表
        DB.get().bizDao().getGoodsCateList(isShowOftenLayout)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<GoodsCate>>() {
                    @Override
                    public void onXNext(List<GoodsCate> goodsCates) {
                        goodsCateAdapter.completeLoad(goodsCates, true);
                        updateLoadGoodsListUI(goodsCateAdapter.getSelectCateCode(), goodsCateAdapter.getCateCodeType());
                    }

                    @Override
                    public void onXError(Throwable error) {
                        getUIView().showErrorMsg(error.getMessage());
                    }
                });
    }

    private void updateLoadGoodsListUI(String cateCode, Integer cateCodeType) {
        //加载商品列表
        XObservable
                .create(() -> {
                    // With no selected category, e.g. an empty category list, no query runs and
                    // the grid gets an empty list.
                    if (ObjectUtil.isEmpty(cateCode)) return new ArrayList<Goods>();
                    // Filters by merchant, category code and type, and the search box text, paged
                    // by the pager; the trailing flags come from the catering mode, often-goods
                    // management, and retail on PDA.
                    return DB.get().goodsDao().findGoodsPageList(CTX.get().getMerId(),
                            cateCode, null, cateCodeType, binding.searchView.getText(), null,
                            binding.fpGoodsPage.getPageNo(), binding.fpGoodsPage.getPageSize(),
                            DataEnv.isCatering(), isOftenManage,
                            DataEnv.isRetail() && DataEnv.isPDA());
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<Goods>>() {
                    @Override
                    public void onXNext(List<Goods> result) {
                        binding.refreshLayout.completeLoading();
                        // The pager receives the result size before isCanNextPage is read below.
                        binding.fpGoodsPage.update(result.size());
                        if (DataEnv.isPDA() || DataEnv.isSelf()) {
                            // Only page 1 is passed as a first page here; the footer switches to
                            // no-more-data once the pager cannot advance.
                            goodsSelectAdapter.completeLoad(result, binding.fpGoodsPage.getPageNo() == 1);
                            if (binding.fpGoodsPage.isCanNextPage()) {
                                binding.refreshLayout.resetNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Elsewhere every result is loaded as a first page, since the pager
                            // shows one page at a time.
                            goodsSelectAdapter.completeLoad(result, true);
                        }
                    }

                    @Override
                    public void onXError(Throwable error) {
                        // Loading is ended on error too, so the refresh layout does not keep its
                        // loading state.
                        binding.refreshLayout.completeLoading();
                        getUIView().showMsg(error.getMessage());
                    }
                });
    }

    public void removeSelected(String goodsCode) {
        // The adapter is only created in initData, so calls made while the fragment is not added
        // are ignored.
        if (isAdded()) goodsSelectAdapter.removeSelected(goodsCode);
    }

    public void clearSelected() {
        if (isAdded()) goodsSelectAdapter.clearSelected();
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(SimpleCallback<Goods> callback) {
        // The same callback receives grid taps and search picks; it may be null, and both paths
        // check for that.
        this.callback = callback;
    }

    @Override
    protected void onUserVisible(boolean isVisible) {
        // Ties both limiters' posting to whether the fragment is visible to the user.
        goodsLimitRequester.setPost(isVisible);
        cateLimitRequester.setPost(isVisible);
    }
}
