// Stand-in for the WeChat face pay SDK (com.tencent.wxpayface), which is not served: the answer
// callback of each WxPayFace call.
package com.tencent.wxpayface;

import android.os.RemoteException;

import java.util.Map;

public abstract class IWxPayfaceCallback {

    public abstract void response(Map info) throws RemoteException;
}
