package com.dralero.electricox.util;

import android.util.Base64;

import com.dralero.electricox.constant.ConstantHttp;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the payment password with the server's RSA public key (ConstantHttp.COMMONKEY) before
 * it is sent.
 */
public class RSAUtils {

    /**
     * Returns the RSA/ECB/PKCS1Padding encryption of the UTF-8 text under ConstantHttp.COMMONKEY,
     * as Base64 without line breaks.
     */
    public static String enccriptData(String data) {
        try {
            byte[] keyBytes = Base64.decode(ConstantHttp.COMMONKEY, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Only a broken key constant or a missing RSA provider gets here.
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
