/*
 * Callbacks the EMV flow makes while it runs. They cover AID and CA key setup, risk data, app
 * selection, card number confirmation, PIN entry and key presses, certificate checks and online
 * processing, with onFinish delivering the result.
 */
package com.dorsaza.upos.sdk.emv;

import java.util.List;

/**
 * EMV 流程监听
 */
public interface OnEmvProcListener {
    void onFinish(int retCode, EmvProcessResultEntity result);
    void onSetAIDParameter(String storeId);
    void onSetCAPubkey(String storeId, int certIndex, EmvAlgorithmTypeEnum algorithm);
    void onTRiskManage(String termRisk, String termLimit);
    void onSelApp(List<String> appNameList, boolean isFirstSelect);
    void onConfirmCardNo(String cardNo);
    /**
     * Each PIN prompt passes whether it is the first input and the current retryNum.
     */
    void onCardHolderInputPin(boolean isFirstInput, int retryNum);
    void onPinPress(byte key);
    void onCertVerify(String certType, String certNo);
    void onOnlineProc(EMVOnlineRequestEntity request);
}
