/*
 * String holder for an app update notice. VER_FORCE is text, not a boolean, so a caller must
 * compare it against a string such as "1" itself. Nothing in this class makes that comparison or
 * checks the form of VER_URL.
 */
package com.jallevel.cashier.data.cloud.model;

/**
 * 应用更新信息实体
 */
public class AppVerUpdateEntity {

    /**
     * 版本名称
     */
    private String VER_NAME;

    /**
     * 是否强制更新0-否，1-强更
     */
    private String VER_FORCE;

    /**
     * APP更新地址（APK下载地址）
     */
    private String VER_URL;

    /**
     * 版本更新内容
     */
    private String VER_CONTENT;

    public String getVER_NAME() {
        return VER_NAME;
    }

    public void setVER_NAME(String VER_NAME) {
        this.VER_NAME = VER_NAME;
    }

    public String getVER_FORCE() {
        return VER_FORCE;
    }

    public void setVER_FORCE(String VER_FORCE) {
        this.VER_FORCE = VER_FORCE;
    }

    public String getVER_URL() {
        return VER_URL;
    }

    public void setVER_URL(String VER_URL) {
        this.VER_URL = VER_URL;
    }

    public String getVER_CONTENT() {
        return VER_CONTENT;
    }

    public void setVER_CONTENT(String VER_CONTENT) {
        this.VER_CONTENT = VER_CONTENT;
    }
}
