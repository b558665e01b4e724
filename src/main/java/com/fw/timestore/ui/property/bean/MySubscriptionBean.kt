/*
 * Record of a subscription's owner, its start and expire time strings, an active flag and a type,
 * all nullable.
 */
package com.fw.timestore.ui.property.bean

data class MySubscriptionBean(
    val active: Boolean?,
    val expireTime: String?,
    val ownerAvatar: String?,
    val ownerName: String?,
    val ownerUid: Long?,
    val startTime: String?,
    val type: Int?
)
