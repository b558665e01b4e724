/*
 * Carries eight non-null String settings; data-class equality and copy cover all eight fields
 * together.
 */
package com.fw.timestore.bean

data class OssConfigBean(
    val accessKeyId: String,
    val appKey: String,
    val callback: String,
    val dir: String,
    val expire: String,
    val host: String,
    val policy: String,
    val signature: String
)
