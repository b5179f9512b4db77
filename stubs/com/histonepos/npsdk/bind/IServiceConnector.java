// Stand-in for the Histone POS SDK (com.histonepos.npsdk), which is not served: the connection
// callback of SmartService.register.
package com.histonepos.npsdk.bind;

import com.histonepos.npsdk.api.IServiceManager;

public interface IServiceConnector {

    void onServiceConnected(IServiceManager service);

    void onServiceDisconnected();
}
