package com.jallevel.cashier.data.cloud.presenter;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;

import java.util.List;

/**
 * 购物车操作
 */
public interface ShopCartOperate {

    /**
     * 设置购物车数据
     *
     * @param list 购物车数据
     */
    void setList(List<ShoppingGoods> list);

    /**
     * 添加购物车商品
     *
     * @param item 选中购物车商品
     */
    void addItem(ShoppingGoods item);

    /**
     * 移除购物车商品
     *
     * @param item 选中移除商品
     */
    void removeItem(ShoppingGoods item);


    /**
     * 更新列表UI
     */
    void updateListViewUI();

    /**
     * 将选中商品移动到列表最上方
     *
     * @param item 选中购物车商品
     */
    void changeItemToTop(ShoppingGoods item);


    /**
     * 获取当前选中的购物商品数据
     *
     * @return 选中的购物商品
     */
    ShoppingGoods getSelectItem();

    /**
     * 购物车商品点击事件回调
     *
     * @param onItemClickListener 购物车商品点击事件回调
     */
    void setShopCartItemClickCallback(OnItemClickListener<ShoppingGoods> onItemClickListener);

}
