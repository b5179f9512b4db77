/*
 * Tests the network port layer against a loopback server socket. Sending a buffer with a copy
 * count of two must deliver that buffer twice, back to back. Connecting to a port with no listener
 * must raise a PortException whose message names the host and port.
 */
package com.bribenex.library.port.connect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bribenex.library.port.connect.exception.PortException;
import com.jallevel.cashier.common.printer.common.PrintSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PortManagerTest {

    @Test
    public void netPortPrintWritesEveryCopyToThePrinterSocket() throws Exception {
        byte[] data = new byte[250];
        // Filling with the values 0 to 249 makes any dropped, reordered or repeated byte show up
        // in the comparison.
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The read runs on its own thread because readAllBytes returns only when the sender
            // closes the connection, which happens after the last copy.
            Future<byte[]> received = Executors.newSingleThreadExecutor().submit(() -> {
                try (Socket socket = printer.accept()) {
                    return socket.getInputStream().readAllBytes();
                }
            });
            PrintSender.get().netPortPrint(printer.getInetAddress().getHostAddress(), printer.getLocalPort(), data, 2);

            ByteArrayOutputStream expected = new ByteArrayOutputStream();
            expected.write(data);
            expected.write(data);
            assertArrayEquals(expected.toByteArray(), received.get(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void refusedConnectionThrowsPortException() throws Exception {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        int port;
        // Closing the socket at once leaves a port that was free a moment ago with no listener, so
        // the connect is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        try {
            PortManager.get().connectNetPort(host, port);
            fail();
        } catch (PortException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(host + ":" + port));
        }
    }
}
