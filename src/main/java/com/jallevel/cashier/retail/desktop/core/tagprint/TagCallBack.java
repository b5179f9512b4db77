/*
 * Callback through which goods pickers hand the label list either one local goods entry or a batch
 * of them.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint;

import com.jallevel.cashier.retail.desktop.core.tagprint.model.local.TagLocalGoodsEntity;

import java.util.List;

public interface TagCallBack {

    /**
     * 添加商品 - 2个回调通知
     * @param tagItems 添加的商品
     */
    void onAddItemClick(TagLocalGoodsEntity tagItems);

    void onAddItemClick(List<TagLocalGoodsEntity> tagItems);

}
