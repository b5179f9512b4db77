/*
 * Carries a single resource address in src, with Lombok getter and setter.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 资源地址
 */
@Getter
@Setter
public class ResourceModel implements Serializable {

    private String src;
}
