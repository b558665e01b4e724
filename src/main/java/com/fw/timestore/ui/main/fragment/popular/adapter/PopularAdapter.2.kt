package com.fw.timestore.ui.main.fragment.popular.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.thumbImageToOriginalUrl
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.model.PictureSelector
import org.json.JSONObject

// Adapter for the popular list: listener interfaces and the handlers for preview,
// voice speed, voting and photo clicks.
class PopularAdapter(data: MutableList<MainPopularRecordsBean>?) : BaseQuickAdapter<MainPopularRecordsBean, BaseViewHolder>(data), BGANinePhotoLayout.Delegate {

    internal var onVoicePlayListener: OnVoicePlayListener? = null
    private var mOnVoteItemClickListener: OnVoteItemClickListener? = null
    internal var mOnSaveImageListener: OnSaveImageListener? = null


    interface OnVoicePlayListener {
        fun onPlaySpeedClick(position: Int, speed: Float)

        fun onPlayButtonClick(position: Int, speed: Float)

        fun onStartTracking(position: Int, progress: Float)

        fun onProgressChanged(position: Int, progress: Float, byUser: Boolean)

        fun onStopTracking(position: Int, progress: Float)
    }

    interface OnSaveImageListener {
        fun onSave(media: LocalMedia?)
    }


    interface OnVoteItemClickListener {
        fun onVote(bean: MainPopularRecordsBean?, voteId: String?)
        fun onCancelVote(bean: MainPopularRecordsBean?, voteId: String?)
    }

    companion object {

        /**
         * Opens the preview at the first item; with an empty list no preview is shown.
         */
        private fun previewSingle(popularAdapter: PopularAdapter, medias: ArrayList<LocalMedia?>, imgView: View?) {
            val previewModel = PictureSelector.create(popularAdapter.mContext).openPreview()
            previewModel.setImageEngine(GlideEngine.create())
            previewModel.setOnExternalPreviewListener(PreviewListener(popularAdapter))
            if (medias.size > 0) {
                previewModel.forPreview(0, medias, true)
            }
        }

        /**
         * Same as previewSingle, but the preview listener also gets nineList.
         */
        private fun previewWithList(popularAdapter: PopularAdapter, medias: ArrayList<LocalMedia?>, nineList: ArrayList<LocalMedia?>?, imgView: View?) {
            val previewModel = PictureSelector.create(popularAdapter.mContext).openPreview()
            previewModel.setImageEngine(GlideEngine.create())
            previewModel.setOnExternalPreviewListener(PreviewListenerWithList(nineList, popularAdapter))
            if (medias.size > 0) {
                previewModel.forPreview(0, medias, true)
            }
        }

        /**
         * Reads the current speed back from the label text. A text other than the four known
         * values plays at 1x.
         */
        private fun playButtonClick(holder: BaseViewHolder, popularAdapter: PopularAdapter, vi: View?) {
            val position = holder.layoutPosition
            // The label is only read when a listener is set; with none the click does nothing.
            popularAdapter.onVoicePlayListener?.let {
                val tv_speed = holder.getView<TextView>(R.id.tv_audio_speed)
                var speedF = 1f
                when (tv_speed?.text) {
                    "0.5x" ->
                        speedF = 0.5f
                    "1x" ->
                        speedF = 1f
                    "1.5x" ->
                        speedF = 1.5f
                    "2x" ->
                        speedF = 2f
                }
                it.onPlayButtonClick(position, speedF)
            }
        }

        /**
         * The label text is the state of a cycle 0.5x → 1x → 1.5x → 2x → 0.5x. Each step updates
         * item.voiceSpeed, the label and the listener together, so a redrawn row keeps its speed.
         * A label outside the cycle leaves everything as it is.
         */
        private fun speedClick(holder: BaseViewHolder, item: MainPopularRecordsBean, popularAdapter: PopularAdapter, vi: View) {
            val position = holder.layoutPosition
            val tv_speed = holder.getView<TextView>(R.id.tv_audio_speed)
            when (tv_speed?.text) {
                "0.5x" -> {
                    item.voiceSpeed = 1f
                    holder.getView<TextView>(R.id.tv_audio_speed)?.text = "1x"
                    popularAdapter.onVoicePlayListener?.onPlaySpeedClick(position, 1f)
                }
                "1x" -> {
                    item.voiceSpeed = 1.5f
                    holder.getView<TextView>(R.id.tv_audio_speed)?.text = "1.5x"
                    popularAdapter.onVoicePlayListener?.onPlaySpeedClick(position, 1.5f)
                }
                "1.5x" -> {
                    item.voiceSpeed = 2f
                    holder.getView<TextView>(R.id.tv_audio_speed)?.text = "2x"
                    popularAdapter.onVoicePlayListener?.onPlaySpeedClick(position, 2f)
                }
                "2x" -> {
                    item.voiceSpeed = 0.5f
                    holder.getView<TextView>(R.id.tv_audio_speed)?.text = "0.5x"
                    popularAdapter.onVoicePlayListener?.onPlaySpeedClick(position, 0.5f)
                }
            }
        }

        private fun voteClick(holder: BaseViewHolder?, item: MainPopularRecordsBean, popularAdapter: PopularAdapter, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {

            // Without login data or an access token, the login screen opens and no vote is sent.
            val login = SharedPreferenceUtils.getLoginInfo()
            val info = login.data

            if (info == null || info.accessToken == null) {
                if (holder?.itemView?.context != null) {
                    holder.itemView.context.startActivity(Intent(holder.itemView.context, LoginPasswordActivity::class.java))
                }
                return
            }

            // A user who has already voted gets a one-item menu to cancel, shown in red, instead
            // of a new vote.
            if (item.extVO != null && item.extVO!!.isParticipate) {
                BottomMenu.build(IOSStyle.style()).setMenuList(arrayOf(popularAdapter.mContext.resources.getString(R.string.item_popular_vote_cancel)
                )).setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu> {
                    override fun menuItemTextInfo(dialog: BottomMenu, index: Int, menuText: String): TextInfo? {
                        if (index == 0) {
                            return TextInfo().setFontColor(Color.RED)
                        }
                        return null
                    }
                }).setOnMenuItemClickListener { dialog, text, which ->
                    if (item?.extVO != null && item?.extVO?.status == 1) {
                        //此处判断是否已投票，并且投票的优先是用户自己投的，这样才能真正取消
                        item?.extVO?.extVoteVOS?.forEachIndexed { index, extVo ->
                            val userId: Long? = SharedPreferenceUtils.getUserInfo().data?.id
                            // Every option whose userIds holds the current user's id, compared as
                            // a string, is cancelled. This can fire onCancelVote more than once.
                            if (userId != null && extVo.userIds.size > 0) {
                                if (extVo.userIds.contains(userId.toString())) {
                                    popularAdapter.mOnVoteItemClickListener?.onCancelVote(item, extVo.id)
                                }
                            }
                        }
                    } else {
                        if (holder?.itemView?.context != null) {
                            ToastUtils.showToastShort(holder.itemView.context, holder.itemView.context.getString(R.string.vote_is_closed))
                        }
                    }
                    false
                }.setCancelButton(popularAdapter.mContext.resources.getString(R.string.main_cancel)).show()
            } else {
                // Votes are only sent while extVO.status is 1. Any other status shows the
                // closed-vote toast.
                if (item?.extVO != null && item?.extVO?.status == 1) {

                    // Here position is the option index within extVoteVOS, not the list row.
                    item.extVO?.extVoteVOS?.get(position)?.let {
                        popularAdapter.mOnVoteItemClickListener?.onVote(item, it.id)
                    }
                } else {
                    if (holder?.itemView?.context != null) {
                        ToastUtils.showToastShort(holder.itemView.context, holder.itemView.context.getString(R.string.vote_is_closed))
                    }
                }
            }
        }
    }


