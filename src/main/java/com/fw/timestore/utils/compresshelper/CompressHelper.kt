/*
 * Shrinks an image file to fit inside maxWidth x maxHeight and re-encodes it as a JPEG. Builder
 * collects the settings, with defaults of 720x960, quality 80, the cache directory and a
 * millisecond-based name. compressToFile first decodes with a power-of-two sample size to save
 * memory, then scales exactly, then writes destinationDirectoryPath/fileName.jpg.
 */
package com.fw.timestore.utils.compresshelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩：不超过 maxWidth x maxHeight，按 quality 重新编码为 JPEG，写到 destinationDirectoryPath/fileName.jpg
 */
class CompressHelper private constructor(
    private val context: Context,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val quality: Int,
    private val destinationDirectoryPath: String,
    private val fileName: String
) {

    /**
     * 原图不大于 compressSize 字节时原样返回，否则返回压缩后的文件（解码失败时也返回原图）
     */
    fun compressToFile(file: File, compressSize: Long): File {
        // A file of compressSize bytes or less is returned untouched, and no output file is
        // written.
        if (file.length() <= compressSize) return file
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // A bounds-only decode reads the width and height without loading any pixels.
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        // The sample doubles only while halving again still leaves both sides at or above their
        // limits. For 4000x3000 with limits 720x960, 2000x1500 passes, giving sample 2. 1000x750
        // fails on height, so the sample stays 2.
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        // The final scale is capped at 1 so small images are never enlarged. For the 2000x1500
        // decode, the scale is min(0.36, 0.64, 1) = 0.36, which gives 720x540.
        val scale = minOf(maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height, 1f)
        val bitmap = if (scale < 1f) Bitmap.createScaledBitmap(
            decoded,
            (decoded.width * scale).toInt().coerceAtLeast(1),
            (decoded.height * scale).toInt().coerceAtLeast(1),
            true
        ) else decoded
        // The decoded bitmap is recycled only when scaling produced a separate bitmap.
        if (bitmap !== decoded) decoded.recycle()
        // The output name is fixed per helper instance, so reusing one helper overwrites its
        // earlier output.
        val target = File(destinationDirectoryPath, "$fileName.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        return target
    }

    class Builder(private val context: Context) {
        private var maxWidth = 720
        private var maxHeight = 960
        private var quality = 80
        private var destinationDirectoryPath = context.cacheDir.absolutePath
        /**
         * The default name is taken when the Builder is created, not when build is called.
         */
        private var fileName = System.currentTimeMillis().toString()

        /**
         * Width and height limits are kept at 1 or more, so the scale ratios never divide by zero.
         */
        fun setMaxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth.coerceAtLeast(1) }
        fun setMaxHeight(maxHeight: Int) = apply { this.maxHeight = maxHeight.coerceAtLeast(1) }
        /**
         * quality is not range-checked and goes straight to Bitmap.compress.
         */
        fun setQuality(quality: Int) = apply { this.quality = quality }
        fun setDestinationDirectoryPath(path: String) = apply { destinationDirectoryPath = path }
        fun setFileName(fileName: String) = apply { this.fileName = fileName }
        fun build() = CompressHelper(context, maxWidth, maxHeight, quality, destinationDirectoryPath, fileName)
    }
}
