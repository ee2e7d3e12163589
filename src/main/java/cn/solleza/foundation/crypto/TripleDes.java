/*
 * Triple-DES helpers that generate a random key, turn raw key bytes into a SecretKey, and encrypt
 * with a named transformation. encryptWithRawKey chains toDesKey and encrypt, so callers can keep
 * the key as plain bytes.
 */
package cn.solleza.foundation.crypto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class TripleDes {

    public static Key toDesKey(byte[] key, String algorithm) throws InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException {

        // DESedeKeySpec reads the first 24 bytes and throws InvalidKeyException when fewer are
        // given.
        DESedeKeySpec desKeySpec = new DESedeKeySpec(key);
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DESede");

        return skf.generateSecret(desKeySpec);
    }

    public static byte[] generateDesKey() throws NoSuchAlgorithmException {
        KeyGenerator keygen = KeyGenerator.getInstance("DESede");
        // A 192-bit key size yields 24 encoded bytes, which is what toDesKey needs.
        keygen.init(192);
        return keygen.generateKey().getEncoded();
    }

    public static byte[] encrypt(final byte[] data, Key key, String algorithm)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // The transformation is looked up in the default provider order. With PKCS5 padding in ECB
        // mode the output rounds up to the next multiple of 8, so 20 bytes become 24 and 16 bytes
        // also become 24.
        Cipher cipher = Cipher.getInstance(algorithm);

        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    public static byte[] encryptWithRawKey(final byte[] data, byte[] rawKey, String algorithm)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return encrypt(data, toDesKey(rawKey, algorithm), algorithm);
    }
}
