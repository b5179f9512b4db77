/*
 * Base adapter that keeps the checked rows in an insertion-ordered map keyed by a caller-supplied
 * string. selectItem toggles an entry and removeItem drops it together with its row. getSelectList
 * returns the checked values in the order they were first checked.
 */
package com.jallevel.cashier.retail.desktop.core.member.common;

import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ComCheckBoxAdapter<T> extends BasicBindingAdapter<T> {
    protected final LinkedHashMap<String, T> selectMap = new LinkedHashMap<>();

    public LinkedHashMap<String, T> getSelectMap() {
        return selectMap;
    }

    protected ComCheckBoxAdapter() {
    }

    public void selectItem(String key, T t, int position) {
        if (selectMap.get(key) == null) {
            selectMap.put(key, t);
        } else {
            selectMap.remove(key);
        }
        notifyItemChanged(position, -1);
    }

    public void removeItem(String key, int position) {
        if (selectMap.get(key) != null) {
            selectMap.remove(key);
        }
        // The key and position must name the same row. The whole list is refreshed because every
        // later position shifts down by one.
        getData().remove(position);
        notifyDataSetChanged();
    }

    public ArrayList<T> getSelectList() {
        ArrayList<T> list = new ArrayList<>();
        for (String key : selectMap.keySet()) {
            list.add(selectMap.get(key));
        }
        return list;
    }
}
