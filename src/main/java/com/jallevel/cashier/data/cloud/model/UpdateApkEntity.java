/*
 * Describes an available app update: numeric versionCode, display name, per-line notes, download
 * URL and whether the update is forced.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 新版本信息
 */
@Getter
@Setter
public class UpdateApkEntity implements Serializable {

    private int versionCode;

    // 版本名称
    private String version;

    // 更新说明, 一条一行
    private List<String> descs;

    // 下载地址
    private String downUrl;

    // 是否强制更新
    private boolean force;

    /**
     * Explicit getForce accessor for the force flag; Lombok names its own boolean getter isForce.
     */
    public boolean getForce() {
        return force;
    }
}
