/*
 * Sets up log4j file logging for the payment code, with Logcat output switched off and the file
 * capped at 2 MiB.
 */
package com.jallevel.cashier.data.pay.common;

import de.mindpipe.android.logging.log4j.LogConfigurator;

public class PayLogUtil{

    public static void init(String parentPath){

        final LogConfigurator logConfigurator = new LogConfigurator();

        // No separator is inserted, so parentPath must end with one: "/sdcard/x/" gives
        // "/sdcard/x/YSTPayClient.log".
        logConfigurator.setFileName(parentPath + "YSTPayClient.log");
        logConfigurator.setMaxFileSize(1024 * 1024 * 2);
        logConfigurator.setUseLogCatAppender(false);
        logConfigurator.setResetConfiguration(false);
        logConfigurator.configure();


    }
}
