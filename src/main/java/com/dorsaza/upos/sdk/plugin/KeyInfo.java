/*
 * Describes a key received from JS: a string type and algorithm, plus an integer index and key
 * system, each stored as set.
 */
package com.dorsaza.upos.sdk.plugin;

/**
 * JS 传入的密钥描述：类型、算法、索引、密钥体系
 */
public class KeyInfo {
    private String type;
    private String algorithm;
    private int index;
    private int system;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSystem(int system) {
        this.system = system;
    }
}
