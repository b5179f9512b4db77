/*
 * Lists serial devices by reading /proc/tty/drivers, keeping drivers whose last column is serial,
 * and collecting every /dev entry whose path starts with that driver's device prefix. Both public
 * methods parse the file again on each call, so their lists line up index by index only while the
 * set of devices stays the same.
 */
package com.bribenex.library.port.connect.serialport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查找串口设备：按 /proc/tty/drivers 中类型为 serial 的驱动，列出 /dev 下对应的设备
 */
public class SerialPortFinder {

    /**
     * 设备显示名，如 "ttyS0 (serial)"，与 {@link #getAllDevicesPath()} 一一对应
     */
    public List<String> getAllDevices() {
        List<String> names = new ArrayList<>();
        for (String[] device : findDevices()) {
            // The text in brackets is the driver name from the first column, not the type column.
            names.add(String.format("%s (%s)", new File(device[1]).getName(), device[0]));
        }
        return names;
    }

    /**
     * 设备路径，如 "/dev/ttyS0"
     */
    public List<String> getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        for (String[] device : findDevices()) {
            paths.add(device[1]);
        }
        return paths;
    }

    /**
     * @return 每项为 {驱动名, 设备路径}
     */
    private List<String[]> findDevices() {
        List<String[]> devices = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/tty/drivers"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // 格式: 驱动名 设备前缀 主设备号 次设备号范围 类型
                String[] columns = line.trim().split(" +");
                if (columns.length < 5 || !"serial".equals(columns[columns.length - 1])) continue;
                File root = new File(columns[1]);
                File[] files = root.getParentFile() == null ? null : root.getParentFile().listFiles();
                if (files == null) continue;
                // Sorting compares path strings, so /dev/ttyS10 comes before /dev/ttyS2.
                Arrays.sort(files);
                for (File file : files) {
                    // Plain prefix match: a prefix of /dev/ttyS picks up /dev/ttyS0 and /dev/ttyS1
                    // but not /dev/ttyUSB0.
                    if (file.getAbsolutePath().startsWith(root.getPath())) {
                        devices.add(new String[]{columns[0], file.getAbsolutePath()});
                    }
                }
            }
        } catch (IOException ignored) {
            // 无法读取驱动列表时视为没有串口
        }
        return devices;
    }
}
