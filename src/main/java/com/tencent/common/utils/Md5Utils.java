/*
 * Computes MD5 digests of a file, a string, a stream or a byte array. The file and string forms
 * return hex text from ByteUtils.byteToHexString, while the stream and array forms return the raw
 * digest bytes. Read and I/O failures give null instead of an exception.
 */
package com.tencent.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils{


    public static String getMD5(File file) {
        MessageDigest digest = null;
        FileInputStream in=null;
        // Reads in 8192-byte chunks, so a 20000-byte file takes reads of 8192, 8192 and 3616 bytes
        // before read returns -1.
        byte buffer[] = new byte[8192];
        int len;
        try {
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
            }
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return ByteUtils.byteToHexString(digest.digest());
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            // Closes the stream on every path, including the null returns, and ignores errors from
            // close.
            if(in!=null){
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Computes the MD5 digest of a string as hex
     * @param content
     * @return the MD5 hex string, null when content is null or an error happens while hashing
     */
    public static String getMD5(String content) {
        String md5Str = null ;
        if(content!=null){
            try{
                // Uses the platform default charset, so the same text can hash differently where
                // that charset differs.
                byte[] string= content.getBytes();
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(string);
                return ByteUtils.byteToHexString(messageDigest.digest());
            }catch(Exception e){
                //return null when happen Exception
                md5Str=null;
            }
        }
        return md5Str;
    }


    public static byte[] getMD5(InputStream is) {
        byte[] md5Data = null;
        byte[] buffer = new byte[8192];
        int len;
        try {
            // A null stream gives null; the stream is read to its end but not closed here, so the
            // caller still owns it.
            if (is != null) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                if (digest != null) {
                    while ((len = is.read(buffer)) != -1) {
                        digest.update(buffer, 0, len);
                    }
                    md5Data = digest.digest();
                }
            }
        } catch (Throwable e) {
            md5Data = null;
        }
        return md5Data;
    }


    public static byte[] getMD5(byte[] content){
        byte[] md5Code=null;
        try{
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // A null array makes update throw, which is caught and turned into null.
            messageDigest.update(content);
            md5Code=messageDigest.digest();
        }catch(Exception e){
            return null;
        }
        return md5Code;
    }
	
}
