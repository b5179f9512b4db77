/*
 * Opens the cash drawer by writing to a device node directly, so openCashBox returns null instead
 * of command bytes.
 */
package com.jallevel.cashier.common.cashbox.ejeton;

import android.content.Context;

import com.jallevel.cashier.common.cashbox.IOpenCashBox;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 易捷通主板钱箱：向主板的钱箱控制节点写入 1 打开钱箱
 */
public class EjetonCashBox extends IOpenCashBox {
    private static final String CASH_BOX_NODE = "/dev/cashbox";

    @Override
    public byte[] openCashBox(Context context) {
        // 直接驱动钱箱，不返回指令
        try (FileOutputStream out = new FileOutputStream(CASH_BOX_NODE)) {
            // Writes the character '1', byte value 49.
            out.write('1');
            out.flush();
        } catch (IOException e) {
            // The stream is closed before the IOException is rethrown unchecked.
            throw new RuntimeException("打开钱箱失败：" + e.getMessage(), e);
        }
        return null;
    }
}
