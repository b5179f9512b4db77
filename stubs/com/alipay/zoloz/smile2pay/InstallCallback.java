// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay), which is not served: the
// answer callback of Zoloz.verify.
package com.alipay.zoloz.smile2pay;

import com.alipay.zoloz.smile2pay.verify.Smile2PayResponse;

public interface InstallCallback {

    void onResponse(Smile2PayResponse result);
}
