/*
 * Lets staff manage goods grouped into local frequently-chosen categories. Categories are read
 * from oftenGoodsDao for the current merchant and store. Choosing one stores its id and refreshes
 * the goods list, which is read from goodsDao a page at a time on an async subscription tied to
 * this activity. Deleting a goods item or a category removes it from its adapter and from the
 * database. It then posts an event-bus key so other screens reload. A selectGoodsCate of -1 blocks
 * adding goods and editing a category.
 */
package com.jallevel.cashier.biz.oftengoods;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ActivityOftenGoodsManageBinding;
import com.jallevel.cashier.biz.oftengoods.adapter.OftenGoodsAdapter;
import com.jallevel.cashier.biz.oftengoods.adapter.OftenGoodsCategoryAdapter;
import com.jallevel.cashier.biz.oftengoods.dialog.OftenAddCategoryDialog;
import com.jallevel.cashier.biz.oftengoods.dialog.OftenGoodsAddDialog;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.local.OftenGoodsCate;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class OftenGoodsManageActivity extends BasicBindingActivity<ActivityOftenGoodsManageBinding> {

    private OftenGoodsAdapter goodsAdapter;
    private OftenGoodsCategoryAdapter categoryAdapter;
    // -1 means no category is selected
    private long selectGoodsCate = -1;
    /**
     * Category object kept for the edit dialog. It is set together with selectGoodsCate when a row
     * is selected.
     */
    private OftenGoodsCate selectCate;
    /**
     * Next page to request. It is reset to 1 on refresh and moves forward only after a non-empty
     * page.
     */
    private int pageNo = 1;
    private final int pageSize = 21;


    public static void start(Context context) {
        Intent intent = new Intent(context, OftenGoodsManageActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_often_goods_manage);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("常选商品管理");
        navigationbar.setTitleTextViewShow(true);
        navigationbar.setVisibility(View.VISIBLE);

        goodsAdapter = new OftenGoodsAdapter();
        binding.refreshGoods.setAdapter(goodsAdapter);

        categoryAdapter = new OftenGoodsCategoryAdapter();
        binding.refreshCategory.setAdapter(categoryAdapter);

        // Only categories are loaded here. The goods list fills once a category is chosen and a
        // refresh runs.
        updateCateListUI();
    }

    @Override
    public void bindListener() {
        binding.refreshGoods.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateCateGoodsListUi(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                updateCateGoodsListUi(false);
            }
        });

        goodsAdapter.setCallback((goods, adapterPosition) -> {
            getUIView().showConfirmDialog("删除提示", String.format("确定要移除[%s]常选商品吗?", goods.getSpmc()), null,
                    (dialog, which) -> {
                        dialog.dismiss();
                        // The row is removed from the adapter in place instead of re-querying. The
                        // database delete uses the currently selected category id and the goods'
                        // getSpbm.
                        goodsAdapter.getData().remove(goods);
                        goodsAdapter.notifyDataSetChanged();
                        DB.get().oftenGoodsDao().deleteOftenGoods(CTX.get().getMerId(), CTX.get().getStoreNo(), selectGoodsCate, goods.getSpbm());
                        // Tells other listeners of this key that the goods list changed.
                        EventBusUtil.post("update_goods_list_ui", true);

                        getUIView().showMsg("删除常选商品成功");
                    });
        });

        categoryAdapter.setCallback(new OftenGoodsCategoryAdapter.Callback() {
            @Override
            public void onItemSelect(OftenGoodsCate cate, int adapterPosition) {
                // The id and the object are updated together. Then a refresh of the goods list is
                // requested for the new id.
                selectGoodsCate = cate.getId();
                selectCate = cate;
                categoryAdapter.notifyDataSetChanged();
                binding.refreshGoods.autoRefresh();
            }

            @Override
            public void onDelete(OftenGoodsCate cate, int adapterPosition) {
                getUIView().showConfirmDialog("删除提示", String.format("确定要删除[%s]常选商品分类吗?", cate.getCate_name()), null,
                        (dialog, which) -> {
                            dialog.dismiss();
                            categoryAdapter.getData().remove(cate);
                            categoryAdapter.notifyDataSetChanged();
                            DB.get().oftenGoodsDao().deleteOftenCate(CTX.get().getMerId(), CTX.get().getStoreNo(), cate.getId());

                            // Clears the selection only when the deleted category was the selected
                            // one. With 5 selected, deleting 5 gives -1 and deleting 7 keeps 5.
                            // The refresh that follows then queries with the resulting id.
                            selectGoodsCate = selectGoodsCate == cate.getId() ? -1 : selectGoodsCate;
                            EventBusUtil.post("update_goods_cate_list_ui", true);
                            binding.refreshGoods.autoRefresh();

                            getUIView().showMsg("删除常选商品分类成功");
                        });
            }
        });

        binding.bvAddGoods.setOnClickListener(v -> {
            // -1 means nothing is selected, so goods can only be added into a chosen category.
            if (selectGoodsCate == -1) {
                ToastUtil.showError("请选择分类");
                return;
            }

            // The dialog's result ignores the goods argument and just calls addGoods.
            OftenGoodsAddDialog.start(getSupportFragmentManager(), selectGoodsCate, goods -> addGoods());
        });

        binding.bvAddCategory.setOnClickListener(v -> toAddCategoryDialog(true, null));

        binding.bvEditCategory.setOnClickListener(v -> toAddCategoryDialog(false, selectCate));
    }

    /**
     * flag true means add: no selection is needed and cate is null. flag false means edit
     * selectCate, which is refused while nothing is selected. Both end in editCategory.
     */
    private void toAddCategoryDialog(boolean flag, OftenGoodsCate cate) {
        if (!flag && selectGoodsCate == -1) {
            ToastUtil.showError("请选择分类");
            return;
        }
        OftenAddCategoryDialog.start(this.getSupportFragmentManager(), cate, this::editCategory);
    }

    private void updateCateListUI() {
        List<OftenGoodsCate> list = DB.get().oftenGoodsDao().findOftenGoodsCateList(CTX.get().getMerId(), CTX.get().getStoreNo());
        categoryAdapter.completeLoad(list, true);
    }

    private void updateCateGoodsListUi(final boolean isRefresh) {
        // Load-more keeps the current pageNo, which onXNext already advanced after the last
        // non-empty page.
        pageNo = isRefresh ? 1 : pageNo;

        // The category id is passed as a string, so no selection is sent as "-1". The query runs
        // inside XObservable, and bindLife ties it to this activity.
        XObservable.create(() -> DB.get().goodsDao().findGoodsPageList(
                        CTX.get().getMerId(), String.valueOf(selectGoodsCate),
                        null, 3, null, null, pageNo, pageSize, DataEnv.isCatering(),
                        false, false))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<Goods>>() {
                    @Override
                    public void onXNext(List<Goods> goodsList) {
                        // With pageSize 21, a first page of 21 rows sets pageNo to 2, so the next
                        // load-more asks for page 2. An empty page leaves pageNo unchanged, so a
                        // further load-more asks for the same page again.
                        if (ObjectUtil.isNotEmpty(goodsList)) {
                            pageNo++;
                        }
                        // completeLoad gets the same isRefresh flag that chose the page.
                        // completeLoading runs on success and on error, so the loading state ends
                        // either way.
                        goodsAdapter.completeLoad(goodsList, isRefresh);
                        binding.refreshGoods.completeLoading();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e.getMessage());
                        binding.refreshGoods.completeLoading();
                    }
                });
    }


    /**
     * Runs after goods are added: it refreshes this list and tells other screens their goods lists
     * changed.
     */
    public void addGoods() {
        binding.refreshGoods.autoRefresh();
        EventBusUtil.post("update_goods_list_ui", true);
    }


    /**
     * A null result from the dialog is ignored. Otherwise the categories are reloaded from the
     * database and other screens are notified. The current selection is left as is.
     */
    public void editCategory(OftenGoodsCate goodsCate) {
        if (goodsCate != null) {
            updateCateListUI();
            EventBusUtil.post("update_goods_cate_list_ui", true);
        }
    }


}
