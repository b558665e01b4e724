/*
 * Caches rendered avatar bitmaps as PNG files in the app's cache directory, keyed by the user name
 * plus text size, padding and background colour. The save path and the load path build the same
 * file name from those four values, so a load finds a file only if an earlier save used identical
 * values. Loading returns the File itself for the caller to decode.
 */
package com.fw.timestore.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

object AvatarCache {

    private fun getCacheFileName(userName: String, textSize: Int, padding: Int, bgColor: Int): String {
        // Any change in text size, padding or colour yields a different key and so a different
        // file; for example name "user", size 14, padding 4 and colour 255 give "user-14-4-255".
        val key = "$userName-$textSize-$padding-$bgColor"
        // Each of the 16 MD5 digest bytes becomes two lowercase hex characters, so names are
        // always 32 characters plus ".png", whatever the user name contains.
        return MessageDigest.getInstance("MD5")
            .digest(key.toByteArray())
            .joinToString("") { "%02x".format(it) } + ".png"
    }

    private fun getCacheFile(context: Context, userName: String, textSize: Int, padding: Int, bgColor: Int): File {
        val cacheDir = context.cacheDir
        val fileName = getCacheFileName(userName, textSize, padding, bgColor)
        return File(cacheDir, fileName)
    }

    /**
     * 保存 Bitmap 到本地缓存
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, userName: String, textSize: Int, padding: Int, bgColor: Int): Boolean {
        // Any exception, such as an unwritable cache directory, is printed and reported as false
        // rather than propagated.
        return try {
            val cacheFile = getCacheFile(context, userName, textSize, padding, bgColor)
            // use closes the stream even if compress throws; compress's own Boolean is not
            // checked, so true only means no exception occurred.
            FileOutputStream(cacheFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 从缓存加载 Bitmap
     */
    fun loadBitmapFromCache(context: Context, userName: String, textSize: Int, padding: Int, bgColor: Int): File? {
        // Only existence is checked, so a file is returned even if it is empty or only partly
        // written.
        val cacheFile = getCacheFile(context, userName, textSize, padding, bgColor)
        return if (cacheFile.exists()) cacheFile else null
    }
}
