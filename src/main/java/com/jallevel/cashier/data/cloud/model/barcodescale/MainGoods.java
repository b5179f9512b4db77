package com.jallevel.cashier.data.cloud.model.barcodescale;

import java.io.Serializable;

/**
 * 商品主档分页数据(Commodity/List)
 */
public class MainGoods implements Serializable {
}
