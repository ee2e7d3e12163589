package cn.solleza.foundation.crypto;

import android.util.Base64;

/**
 * Base64 encoding with the flags of android.util.Base64. Unless NO_WRAP, a line end follows every
 * 76 output chars (57 input bytes) and the last line, which is the length Base64Coder.encode
 * allocates.
 */
class Base64Encoder extends CoderState {
    final boolean do_padding;
    final boolean do_newline;
    final boolean do_cr;
    private final String alphabet;

    Base64Encoder(Base64Coder coder, int flags, byte[] output) {
        super(coder);
        this.output = output;
        do_padding = (flags & Base64.NO_PADDING) == 0;
        do_newline = (flags & Base64.NO_WRAP) == 0;
        do_cr = (flags & Base64.CRLF) != 0;
        alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                + ((flags & Base64.URL_SAFE) == 0 ? "+/" : "-_");
    }

    /**
     * Encodes the whole input in one call into output; finish is always true here.
     */
    public boolean process(byte[] input, int offset, int len, boolean finish) {
        int op = 0;
        int groups = 0;
        int end = offset + len;
        for (int i = offset; i < end; i += 3) {
            int n = Math.min(3, end - i);
            int v = (input[i] & 0xff) << 16 | (n > 1 ? (input[i + 1] & 0xff) << 8 : 0) | (n > 2 ? input[i + 2] & 0xff : 0);
            for (int k = 0; k < 4; k++) {
                if (k <= n) {
                    output[op++] = (byte) alphabet.charAt((v >> (18 - 6 * k)) & 63);
                } else if (do_padding) {
                    output[op++] = '=';
                }
            }
            if (do_newline && (++groups == 19 || i + 3 >= end)) {
                if (do_cr) {
                    output[op++] = '\r';
                }
                output[op++] = '\n';
                groups = 0;
            }
        }
        outputLength = op;
        return true;
    }
}
