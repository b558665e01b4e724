package com.fw.timestore.ui.chat.bean

/**
 * 消息  type0:文本  1：录音 2：图片 3:视频 4:合并转发 5:分享（名片）
 */
data class ChatCollectBean(
    val sourceTitle: String,//: "string",群名称或者昵称
    val sourceId: String,//: "string",群ID或者个人ID（uid）
    val nickname: String,//: "string",发送消息用户昵称
    val avatarurl: String,//: "string",发送消息用户头像
    val messageId: String,//: "string",消息ID
    val time: Long//消息时间戳 ms
) {
    var text: String? = null//String	是	文字（收藏文字的时候必传）
    var url: String? = null//String	否	链接（收藏视频、录音、图片的时候必传）
    /**
     * Holds a video Base64 string or a recording length in milliseconds, depending on type.
     */
    var thumbnail: String? = null//String	是	视频Base64（收藏视频的时候必传）、录音录制时间(毫秒)（收藏录音的时候必传）
    var duration: String? = null//String	是	视频时长（收藏视频的时候必传）
    /**
     * Nullable, but expected to be 0 to 5 as listed above.
     */
    var type: Int? = null//Int	是	消息  type0:文本  1：录音 2：图片 3:视频 4:合并转发 5:分享（名片）
    var record_info: String? = null//String	是	麦片记录信息，由分享记录接口获取
    var record_id: String? = null//String	是	麦片id,id,字段
    var total: String? = null//总人数
    var shareInfo: String? = null// 分享信息，25字以内
}
