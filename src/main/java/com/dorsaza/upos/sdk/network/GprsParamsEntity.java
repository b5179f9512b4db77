/*
 * GPRS dial parameters: APN, user name and password, each a plain mutable string.
 */
package com.dorsaza.upos.sdk.network;

/**
 * GPRS 参数
 */
public class GprsParamsEntity {
    private String apn;
    private String username;
    private String password;

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the password as given. Nothing here masks or encodes it.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}
