/*
 * Holds a paged ShieldUser result. Unlike its siblings, it names the Order list order rather than
 * orders and uses MutableList.
 */
package com.fw.timestore.ui.property.mine.bean

data class ShieldBean(
    val countId: String?,

   val current: Long?,

 val maxLimit: Long?,
    val optimizeCountSql: Boolean?,
    val order: MutableList<Order>?,
  val pages: Long?,
    val records: MutableList<ShieldUser>?,
    val searchCount: Boolean?,

val size: Long?,
    val total: Long?
)
