/*
 * Lists the goods picked for bargain label printing. Each row shows its fields, with "--" for null
 * values, and has a checkbox that stores the row in the inherited selectMap keyed by spbm. A
 * separate single highlight is tracked by selectBm. The data-changing helpers return XObservable
 * tasks: addItem filters out goods whose spbm is already listed, updateNum sets every row's
 * printNum, selectDel removes the checked rows, and allPrintNum sums printNum over the selection.
 * The checkbox and the highlight are independent, so a row can be highlighted without being
 * checked.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.adapter;

import com.jallevel.cashier.data.cloud.model.LabelGoods;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.common.ComCheckBoxAdapter;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagBargainGoodsBinding;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签打印-特价
 */
public class TagBargainGoodsAdapter extends ComCheckBoxAdapter<TagLocalGoodsEntity> {
    /**
     * spbm of the highlighted row. It is null until a row is clicked, so at first no row is
     * highlighted.
     */
    private String selectBm;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_tag_bargain_goods;
    }

    @Override
    protected void convert(BasicViewHolder holder, TagLocalGoodsEntity item, int position) {
        ItemTagBargainGoodsBinding binding = holder.getBinding();
        // The highlight compares spbm, so two rows that share an spbm light up together.
        binding.getRoot().setSelected(StringUtil.equals(selectBm, item.getSpbm()));
        binding.tvName.setText(defaultIfEmpty(item.getSpmc()));
        binding.tvBm.setText(defaultIfEmpty(item.getSpbm()));
        binding.tvTm.setText(defaultIfEmpty(item.getTm()));
        binding.tvUnit.setText(defaultIfEmpty(item.getJldw()));
        binding.tvSj.setText(defaultIfEmpty(item.getSj()));
        binding.tvHyj.setText(defaultIfEmpty(item.getHyj()));
        binding.tvCxj.setText(defaultIfEmpty(item.getSddz_sj()));
        binding.tvSccd.setText(defaultIfEmpty(item.getSccd()));
        // The checkbox reflects whether selectMap has an entry for the spbm, not a flag on the
        // item, so rebinding after a selection change keeps it in sync.
        binding.checkbox.setChecked(selectMap.get(item.getSpbm()) != null);
        binding.checkbox.setOnClickListener(view -> {
            selectItem(item.getSpbm(), item, position);
        });

        binding.getRoot().setOnClickListener(view -> {
            // Storing the new spbm and rebinding every row is what clears the previous highlight.
            selectBm = item.getSpbm();
            notifyDataSetChanged();
        });
    }

    /**
     * Null prices show as "--"; any other value is formatted by ObjectUtil.toString.
     */
    private String defaultIfEmpty(Double text) {
        if (text == null) {
            return "--";
        }
        return ObjectUtil.toString(text);
    }

    /**
     * Only null is replaced; an empty string is shown as it is.
     */
    private String defaultIfEmpty(String text) {
        return text == null ? "--" : text;
    }

    /**
     * Clears the selection before handing completeLoad a null list, so no checked entry outlives
     * its row.
     */
    public void dataClear() {
        selectMap.clear();
        completeLoad(null, true);
    }

    /**
     * Runs isAdd synchronously for each incoming entry and keeps only goods whose spbm is not yet
     * listed; duplicates go into bmMap only to pick the error. Example: with three incoming
     * entries of which one is already listed, the other two are returned. If all three are listed,
     * the duplicate message is thrown. An empty input throws the not-found message. The returned
     * list is not added to the data here.
     */
    public XObservable<List<TagLocalGoodsEntity>> addItem(List<TagLocalGoodsEntity> list) {
        return XObservable.create(() -> {
            List<TagLocalGoodsEntity> tlgElist = new ArrayList<>();
            Map<String, TagLocalGoodsEntity> bmMap = new HashMap<>();
            for (TagLocalGoodsEntity spb : list) {
                boolean isAdd = isAdd(spb).toSyncSubscribe(true);
                if (isAdd) {
                    bmMap.put(spb.getSpbm(), spb);
                    continue;
                }
                tlgElist.add(spb);
            }

            if (tlgElist.size() == 0 && bmMap.size() != 0) {
                throw new SimpleException("本次添加的商品已存在列表中，不能重复添加商品");
            } else if (tlgElist.size() == 0) {
                throw new SimpleException("未查询到商品信息");
            }
            return tlgElist;
        });
    }

    /**
     * True when any current row has the same spbm; an empty list gives false.
     */
    public XObservable<Boolean> isAdd(TagLocalGoodsEntity item) {
        return XObservable.create(() -> {
            for (TagLocalGoodsEntity itemi : getData()) {
                if (StringUtil.equals(itemi.getSpbm(), item.getSpbm())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Applies number to every row, checked or not, and issues no notify itself.
     */
    public XObservable<Boolean> updateNum(int number) {
        return XObservable.create(() -> {
            for (TagLocalGoodsEntity menu : getData()) {
                menu.setPrintNum(number);
            }
            return true;
        });
    }

    /**
     * Matches are collected first and removed afterwards, because removing from getData() while
     * iterating it would throw ConcurrentModificationException. Every non-null key is dropped from
     * the selection even when no row matches it; a null key stays.
     */
    public XObservable<Boolean> selectDel() {
        return XObservable.create(() -> {
            List<String> removeBmi = new ArrayList<>();
            List<TagLocalGoodsEntity> removeAll = new ArrayList<>();

            for (String itemi : getSelectMap().keySet()) {
                if (itemi == null) {
                    continue;
                }

                for (TagLocalGoodsEntity itemj : getData()) {
                    if (!StringUtil.equals(itemi, itemj.getSpbm())) {
                        continue;
                    }
                    removeAll.add(itemj);
                }
                removeBmi.add(itemi);
            }

            for (TagLocalGoodsEntity item : removeAll) {
                getData().remove(item);
            }

            for (String item : removeBmi) {
                getSelectMap().remove(item);
            }
            return true;
        });
    }

    /**
     * Because spbm is the key, rows that share an spbm collapse into one selection entry, and the
     * later row wins.
     */
    public void selectAll(boolean isCheck) {
        if (!isCheck) {
            selectMap.clear();

        } else {
            List<TagLocalGoodsEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                TagLocalGoodsEntity item = data.get(i);
                selectMap.put(item.getSpbm(), item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 打印总数
     */
    public XObservable<String> allPrintNum() {
        // Skips null values. Example: two checked rows with printNum 3 and 2 give "5"; an empty
        // selection gives "0".
        return XObservable.create(() -> {
            int number = 0;
            for (String key : getSelectMap().keySet()) {
                TagLocalGoodsEntity item = getSelectMap().get(key);
                if (item == null) {
                    continue;
                }
                number += item.getPrintNum();
            }
            return String.valueOf(number);
        });
    }

    public interface CallBack {

        void onItemClick(LabelGoods item);

        void onItemClick(List<LabelGoods> list);
    }
}
