package com.fw.timestore.ui.chat.bean

/**
 *衍生品列表项
 */
data class ChatPositionListBean(
    val availableVolume: Double,
    val cost: Double,
    val exerciseVolume: Double,
    val holdVolume: Double,
    val issuerAvatar: String,
    val issuerId: Int,
    val issuerTotalCirculation: Long,
    val issuerTotalSupply: Double,
    val issuerUnlock: Long,
    val latest: Double,
    val lockStatus: Int,
    val marketCap: String,
    val modeType: Int,
    val name: String,
    val owner: Int,
    val pnl: Double,
    val positionId: String,
    val roe: String,
    val top: Int,
    val totalCirculation: Long,
    val totalSupply: Long,
    val unit: String,
    val userId: String,
    var isChecked:Boolean,//list中是否选中标识
    )
