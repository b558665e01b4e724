// Stand-in for the Xiaomi live-photo SDK (com.xiaomi.livephoto, a vendor SDK, not served).
// A live ("motion") photo is a JPEG with its MP4 appended; its XMP gives the MP4's length as
// GCamera:MicroVideoOffset or as the Length of the MotionPhoto container item. This reader
// needs no device support, so every device counts as supported.
package com.xiaomi.livephoto

import android.content.Context
import java.io.File
import java.io.RandomAccessFile

object MiLivePhotoTools {

    private val microVideoOffset = Regex("MicroVideoOffset(?:=\"|>)(\\d+)")
    private val motionPhotoItem = Regex("Item:Semantic=\"MotionPhoto\"[^>]*?Item:Length=\"(\\d+)\"|Item:Length=\"(\\d+)\"[^>]*?Item:Semantic=\"MotionPhoto\"")

    @JvmStatic
    fun isDeviceSupportLivePhoto(): Boolean = true

    @JvmStatic
    fun isLivePhoto(context: Context?, path: String): Boolean = find(File(path)) != null

    /**
     * Writes the embedded video to videoOutPath (and the still image to imageOutPath when given);
     * null when the file is not a live photo.
     */
    @JvmStatic
    fun decodeLivephoto(path: String, imageOutPath: String?, videoOutPath: String): MiLivePhotoInfo? {
        val file = File(path)
        val info = find(file) ?: return null
        val videoStart = file.length() - info.videoOffset
        RandomAccessFile(file, "r").use { raf ->
            if (imageOutPath != null) copy(raf, 0, videoStart, File(imageOutPath))
            copy(raf, videoStart, info.videoOffset, File(videoOutPath))
        }
        return info
    }

    private fun find(file: File): MiLivePhotoInfo? {
        if (!file.isFile) return null
        val length = file.length()
        val head = ByteArray(minOf(length, 256L * 1024).toInt())
        RandomAccessFile(file, "r").use { it.readFully(head) }
        val xmp = String(head, Charsets.ISO_8859_1)
        val info = microVideoOffset.find(xmp)?.let { MiLivePhotoInfo(0, it.groupValues[1].toLong()) }
            ?: motionPhotoItem.find(xmp)?.let { m ->
                MiLivePhotoInfo(1, m.groupValues.drop(1).first { it.isNotEmpty() }.toLong())
            }
            ?: return null
        if (info.videoOffset <= 8 || info.videoOffset >= length) return null
        // the embedded video is an MP4: its first box is "ftyp"
        val box = ByteArray(4)
        RandomAccessFile(file, "r").use { it.seek(length - info.videoOffset + 4); it.readFully(box) }
        return if (String(box, Charsets.ISO_8859_1) == "ftyp") info else null
    }

    private fun copy(raf: RandomAccessFile, start: Long, count: Long, dest: File) {
        raf.seek(start)
        dest.outputStream().use { out ->
            val buffer = ByteArray(64 * 1024)
            var left = count
            while (left > 0) {
                val n = raf.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
                if (n < 0) break
                out.write(buffer, 0, n)
                left -= n
            }
        }
    }
}
