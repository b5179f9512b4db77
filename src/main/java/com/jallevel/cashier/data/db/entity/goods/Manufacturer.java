package com.jallevel.cashier.data.db.entity.goods;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品厂商 bmzx_csb, 主键 (mer_id, csbm)
 */
@Description("商品厂商")
@Getter
@Setter
public class Manufacturer implements Serializable {

    private String mer_id;//商户编号
    private String csbm;//厂商编码
    private String csmc;//厂商名称
    private String csjc;//厂商简称
    private String pym;//拼音码
    private String jyfs;//经营方式
    private String r_state;//状态 1有效
}
