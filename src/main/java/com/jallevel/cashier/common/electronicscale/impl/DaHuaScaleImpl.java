/*
 * Reads weight frames from a serial port opened through PortManager and parses them as hex text.
 * One ReadDataThread task is scheduled by notifyReadWeigh and polls the port until it is
 * cancelled. A chunk is accepted only when two consecutive reads are byte-identical. The text
 * between 0A0D markers is then cut out and parsed into fixed digit fields. lastData and
 * lastReadLength carry the previous chunk between loop turns. zero and tare do nothing for this
 * scale.
 */
package com.jallevel.cashier.common.electronicscale.impl;

import android.text.TextUtils;

import com.jallevel.cashier.common.electronicscale.ElectronicScale;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ThreadUtil;
import com.bribenex.library.port.connect.PortControl;
import com.bribenex.library.port.connect.PortManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 大华电子秤
 */
public class DaHuaScaleImpl extends ElectronicScale {

    private String baudRate;
    private String port;
    private PortControl portControl;
    private final String unitName = "kg";
    /**
     * Previous raw chunk and its byte count; null and -1 mean no candidate is waiting to be
     * matched.
     */
    private byte[] lastData;
    private int lastReadLength = -1;
    /**
     * One task instance is reused across start and stop cycles.
     */
    private final ReadDataThread readDataThread = new ReadDataThread();

    @Override
    public void connect(String baudRate, String port) {
        // An empty value, as well as null, falls back to 9600.
        this.baudRate = TextUtils.isEmpty(baudRate) ? "9600" : baudRate;
        this.port = port;
        startConnect(null);
    }

    @Override
    public void notifyReadWeigh() {
        if (!isConnected()) {
            // Reading is scheduled only after a successful connect; a failed connect reports an
            // error and leaves the task unscheduled.
            startConnect(readDataThread::start);
            return;
        }
        readDataThread.start();
    }

    @Override
    public void stopReadWeigh() {
        readDataThread.stop();
    }

    @Override
    public void zero() { }

    @Override
    public void tare() { }

