package cn.solleza.foundation.crypto;

import android.util.Base64;

/**
 * Base64 decoding like android.util.Base64: bytes outside the alphabet (line ends, spaces) are
 * skipped, padding may be left out, but padding that is present must be complete and last.
 */
class Base64Decoder extends CoderState {
    private final boolean urlSafe;

    Base64Decoder(Base64Coder coder, int flags, byte[] output) {
        super(coder);
        this.output = output;
        urlSafe = (flags & Base64.URL_SAFE) != 0;
    }

    private int valueOf(int c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == (urlSafe ? '-' : '+')) return 62;
        if (c == (urlSafe ? '_' : '/')) return 63;
        return -1;
    }

    /**
     * Decodes the whole input in one call; finish is always true here. Returns false on bad input.
     */
    public boolean process(byte[] input, int offset, int len, boolean finish) {
        int op = 0;
        int value = 0;
        int count = 0; // chars of the current group of four
        int pad = 0; // 1 after a single '=' that needs another, 2 when padding is complete
        for (int i = offset; i < offset + len; i++) {
            int c = input[i] & 0xff;
            if (c == '=') {
                if (pad == 0 && count == 2) {
                    output[op++] = (byte) (value >> 4);
                    pad = 1;
                } else if (pad == 0 && count == 3) {
                    output[op++] = (byte) (value >> 10);
                    output[op++] = (byte) (value >> 2);
                    pad = 2;
                } else if (pad == 1) {
                    pad = 2;
                } else {
                    return false;
                }
                count = 0;
                continue;
            }
            int d = valueOf(c);
            if (d < 0) continue;
            if (pad != 0) return false;
            value = (value << 6) | d;
            if (++count == 4) {
                output[op++] = (byte) (value >> 16);
                output[op++] = (byte) (value >> 8);
                output[op++] = (byte) value;
                count = 0;
            }
        }
        if (pad == 1 || count == 1) return false;
        if (count == 2) {
            output[op++] = (byte) (value >> 4);
        } else if (count == 3) {
            output[op++] = (byte) (value >> 10);
            output[op++] = (byte) (value >> 2);
        }
        outputLength = op;
        return true;
    }
}