    override fun onClickNinePhotoItem(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?, liveMap: Map<String, String>) {
        val videoUrlList = ArrayList<LocalMedia?>()
        models?.forEach { item ->
            val realUrl = if (item.startsWith("live")) {
                item.replace("live", "")
            } else {
                item
            }
            // A thumbnail URL is turned into its original URL for the preview.
            val realLocalMedia = LocalMedia.generateHttpAsLocalMedia(thumbImageToOriginalUrl(realUrl))

            if (liveMap.containsKey(realUrl)) {
                val infoStr = liveMap[realUrl]
                if (!infoStr.isNullOrEmpty()) {
                    try {
                        // The JSON needs "width" and "height"; "video" is optional. isLive is set
                        // before those reads, so a failure after it leaves the item marked live
                        // with size unset. The error is logged and the item is still added.
                        var info = JSONObject(infoStr)
                        realLocalMedia.isLive = true
                        if (info.has("video")) {
                            realLocalMedia.liveUrl = info.getString("video")
                        }
                        realLocalMedia.width = info.getInt("width")
                        realLocalMedia.height = info.getInt("height")
                    } catch (e: Exception) {
                        Log.e("apex", "解析失败 ${e.message}")
                    }
                }
            }
            videoUrlList.add(realLocalMedia)
        }

        val previewModel = PictureSelector.create(mContext).openPreview()
        previewModel.setImageEngine(GlideEngine.create())
        previewModel.setOnExternalPreviewListener(object : OnExternalPreviewListener {
            override fun onDelete(context: Context, position: Int, media: LocalMedia) {

            }

            override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                // The saved language is applied again before the menu is built, so its strings
                // match it.
                SharedPreferenceUtils.getLanguage()?.let {
                    LocaleHelper.setLocale(mContext, it)
                }

                BottomMenu.build(IOSStyle.style())
                        ?.setMenuList(arrayOf(mContext.getString(R.string.save_picture)))
                        ?.setCancelButton(mContext.getString(R.string.details_tab_bottom_cancel))
                        ?.setOnMenuItemClickListener { dialog, text, which ->
                            if (which == 0) {
                                mOnSaveImageListener?.onSave(media)
                            }
                            false
                        }?.show()
                return false
            }
        })
        // The preview opens only when position falls inside the built list.
        if (videoUrlList.size > 0 && videoUrlList.size > position) {
            previewModel.forPreview(position, videoUrlList, true)
        }
    }

    private fun getImageLocalMediaList(imageList: List<String>?): ArrayList<LocalMedia?> {
        val list = ArrayList<LocalMedia?>()
        // Null or empty input gives an empty list, never null.
        if (imageList.isNullOrEmpty()) {
            return list
        }
        imageList.forEach {
            list.add(LocalMedia.generateHttpAsLocalMedia(thumbImageToOriginalUrl(it)))
        }
        return list
    }

}
