/*
 * Saves and reads the default label template in SPUtil under "DefaultTemplate_" plus the current
 * store number; an unset key reads as null.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.util;

import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.SPUtil;

public class LabelPrintSP {

    public static void putTagDefaultTemplate(String value) {
        SPUtil.put("DefaultTemplate_" + CTX.get().getStoreNo(), value);
    }

    public static String getTagDefaultTemplate() {
        return SPUtil.getString("DefaultTemplate_" + CTX.get().getStoreNo(), null);
    }

}
