// Stand-in for the Base64 codec (org.apache.codec.binary), a repackaged codec library that is not
// served; delegates to java.util.Base64. Encoding is unchunked; decoding skips characters outside
// the Base64 alphabet, such as line breaks.
package org.apache.codec.binary;

import java.nio.charset.StandardCharsets;

public class Base64 {

    public String encodeToString(byte[] data) {
        return encodeBase64String(data);
    }

    public static String encodeBase64String(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decodeBase64(String text) {
        return java.util.Base64.getMimeDecoder().decode(text.getBytes(StandardCharsets.US_ASCII));
    }
}
