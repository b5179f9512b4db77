/*
 * A view that lists the goods of an order and lets callers change that list through the
 * ShopCartOperate interface. The outer view creates a private adapter in initData and passes the
 * list, empty text, OrderHelper, discount-flag switch and click listener through to it. The
 * adapter tracks one selected item, which it draws as the selected row. Adding, moving and
 * removing items all move the selection to the first row. When an OrderHelper is set, it decides
 * which rows an added item becomes and is told about each removal.
 */
package com.jallevel.cashier.biz.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.common.adapter.ComGoodsAdapter;
import com.jallevel.cashier.biz.databinding.ItemOrderGoodsBinding;
import com.jallevel.cashier.biz.databinding.ViewOrderGoodsListBinding;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.helper.OrderHelper;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.basic.BasicBindingView;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

/**
 * 描述：订单商品列表
 */
public class OrderGoodsListView extends BasicBindingView<ViewOrderGoodsListBinding> {

    /**
     * This is only created in initData, so every method below that delegates to it needs initData
     * to have run first.
     */
    private OrderGoodsAdapter orderGoodsAdapter;

    public OrderGoodsListView(Context context) {
        super(context);
    }

    public OrderGoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderGoodsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderGoodsListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.view_order_goods_list);
    }

    @Override
    public void initData() {
        binding.srvOrderDish.setEmptyView(binding.emptyView);
        orderGoodsAdapter = new OrderGoodsAdapter();
        binding.srvOrderDish.setAdapter(orderGoodsAdapter);
    }

    public void updateUI(List<ShoppingGoods> shoppingGoods) {
        orderGoodsAdapter.completeLoad(shoppingGoods, true);
    }

    public void updateUI() {
        orderGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing the backing list directly leaves the item count at zero, so updateItemCheck(null)
     * only resets the selection without notifying. The explicit notifyDataSetChanged afterwards is
     * what redraws the empty list.
     */
    public void reset() {
        binding.emptyView.setText("暂无相关数据");
        orderGoodsAdapter.getData().clear();
        orderGoodsAdapter.updateItemCheck(null);
        orderGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter is returned as its ShopCartOperate interface, so callers add, remove, move and
     * select rows through it without reaching the adapter class.
     */
    public ShopCartOperate getShopCartOperate() {
        return orderGoodsAdapter;
    }

    /**
     * This is the count of every row currently in the list, including rows set through updateUI as
     * well as added ones.
     */
    public int getNewAddGoodsNum() {
        return orderGoodsAdapter.getItemCount();
    }

    public void setEmptyText(String emptyText) {
        binding.emptyView.setText(emptyText);
    }

    public void setOrderHelper(OrderHelper orderHelper) {
        orderGoodsAdapter.setOrderHelper(orderHelper);
    }

    public void setCanShowDisFlag(boolean canShowDisFlag) {
        orderGoodsAdapter.setCanShowDisFlag(canShowDisFlag);
    }

    public void setOnItemClickListener(OnItemClickListener<ShoppingGoods> listener) {
        orderGoodsAdapter.setOnItemClickListener(listener);
    }

    @Override
    public void bindListener() {

    }

    @Override
    protected int getLifeMode() {
        return 0;
    }

    /**
     * Holds the rows, the selected row (selectItem) and the optional OrderHelper. All of its list
     * changes go through getData(), followed by updateItemCheck or a notify call.
     */
    private static class OrderGoodsAdapter extends BasicBindingAdapter<ShoppingGoods> implements ShopCartOperate {

        /**
         * This field is overwritten on each convert call, so it only refers to the row being bound
         * at that moment.
         */
        private ItemOrderGoodsBinding binding;

        private OnItemClickListener<ShoppingGoods> itemClickListener;
        /**
         * This second listener is set through ShopCartOperate and runs before itemClickListener,
         * so the cart logic sees a click before the outer listener does.
         */
        private OnItemClickListener<ShoppingGoods> shopCartItemClickCallback;

        /**
         * The selection is compared by reference (==) in convert, so an equal but different object
         * does not show as selected.
         */
        private ShoppingGoods selectItem;

        private OrderHelper orderHelper;

        private boolean isCanShowDisFlag = false;

        public OrderGoodsAdapter() {
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_order_goods;
        }

        @Override
        protected void convert(BasicViewHolder holder, ShoppingGoods item, int position) {
            binding = holder.getBinding();
            // Rows are recycled, so the old click lambda, which captured another item and
            // position, is cleared before the row is bound again.
            holder.getRootView().setOnClickListener(null);

            int crmBalanceState = item.getCrmBalanceState();
            // A getCrmBalanceState() of 1 or 2 shows the balance label with its own text and
            // background. Any other value hides the label.
            switch (crmBalanceState) {
                case 1:
                    binding.tvBalanceFlag.setVisibility(View.VISIBLE);
                    binding.tvBalanceFlag.setText("可使用余额");
                    binding.tvBalanceFlag.setBackgroundResource(R.drawable.shape_can_flag);
                    break;
                case 2:
                    binding.tvBalanceFlag.setVisibility(View.VISIBLE);
                    binding.tvBalanceFlag.setText("不可使用余额");
                    binding.tvBalanceFlag.setBackgroundResource(R.drawable.shape_not_flag);
                    break;
                default:
                    binding.tvBalanceFlag.setVisibility(View.GONE);
                    break;
            }

            // The "not in whole-order discount" flag needs both the switch set through
            // setCanShowDisFlag and DataEnv.isCatering(). Even then it shows only for items that
            // did not join the discount.
            if (isCanShowDisFlag && DataEnv.isCatering()) {
                // 显示是否参加了整单折扣
                binding.tvNotDisFlag.setVisibility(item.isJoinFullOrderDis() ? View.GONE : View.VISIBLE);
            } else {
                binding.tvNotDisFlag.setVisibility(View.GONE);
            }
            // With a table name "A1" and getSpmc() "Tea", the name reads "[A1]Tea". Without a
            // table name, it is just "Tea".
            if (TextUtils.isEmpty(item.getTableName())) {
                binding.tvName.setText(item.getSpmc());
            } else {
                binding.tvName.setText(String.format("[%s]%s", item.getTableName(), item.getSpmc()));
            }
            // The give flag shows only when getGive_is() is exactly 1.
            binding.tvGiveFlag.setVisibility(item.getGive_is() == 1 ? View.VISIBLE : View.GONE);
            binding.tvPlanName.setText(item.getDiscountFlag());
            binding.tvTm.setText(DataUtil.getValue(item.getTm()));
            binding.tvYhj.setText(String.format("¥%s", MathUtil.formatNum(item.getYhj())));
            binding.tvSl.setText(String.valueOf(item.getSl()));
            binding.tvXj.setText(String.format("¥%s", MathUtil.formatNum(item.getSsje())));
            if (!TextUtils.isEmpty(item.getDiscountFlag())) {
                binding.tvPlanName.setVisibility(View.VISIBLE);
            } else {
                binding.tvPlanName.setVisibility(View.GONE);
            }

            // The "(退…)" text shows only for a positive getFtl(). Zero or negative values hide it.
            if (item.getFtl() > 0) {
                binding.tvRefundSl.setVisibility(View.VISIBLE);
                binding.tvRefundSl.setText(String.format("(退%s)", MathUtil.replaceEndZero(item.getFtl())));
            } else {
                binding.tvRefundSl.setVisibility(View.GONE);
            }

            // 选中item
            binding.getRoot().setSelected(selectItem == item);

            // 规格
            if (TextUtils.isEmpty(item.getAttrDesc())) {
                binding.tvSpec.setVisibility(View.GONE);
            } else {
                binding.tvSpec.setVisibility(View.VISIBLE);
                binding.tvSpec.setText(String.format("规格: %s", item.getAttrDesc()));
            }

            // 备注
            if (TextUtils.isEmpty(item.getBZ())) {
                binding.tvRemark.setVisibility(View.GONE);
            } else {
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(String.format("备注: %s", item.getBZ()));
            }

            // 组合商品
            if (ObjectUtil.isNotEmpty(item.getSubCommodity())) {
                // The sub-list adapter is looked up from srvComb's tag, and a new ComGoodsAdapter
                // is created when the tag holds none.
                ComGoodsAdapter comGoodsAdapter = (ComGoodsAdapter) binding.srvComb.getTag();
                if (comGoodsAdapter == null) {
                    comGoodsAdapter = new ComGoodsAdapter();
                    binding.srvComb.setAdapter(comGoodsAdapter);
                }

                comGoodsAdapter.completeLoad(item.getSubCommodity(), true);
            } else {
                // Rows without sub-commodities drop their adapter, so a recycled row does not keep
                // showing the previous item's combined goods.
                binding.srvComb.setAdapter(null);
            }

            // Selection is updated before either listener runs, so getSelectItem() already returns
            // the clicked item inside both callbacks.
            holder.getRootView().setOnClickListener(v -> {
                updateItemCheck(item);
                if (shopCartItemClickCallback != null)
                    shopCartItemClickCallback.onItemClick(item, position);
                if (itemClickListener != null)
                    itemClickListener.onItemClick(item, position);
            });
        }

        /**
         * Loading new data selects its first element, or clears the selection for a null or empty
         * list. This is done before super.setData binds the rows.
         */
        @Override
        public void setData(List<ShoppingGoods> data) {
            if (ObjectUtil.isNotEmpty(data)) {
                selectItem = data.get(0);
            } else {
                selectItem = null;
            }
            super.setData(data);
        }

        @Override
        public void setOnItemClickListener(OnItemClickListener<ShoppingGoods> onItemClickListener) {
            this.itemClickListener = onItemClickListener;
        }

        /**
         * The redraw is skipped when the list is empty, so callers that empty the list must notify
         * on their own.
         */
        public void updateItemCheck(ShoppingGoods item) {
            selectItem = item;
            if (getItemCount() > 0) {
                notifyDataSetChanged();
            }
        }

        /**
         * All rows are rebound so that the new switch value reaches the discount flag in convert.
         */
        public void setCanShowDisFlag(boolean canShowDisFlag) {
            isCanShowDisFlag = canShowDisFlag;
            super.notifyItemRangeChanged(0, getItemCount());
        }

        @Override
        public void setList(List<ShoppingGoods> data) {
            setData(data);
        }

        @Override
        public void setShopCartItemClickCallback(OnItemClickListener<ShoppingGoods> onItemClickListener) {
            this.shopCartItemClickCallback = onItemClickListener;
        }

        @Override
        public ShoppingGoods getSelectItem() {
            return selectItem;
        }

        @Override
        public void changeItemToTop(ShoppingGoods item) {
            getData().remove(item);
            addItem(item);
        }

        @Override
        public void addItem(ShoppingGoods item) {
            if (orderHelper != null) {
                getData().addAll(0, orderHelper.addGoods(item));
            } else {
                getData().add(0, item);
            }
            if (super.getItemCount() > 0) {
                updateItemCheck(getData().get(0));
            }
        }

        @Override
        public void removeItem(ShoppingGoods item) {
            if (orderHelper != null) orderHelper.deleteGoods(item);
            int position = getData().indexOf(item);
            if (position < 0) {
                return;
            }
            getData().remove(position);
            if (getItemCount() > 0) {
                updateItemCheck(getData().get(0));
            } else {
                updateItemCheck(null);
            }
        }

        @Override
        public void updateListViewUI() {
            super.notifyDataSetChanged();
        }

        public void setOrderHelper(OrderHelper orderHelper) {
            // This may be null, in which case addItem inserts the item alone.
            this.orderHelper = orderHelper;
        }
    }
}
