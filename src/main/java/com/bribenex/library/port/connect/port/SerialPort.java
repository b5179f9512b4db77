/*
 * Opens a serial device node as a pair of file streams after trying to configure it with the
 * system stty command. The read/write check runs first, so a node the app cannot access fails
 * before any process starts. stty runs to completion and its process is torn down before the
 * streams are opened.
 */
package com.bribenex.library.port.connect.port;

import com.bribenex.library.port.connect.enumerate.ErrorCode;
import com.bribenex.library.port.connect.model.PortInfo;
import com.bribenex.library.port.connect.model.ReturnMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 串口：以文件流读写 /dev/tty* 设备，波特率用系统的 stty 设置
 */
public class SerialPort extends AbsPort {

    public SerialPort(PortInfo portInfo) {
        super(portInfo);
    }

    @Override
    public ReturnMessage openPort() {
        File file = new File(mPortInfo.getSerialPath());
        if (!file.canRead() || !file.canWrite()) {
            return message(ErrorCode.OpenPortFailed, String.format("无权限读写%s", file.getPath()));
        }
        Process process = null;
        try {
            // 设为原始模式及指定波特率，设置失败时按设备当前配置读写
            process = Runtime.getRuntime().exec(new String[]{"stty", "-F", file.getPath(),
                    String.valueOf(mPortInfo.getBaudRate()), "raw", "-echo"});
            // Waits for stty so the line settings are in place before the streams open; if the
            // wait is interrupted, the flag is set again on the thread and opening still
            // continues.
            process.waitFor();
        } catch (IOException ignored) {
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (process != null) {
                try {
                    process.getOutputStream().close();
                    process.getInputStream().close();
                    process.getErrorStream().close();
                } catch (IOException ignored) {
                }
                process.destroy();
            }
        }
        try {
            mInputStream = new FileInputStream(file);
            mOutputStream = new FileOutputStream(file);
        } catch (IOException e) {
            // Uses the same helper as closePort, given null because this port has no socket
            // object.
            closeStreams(null);
            return message(ErrorCode.OpenPortFailed, e.getMessage());
        }
        mIsOpen = true;
        return message(ErrorCode.OpenPortSuccess, null);
    }

    @Override
    public ReturnMessage closePort() {
        return closeStreams(null);
    }

    @Override
    public boolean portIsOpen() {
        // Also requires the device node to still exist, so a removed adapter reads as closed even
        // while mIsOpen is set.
        return mIsOpen && new File(mPortInfo.getSerialPath()).exists();
    }
}
