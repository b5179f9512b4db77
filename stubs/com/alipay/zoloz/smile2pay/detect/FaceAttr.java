// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay.detect), which is not served:
// the attributes of one tracked face, passed through DetectCallback without being read.
package com.alipay.zoloz.smile2pay.detect;

public class FaceAttr {
}
