/*
 * Callback contract a list row uses to report a follow toggle for a user id.
 */
package com.fw.timestore.ui.property.mine.interfaces

interface OnFansAndFollowerActionListener {
    /**
     * 关注
     */
    fun actionFollowerClick(isFollower: Boolean, uid: String)
}
