/*
 * Binds saved drafts into a list, one row per ChatDetailBean whose info field holds a DraftsBean
 * as JSON. For each row, convert first hides every optional media area and clears the two action
 * listeners, then decodes the draft and turns back on only what it carries: text, video cover,
 * image grid, voice length and a share card whose panel is picked by shareType. Delete and retry
 * taps go to the OnItemClickOperationListener set by the host. Tapping a grid image runs
 * onClickNinePhotoItem, which reads back the "live" prefix and the JSON map that convert stored
 * for live items to build a full-screen preview.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.property.bean.DraftsBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.isGifByUrl
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.thumbImageToOriginalUrl
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.visible
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.model.PictureSelector

import org.json.JSONObject

/**
 * Row adapter for drafts that also acts as the BGANinePhotoLayout delegate, so every grid it fills
 * sends image taps back to onClickNinePhotoItem here.
 */
class DraftsListAdapter : BaseQuickAdapter<ChatDetailBean, BaseViewHolder>(R.layout.item_drafts),
    BGANinePhotoLayout.Delegate {

    /**
     * Stays null until the host calls the setter; until then delete and retry taps still run their
     * click lambdas but do nothing.
     */
    private var listener: OnItemClickOperationListener? = null
    /**
     * Takes effect for taps made after the call, because each click lambda reads the field when it
     * runs, not when the row is bound.
     */
    fun setOnItemClickOperationListener(listener: OnItemClickOperationListener) {
        this.listener = listener
    }

    /**
     * Binds one row. Holders are reused, so every view this method may show is first put back to a
     * known state; anything skipped there can keep the state of the row bound before.
     */
    override fun convert(holder: BaseViewHolder?, item: ChatDetailBean?) {
        holder?.apply {
            // Hides the content text, list, video, audio and image grid before anything else. The
            // branches below only ever make these views visible, so without this reset a reused
            // row would still show media from an earlier draft.
            getView<TextView>(R.id.tv_content)?.gone()
            getView<RecyclerView>(R.id.rv_list)?.gone()
            getView<FrameLayout>(R.id.fl_video)?.gone()
            getView<RelativeLayout>(R.id.rl_audio)?.gone()
            getView<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.gone()
            // Drops the old listeners so a reused row cannot call back with the draft of the row
            // it showed before; new ones are set only once info decodes.
            getView<TextView>(R.id.tv_delete)?.setOnClickListener(null)
            getView<TextView>(R.id.tv_retry)?.setOnClickListener(null)
        }
        // The time is set even when info is missing or cannot be decoded; a null ctime sets null
        // text.
        item?.let {
            holder?.setText(
                com.fw.timestore.R.id.tv_time,
                it.ctime?.let { ctime -> UiUtils.formatDateTimeType5(ctime) }
            )
        }
        // Decodes info with gson(true) into a DraftsBean. When info is null nothing below runs, so
        // tv_is_pay and ll_share_card keep whatever the reused view showed last.
        val bean = item?.info?.let {
            gson(true).fromJson<DraftsBean>(it, object : TypeToken<DraftsBean>() {}.type)
        }
        bean?.let {
            // Delete hands back the whole ChatDetailBean (the inner name bean shadows the draft),
            // while retry below hands back the decoded DraftsBean.
            holder?.getView<TextView>(R.id.tv_delete)?.setOnClickListener {
                item?.let { bean ->
                    listener?.onDelete(bean)
                }
            }
            holder?.getView<TextView>(R.id.tv_retry)?.setOnClickListener {
                listener?.onResend(bean)
            }
            // Only type 1 shows tv_is_pay, and both branches set it because the reset above does
            // not touch this view.
            if (bean.type == 1) {
                holder?.getView<TextView>(R.id.tv_is_pay)?.visible()
            } else {
                holder?.getView<TextView>(R.id.tv_is_pay)?.gone()
            }
            // Empty content leaves tv_content hidden from the reset.
            if (bean.postContent.isNotEmpty()) {
                holder?.getView<TextView>(R.id.tv_content)?.visible()
                holder?.setText(R.id.tv_content, bean.postContent)
            }
            // Shared by the extType 0 and 5 branches; any other extType leaves the grid, video and
            // audio hidden.
            val nineLayout =
                holder?.getView<BGANinePhotoLayout>(R.id.npl_item_moment_photos)
            if (bean.extType == 0) {
                // The cover goes through DesUtils.desDecrypt before it is loaded. If that throws,
                // the error is only logged, and fl_video stays visible with whatever image the
                // reused ImageView already held.
                if (bean.videoImg != null && bean.videoImg.isNotEmpty()) {
                    holder?.getView<FrameLayout>(R.id.fl_video)?.visible()
                    try {
                        holder?.getView<ImageView>(R.id.iv_video)?.setUrlRound(
                            DesUtils.desDecrypt(bean.videoImg)
                        )
                    } catch (e: Exception) {
                        Log.e("apex", " 解析异常 ${e.message}")
                    }
                }
                // Labels are turned off for plain drafts, unlike the extType 5 branch, which turns
                // them on.
                if (bean.img != null && bean.img.isNotEmpty()) {
                    nineLayout?.visible()
                    nineLayout?.setShowLabels(false)
                    val data = arrayListOf<String>()
                    // Example: img "a.jpg,b.jpg" gives the list [a.jpg, b.jpg]; "a.jpg" gives
                    // [a.jpg]. Empty pieces such as the one after a trailing comma are kept as
                    // they are.
                    if (bean.img.contains(",")) {
                        bean.img.split(",").forEach {
                            data.add(it)
                        }
                    } else {
                        data.add(bean.img)
                    }
                    nineLayout?.setData(data)
                    nineLayout?.setDelegate(this)
                } else {
                    nineLayout?.gone()
                }
                // Duration is divided by 1000 before formatting; for example 65000 becomes 65.0,
                // which is passed to convertSecondsToTimeFormat.
                if (bean.voice != null && bean.voice.isNotEmpty()) {
                    holder?.getView<RelativeLayout>(R.id.rl_audio)?.visible()
                    holder?.setText(
                        R.id.tv_audio_time,
                        (bean.duration.toDouble() / 1000).convertSecondsToTimeFormat()
                    )
                }
            } else if (bean.extType == 5) {
                // Hidden first and shown again only when extLiveParams is present, so a draft with
                // no params shows no grid.
                nineLayout?.gone()
                bean.extParam?.extLiveParams?.let {
                    val urlMap = LinkedHashMap<String, String>()
                    val arrays = ArrayList<String>()
                    // Types 0 and 3 are added as plain images. A type 1 GIF is also added as a
                    // plain image. Any other type is left out of the grid entirely.
                    it.forEach {
                        if (it.type == 0 || it.type == 3) {
                            arrays.add(it.img)
                        } else if (it.type == 1) {
                            if (it.img.isGifByUrl()) {
                                arrays.add(it.img)
                            } else {
                                // live items get a "live" prefix; their video data is kept in the map
                                arrays.add("live" + it.img)
                                // The map key is the bare img with no prefix, which is the same
                                // key onClickNinePhotoItem uses after it strips "live". The value
                                // holds video, width, height and type.
                                val jsonObject = JSONObject()
                                jsonObject.put("video", it.video)
                                jsonObject.put("width", it.width)
                                jsonObject.put("height", it.height)
                                jsonObject.put("type", it.type)
                                urlMap.put(it.img, jsonObject.toString())
                            }
                        }
                    }
                    // setLiveMap gives the grid the live data that it later passes back as liveMap
                    // when an image is tapped.
                    nineLayout?.visible()
                    nineLayout?.setShowLabels(true)
                    nineLayout?.setData(arrays)
                    nineLayout?.setLiveMap(urlMap)
                    nineLayout?.setDelegate(this)
                }
                // Same voice handling as for extType 0: milliseconds are divided by 1000 before
                // formatting.
                if (bean.voice != null && bean.voice.isNotEmpty()) {
                    holder?.getView<RelativeLayout>(R.id.rl_audio)?.visible()
                    holder?.setText(
                        R.id.tv_audio_time,
                        (bean.duration.toDouble() / 1000).convertSecondsToTimeFormat()
                    )
                }
            }
            // A missing or empty shareInfo hides the whole card in the final else.
            if (bean.shareInfo != null && bean.shareInfo.isNotEmpty()) {
                holder?.getView<LinearLayout>(R.id.ll_share_card)?.visible()
                // shareInfo is a second JSON document inside the draft. If it decodes to null, the
                // cover is skipped and the when falls to else, which hides the card.
                val shareBean = gson(true).fromJson<ShareInfoBean>(
                    bean.shareInfo,
                    object : TypeToken<ShareInfoBean>() {}.type
                )
                shareBean?.let { bean ->
                    bean.coverImage?.let { image ->
                        if (image.isNotEmpty()) {
                            // Video covers (.mp4 or video/snapshot in the string) are passed
                            // whole. Other covers use only the first comma-separated entry; for
                            // example "x.png,y.png" loads x.png. 4 is passed as the second
                            // argument in both cases.
                            if (image.contains(".mp4") || image.contains("video/snapshot")) {
                                holder?.getView<ImageView>(R.id.iv_share_card)?.setUrlRound(
                                    image, 4
                                )
                            } else {
                                var url = ""
                                if (image.contains(",")) {
                                    url = image.split(",")[0]
                                } else {
                                    url = image
                                }
                                holder?.getView<ImageView>(R.id.iv_share_card)?.setUrlRound(
                                    url, 4
                                )
                            }
                        }
                    }
                }
                // Each case shows exactly one of the six panels and hides the other five, so a
                // reused row never shows two panels. An unknown type hides the whole card.
                when (shareBean?.shareType) {
                    "1" -> {
                        holder?.getView<TextView>(R.id.tv_share_card)?.visible()
                        holder?.getView<ConstraintLayout>(R.id.cl_auction)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_ticket)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_subscribe)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_server)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_regular)?.gone()
                        holder?.setText(R.id.tv_share_card, shareBean?.postContent)
                    }

                    "2" -> {
                        holder?.getView<TextView>(R.id.tv_share_card)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_auction)?.visible()
                        holder?.getView<ConstraintLayout>(R.id.cl_ticket)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_subscribe)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_server)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_regular)?.gone()
                        // The text is "<start_shooting formatted with price and unit> | <lots_name
                        // formatted with name>". A null mContext makes that half render as the
                        // text null.
                        val content = "${
                            mContext?.getString(com.fw.timestore.R.string.start_shooting)?.let {
                                String.format(
                                    it,
                                    shareBean?.symbolPrice,
                                    shareBean?.symbolPriceUnit
                                )
                            }
                        } | ${
                            mContext?.getString(com.fw.timestore.R.string.lots_name)?.let {
                                String.format(
                                    it,
                                    shareBean?.symbolName
                                )
                            }
                        }"
                        holder?.setText(
                            R.id.tv_auction_content, mContext?.let {
                                // The coloured range starts at 0 and ends at price length + unit
                                // length + 1. For example, price "100" and unit "U" give
                                // IntRange(0, 5), no matter how the start_shooting format arranges
                                // the text.
                                content.toColorSpan(
                                    IntRange(
                                        0,
                                        (shareBean?.symbolPrice?.length ?: 0) + (shareBean?.symbolPriceUnit?.length ?: 0) + 1
                                    ), it.getColor(com.fw.timestore.R.color.orange_ff4c00)
                                )
                            }
                        )
                        // The auction line puts userName into the launched_an_auction format
                        // string.
                        holder?.setText(
                            R.id.tv_auction_person,
                            mContext?.getString(com.fw.timestore.R.string.launched_an_auction)?.let {
                                String.format(
                                    it,
                                    shareBean?.userName
                                )
                            }
                        )
                    }

                    "3" -> {
                        holder?.getView<TextView>(R.id.tv_share_card)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_auction)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_ticket)?.visible()
                        holder?.getView<ConstraintLayout>(R.id.cl_subscribe)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_server)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_regular)?.gone()
                        holder?.setText(R.id.tv_ticket_name, shareBean?.issuerName)
                        // issuerLastPrice is passed through scaleNumberStr with 6; a null price
                        // sets null text. Unlike the other cases, tv_price_unit calls
                        // mContext.getString without a null check.
                        holder?.setText(
                            R.id.tv_price,
                            shareBean?.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }
                        )
                        holder?.setText(
                            R.id.tv_price_unit,
                            mContext.getString(com.fw.timestore.R.string.u_s)
                        )
                        // upDownRate is shown exactly as it arrives in the share JSON.
                        holder?.setText(R.id.tv_price_limit, shareBean?.upDownRate)
                    }

                    "4" -> {
                        holder?.getView<TextView>(R.id.tv_share_card)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_auction)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_ticket)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_subscribe)?.visible()
                        holder?.getView<ConstraintLayout>(R.id.cl_server)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_regular)?.gone()
                        holder?.setText(R.id.tv_subscribe_name, shareBean?.issuerName)
                        // 0 and null use the issue_price and circulation labels; 1 uses the
                        // add_issue_price and add_circulation labels. Any other value sets neither
                        // text, so both keep what the reused row last showed.
                        when (shareBean?.issueType) {
                            0 -> {
                                holder?.setText(
                                    R.id.tv_subscribe_price,
                                    "${mContext?.getString(com.fw.timestore.R.string.issue_price)}: ${shareBean?.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${
                                        mContext?.getString(
                                            com.fw.timestore.R.string.u_s
                                        )
                                    }"
                                )
                                holder?.setText(
                                    R.id.tv_subscribe_total,
                                    "${mContext?.getString(com.fw.timestore.R.string.circulation)}: ${shareBean?.issuerTotalSupply} ${
                                        mContext?.getString(
                                            com.fw.timestore.R.string.second
                                        )
                                    }"
                                )
                            }

                            1 -> {
                                holder?.setText(
                                    R.id.tv_subscribe_price,
                                    "${mContext?.getString(com.fw.timestore.R.string.add_issue_price)}: ${shareBean?.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${
                                        mContext?.getString(
                                            com.fw.timestore.R.string.u_s
                                        )
                                    }"
                                )
                                holder?.setText(
                                    R.id.tv_subscribe_total,
                                    "${mContext?.getString(com.fw.timestore.R.string.add_circulation)}: ${shareBean?.issuerTotalSupply} ${
                                        mContext?.getString(
                                            com.fw.timestore.R.string.second
                                        )
                                    }"
                                )
                            }

                            null -> {
                                holder?.setText(
                                    R.id.tv_subscribe_price,
                                    "${mContext?.getString(com.fw.timestore.R.string.issue_price)}: ${shareBean?.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${
                                        mContext?.getString(
                                            com.fw.timestore.R.string.u_s
                                        )
                                    }"
                                )
                                holder?.setText(
                                    R.id.tv_subscribe_total,
                                    "${mContext?.getString(com.fw.timestore.R.string.circulation)}: ${shareBean?.issuerTotalSupply} ${
                                        mContext?.getString(
                                            com.fw.timestore.R.string.second
                                        )
                                    }"
                                )
                            }
                        }

                    }

                    "5" -> {
                        // The service panel shows issuer name, service name and seconds, each
                        // prefixed with a string resource label.
                        holder?.getView<TextView>(R.id.tv_share_card)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_auction)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_ticket)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_subscribe)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_server)?.visible()
                        holder?.getView<ConstraintLayout>(R.id.cl_regular)?.gone()
                        holder?.setText(R.id.tv_issuer_name, shareBean?.issuerName)
                        holder?.setText(
                            R.id.tv_server_name,
                            "${mContext?.getString(com.fw.timestore.R.string.service_name)}: ${shareBean?.serverName}"
                        )
                        holder?.setText(
                            R.id.tv_server_seconds,
                            "${mContext?.getString(com.fw.timestore.R.string.payment_quantity)}: ${shareBean?.serverSeconds} ${
                                mContext?.getString(
                                    com.fw.timestore.R.string.second
                                )
                            }"
                        )
                    }

                    "6" -> {
                        // The regular panel shows only stockContent.
                        holder?.getView<TextView>(R.id.tv_share_card)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_auction)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_ticket)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_subscribe)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_server)?.gone()
                        holder?.getView<ConstraintLayout>(R.id.cl_regular)?.visible()
                        holder?.setText(R.id.tv_regular_content, shareBean?.stockContent)
                    }

                    else -> {
                        // Hides the whole card, including the cover image set above.
                        holder?.getView<LinearLayout>(R.id.ll_share_card)?.gone()
                    }
                }
            } else {
                holder?.getView<LinearLayout>(R.id.ll_share_card)?.gone()
            }
        }
    }

    /**
     * Rebuilds the grid's strings as LocalMedia and opens a preview at the tapped position. It
     * depends on the encoding written in convert: a "live" prefix marks a live item, and its
     * details are stored in liveMap under the bare url.
     */
    override fun onClickNinePhotoItem(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?,
        liveMap: Map<String, String>
    ) {
        val selectList = ArrayList<LocalMedia>()

        models?.forEach {
            var url = it
            // Any url that starts with "live" has the prefix removed, whether or not it has an
            // entry in liveMap.
            if (url.startsWith("live")) {
                url = url.removePrefix("live")
            }
            // The media item is built from thumbImageToOriginalUrl of the stripped url, but the
            // liveMap lookup below uses the stripped url itself, because that is the key convert
            // stored.
            val media = LocalMedia.generateHttpAsLocalMedia(url.thumbImageToOriginalUrl())
            if (liveMap.containsKey(url)) {
                liveMap[url]?.let { json ->
                    if (json.isNotEmpty()) {
                        try {
                            // isLive is set before the fields are read. If width or height is
                            // missing, getInt throws, the error is logged, and the media stays
                            // marked live with only the fields read up to that point.
                            val jsonObject = JSONObject(json)
                            media.isLive = true
                            // liveUrl is set only when the video key is present, while width and
                            // height are always required.
                            if (jsonObject.has("video"))
                                media.liveUrl = jsonObject.getString("video")
                            media.width = jsonObject.getInt("width")
                            media.height = jsonObject.getInt("height")
                        } catch (e: Exception) {
                            Log.e("apex", "解析失败 ${e.message}")
                        }
                    }
                }
            }
            selectList.add(
                media
            )
        }
        // The preview is opened from the adapter's mContext using GlideEngine.
        PictureSelector.create(mContext)
            .openPreview()
            .apply {
                setImageEngine(GlideEngine.create())
                // Deleting inside the preview does nothing, and long-press download returns false.
                setOnExternalPreviewListener(object : OnExternalPreviewListener {
                    override fun onDelete(context: Context, position: Int, media: LocalMedia) {

                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }
                })
                // The tapped position indexes selectList directly, so every model must add exactly
                // one entry; the loop does this, including for entries that fail to parse.
                forPreview(position, selectList, true)
            }
    }

    /**
     * Tapping the expand control of the grid has no effect in this adapter.
     */
    override fun onClickExpand(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?,
        liveMap: Map<String, String>?
    ) {
    }


    /**
     * Inner adapter for single image strings that uses the same "live" prefix as the grid data
     * built in convert.
     */
    inner class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_drafts_image
    ) {
        override fun convert(holder: BaseViewHolder?, item: String?) {
            // GIF is checked first, so a GIF url gets the GIF label. A "live"-prefixed url has the
            // prefix removed before loading and gets the LIVE label. Plain urls call setGone with
            // false; the labelled cases call it with true.
            if (item != null && item.isGifByUrl()) {
                holder?.getView<ImageView>(R.id.iv_img)?.setUrlRound(item)
                holder?.setGone(R.id.tv_live_status, true)
                holder?.setText(R.id.tv_live_status, "GIF")
            } else if (item != null && item.startsWith("live")) {
                holder?.getView<ImageView>(R.id.iv_img)?.setUrlRound(item.removePrefix("live"))
                holder?.setGone(R.id.tv_live_status, true)
                holder?.setText(R.id.tv_live_status, "LIVE")
            } else {
                holder?.getView<ImageView>(R.id.iv_img)?.setUrlRound(item)
                holder?.setGone(R.id.tv_live_status, false)
            }

        }

    }

    /**
     * Callback for the two row actions; the host must set it through
     * setOnItemClickOperationListener for the taps to do anything.
     */
    interface OnItemClickOperationListener {
        /**
         * Receives the decoded draft content, not the list row.
         */
        fun onResend(bean: DraftsBean)
        /**
         * Receives the row's ChatDetailBean, the same object the adapter holds for that position.
         */
        fun onDelete(bean: ChatDetailBean)
    }
}