    @Override
    public void close() {
        readDataThread.stop();
        try {
            // Failures are caught and printed, including a port that was never created;
            // portControl is cleared only when disconnect returns normally.
            portControl.disconnect();
            portControl = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private boolean isConnected() {
        return portControl != null && portControl.isLinked();
    }

    private void startConnect(Runnable successCallback) {
        if (portControl == null) {
            try {
                // The port object is created once; later connects reuse it and only relink it
                // below.
                portControl = PortManager.get().connectSerialPort(port, ObjectUtil.toInt(baudRate));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                invokeOnError(throwable.getMessage());
                return;
            }
        }
        if (!portControl.isLinked()) {
            try {
                portControl.connect();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                invokeOnError(throwable.getMessage());
                return;
            }
        }
        // zero is empty here, so connecting only reports success and runs the continuation.
        zero();
        invokeOnConnectSuccess();
        if (successCallback != null) {
            successCallback.run();
        }
    }

    private class ReadDataThread extends ThreadUtil.RunTask {

        /**
         * Frame delimiter as uppercase hex text; toHexString upper-cases its output so the two
         * match.
         */
        private final String FLAG = "0A0D";
        /**
         * Milliseconds the port may report nothing available before the loop throws an
         * IOException.
         */
        private final long READ_TIME_OUT = 3000;

        /**
         * Half-open [start, end) character ranges in the hex text for weight, unit price and total
         * price. Each byte takes two characters, so {0, 10} covers five bytes.
         */
        private final int[][] protocolPos = new int[][]{{0, 10}, {14, 24}, {28, 40}};

        private final StringBuilder weightBuilder = new StringBuilder();
        private final StringBuilder unitPriceBuilder = new StringBuilder();
        private final StringBuilder totalPriceBuilder = new StringBuilder();

        /**
         * Synchronized with stop; a task that is not yet done is left alone, so repeated calls do
         * not stack readers.
         */
        public synchronized void start() {
            if (!isDone()) {
                return;
            }
            ThreadUtil.executeBySchedule(200, TimeUnit.MILLISECONDS, this);
        }

        public synchronized void stop() {
            cancel(true);
        }

        @Override
        public void runEvent() {
            // Zero means no empty stretch is being timed; it is set on the first empty poll and
            // cleared by any poll that finds data.
            long startReadFailTime = 0;
            // Drops any chunk left over from an earlier run, so the first read starts a fresh
            // pair.
            resetToHexStringParams();
            byte[] bytes;
            // Runs until cancelled. Any throw, including the timeout, reports an error and ends
            // this run.
            while (!isDone()) try {
                // A new array is needed each turn because toHexString keeps the previous one in
                // lastData.
                bytes = new byte[48];
                int available = portControl.getReadAvailable();
                if (available <= 0) {
                    if (startReadFailTime == 0) {
                        startReadFailTime = System.currentTimeMillis();
                    }
                    // E.g. if the first empty poll is at time t and the port is still empty at
                    // t+3000 ms, the loop throws.
                    if (System.currentTimeMillis() - startReadFailTime >= READ_TIME_OUT) {
                        throw new IOException("电子秤未连接或者重量不稳定");
                    }
                    continue;
                }
                startReadFailTime = 0;
                int readCount = portControl.read(bytes);
                if (readCount <= 0) {
                    continue;
                }
                // Null until the same bytes arrive twice in a row.
                String hexString = toHexString(bytes, readCount);
                if (TextUtils.isEmpty(hexString)) {
                    continue;
                }
                int firstFlagIndex = hexString.indexOf(FLAG);
                if (firstFlagIndex <= -1) {
                    continue;
                }
                // Moves past the four-character marker so the frame starts after it.
                firstFlagIndex += 4;
                int secondFlagIndex = hexString.indexOf(FLAG, firstFlagIndex);
                if (secondFlagIndex <= -1) {
                    // When no second marker follows, the frame runs to the end of the text, minus
                    // a trailing marker.
                    if (hexString.endsWith(FLAG)) {
                        secondFlagIndex = hexString.length() - 4;
                    } else {
                        secondFlagIndex = hexString.length();
                    }
                }
                // Happens when the only marker ends the text: 12 characters with the marker at 8
                // give first 12 and second 8, so the frame becomes the 8 characters before the
                // marker.
                if (firstFlagIndex >= secondFlagIndex) {
                    firstFlagIndex = 0;
                }
                String weightCmd = hexString.substring(firstFlagIndex, secondFlagIndex);
                parseData(weightCmd);
            } catch (Throwable e) {
                e.printStackTrace();
                invokeOnError(e.getMessage());
                return;
            }
        }

        /**
         * 仅当连续两次读取的数据一致时才返回十六进制字符串，否则记录本次数据并返回 null
         */
        private String toHexString(byte[] readData, int readLength) {
            // A chunk with no predecessor, or with a different length, becomes the new candidate
            // and yields nothing.
            if (lastData == null || lastReadLength != readLength) {
                lastData = readData;
                lastReadLength = readLength;
                return null;
            }
            StringBuilder builder = new StringBuilder();
            int i;
            // Hex-encodes while comparing byte by byte, stopping at the first mismatch or at the
            // read length.
            for (i = 0; i < readData.length; i++) {
                if (i >= readLength) {
                    break;
                }
                if (i >= lastReadLength) {
                    break;
                }
                if (lastData[i] != readData[i]) {
                    break;
                }
                String str = Integer.toHexString(readData[i] & 0xFF);
                if (str.length() < 2) {
                    str = "0" + str;
                }
                builder.append(str);
            }
            // With equal lengths, stopping early means a byte differed, so this chunk replaces the
            // candidate.
            if (i < readLength) {
                lastData = readData;
                lastReadLength = readLength;
                return null;
            }
            // A matched pair is consumed, so reads A, A, B, B yield two frames.
            resetToHexStringParams();
            return builder.toString().toUpperCase();
        }

        private void resetToHexStringParams() {
            lastData = null;
            lastReadLength = -1;
        }

        /**
         * Each field is a run of bytes whose high hex digit is 2 or 3. Only the low digit is kept,
         * so bytes 31 32 contribute "12". Any other high digit abandons the frame without
         * reporting.
         */
        private void parseData(String weightCmd) {
            weightBuilder.setLength(0);
            unitPriceBuilder.setLength(0);
            totalPriceBuilder.setLength(0);
            for (int i = 0; i < protocolPos.length; i++) {
                int[] arr = protocolPos[i];
                // A frame that ends before a field starts leaves that field and every later one
                // empty.
                if (arr[0] >= weightCmd.length()) {
                    break;
                }
                // A frame that ends inside the weight field reports nothing; a price field cut
                // short keeps the digits that are there.
                if (i == 0 && arr[1] > weightCmd.length()) {
                    return;
                }
                // j indexes the low digit of each byte, stepping by two from arr[0]+1 until the
                // range end or the text end.
                for (int j = arr[0] + 1; j < Math.min(arr[1], weightCmd.length()); j += 2) {
                    char c = weightCmd.charAt(j - 1);
                    if (c != '2' && c != '3') {
                        return;
                    }
                    switch (i) {
                        case 0:
                            weightBuilder.append(weightCmd.charAt(j));
                            break;
                        case 1:
                            unitPriceBuilder.append(weightCmd.charAt(j));
                            break;
                        case 2:
                            totalPriceBuilder.append(weightCmd.charAt(j));
                            break;
                    }
                }
            }

            // Only the weight field is reported, as both weight and total price and always as
            // stable; e.g. digits "00250" give 250.
            int weight = 0;
            if (weightBuilder.length() > 0) {
                weight = Integer.parseInt(weightBuilder.toString());
            }
            invokeOnWeighSuccess(true, weight, weight);
        }

    }

}
