package com.dorsaza.upos.sdk.system;

/**
 * 获取金融卡号监听
 */
public interface OnFinancialCardNoListener {
}
