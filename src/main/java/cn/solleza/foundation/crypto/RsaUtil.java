/*
 * Loads RSA keys from encoded bytes and encrypts data with them through the BouncyCastle provider.
 * encryptWithPublicKey parses an X.509 public key and hands off to processRsa. processRsa splits
 * the input into chunks no longer than the cipher's block size, encrypts each chunk with its own
 * doFinal call and places the results side by side in one array.
 */
package cn.solleza.foundation.crypto;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class RsaUtil {

    static {
        // Registering the provider when the class loads lets Cipher.getInstance(..., "BC")
        // resolve; without it that call throws NoSuchProviderException.
        Security.addProvider(new BouncyCastleProvider());
    }

    public static PrivateKey loadPrivateKey(byte[] key)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        // key must be PKCS#8 DER bytes; other input throws InvalidKeySpecException.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    public static byte[] encryptWithPublicKey(byte[] data, byte[] key,
                                              String algorithm) throws
            InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        return processRsa(data, key, false, algorithm);
    }

    private static byte[] processRsa(byte[] data, byte[] key,
                                     boolean withPrivateKey, String algorithm) throws
            InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance(algorithm, "BC");
        if (withPrivateKey) {
            cipher.init(Cipher.ENCRYPT_MODE, (RSAPrivateCrtKey) loadPrivateKey(key));
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, (RSAPublicKey) loadPublicKey(key));
        }
        int blockSize = cipher.getBlockSize();

        // Each chunk's ciphertext is written at a stride of outputSize in the result.
        int outputSize = cipher.getOutputSize(data.length);

        // The chunk count rounds up: with blockSize 100 and 250 bytes, blocks is 3 and remainder
        // is 50, giving chunks at offsets 0, 100 and 200 of lengths 100, 100 and 50. Empty data
        // gives zero blocks and an empty result.
        int blocks = data.length / blockSize;
        int remainder = data.length % blockSize;

        if (remainder > 0) {
            blocks += 1;
        }

        byte[] outputBuffer = new byte[blocks * outputSize];
        byte[] b;

        // encrypt block by block; the last block may be shorter
        for (int i = 0; i < blocks; i++) {
            // Only the last chunk, or the sole one, is shortened to remainder, and every other
            // chunk is a full blockSize; when the data divides evenly, every chunk is full.
            if (remainder > 0) {
                if (blocks == 1) {
                    b = cipher.doFinal(data, i * blockSize, remainder);
                } else if (i == 0) {
                    b = cipher.doFinal(data, i * blockSize, blockSize);
                } else if (i == blocks - 1) {
                    b = cipher.doFinal(data, i * blockSize, remainder);
                } else {
                    b = cipher.doFinal(data, i * blockSize, blockSize);
                }
            } else {
                b = cipher.doFinal(data, i * blockSize, blockSize);
            }

            // doFinal resets the cipher to its initialized state after each call, so the same
            // instance is reused for the next chunk.
            System.arraycopy(b, 0, outputBuffer, i * outputSize, b.length);
        }

        return outputBuffer;
    }

    public static PublicKey loadPublicKey(byte[] key)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // key must be X.509 SubjectPublicKeyInfo DER bytes.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }
}
