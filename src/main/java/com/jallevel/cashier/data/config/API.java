/*
 * Holds server addresses: two fixed hosts chosen by DataEnv.isHT(), URL builders that join service
 * paths onto the configured server URL, and the web API success code.
 */
package com.jallevel.cashier.data.config;

import com.jallevel.cashier.data.DataEnv;
import com.bribenex.library.basic.util.URLUtil;

public interface API {
    interface Host {
        /**
         * Both hosts are fixed once, when the interface is initialised, from what DataEnv.isHT()
         * returns then.
         */
        String PRO = DataEnv.isHT() ? "http://203.0.113.10:8001" : "http://203.0.113.20:18001";
        String TEST = DataEnv.isHT() ? "http://203.0.113.10:8015" : "http://203.0.113.30:18021";
    }

    interface Url {
        static String webApi() {
            // SP.getServerUrl() is read on every call; nothing is cached here.
            return URLUtil.completion(SP.getServerUrl(), "/DGSYWebApi.aspx");
        }

        static String webService() {
            return URLUtil.completion(SP.getServerUrl(), "/DGSYWebService.asmx");
        }

        static String proc() {
            // proc, procMulti and submitBySql all build on webService(), so they share its base
            // path.
            return URLUtil.completion(webService(), "/ExeProc");
        }

        static String procMulti() {
            return URLUtil.completion(webService(), "/ExeProcs");
        }

        static String submitBySql() {
            return URLUtil.completion(webService(), "/JCUDSql");
        }
    }

    interface Code {
        // api成功
        int WEB_API_SUCCESS = 1;
    }
}
