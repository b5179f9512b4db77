/*
 * Gathers device and app facts: a persisted device id, a MAC address read from network interfaces,
 * version data, total RAM and a model check. execCmd writes the commands to a shell's standard
 * input, reads standard error on a helper thread while reading standard output on the calling
 * thread, and returns both in a CommandResult.
 */
package com.bribenex.library.basic.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.bribenex.library.context.AppContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备信息
 */
public final class DeviceUtil {

    private static final String KEY_UDID = "KEY_UDID";

    private DeviceUtil() {
    }

    /**
     * 设备唯一标识（32 位十六进制）：由 ANDROID_ID 生成，取不到时随机生成；首次生成后保存，之后不变
     */
    public static synchronized String getUniqueDeviceId() {
        // The method is synchronized so two first callers in the process cannot each generate and
        // store a different id; later calls return the stored value.
        String udid = SPUtil.getString(KEY_UDID);
        if (StringUtil.isEmpty(udid)) {
            String androidId = Settings.Secure.getString(AppContext.get().getContentResolver(), Settings.Secure.ANDROID_ID);
            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always yields the same
            // id; without one a random UUID is used. Removing the four dashes leaves 32 hex
            // characters.
            UUID uuid = StringUtil.isEmpty(androidId) ? UUID.randomUUID()
                    : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            udid = uuid.toString().replace("-", "");
            SPUtil.put(KEY_UDID, udid);
        }
        return udid;
    }

    /**
     * 有线网卡（eth0）或无线网卡（wlan0）的 MAC 地址，如 "00:11:22:AA:BB:CC"；取不到时为 ""
     */
    public static String getMacAddress() {
        // eth0 is tried first; an interface that is missing, has no hardware address or throws is
        // skipped in favor of the next.
        for (String name : new String[]{"eth0", "wlan0"}) {
            try {
                NetworkInterface networkInterface = NetworkInterface.getByName(name);
                byte[] address = networkInterface == null ? null : networkInterface.getHardwareAddress();
                if (address == null || address.length == 0) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    // Each byte becomes two uppercase hex digits joined by colons; %02X prints a
                    // negative byte in its unsigned form, e.g. (byte) -86 gives AA.
                    builder.append(builder.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return builder.toString();
            } catch (Exception ignored) {
                // 继续取下一个网卡
            }
        }
        return "";
    }

    public static int getAppVersionCode() {
        return AppUtil.getAppVersionCode(AppContext.get().getPackageName());
    }

    public static String getAppVersionName() {
        try {
            // Any exception while reading package info yields "".
            return AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 总内存（字节）
     */
    public static long getRAMTotalSpace() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // getMemoryInfo fills info, and totalMem is the total memory in bytes.
        return info.totalMem;
    }

    /**
     * 瀚实（Histone）NP 系列设备（型号以 NP 开头）
     */
    public static boolean isNPDevice() {
        // Upper-casing makes the prefix check case-insensitive, so a model starting with "np" also
        // matches.
        return Build.MODEL != null && Build.MODEL.toUpperCase().startsWith("NP");
    }

    /**
     * 执行命令行
     *
     * @param envp            环境变量（name=value），null 为继承当前进程
     * @param isRooted        是否用 su 执行
     * @param isNeedResultMsg 是否读取输出
     */
    public static CommandResult execCmd(String[] commands, String[] envp, boolean isRooted, boolean isNeedResultMsg) {
        CommandResult result = new CommandResult();
        Process process = null;
        try {
            // All commands run in one shell session fed through its stdin; the trailing exit ends
            // that shell so both output streams reach their end.
            process = Runtime.getRuntime().exec(isRooted ? "su" : "sh", envp);
            // Commands are joined by newlines, e.g. {"ls", "pwd"} becomes "ls\npwd\nexit\n".
            process.getOutputStream().write((String.join("\n", commands) + "\nexit\n").getBytes(StandardCharsets.UTF_8));
            process.getOutputStream().flush();
            final Process p = process;
            final String[] err = new String[1];
            // Stderr is drained in parallel because reading the two streams one after the other
            // could leave the process blocked on a full stderr pipe while stdout is still being
            // read.
            Thread errThread = new Thread(() -> {
                try {
                    err[0] = read(p.getErrorStream());
                } catch (IOException ignored) {
                    // 进程结束后流被关闭
                }
            });
            errThread.start();
            String out = read(process.getInputStream());
            // Joining before reading err[0] makes the helper thread's write visible here and
            // ensures stderr has been fully read.
            errThread.join();
            if (isNeedResultMsg) {
                result.successMsg = out;
                result.errorMsg = err[0];
            }
            // The exit status is not recorded; waitFor only waits for the process to end.
            process.waitFor();
        } catch (Exception e) {
            // On any failure errorMsg holds the exception text even when isNeedResultMsg is false,
            // and successMsg stays null.
            result.errorMsg = e.toString();
        } finally {
            if (process != null) {
                // destroy in finally ends the process on every path, including after an exception.
                process.destroy();
            }
        }
        return result;
    }

    private static String read(InputStream in) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines are joined with \n and no trailing newline; an empty stream gives "".
            builder.append(builder.length() > 0 ? "\n" : "").append(line);
        }
        return builder.toString();
    }

    /**
     * 命令结果：successMsg 为标准输出，errorMsg 为错误输出（执行失败时为异常信息）
     */
    public static class CommandResult {
        public String successMsg;
        public String errorMsg;
    }
}
