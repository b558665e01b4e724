/*
 * Has the same paged shape as RelationBean, but its records list carries MyRewardBean entries;
 * every field may be null.
 */
package com.fw.timestore.ui.property.mine.bean

data class RewardBean(
    val countId: String?,
    val current: Long?,
    val maxLimit: Long?,
    val optimizeCountSql: Boolean?,
    val orders: List<Order>?,
    val pages: Long?,
    val records: List<MyRewardBean>?,
    val searchCount: Boolean?,
    val size: Long?,
    val total: Long?
)
