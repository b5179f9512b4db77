/*
 * Runs one contactless CPU-card session and reports its outcome through
 * OnReadDataListener.onStatus. readData parses a TLV list of application and key entries and
 * selects an application on the card. It then runs a mutual authentication: the card's random
 * string and a fresh POS random are encrypted with a stored key, and the card must echo the POS
 * random back. Next it reads a TLV command script from the card and executes it record by record.
 * The fields recvBuf, recvLen, apduCmd, finished and the key fields carry each APDU response and
 * the negotiated key state from one step to the next, so concurrent calls would share them.
 * finishWithStatus lets the listener fire at most once per run, and the card is powered off when
 * readData ends.
 */
package com.dorsaza.upos.sdk.action.nfc;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.base.DeviceServiceManager;
import com.dorsaza.upos.sdk.SdkComponent;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;
import com.dorsaza.upos.uapi.card.cpu.APDUCmd;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

/**
 * Stateful reader: one instance keeps its card handler, parsed lists and session fields between
 * readData calls.
 */
public class NfcReaderMannager implements SdkComponent
{
    private static final String TAG = "NfcReaderMannager";
    /**
     * Start time in milliseconds written by BeginTimer; CheckTimer measures elapsed time from it.
     */
    private long timerStart;
    /**
     * Filled only by the script branch whose flag asks for a response, just before status 0 is
     * reported with the same bytes in hex.
     */
    public byte[] szRespData;
    public int nRespLen;
    private DeviceServiceEngine deviceEngine;
    private CPUCardHandler cardHandler;
    private APDUCmd apduCmd;
    /**
     * Cleared at the start of readData and polled before selection and between select retries;
     * code outside this class can set it to true to abort those retries.
     */
    public boolean isDevFinish = false;
    /**
     * Budget of 60000 ms, counted from the BeginTimer call in readData, for retrying application
     * selection.
     */
    private long timeoutMs = 60 * 1000;//timeout in ms
    /**
     * Latch that finishWithStatus sets; steps check it after each send to stop once a status has
     * been reported.
     */
    private boolean finished = false;//is transaction finished
    /**
     * Replaced with a new array by every sendApdu that reaches the copy step, so it always holds
     * the latest card response data.
     */
    private byte[] recvBuf = null; //received data
    private Integer recvLen = 0; //received data length
    /**
     * Index into aidList of the entry that was selected; -1 makes parseRandomData search
     * privatePinList instead.
     */
    private int selectedAidIndex = -1;
    /**
     * Key bytes taken from a matching key entry's "90" record and passed to CryptoUtils.encrypt
     * for external authentication.
     */
    private byte[] posPinData = null;
    /**
     * Card-side random string and key index, both parsed from the select response by
     * parseRandomData.
     */
    private String tlpRandData = null;
    private String pinIndex = null;
    /**
     * Neither list is cleared between readData calls, so entries from earlier calls stay in them.
     */
    private ArrayList<String> aidList = new ArrayList<String>();//存放aid列表
    private ArrayList<String> privatePinList = new ArrayList<String>();//存放密钥索引列表

