// Stand-in for the POS terminal SDK's EMV manager, which drives the terminal's hardware through its
// device service and runs only on the terminal: the EMV kernel of an idle terminal: it keeps the
// parameters and keys it is given, and a process, balance or log read waits for a card that never
// comes.
package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds AID parameters and CA public keys in two lists. Each set call copies the given list, and a
 * null list throws NullPointerException. Each get returns the held list itself, so a caller's
 * edits reach the next get. Every other call returns 0 or null or does nothing, and no listener is
 * ever called.
 */
public class EmvManager {

    private List<EmvAidParaEntity> aidParams = new ArrayList<EmvAidParaEntity>();
    private List<EmvCapkEntity> capks = new ArrayList<EmvCapkEntity>();

    public int initTermCfg(EmvTermCfgEntity termCfg) throws SdkException, CallServiceException {
        return 0;
    }

    public int setAidParams(List<EmvAidParaEntity> list) throws SdkException, CallServiceException {
        aidParams = new ArrayList<EmvAidParaEntity>(list);
        return 0;
    }

    public List<EmvAidParaEntity> getAidParams() throws SdkException, CallServiceException {
        return aidParams;
    }

    public int setCAPKs(List<EmvCapkEntity> list) throws SdkException, CallServiceException {
        capks = new ArrayList<EmvCapkEntity>(list);
        return 0;
    }

    public List<EmvCapkEntity> getCAPKs() throws SdkException, CallServiceException {
        return capks;
    }

    public byte[] getTlv(byte[] tags, EmvDataSourceEnum source) throws SdkException, CallServiceException {
        return null;
    }

    public int setTlv(byte[] tags, byte[] value) throws SdkException, CallServiceException {
        return 0;
    }

    public int clearLog() throws SdkException, CallServiceException {
        return 0;
    }

    public void emvProcess(EmvTransDataEntity transData, OnEmvProcListener listener) throws SdkException, CallServiceException {
    }

    public void getEmvCardLog(EmvChannelTypeEnum channelType, OnGetEmvCardLogListener listener) throws SdkException, CallServiceException {
    }

    public void getEcBalance(OnGetEcBalanceListener listener, EmvChannelTypeEnum channelType) throws SdkException, CallServiceException {
    }

    public void onSelAppResponse(int index) throws SdkException, CallServiceException {
    }

    public void onConfirmCardNoResponse(boolean confirm) throws SdkException, CallServiceException {
    }

    public void onSetCertVerifyResponse(boolean success) throws SdkException, CallServiceException {
    }

    public void onSetOnlineProcResponse(int result, EmvOnlineResultEntity onlineResult) throws SdkException, CallServiceException {
    }

    public void onSetAIDParameterResponse(EmvAidParaEntity aidPara) throws SdkException, CallServiceException {
    }

    public void onSetCAPubkeyResponse(EmvCapkEntity capk) throws SdkException, CallServiceException {
    }

    public void onSetTRiskManageResponse(BlackListEnum blackList, String result) throws SdkException, CallServiceException {
    }

    public String getRFErrorCode() throws SdkException, CallServiceException {
        return null;
    }
}
