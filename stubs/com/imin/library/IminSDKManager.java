// Stand-in for the iMin device SDK (com.imin.library), which is not served.
// Answers as an idle iMin device: opening the cash drawer succeeds and does nothing.
package com.imin.library;

public class IminSDKManager {

    public static void opencashBox() {
    }
}
