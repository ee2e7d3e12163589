package cn.solleza.foundation.crypto;

abstract class CoderState {
    public byte[] output;

    // number of bytes written to output
    public int outputLength;

    final Base64Coder coder;

    CoderState(Base64Coder coder) {
        this.coder = coder;
    }

}
