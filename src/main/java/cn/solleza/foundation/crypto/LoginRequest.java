/*
 * Builds an encrypted login payload in hybrid form: a fresh triple-DES key encrypts a JSON body,
 * and RSA public keys encrypt that key and the password. buildLoginRequest is the short form that
 * leaves the optional fields out, while encryptLoginRequest does the work by calling TripleDes,
 * RsaUtil and Base64Codec in sequence. The result is three fields joined by pipes.
 */
package cn.solleza.foundation.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest {

    public static String buildLoginRequest(String ssid, String msk, String pwkModule,
                                           String mobile, String password)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Passing null for vcode, seqNo and uid means the JSON carries only mobile and
        // cipherLoginPwd.
        return LoginRequest.encryptLoginRequest(ssid, msk, pwkModule,
                mobile, password, null, null, null);
    }

    public static String encryptLoginRequest(String ssid, String msk, String pwkModule,
                                             String mobile, String password, String vcode, String seqNo, String uid)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String cipherKeyInString = null;
        String cipherPwdInString = null;
        // A new key is made on each call, so each request body is encrypted under a different key,
        // and the key leaves this method only in RSA-encrypted form.
        byte[] desKey = TripleDes.generateDesKey();

        // msk and pwkModule must be Base64 text of X.509-encoded RSA public keys; input that is
        // not valid Base64 throws IllegalArgumentException.
        byte[] cipherKey = RsaUtil.encryptWithPublicKey(desKey,
                Base64Codec.decode(msk.getBytes()), "RSA/ECB/PKCS1Padding");
        cipherKeyInString = new String(Base64Codec.encode(cipherKey), "utf-8");

        password = TextTransformer.transform(password);
        byte[] buf = password.getBytes();
        byte[] cipherPwd = RsaUtil.encryptWithPublicKey(buf,
                Base64Codec.decode(pwkModule.getBytes()),
                "RSA/ECB/PKCS1Padding");
        cipherPwdInString = new String(Base64Codec.encode(cipherPwd), "utf-8");

        JSONObject json = new JSONObject();
        json.put("mobile", mobile);
        json.put("cipherLoginPwd", cipherPwdInString);
        // Optional fields are left out of the JSON when null or empty rather than sent as empty
        // strings.
        if (!StringUtils.isEmpty(vcode))
            json.put("vcode", vcode);
        if (!StringUtils.isEmpty(uid))
            json.put("uid", uid);
        if (!StringUtils.isEmpty(seqNo))
            json.put("seqNo", seqNo);

        byte[] source = json.toString().getBytes();
        byte[] cipherData = TripleDes.encryptWithRawKey(source, desKey,
                "DESede/ECB/PKCS5Padding");

        // The format is ssid|Base64(RSA-encrypted DES key)|Base64(DES-encrypted JSON), with ssid
        // left unencrypted.
        return ssid + "|" + cipherKeyInString + "|"
                + new String(Base64Codec.encode(cipherData), "utf-8");
    }
}
