/*
 * Bundles a list of TimeRewardBean records with Order entries and Long counter fields.
 */
package com.fw.timestore.ui.main.bean

import com.fw.timestore.ui.chat.bean.Order

/**
 * Every field is a non-null val, so instances are fixed once built.
 */
data class TimeRewardListBean(
    val countId: String,
    val current: Long,
    val maxLimit: Long,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Long,
    val records: List<TimeRewardBean>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)
