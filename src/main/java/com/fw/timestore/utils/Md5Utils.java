/*
 * Computes MD5 digests as hex text: getMd5ByFile streams a file through the digest in 1024-byte
 * reads and returns lowercase hex, while md5 and getMD5 digest a string's UTF-8 bytes and return
 * uppercase hex. Each byte becomes exactly two hex digits, so every non-null result is 32
 * characters long. Caught failures come back as null rather than as exceptions.
 */
package com.fw.timestore.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    //获取文件的MD5
    public static String getMd5ByFile(File file) {
        String value = null;
        // A null, a directory or a path that doesn't exist returns null before any stream is
        // opened.
        if (file == null || !file.isFile()) {
            return null;
        }
        byte[] b = new byte[1024];
        int len;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            /**
             * 通过要digest的文件流来更新摘要
             */
            try (FileInputStream in = new FileInputStream(file)) {
                while ((len = in.read(b, 0, 1024)) != -1) {
                    // Passing len keeps a short final read from feeding bytes left over from the
                    // previous chunk into the digest.
                    digester.update(b, 0, len);
                }
            }
            byte[] bytes = digester.digest();
            value = bytesToHexString(bytes);
        } catch (Exception e) {
            return null;
        }
        return value;
    }
    private static String bytesToHexString(byte[] src){
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking maps a negative byte into 0..255, e.g. -1 becomes 255 and prints as ff
            // rather than ffffffff.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * The name most callers use (as Md5Utils.md5): the same digest as getMD5, so a password hashed
     * on one screen matches the one checked on another.
     */
    public static String md5(String message) {
        return getMD5(message);
    }

    // 32位大写
    public static String getMD5(String message) {
        String md5str = null;
        try {
            // 1 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            // 2 将消息变成byte数组
            byte[] input = message.getBytes("UTF-8");

            // 3 计算后获得字节数组
            byte[] buff = md.digest(input);

            // 4 把数组每一字节（一个字节占八位）换成16进制连成md5字符串
            if (buff != null && buff.length > 0) {
                md5str = getString(buff);
            } else {
                md5str = null;
            }

        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5str;
    }

    /**
     * 以16进制输出字符串
     *
     * @param result
     * @return 16进制字符串
     */
    private static String getString(byte[] result) {
        StringBuilder stringBuilder = new StringBuilder();
        int temp;
        for (byte b : result) {
            temp = b & 0xFF;
            // Pads one-digit values, so 0x0A becomes 0a before the whole string is upper-cased.
            if (temp <= 0xF) stringBuilder.append(0);
            stringBuilder.append(Integer.toHexString(temp));
        }
        return stringBuilder.toString().toUpperCase();
    }
}
