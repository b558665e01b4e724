package com.zalvinia.custom.network.interceptor

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

/**
 * Buffers the response body and reads it as text when it is plain and not encoded.
 */
class ErrorHandlerInterceptor : Interceptor {
    companion object {
        private val UTF8 = Charset.forName("UTF-8")

        /**
         * Returns true if the body in question probably contains human readable text. Uses a small sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                // This samples at most the first 64 bytes. copyTo leaves the source buffer unread.
                val byteCount = if (buffer.size < 64) buffer.size else 64
                buffer.copyTo(prefix, 0, byteCount)
                // At most 16 code points are checked, fewer if the sample runs out, so an empty
                // body counts as plain text.
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false // Truncated UTF-8 sequence.
            }

        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val responseBody = response.body
        val contentLength = responseBody?.contentLength()

        if (!bodyEncoded(response.headers)) {
            val source = responseBody?.source()
            // This pulls the whole body into the source's buffer without consuming it, so
            // downstream readers still get every byte.
            source?.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source?.buffer()

            var charset: Charset = UTF8
            val contentType = responseBody?.contentType()
            if (contentType != null) {
                try {
                    // UTF-8 is used when the content type names no charset. An unknown charset
                    // returns the response unread.
                    charset = contentType.charset(UTF8) ?: UTF8
                } catch (e: UnsupportedCharsetException) {
                    return response
                }

            }

            if (!isPlaintext(buffer!!)) {
                return response
            }

            // An unknown length (-1) is still read. Only a declared empty body is skipped.
            if (contentLength != 0L) {
                // clone() reads a copy, so the buffered body stays intact for the caller.
                val body = buffer.clone().readString(charset)
            }
        }
        return response
    }

    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        // A missing header or "identity" means the body is not compressed.
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }
}
