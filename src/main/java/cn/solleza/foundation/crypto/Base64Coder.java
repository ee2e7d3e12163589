package cn.solleza.foundation.crypto;

class Base64Coder {

    //  --------------------------------------------------------
    //  decoding
    //  --------------------------------------------------------

    /**
     * Decode the Base64-encoded data in input and return the data in a new byte array.
     *
     * @param input the input array to decode
     *
     * @param flags controls certain features of the decoded output.
     *
     * @throws IllegalArgumentException if the input is not valid Base64
     */
    public byte[] decode(byte[] input, int flags) {
        return decode(input, 0, input.length, flags);
    }

    /**
     * Decode the Base64-encoded data in input and return the data in a new byte array.
     *
     * @param input the input array to decode
     *
     * @param offset the index of the first input byte to decode
     *
     * @param len the number of bytes of input to decode
     *
     * @param flags controls certain features of the decoded output.
     *
     * @throws IllegalArgumentException if the input is not valid Base64
     */
    public byte[] decode(byte[] input, int offset, int len, int flags) {
        // Allocate space for the most data the input could represent.
        Base64Decoder decoder = new Base64Decoder(this, flags, new byte[len * 3/4]);

        if (!decoder.process(input, offset, len, true)) {
            throw new IllegalArgumentException("bad base-64");
        }

        // Maybe we got lucky and allocated exactly enough output space.
        if (decoder.outputLength == decoder.output.length) {
            return decoder.output;
        }

        // Need to shorten the array, so allocate a new one of the
        // right size and copy.
        byte[] temp = new byte[decoder.outputLength];
        System.arraycopy(decoder.output, 0, temp, 0, decoder.outputLength);
        return temp;
    }

    //  --------------------------------------------------------
    //  encoding
    //  --------------------------------------------------------

    /**
     * <p>Encodes a byte array into Base64 format.
     *
     * @param input An array containing the data bytes to be encoded.
     *
     * @param flags controls certain features of the encoded output.
     *
     * @return A new byte array containing the Base64 encoded data.
     */
    public byte[] encode(byte[] input, int flags) {
        return encode(input, 0, input.length, flags);
    }

    /**
     * <p>Encodes a byte array into Base64 format.
     *
     * @param input An array containing the data bytes to be encoded.
     *
     * @param offset the index of the first input byte to encode
     *
     * @param len the number of bytes of input to encode
     *
     * @param flags controls certain features of the encoded output.
     *
     * @return A new byte array containing the Base64 encoded data.
     */
    public byte[] encode(byte[] input, int offset, int len, int flags) {
        Base64Encoder encoder = new Base64Encoder(this, flags, null);

        // Compute the exact length of the array we will produce.
        int output_len = len / 3 * 4;

        if (encoder.do_padding) {
            if (len % 3 > 0) {
                output_len += 4;
            }
        } else {
            switch (len % 3) {
                case 0: break;
                case 1: output_len += 2; break;
                case 2: output_len += 3; break;
            }
        }

        // one line terminator per 57 input bytes
        if (encoder.do_newline && len > 0) {
            output_len += (((len-1) / 57) + 1) *
                    (encoder.do_cr ? 2 : 1);
        }

        encoder.output = new byte[output_len];
        encoder.process(input, offset, len, true);

        assert encoder.outputLength == output_len;

        return encoder.output;
    }
}
