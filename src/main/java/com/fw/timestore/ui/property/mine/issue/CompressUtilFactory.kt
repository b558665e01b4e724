/*
 * Produces a new CompressUtil on every invoke(), as a () -> CompressUtil function object.
 */
package com.fw.timestore.ui.property.mine.issue

import com.fw.timestore.utils.compresshelper.CompressUtil

private object CompressUtilFactory : () -> CompressUtil {
    override fun invoke() = CompressUtil()
}
