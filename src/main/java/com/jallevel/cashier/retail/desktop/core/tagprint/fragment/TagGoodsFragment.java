/*
 * Searches the local goods page by page, by keyword with optional selectLb and selectGys filters,
 * and forwards chosen goods to the caller. searchGoods is the single query path: the search box
 * and pull-to-refresh call it with isRefresh true, and load-more calls it with false. pageNo is
 * the state these calls share. Single rows come from the adapter's callback, and addAllGoods sends
 * every row the adapter holds after a confirmation.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.fragment;

import android.view.View;

import com.jallevel.cashier.data.db.entity.goods.Manufacturer;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.goods.dialog.GoodsCateSelectDialog;
import com.jallevel.cashier.retail.desktop.core.goods.dialog.ManufacturerSelectDialog;
import com.jallevel.cashier.retail.desktop.core.tagprint.TagCallBack;
import com.jallevel.cashier.retail.desktop.core.tagprint.adapter.TagGoodsAdapter;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.jallevel.cashier.retail.desktop.core.tagprint.presenter.TagPrintPresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentPrintTagGoodsBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * @Description 单品选择
 */
public class TagGoodsFragment extends BasicBindingFragment<FragmentPrintTagGoodsBinding> {

    public static TagGoodsFragment init(TagCallBack callBack) {
        TagGoodsFragment fragment = new TagGoodsFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    private TagPrintPresenter presenter;
    private TagGoodsAdapter adapter;
    private TagCallBack callBack;
    /**
     * Filter values stay null until picked in selectLb or selectCys; once set they apply to every
     * later search, including load-more.
     */
    private String selectLb;
    private String selectGys;
    /**
     * Page to request next: it is reset to 1 on refresh and advanced after each non-empty result.
     */
    private int pageNo = 1;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_print_tag_goods);
    }

    @Override
    public void initData() {
        presenter = new TagPrintPresenter();
        adapter = new TagGoodsAdapter();
        binding.refreshLayout.setAdapter(adapter);
        binding.svSearch.getSearchButton().setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_edit_view_background_focus);
        binding.svSearch.getKeyboardBtn().setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_edit_view_background_focus);
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);
        //搜索回调
        binding.svSearch.setCallback((fromKeyboard, text) -> {
            //搜索商品
            searchGoods(text, true);
        });
        //刷新-加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reads the current box text, so editing the text without searching
                // changes the keyword used for the next page.
                String key = binding.svSearch.getText();
                searchGoods(key, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String key = binding.svSearch.getText();
                searchGoods(key, true);
            }
        });
        adapter.setCallBack(new TagCallBack() {
            @Override
            public void onAddItemClick(TagLocalGoodsEntity model) {
                if (callBack != null) {
                    callBack.onAddItemClick(model);
                }
            }

            // Left empty, so a list event from the adapter does not reach the host callback.
            @Override
            public void onAddItemClick(List<TagLocalGoodsEntity> list) {
            }
        });
    }

    /**
     * 搜索商品
     */
    public void searchGoods(String key, boolean isRefresh) {
        // Example: a refresh loads page 1 with rows and pageNo becomes 2, so load-more asks for
        // page 2. If that page is empty, pageNo stays 2 and the next load-more requests page 2
        // again.
        pageNo = isRefresh ? 1 : pageNo;
        presenter.getLocalGoodsList(key, selectLb, selectGys, pageNo).bindLife(this).toAsyncSubscribe(new XSubscribe<List<TagLocalGoodsEntity>>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading("查询中...");
            }

            @Override
            public void onXNext(List<TagLocalGoodsEntity> tagLocalGoodsEntities) {
                adapter.completeLoad(tagLocalGoodsEntities, isRefresh);
                if (ObjectUtil.isNotEmpty(tagLocalGoodsEntities)) {
                    pageNo++;
                }
            }

            @Override
            public void onXError(Throwable throwable) {
                getUIView().showMsgDialog(throwable.getMessage());
            }

            @Override
            public void onEnd() {
                getUIView().dismissLoading();
                // onEnd ends the refresh layout's loading state as well as the loading dialog, so
                // the pull or load-more spinner stops along with it.
                binding.refreshLayout.completeLoading();
            }
        });
    }

    /**
     * 商品类别
     */
    public void selectLb(View view) {
        FastClickCheck.check(view);
        GoodsCateSelectDialog.start(getChildFragmentManager(), false, true, cate -> {
            // The label shows getLbmc while the filter keeps getLbbm. The list is not requeried
            // here, so the choice takes effect with the next search.
            binding.tvSelectLb.setText(cate.getLbmc());
            selectLb = cate.getLbbm();
        });
    }

    /**
     * 供应商
     */
    public void selectCys(View view) {
        FastClickCheck.check(view);
        ManufacturerSelectDialog.start(getChildFragmentManager(), new SimpleCallback<Manufacturer>() {
            @Override
            public void onCompleted(Manufacturer data) {
                // Same pattern for the other filter: getCsmc is shown and getCsbm is stored for
                // the next search.
                binding.tvSelectGys.setText(data.getCsmc());
                selectGys = data.getCsbm();
            }
        });
    }

    /**
     * 添加全部商品
     */
    public void addAllGoods(View view) {
        FastClickCheck.check(view);
        getUIView().showConfirmDialog("是否添加当前列表的所有商品?", (di, confirmView) -> {
            di.dismiss();
        }, (di, confirmView) -> {
            di.dismiss();
            if (callBack != null) {
                // Sends whatever getData returns, the rows currently loaded, through the list
                // overload in one call; cancelling only closes the prompt.
                callBack.onAddItemClick(adapter.getData());
            }
        });
    }
}
