// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay), which is not served: the
// answer callback of Zoloz.getMetaInfo; metaInfo is null when it failed, with the reason in extInfo.
package com.alipay.zoloz.smile2pay;

import java.util.Map;

public interface MetaInfoCallback {

    void onMetaInfo(String metaInfo, Map<String, Object> extInfo);
}
