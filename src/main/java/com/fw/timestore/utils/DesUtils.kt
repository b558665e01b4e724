/*
 * Encrypts strings to Base64 and decrypts Base64 back to strings with DES, building a fresh key
 * and cipher from the same key field on every call. The two methods treat failure differently:
 * encryption prints the exception and returns an empty string, while decryption rethrows it
 * wrapped in a RuntimeException.
 */
package com.fw.timestore.utils

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

object DesUtils {
    /**
     * The raw bytes of this string are the key material for both encryption and decryption.
     */
    val key = ""

    fun desEncrypt(originalData: String): String {
        return try {
            val keySpec = DESKeySpec(key.toByteArray())
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val secretKey = keyFactory.generateSecret(keySpec)

            val cipher = Cipher.getInstance("DES")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)

            // The input is converted with the platform default charset, and decryption rebuilds
            // the string the same way.
            val originalBytes = originalData.toByteArray()
            val encryptedBytes = cipher.doFinal(originalBytes)

            Base64.getEncoder().encodeToString(encryptedBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun desDecrypt(encryptedData: String): String {
        return try {
            val keySpec = DESKeySpec(key.toByteArray())
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val secretKey = keyFactory.generateSecret(keySpec)

            val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)

            // Surrounding whitespace is trimmed before decoding.
            val decodedData = Base64.getDecoder().decode(encryptedData.trim())

            // DES works on 8-byte blocks, so padded ciphertext is a non-zero multiple of 8. For
            // example, 5 bytes of text pad to 8 and 8 bytes pad to 16.
            if (decodedData.isEmpty() || decodedData.size % 8 != 0) {
                throw IllegalArgumentException("Invalid encrypted data length")
            }

            val decryptedBytes = cipher.doFinal(decodedData)

            String(decryptedBytes)
        } catch (e: Exception) {
            throw RuntimeException("Decryption failed", e)
        }
    }
}
