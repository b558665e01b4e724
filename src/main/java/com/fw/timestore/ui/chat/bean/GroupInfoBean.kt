/*
 * Describes a group's members, owner, size limit and its join, invite, mute and visibility
 * settings.
 */
package com.fw.timestore.ui.chat.bean

/**
 * The name field is the only nullable one here, so callers must handle a missing name.
 */
data class GroupInfoBean(
    val affiliations: Affiliations,
    val affiliationsCount: Int,
    val canMemberInviteOthers: Boolean,
    val custom: String,
    val description: String,
    val groupId: String,
    val isMute: Boolean,
    val isPublic: Boolean,
    val maxMembers: Int,
    val name: String?,
    val needApproveToJoin: Boolean,
    val owner: String
)
