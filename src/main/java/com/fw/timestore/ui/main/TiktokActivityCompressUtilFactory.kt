/*
 * Factory that builds a new CompressUtil on every call.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.compresshelper.CompressUtil

object TiktokActivityCompressUtilFactory : () -> CompressUtil {
    override fun invoke() = CompressUtil()
}
