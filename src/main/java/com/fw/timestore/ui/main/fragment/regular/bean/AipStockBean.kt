/*
 * Holds one stock entry's identity, price, fluctuation and share text; implementing Serializable
 * lets Java serialization write and read it whole.
 */
package com.fw.timestore.ui.main.fragment.regular.bean

import java.io.Serializable

data class AipStockBean(
    val code: String,
    val ctime: String,
    val fluctuation: Double,
    val id: Long,
    val logo: String,
    val mtime: String,
    val name: String,
    val price: Double,
    val shareContent: String
): Serializable
