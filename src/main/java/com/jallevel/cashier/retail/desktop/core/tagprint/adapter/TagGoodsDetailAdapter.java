/*
 * Holds the goods queued for label printing, keyed by getId() through getKey. It has a checkbox
 * selection in the inherited map, a highlighted row, a per-row print-count editor and a delete
 * button that defers to CallBack. Goods arrive through putMap, which inserts them at the top
 * already checked; addItem is the filter that removes ids already listed. updateNum, selectDel and
 * allPrintNum run as XObservable tasks over the same data and selection, so allPrintNum counts
 * only checked rows.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.member.common.ComCheckBoxAdapter;
import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagGoodsDetailsBinding;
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
 * 标签打印-商品
 */
public class TagGoodsDetailAdapter extends ComCheckBoxAdapter<TagLocalGoodsEntity> {
    /**
     * Starts at 0, so the first row is highlighted before any click; putMap resets it to 0 to
     * highlight what was just inserted.
     */
    private int selectPosition;
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_tag_goods_details;
    }

    @Override
    protected void convert(BasicViewHolder holder, TagLocalGoodsEntity item, int position) {
        ItemTagGoodsDetailsBinding binding = holder.getBinding();
        binding.getRoot().setSelected(selectPosition == position);
        // The counter is seeded from printNum, and edits come back through the callback below.
        binding.tvNum.setCurrentNum(item.getPrintNum());
        binding.tvName.setText(defaultIfEmpty(item.getSpmc()));
        binding.tvBm.setText(defaultIfEmpty(item.getSpbm()));
        binding.tvTm.setText(defaultIfEmpty(item.getTm()));
        binding.tvUnit.setText(defaultIfEmpty(item.getJldw()));
        binding.tvSj.setText(defaultIfEmpty(item.getSj()));
        binding.tvHyj.setText(defaultIfEmpty(item.getHyj()));
        binding.tvCxj.setText(defaultIfEmpty(String.valueOf(item.getSjorzk())));
        binding.tvSccd.setText(defaultIfEmpty(item.getSccd()));
        // Checked state is read by id, matching the keys that selectItem and putMap use.
        binding.checkbox.setChecked(getSelectMap().get(getKey(item)) != null);
        binding.checkbox.setOnClickListener(view -> {
            selectItem(getKey(item), item, position);
        });

        binding.tvDel.setOnClickListener(view -> {
            // Re-reads the row at position from the data and leaves removal to the callback, which
            // can call deleteItem.
            TagLocalGoodsEntity itemi = getData().get(position);
            if (callBack != null) {
                callBack.onItemDeleteClick(itemi);
            }
        });

        binding.getRoot().setOnClickListener(view -> {
            selectPosition = position;
            notifyDataSetChanged();
        });

        // Writes the typed count back into the item through ObjectUtil.toInt and rebinds, so the
        // next allPrintNum run sees the new value.
        binding.tvNum.setCallback((state, text, num) -> {
            item.setPrintNum(ObjectUtil.toInt(text));
            notifyDataSetChanged();
        });
    }

    /**
     * StringUtil.defaultIfEmpty decides which values are shown as "--".
     */
    private String defaultIfEmpty(String item) {
        return StringUtil.defaultIfEmpty(item, "--");
    }

    private String defaultIfEmpty(Double text) {
        if (text == null) {
            return "--";
        }
        return ObjectUtil.toString(text);
    }

    public void dataClear() {
        selectMap.clear();
        completeLoad(null, true);
    }

    /**
     * The selection entry is removed first, so the deleted row no longer adds to allPrintNum.
     */
    public void deleteItem(TagLocalGoodsEntity item) {
        getSelectMap().remove(getKey(item));
        getData().remove(item);
        notifyDataSetChanged();
    }

    /**
     * New goods go to index 0, already checked and highlighted.
     */
    public void putMap(TagLocalGoodsEntity item) {
        getSelectMap().put(getKey(item), item);
        selectPosition = 0;
        getData().add(0, item);
        notifyDataSetChanged();
    }

    /**
     * Inserts the whole list at the top in its given order, checks each entry and highlights the
     * first; an id repeated in spbList keeps only the later entry in the selection.
     */
    public void putMap(List<TagLocalGoodsEntity> spbList) {
        for (int i = 0; i < spbList.size(); i++) {
            TagLocalGoodsEntity item = spbList.get(i);
            getSelectMap().put(getKey(item), item);
        }
        selectPosition = 0;
        getData().addAll(0, spbList);
        notifyDataSetChanged();
    }

    /**
     * Duplicates are found by id against a map built from the current rows. Example: with rows A
     * and B, an input of A and C returns only C, while an input of A alone throws the duplicate
     * message. An input that ObjectUtil.isEmpty reports as empty throws the not-found message at
     * once.
     */
    public XObservable<List<TagLocalGoodsEntity>> addItem(List<TagLocalGoodsEntity> list) {
        return XObservable.create(() -> {
            if (ObjectUtil.isEmpty(list)) {
                throw new SimpleException("未查询到商品信息");
            }

            List<TagLocalGoodsEntity> tlgElist = new ArrayList<>();
            Map<String, TagLocalGoodsEntity> bmMap = new HashMap<>();
            for (TagLocalGoodsEntity spb : getData()) {
                bmMap.put(spb.getId(), spb);
            }

            for (TagLocalGoodsEntity spb : list) {
                if (bmMap.get(spb.getId()) != null) {
                    continue;
                }
                tlgElist.add(spb);
            }

            if (tlgElist.isEmpty() && !bmMap.isEmpty()) {
                throw new SimpleException("本次添加的商品已存在列表中，不能重复添加商品");
            } else if (tlgElist.isEmpty()) {
                throw new SimpleException("未查询到商品信息");
            }
            return tlgElist;
        });
    }

    /**
     * True when a current row has the same id; an empty list gives false.
     */
    public XObservable<Boolean> isAdd(TagLocalGoodsEntity item) {
        return XObservable.create(() -> {
            for (TagLocalGoodsEntity itemi : getData()) {
                if (StringUtil.equals(itemi.getId(), item.getId())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Sets printNum on all rows, checked or not, without notifying the view.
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
     * Walks the rows rather than the selection, so selected ids that match no row stay in the map.
     * Removal waits until after the loop so getData() is not modified while it is iterated.
     */
    public XObservable<Boolean> selectDel() {
        return XObservable.create(() -> {
            List<String> removeKeyi = new ArrayList<>();
            List<TagLocalGoodsEntity> removeAll = new ArrayList<>();

            for (TagLocalGoodsEntity item : getData()) {
                TagLocalGoodsEntity itemi = getSelectMap().get(item.getId());

                if (itemi != null) {
                    if (StringUtil.equals(itemi.getId(), item.getId())) {
                        removeAll.add(item);
                        removeKeyi.add(item.getId());
                    }
                }
            }

            for (TagLocalGoodsEntity item : removeAll) {
                getData().remove(item);
            }

            for (String item : removeKeyi) {
                getSelectMap().remove(item);
            }
            return true;
        });
    }

    /**
     * Either checks every row by id or clears the whole selection, then rebinds.
     */
    public void selectAll(boolean isCheck) {
        if (!isCheck) {
            selectMap.clear();

        } else {
            List<TagLocalGoodsEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                TagLocalGoodsEntity item = data.get(i);
                selectMap.put(getKey(item), item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 打印总数
     */
    public XObservable<String> allPrintNum() {
        // Example: checked rows with printNum 4 and 1 give "5"; an empty selection gives "0".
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

    /**
     * Defines the selection key in one place; selectDel, addItem and isAdd read getId() directly,
     * so they rely on this staying getId().
     */
    private String getKey(TagLocalGoodsEntity item) {
        return item.getId();
    }

    public interface CallBack {
        void onItemDeleteClick(TagLocalGoodsEntity o);
    }
}
