/*
 * Holds one page of MyInvitedBean records plus paging counters such as current, size, pages and
 * total; every field is nullable.
 */
package com.fw.timestore.ui.property.mine.bean

data class RelationBean(
    val countId: String?,

    val current: Long?,

  val maxLimit: Long?,

 val optimizeCountSql: Boolean?,

   val orders: List<Order>?,

 val pages: Long?,
   val records: List<MyInvitedBean>?,
 val searchCount: Boolean?,

val size: Long?,

  val total: Long?
)
