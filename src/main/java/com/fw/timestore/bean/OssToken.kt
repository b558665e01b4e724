/*
 * Groups four non-null Strings; expiration stays a String and is not parsed here.
 */
package com.fw.timestore.bean

data class OssToken(
        val securityToken: String,
        val accessKeySecret: String,
        val accessKeyId: String,
        val expiration: String
)
