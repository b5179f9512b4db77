/*
 * Shows shopping-cart goods as rows with a number, name, barcode, three prices, a count selector
 * and nested sub-goods, and keeps one selected row. Taps, count changes and count-field taps first
 * move the selection to the row involved, and only then run listeners or validation. Validated
 * count changes and count-input requests leave through Callback, and taps reach the shop-cart
 * callback before the item click listener. The ShopCartOperate methods edit the backing list in
 * place and move the selection to the top row after setData, inserts and removals.
 */
package com.jallevel.cashier.retail.desktop.core.main.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.common.adapter.ComGoodsAdapter;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderGoodsHalfTouchBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.basic.widget.CountSelectView;

import java.util.List;

/**
 * Cart rows for the half-touch layout. The count validators act on selectItem, which is first set
 * to the row that raised the event.
 */
public class OrderGoodsHalfTouchAdapter extends BasicBindingAdapter<ShoppingGoods> implements ShopCartOperate {

    private OnItemClickListener<ShoppingGoods> itemClickListener;
    private OnItemClickListener<ShoppingGoods> shopCartItemClickCallback;
    /**
     * The row drawn as selected and the row the validators judge. It is null before the first
     * non-empty setData and after removeItem empties the list.
     */
    private ShoppingGoods selectItem;
    private Callback callback;
    /**
     * Compared with MType.OrderType.BY_ORDER_REFUND in validateAdd to cap counts at the original
     * order's quantity.
     */
    private int orderType;
    /**
     * When true, validateInputNum refuses typed count changes with no warning; the add and reduce
     * checks do not read it.
     */
    private boolean isRefund;

    public OrderGoodsHalfTouchAdapter(int orderType, boolean isRefund) {
        this.orderType = orderType;
        this.isRefund = isRefund;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_goods_half_touch;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, final ShoppingGoods itemInfo, final int position) {
        ItemOrderGoodsHalfTouchBinding childBinding = viewHolder.getBinding();
        // Row numbers are 1-based: position 0 shows "1".
        childBinding.tvNo.setText(String.valueOf(position + 1));
        // A non-empty memo2 switches the name to "name[attrDesc]"; for example spmc "Cola" with
        // attrDesc "500ml" shows "Cola[500ml]".
        if (TextUtils.isEmpty(itemInfo.getMemo2())) {
            childBinding.tvName.setText(itemInfo.getSpmc());
        } else {
            childBinding.tvName.setText(String.format("%s[%s]", itemInfo.getSpmc(), itemInfo.getAttrDesc()));
        }
        childBinding.tvFlag.setText(itemInfo.getDiscountFlag());
        childBinding.tvBarcode.setText(itemInfo.getTm());
        childBinding.tvNum.setCurrentNum(itemInfo.getSl());
        childBinding.tvOriginPrice.setText(MathUtil.formatNum(itemInfo.getSj()));
        childBinding.tvDisPrice.setText(MathUtil.formatNum(itemInfo.getYhj()));
        childBinding.tvActualPrice.setText(MathUtil.formatNum(itemInfo.getSsje()));
        childBinding.tvFlag.setVisibility(ObjectUtil.isNotEmpty(itemInfo.getDiscountFlag()) ? View.VISIBLE : View.GONE);
        //- 配菜
        childBinding.getRoot().setSelected(selectItem == itemInfo);
        // Nested sub-goods use a ComGoodsAdapter: one held in the list's tag is reloaded,
        // otherwise a new one is attached. Rows without sub-goods clear the adapter, so recycled
        // views show none.
        RecyclerView subRecycleView = viewHolder.getView(R.id.srv_child);
        if (ObjectUtil.isNotEmpty(itemInfo.getSubCommodity())) {
            ComGoodsAdapter comGoodsAdapter;
            Object tag = subRecycleView.getTag();
            if (tag == null) {
                comGoodsAdapter = new ComGoodsAdapter();
                subRecycleView.setAdapter(comGoodsAdapter);
            } else {
                comGoodsAdapter = (ComGoodsAdapter) tag;
            }
            comGoodsAdapter.completeLoad(itemInfo.getSubCommodity(), true);
        } else {
            subRecycleView.setAdapter(null);
        }

        // The row is selected before either listener runs, so both see it as getSelectItem(). The
        // shop-cart callback is notified first.
        viewHolder.getRootView().setOnClickListener(v -> {
            updateItemCheck(itemInfo);
            if (shopCartItemClickCallback != null) {
                shopCartItemClickCallback.onItemClick(itemInfo, position);
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemInfo, position);
            }
        });

