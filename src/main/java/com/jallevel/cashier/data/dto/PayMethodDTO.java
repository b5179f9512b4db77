/*
 * Holds pay method categories and pay methods in two lists and offers two lookups over the
 * methods: a map keyed by each method's clfs code, and a filter by category code. The map is built
 * on first call and then kept, so methods added to the list afterwards never appear in it.
 */
package com.jallevel.cashier.data.dto;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.PayMethodCate;
import com.bribenex.library.basic.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayMethodDTO implements Serializable {

    private final List<PayMethodCate> payMethodCateList = new ArrayList<>();
    private final List<PayMethod> payMethodList = new ArrayList<>();
    private ArrayMap<String, PayMethod> payMethodMap;// 以支付编码作为key

    public ArrayMap<String, PayMethod> getPayMethodMap() {
        if (payMethodMap != null) {
            return payMethodMap;
        }
        payMethodMap = new ArrayMap<>();
        for (PayMethod method : payMethodList) {
            // Methods whose clfs is empty or the text "null" are skipped; if two methods share a
            // clfs, the later one in the list replaces the earlier one.
            if (StringUtil.isEmpty(method.getClfs()) || "null".equals(method.getClfs())) {
                // 异常数据
                continue;
            }
            payMethodMap.put(method.getClfs(), method);
        }
        return payMethodMap;
    }

    public List<PayMethod> getPayMethodList(String payMethodCateCode) {
        List<PayMethod> list = new ArrayList<>();
        for (PayMethod method : payMethodList) {
            // A null or empty category code selects only methods with an empty getFkfs_lbbm(), not
            // every method.
            if (TextUtils.isEmpty(payMethodCateCode)) {
                if (TextUtils.isEmpty(method.getFkfs_lbbm())) {
                    list.add(method);
                }
            } else {
                if (payMethodCateCode.equals(method.getFkfs_lbbm())) {
                    list.add(method);
                }
            }
        }
        return list;
    }

    public List<PayMethodCate> getPayMethodCateList() {
        return payMethodCateList;
    }

    public List<PayMethod> getPayMethodList() {
        return payMethodList;
    }
}
