/*
 * Base class for ports that read and write through streams. Subclasses implement openPort,
 * closePort and portIsOpen. They set mIsOpen and the two streams when opening, and call
 * closeStreams when closing. Reads and writes report their outcome as a ReturnMessage instead of
 * throwing. They fail at once with WriteDataFailed or ReadDataFailed while the port is marked
 * closed or lacks the matching stream.
 */
package com.bribenex.library.port.connect.port;

import com.bribenex.library.port.connect.enumerate.ErrorCode;
import com.bribenex.library.port.connect.model.PortInfo;
import com.bribenex.library.port.connect.model.ReturnMessage;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 端口基类。打开后通过输入输出流读写，USB等不用流的端口覆盖读写方法。
 */
public abstract class AbsPort {
    protected final PortInfo mPortInfo;
    protected InputStream mInputStream;
    protected OutputStream mOutputStream;
    /**
     * Set by subclasses. write and read check it together with the matching stream, and
     * closeStreams clears it first.
     */
    protected boolean mIsOpen;

    protected AbsPort(PortInfo portInfo) {
        this.mPortInfo = portInfo;
    }

    public abstract ReturnMessage openPort();

    public abstract ReturnMessage closePort();

    /**
     * 检查底层连接是否仍然可用
     */
    public abstract boolean portIsOpen();

    /**
     * Reports only the last recorded state, whereas portIsOpen checks the live connection.
     */
    public boolean isOpen() {
        return mIsOpen;
    }

    public ReturnMessage write(byte[] data) {
        return write(data, 0, data.length);
    }

    public ReturnMessage write(int data) {
        // Only the low eight bits are sent, so write(0x1FF) sends 0xFF.
        return write(new byte[]{(byte) data}, 0, 1);
    }

    public ReturnMessage write(byte[] data, int offset, int count) {
        if (!mIsOpen || mOutputStream == null) {
            return message(ErrorCode.WriteDataFailed, "端口未打开");
        }
        try {
            // The whole range is written and then flushed. On success the reported count is the
            // requested count.
            mOutputStream.write(data, offset, count);
            mOutputStream.flush();
            return new ReturnMessage(ErrorCode.WriteDataSuccess, null, count, 0);
        } catch (IOException e) {
            return message(ErrorCode.WriteDataFailed, e.getMessage());
        }
    }

    public ReturnMessage read(byte[] buffer, int offset, int count) {
        if (!mIsOpen || mInputStream == null) {
            return message(ErrorCode.ReadDataFailed, "端口未打开");
        }
        try {
            // Blocks as InputStream.read does, and may fill fewer bytes than count. The byte count
            // in the result is what was actually read.
            int read = mInputStream.read(buffer, offset, count);
            // A negative result means the other side closed the stream. It is reported as a
            // failure, not as zero bytes read.
            if (read < 0) {
                return message(ErrorCode.ReadDataFailed, "连接已断开");
            }
            return new ReturnMessage(ErrorCode.ReadDataSuccess, null, 0, Math.max(read, 0));
        } catch (IOException e) {
            return message(ErrorCode.ReadDataFailed, e.getMessage());
        }
    }

    /**
     * 当前可读取的字节数，出错时为0
     */
    public int getReadAvailable() {
        try {
            // Gives 0 with no input stream and also when available throws, so 0 alone does not
            // separate an idle port from a broken one.
            return mInputStream == null ? 0 : mInputStream.available();
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 关闭流及其所属的连接，供子类关闭端口时调用
     */
    protected ReturnMessage closeStreams(Closeable channel) {
        // The flag is cleared first, so reads and writes are refused even if one of the closes
        // below fails.
        mIsOpen = false;
        String error = null;
        // Closes input, output and then the channel. Each close is attempted even if an earlier
        // one throws. Only the last error message is kept, and any error makes the result
        // ClosePortFailed.
        for (Closeable c : new Closeable[]{mInputStream, mOutputStream, channel}) {
            try {
                if (c != null) c.close();
            } catch (IOException e) {
                error = e.getMessage();
            }
        }
        // Both streams are dropped whether or not closing succeeded, so after a failed close the
        // port still needs reopening.
        mInputStream = null;
        mOutputStream = null;
        return error == null ? message(ErrorCode.ClosePortSuccess, null) : message(ErrorCode.ClosePortFailed, error);
    }

    /**
     * Builds a result with both byte counts at zero; it is used for every failure and for close.
     */
    protected static ReturnMessage message(ErrorCode code, String error) {
        return new ReturnMessage(code, error, 0, 0);
    }
}
