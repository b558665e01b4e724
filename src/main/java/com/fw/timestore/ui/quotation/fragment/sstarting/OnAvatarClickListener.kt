/*
 * Callback fired when an avatar is tapped, with its uid or null.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting

interface OnAvatarClickListener {
    fun onAvatarClick(uid: String?)
}
