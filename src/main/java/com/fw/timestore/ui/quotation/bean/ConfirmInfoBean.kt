/*
 * Immutable data class of seven required fields, whose generated equals and hashCode compare all
 * of them.
 */
package com.fw.timestore.ui.quotation.bean

data class ConfirmInfoBean(
        val issuerId:Int,
        val issuerServerId:Int,
        val name:String,
        val phone:String,
        val type:String,
        val volume:Int,
        val weChatId:String)
