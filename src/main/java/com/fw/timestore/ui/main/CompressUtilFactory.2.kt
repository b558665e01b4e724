package com.fw.timestore.ui.main

import com.fw.timestore.utils.compresshelper.CompressUtil

/**
 * 工厂：创建压缩工具
 */
object CompressUtilFactory : () -> CompressUtil {
    /**
     * Builds a fresh CompressUtil on each call rather than reusing one.
     */
    override fun invoke(): CompressUtil = CompressUtil()
}
