package com.fw.timestore.ui.quotation.bean

/*
* 发行人服务
* */
data class IssuerServiceBean(
    val id: Int,
    val issuerId: Int,
    val iserverMgUrl: String,
    val issuerAWord: String,
    val issuerName: String,
    val serverContent: String,
    val serverLanguage: String,
    val serverName: String,
    val serverSeconds: Int,
    val serverType: Int,
    val serverVedioUrl: String
)
