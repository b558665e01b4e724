package com.fw.timestore.utils

/**
 * Md5Utils under the name most of its callers use.
 */
typealias Md5Utils1 = Md5Utils
