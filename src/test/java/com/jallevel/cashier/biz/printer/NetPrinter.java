/*
 * Stands in for a network printer in tests. A loopback server socket collects every byte any
 * client sends. A device link pointing at its host and port is saved in the local database so the
 * printing code finds it. Callers read the bytes or text, wait for a piece of text, then close it.
 */
package com.jallevel.cashier.biz.printer;

import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;

/**
 * 测试里的网口打印机：本机端口上收下发来的全部字节，并作为某一用途（1 收银小票等）的网口设备存入本地库。
 */
public class NetPrinter implements Closeable {

    /**
     * A backlog of 5 lets several connections queue while the accept thread is still reading an
     * earlier one.
     */
    private final ServerSocket socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    public NetPrinter(String merId, String storeNo, int use, String paperSpec) throws IOException {
        DeviceLink link = new DeviceLink();
        link.setMer_id(merId);
        link.setStore_no(storeNo);
        link.setUse(use);
        link.setLink_way(2);
        // The saved host and port are this socket's own, so a client that uses the link connects
        // back to this server.
        link.setLink_target(socket.getInetAddress().getHostAddress());
        link.setLink_target2(String.valueOf(socket.getLocalPort()));
        link.setPaper_spec(paperSpec);
        DB.get().deviceLinkDao().saveDeviceLink(link);
        Thread accept = new Thread(() -> {
            try {
                // Connections are handled one at a time, and each is read until its client closes
                // before being appended under the lock. Closing the server socket makes accept
                // throw, which ends the loop and the thread.
                while (true) {
                    try (Socket s = socket.accept()) {
                        byte[] data = s.getInputStream().readAllBytes();
                        synchronized (received) {
                            received.write(data);
                        }
                    }
                }
            } catch (IOException ignored) {
            }
        });
        // As a daemon, the thread cannot keep the test JVM alive if a printer is left unclosed.
        accept.setDaemon(true);
        accept.start();
    }

    public byte[] bytes() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    public String text() {
        // The text is decoded as GBK, the charset the ticket tests compare against.
        return new String(bytes(), Charset.forName("GBK"));
    }

    /**
     * 等到收下的文字含有 part（最多 5 秒），返回全部文字
     */
    public String await(String part) throws InterruptedException {
        // 100 tries of 50 ms give the 5 seconds. If the text never shows up, whatever arrived is
        // still returned, leaving the caller's assertion to fail.
        for (int i = 0; i < 100 && !text().contains(part); i++) {
            Thread.sleep(50);
        }
        return text();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
