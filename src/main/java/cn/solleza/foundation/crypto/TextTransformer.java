package cn.solleza.foundation.crypto;

/**
 * Gives the form of the password that is RSA-encrypted: the plain text, unchanged.
 */
class TextTransformer {
    static String transform(String text) {
        return text;
    }
}
