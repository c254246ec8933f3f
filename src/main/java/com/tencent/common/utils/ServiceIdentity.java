/*
 * Encrypts and decrypts short strings with AES under a key made by seeding a SHA1PRNG generator
 * from the "Crypto" provider with a password, and carries ciphertext as uppercase hex.
 * getBrowserSdkKey encrypts the current SystemClock.elapsedRealtime() value with the class's fixed
 * password, and deBrowserSdkKey decrypts such a key and parses it back into a long. Decryption
 * only recovers the text when it derives the same key that encryption derived from the same
 * password.
 */
package com.tencent.common.utils;

import android.os.SystemClock;

import android.util.Log;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class ServiceIdentity {
    private static String logTag = "ServiceIdentity";
    private static String encryptionPassword = "password";

    /**
     * Maps the high then the low nibble to a digit, e.g. byte 0xA7 (-89) gives 'A' then '7'; the
     * 0x0f mask keeps the sign bits that b >> 4 copies in out of the index.
     */
    private static void appendHexByte(StringBuffer sb, byte b) {
        sb.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f))
                .append("0123456789ABCDEF".charAt(b & 0x0f));
    }

    private static byte[] generateAesKey(byte[] seed)
        throws NoSuchAlgorithmException, NoSuchProviderException
    {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        SecureRandom secureRandom = 
            SecureRandom.getInstance("SHA1PRNG", "Crypto"); 
        secureRandom.setSeed(seed);
        // Asks for a 128-bit key, drawing its randomness from the seeded generator so the key
        // follows from the seed.
        keyGenerator.init(128, secureRandom);
        SecretKey secretKey = keyGenerator.generateKey();
        return secretKey.getEncoded();
    }
  
    private static byte[] aesEncrypt(byte[] key, byte[] data)
            throws InvalidKeyException, NoSuchAlgorithmException,
                    BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        SecretKeySpec eks = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES"); 
        // Mode 1 is Cipher.ENCRYPT_MODE; the bare "AES" name takes the provider's default mode and
        // padding.
        cipher.init(1, eks);
        byte[] mEncode = cipher.doFinal(data);
        return mEncode;
    }
  
    private static byte[] aesDecrypt(byte[] key, byte[] data)
        throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        SecretKeySpec sks = new SecretKeySpec(key, "AES"); 
        Cipher ecipher = Cipher.getInstance("AES");
        // Mode 2 is Cipher.DECRYPT_MODE.
        ecipher.init(2, sks);
        byte[] decryptedBytes = ecipher.doFinal(data);
        return decryptedBytes;
    }

    public static String toHex(String text) {  
        return toHex(text.getBytes());
    }
  
    public static String toHex(byte[] bytes) {  
        // A null array yields an empty string rather than an exception.
        if (bytes == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer(
                bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(buffer, bytes[i]);
        }
        return buffer.toString();
    }
  
    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }
  
    public static byte[] toByte(String hex) {
        // An odd-length string drops its last character: "1F2" gives one byte, 0x1F. Pairs above
        // 7F wrap through byteValue, e.g. "FF" (255) becomes -1.
        int i = hex.length() / 2;
        byte[] bytes = new byte[i];
        for (int j = 0; j < i; j++) {
            bytes[j] = Integer.valueOf(
                            hex.substring(j * 2, 2 + j * 2), 16)
                            .byteValue();
        }
        return bytes;
    }

    public static long deBrowserSdkKey(String key)
    {
        long timeStamp ;
        
        try {
            // Any failure, such as bad hex, a wrong key or text that is not a number, gives 0.
            timeStamp = Long.parseLong(decrypt(encryptionPassword, key));
        } catch (Exception e1) {
            timeStamp = 0;
        }
        return timeStamp;
    }

    public static String getBrowserSdkKey()
    {
        String key = null;
        String ele = Long.valueOf(SystemClock.elapsedRealtime()).toString();

        try {
            key = encrypt(encryptionPassword, ele);
        } catch (Exception e) {
            // On failure the error is logged and null is returned.
            Log.e(logTag, "getBrowserSdkKey failed", e);
        }
        
        return key;
    }

    public static String encrypt(String password, String plainText)
        throws InvalidKeyException, NoSuchAlgorithmException,
                NoSuchProviderException, BadPaddingException,
                IllegalBlockSizeException, NoSuchPaddingException
    {
        return toHex(aesEncrypt(generateAesKey(password.getBytes()),
                        plainText.getBytes()));
    }
  
    public static String decrypt(String password, String cipherHex)
        throws InvalidKeyException, NoSuchAlgorithmException,
                NoSuchProviderException, BadPaddingException,
                IllegalBlockSizeException, NoSuchPaddingException
    {
        return new String(
                aesDecrypt(generateAesKey(password.getBytes()),
                        toByte(cipherHex)));
    }
}
