/*
 * Lists Goods rows for picking. Checked goods are kept in selectedMap keyed by getSpbm(), with the
 * Goods object as value, so callers can read the chosen goods directly. addItem narrows a
 * candidate list to codes not already in getData(). removeSelected, remove, selectedAll and
 * cancelSelectedAll change getData() and selectedMap together, then notify the list. A row's
 * delete button only reports to the Callback; the rows change when the caller calls remove.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.adapter;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemTjdGoodsSelectBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TJDGoodsSelectAdapter extends BasicBindingAdapter<Goods> {

    /**
     * Holds the Goods object itself, so the checked goods can be read without scanning getData().
     */
    private final ArrayMap<String, Goods> selectedMap = new ArrayMap<>();
    private Callback callback;


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_tjd_goods_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, Goods item, int position) {
        ItemTjdGoodsSelectBinding binding = holder.getBinding();

        binding.cbCheck.setOnCheckedChangeListener(null);
        binding.cbCheck.setChecked(selectedMap.containsKey(item.getSpbm()));
        binding.tvName.setText(item.getSpmc());
        binding.tvCode.setText(item.getSpbm());
        binding.tvBarcode.setText(item.getTm());
        binding.tvHsjj.setText(MathUtil.formatNum(item.getHsjj()));
        binding.tvSalePrice.setText(MathUtil.formatNum(item.getSj()));
        binding.tvMemberPrice.setText(MathUtil.formatNum(item.getHyj()));
        // The listener is set after setChecked above, so restoring the state does not itself add
        // or remove entries.
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedMap.put(item.getSpbm(), item);
            } else {
                selectedMap.remove(item.getSpbm());
            }
        });
        binding.tvDel.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback != null) {
                callback.onClickDelete(item, position);
            }
        });

    }

    public ArrayMap<String, Goods> getSelectedMap() {
        return selectedMap;
    }

    /**
     * It does not modify getData(); the caller adds the returned goods. The scan runs inside
     * XObservable.create against the adapter's data at that time. Duplicates within list are not
     * filtered against each other, so two goods sharing an absent code both pass.
     */
    public XObservable<List<Goods>> addItem(List<Goods> list) {
        // keeps only goods that are not yet in the adapter
        return XObservable.create(() -> {
            List<Goods> result = new ArrayList<>();
            for (Goods item : list) {
                if (getIndex(item.getSpbm()) >= 0) {
                    continue;
                }
                result.add(item);
            }
            return result;
        });
    }

    /**
     * Linear scan comparing codes with StringUtil.equalsValue. It returns the first match's index
     * or -1, so each addItem check costs one pass over the rows.
     */
    private int getIndex(String code) {
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtil.equalsValue(code, getData().get(i).getSpbm())) {
                return i;
            }
        }
        return -1;
    }

    public void removeSelected() {
        // Removal goes through the iterator so the list can shrink mid-loop without skipping
        // items. The map entry goes with its row, and one notifyDataSetChanged covers the
        // scattered removals.
        Iterator<Goods> iterator = getData().iterator();
        while (iterator.hasNext()) {
            String code = iterator.next().getSpbm();
            if (selectedMap.containsKey(code)) {
                iterator.remove();
                selectedMap.remove(code);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The row is found by code instead of by the bound position, which may be stale after earlier
     * removals.
     */
    public void remove(Goods item) {
        int i = getIndex(item.getSpbm());
        getData().remove(i);
        selectedMap.remove(item.getSpbm());
        notifyItemRemoved(i);
    }

    /**
     * The map is cleared first so it ends up holding exactly the current rows.
     */
    public void selectedAll() {
        selectedMap.clear();
        for (Goods goods : getData()) {
            selectedMap.put(goods.getSpbm(), goods);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void cancelSelectedAll() {
        selectedMap.clear();
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void onClickDelete(Goods item, int position);
    }
}
