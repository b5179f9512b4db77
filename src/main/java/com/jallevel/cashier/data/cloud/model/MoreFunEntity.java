/*
 * Immutable entry in the more-functions menu, pairing an icon resource id with a display name,
 * both fixed at construction.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;

/**
 * 更多功能菜单项
 */
@Getter
public class MoreFunEntity implements Serializable {

    // 图标资源
    private final int img;

    // 功能名称
    private final String name;

    public MoreFunEntity(int img, String name) {
        this.img = img;
        this.name = name;
    }
}
