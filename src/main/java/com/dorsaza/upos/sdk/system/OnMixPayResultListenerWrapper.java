/*
 * A deprecated abstract callback that passes a result code and a Bundle of result data.
 */
package com.dorsaza.upos.sdk.system;

import android.os.Bundle;

/**
 * 混合支付结果监听
 */
@Deprecated
public abstract class OnMixPayResultListenerWrapper {

    public abstract void onMixPayResult(int retCode, Bundle result);
}
