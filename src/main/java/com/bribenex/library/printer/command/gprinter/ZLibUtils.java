/*
 * Compresses a byte array into zlib-format output using JZlib's ZOutputStream, either at level 9
 * or at a caller-given level. Each call builds its own in-memory stream chain, writes the whole
 * input, closes the compressor and returns the collected bytes. An IOException is printed and then
 * rethrown to the caller.
 */
package com.bribenex.library.printer.command.gprinter;

import com.jcraft.jzlib.ZOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class ZLibUtils {

    /**
     * Uses compression level 9. The compressor is closed before toByteArray so that its final
     * block and trailer are already in the buffer.
     */
    public static byte[] zLib(byte[] input) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZOutputStream zOut = new ZOutputStream(out, 9);
            DataOutputStream objOut = new DataOutputStream(zOut);
            objOut.write(input);
            objOut.flush();
            zOut.close();
            byte[] zInput = out.toByteArray();
            out.flush();
            out.close();
            return zInput;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Same as the level-9 version, but the caller chooses the level passed to ZOutputStream.
     */
    public static byte[] zLib(byte[] input, int level) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZOutputStream zOut = new ZOutputStream(out, level);
            DataOutputStream objOut = new DataOutputStream(zOut);
            objOut.write(input);
            objOut.flush();
            zOut.close();
            byte[] zInput = out.toByteArray();
            out.close();
            return zInput;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static void main(String[] args) {

    }


}
