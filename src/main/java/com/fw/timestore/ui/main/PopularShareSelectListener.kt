/*
 * Turns a conversation picked in the personal-letter dialog into a share of the current post by
 * opening ChatActivity with the post packed as a card. The post is read from the activity's
 * mDetailBean and condensed into a JSON object with a cover image, a caption and 0/1 media flags,
 * which travels as the shareInfo extra. The conversation's id, display name and chat type complete
 * the intent. Whatever was picked, the dialog is closed and the share activity is finished
 * afterwards.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.util.Log
import com.fw.timestore.R
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.IMHelper
import com.hyphenate.chat.EMConversation
import org.json.JSONException
import org.json.JSONObject

class PopularShareSelectListener(
    private val activity: PopularShareActivity,
    private val dialog: SelectPersonalLetterDialog
) : SelectPersonalLetterDialog.OnSelectMemberListener {
    /**
     * A null selection skips building the intent entirely but still reaches the dismiss and finish
     * calls at the end.
     */
    override fun onSelect(selectMember: EMConversation?) {
        selectMember?.let {
            val intent = Intent(activity, ChatActivity::class.java)
            intent.putExtra("shareType", "1")
            activity.mDetailBean?.id?.let {
                intent.putExtra("shareCode", it)
            }

            
            intent.putExtra("isSaveCardMs", true)
            intent.putExtra("cardType", 1)
            try {
                // Each flag ends as 0 or 1; thumb starts as the poster's avatar and is overwritten
                // by the later blocks, so the last valid URL found wins.
                var thumb: String? = ""
                var img = 0
                var video = 0
                var voice = 0

                val jsonObject = JSONObject()
                thumb = if (activity.mDetailBean?.userAvatar.isNullOrEmpty()) "" else activity.mDetailBean?.userAvatar!!
                if (activity?.mDetailBean?.videoImg != null && !activity?.mDetailBean?.videoImg.isNullOrEmpty()) {
                    video = 1
                    // 封面地址可能经过DES加密
                    val videoImg = activity?.mDetailBean?.videoImg.toString()
                    // Only a value that is not already a valid URL is decrypted; if decryption
                    // throws or yields no valid URL, thumb stays the avatar while video remains 1.
                    if (!activity.isValidUrl(videoImg)) {
                        try {
                            val decryptedImg = DesUtils.desDecrypt(videoImg)
                            if (activity.isValidUrl(decryptedImg))
                                thumb = decryptedImg
                        } catch (e: Exception) {
                            Log.e("apex", " 解析异常 " + e.message)
                        }

                    } else {
                        thumb = videoImg
                    }
                }

                // This block runs after the video one, so a valid image URL replaces a video
                // cover; extType 5 takes its image from the first live entry, preferring img over
                // vagueImg.
                if (activity?.mDetailBean?.extType != null && activity.mDetailBean?.extType == 5) {
                    val liveVOList = activity.mDetailBean?.extVO?.extLiveVOS
                    if (liveVOList != null && liveVOList.size >= 1) {
                        img = 1
                        if (activity.isValidUrl(liveVOList[0].img)) {
                            thumb = liveVOList[0].img
                        } else if (activity.isValidUrl(liveVOList[0].vagueImg)) {
                            thumb = liveVOList[0].vagueImg
                        }
                    }
                } else if (!activity?.mDetailBean?.img.isNullOrEmpty()) {
                    // 需要判断是否是url
                    //当只有一张图片时，没有“，”号
                    img = 1
                    val mImgArray: List<String>
                    // Only the first entry counts: for img "a,b", thumb becomes "a" if it is a
                    // valid URL, otherwise it keeps its earlier value.
                    if (activity.mDetailBean?.img?.contains(",")!!) {
                        mImgArray = activity.mDetailBean?.img?.split(",")!!
                        if (activity.isValidUrl(mImgArray[0])) thumb = mImgArray[0]
                    } else {
                        val curImg = activity.mDetailBean?.img
                        if (activity.isValidUrl(curImg!!)) thumb = curImg
                    }
                }

                // voice is set only when the URL is valid, unlike video, which is set for any
                // non-empty cover.
                if (activity?.mDetailBean?.voice != null && !activity.mDetailBean?.voice.isNullOrEmpty()) {
                    if (activity.isValidUrl(activity.mDetailBean?.voice!!))
                        voice = 1
                }

                jsonObject.put("coverImage", thumb)//媒体缩略iamge
                jsonObject.put("shareType", 1)
                // With no text, a caption of nickname, colon and type label is built, checking img
                // before video before voice, so a post with both image and video gets the picture
                // label; with no media, the share_time label needs non-empty shareInfo, else
                // postContent is left out.
                if (activity.mDetailBean?.postContent.isNullOrEmpty()) {
                    if (img == 1)
                        jsonObject.put("postContent", "${activity.mDetailBean?.nickName.toString()}:${activity.getString(R.string.shared_picture)}")
                    else if (video == 1)
                        jsonObject.put("postContent", "${activity.mDetailBean?.nickName.toString()}:${activity.getString(R.string.shared_video)}")
                    else if (voice == 1)
                        jsonObject.put("postContent", "${activity.mDetailBean?.nickName.toString()}:${activity.getString(R.string.shared_voice)}")
                    else {
                        if (activity.mDetailBean?.shareInfo != null) {
                            val shareData = activity.mDetailBean?.shareInfo
                            val hasContent = !(activity.mDetailBean == null || shareData.isNullOrEmpty())
                            if (hasContent)
                                jsonObject.put(
                                    "postContent",
                                    activity.mDetailBean?.nickName.toString() + ':'.toString() + activity.getString(
                                        R.string.share_time
                                    )
                                )
                        }
                    }
                } else
                    jsonObject.put("postContent", activity.mDetailBean?.postContent)

                jsonObject.put("id", activity.mDetailBean?.id)

                jsonObject.put("video", video)
                jsonObject.put("voice", voice)
                jsonObject.put("img", img)

                intent.putExtra("shareInfo", jsonObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            var nickName: String? = null
            // Both branches pass conversationId() as id; only the name lookup differs, user
            // nickname for one-to-one chats and group name otherwise, and either can end up null.
            if (it.type === EMConversation.EMConversationType.Chat) {
                intent.putExtra("id", it.conversationId())
                val user = IMHelper.Companion.get().getUserProvider()?.getUser(it.conversationId())
                nickName = user?.nickName
            } else {
                intent.putExtra("id", it.conversationId())
                val group = IMHelper.Companion.get().getUserProvider()?.getGroup(it.conversationId())
                nickName = group?.groupName
            }
            intent.putExtra("nickName", nickName)
            intent.putExtra("type", if (it.type === EMConversation.EMConversationType.Chat) "chat" else "groupChat")
            activity.startActivity(intent)
        }
        dialog.dismiss()
        activity.finish()
    }
}
