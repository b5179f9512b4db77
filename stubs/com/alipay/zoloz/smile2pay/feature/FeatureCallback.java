// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay.feature), which is not served:
// the caller's callback of a ZolozFeature call.
package com.alipay.zoloz.smile2pay.feature;

import com.alipay.zoloz.smile2pay.verify.Smile2PayResponse;

public interface FeatureCallback {

    void response(Smile2PayResponse response);

    void onEvent(int eventType, String event);
}
