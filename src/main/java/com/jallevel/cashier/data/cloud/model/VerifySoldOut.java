/*
 * Pairs a goods code with a quantity for a sold-out check; both are strings and are set through
 * the constructor.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 沽清校验的商品及数量
 */
@Getter
@Setter
public class VerifySoldOut implements Serializable {

    private String spbm;

    private String sl;

    public VerifySoldOut(String spbm, String sl) {
        this.spbm = spbm;
        this.sl = sl;
    }
}