    public byte[] getRespData()
    {
        return szRespData;
    }
    /**
     * szPreCmd is a hex TLV list of application entries (tag "61") and key entries (tag "91").
     * selectedAid is an optional hex AID, and szAmount is hex. szModuleNo and szVersionNo are
     * copied into script output. The outcome comes only through the listener: status 0 with hex
     * data, or status 1 with a message.
     */
    public void readData(OnReadDataListener listener, String szAmount,String szPreCmd,final String selectedAid,final String szModuleNo,final String szVersionNo)
    {
        // The engine and card handler are created lazily. powerOffCard clears cardHandler, so
        // every run after the first gets it again from reader 7.
        if(deviceEngine==null){
            deviceEngine = DeviceServiceManager.getInstance().getDeviceServiceEngine();
        }
        if(cardHandler==null){
            try {
                cardHandler = deviceEngine.getCPUCardHandler(deviceEngine.getIccCardReader(7));
            } catch (RemoteException e) {
                e.printStackTrace();
                finishWithStatus(1,listener,"应用未初始化");
                return;
            }
        }
        // An absent or empty entry list ends the run with status 1 before any card command is
        // sent.
        if(szPreCmd==null || szPreCmd.length()<=0){// if AID list data is null or empty
            finishWithStatus(1,listener,"");
            return;
        }
        parseAidList(szPreCmd);
        // Reset so that this run's finishWithStatus can notify the listener again.
        finished = false;//transaction status
        byte[] posRandomData=new byte[8];
        try {
            isDevFinish = false;
            // The timer is started just before this check, so elapsed time is near zero; the check
            // trips only when isDevFinish is already true.
            BeginTimer();
            if (CheckTimer(timeoutMs) || isDevFinish) {
                {
                    Log.d(TAG, "交易过程中是否用户关闭_手机222" + isDevFinish);
                    finishWithStatus(1, listener, "交易过程中用户关闭");
                    return;
                }
            }
            int status = -1;
            byte[] selectAidBytes;
            // With no AID given, each application entry that holds the AID record is tried in list
            // order, stopping at the first select that returns 0. If no entry holds that record,
            // status stays -1 and selection fails below.
            if (selectedAid == null || selectedAid.isEmpty()) {
                selectAidBytes = null;
                for (int i = 0; i < aidList.size(); i++) {
                    Log.d(TAG, "");
                    TlvList dataLists = TlvList.fromHex(aidList.get(i));
                    Log.d(TAG, "" + aidList.get(i) + " dataList:" + dataLists);
                    Tlv dataObject = dataLists.find("");
                    Log.d(TAG, "" + dataObject);
                    if (dataObject != null) {
                        byte[] tempBytes = dataObject.getValueBytes();
                        Log.d(TAG, "" + dataObject.getValueHex());
                        status = selectApplication(tempBytes, listener);
                    }
                    if (status == 0) {
                        /*保存当前aid索引*/
                        selectedAidIndex = i;
                        break;
                    }
                }
            } else {
                // With an AID given, the list is searched only to find its index for key lookup;
                // the select is sent whether or not an entry matched.
                selectAidBytes = ByteUtils.hexString2ByteArray(selectedAid);
                selectedAidIndex = -1;
                for (int i = 0; i < aidList.size(); i++) {
                    Log.d(TAG, "");
                    TlvList dataLists = TlvList.fromHex(aidList.get(i));
                    Log.d(TAG, "" + aidList.get(i) + " dataList:" + dataLists);
                    Tlv dataObject = dataLists.find("");
                    Log.d(TAG, "" + dataObject);
                    if (dataObject != null) {
                        if (Arrays.equals(dataObject.getValueBytes(), selectAidBytes)) {
                            selectedAidIndex = i;
                            break;
                        }
                        Log.d(TAG, "" + dataObject.getValueHex());
                    }
                }
                Log.d(TAG, "" + ByteUtils.byteArray2HexString(selectAidBytes) + " selectAIDIndex:" + selectedAidIndex);
                status = selectApplication(selectAidBytes, listener);
                Log.d(TAG, "" + status);
            }

            if (status != 0) //select application fail
            {
                finishWithStatus(1, listener, "选择应用失败");
                return;
            }

            Log.d(TAG, new StringBuilder().append("").append(true).toString());
            // A select response that carries data holds the card random and key index. If it
            // carries none, tlpRandData and pinIndex keep whatever earlier runs left in them.
            if(recvBuf!=null && recvBuf.length>0) {
                parseRandomData(listener);
                if (finished) {
                    return;
                }
            }
            // Eight SecureRandom decimal digits are used as ASCII text; for example "40719362"
            // becomes bytes 0x34 0x30 0x37 ... in posRandomData.
            StringBuilder strDrandom = new StringBuilder();
            Random rand = new SecureRandom();
            for (int i = 0; i < 8; i++) {
                strDrandom.append(rand.nextInt(10));
            }
            Log.d(TAG, "获取POS端随机数成功  szPosRand:" + strDrandom.toString());
            System.arraycopy(strDrandom.toString().getBytes(), 0, posRandomData, 0, 8);
            Log.d(TAG, "开始外部认证");
            // The challenge is the card random's bytes followed by the POS random's eight bytes,
            // encrypted with posPinData.
            final byte[] senData = ByteUtils.merage(tlpRandData.getBytes(), strDrandom.toString().getBytes());
            Log.d(TAG,""+ByteUtils.ascii2Str(senData)+" posPinData:"+posPinData);
            byte[] extAuthData = com.dorsaza.upos.sdk.utils.common.CryptoUtils.encrypt(senData, posPinData);
            Log.d(TAG, "加密后数据 extAuthData：" + ByteUtils.byteArray2HexString(extAuthData));
            // pinIndexByte is derived only to be logged; pinIndex must still be non-empty to
            // continue.
            if(pinIndex==null||pinIndex.isEmpty()){
                finishWithStatus(1, listener, "密钥索引不存在");
                return;
            }
            byte pinIndexByte = ByteUtils.hexString2ByteArray(pinIndex)[0];
            Log.d(TAG,""+pinIndexByte);
            // Only the first 16 bytes of the ciphertext, appended to a fixed prefix, are sent as
            // the authentication APDU.
            byte []newExtAuth= ByteUtils.merage(new byte[]{},ByteUtils.subBytes(extAuthData, 0, 16));
            Log.d(TAG,""+ByteUtils.byteArray2HexString(newExtAuth)+" index:"+pinIndexByte);

            String msg = "";
            // Up to three tries; on failure sendApduWithRetry reports status 1 itself, and
            // finished tells this code to stop.
            sendApduWithRetry(listener,newExtAuth,msg);
            if(finished)
            {
                Log.d(TAG,"外部认证失败  退出当前应用");
                return;
            }
            else {
                Log.d(TAG,"外部认证成功 recvBuf:"+recvBuf);
                // The card proves it holds the same key by returning the POS random in its first 8
                // response bytes. If "40719362" was sent, the response must begin with those same
                // eight ASCII bytes.
                byte[] recStrData =  ByteUtils.subBytes(recvBuf,0,8);
                Log.d(TAG,""+ByteUtils.ascii2Str(posRandomData)+" recRam:"+ByteUtils.ascii2Str(recStrData));
                if(!Arrays.equals(posRandomData,recStrData)){
                    finishWithStatus(1, listener, "身份认证未通过");
                    return;
                }
                Log.d(TAG,"外部认证成功");
            }
            // 读取记录文件
            Log.d(TAG,"开始读取记录文件");
            // The response to this command is the TLV command script that the loop below executes.
            sendApduWithRetry(listener,new byte[]{},"读取记录文件失败");
            if(finished)
            {
                return;
            }
            else {
                // Each record's value starts with a flag byte, cmdOutTime. Flag 0 or 2 appends the
                // record's output to CmdOutList; flag 1 or 2 in the last branch ends the run with
                // that output.
                TlvList tlplist = TlvList.fromBytes(ByteUtils.subBytes(recvBuf, 0, recvLen));
                boolean beGot = false;
                Log.d(TAG,"开始解析指令流 tlvlist:"+tlplist );
                Tlv t;
                TlvList CmdOutList = new TlvList();
                TlvList RespCmdList = new TlvList();
                for(int i=0;i<tlplist.size();i++){
                    t = tlplist.get(i);
                    Log.d(TAG,""+t.getTag());
                    // Value layout: length byte, AID bytes, flag byte. For 05 A1 A2 A3 A4 A5 00,
                    // the AID is A1..A5 and the flag is 00. It restarts the timer and empties
                    // CmdOutList, and beGot makes the end of the loop report success with this
                    // AID.
                    if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp =t.getValueBytes();
                        byte len = szTemp[0];
                        selectAidBytes = ByteUtils.subBytes(szTemp,1,len);
                        Log.d(TAG,""+ByteUtils.byteArray2HexString(selectAidBytes));
                        byte cmdOutTime  = szTemp[len+1];
                        BeginTimer();
                        CmdOutList = new TlvList();
                        beGot = true;
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp = {};
                        byte[]szRandom = CmdOutList.toBytes();
                        szTemp[4] = (byte)szRandom.length;
                        sendApduWithRetry(listener,ByteUtils.merage(szTemp,szRandom),"");
                        if(finished)
                        {
                            return;
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        byte[] szTemp =new byte[256];
                        byte[] szCmdData = t.getValueBytes();
                        byte cmdOutTime = szCmdData[0];
                        sendApduWithRetry(listener,ByteUtils.subBytes(szCmdData, 1, szCmdData.length-1),"");
                        if(finished)
                        {
                            return;
                        }
                        else
                        {
                            szTemp[0] = apduCmd.getSwa();
                            szTemp[1] = apduCmd.getSwb();
                            szTemp[2] = recvLen.byteValue();
                            System.arraycopy(recvBuf, 0, szTemp, 3, recvLen);
                            byte[] CmdOutData = ByteUtils.subBytes(szTemp,0,recvLen+3);
                            if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                                CmdOutList.add(Tlv.create("",CmdOutData));
                            }
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp =new byte[256];
                        byte cmdOutTime = t.getValueBytes()[0];
                        Log.d(TAG,"执行9f04 moduleNo："+szModuleNo+" versionNo:"+szVersionNo);
                        byte[] tempModeNo=szModuleNo.getBytes();
                        byte[]tempVersionNo = szVersionNo.getBytes();
                        System.arraycopy(tempModeNo, 0, szTemp, 0, 16);
                        System.arraycopy(tempVersionNo, 0, szTemp, 16, 8);
                        byte[] CmdOutData = ByteUtils.subBytes(szTemp,0,8+16);
                        if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                            CmdOutList.add(Tlv.create("",CmdOutData));
                        }
                        Log.d(TAG,"执行9f04 end");
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp =new byte[0];
                        byte cmdOutTime = t.getValueBytes()[0];
                        if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                            CmdOutList.add(Tlv.create("",szTemp));
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp =new byte[0];
                        byte cmdOutTime = t.getValueBytes()[0];
                        if(cmdOutTime==(byte)0||cmdOutTime==(byte)2 ){
                            CmdOutList.add(Tlv.create("",szTemp));
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        // Output is the first 14 bytes of the current time formatted by
                        // SimpleDateFormat. The formatted string must be at least 14 bytes long,
                        // or arraycopy throws.
                        Log.d(TAG,"");
                        byte[] szTemp =new byte[256];
                        byte cmdOutTime = t.getValueBytes()[0];
                        System.arraycopy(new SimpleDateFormat("").format(new Date()).getBytes(), 0, szTemp, 0, 14);
                        byte[] CmdOutData = ByteUtils.subBytes(szTemp,0,8+6);
                        if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                            CmdOutList.add(Tlv.create("",CmdOutData));
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp =new byte[0];
                        byte cmdOutTime = t.getValueBytes()[0];
                        if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                            CmdOutList.add(Tlv.create("",szTemp));
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp =new byte[256];
                        byte cmdOutTime = t.getValueBytes()[0];
                        Log.d(TAG,"Amount:"+szAmount);
                        System.arraycopy(ByteUtils.hexString2ByteArray(szAmount), 0, szTemp, 0, 6);
                        byte[] CmdOutData = ByteUtils.subBytes(szTemp,0,6);
                        if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                            CmdOutList.add(Tlv.create("",CmdOutData));
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp =new byte[0];
                        byte cmdOutTime = t.getValueBytes()[0];
                        if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                            CmdOutList.add(Tlv.create("",szTemp));
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        Log.d(TAG,"");
                        byte[] szTemp =new byte[0];
                        byte cmdOutTime = t.getValueBytes()[0];
                        if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                            CmdOutList.add(Tlv.create("",szTemp));
                        }
                    }
                    else if(t.getTag().toUpperCase().equals("")){
                        byte[] szTemp =new byte[256];
                        byte cmdOutTime = t.getValueBytes()[0];
                        byte[] senbuf = {};
                        for(int k=3;k>0;k--){
                            if(recvBuf!=null && recvBuf.length>0){
                                recvBuf = null;
                            }
                            if(sendApdu(listener,senbuf,"",false,false)==0)
                            {
                                System.arraycopy(recvBuf, 0, szTemp, 0, recvLen);
                                byte[] CmdOutData = ByteUtils.subBytes(szTemp,0,recvLen);
                                Tlv CmdOutTag = Tlv.create("",CmdOutData);
                                if(cmdOutTime==(byte)0||cmdOutTime==(byte)2){
                                    CmdOutList.add(CmdOutTag);
                                }
                                if(cmdOutTime==(byte)1||cmdOutTime==(byte)2){
                                    RespCmdList.add(CmdOutTag);

                                    szRespData = CmdOutData;
                                    nRespLen = CmdOutData.length;
                                    Log.d(TAG,"9F0D szCmdOutData:"+ByteUtils.byteArray2HexString(CmdOutData));
                                    finishWithStatus(0, listener, ByteUtils.byteArray2HexString(CmdOutData));

                                    return;
                                }
                                break;
                            }
                            if(k==1){
                                finishWithStatus(1,listener,"");
                                if(recvBuf==null || recvBuf.length<=0) {

                                } else {
                                    Log.d(TAG,""+recvLen+" "+ByteUtils.byteArray2HexString(recvBuf));
                                }
                                return;
                            }
                        }
                    }
                }
                // When the script is exhausted, status 0 carries the AID from the last
                // length-prefixed AID record. Without such a record, the result is status 1.
                if(beGot){
                    finishWithStatus(0, listener, ByteUtils.byteArray2HexString(selectAidBytes));
                }
                else {
                    finishWithStatus(1, listener, "");
                }

            }

        }
        catch (Exception e) {

            e.printStackTrace();
            try {
                throw e;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            finishWithStatus(1, listener, "读取数据失败");
        } finally {
            // Runs on every exit path. finishWithStatus may already have powered off, and then
            // this call does nothing because cardHandler is null.
            try {
                powerOffCard();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
    /**
     * Stores and returns the current time in milliseconds as the start point for CheckTimer.
     */
    public long BeginTimer() {
        timerStart = System.currentTimeMillis();
        return timerStart;
    }

    public long EndTimer(long time) {
        return (System.currentTimeMillis() - time);
    }

    /**
     * True once at least the given milliseconds have passed since the last BeginTimer; for
     * example, a start at t and a check at t+61000 against 60000 gives true.
     */
    public boolean CheckTimer(long time) {
        return (time <= EndTimer(timerStart));
    }
    /**
     * Maps the status word to a result code. 90 00 and 90 01 give 0, and 6A 86 gives 2, which
     * selectApplication retries. 00 00 and every other value give 1, and a 6C first byte only
     * changes what is logged.
     */
    public static int apudRetCheck(byte sw1, byte sw2, int len) throws Exception {
        if (sw1 == (byte) 0x00 && sw2 == (byte) 0x00) {
            return 1;
        }

        if ((sw1 == (byte) 0x6A && sw2 == (byte) 0x86)) {
            return 2;
        }
        if ((sw1 == (byte) 0x90 && sw2 == (byte) 0x01)) {
            return 0;
        }
        if ((sw1 == (byte) 0x90 && sw2 == (byte) 0x00)) {
            return 0;
        }
        if(sw1 == (byte) 0x6C)
        {
            Log.d(TAG,""+sw2);
        } else{
            Log.d(TAG,""+String.format("", sw1, sw2));

        }
        return 1;
    }
    /**
     * Clearing cardHandler makes the next readData obtain a new handler.
     */
    private void powerOffCard() {
        try {
            if (cardHandler != null) {
                cardHandler.setPowerOff();
                cardHandler = null;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new APDUCmd from raw bytes: CLA, INS, P1, P2, then either Le alone (5 bytes) or Lc
     * plus data with an optional trailing Le. For 00 A4 04 00 05 plus five data bytes, the total
     * length is 10 = lc+5, so it carries data only; one more byte would be Le. Buffers shorter
     * than 4 bytes, or whose length matches neither form, return -1 without sending.
     */
    private int exchangeApdu(byte[] sendbuf) {
        int ret = -1;
        int apduLen = sendbuf.length;
        Log.d(TAG,""+apduLen);
        if (apduCmd != null) {
            apduCmd = null;
        }
        if (apduCmd == null) {
            apduCmd = new APDUCmd();
        }
        if (apduLen >= 4) {
            apduCmd.setCla(sendbuf[0]);
            Log.d(TAG,""+(sendbuf[0]&0xff));
            apduCmd.setIns(sendbuf[1]);
            Log.d(TAG,""+(sendbuf[1]&0xff));
            apduCmd.setP1(sendbuf[2]);
            Log.d(TAG,""+(sendbuf[2]&0xff));
            apduCmd.setP2(sendbuf[3]);
            Log.d(TAG,""+(sendbuf[3]&0xff));
            if (apduLen == 5) {
                byte le = sendbuf[4];
                apduCmd.setLe(le);
                Log.d(TAG,""+(le&0xff));
            } else {
                int lc = sendbuf[4]&0xff;
                apduCmd.setLc(lc);
                Log.d(TAG,""+(sendbuf[4]&0xff));
                // Data is copied into a 256-byte array, so any Lc from 0 to 255 fits.
                byte[] sendData = new byte[256];
                if(apduLen ==(lc+5)) {
                    Log.d(TAG, "sendbuf length:" + sendbuf.length);
                    System.arraycopy(sendbuf, 5, sendData, 0, lc);
                    apduCmd.setDataIn(sendData);
                    Log.d(TAG, "dataIn:" + ByteUtils.byteArray2HexString(sendData));
                }else if(apduLen==(lc+6))
                {
                    System.arraycopy(sendbuf, 5, sendData, 0, lc);
                    apduCmd.setDataIn(sendData);
                    Log.d(TAG,"dataIn:"+ ByteUtils.byteArray2HexString(sendData));
                    byte le = sendbuf[5+lc];
                    apduCmd.setLe(le);
                    Log.d(TAG,""+(le&0xff));
                }else{
                    return ret;
                }
            }
            try {
                ret = cardHandler.exchangeAPDUCmd(apduCmd);
                Log.d(TAG, "" + ret);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
        return ret;
    }
    /**
     * Powers the card off on every call, but notifies the listener only on the first call after
     * finished was reset; the given status is returned unchanged.
     */
    private int finishWithStatus(int status,OnReadDataListener listener,String msg) {
        powerOffCard();
        if(!finished) {
            listener.onStatus(status, msg);
            finished = true;
            return status;
        }
        return status;
    }
    /**
     * A 90 01 status is treated as success here. The two flags let a failed exchange fall through
     * to apudRetCheck instead of reporting status 1 at once, so callers can retry. On that
     * immediate failure, 1 is returned. Otherwise the response data is copied into a new recvBuf
     * and the apudRetCheck code is returned.
     */
    private  int sendApdu(OnReadDataListener listener,byte[] sendbuf,String msg,boolean sw6104,boolean sw6a86)
    {
        int ret;
        try {
            int sw = exchangeApdu(sendbuf);
            if(apduCmd.getSwa()==(byte)0x90&&apduCmd.getSwb()==(byte)0x01){
                sw = 0;
            }
            if(sw6104|| sw6a86|| sw == 0){
            }else {
                return finishWithStatus(1,listener,msg);
            }

            if (recvLen == 0) {
                recvLen = 0;
            }
            recvLen = apduCmd.getDataOutLen();
            Log.d(TAG, "puiRecLen:" + recvLen + " cmd data:" + ByteUtils.byteArray2HexString(apduCmd.getDataOut()) + "" + sw);
            recvBuf = new byte[recvLen];
            System.arraycopy(apduCmd.getDataOut(), 0, recvBuf, 0, recvLen);
            Log.d(TAG, "recvBuf:" + ByteUtils.byteArray2HexString(recvBuf) + ""+apduCmd.getSwa() +""+apduCmd.getSwb() );
            ret = apudRetCheck(apduCmd.getSwa(),apduCmd.getSwb(),recvLen);
            Log.d(TAG,"apudRetCheck ret:"+ret);
            if (ret != 0) {
                Log.d(TAG, msg + ": " + ret + " " + recvLen + " " + ByteUtils.hex2Str(recvBuf));
            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG,msg + "\n" +e);

            return finishWithStatus(1, listener, msg);
        }
    }
    /**
     * Makes up to three attempts with failures allowed to fall through. Only after the third
     * non-zero result does it report status 1 with msg; callers learn the outcome from finished.
     * For example, if tries 1 and 2 give 1 and try 3 gives 0, nothing is reported.
     */
    private void sendApduWithRetry(OnReadDataListener listener,byte[] sendbuf,String msg) {
        Log.d(TAG, "loopTry sendbuf "+ByteUtils.byteArray2HexString(sendbuf));

        for (int t = 3; t > 0; t--) {
            Log.d(TAG, "loopTry sendbuf "+ByteUtils.byteArray2HexString(sendbuf)+""+t);
            if (sendApdu(listener,sendbuf,msg,false, true) == 0) {
                break;
            } else {
                if (t == 1) {
                    finishWithStatus(1,listener,msg);
                    return;
                }
            }
        }
    }
    /**
     * Records tagged "61" go into aidList and records tagged "91" into privatePinList, each stored
     * as its value in upper-case hex. Records with other tags are ignored. Counting insert
     * positions from zero places new entries ahead of any left from earlier calls.
     */
    private void parseAidList(String aidListStr)
    {
        TlvList list = TlvList.fromHex(aidListStr);
        int aidIndex = 0;
        int privatePinIndex = 0;
        for(int i=0;i<list.size();i++)
        {
            Tlv item = list.get(i);
            if ("61".equals(item.getTag())) {
                Log.d(TAG, "paresAID 61 value:" + item.getValueHex());
                aidList.add(aidIndex, item.getValueHex().toUpperCase());
                aidIndex++;
            }
            if("91".equals(item.getTag())){
                Log.d(TAG,"paresAID 91 value:"+item.getValueHex());
                privatePinList.add(privatePinIndex,item.getValueHex().toUpperCase());
                privatePinIndex++;
            }
        }
    }
    /**
     * Sends a SELECT built from a header prefix, with the AID length in byte 4 followed by the
     * AID. While the card answers with code 2, it resends until the timer from readData passes
     * timeoutMs or isDevFinish is set, and then returns 1 after reporting failure. Any other code
     * is returned at once.
     */
    private int selectApplication(byte[] tempBytes,OnReadDataListener listener) {
        int ret;
        byte[] sendbuf = {};
        sendbuf[4] = (byte) tempBytes.length;
        byte[] selectSendBuf = ByteUtils.merage(sendbuf, tempBytes);
        while (true)
        {
            ret = sendApdu(listener,selectSendBuf,"",true,false);
            if(ret == 2){
                if(CheckTimer(timeoutMs) || isDevFinish) {
                    Log.d(TAG, "交易过程中是否用户关闭_手机333" + isDevFinish);
                    finishWithStatus(1,listener,"选择应用失败");
                    return 1;
                }
            }else{
                break;
            }
        }
        return ret;
    }

    /**
     * Reads the select response as ASCII fields separated by "_". With three or more fields, they
     * are random, mode and key index; with two, they are random and key index. For example,
     * "12345678_01_0A" gives tlpRandData "12345678" and pinIndex "0A". Data without "_" leaves
     * every key field unchanged.
     */
    private void parseRandomData(OnReadDataListener listener) {
        String randData = ByteUtils.ascii2Str(recvBuf);
        Log.d(TAG,""+randData);
        int len = randData.length();
        final String strRendomData = randData.substring(0, len);
        if (strRendomData.toLowerCase().contains("_")) {
            String[] posRand = strRendomData.split("_");
            String desMode = null;
            Log.d(TAG, "手机端手机端随机数 data:" + posRand.length);
            if (posRand.length > 2) {
                tlpRandData = posRand[0];
                desMode = posRand[1];
                pinIndex = posRand[2];
                Log.d(TAG, "手机端手机端随机数 tlpRandData:" + posRand[0] + " desMode:" + posRand[1]+" pinIndex:"+posRand[2]);
            } else {
                tlpRandData = posRand[0];
                pinIndex = posRand[1];
                Log.d(TAG, "手机端手机端随机数 tlpRandData:" + posRand[0] + " pinIndex:" + posRand[1]);
            }
            Log.d(TAG, "手机端随机数 tlpPinData:" + tlpRandData + " pinIndex:" + pinIndex+" desMode:"+desMode);
            // When an application was matched and its entry holds a "91" record, only that
            // record's key index is compared, ignoring case. A match loads posPinData from its
            // "90" record, and a mismatch reports status 1. Either way the return skips the list
            // search below.
            if(-1!=selectedAidIndex) {
                final String selectAid = aidList.get(selectedAidIndex);
                Log.d(TAG, "手机端随机数 selectAid:" + selectAid);
                TlvList lists = TlvList.fromHex(selectAid);
                if (lists != null) {
                    Tlv dataObj = lists.find("91");
                    if (dataObj != null) {
                        Log.d(TAG, "" + dataObj.getValueHex());
                        TlvList dataObj1 = TlvList.fromHex(dataObj.getValueHex());
                        Tlv dataObj_none = dataObj1.find("");
                        Log.d(TAG, "" + ByteUtils.ascii2Str(dataObj_none.getValueBytes()));
                        if (!pinIndex.toUpperCase().equals(ByteUtils.ascii2Str(dataObj_none.getValueBytes()).toUpperCase())) {
                            finishWithStatus(1, listener, "请更新应用密钥");
                        } else {
                            Tlv pinObj = dataObj1.find("90");
                            posPinData = pinObj.getValueBytes();

                        }
                        Log.d(TAG, "posPinData：" + (posPinData != null ? posPinData.length : 0));
                        return;
                    }
                }
            }
            // Otherwise each entry of privatePinList is checked in order, and the first whose key
            // index matches pinIndex supplies posPinData. If none matches, the run ends with
            // status 1.
            boolean beFound = false;
            Log.d(TAG,"没有对应私钥，公玥寻找");
            for(int i=0;i<privatePinList.size();i++) {
                TlvList dataObj1 = TlvList.fromHex(privatePinList.get(i));
                Tlv dataObj_none = dataObj1.find("");
                Log.d(TAG, "privatePinIndex：" + ByteUtils.ascii2Str(dataObj_none.getValueBytes()));
                if (pinIndex.toUpperCase().equals(ByteUtils.ascii2Str(dataObj_none.getValueBytes()).toUpperCase())) {
                    Tlv pinObj = dataObj1.find("90");
                    posPinData = pinObj.getValueBytes();
                    beFound = true;
                    break;
                }
            }
            Log.d(TAG, "posPinData：" + (posPinData != null ? posPinData.length : 0));
            if(!beFound){
                finishWithStatus(1, listener, "请更新应用密钥");
            }
        }
    }
}
