// Stand-in for the Aclas label scale tool SDK (AclasLSToolSdk), which is not served.
// Answers as an idle Aclas barcode scale: initialising succeeds, and a PLU list is taken and
// reported as sent. No network connection is made.
package AclasLSToolSdk;

import java.util.ArrayList;

public class AclasLSTool {

    private AclasLsToolListener listener;

    /**
     * @param ip the scale's address
     */
    public void Init(String ip, AclasLsToolListener listener) {
        this.listener = listener;
        listener.onInit(true, "");
    }

    public void sendPluArray(ArrayList<St_Plu_Data> pluList) {
        if (listener != null) {
            listener.onSendData(true, true, "");
        }
    }

    public void UnInit() {
        listener = null;
    }

    public class St_Plu_Data {
        public int iPluNo;
        public int iPluCode;
        public String strName;
        public double dPrice;
        public byte ucUnit;
        public byte ucBarcodeType;
        public byte ucLabelNo;
        public byte ucDepart;
        public byte ucPkgRange;
        public byte ucPkgType;
        public double dPkgWeight;
    }

    public class St_HotKey {
    }

    public interface AclasLsToolListener {

        void onInit(boolean bInit, String errMsg);

        void onError(String errMsg);

        void onSendHotKey(boolean bSuc, String errMsg);

        void onSendData(boolean bBegin, boolean bEnd, String msg);

        void onRecvHotKeyData(ArrayList<St_HotKey> arrHotKeyData);

        void onRecvPluData(St_Plu_Data plu, int nPluNo);
    }
}
