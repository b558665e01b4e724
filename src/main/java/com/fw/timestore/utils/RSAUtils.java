/*
 * Encrypts and decrypts UTF-8 strings with RSA/ECB/PKCS1Padding and carries the ciphertext as
 * Base64 text without line breaks. getPublicKey and getPrivateKey turn Base64 key strings into
 * X.509 and PKCS#8 keys. Each of the four cipher methods builds its key and Cipher anew on every
 * call, splits the input into blocks, runs one doFinal per block and concatenates the outputs.
 * Public-key encryption pairs with private-key decryption and the reverse. Every method catches
 * all exceptions, logs them through handleException and returns null, and further helpers read a
 * PEM-style key from assets and convert between an int and four bytes.
 */
package com.fw.timestore.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.fw.timestore.application.MyApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    public static final String KEY_ALGORITHM = "RSA";
    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    private static final String RSA_PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";

    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block, so a 128-byte (1024-bit) modulus holds at
     * most 117 plaintext bytes; both limits assume that key size.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    /**
     * Each encrypted block is exactly the modulus length, 128 bytes for a 1024-bit key, so
     * ciphertext is read back in 128-byte slices.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    public final static Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    public static final String TAG = RSAUtils.class.getSimpleName() + " --> ";

    public static PublicKey getPublicKey(String pubKey){
        try{
            byte[] publicKeyBytes = base64Decode(pubKey);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            return keyFactory.generatePublic(x509KeySpec);

        }
        catch (Exception e){
            // Failures such as bad Base64 or a wrong key format are logged and fall through to the
            // null return.
            handleException(e);
        }

        return null;

    }

    public static PrivateKey getPrivateKey(String prvKey){
        try{
            byte[] privateKeyBytes = base64Decode(prvKey);
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            return keyFactory.generatePrivate(pkcs8KeySpec);
        }
        catch (Exception e){
            handleException(e);
        }

        return null;
    }

    private static void handleException(Exception e) {
        e.printStackTrace();
        Log.e(TAG, TAG + e);
    }


    /**
     * 公钥加密
     */
    public static String encryptByPublicKey(String message) {
        try{
            byte[] msgBytes = message.getBytes(CHARSET_UTF8);

            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            // the server's key: the setting timestore.rsa (the stand-in server's) where the app is pointed at another server
            cipher.init(Cipher.ENCRYPT_MODE, RSAUtils.getPublicKey(System.getProperty("timestore.rsa", MyApplication.RSA_PUBLIC_KEY)));

            int msgLen = msgBytes.length;
            byte[] m2;
            int nOffset = 0;
            int i = 0;

            ByteArrayOutputStream bOut = new ByteArrayOutputStream();

            // A 300-byte message is encrypted as blocks of 117, 117 and 66 bytes at offsets 0, 117
            // and 234; each yields 128 bytes, so 384 bytes get Base64-encoded, and the loop stops
            // once the offset reaches 351.
            while (msgLen - nOffset > 0){
                if (msgLen - nOffset > MAX_ENCRYPT_BLOCK){
                    // Each doFinal resets the cipher to its initialized state, which is what lets
                    // one Cipher process block after block without another init.
                    m2 = cipher.doFinal(msgBytes, nOffset, MAX_ENCRYPT_BLOCK);
                }
                else{
                    m2 = cipher.doFinal(msgBytes, nOffset, msgLen - nOffset);
                }

                bOut.write(m2, 0, m2.length);
                ++i;
                // The offset is recomputed from the block count rather than accumulated, and it
                // equals the bytes consumed because every block except the last is full.
                nOffset = i * MAX_ENCRYPT_BLOCK;
            }

            byte[] encryptedMsgBytes = bOut.toByteArray();
            bOut.close();

            return base64Encode(encryptedMsgBytes);
        }
        catch (Exception e){
            handleException(e);
        }

        return null;
    }

    /**
     * 私钥解密
     */
    public static String decryptByPrivateKey(String base64EncryptStr){
        try{
            byte[] encryptBytes = base64Decode(base64EncryptStr);

            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            // Input is read in 128-byte slices, so it must be the concatenated output of the
            // matching public-key encrypt method.
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(RSA_PRIVATE_KEY));

            int encryptLen = encryptBytes.length;
            byte[] m;
            int nOffset = 0;
            int i = 0;

            ByteArrayOutputStream bOut = new ByteArrayOutputStream();

            while (encryptLen - nOffset > 0){
                if (encryptLen - nOffset > MAX_DECRYPT_BLOCK){
                    m = cipher.doFinal(encryptBytes, nOffset, MAX_DECRYPT_BLOCK);
                }
                else{
                    m = cipher.doFinal(encryptBytes, nOffset, encryptLen - nOffset);
                }

                bOut.write(m, 0, m.length);
                ++i;
                nOffset = i * MAX_DECRYPT_BLOCK;
            }

            byte[] decryptedMsgBytes = bOut.toByteArray();
            bOut.close();

            // The plaintext blocks are decoded as UTF-8 only after all of them are joined, so a
            // multibyte character split across a 117-byte boundary is still rebuilt.
            return new String(decryptedMsgBytes, CHARSET_UTF8);
        }
        catch (Exception e){
            handleException(e);
        }

        return null;
    }


    /**
     * 私钥加密
     */
    public static String encryptByPrivateKey(String message){
        try{
            byte[] msgBytes = message.getBytes(CHARSET_UTF8);

            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            // Encrypts with the embedded private key, producing text that decryptByPublicKey can
            // open with the matching public key.
            cipher.init(Cipher.ENCRYPT_MODE, RSAUtils.getPrivateKey(RSA_PRIVATE_KEY));

            int msgLen = msgBytes.length;
            byte[] m2;
            int nOffset = 0;
            int i = 0;

            ByteArrayOutputStream bOut = new ByteArrayOutputStream();

            while (msgLen - nOffset > 0){
                if (msgLen - nOffset > MAX_ENCRYPT_BLOCK){
                    m2 = cipher.doFinal(msgBytes, nOffset, MAX_ENCRYPT_BLOCK);
                }
                else{
                    m2 = cipher.doFinal(msgBytes, nOffset, msgLen - nOffset);
                }

                bOut.write(m2, 0, m2.length);
                ++i;
                nOffset = i * MAX_ENCRYPT_BLOCK;
            }

            byte[] encryptedMsgBytes = bOut.toByteArray();
            bOut.close();

            return base64Encode(encryptedMsgBytes);
        }
        catch (Exception e){
            handleException(e);
        }

        return null;
    }

    /**
     * 公钥解密
     */
    public static String decryptByPublicKey(String base64EncryptStr){
        try{
            byte[] encryptBytes = base64Decode(base64EncryptStr);

            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            // Unlike encryptByPublicKey, this reads MyApplication.RSA_PUBLIC_KEY directly and
            // ignores the timestore.rsa property.
            cipher.init(Cipher.DECRYPT_MODE, RSAUtils.getPublicKey(MyApplication.RSA_PUBLIC_KEY));

            int encryptLen = encryptBytes.length;
            byte[] m2;
            int nOffset = 0;
            int i = 0;

            ByteArrayOutputStream bOut = new ByteArrayOutputStream();

            while (encryptLen - nOffset > 0){
                if (encryptLen - nOffset > MAX_DECRYPT_BLOCK){
                    m2 = cipher.doFinal(encryptBytes, nOffset, MAX_DECRYPT_BLOCK);
                }
                else{
                    m2 = cipher.doFinal(encryptBytes, nOffset, encryptLen - nOffset);
                }

                bOut.write(m2, 0, m2.length);
                ++i;
                nOffset = i * MAX_DECRYPT_BLOCK;
            }

            byte[] decryptedMsgBytes = bOut.toByteArray();
            bOut.close();

            return new String(decryptedMsgBytes, CHARSET_UTF8);
        }
        catch (Exception e){
            handleException(e);
        }

        return null;
    }

    public static String getRSAKeyFromAssets(Context context, String filename){
        try{
            // A null or empty filename returns null without touching the assets.
            if (TextUtils.isEmpty(filename)) return null;

            try (InputStream is = context.getAssets().open(filename);
                 BufferedReader b = new BufferedReader(new InputStreamReader(is))) {
                StringBuilder sb = new StringBuilder();

                String s;

                while ((s = b.readLine()) != null){
                    // Lines starting with '-' are dropped, which removes PEM header and footer
                    // markers; the remaining lines are joined with carriage returns.
                    if (!s.startsWith("-")){
                        sb.append(s).append('\r');
                    }
                }

                return sb.toString();
            }
        }
        catch (Exception e){
            handleException(e);
        }

        return null;
    }


    /**
     * Base64解码
     *
     * @param input Base64字符串
     */
    public static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    /**
     * Base64编码
     *
     * @param input 待编码的字节
     */
    public static String base64Encode(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static int byte2Int(byte[] b) {
        // Reads the first four bytes as a big-endian int, ByteBuffer's default order; fewer than
        // four bytes throws BufferUnderflowException.
        return ByteBuffer.wrap(b).getInt();
    }

    public static byte[] int2byte(int num) {
        // Writes big-endian, so 1 becomes {0, 0, 0, 1} and byte2Int(int2byte(n)) returns n.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(num);
        return buffer.array();
    }

}
