// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay.feature), which is not served:
// the algorithm's result in a failed feature answer; extInfo "code" holds its failure reason.
package com.alipay.zoloz.smile2pay.feature;

import java.util.Map;

public class FeatureResult {

    public Map<String, Object> extInfo;
}
