/*
 * Inflates a gzip byte array fully in memory and returns the raw bytes.
 */
package com.fw.timestore.websocket

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream

object GzipUtils {
    /**
     * Input that is not gzip, or is cut short, throws IOException.
     */
    @Throws(IOException::class)
    fun decompressGzip(gzipData: ByteArray): ByteArray {
        var `is`: InputStream = ByteArrayInputStream(gzipData)
        var gis = GZIPInputStream(`is`)
        val bos = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var n: Int
        gis.use {
            // read returns -1 at end of stream, which ends the loop; use closes both streams.
            while ((gis.read(buffer).also { n = it }) > 0) {
                bos.write(buffer, 0, n)
            }
        }
        return bos.toByteArray()
    }
}