        // Each count event first selects its own row, because the validators read selectItem and
        // not the row passed in. Without this step they would judge whichever row was selected
        // before. Changing the selection calls notifyDataSetChanged, which rebinds every row.
        childBinding.tvNum.setCallback(() -> viewHolder.isUserTriggerEvent(), new CountSelectView.Callback() {
            @Override
            public void onSelectNumber(boolean isUserTrigger, String editStr, double count) {
                updateItemCheck(itemInfo);
                // A failed check stops here, so the callback never receives counts for refund
                // orders, fresh-barcode goods or goods with a "zkm" price record.
                if (!validateInputNum()) { //验证校验
                    return;
                }
                if (callback != null) {
                    callback.onSelectNumber(isUserTrigger, editStr, count, itemInfo);
                }
            }

            @Override
            public boolean validateReduce(double count) {
                updateItemCheck(itemInfo);
                return OrderGoodsHalfTouchAdapter.this.validateReduce();
            }

            @Override
            public boolean validateAdd(double count) {
                updateItemCheck(itemInfo);
                return OrderGoodsHalfTouchAdapter.this.validateAdd();
            }
        });
        // Tapping the number selects the row and asks the callback to open count input; no
        // validation runs here.
        childBinding.tvNum.setNumViewClickListener(v -> {
            updateItemCheck(itemInfo);
            if (callback != null) {
                callback.showInputNumUI(itemInfo);
            }
        });
    }

    /**
     * A non-empty list selects its first element before the base adapter takes the data. A null or
     * empty list leaves the previous selection in place.
     */
    @Override
    public void setData(List<ShoppingGoods> data) {
        if (ObjectUtil.isNotEmpty(data)) {
            selectItem = data.get(0);
        }
        super.setData(data);
    }

    /**
     * Kept here instead of being passed to the base adapter; row taps reach it through the root
     * click listener set in convert.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener<ShoppingGoods> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Compares by reference, so an equal but distinct ShoppingGoods counts as a new selection. A
     * change redraws all rows, so both the old row and the new row update their selected state. An
     * unchanged selection causes no redraw.
     */
    private void updateItemCheck(ShoppingGoods itemInfo) {
        if (selectItem == itemInfo) {
            return;
        }
        selectItem = itemInfo;
        notifyDataSetChanged();
    }

    @Override
    public void setList(List<ShoppingGoods> list) {
        // Goes through setData, so replacing the list also selects its first row.
        setData(list);
    }

    @Override
    public void setShopCartItemClickCallback(OnItemClickListener<ShoppingGoods> itemClickListener) {
        this.shopCartItemClickCallback = itemClickListener;
    }

    @Override
    public ShoppingGoods getSelectItem() {
        return selectItem;
    }

    @Override
    public void changeItemToTop(ShoppingGoods newItemInfo) {
        // Removes the first element equal to the item, then reinserts it at index 0 and selects
        // it. An item not already in the list is simply added on top.
        getData().remove(newItemInfo);
        addItem(newItemInfo);
    }

    @Override
    public void addItem(ShoppingGoods newItemInfo) {
        // New rows go to the top and become selected, matching the first-row selection that
        // setData applies.
        getData().add(0, newItemInfo);
        updateItemCheck(newItemInfo);
    }

    @Override
    public void removeItem(ShoppingGoods removeItem) {
        // Lookup uses equals, and an absent item leaves both the list and the selection untouched.
        // After removal the top row is selected: removing C from [A, B, C] leaves [A, B] with A
        // selected, and removing the last row selects null.
        int indexOf = getData().indexOf(removeItem);
        if (indexOf < 0) return;
        getData().remove(indexOf);
        if (getItemCount() > 0) {
            updateItemCheck(getData().get(0));
        } else {
            updateItemCheck(null);
        }
    }

    @Override
    public void updateListViewUI() {
        // Redraws every row and leaves selectItem unchanged.
        super.notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Checks a typed count for the selected row. Refund mode and a missing selection fail
     * silently, while fresh-barcode goods and goods whose price record map holds "zkm" fail with a
     * warning toast.
     */
    private boolean validateInputNum() {
        if (isRefund) return false; //退货不能修改数量
        if (selectItem == null) return false;
        if (selectItem.isFreshBarcode()) {
            ToastUtil.showWarning("不能修改生鲜条码商品");
            return false;
        }
        if (selectItem.getPriceRecordMap().containsKey("zkm")) {
            ToastUtil.showWarning("不能修改折扣码商品");
            return false;
        }
        return true;
    }

    /**
     * Applies the same fresh-barcode and "zkm" checks, plus a cap for BY_ORDER_REFUND orders with
     * a non-negative originNum: the count after adding 1 must not exceed it. With originNum 3, a
     * count of 2 may rise to 3, but a count of 3 is refused. A negative originNum turns the cap
     * off.
     */
    private boolean validateAdd() {
        if (selectItem == null) return false;
        if (selectItem.isFreshBarcode()) {
            ToastUtil.showWarning("不能修改生鲜条码商品");
            return false;
        }
        if (selectItem.getPriceRecordMap().containsKey("zkm")) {
            ToastUtil.showWarning("不能修改折扣码商品");
            return false;
        }
        boolean outLimitNum = orderType == MType.OrderType.BY_ORDER_REFUND && selectItem.getOriginNum() >= 0 && (selectItem.getSl() + 1) > selectItem.getOriginNum();
        if (outLimitNum) {
            ToastUtil.showWarning("退货数量不能大于原单商品可退数量");
            return false;
        }
        return true;
    }

    private boolean validateReduce() {
        if (selectItem == null) return false;
        if (selectItem.isFreshBarcode()) {
            ToastUtil.showWarning("不能修改生鲜条码商品");
            return false;
        }
        if (selectItem.getPriceRecordMap().containsKey("zkm")) {
            ToastUtil.showWarning("不能修改折扣码商品");
            return false;
        }
        // willDoCount is the value MathUtil.subtract returns for the current count and 1. It is
        // compared only with the start-sale quantity, and only when startSaleNum exceeds 1. For
        // example, with startSaleNum 3 and a willDoCount of 2, the reduction is refused with a
        // toast.
        double willDoCount = MathUtil.subtract(-1, selectItem.getSl(), 1).doubleValue();
        //起售量
        if (selectItem.getStartSaleNum() > 1 && willDoCount < selectItem.getStartSaleNum()) {
            ToastUtil.showWarning(String.format("不能低于起售量%s", MathUtil.replaceEndZero(selectItem.getStartSaleNum())));
            return false;
        }
        // A count of 1 or less is never reduced, and this refusal shows no toast. It runs after
        // the start-sale check, so that check's warning takes precedence.
        if (selectItem.getSl() <= 1) {
            return false;
        }
        return true;
    }

    /**
     * 数量回调
     */
    public interface Callback {
        /**
         * The callback receives the row's goods, which is selected before the count is validated.
         */
        void onSelectNumber(boolean isUserTrigger, String number, double count, ShoppingGoods goods);

        /**
         * Receives the tapped row's goods, which is already the selection, so getSelectItem()
         * returns the same object.
         */
        void showInputNumUI(ShoppingGoods goods);
    }
}
