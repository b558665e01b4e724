/*
 * Bundles a uid, an Int code, a Long time and a Boolean flag immutably.
 */
package com.fw.timestore.bean

data class ChatPermissionStatus(
        val uid:String,
        val code:Int,
        val time:Long,
        val isPostStrangerAdd:Boolean
)
