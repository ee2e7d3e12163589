/*
 * Static Base64 encode and decode entry points that delegate to one shared coder using flags 0.
 */
package cn.solleza.foundation.crypto;

public class Base64Codec {
    private static Base64Coder coder;

    static {
        coder = new Base64Coder();
    }

    public final static byte[] encode(byte[] data) {
        return coder.encode(data, 0);
    }

    public final static byte[] decode(byte[] data) {
        return coder.decode(data, 0);
    }
}
