/*
 * Drives an Aclas scale through the AclasLSTool SDK. connect starts the SDK with only the address.
 * SDK events come back through the listener, which forwards the init result, errors and send
 * completion to the BarcodeScale callback. send converts each Plu into an SDK record and hands
 * over the whole array in one call, and close releases the SDK and drops every reference.
 */
package com.jallevel.cashier.common.barcodescale.impl;

import AclasLSToolSdk.AclasLSTool;

import com.jallevel.cashier.common.barcodescale.BarcodeScale;
import com.jallevel.cashier.common.barcodescale.model.Plu;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:Aclas条码秤
 */
public class AclasBarcodeScaleImpl extends BarcodeScale {

    private AclasLSTool tool = new AclasLSTool();

    /**
     * Every forwarding method dereferences callback without a null check, so setCallback must be
     * called before connect.
     */
    private AclasLSTool.AclasLsToolListener listener = new AclasLSTool.AclasLsToolListener() {

        @Override
        public void onInit(boolean bInit, String errMsg) {
            if (bInit) {
                callback.onConnectSuccess();
            } else {
                callback.onError(errMsg);
            }
        }

        @Override
        public void onError(String errMsg) {
            callback.onError(errMsg);
        }

        @Override
        public void onSendHotKey(boolean bSuc, String errMsg) {

        }

        @Override
        public void onSendData(boolean bBegin, boolean bEnd, String msg) {
            // Only bEnd reports onSendFinish. Begin and progress notifications are not forwarded.
            if (bEnd) {
                callback.onSendFinish();
            }

        }

        @Override
        public void onRecvHotKeyData(ArrayList<AclasLSTool.St_HotKey> arrHotKeyData) {

        }

        @Override
        public void onRecvPluData(AclasLSTool.St_Plu_Data plu, int nPluNo) {

        }
    };

    @Override
    public void connect(String ipPath, int idPort, String hottType) {
        // idPort and hottType are not used; success or failure arrives later through onInit.
        tool.Init(ipPath, listener);
    }

    @Override
    public void send(List<Plu> pluList) {
        tool.sendPluArray(convertData(pluList));
    }

    @Override
    public void close() {
        // UnInit runs before the fields are cleared; after this the instance must not be used
        // again.
        tool.UnInit();
        tool = null;
        listener = null;
        callback = null;
    }

    private ArrayList<AclasLSTool.St_Plu_Data> convertData(List<Plu> pluList) {
        ArrayList<AclasLSTool.St_Plu_Data> resultList = new ArrayList<>();
        for (Plu goods : pluList) {
            //条码格式
            int barcodeType;
            //计量单位
            int unit;
            int weighType = goods.getWeighType();
            // Example: weighType 1 yields unit 10 and barcode type -105; any type other than 0 or
            // 1 throws and aborts the whole conversion, so nothing is sent.
            switch (weighType) {
                case 0:
                    // 称重
                    unit = 4;
                    barcodeType = -106;
                    break;
                case 1:
                    // 定重
                    unit = 10;
                    barcodeType = -105;
                    break;
                default:
                    throw new RuntimeException("未解析商品秤重类型");
            }
            // The same converted self code fills both the PLU number and the PLU code fields.
            int sendCode = ObjectUtil.toInt(goods.getSelfCode());
            // Records are inner-class instances and must be created through the live tool.
            AclasLSTool.St_Plu_Data stPluData = tool.new St_Plu_Data();
            //商品代码
            stPluData.iPluNo = sendCode;
            //商品名称
            stPluData.strName = goods.getGoodsName();
            //商品单价 单位为元
            stPluData.dPrice = ObjectUtil.toFloat(goods.getUnitPrice());
            //单位
            stPluData.ucUnit = (byte) unit;
            //条码类型
            stPluData.ucBarcodeType = (byte) barcodeType;
            //标签种类
            stPluData.ucLabelNo = (byte) 1;

            //所在部门
            stPluData.ucDepart = 19;

            //皮重表
            stPluData.ucPkgRange = 0;

            //无
            stPluData.ucPkgType = 0;
            //皮重值
            stPluData.dPkgWeight = 0;
            //商品代码 直接通过条码编号
            stPluData.iPluCode = sendCode;

            resultList.add(stPluData);
        }
        return resultList;
    }
}
