/*
 * Wraps one device connection of serial, USB, Ethernet or Bluetooth type behind a single API for
 * connecting, writing, reading and disconnecting. Each constructor fills a PortInfo with the
 * settings for its transport. connect dispatches on the port type to a per-transport helper, which
 * validates the settings, builds the matching AbsPort subclass from that same PortInfo and opens
 * it. A missing or unsuccessful ReturnMessage becomes a PortException. When a write is not
 * reported as successful, the port is closed and reconnected and the write is tried once more. A
 * successful connect must come before write, read or getReadAvailable, because these call mPort
 * directly.
 */
package com.bribenex.library.port.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bribenex.library.port.connect.enumerate.ErrorCode;
import com.bribenex.library.port.connect.enumerate.PortType;
import com.bribenex.library.port.connect.exception.PortException;
import com.bribenex.library.port.connect.model.PortInfo;
import com.bribenex.library.port.connect.model.ReturnMessage;
import com.bribenex.library.port.connect.port.AbsPort;
import com.bribenex.library.port.connect.port.BluetoothPort;
import com.bribenex.library.port.connect.port.EthernetPort;
import com.bribenex.library.port.connect.port.SerialPort;
import com.bribenex.library.port.connect.port.USBPort;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public class PortControl {
    /**
     * Settings object shared with whichever AbsPort is created: the connect helpers write into it
     * and the port is built from it, so getPortInfo returns the live settings.
     */
    private PortInfo mPortInfo;
    /**
     * Stays null until a connect helper assigns it, and goes back to null after a successful
     * disconnect.
     */
    private AbsPort mPort = null;

    /**
     * 串口类型
     *
     * @param type        端口类型
     * @param baudrateInt 波特率
     * @param serialPath  串口
     */
    public PortControl(PortType type, int baudrateInt, String serialPath) {
        // Only the path and baud rate are stored here; nothing is validated or opened until
        // connect runs.
        mPortInfo = new PortInfo();
        mPortInfo.setPortType(type);
        mPortInfo.setSerialPath(serialPath);
        mPortInfo.setBaudRate(baudrateInt);
    }

    /**
     * Product and vendor IDs arrive as decimal strings, so "1155" becomes 1155. A null or empty
     * string skips its setter, and a non-numeric string makes Integer.parseInt throw
     * NumberFormatException from this constructor.
     */
    public PortControl(PortType type, Context context, String productId, String vendorId) {
        mPortInfo = new PortInfo();
        mPortInfo.setPortType(type);
        mPortInfo.setContext(context);
        if (!TextUtils.isEmpty(productId)) {
            mPortInfo.setUsbProductId(Integer.parseInt(productId));
        }
        if (!TextUtils.isEmpty(vendorId)) {
            mPortInfo.setUsbVendorId(Integer.parseInt(vendorId));
        }
    }

    /**
     * The address is stored as given; its format is checked only when connect reaches
     * connectBluetooth.
     */
    public PortControl(PortType type, String bluetoothId) {
        mPortInfo = new PortInfo();
        mPortInfo.setPortType(type);
        mPortInfo.setBluetoothId(bluetoothId);
    }

    /**
     * Host and port are stored unchecked; connectNet rejects a port of zero or below and resolves
     * the host before opening.
     */
    public PortControl(PortType type, String iP, int intPort) {
        mPortInfo = new PortInfo();
        mPortInfo.setPortType(type);
        mPortInfo.setEthernetIP(iP);
        mPortInfo.setEthernetPort(intPort);
    }

    /**
     * 连接设备
     */
    public void connect() throws PortException {
        // The first attempt runs with reConnect false. Any Throwable, not just PortException,
        // leads to one more attempt after a 300 ms pause with reConnect true. If that second
        // attempt fails, its exception reaches the caller.
        try {
            startConnect(false);
        } catch (Throwable e) {
            Log.e("PortControl", String.format("error:(connect)%s-即将重试连接", e.getMessage()));
            try {
                // 连接失败直接重试连接一次
                Thread.sleep(300);
            } catch (InterruptedException e1) {
                // An interrupt during the pause is rethrown unchecked, so the second attempt never
                // runs.
                throw new RuntimeException(e1);
            }
            startConnect(true);
        }
    }

    private void startConnect(boolean reconnection) throws PortException {
        // The retry flag is recorded in PortInfo before the helper builds a port from it, so the
        // new port object can see it.
        mPortInfo.setReConnect(reconnection);
        // Dispatches on the type set by the constructor; a type outside the four handled cases
        // ends in PortException.
        switch (mPortInfo.getPortType()) {
            case Serial:
                connectSerial(mPortInfo.getSerialPath(), mPortInfo.getBaudRate());
                break;
            case USB:
                connectUSB(mPortInfo.getContext(), mPortInfo.getUsbProductId(), mPortInfo.getUsbVendorId());
                break;
            case Ethernet:
                connectNet(mPortInfo.getEthernetIP(), mPortInfo.getEthernetPort());
                break;
            case Bluetooth:
                connectBluetooth(mPortInfo.getBluetoothId());
                break;
            default:
                throw new PortException("未找到相应的设备连接设备");
        }
    }

    /**
     * 设置是否自动申请权限
     */
    void setAutoRequestPermission(boolean autoRequestPermission) {
        // Stores the flag in the shared PortInfo that the next port object is built from.
        this.mPortInfo.setAutoRequestPermission(autoRequestPermission);
    }

    /**
     * 重置端口相关对象
     */
    private void resetPort() {
        // Replaces the settings with an empty PortInfo, discarding every value the constructor
        // stored, then closes and clears any current port.
        if (mPortInfo != null) {
            mPortInfo = null;
        }
        mPortInfo = new PortInfo();
        // 确保端口关闭
        if (mPort != null) {
            mPort.closePort();
            mPort = null;
        }
    }


    /**
     * Rejects a null context and a product ID of 0; a vendor ID of 0 is accepted. The values are
     * written back into mPortInfo with the type forced to USB before the USBPort is built from it.
     */
    private void connectUSB(Context context, int usbProductId, int usbVendorId) throws PortException {
        if (context == null) {
            throw new PortException("Context不能为空");
        }
        if (usbProductId == 0) {
            throw new PortException("usbProductId 不能为空");
        }
        mPortInfo.setContext(context);
        mPortInfo.setPortType(PortType.USB);
        mPortInfo.setUsbProductId(usbProductId);
        mPortInfo.setUsbVendorId(usbVendorId);
        this.mPort = new USBPort(mPortInfo);
        // Both a null result and any code other than OpenPortSuccess throw, and in either case
        // mPort still refers to the port that failed to open.
        ReturnMessage message = mPort.openPort();
        if (message == null) {
            throw new PortException("未知设备异常");
        }
        if (!ErrorCode.OpenPortSuccess.equals(message.getErrorCode())) {
            throw new PortException("连接设备失败，请检查设备配置是否正确");
        }
    }

    /**
     * 蓝牙
     */
    private void connectBluetooth(String bluetoothId) throws PortException {
        // checkBluetoothAddress accepts only the uppercase, colon-separated six-byte form, so
        // lowercase or dash-separated IDs fail here before any port is created.
        if (!BluetoothAdapter.checkBluetoothAddress(bluetoothId)) {
            throw new PortException("蓝牙ID错误");
        }
        mPortInfo.setBluetoothId(bluetoothId);
        mPortInfo.setPortType(PortType.Bluetooth);
        this.mPort = new BluetoothPort(mPortInfo);
        ReturnMessage message = mPort.openPort();
        if (message == null) {
            throw new PortException("未知设备异常");
        }
        if (!ErrorCode.OpenPortSuccess.equals(message.getErrorCode())) {
            throw new PortException(String.format("连接蓝牙端口失败，请检查[%s]设备配置是否正确", bluetoothId));
        }
    }

    /**
     * 网络
     */
    private void connectNet(String ip, int port) throws PortException {
        // Port 0 and negative ports are rejected; values above 65535 pass this check.
        if (port <= 0) {
            throw new PortException("网络设备端口号错误");
        }
        try {
            // The host is resolved only to validate it and the result is discarded. The call is
            // InetAddress.getByName, so it may block on DNS, and an IPv6 literal also resolves.
            Inet4Address.getByName(ip);
        } catch (UnknownHostException e) {
            throw new PortException(String.format("找不到%s:%s的地址", ip, port));
        }
        this.mPortInfo.setEthernetPort(port);
        this.mPortInfo.setEthernetIP(ip);
        this.mPortInfo.setPortType(PortType.Ethernet);
        this.mPort = new EthernetPort(this.mPortInfo);
        ReturnMessage message = mPort.openPort();
        if (message == null) {
            throw new PortException("未知设备异常");
        }
        if (!ErrorCode.OpenPortSuccess.equals(message.getErrorCode())) {
            throw new PortException(String.format("连接IP地址为%s:%s的设备失败，请检查网络或IP配置是否正确", ip, port));
        }
    }

    /**
     * 串口
     */
    private void connectSerial(String serialPath, int baudRate) throws PortException {
        // A null or empty path is rejected, while the baud rate is passed through unchecked.
        if (TextUtils.isEmpty(serialPath)) {
            throw new PortException("serialPath 不能为空");
        }
        mPortInfo.setPortType(PortType.Serial);
        mPortInfo.setSerialPath(serialPath);
        mPortInfo.setBaudRate(baudRate);
        this.mPort = new SerialPort(mPortInfo);
        ReturnMessage message = mPort.openPort();
        if (message == null) {
            throw new PortException("未知设备异常");
        }
        if (!ErrorCode.OpenPortSuccess.equals(message.getErrorCode())) {
            throw new PortException("连接设备失败，请检查设备配置是否正确");
        }
    }

    /**
     * Builds the identifier used in error messages. For example, Ethernet host h on port 9100
     * gives "h:9100", and USB returns whatever path name PortInfo holds.
     */
    public String getDeviceLinkName() {
        if (mPortInfo == null) {
            return "";
        }
        switch (mPortInfo.getPortType()) {
            case USB:
                return mPortInfo.getUsbPathName();
            case Serial:
                return mPortInfo.getSerialPath();
            case Ethernet:
                return String.format("%s:%s", mPortInfo.getEthernetIP(), mPortInfo.getEthernetPort());
            case Bluetooth:
                return mPortInfo.getBluetoothId();
            default:
                return "";
        }
    }

    /**
     * 获取设备类型
     */
    public PortType getPortType() {
        return this.mPortInfo.getPortType();
    }

    /**
     * 获取设备信息
     */
    public PortInfo getPortInfo() {
        // Refreshes the opened flag from portIsOpen and then returns the shared PortInfo itself,
        // not a copy; this needs mPort to be non-null.
        this.mPortInfo.setOpened(this.mPort.portIsOpen());
        return this.mPortInfo;
    }


    /**
     * 检测连接状态
     *
     * @return 是否连接
     */
    public boolean checkLinkedState() {
        // Guards the null cases first, then reports the flag that getPortInfo has just refreshed.
        if (mPortInfo == null || mPort == null) {
            return false;
        }
        PortInfo portInfo = getPortInfo();
        return portInfo.isOpened();
    }


    /**
     * 检测连接状态
     *
     * @return 是否连接
     */
    public boolean isLinked() {
        if (mPortInfo == null || mPort == null) {
            return false;
        }
        // Asks the port through isOpen rather than portIsOpen, and leaves the opened flag in
        // PortInfo unchanged, unlike checkLinkedState.
        return mPort.isOpen();
    }

    /**
     * 与设备断开
     */
    public void disconnect() throws PortException {
        // Disconnecting when there is no port does nothing.
        if (mPort == null) {
            return;
        }
        ReturnMessage message = mPort.closePort();
        if (message == null) {
            throw new PortException(String.format("设备为[%s]出现未知设备异常", getDeviceLinkName()));
        }
        if (!ErrorCode.ClosePortSuccess.equals(message.getErrorCode())) {
            throw new PortException(String.format("关闭[%s]设备端口发生异常", getDeviceLinkName()));
        }
        // mPort is cleared only after ClosePortSuccess, so after a failed close the same port
        // object is kept.
        this.mPort = null;
    }


    /**
     * 处理写入结果
     */
    private void handleWriteResult(ReturnMessage message) throws PortException {
        if (message == null) {
            throw new PortException(String.format("设备为[%s]出现未知异常", getDeviceLinkName()));
        }
        String errorString = "";
        // Maps the five failure codes to messages and throws. Any other code, WriteDataSuccess
        // included, leaves errorString empty and returns normally.
        switch (message.getErrorCode()) {
            case OpenPortFailed:
                errorString = String.format("打开[%s]设备端口失败", getDeviceLinkName());
                break;
            case ClosePortFailed:
                errorString = String.format("关闭[%s]设备端口失败", getDeviceLinkName());
                break;
            case WriteDataFailed:
                errorString = String.format("向[%s]设备写入数据失败", getDeviceLinkName());
                break;
            case ReadDataFailed:
                errorString = String.format("读取[%s]设备数据失败", getDeviceLinkName());
                break;
            case UnknownError:
                errorString = String.format("[%s]未知错误", getDeviceLinkName());
                break;
        }
        if (!TextUtils.isEmpty(errorString)) {
            throw new PortException(errorString);
        }
    }

    /**
     * 使用设备写入byte数组数据
     */
    public int write(List<byte[]> list) throws PortException {
        // Starts at -1, so a null or empty list returns -1. While the total is still negative, the
        // next result replaces it; after that, each result is added as max(result, 0). For
        // example, results -1, 5 and 3 give 8.
        int result = -1;
        if (list != null && list.size() > 0) {
            for (byte[] bytes : list) {
                if (result < 0) {
                    result = write(bytes);
                } else {
                    result += Math.max(write(bytes), 0);
                }
            }
        }
        return result;
    }

    /**
     * 使用设备写入byte数组数据
     */
    public int write(byte[] b) throws PortException {
        // Null or empty input returns -1 without touching the port.
        if (b == null || b.length <= 0) {
            return -1;
        }
        ReturnMessage message = mPort.write(b);
        // If the first write fails, the port is closed and connect runs, with its own retry,
        // before one second write. If connect throws, that PortException reaches the caller and no
        // second write happens.
        if (message.getErrorCode() != ErrorCode.WriteDataSuccess) {
            Log.e("PortControl", String.format("error:(write)%s-即将重试连接并写入", message.getErrorStrings()));
            mPort.closePort();
            connect();
            message = mPort.write(b);
        }
        // Only the final message is checked, so a success on the retry returns that write's byte
        // count.
        handleWriteResult(message);
        return message.getWriteByteCount();
    }


    /**
     * 使用设备写入一个byte数据
     */
    public int write(int b) throws PortException {
        // Keeps the low eight bits, so 0x1FF and -1 both become 255.
        int data = b & 0xff;
        ReturnMessage message = mPort.write(data);
        if (message.getErrorCode() != ErrorCode.WriteDataSuccess) {
            Log.e("PortControl", String.format("error:(write)%s-即将重试连接并写入", message.getErrorStrings()));
            mPort.closePort();
            connect();
            message = mPort.write(data);
        }
        handleWriteResult(message);
        return message.getWriteByteCount();
    }

    /**
     * 写入byte数组的指定部分
     *
     * @param bytes         待写入byte数组
     * @param offset        数组偏移量
     * @param byteCount     要写入的byte数量
     */
    public int write(byte[] bytes, int offset, int byteCount) throws PortException {
        // Only null or empty arrays are screened here; offset and byteCount are handed to the port
        // unchecked.
        if (bytes == null || bytes.length == 0) {
            return -1;
        }
        ReturnMessage message = mPort.write(bytes, offset, byteCount);
        if (message.getErrorCode() != ErrorCode.WriteDataSuccess) {
            Log.e("PortControl", String.format("error:(write)%s-即将重试连接并写入", message.getErrorStrings()));
            mPort.closePort();
            connect();
            message = mPort.write(bytes, offset, byteCount);
        }
        handleWriteResult(message);
        return message.getWriteByteCount();
    }

    /**
     * 从设备读取数据到byte数组
     *
     * @param buffer      存放读取数据的byte数组
     * @param offset      数组偏移量
     * @param byteCount   要读取的byte数量
     */
    public int read(byte[] buffer, int offset, int byteCount) throws PortException {
        // Unlike write, a failed read is not retried: a null result or any code other than
        // ReadDataSuccess throws at once.
        ReturnMessage message = mPort.read(buffer, offset, byteCount);
        if (message == null) {
            throw new PortException(String.format("设备为[%s]出现未知设备异常", getDeviceLinkName()));
        }
        if (!ErrorCode.ReadDataSuccess.equals(message.getErrorCode())) {
            throw new PortException(String.format("读取[%s]设备端口数据失败", getDeviceLinkName()));
        }
        return message.getReadByteCount();
    }

    /**
     * 从设备读取数据到byte数组。
     *
     * @param buffer 读取的byte数组
     */

    public int read(byte[] buffer) throws PortException {
        // Reads into the whole buffer starting at index 0; a null buffer throws
        // NullPointerException when its length is taken.
        return read(buffer, 0, buffer.length);
    }

    /**
     * 从设备读取出一个Byte
     */
    public int read() throws PortException {
        byte[] buffer = new byte[1];
        this.read(buffer, 0, 1);
        // The byte is widened as a signed value, so 0xFF comes back as -1 rather than 255.
        return buffer[0];
    }

    /**
     * 读取设备中剩余byte数据
     */
    public byte[] readAvailable() throws PortException {
        // Sizes the buffer from getReadAvailable; a count of zero returns an empty array without
        // reading.
        int readAvailable = this.getReadAvailable();
        if (readAvailable == 0) {
            return new byte[0];
        } else {
            byte[] data = new byte[readAvailable];
            int count = this.read(data, 0, readAvailable);
            // A short read is trimmed: 10 available but 6 read yields a 6-byte copy, and a
            // negative count yields an empty array.
            return count < readAvailable ? Arrays.copyOf(data, Math.max(count, 0)) : data;
        }
    }

    /**
     * 查询当前设备可读的数据量
     */
    public int getReadAvailable() {
        // Delegates straight to mPort, so it also needs a prior successful connect.
        return this.mPort.getReadAvailable();
    }
}
