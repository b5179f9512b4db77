/*
 * Reports the electronic cash balance bytes with a return code, and can request application
 * selection.
 */
package com.dorsaza.upos.sdk.emv;

import java.util.List;

/**
 * 电子现金余额监听
 */
public interface OnGetEcBalanceListener {
    void onGetBalance(int retCode, byte[] balance);
    void onSelApp(List<String> appNameList, boolean isFirstSelect);
}
