/*
 * Tests that the scale reader reports a weight only once it is stable. A named pipe stands in for
 * the serial device, and the test writes six frames into it and asks for a reading. It then pumps
 * the main looper until the callback reports, expecting a single stable result.
 */
package com.jallevel.cashier.common.electronicscale.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallevel.cashier.common.electronicscale.ScaleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 大华秤经串口连续发送重量帧：重量5位、单价5位、总价6位（ASCII 数字），以 0A 0D 分隔。
 * 一帧 24 字节，每次读取 48 字节；连续两次读到相同数据才算稳定。
 */
@RunWith(RobolectricTestRunner.class)
public class DaHuaScaleImplTest {

    @Test
    public void weightIsReportedOnceTwoReadsMatch() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // 0.130kg 只读到一次（重量仍在变化），随后 0.125kg 稳定
        for (int i = 0; i < 2; i++) stream.write(frame("00130", "000130"));
        // Trace: each frame is 5 + 9 + 6 + 4 = 24 bytes. The two 0.130 frames fill the first
        // 48-byte read, and the four 0.125 frames fill the next two reads. Only those two reads
        // match, so only 125 is stable.
        for (int i = 0; i < 4; i++) stream.write(frame("00125", "000125"));
        // 以命名管道充当串口设备，测试一端写入秤发出的字节
        File port = new File(Files.createTempDirectory("dev").toFile(), "ttyS1");
        // mkfifo must exist and succeed; a nonzero exit fails the test here rather than later in
        // connect.
        assertEquals(0, new ProcessBuilder("mkfifo", port.getPath()).start().waitFor());
        // On Linux, opening the pipe read-write does not block waiting for a reader. It also keeps
        // a writer attached, so the scale's reads do not hit end of file.
        RandomAccessFile device = new RandomAccessFile(port, "rw");

        List<String> results = Collections.synchronizedList(new ArrayList<>());
        DaHuaScaleImpl scale = new DaHuaScaleImpl();
        scale.setCallback(new ScaleCallback() {
            @Override
            public void onWeighSuccess(boolean isStable, int weight, int totalPrice) {
                results.add(isStable + " " + weight + " " + totalPrice);
            }

            @Override
            public void onError(String error) {
                results.add(error);
            }
        });
        scale.connect("9600", port.getPath());
        device.write(stream.toByteArray());
        scale.notifyReadWeigh();
        // The loop polls for up to ten seconds and idles the main looper each time, so callbacks
        // posted there can run.
        long end = System.currentTimeMillis() + 10_000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        scale.close();
        device.close();
        // Weight and total come through as integers, 125 each, parsed from the digit strings 00125
        // and 000125.
        assertEquals(Collections.singletonList("true 125 125"), results);
    }

    private static byte[] frame(String weight, String total) {
        return (weight + "kg01000kg" + total + "  \n\r").getBytes(StandardCharsets.US_ASCII);
    }
}
