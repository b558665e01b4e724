/*
 * Creates a new CompressUtil each time it is invoked, as a no-argument factory.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.compresshelper.CompressUtil

internal class PopularDetailsActivityCompressUtil : Function0<CompressUtil> {
    override fun invoke(): CompressUtil {
        return CompressUtil()
    }
}
