/*
 * Packs a goods list and a list of MulBarcode entries into one serializable object; both must be
 * given to the only constructor, which stores the passed lists as they are.
 */
package com.jallevel.cashier.data.dto;

import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.MulBarcode;

import java.io.Serializable;
import java.util.List;

public class SendGoodsDTO implements Serializable {
    private List<Goods> goodsList;
    private List<MulBarcode> multiCodeGoodsList;

    /**
     * Either argument may be null, since the constructor stores what it receives, and the getters
     * then return null.
     */
    public SendGoodsDTO(List<Goods> goodsList, List<MulBarcode> multiCodeGoodsList) {
        this.goodsList = goodsList;
        this.multiCodeGoodsList = multiCodeGoodsList;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public List<MulBarcode> getMultiCodeGoodsList() {
        return multiCodeGoodsList;
    }

    public void setMultiCodeGoodsList(List<MulBarcode> multiCodeGoodsList) {
        this.multiCodeGoodsList = multiCodeGoodsList;
    }
}
