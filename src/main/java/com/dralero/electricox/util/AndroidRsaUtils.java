package com.dralero.electricox.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers on java.security: makes a key pair, and encrypts data of any length with a public
 * key by splitting it into blocks that fit PKCS#1 padding.
 */
public class AndroidRsaUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS#1 v1.5 padding takes 11 bytes of each block. */
    private static final int PADDING_SIZE = 11;

    /** Makes a new RSA key pair of the given size in bits, e.g. 2048. */
    public static KeyPair generateRSAKeyPair(int keyLength) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(keyLength);
        return generator.genKeyPair();
    }

    /**
     * Encrypts data with an X.509-encoded public key. Data longer than one block is encrypted
     * block by block and the results are joined, e.g. 300 bytes with a 2048-bit key give two
     * 256-byte blocks.
     */
    public static byte[] encryptByPublicKeyForSpilt(byte[] data, byte[] publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
        int blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8 - PADDING_SIZE;
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
