/*
 * Binds feed posts of type MainPopularRecordsBean into rows of item_popular_new, and convert draws
 * each row in full. A row can hold the author header and counters, post text cut to a preview with
 * clickable "more" and symbol spans, and paywall wording. It can also hold images, live photos,
 * voice and video, a nested vote list, a share card with small line charts, and badges shown only
 * to the author. The host screen supplies callbacks through the setters for voting, voice
 * playback, image saving and chart data; convert calls the chart-data callback synchronously while
 * binding and draws whatever entries it returns. Clickable spans are cached in adapter-wide lists
 * keyed by post id or symbol, and setting currentPlayingPosition rebinds the previous and the new
 * playing rows. The companion object holds the click handlers for previews, play, speed and
 * voting, and each takes the adapter as an argument to reach its context and listeners.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.manager.CountdownManager
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.AllClickableSpan
import com.fw.timestore.ui.main.CrclClickableSpan
import com.fw.timestore.ui.main.bean.AuctionSymbolBean
import com.fw.timestore.ui.main.bean.ExtLiveVOS
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.user.bean.TimeChartBean
import com.fw.timestore.utils.DataUtils
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.WebLinkUtils
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.utils.formatTimeFeature
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.isGifByUrl
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.setTradeCircle
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.thumbImageToOriginalUrl
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.toThumbImageUrl
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.TsImageView
import com.fw.timestore.widget.rm.com.audiowave.AudioWaveView
import com.fw.timestore.widget.rm.com.audiowave.OnProgressListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.widget.RoundCornerRelativeLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import org.json.JSONObject

/**
 * Adapter over BaseQuickAdapter with a single row layout. It also acts as
 * BGANinePhotoLayout.Delegate, so every nine-grid bound here reports taps to onClickNinePhotoItem
 * and onClickExpand of this same instance.
 */
class PopularAdapter() :
    BaseQuickAdapter<MainPopularRecordsBean, BaseViewHolder>(R.layout.item_popular_new), BGANinePhotoLayout.Delegate {

    /**
     * Convenience constructor that builds an empty adapter through the primary constructor, then
     * hands the initial list to setNewData.
     */
    constructor(data: MutableList<MainPopularRecordsBean>?) : this() {
        setNewData(data)
    }

    /**
     * Used only when binding rows of type 1 or 2 whose endPayTime is non-zero. A formatTimePayTime
     * result of "-1" is treated as the signal to hide the pay-time row.
     */
    private val countdownManager: CountdownManager = CountdownManager()
    /**
     * Read by voteClick in the companion object through the adapter reference. While it is null,
     * vote and cancel choices still run but nothing is reported to the host.
     */
    private var mOnVoteItemClickListener: OnVoteItemClickListener? = null

    // 定义一个接口
    interface OnVoteItemClickListener {
        fun onVote(bean: MainPopularRecordsBean, voteId: String)
        fun onCancelVote(bean: MainPopularRecordsBean, voteId: String)
    }

    /*
     *  是否显示置顶
     *  */
    private var setShowPinned: Boolean = false

    private var ivVoice: ImageView? = null

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Internal rather than private so the companion helpers playButtonClick and speedClick can
     * call it through the adapter they receive. It is set via setOnVoicePlayListener.
     */
    internal var onVoicePlayListener: OnVoicePlayListener? = null
    private val handler = Handler(Looper.getMainLooper())
    var isPause = false

    // 设置当前正在播放的位置
    var currentPlayingPosition = -1
        set(value) {
            // The setter keeps the old value, stores the new one, then asks the list to rebind
            // both rows. Each rebind lets convert compare the row's layoutPosition with this field
            // and switch its play icon and waveform state. A negative value means nothing is
            // playing and is never passed to notifyItemChanged. Example: changing 3 to 5 rebinds
            // rows 3 and 5; changing 5 to -1 rebinds only row 5.
            val lastPlayingPosition = field
            field = value
            if (lastPlayingPosition >= 0) {
                notifyItemChanged(lastPlayingPosition)
            }
            if (value >= 0) {
                notifyItemChanged(value)
            }
        }
    private var pbVoice: ProgressBar? = null


    // 定义监听器接口
    interface OnVoicePlayListener {
        /**
         * The waveform callbacks pass the holder's adapterPosition, while the play and speed
         * callbacks pass its layoutPosition. Progress values come straight from AudioWaveView.
         */
        fun onStartTracking(position: Int, progress: Float)
        fun onStopTracking(position: Int, progress: Float)
        fun onProgressChanged(position: Int, progress: Float, byUser: Boolean)
        fun onPlaySpeedClick(position: Int, speed: Float)
        fun onPlayButtonClick(position: Int, speed: Float)
    }

    /**
     * Reset to 0f each time the row at currentPlayingPosition is bound; no other code in this
     * class reads or writes it.
     */
    var voiceProgess: Float = 0f

    /**
     * Called from the long-press menu of the nine-grid preview when its first (save picture) item
     * is chosen. The host decides how to store the media.
     */
    var mOnSaveImageListener: OnSaveImageListener? = null

    interface OnSaveImageListener {
        fun onSave(media: LocalMedia)
    }

    /**
     * Queried during convert for share types 7 and 8 only, on the thread that binds rows, so
     * onLoad has to return at once with entries it already holds. A null result hides the chart.
     */
    private var onLoadTradeKlineDataListener: OnLoadTradeKlineDataListener? = null

    /**
     * type is 0 for a trade share card (shareType "7") and 1 for an option share card ("8").
     * position is the holder's layoutPosition at bind time.
     */
    interface OnLoadTradeKlineDataListener {
        fun onLoad(
            bean: MainPopularRecordsBean,
            symbol: String,
            type: Int,
            position: Int,
        ): List<Entry>?
    }

    /**
     * Defaults to true; while false, the iv_competition avatar stays hidden for every row.
     */
    private var showHyper: Boolean = true

    /**
     * Holds one AllClickableSpan per post id, found by a linear firstOrNull on id, so rebinding
     * the same post reuses its span instead of creating another. Entries are added here but never
     * removed.
     */
    private val allClickSpanList: MutableList<AllClickableSpan> = mutableListOf() // 全文span 缓存


    // 存放已经创建好的 ClickSpan 对象
    private val crclClickSpanList: MutableList<CrclClickableSpan> = mutableListOf()

    /**
     * Highlight token made of "$" followed by the share symbol, written only when the parsed share
     * type is 7, 8 or 9. The field keeps its value from one bind to the next. Every read first
     * checks that the current post has one of those share types, so only a value written during
     * the current bind is used.
     */
    private var shareTradeContent: String = ""

    /**
     * Binds one post in a fixed order. It fills the header and counters, the post text, the
     * paid-count and reward labels, and the paywall overlay. Then comes media chosen by extType (0
     * for images, voice and video, 5 for live photos, 1 for a vote), the like and collect icons,
     * and the share card chosen by shareType. It ends with the author badges, pinned marker, icon
     * strip and pay-time row. Holders are recycled, so most branches set both the shown and the
     * hidden state of each view. helper is nullable, so every access goes through ?. and a null
     * helper binds nothing.
     */
    override fun convert(helper: BaseViewHolder?, bean: MainPopularRecordsBean) {
        val ivAdver = helper?.getView<ImageView>(R.id.iv_adver)
        val llPayTime = helper?.getView<LinearLayout>(R.id.ll_pay_time)
        val tvPayTime = helper?.getView<TextView>(R.id.tv_pay_time)
        val llLocal = helper?.getView<LinearLayout>(R.id.ll_local)
        val tvLocal = helper?.getView<TextView>(R.id.tv_local)
        // Both rows start hidden on every bind. ll_pay_time is shown again near the end only for
        // paid post types, while ll_local stays hidden for every row in this method.
        llPayTime?.visibility = View.GONE
        llLocal?.visibility = View.GONE
        ivAdver?.let { it.setUrlCircle(bean?.userAvatar) }

        // Counters show an empty string instead of 0. Null forwards, likes or views count as zero,
        // but comments is read with !! and must be non-null. The time string goes through
        // TSDateUtils.getTimeShowByRules with the row context.
        helper?.setText(R.id.tv_name, bean?.nickName)?.setText(
            R.id.tv_time, bean?.ctimeStr?.let { TSDateUtils.getTimeShowByRules(it, mContext) }
        )
            ?.setText(R.id.tv_comment_num, if (bean?.comments!! > 0) bean.comments.toString() else "")
            ?.setText(R.id.tv_trans_num, if ((bean.forwards ?: 0) > 0) bean.forwards.toString() else "")
            ?.setText(R.id.tv_like_num, if ((bean.liked ?: 0) > 0) bean.liked.toString() else "")
            ?.setText(R.id.tv_view_num, if ((bean.views ?: 0L) > 0L) bean.views.toString() else "")

        // Empty or null text hides tv_content; in this holder, setGone with false means GONE and
        // true means VISIBLE.
        if (bean?.postContent.isNullOrEmpty()) {
            helper?.setGone(R.id.tv_content, false)
        } else {
            // Only posts without share JSON get the auction-link scan. setShareInfo may strip a
            // recognized auction URL from the text and write share JSON into bean.shareInfo. Later
            // binds of the same bean then skip this scan, and the share-card section below already
            // sees the card.
            var postContent = bean?.postContent!!.trim().toString()
            if (bean.shareInfo == null || bean.shareInfo?.isNotEmpty() != true) {
                postContent = setShareInfo(postContent, bean)
            }
            // The text can become empty here when it held only a stripped auction link, and then
            // the view is hidden.
            if (postContent.isNotEmpty()) {
                helper?.setGone(R.id.tv_content, true)
                // Splits on LF or CRLF; the number of lines decides which of the three preview
                // layouts is used.
                val postContentArray = postContent.split("(\r?\n)".toRegex())
                val postContentLength = postContentArray.size
                // Parsed from the JSON string on every bind. It is null when the post has no share
                // data, and then none of the symbol branches below can match.
                val shareInfoBean: ShareInfoBean? = bean.shareInfo?.let {
                    gson(true).fromJson<ShareInfoBean>(it, object : TypeToken<ShareInfoBean>() {}.type)
                }
                // Types 7, 8 and 9 all highlight the same token, "$" plus symbol, even though
                // types 8 and 9 key their click spans by apiSymbol.
                if (shareInfoBean?.shareType.equals("7")) {
                    shareTradeContent = "$${shareInfoBean?.symbol}"
                }
                if (shareInfoBean?.shareType.equals("8")) {
                    shareTradeContent = "$${shareInfoBean?.symbol}"
                }
                if (shareInfoBean?.shareType.equals("9")) {
                    shareTradeContent = "$${shareInfoBean?.symbol}"
                }
                // With four or more lines, the first four are joined with a trailing newline, cut
                // to 50 characters when longer, and the "more" string is appended. Example: lines
                // "a", "b", "c", "d", "e" give "a\nb\nc\nd\n" (8 characters) plus the suffix;
                // lines five onward never appear in the preview.
                if (postContentLength >= 4) {
                    var sctDefaultTextView =
                        "${postContentArray[0]}\n${postContentArray[1]}\n${postContentArray[2]}\n${postContentArray[3]}\n"
                    sctDefaultTextView =
                        if (sctDefaultTextView.length < 50) {
                            "$sctDefaultTextView${mContext.resources.getString(R.string.user_info_item_content_more)}"
                        } else {
                            "${sctDefaultTextView.substring(0, 50)}${mContext.resources.getString(R.string.user_info_item_content_more)}"
                        }
                    var colorDefaultSstbTextView: SpannableString? = null
                    // Colors only the trailing "more" suffix red. Its start is the total length
                    // minus the suffix length, so the range fits whatever language the string
                    // resource is in.
                    colorDefaultSstbTextView = sctDefaultTextView.toColorSpan(
                        sctDefaultTextView.length - mContext.getString(R.string.user_info_item_content_more).length..sctDefaultTextView.length,
                        mContext.resources.getColor(R.color.red_ff4c00)
                    )
                    // Reuses the cached span for this post id, or creates and caches one. With a
                    // null id no span exists, and null is handed to safeSetSpan.
                    var clickableSpan: AllClickableSpan? =
                        allClickSpanList.firstOrNull { it.id == bean.id }
                    if (clickableSpan == null) {
                        bean.id?.let { id ->
                            clickableSpan = AllClickableSpan(mContext, id)
                            clickableSpan?.let {
                                allClickSpanList.add(it)
                            }
                        }
                    }
                    // Makes the "more" suffix clickable with the per-post span, over the same
                    // start and end as the red color.
                    safeSetSpan(
                        colorDefaultSstbTextView,
                        clickableSpan,
                        sctDefaultTextView.length - mContext.getString(R.string.user_info_item_content_more).length,
                        sctDefaultTextView.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // A symbol is highlighted only when its token appears inside the cut preview.
                    // indexOf finds the first occurrence, so only that one gets the blue color and
                    // the CrclClickableSpan. When no branch matches, the preview keeps just the
                    // red suffix.
                    when {
                        shareInfoBean?.shareType == "7" &&
                                sctDefaultTextView.contains(shareTradeContent) -> {
                            // 查找是否已经存在一个 ClickSpan 对象
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == shareInfoBean.symbol }
                            // The type 7 span is looked up and created by symbol, so every post
                            // sharing that symbol shares one span object.
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                shareInfoBean?.symbol?.let { symbol ->
                                    existingClickSpan = CrclClickableSpan(mContext, symbol)
                                    existingClickSpan?.let {
                                        crclClickSpanList.add(it)
                                    }
                                }
                            }
                            // index cannot be -1 here, because the when condition already required
                            // contains(shareTradeContent).
                            val index = sctDefaultTextView.indexOf(shareTradeContent)

                            // 将颜色应用于特定子字符串
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                ForegroundColorSpan(mContext.resources.getColor(R.color.blue_429af1)),
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 应用 ClickSpan
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper?.setText(R.id.tv_content, colorDefaultSstbTextView)
                        }

                        // For type 8 the cache key is apiSymbol when it is non-empty, and symbol
                        // otherwise. Lookup and creation use the same rule, so a second bind finds
                        // the span created by the first.
                        shareInfoBean?.shareType == "8" &&
                                sctDefaultTextView.contains(shareTradeContent) -> {
                            // 查找是否已经存在一个 ClickSpan 对象
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == (if (shareInfoBean.apiSymbol?.isNotEmpty() == true) shareInfoBean.apiSymbol else shareInfoBean.symbol) }
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                (if (shareInfoBean?.apiSymbol != null && shareInfoBean.apiSymbol?.isNotEmpty() == true) {
                                    shareInfoBean.apiSymbol?.let { symbol ->
                                        CrclClickableSpan(mContext, symbol)
                                    }
                                } else {
                                    shareInfoBean?.symbol?.let { symbol ->
                                        CrclClickableSpan(mContext, symbol)
                                    }
                                })?.let {
                                    existingClickSpan = it
                                    crclClickSpanList.add(it)
                                }

                            }
                            val index = sctDefaultTextView.indexOf(shareTradeContent)

                            // 将颜色应用于特定子字符串
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                ForegroundColorSpan(mContext.resources.getColor(R.color.blue_429af1)),
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 应用 ClickSpan
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper?.setText(R.id.tv_content, colorDefaultSstbTextView)
                        }

                        // Type 9 keys its span only by apiSymbol; when apiSymbol is null, no span
                        // is created or cached.
                        shareInfoBean?.shareType == "9" &&
                                sctDefaultTextView.contains(shareTradeContent) -> {
                            // 查找是否已经存在一个 ClickSpan 对象
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == shareInfoBean.apiSymbol }
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                shareInfoBean?.apiSymbol?.let { apiSymbol ->
                                    existingClickSpan = CrclClickableSpan(mContext, apiSymbol)
                                    existingClickSpan?.let {
                                        crclClickSpanList.add(it)
                                    }
                                }
                            }
                            val index = sctDefaultTextView.indexOf(shareTradeContent)

                            // 将颜色应用于特定子字符串
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                ForegroundColorSpan(mContext.resources.getColor(R.color.blue_429af1)),
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 应用 ClickSpan
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper?.setText(R.id.tv_content, colorDefaultSstbTextView)
                        }
                    }
                    // Sets the preview unconditionally after the when, so the text with the red
                    // suffix is shown even when no symbol branch ran. The calls inside the
                    // branches pass this same object.
                    helper?.setText(R.id.tv_content, colorDefaultSstbTextView)
                } else if (postContent.length >= 50) {
                    var sctDefaultTextView = postContent.substring(0, 50)
                    sctDefaultTextView += mContext.resources.getString(R.string.user_info_item_content_more)
                    var colorDefaultSstbTextView: SpannableString? = null
                    colorDefaultSstbTextView = sctDefaultTextView.toColorSpan(
                        sctDefaultTextView.length - mContext.getString(R.string.user_info_item_content_more).length..sctDefaultTextView.length,
                        mContext.resources.getColor(R.color.red_ff4c00)
                    )
                    // Same per-post span cache as in the four-line branch.
                    var clickableSpan: AllClickableSpan? =
                        allClickSpanList.firstOrNull { it.id == bean.id }
                    if (clickableSpan == null) {
                        clickableSpan = bean.id?.let { AllClickableSpan(mContext, it) }
                        if (clickableSpan != null) {
                            allClickSpanList.add(clickableSpan)
                        }
                    }
                    safeSetSpan(
                        colorDefaultSstbTextView,
                        clickableSpan,
                        sctDefaultTextView.length - mContext.getString(R.string.user_info_item_content_more).length,
                        sctDefaultTextView.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Same symbol handling as the four-line branch, tested against the
                    // 50-character preview.
                    when {
                        shareInfoBean?.shareType == "7" &&
                                sctDefaultTextView.contains(shareTradeContent) -> {
                            // 查找是否已经存在一个 ClickSpan 对象
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == shareInfoBean.symbol }
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                shareInfoBean?.symbol?.let { symbol ->
                                    existingClickSpan = CrclClickableSpan(mContext, symbol)
                                    existingClickSpan?.let {
                                        crclClickSpanList.add(it)
                                    }
                                }
                            }
                            val index = sctDefaultTextView.indexOf(shareTradeContent)

                            // 将颜色应用于特定子字符串
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                ForegroundColorSpan(mContext.resources.getColor(R.color.blue_429af1)),
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 应用 ClickSpan
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper?.setText(R.id.tv_content, colorDefaultSstbTextView)
                        }

                        shareInfoBean?.shareType == "8" &&
                                sctDefaultTextView.contains(shareTradeContent) -> {
                            // 查找是否已经存在一个 ClickSpan 对象
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == (if (shareInfoBean.apiSymbol?.isNotEmpty() == true) shareInfoBean.apiSymbol else shareInfoBean.symbol) }
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                (if (shareInfoBean?.apiSymbol != null && shareInfoBean.apiSymbol?.isNotEmpty() == true) {
                                    shareInfoBean.apiSymbol?.let { symbol ->
                                        CrclClickableSpan(mContext, symbol)
                                    }
                                } else {
                                    shareInfoBean?.symbol?.let { symbol ->
                                        CrclClickableSpan(mContext, symbol)
                                    }
                                })?.let {
                                    existingClickSpan = it
                                    crclClickSpanList.add(it)
                                }
                            }
                            val index = sctDefaultTextView.indexOf(shareTradeContent)

                            // 将颜色应用于特定子字符串
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                ForegroundColorSpan(mContext.resources.getColor(R.color.blue_429af1)),
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 应用 ClickSpan
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper?.setText(R.id.tv_content, colorDefaultSstbTextView)
                        }

                        shareInfoBean?.shareType == "9" &&
                                sctDefaultTextView.contains(shareTradeContent) -> {
                            // 查找是否已经存在一个 ClickSpan 对象
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == shareInfoBean.apiSymbol }
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                shareInfoBean?.apiSymbol?.let { apiSymbol ->
                                    existingClickSpan = CrclClickableSpan(mContext, apiSymbol)
                                    existingClickSpan?.let {
                                        crclClickSpanList.add(it)
                                    }
                                }
                            }
                            val index = sctDefaultTextView.indexOf(shareTradeContent)

                            // 将颜色应用于特定子字符串
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                ForegroundColorSpan(mContext.resources.getColor(R.color.blue_429af1)),
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 应用 ClickSpan
                            safeSetSpan(
                                colorDefaultSstbTextView,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper?.setText(R.id.tv_content, colorDefaultSstbTextView)
                        }
                    }
                    helper?.setText(R.id.tv_content, colorDefaultSstbTextView)
                } else {
                    // Short text is shown whole, so the token is searched in postContent itself.
                    // In this branch a matching type 7 is colored blue_429af1, while types 8 and 9
                    // are colored red_ff4700. Without a share match, the plain string is set and
                    // no spans apply.
                    when {
                        // 查找是否已经存在一个 ClickSpan 对象
                        shareInfoBean?.shareType == "7" &&
                                postContent.contains(shareTradeContent) -> {
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == shareInfoBean.symbol }
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                existingClickSpan =
                                    shareInfoBean?.symbol?.let { CrclClickableSpan(mContext, it) }
                                existingClickSpan?.let {
                                    crclClickSpanList.add(it)
                                }
                            }
                            // toColorSpan builds a new SpannableString from the full text, and the
                            // click span is added to that same object before it is set.
                            val index = postContent.indexOf(shareTradeContent)
                            // 将颜色应用于特定子字符串
                            val colorString = postContent.toColorSpan(
                                index..index + shareTradeContent.length,
                                mContext.resources.getColor(R.color.blue_429af1)
                            )
                            // 应用 ClickSpan
                            safeSetSpan(
                                colorString,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            helper?.setText(R.id.tv_content, colorString)
                        }

                        shareInfoBean?.shareType == "8" &&
                                postContent.contains(shareTradeContent) -> {
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == (if (shareInfoBean.apiSymbol?.isNotEmpty() == true) shareInfoBean.apiSymbol else shareInfoBean.symbol) }
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                existingClickSpan =
                                    if (shareInfoBean?.apiSymbol != null && shareInfoBean.apiSymbol?.isNotEmpty() == true) {
                                        shareInfoBean.apiSymbol?.let { symbol ->
                                            CrclClickableSpan(mContext, symbol)
                                        }
                                    } else {
                                        shareInfoBean?.symbol?.let { symbol ->
                                            CrclClickableSpan(mContext, symbol)
                                        }
                                    }
                                existingClickSpan?.let {
                                    crclClickSpanList.add(it)
                                }
                            }
                            val index = postContent.indexOf(shareTradeContent)
                            // 将颜色应用于特定子字符串
                            val colorString = postContent.toColorSpan(
                                index..index + shareTradeContent.length,
                                mContext.resources.getColor(R.color.red_ff4700)
                            )

                            // 应用 ClickSpan
                            safeSetSpan(
                                colorString,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper?.setText(R.id.tv_content, colorString)
                        }

                        shareInfoBean?.shareType == "9" &&
                                postContent.contains(shareTradeContent) -> {
                            var existingClickSpan =
                                crclClickSpanList.firstOrNull { it.id == shareInfoBean.apiSymbol }
                            if (existingClickSpan == null) {
                                // 如果不存在，则创建一个新的 ClickSpan 对象
                                existingClickSpan =
                                    shareInfoBean?.apiSymbol?.let { apiSymbol ->
                                        CrclClickableSpan(mContext, apiSymbol)
                                    }
                                existingClickSpan?.let {
                                    crclClickSpanList.add(it)
                                }
                            }
                            val index = postContent.indexOf(shareTradeContent)
                            // 将颜色应用于特定子字符串
                            val colorString = postContent.toColorSpan(
                                index..index + shareTradeContent.length,
                                mContext.resources.getColor(R.color.red_ff4700)
                            )

                            // 应用 ClickSpan
                            safeSetSpan(
                                colorString,
                                existingClickSpan,
                                index,
                                index + shareTradeContent.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            helper?.setText(R.id.tv_content, colorString)
                        }

                        else -> helper?.setText(R.id.tv_content, postContent)
                    }

                }
                // Links are searched in bean.postContent, not in the trimmed local copy. A URL
                // that setShareInfo removed from the displayed text can therefore still be the
                // first match here.
                val matches =
                    "((https?|ftp|file)://|www\\.|ftp\\.)([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?".toRegex()
                        .findAll(bean.postContent!!)
                        .map { it.value }
                        .toList()
                // With a link, only the first match is handed to WebLinkUtils.interceptHyperLink
                // together with the text view. Without one, taps on tv_content go to the adapter's
                // child-click listener.
                if (matches.isNotEmpty()) {
                    val match = matches[0]
                    helper?.getView<TextView>(R.id.tv_content)?.let {
                        WebLinkUtils().interceptHyperLink(
                            it,
                            mContext,
                            match
                        )
                    }
                } else {
                    helper?.addOnClickListener(R.id.tv_content)
                }
            } else {
                helper?.setGone(R.id.tv_content, false)
            }
        }

        helper?.addOnClickListener(R.id.tv_pay_num)
        // Post type 0 hides the collect-fee label and shows the paid count only when it is above
        // zero. Any other type shows the collect-fee label and shows the paid count whenever it is
        // non-null, zero included.
        val b = bean?.type == 0
        if (b) {
            helper?.setGone(R.id.tv_collect_fee, false)
            helper?.setGone(R.id.tv_pay_num, false)
            bean?.pays?.let {
                if (it > 0) {
                    helper?.setGone(R.id.tv_pay_num, true)
                    // The count is wrapped in a font tag and rendered through Html.fromHtml, so
                    // only the number is colored. Example: pays 12 inserts 12, wrapped in a font
                    // tag with that color, into the _pay_num format.
                    val string = mContext.getString(R.string._pay_num)
                    val s = String.format(
                        string,
                        "<font color='#FF4C00'>$it</font>"
                    )
                    helper?.setText(R.id.tv_pay_num, Html.fromHtml(s))
                } else {
                    helper?.setGone(R.id.tv_pay_num, false)
                }
            }
        } else {
            helper?.setGone(R.id.tv_collect_fee, true)
            bean?.pays?.let {
                helper?.setGone(R.id.tv_pay_num, true)
                val string = mContext.getString(R.string._pay_num)
                val s = String.format(
                    string,
                    "<font color='#FF4C00'>$it</font>"
                )
                helper?.setText(R.id.tv_pay_num, Html.fromHtml(s))
            }

        }

        helper?.addOnClickListener(R.id.tv_reward_num)
        // Shown only for a positive total. The total is formatted by
        // NumberChangeUitls.scaleNumberStr with 5 as its scale argument and colored with the same
        // font-tag approach.
        if (bean?.rewardTotalAmount != null && bean.rewardTotalAmount!! > 0) {
            helper?.setGone(R.id.tv_reward_num, true)
            val string = mContext.getString(R.string._appreciation_quantity)
            val s = String.format(
                string, "<font color='#FF4C00'>${
                    NumberChangeUitls.scaleNumberStr(
                        bean.rewardTotalAmount!!.toDouble(),
                        5
                    )
                }</font>"
            )
            helper?.setText(R.id.tv_reward_num, Html.fromHtml(s))
        } else {
            helper?.setGone(R.id.tv_reward_num, false)
        }

        // Posts with ipo == 1 show the state label and the kline entry. The label text depends on
        // whether UiUtils.isTsIssuerId accepts the issuer id.
        if (bean?.ipo == 1) {
            helper?.setGone(R.id.tv_state, true)
            helper?.setGone(R.id.iv_into_kline, true)
            if (UiUtils.isTsIssuerId(bean.issuerId?.toLong())) {
                helper?.setText(R.id.tv_state, mContext?.getString(R.string.item_popular_already_ipo_ts))
            } else {
                helper?.setText(R.id.tv_state, mContext?.getString(R.string.item_popular_already_ipo_time))
            }
        } else {
            helper?.setGone(R.id.tv_state, false)
            helper?.setGone(R.id.iv_into_kline, false)
        }

        helper?.addOnClickListener(R.id.iv_into_kline)

        // iv_close is shown only when the post has a non-empty twitter value.
        if (bean?.twitter.isNullOrEmpty()) {
            helper?.setGone(R.id.iv_close, false)
        } else {
            helper?.setGone(R.id.iv_close, true)
        }

        helper?.addOnClickListener(R.id.iv_close)

        // 付费墙
        if (bean?.uid == SharedPreferenceUtils.getUserInfo()?.data?.id?.toString()) {
            // The author never sees the paywall overlay on their own post.
            helper?.setGone(R.id.rl_need_pay, false)
        } else {
            // For other viewers, a post of type 0 or with payStatus 1 gets no overlay. Otherwise
            // the overlay is shown and tvPayTime explains how to unlock the post.
            val b = bean?.type == 0
            if (b || bean?.payStatus == 1) {
                helper?.setGone(R.id.rl_need_pay, false)
            } else {
                helper?.setGone(R.id.rl_need_pay, true)
                //  ipo付费墙
                if (bean?.ipo == 1) {
                    // IPO posts consult issuer rules in a fixed priority: the SECONDS rule, else
                    // USDT, else USDC, and only the first rule found is used. An oncePayStatus of
                    // 1 yields a "pay amount unit" line; any other value yields the become-VIP
                    // text. Example: rules USDT (oncePayStatus 1) and SECONDS (oncePayStatus 0)
                    // give the become-VIP text, because SECONDS wins by priority. A null or empty
                    // list also gives the become-VIP text.
                    val issuerPaymentRuleVO = bean.issuerPaymentRuleVOS
                    if (issuerPaymentRuleVO != null) {
                        if (issuerPaymentRuleVO.isNotEmpty()) {
                            val item = issuerPaymentRuleVO.firstOrNull { it.currency == "SECONDS" }
                            if (item != null) {
                                if (item.oncePayStatus == 1) {   // 付费墙
                                    // The amount goes through StringUtils.stringToIntegerStr, and
                                    // the unit string depends on whether the issuer id is the TS
                                    // issuer.
                                    helper?.setText(
                                        R.id.tvPayTime,
                                        mContext.resources.getString(R.string.item_popular_pay) + StringUtils.stringToIntegerStr(item.oncePayAmount) + mContext.resources.getString(
                                            if (UiUtils.isTsIssuerId(bean.issuerId?.toLong())) {
                                                R.string.item_popular_pay_ts
                                            } else {
                                                R.string.item_popular_pay_second
                                            }
                                        )
                                    )
                                } else {  // 不需要付费墙
                                    helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                                }
                            } else {

                                val itemVo = issuerPaymentRuleVO.firstOrNull { it.currency == "USDT" }
                                if (itemVo != null) {
                                    // For currency rules, the unit shown is the rule's own
                                    // currency field followed by the read suffix.
                                    if (itemVo.oncePayStatus == 1) {   // 付费墙
                                        helper?.setText(
                                            R.id.tvPayTime,
                                            mContext.resources.getString(R.string.item_popular_pay) + StringUtils.stringToIntegerStr(
                                                itemVo.oncePayAmount
                                            ) + itemVo.currency + mContext.resources.getString(R.string.item_popular_pay_read)
                                        )
                                    } else {  // 不需要付费墙
                                        helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                                    }
                                } else {
                                    val itemVoUsdc =
                                        issuerPaymentRuleVO.firstOrNull { it.currency == "USDC" }
                                    if (itemVoUsdc != null) {
                                        if (itemVoUsdc.oncePayStatus == 1) {   // 付费墙
                                            helper?.setText(
                                                R.id.tvPayTime,
                                                mContext.resources.getString(R.string.item_popular_pay) + StringUtils.stringToIntegerStr(
                                                    itemVoUsdc.oncePayAmount
                                                ) + itemVoUsdc.currency + mContext.resources.getString(R.string.item_popular_pay_read)
                                            )
                                        } else {  // 不需要付费墙
                                            helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                                        }
                                    } else {
                                        helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                                    }
                                }
                            }
                        } else {
                            helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                        }

                    } else {
                        helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                    }

                } else {
                    // Non-IPO posts check user rules by oncePayType in the order USDT, USDC, DOGE,
                    // with the same status rule. An empty list matches nothing and falls through
                    // to the become-VIP text.
                    val userPaymentRuleVO = bean?.userPaymentRuleVOS
                    if (userPaymentRuleVO != null) {
                        val item = userPaymentRuleVO.firstOrNull { it.oncePayType == "USDT" }
                        if (item != null) {
                            if (item.oncePayStatus == 1) {   // 付费墙
                                helper?.setText(
                                    R.id.tvPayTime,
                                    mContext.resources.getString(R.string.item_popular_pay) + StringUtils.stringToIntegerStr(
                                        item.oncePayAmount
                                    ) + item.oncePayType + mContext.resources.getString(R.string.item_popular_pay_read)
                                )
                            } else {  // 不需要付费墙
                                helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                            }
                        } else {
                            val itemUsdc = userPaymentRuleVO.firstOrNull { it.oncePayType == "USDC" }
                            if (itemUsdc != null) {
                                if (itemUsdc.oncePayStatus == 1) {   // 付费墙
                                    helper?.setText(
                                        R.id.tvPayTime,
                                        mContext.resources.getString(R.string.item_popular_pay) + StringUtils.stringToIntegerStr(
                                            itemUsdc.oncePayAmount
                                        ) + itemUsdc.oncePayType + mContext.resources.getString(R.string.item_popular_pay_read)
                                    )
                                } else {  // 不需要付费墙
                                    helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                                }
                            } else {
                                val itemDoge = userPaymentRuleVO.firstOrNull { it.oncePayType == "DOGE" }
                                if (itemDoge != null) {
                                    if (itemDoge.oncePayStatus == 1) {   // 付费墙
                                        helper?.setText(
                                            R.id.tvPayTime,
                                            mContext.resources.getString(R.string.item_popular_pay) + StringUtils.stringToIntegerStr(
                                                itemDoge.oncePayAmount
                                            ) + itemDoge.oncePayType + mContext.resources.getString(R.string.item_popular_pay_read)
                                        )
                                    } else {  // 不需要付费墙
                                        helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                                    }
                                } else {
                                    helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                                }
                            }
                        }
                    } else {
                        helper?.setText(R.id.tvPayTime, mContext.getString(R.string.become_vip_can_read_posts))
                    }
                }
            }
        }

        // These taps go to the adapter's child-click listener set by the host, keyed by view id.
        helper?.addOnClickListener(R.id.ll_like)
        helper?.addOnClickListener(R.id.ll_share)
        helper?.addOnClickListener(R.id.iv_bar)
        helper?.addOnClickListener(R.id.ll_reward)
        helper?.addOnClickListener(R.id.ll_local)
        // Media handling. extType 0 (images, voice, video) and extType 5 (live photos) share this
        // block, and extType 1 builds the vote list below. Other values touch none of these
        // sections.
        if (bean?.extType == 0 || bean?.extType == 5) {
            // Declared var and captured by the click lambdas, so the list reassigned in the
            // single-image branch is the one the preview later receives.
            var materialList = ArrayList<LocalMedia?>()
            helper?.setGone(R.id.ll_vote, false)
            val bgaMomentsNinePhoto = helper?.getView<BGANinePhotoLayout>(R.id.npl_item_moment_photos)
            val ivPhotos = helper?.getView<TsImageView>(R.id.npl_item_one_photo)
            val ivImageNeedPay = helper?.getView<ImageView>(R.id.iv_image_need_pay)
            val view = helper?.getView<TextView>(R.id.tv_live)


            // The pay overlay and the label start hidden on each bind; the branches below show
            // them when needed.
            ivImageNeedPay?.gone()
            view?.gone()
            // The grid is told to mark items as paid whenever the post type is non-zero.
            if (bean.type != 0) {
                bgaMomentsNinePhoto?.setShowPay(true)
            } else {
                bgaMomentsNinePhoto?.setShowPay(false)
            }
            // For extType 5, items come from extVO.extLiveVOS. liveMap collects, per raw image
            // URL, a JSON string with the video, size, blurred image, type and id of each live
            // item, for onClickNinePhotoItem to read back.
            if (bean.extType == 5) {
                val liveMap = mutableMapOf<String, String>()
                ivPhotos?.gone()
                helper?.setGone(R.id.fl_image, true)
                val extLiveVOS = bean.extVO?.extLiveVOS
                if (extLiveVOS != null) {
                    // Exactly one item uses the single TsImageView. A locked viewer (non-zero
                    // type, unpaid, not the author) gets only the blurred vagueImg and no label.
                    // Otherwise type 1 shows "GIF" for gifs or "Live" with the video attached,
                    // type 3 shows "GIF" only when the original-size URL is a gif, and any other
                    // type shows a plain image.
                    if (extLiveVOS.size == 1) { // 1张
                        if (bean.type != 0 && bean.payStatus != 1 && bean.uid != SharedPreferenceUtils.getUserInfo()?.data?.id?.toString()) {
                            materialList.add(LocalMedia.generateHttpAsLocalMedia(extLiveVOS[0].vagueImg))
                            view?.gone()
                        } else if (extLiveVOS[0].type == 1) {
                            if (extLiveVOS[0].img.isGifByUrl()) { // gif
                                view?.text = "GIF"
                                materialList.add(
                                    LocalMedia.generateHttpAsLocalMedia(extLiveVOS[0].img).apply {
                                        width = extLiveVOS[0].width
                                        height = extLiveVOS[0].height
                                    }
                                )
                            } else {
                                view?.text = "Live"
                                materialList.add(
                                    LocalMedia.generateHttpAsLocalMedia(
                                        extLiveVOS[0].img,
                                        extLiveVOS[0].video
                                    ).apply {
                                        width = extLiveVOS[0].width
                                        height = extLiveVOS[0].height
                                    })
                            }
                            view?.visible()
                        } else if (extLiveVOS[0].type == 3) {
                            if (extLiveVOS[0].img.thumbImageToOriginalUrl().isGifByUrl()) {
                                view?.text = "GIF"
                                view?.visible()
                                materialList.add(
                                    LocalMedia.generateHttpAsLocalMedia(extLiveVOS[0].img).apply {
                                        width = extLiveVOS[0].width
                                        height = extLiveVOS[0].height
                                    }
                                )
                            } else {
                                materialList.add(
                                    LocalMedia.generateHttpAsLocalMedia(extLiveVOS[0].img).apply {
                                        width = extLiveVOS[0].width
                                        height = extLiveVOS[0].height
                                    }
                                )
                            }
                        } else {
                            materialList.add(
                                LocalMedia.generateHttpAsLocalMedia(extLiveVOS[0].img)
                                    .apply {
                                        width = extLiveVOS[0].width
                                        height = extLiveVOS[0].height
                                    }
                            )
                            view?.gone()
                        }

                        // The Glide load repeats the lock test: locked viewers see vagueImg, gifs
                        // load with asGif so they animate, and other images load as bitmaps.
                        // PREFER_RGB_565 asks for 2 bytes per pixel instead of 4, halving decoded
                        // memory at the cost of alpha.
                        if (ivPhotos != null) {

                            if (bean.type != 0 && bean.payStatus != 1 && bean.uid != SharedPreferenceUtils.getUserInfo()?.data?.id?.toString()) {
                                Glide.with(mContext)
                                    .asBitmap()
                                    .load(extLiveVOS[0].vagueImg)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .skipMemoryCache(false)
                                    .priority(Priority.HIGH)
                                    .apply(
                                        RequestOptions().format(
                                            DecodeFormat.PREFER_RGB_565
                                        )
                                    )
                                    .placeholder(R.mipmap.bga_pp_ic_holder_light)
                                    .error(R.mipmap.bga_pp_ic_holder_light)
                                    .into(ivPhotos)

                            } else {
                                if (extLiveVOS[0].img.isGifByUrl()) {
                                    Glide.with(mContext)
                                        .asGif()
                                        .load(extLiveVOS[0].img)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .skipMemoryCache(false)
                                        .priority(Priority.HIGH)
                                        .placeholder(R.mipmap.bga_pp_ic_holder_light)
                                        .error(R.mipmap.bga_pp_ic_holder_light)
                                        .into(ivPhotos)
                                } else {
                                    Log.e(
                                        "apex",
                                        "11111111 ${extLiveVOS[0].img}"
                                    )
                                    Glide.with(mContext)
                                        .asBitmap()
                                        .load(extLiveVOS[0].img)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .skipMemoryCache(false)
                                        .priority(Priority.HIGH)
                                        .placeholder(R.mipmap.bga_pp_ic_holder_light)
                                        .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                                        .error(R.mipmap.bga_pp_ic_holder_light)
                                        .into(ivPhotos)
                                }
                            }
                        }
                        // Opens the preview at the first entry and passes along the raw extLiveVOS
                        // for the download listener.
                        ivPhotos?.setOnClickListener { clickedView ->
                            previewWithList(this, materialList, extLiveVOS, clickedView)
                        }

                        ivPhotos?.visible()
                        bgaMomentsNinePhoto?.gone()

                        // The pay badge depends only on the post type, not on payStatus or
                        // authorship.
                        if (bean.type != 0) {
                            ivImageNeedPay?.visible()
                        } else {
                            ivImageNeedPay?.gone()
                        }
                    } else {

                        // Two or more items use the nine-grid. Unlocked viewers get img for type 0
                        // items and gifs, and "live" plus img for other live items, whose details
                        // go into liveMap under the unprefixed img. Locked viewers get vagueImg
                        // for every item. Example: a.jpg (type 0) and b.jpg (type 1 with video
                        // v.mp4) give ["a.jpg", "liveb.jpg"] and a liveMap entry for "b.jpg".
                        val disPlayList = ArrayList<String>()
                        for (liveVo in extLiveVOS) {
                            if (bean.type == 0 || bean.payStatus == 1 || bean.uid == SharedPreferenceUtils.getUserInfo()?.data?.id?.toString()) {
                                if (liveVo.type == 0) {
                                    disPlayList.add(liveVo.img)
                                } else {
                                    if (liveVo.img.isGifByUrl()) { // gif
                                        disPlayList.add(liveVo.img)
                                    } else {
                                        disPlayList.add("live" + liveVo.img)
                                        val jsonObject = JSONObject().apply {
                                            put("video", liveVo.video)
                                            put("width", liveVo.width)
                                            put("height", liveVo.height)
                                            put("vagueImg", liveVo.vagueImg)
                                            put("type", liveVo.type)
                                            put("id", liveVo.id)
                                        }
                                        liveMap[liveVo.img] = jsonObject.toString()
                                    }
                                }
                            } else {
                                disPlayList.add(liveVo.vagueImg)
                            }
                        }
                        // BGA组件
                        bgaMomentsNinePhoto?.data = disPlayList

                        // Grid labels are enabled for the author, for type 0 posts and for paid
                        // posts, the same viewers who got the unblurred list above.
                        if (bgaMomentsNinePhoto != null) {
                            bgaMomentsNinePhoto.setShowLabels(
                                if (bean.uid == SharedPreferenceUtils.getUserInfo()?.data?.id?.toString()) true else {
                                    if (bean.type == 0) true else {
                                        bean.payStatus == 1
                                    }
                                }
                            ) // 设置lable
                        }
                        // The map is passed only when at least one live item was found.
                        if (liveMap.isNotEmpty()) {
                            bgaMomentsNinePhoto?.setLiveMap(liveMap)
                        }
                        // Taps on grid cells come back to onClickNinePhotoItem of this adapter.
                        bgaMomentsNinePhoto?.delegate = this@PopularAdapter
                        bgaMomentsNinePhoto?.visible()
                        ivPhotos?.gone()
                    }
                }
            } else {
                // extType 0 reads a comma-separated img string. Several URLs are converted to
                // thumbnails and shown in the grid; a single URL stays as given and is turned into
                // its original-size form. Example: "a.jpg,b.jpg" fills the grid with two
                // thumbnails, while "a.jpg" uses the single image view.
                val fileList = ArrayList<String>()
                if (!bean.img.isNullOrEmpty()) { // 判断是否有图片
                    helper?.setGone(R.id.fl_image, true)
                    if (bean.img!!.contains(",")) {
                        val strs = bean.img!!.split(",")
                        for (str in strs) {
                            fileList.add(str.toThumbImageUrl())
                        }
                    } else {
                        fileList.add(bean.img!!)
                    }

                    if (fileList.size > 1) {
                        // BGA组件
                        bgaMomentsNinePhoto?.data = fileList
                        bgaMomentsNinePhoto?.delegate = this@PopularAdapter
                        bgaMomentsNinePhoto?.visible()
                        ivPhotos?.gone()
                    } else {   // 1张
                        // Glide组件
                        fileList[0] = fileList[0].thumbImageToOriginalUrl()
                        // The single image is center-cropped and given RoundedCorners(8), an
                        // 8-pixel radius, before display.
                        ivPhotos?.let {
                            Glide.with(mContext)
                                .asBitmap()
                                .load(fileList[0])
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(false)
                                .priority(Priority.HIGH)
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(8)
                                )
                                .placeholder(R.mipmap.bga_pp_ic_holder_light)
                                .apply(
                                    RequestOptions().format(
                                        DecodeFormat.PREFER_RGB_565
                                    )
                                )
                                .error(R.mipmap.bga_pp_ic_holder_light)
                                .into(it)
                        }
                        bgaMomentsNinePhoto?.gone()
                        ivPhotos?.visible()
                        if (bean.type != 0) {
                            ivImageNeedPay?.visible()
                        } else {
                            ivImageNeedPay?.gone()
                        }

                        // The preview list is built from the same original-size URLs, so the
                        // preview and the row show the same image.
                        materialList = getImageLocalMediaList(fileList)
                    }

                } else {
                    helper?.setGone(R.id.fl_image, false)
                }
                // Registered for both layouts. With the grid, materialList stays empty and
                // previewSingle opens nothing.
                ivPhotos?.setOnClickListener { clickedView ->
                    previewSingle(this, materialList, clickedView)
                }
            }

            // Voice duration is in milliseconds and must be non-null when voice is present.
            // Dividing by 1000 gives seconds for convertSecondsToTimeFormat; for example, 65000
            // becomes 65.0 seconds.
            if (bean.voice.isNullOrEmpty().not()) {
                helper?.getView<RoundCornerRelativeLayout>(R.id.rl_audio)?.visible()

                // 总时长显示
                helper?.setText(R.id.tv_audio_time, (bean.duration!!.toDouble() / 1000).convertSecondsToTimeFormat())

                // Waveform samples are fetched from DataUtils by post id and applied only when
                // present; otherwise the view keeps whatever samples it already had.
                bean.id?.let { beanId ->
                    val progresses = DataUtils.getVoiceWaveData(beanId)
                    progresses?.let {
                        helper?.getView<AudioWaveView?>(R.id.pb_voice)?.setScaledData(progresses)
                    }
                }

                // Disabled by default so only the playing row can be scrubbed.
                val pbVoice = helper?.getView<AudioWaveView>(R.id.pb_voice)
                pbVoice?.isEnabled = false

                // A row is playing when its layoutPosition equals currentPlayingPosition. That
                // field's setter rebinds the old and new rows, which rerun this test.
                val isPlay = helper?.layoutPosition == currentPlayingPosition
                if (isPlay) {  // 播放状态
                    helper?.getView<ImageView>(R.id.iv_audio_play)
                        ?.setImageResource(R.mipmap.ic_audio_play)
                    helper?.getView<AudioWaveView>(R.id.pb_voice)?.isEnabled = true
                    // The playing row starts its progress counter from zero on every rebind.
                    voiceProgess = 0f
                } else {  // 暂停状态
                    helper?.getView<ImageView>(R.id.iv_audio_play)
                        ?.setImageResource(R.mipmap.ic_audio_pause)

                    // Non-playing rows get progress 0 and the full duration again, so a recycled
                    // view shows nothing from an earlier playback.
                    helper?.getView<AudioWaveView?>(R.id.pb_voice)?.progress = 0f
                    helper?.setText(
                        R.id.tv_audio_time,
                        (bean.duration!!.toDouble() / 1000).convertSecondsToTimeFormat()
                    )
                    helper?.getView<AudioWaveView?>(R.id.pb_voice)?.isEnabled = false

                }

                // isPlay is captured at bind time, so events are forwarded only from the row that
                // was playing then. They are also forwarded only while the holder still has an
                // adapter position (not -1), and onProgressChanged forwards only drags made by the
                // user.
                helper?.getView<AudioWaveView?>(R.id.pb_voice)
                    ?.setOnProgressListener(object : OnProgressListener {
                        override fun onProgressChanged(progress: Float, fromUser: Boolean) {
                            if (fromUser) {
                                if (isPlay) {
                                    if (helper != null && helper.adapterPosition != -1) {
                                        onVoicePlayListener?.onProgressChanged(
                                            helper.adapterPosition,
                                            progress,
                                            fromUser
                                        )
                                    }
                                }
                            }
                        }

                        override fun onStartTracking(progress: Float) {
                            if (isPlay) {
                                if (helper != null && helper.adapterPosition != -1) {
                                    onVoicePlayListener?.onStartTracking(
                                        helper.adapterPosition,
                                        progress
                                    )
                                }
                            }
                        }

                        override fun onStopTracking(progress: Float) {
                            if (isPlay) {
                                if (helper != null && helper.adapterPosition != -1) {
                                    onVoicePlayListener?.onStopTracking(
                                        helper.adapterPosition,
                                        progress
                                    )
                                }
                            }

                        }

                    })
                // The label follows the post's voiceSpeed. Any other value leaves the text as it
                // was, and playButtonClick later reads that text back as the speed.
                when (bean.voiceSpeed) {
                    0.5f -> {
                        helper?.getView<TextView>(R.id.tv_audio_speed)?.text = "0.5x"
                    }

                    1.0f -> {
                        helper?.getView<TextView>(R.id.tv_audio_speed)?.text = "1x"
                    }

                    1.5f -> {
                        helper?.getView<TextView>(R.id.tv_audio_speed)?.text = "1.5x"
                    }

                    2.0f -> {
                        helper?.getView<TextView>(R.id.tv_audio_speed)?.text = "2x"
                    }
                }

                // Play taps read the speed label and report the row position and speed to the
                // voice listener.
                helper?.getView<ImageView?>(R.id.iv_audio_play)
                    ?.setOnClickListener { clickedView -> playButtonClick(helper, this, clickedView) }

                // Speed taps cycle the label and bean.voiceSpeed through 0.5x, 1x, 1.5x and 2x.
                helper?.getView<TextView?>(R.id.tv_audio_speed)
                    ?.setOnClickListener { clickedView -> speedClick(helper, bean, this, clickedView) }
            } else {
                helper?.setGone(R.id.rl_audio, false)
            }

            // Only extType 0 posts show the video block; extType 5 hides it even when a video URL
            // exists. The need-pay icon depends only on the post type.
            if (bean.video.isNullOrEmpty().not()) {
                if (bean.extType != 0) {
                    helper?.setGone(R.id.cl_video, false)
                } else {
                    if (bean.type == 0) {
                        helper?.setGone(R.id.iv_video_need_pay, false)
                    } else {
                        helper?.setGone(R.id.iv_video_need_pay, true)
                    }
                    helper?.setGone(R.id.cl_video, true)
                    helper?.addOnClickListener(R.id.fl_video)

                    if (bean.videoDuration.isNullOrEmpty().not()) {
                        helper?.setText(
                            R.id.tv_video_duration,
                            (bean.videoDuration!!.toDouble().convertSecondsToTimeFormat())
                        )
                    }
                    // The cover URL is stored encrypted and decrypted with DesUtils.desDecrypt. On
                    // failure the error is logged and imgUrl keeps its initial value.
                    if (bean.videoImg.isNullOrEmpty().not()) {
                        val video =
                            helper!!.getView<TsImageView>(R.id.iv_video)
                        var imgUrl = ""
                        try {
                            imgUrl = DesUtils.desDecrypt(bean.videoImg)
                        } catch (e: Exception) {
                            Log.e("apex", " 解析异常 ${e.message}")
                        }
                        // The author sees the cover plainly. Locked viewers see it through
                        // BlurTransformation(25, 3), which blurs with radius 25 after sampling the
                        // image down by 3. Everyone else sees it plainly.
                        if (bean.uid == SharedPreferenceUtils.getUserInfo()?.data?.id?.toString()) {
                            Glide.with(mContext).asBitmap().load(imgUrl)
                                .placeholder(R.mipmap.bga_pp_ic_holder_light)
                                .error(R.mipmap.bga_pp_ic_holder_light)
                                .apply(
                                    RequestOptions().format(
                                        DecodeFormat.PREFER_RGB_565
                                    )
                                )
                                .into(video)
                        } else if (bean.type != 0 && bean.payStatus != 1) {
                            Glide.with(mContext).asBitmap().load(imgUrl)
                                .placeholder(R.mipmap.bga_pp_ic_holder_light)
                                .error(R.mipmap.bga_pp_ic_holder_light)
                                .transform(
                                    BlurTransformation(25, 3)
                                )
                                .into(video)
                        } else {
                            Glide.with(mContext).asBitmap().load(imgUrl)
                                .placeholder(R.mipmap.bga_pp_ic_holder_light)
                                .error(R.mipmap.bga_pp_ic_holder_light)
                                .into(video)
                        }
                    }
                }
            } else {
                helper?.setGone(R.id.cl_video, false)
            }


        } else if (bean?.extType == 1) {
            // Vote posts hide the image, audio and video blocks. A new layout manager and
            // PopularVoteAdapter are attached on every bind and filled from extVO (details,
            // options, voter count, author uid). Item taps go to voteClick with this row's holder
            // and bean.
            helper?.setGone(R.id.fl_image, false)
            helper?.setGone(R.id.rl_audio, false)
            helper?.setGone(R.id.cl_video, false)
            helper?.setGone(R.id.ll_vote, true)
            // Replacing the manager and adapter on each bind keeps a recycled list from showing
            // another post's options.
            val linearLayoutManager = LinearLayoutManager(mContext)
            val rvList = helper?.getView<RecyclerView>(R.id.rv_list)
            rvList?.layoutManager = linearLayoutManager
            val popularAdapter = PopularVoteAdapter()
            popularAdapter.setDetailBean(bean.extVO)
            popularAdapter.setNewData(bean.extVO?.extVoteVOS)
            rvList?.adapter = popularAdapter
            // The voter total falls back to 0 when extVO or userCount is null, and setUid is
            // skipped when uid is null.
            popularAdapter.setVoteTotalCount(bean.extVO?.userCount ?: 0)
            bean.uid?.let { popularAdapter.setUid(it) }
            // status 1 means voting is open: a green label plus the voter count and the end time
            // formatted by formatTimeFeature. Any other status shows the finished label in grey
            // with the final-result text.
            if (bean.extVO?.status == 1) {  //  进行中
                helper?.setText(R.id.tv_vote_status, R.string.item_popular_vote_ing)
                    ?.setTextColor(
                        R.id.tv_vote_status,
                        mContext.resources.getColor(R.color.green_07c160)
                    )
                    ?.setText(
                        R.id.tv_total_vote_num,
                        "${bean.extVO?.userCount}${mContext.resources.getString(R.string.item_popular_vote_num)}·${
                            bean.extVO?.endTime?.let {
                                it.formatTimeFeature(
                                    mContext
                                )
                            }
                        }"
                    )

            } else { //已完成
                helper?.setText(R.id.tv_vote_status, R.string.item_popular_vote_finish)
                    ?.setTextColor(R.id.tv_vote_status, mContext.resources.getColor(R.color.grey_666666))
                    ?.setText(
                        R.id.tv_total_vote_num,
                        "${bean.extVO?.userCount}${mContext.resources.getString(R.string.item_popular_vote_num)}·${
                            mContext.resources.getString(
                                R.string.item_popular_vote_final_result
                            )
                        }"
                    )
            }

            // 设置 item 点击事件
            popularAdapter.setOnItemClickListener { voteAdapter, clickedView, position ->
                voteClick(
                    helper,
                    bean,
                    this,
                    voteAdapter,
                    clickedView,
                    position
                )
            }
        }

        // 点赞图片
        if (bean?.likedStatus == 0) {
            // likedStatus 0 shows the outline icon; every other value shows the liked icon.
            helper?.setImageResource(R.id.iv_like, R.mipmap.ic_main_like)
        } else {
            helper?.setImageResource(R.id.iv_like, R.mipmap.ic_main_is_like)
        }

        // 转发/收藏 图片
        if (bean?.collectStatus == 0) {
            // When not collected, the icon is tinted with the default icon color. When collected,
            // the tint is cleared so the collected drawable's own colors show. Both states set the
            // tint because the view may come from a recycled row.
            val ivShare = helper?.getView<ImageView>(R.id.iv_share)
            ivShare?.imageTintList =
                ContextCompat.getColorStateList(mContext, R.color.default_icon_color)
            helper?.setImageResource(R.id.iv_share, R.mipmap.ic_main_collect)
        } else {
            val ivShare = helper?.getView<ImageView>(R.id.iv_share)
            ivShare?.imageTintList = null
            helper?.setImageResource(R.id.iv_share, R.mipmap.ic_main_collected)
        }


        // 分享显示
        if (bean?.shareInfo == null || bean.shareInfo?.isNotEmpty() != true) {
            // Without share JSON, every card container is hidden.
            helper?.getView<LinearLayout?>(R.id.ll_share_card)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_trade)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_cash_position)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_open_position)?.gone()
        } else {
            // With share JSON, the wrapper is shown and every sub-card hidden first, then the
            // branch for the share type reveals its own card. Types 7 to 10 hide the wrapper again
            // and use their own containers.
            helper?.getView<LinearLayout?>(R.id.ll_share_card)?.visible()

            helper?.getView<ConstraintLayout?>(R.id.cl_trade)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_cash_position)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_open_position)?.gone()

            helper?.getView<TextView?>(R.id.tv_share_card)?.gone()

            helper?.getView<ConstraintLayout?>(R.id.cl_auction)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_ticket)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_subscribe)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_server)?.gone()
            helper?.getView<ConstraintLayout?>(R.id.cl_regular)?.gone()

            // Parsed again from bean.shareInfo, which setShareInfo may have written earlier in
            // this same bind.
            val shareInfoBean: ShareInfoBean? = bean.shareInfo?.let {
                gson(true).fromJson<ShareInfoBean>(it, object : TypeToken<ShareInfoBean>() {}.type)
            }

            // Cover selection: a video-like value (containing .mp4 or video/snapshot) and a plain
            // value are both loaded whole, while a comma list loads only its first URL. All three
            // use setUrlRound with 4.
            if (shareInfoBean != null && shareInfoBean.coverImage != null
                && shareInfoBean.coverImage!!.isNotEmpty()
            ) {
                when {
                    shareInfoBean.coverImage!!.contains(
                        ".mp4"
                    ) || shareInfoBean.coverImage!!.contains("video/snapshot") -> {
                        //  视频
                        shareInfoBean.coverImage?.let { cover ->
                            helper?.getView<ImageView>(R.id.iv_share_card)?.let { it.setUrlRound(cover, 4) }
                        }
                    }
                    shareInfoBean.coverImage!!.contains(",") -> {
                        val imageUrl = shareInfoBean.coverImage!!.split(",")[0]
                        helper?.getView<ImageView>(R.id.iv_share_card)?.let { it.setUrlRound(imageUrl, 4) }
                    }
                    else -> {
                        shareInfoBean.coverImage?.let { cover ->
                            helper?.getView<ImageView>(R.id.iv_share_card)?.let { it.setUrlRound(cover, 4) }
                        }
                    }
                }
            }

            // Unknown or null share types leave every sub-card hidden.
            when (shareInfoBean?.shareType) {
                "1" -> { //纯文字
                    helper?.getView<TextView?>(R.id.tv_share_card)?.visible()
                    helper?.setText(R.id.tv_share_card, shareInfoBean.postContent)
                }

                "2" -> { //拍卖
                    helper?.getView<ConstraintLayout?>(R.id.cl_auction)?.visible()
                    // The auction text is the start price and unit, a separator, then the lot
                    // name.
                    val auctionContent =
                        "${mContext?.getString(R.string.start_shooting)?.format(shareInfoBean.symbolPrice, shareInfoBean.symbolPriceUnit)} | ${
                            mContext?.getString(R.string.lots_name)?.format(shareInfoBean.symbolName)
                        }"
                    helper?.setText(
                        R.id.tv_auction_content,
                        mContext?.let {
                            // Colors the range from index 0 through price length plus unit length
                            // plus 1. Example: price "100" and unit "USDT" color the range 0..8.
                            auctionContent.toColorSpan(
                                0..(shareInfoBean.symbolPrice?.length
                                    ?: 0) + (shareInfoBean.symbolPriceUnit?.length ?: 0) + 1,
                                it.getColor(R.color.orange_ff4c00)
                            )
                        }
                    )

                    helper?.setText(
                        R.id.tv_auction_person,
                        mContext?.getString(R.string.launched_an_auction)?.format(shareInfoBean.userName)
                    )
                }

                "3" -> { //开票
                    helper?.getView<ConstraintLayout?>(R.id.cl_ticket)?.visible()
                    helper?.setText(R.id.tv_ticket_name, shareInfoBean.issuerName)
                    // The issuer price is scaled with 6 as the argument. The unit reads USDT/TS
                    // for the TS issuer and the u_s string otherwise.
                    helper?.setText(
                        R.id.tv_price,
                        shareInfoBean.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }
                    )
                    helper?.setText(
                        R.id.tv_price_unit,
                        "${
                            if (UiUtils.isTsIssuerId(shareInfoBean.id?.toLong())) "USDT/TS" else mContext.getString(R.string.u_s)
                        }"
                    )
                    helper?.setText(R.id.tv_price_limit, shareInfoBean.upDownRate)
                }

                "4" -> { //开盘
                    helper?.getView<ConstraintLayout?>(R.id.cl_subscribe)?.visible()
                    helper?.setText(R.id.tv_subscribe_name, shareInfoBean.issuerName)
                    // issueType 1 uses the add_issue_price and add_circulation labels, while null
                    // or 0 uses issue_price and circulation. Other values leave both texts as they
                    // were.
                    when (shareInfoBean.issueType) {
                        1 -> { //IPO
                            helper?.setText(
                                R.id.tv_subscribe_price,
                                "${mContext?.getString(R.string.add_issue_price)}: ${
                                    shareInfoBean.issuerPrice?.let {
                                        NumberChangeUitls.scaleNumberStr(it, 6)
                                    }
                                } ${
                                    if (UiUtils.isTsIssuerId(shareInfoBean.id?.toLong())) "USDT/TS" else mContext?.getString(R.string.u_s)
                                }"
                            )

                            helper?.setText(
                                R.id.tv_subscribe_total,
                                "${mContext?.getString(R.string.add_circulation)}: ${shareInfoBean.issuerTotalSupply} ${
                                    if (UiUtils.isTsIssuerId(shareInfoBean.id?.toLong())) "TS" else mContext?.getString(R.string.second)
                                }"
                            )
                        }

                        null, 0 -> {
                            helper?.setText(
                                R.id.tv_subscribe_price,
                                "${mContext?.getString(R.string.issue_price)}: ${
                                    shareInfoBean.issuerPrice?.let {
                                        NumberChangeUitls.scaleNumberStr(it, 6)
                                    }
                                } ${
                                    if (UiUtils.isTsIssuerId(shareInfoBean.id?.toLong())) "USDT/TS" else mContext?.getString(R.string.u_s)
                                }"
                            )

                            helper?.setText(
                                R.id.tv_subscribe_total,
                                "${mContext?.getString(R.string.circulation)}: ${shareInfoBean.issuerTotalSupply} ${
                                    if (UiUtils.isTsIssuerId(shareInfoBean.id?.toLong())) "TS" else mContext?.getString(R.string.second)
                                }"
                            )
                        }
                    }
                }

                "5" -> { //开服
                    helper?.getView<ConstraintLayout?>(R.id.cl_server)?.visible()
                    helper?.setText(R.id.tv_issuer_name, shareInfoBean.issuerName)
                    helper?.setText(
                        R.id.tv_server_name,
                        "${mContext?.getString(R.string.service_name)}: ${shareInfoBean.serverName}"
                    )
                    // The unit is USDT/TS when the issuer id is the TS issuer, and the seconds
                    // string otherwise.
                    helper?.setText(
                        R.id.tv_server_seconds,
                        "${mContext?.getString(R.string.payment_quantity)}: ${shareInfoBean.serverSeconds} ${
                            if (UiUtils.isTsIssuerId(shareInfoBean.issuerId?.toLong())) "USDT/TS" else mContext?.getString(R.string.second)
                        }"
                    )
                }

                "6" -> { //固收
                    helper?.getView<ConstraintLayout?>(R.id.cl_regular)?.visible()
                    helper?.setText(R.id.tv_regular_content, shareInfoBean.stockContent)
                }

                "7" -> { // 交易分享
                    // Trade shares replace the generic wrapper with cl_trade. cardVisible 0 hides
                    // that card too, and any other value, null included, shows it.
                    helper?.getView<LinearLayout?>(R.id.ll_share_card)?.gone()
                    if (shareInfoBean.cardVisible == 0) {
                        helper?.getView<ConstraintLayout?>(R.id.cl_trade)?.gone()
                    } else {
                        helper?.getView<ConstraintLayout?>(R.id.cl_trade)?.visible()

                        helper?.getView<ImageView?>(R.id.iv_trade_logo)?.let {
                            it.setTradeCircle(
                                shareInfoBean.coverImage,
                                shareInfoBean.symbol
                            )
                        }
                        // The title shows the symbol and the subtitle shows the name field.
                        helper?.setText(R.id.tv_trade_name, shareInfoBean.symbol)
                        helper?.setText(R.id.tv_trade_symbol, shareInfoBean.name)
                        // A null price, or the literal string "null", shows $0.00. Otherwise the
                        // price is formatted with thousands separators by formatWithCommasStr.
                        if (shareInfoBean.latestPrice == null || shareInfoBean.latestPrice == "null") {
                            helper?.setText(R.id.tv_trade_price, "$0.00")
                        } else {
                            helper?.setText(
                                R.id.tv_trade_price,
                                "$${shareInfoBean.latestPrice?.let { NumberChangeUitls.formatWithCommasStr(it) }}"
                            )
                        }
                        // positionState picks the chart color: 1 for green, 2 for red. Example:
                        // "+3.2%" gives green text and 1, "-1.5%" gives red text and 2, and a
                        // missing rate or "0.00%" gives grey text with 1, so flat shares draw a
                        // green chart.
                        var positionState = 1
                        if (shareInfoBean.changeRate == null || shareInfoBean.changeRate == "null") {
                            helper?.setText(R.id.tv_trade_rate, "0.00%")
                            helper?.getView<TextView>(R.id.tv_trade_rate)
                                ?.setTextColor(mContext.getColor(R.color.grey_666666_color))
                        } else {
                            helper?.setText(R.id.tv_trade_rate, shareInfoBean.changeRate)
                            positionState = when {
                                shareInfoBean.changeRate?.startsWith("+") == true -> {
                                    helper?.getView<TextView>(R.id.tv_trade_rate)
                                        ?.setTextColor(mContext.getColor(R.color.green_2cc597))
                                    1
                                }

                                shareInfoBean.changeRate?.startsWith("-") == true -> {
                                    helper?.getView<TextView>(R.id.tv_trade_rate)
                                        ?.setTextColor(mContext.getColor(R.color.red_ff4700))
                                    2
                                }

                                else -> {
                                    helper?.getView<TextView>(R.id.tv_trade_rate)
                                        ?.setTextColor(mContext.getColor(R.color.grey_666666_color))
                                    1
                                }
                            }
                        }

                        // Chart entries come synchronously from onLoadTradeKlineDataListener, with
                        // type 0 for trades. A missing symbol, a missing listener or a null answer
                        // hides the chart.
                        val klineData = shareInfoBean.symbol?.let { symbol ->
                            helper?.layoutPosition?.let { position ->
                                onLoadTradeKlineDataListener?.onLoad(bean, symbol, 0, position)
                            }
                        }
                        if (klineData != null) {
                            helper?.getView<LineChart?>(R.id.ll_chart)?.let {
                                showChart(
                                    it,
                                    klineData, positionState
                                )
                            }
                            helper?.getView<LineChart?>(R.id.ll_chart)?.visible()
                        } else {
                            helper?.getView<LineChart?>(R.id.ll_chart)?.gone()
                        }
                    }
                }

                "8" -> { //期权分享
                    // Option shares use the same card as trades; the only difference is type 1 in
                    // the chart request.
                    helper?.getView<LinearLayout?>(R.id.ll_share_card)?.gone()
                    if (shareInfoBean.cardVisible == 0) {
                        helper?.getView<ConstraintLayout?>(R.id.cl_trade)?.gone()
                    } else {
                        helper?.getView<ConstraintLayout?>(R.id.cl_trade)?.visible()

                        helper?.getView<ImageView?>(R.id.iv_trade_logo)?.let {
                            it.setTradeCircle(
                                shareInfoBean.coverImage,
                                shareInfoBean.symbol
                            )
                        }
                        helper?.setText(R.id.tv_trade_name, shareInfoBean.symbol)
                        helper?.setText(R.id.tv_trade_symbol, shareInfoBean.name)
                        if (shareInfoBean.latestPrice == null || shareInfoBean.latestPrice == "null") {
                            helper?.setText(R.id.tv_trade_price, "$0.00")
                        } else {
                            helper?.setText(
                                R.id.tv_trade_price,
                                "$${shareInfoBean.latestPrice?.let { NumberChangeUitls.formatWithCommasStr(it) }}"
                            )
                        }
                        var positionState = 1
                        if (shareInfoBean.changeRate == null || shareInfoBean.changeRate == "null") {
                            helper?.setText(R.id.tv_trade_rate, "0.00%")
                            helper?.getView<TextView>(R.id.tv_trade_rate)
                                ?.setTextColor(mContext.getColor(R.color.grey_666666_color))
                        } else {
                            helper?.setText(R.id.tv_trade_rate, shareInfoBean.changeRate)
                            positionState = when {
                                shareInfoBean.changeRate?.startsWith("+") == true -> {
                                    helper?.getView<TextView>(R.id.tv_trade_rate)
                                        ?.setTextColor(mContext.getColor(R.color.green_2cc597))
                                    1
                                }

                                shareInfoBean.changeRate?.startsWith("-") == true -> {
                                    helper?.getView<TextView>(R.id.tv_trade_rate)
                                        ?.setTextColor(mContext.getColor(R.color.red_ff4700))
                                    2
                                }

                                else -> {
                                    helper?.getView<TextView>(R.id.tv_trade_rate)
                                        ?.setTextColor(mContext.getColor(R.color.grey_666666_color))
                                    1
                                }
                            }
                        }

                        val klineData = shareInfoBean.symbol?.let { symbol ->
                            helper?.layoutPosition?.let { position ->
                                onLoadTradeKlineDataListener?.onLoad(bean, symbol, 1, position)
                            }
                        }
                        if (klineData != null) {
                            helper?.getView<LineChart?>(R.id.ll_chart)?.let {
                                showChart(
                                    it,
                                    klineData, positionState
                                )
                            }
                            helper?.getView<LineChart?>(R.id.ll_chart)?.visible()
                        } else {
                            helper?.getView<LineChart?>(R.id.ll_chart)?.gone()
                        }
                    }
                }

                "9" -> { // 现货持仓之盈亏
                    helper?.getView<LinearLayout?>(R.id.ll_share_card)?.gone()
                    if (shareInfoBean.cardVisible == 0) {
                        helper?.getView<ConstraintLayout?>(R.id.cl_cash_position)?.gone()
                    } else {
                        helper?.getView<ConstraintLayout?>(R.id.cl_cash_position)?.visible()

                        helper?.getView<ImageView?>(R.id.iv_cash_logo)?.let {
                            it.setTradeCircle(
                                shareInfoBean.coverImage,
                                shareInfoBean.symbol
                            )
                        }
                        helper?.setText(R.id.tv_position_name, shareInfoBean.symbol)
                        helper?.setText(R.id.tv_profit_loss, shareInfoBean.changeRate)
                        if (shareInfoBean.changeRate != null) {
                            when {
                                shareInfoBean.changeRate!!.startsWith("+") -> helper?.getView<TextView>(R.id.tv_profit_loss)
                                    ?.setTextColor(mContext.getColor(R.color.green_2cc597))

                                shareInfoBean.changeRate!!.startsWith("-") -> helper?.getView<TextView>(R.id.tv_profit_loss)
                                    ?.setTextColor(mContext.getColor(R.color.red_ff4700))

                                else -> helper?.getView<TextView>(R.id.tv_profit_loss)
                                    ?.setTextColor(mContext.getColor(R.color.grey_666666_color))
                            }
                        }
                        helper?.setText(
                            R.id.tv_average,
                            shareInfoBean.averageCost?.let { "$" + NumberChangeUitls.scaleNumberStr(it.toDouble(), 4) }
                        )
                    }
                }

                "10" -> { // 跟单利润分享
                    // Copy-trade profit card. One fixed title value is replaced with the localized
                    // performance_past_30_days string, and other titles are shown as sent.
                    helper?.getView<LinearLayout?>(R.id.ll_share_card)?.gone()
                    if (shareInfoBean.cardVisible == 0) {
                        helper?.getView<ConstraintLayout?>(R.id.cl_open_position)?.gone()
                    } else {
                        helper?.getView<ConstraintLayout?>(R.id.cl_open_position)?.visible()
                        helper?.setText(
                            R.id.tv_open_title,
                            if (shareInfoBean.periodTitle == "近30天业绩") mContext.getString(R.string.performance_past_30_days) else shareInfoBean.periodTitle
                        )
                        helper?.setText(R.id.tv_open_rate, shareInfoBean.returnRate)
                        // "--" means no value and uses the normal text color, a leading minus is
                        // red, and anything else is green. The same rule colors the profit below.
                        when {
                            shareInfoBean.returnRate == "--" -> helper?.getView<TextView>(R.id.tv_open_rate)
                                ?.setTextColor(mContext.getColor(R.color.text_color))

                            shareInfoBean.returnRate?.startsWith("-") == true -> helper?.getView<TextView>(R.id.tv_open_rate)
                                ?.setTextColor(mContext.getColor(R.color.red_ff4700))

                            else -> helper?.getView<TextView>(R.id.tv_open_rate)
                                ?.setTextColor(mContext.getColor(R.color.green_2cc597))
                        }
                        helper?.setText(R.id.tv_open_income, shareInfoBean.profit)
                        when {
                            shareInfoBean.profit == "--" -> helper?.getView<TextView>(R.id.tv_open_income)
                                ?.setTextColor(mContext.getColor(R.color.text_color))

                            shareInfoBean.profit?.startsWith("-") == true -> helper?.getView<TextView>(R.id.tv_open_income)
                                ?.setTextColor(mContext.getColor(R.color.red_ff4700))

                            else -> helper?.getView<TextView>(R.id.tv_open_income)
                                ?.setTextColor(mContext.getColor(R.color.green_2cc597))
                        }
                        helper?.setText(R.id.tv_open_down, shareInfoBean.drawdown)
                        helper?.setText(R.id.tv_open_adjustment, shareInfoBean.adjustCount)
                        helper?.setText(R.id.tv_open_sub, shareInfoBean.subscribers)
                        helper?.setText(
                            R.id.tv_open_from,
                            mContext.getString(R.string.from_user_account)
                                .format(shareInfoBean.nickName)
                        )
                        // The date range is the start and end joined with a tilde, as sent.
                        helper?.setText(
                            R.id.tv_open_date,
                            "${shareInfoBean.startDate}~${shareInfoBean.endDate}"
                        )
                        // The chart is green unless the return rate starts with a minus, and it is
                        // drawn only when points exist.
                        if (shareInfoBean.points?.isNotEmpty() == true) {
                            helper?.getView<LineChart?>(R.id.ll_open_chart)?.let {
                                showOpenChart(
                                    it,
                                    shareInfoBean.points!!, shareInfoBean.returnRate == "--" || shareInfoBean.returnRate?.startsWith(
                                        "-"
                                    ) != true
                                )
                            }
                        }
                    }
                }
            }
        }

        // 可见范围    0：公开，1：关注可见， 2：好友可见 ，3：自己可见
        if (bean?.uid == SharedPreferenceUtils.getUserInfo()?.data?.id?.toString()) {
            // Only the author sees the visibility badge (0 public, 1 followers, 2 friends, 3 self)
            // and can tap it. Other values keep the previous icon and text.
            helper?.getView<LinearLayout?>(R.id.ll_radius)?.visible()
            when (bean?.visible) {
                0 -> {
                    helper?.getView<ImageView?>(R.id.iv_radius)?.setImageResource(R.mipmap.ic_visible_all)
                    helper?.setText(R.id.tv_radius, mContext.getString(R.string.visible_to_all))
                }

                1 -> {
                    helper?.getView<ImageView?>(R.id.iv_radius)
                        ?.setImageResource(R.mipmap.ic_visible_follow)
                    helper?.setText(R.id.tv_radius, mContext.getString(R.string.visible_to_follow))
                }

                2 -> {
                    helper?.getView<ImageView?>(R.id.iv_radius)
                        ?.setImageResource(R.mipmap.ic_visible_friends)
                    helper?.setText(R.id.tv_radius, mContext.getString(R.string.visible_to_friends))
                }

                3 -> {
                    helper?.getView<ImageView?>(R.id.iv_radius)
                        ?.setImageResource(R.mipmap.ic_visible_self)
                    helper?.setText(R.id.tv_radius, mContext.getString(R.string.visible_to_self))
                }
            }

            helper?.addOnClickListener(R.id.ll_radius)
        } else {
            helper?.getView<LinearLayout?>(R.id.ll_radius)?.gone()
        }

        // The forward icon and count turn grey when visibility is 1, 2 or 3 and use the normal
        // colors for 0.
        if (bean?.visible == 0) {
            helper?.getView<ImageView?>(R.id.iv_forward)?.setColorFilter(mContext.getColor(R.color.default_icon_color))
            helper?.getView<TextView?>(R.id.tv_trans_num)?.setTextColor(mContext.getColor(R.color.text_color))
        } else if ((bean?.visible == 1) || (bean?.visible == 2) || (bean?.visible == 3)) {
            helper?.getView<ImageView?>(R.id.iv_forward)?.setColorFilter(mContext.getColor(R.color.grey_999999_color))
            helper?.getView<TextView?>(R.id.tv_trans_num)?.setTextColor(mContext.getColor(R.color.grey_999999_color))
        }

        // top is compared as the string "1"; anything else, null included, hides the marker.
        if(setShowPinned){ // 显示置顶
            when (bean?.top.equals("1")) {
                true ->
                    helper?.getView<LinearLayout?>(R.id.ll_pinned)?.visible()

                false ->
                    helper?.getView<LinearLayout?>(R.id.ll_pinned)?.gone()
            }
        }else{  // 隐藏置顶
            helper?.getView<LinearLayout?>(R.id.ll_pinned)?.gone()
        }
        // Hidden first, then shown with the first entry of userIcons when showHyper is on and the
        // list is non-empty. The icon value is appended to a fixed base address before loading.
        val createLikePortraitView = helper?.getView<ImageView?>(R.id.iv_competition)
        createLikePortraitView?.gone()
        if (showHyper && bean != null) {   // 展示hyper
            val likeData = bean.userIcons
            likeData?.let {
                if (it.isNotEmpty() && createLikePortraitView != null) {
                    createLikePortraitView.visible()
                    Glide.with(mContext)
                        .asBitmap()
                        .load("https://cdn.example/prod/" + likeData[0].icon)
                        .into(createLikePortraitView)
                }
            }
        }

        // Pay-time row for post types 1 and 2. endPayTime 0 shows the never-free text; any other
        // value is formatted by countdownManager, and the row is hidden when the result is "-1".
        // Other post types hide the row.
        if (bean?.type == 1 || bean?.type == 2) {
            if (bean.endPayTime == 0) {
                tvPayTime?.text = helper?.itemView?.context?.getString(R.string.pay_time_never_free)
                llPayTime?.visibility = View.VISIBLE
            } else {
                helper?.itemView?.context?.let {
                    val formatTimeToDay = countdownManager.formatTimePayTime(it, bean.endPayTime)
                    if (formatTimeToDay == "-1") {
                        llPayTime?.visibility = View.GONE
                    } else {
                        tvPayTime?.text = formatTimeToDay
                        llPayTime?.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            llPayTime?.visibility = View.GONE
        }
        // Only the author's rows report taps on the pay-time row.
        if(bean?.uid == SharedPreferenceUtils.getUserInfo()?.data?.id?.toString()){
            helper?.addOnClickListener(R.id.ll_pay_time)
        }
    }



    /**
     * Builds the preview list from the grid's models. A leading "live" is stripped and each URL is
     * turned into its original-size form. When the stripped URL is a liveMap key, the media is
     * marked live with its video and size; a JSON error is logged and that media stays a plain
     * image. The preview opens at the tapped position only if that index lies inside the list.
     */
    override fun onClickNinePhotoItem(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?, liveMap: Map<String, String>) {
        val videoUrlList = ArrayList<LocalMedia?>()
        models?.forEach { item ->
            val realUrl = if (item.startsWith("live")) {
                item.removePrefix("live")
            } else {
                item
            }
            val realLocalMedia = LocalMedia.generateHttpAsLocalMedia(realUrl.thumbImageToOriginalUrl())

            // The stripped URL matches the key written in convert, which was the raw img. Example:
            // model "liveb.jpg" becomes "b.jpg" and finds the entry stored for b.jpg.
            if (liveMap.containsKey(realUrl)) {
                val infoStr = liveMap[realUrl]
                if (!infoStr.isNullOrEmpty()) {
                    try {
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
                // The stored language is applied to mContext before the menu strings are read.
                SharedPreferenceUtils.getLanguage()?.let {
                    LocaleHelper.setLocale(mContext, it)
                }

                // A one-item iOS-style menu; choosing the first item passes the pressed media to
                // mOnSaveImageListener.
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
        if (videoUrlList.size > 0 && videoUrlList.size > position) {
            previewModel.forPreview(position, videoUrlList, true)
        }
    }

    /**
     * Null or empty input gives an empty list. Every URL is turned into its original-size form
     * before being wrapped in LocalMedia.
     */
    private fun getImageLocalMediaList(imageList: List<String>?): ArrayList<LocalMedia?> {
        val list = ArrayList<LocalMedia?>()
        if (imageList.isNullOrEmpty()) {
            return list
        }
        imageList.forEach {
            list.add(LocalMedia.generateHttpAsLocalMedia(it.thumbImageToOriginalUrl()))
        }
        return list
    }


    public fun setOnSaveImageListener(onSaveImageListener: OnSaveImageListener) {
        mOnSaveImageListener = onSaveImageListener
    }

    fun setOnVoteItemClickListener(onVoteItemClickListener: OnVoteItemClickListener) {
        this.mOnVoteItemClickListener = onVoteItemClickListener
    }

    /**
     * The flag is read on the next bind of each row; rows already on screen keep their marker
     * until they are rebound.
     */
    fun setShowPinned(isShow: Boolean) {
        this.setShowPinned = isShow
    }

    fun setShowHyper(showHyper: Boolean) {
        this.showHyper = showHyper
    }

    /**
     * Turns an in-app auction link into share data. Every URL in the text is examined. The first
     * one that contains the auction-detail path, and whose lotId names an auction known to
     * IMHelper, produces a JSON object with shareType 2 that is written into item.shareInfo. The
     * text is then returned with every occurrence of that URL removed; otherwise it comes back
     * unchanged. Example: "see X", where X has query lotId=42&from=a and lot 42 is known, returns
     * "see " with a trailing space.
     */
    private fun setShareInfo(content: String, item: MainPopularRecordsBean): String {
        // 直接正则提取所有 URL
        val regex =
            "((https?|ftp|file)://|www\\.|ftp\\.)([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?".toRegex()
        val allUrls = regex.findAll(content).map {
            it.groupValues[0] // 获取整个匹配的 URL，而不是分组
        }.toList()
        if (allUrls.isNotEmpty()) {
            allUrls.forEach {
                if (it.contains("/#/auction/index/detail?")) {
                    // The query is everything after the first question mark. With several
                    // parameters, each is checked for lotId=, and the value after the first equals
                    // sign must parse as an Int.
                    val lastPart = it.split("?")[1]
                    if (lastPart.isNotEmpty()) {
                        if (lastPart.contains("&")) {
                            val lastPartSplit = lastPart.split("&")
                            for (j in lastPartSplit.indices) {
                                if (lastPartSplit[j].contains("lotId=")) {
                                    val lots = lastPartSplit[j].split("=")
                                    val lotId = lots[1].toIntOrNull()
                                    if (lotId != null) {
                                        val find: AuctionSymbolBean? =
                                            IMHelper.get().getAuctionNameList().find { it.id == lotId }
                                        if (find != null) {
                                            // JSON errors are swallowed, and the scan moves on to
                                            // the next parameter or URL.
                                            try {
                                                val shareInfo = JSONObject()
                                                shareInfo.put("userName", find.userName)
                                                shareInfo.put("symbolName", find.symbolName)
                                                shareInfo.put(
                                                    "symbolPriceUnit",
                                                    find.symbolPriceUnit
                                                )
                                                shareInfo.put("symbolPrice", find.symbolPrice)
                                                shareInfo.put("id", find.id)
                                                shareInfo.put("shareType", 2)
                                                shareInfo.put("coverImage", find.symbolAvatar)
                                                item.shareInfo = shareInfo.toString()
                                                return content.replace(it, "")
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (lastPart.contains("lotId=")) {
                                val lots = lastPart.split("=")
                                val lotId = lots[1].toIntOrNull()
                                if (lotId != null) {
                                    val find: AuctionSymbolBean? =
                                        IMHelper.get().getAuctionNameList().find { it.id == lotId }
                                    if (find != null) {
                                        try {
                                            val shareInfo = JSONObject()
                                            shareInfo.put("userName", find.userName)
                                            shareInfo.put("symbolName", find.symbolName)
                                            shareInfo.put("symbolPriceUnit", find.symbolPriceUnit)
                                            shareInfo.put("symbolPrice", find.symbolPrice)
                                            shareInfo.put("id", find.id)
                                            shareInfo.put("shareType", 2)
                                            shareInfo.put("coverImage", find.symbolAvatar)
                                            item.shareInfo = shareInfo.toString()
                                            return content.replace(it, "")
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return content
    }

    /**
     * Draws a small, non-interactive line for a trade card. The Y axes are pinned to the lowest
     * and highest y of the data so the curve fills the chart height. Example: y values 10, 12, 11
     * give axes from 10 to 12. With no records, neither bound is set.
     */
    private fun showChart(
        lineChart: LineChart,
        records: List<Entry>,
        colorType: Int

    ) {
        var maxVal: Float? = null
        if (records.isNotEmpty()) {
            maxVal = records.maxOfOrNull { it.y }
        }
        var minVal: Float? = null
        if (records.isNotEmpty()) {
            minVal = records.minOfOrNull { it.y }
        }

        // 基础样式
        lineChart.description = Description().apply { isEnabled = false }
        lineChart.legend?.isEnabled = false
        lineChart.xAxis?.setDrawAxisLine(false)
        lineChart.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis?.granularity = 1f
        lineChart.xAxis?.setDrawLabels(false)
        lineChart.xAxis?.setDrawGridLines(false)
        lineChart.xAxis?.gridColor = mContext.getColor(R.color.under_line_color)
        lineChart.xAxis?.gridLineWidth = 1f

        // 左右 Y 轴完全透明
        lineChart.axisLeft?.setDrawLabels(false)
        lineChart.axisLeft?.setDrawGridLines(false)
        lineChart.axisLeft?.setDrawAxisLine(false)

        lineChart.axisRight?.setDrawLabels(false)
        lineChart.axisRight?.setDrawGridLines(false)
        lineChart.axisRight?.setDrawAxisLine(false)

        // 去掉边框
        lineChart.setDrawBorders(false)

        // 禁用交互
        lineChart.isDragEnabled = false
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setDoubleTapToZoomEnabled(false)
        // With touch disabled the chart reacts to no gesture, which makes the drag, scale and zoom
        // flags above have no effect.
        lineChart.setTouchEnabled(false)

        val lineDataSet = LineDataSet(records, "")
        lineDataSet.lineWidth = 2f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setCircleColor(mContext.getColor(R.color.red_ff4700))
        lineDataSet.circleRadius = 2f
        // The cubic Bezier mode smooths the line between points. Circles and values are off, so
        // the circle color and radius have no visible effect.
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        // 去掉高亮十字线
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)

        // 开启渐变填充
        lineDataSet.setDrawFilled(true)

        // 根据涨跌设置颜色 + 渐变
        if (colorType == 1) {
            // colorType 1 gives a green line with the green gradient fill; any other value gives
            // red.
            lineDataSet.color = mContext.getColor(R.color.green_2cc597)
            lineDataSet.fillDrawable = ContextCompat.getDrawable(
                mContext,
                R.drawable.gradient_fill_2cc597
            )
        } else {
            lineDataSet.color = mContext.getColor(R.color.red_ff4700)
            lineDataSet.fillDrawable = ContextCompat.getDrawable(
                mContext,
                R.drawable.gradient_fill_ff4700
            )
        }

        val data = ArrayList<ILineDataSet>()
        data.add(lineDataSet)
        // LineData wraps the single data set, and the axis bounds are set after the data is
        // attached.
        lineChart.data = LineData(data)

        // Y 轴范围贴合数据的最小值和最大值
        if (minVal != null && maxVal != null) {
            lineChart.axisLeft?.axisMinimum = minVal
            lineChart.axisLeft?.axisMaximum = maxVal
            lineChart.axisRight?.axisMinimum = minVal
            lineChart.axisRight?.axisMaximum = maxVal
        }

        // invalidate forces the reused chart to redraw with the new data.
        lineChart.invalidate()
    }

    /**
     * Draws the copy-trade chart from TimeChartBean values placed at x = list index, with a null
     * value becoming 0. Example: values 1.5, null, 2 give points (0, 1.5), (1, 0) and (2, 2).
     * Unlike showChart there is no fill and no fixed axis range, so the library chooses the Y
     * bounds.
     */
    private fun showOpenChart(
        lineChart: LineChart, records: List<TimeChartBean>,
        isUp: Boolean = true,
    ) {
        // 基础样式
        lineChart?.description = Description().apply { isEnabled = false }
        lineChart.legend?.isEnabled = false
        lineChart.xAxis?.setDrawAxisLine(false)
        lineChart.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis?.granularity = 1f
        lineChart.xAxis?.setDrawLabels(false)
        lineChart.xAxis?.setDrawGridLines(false)
        lineChart.xAxis?.gridColor = mContext.getColor(R.color.under_line_color)
        lineChart.xAxis?.gridLineWidth = 1f

        // 左右 Y 轴完全透明
        lineChart.axisLeft?.setDrawLabels(false)
        lineChart.axisLeft?.setDrawGridLines(false)
        lineChart.axisLeft?.setDrawAxisLine(false)

        lineChart.axisRight?.setDrawLabels(false)
        lineChart.axisRight?.setDrawGridLines(false)
        lineChart.axisRight?.setDrawAxisLine(false)

        // 禁用交互
        lineChart?.isDragEnabled = true
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart?.setDoubleTapToZoomEnabled(false)
        // Touch is disabled, so the drag flag set above has no effect.
        lineChart.setTouchEnabled(false)

        val entries = ArrayList<Entry>()
        if (records.isNotEmpty()) {
            for (i in records.indices) {
                val value = records[i].value
                entries.add(Entry(i.toFloat(), value?.toFloat() ?: 0f))
            }
        }

        val lineDataSet = LineDataSet(entries, "")
        // isUp picks green, otherwise red, for both the line and circle colors.
        if (isUp) {
            lineDataSet?.color = mContext.getColor(R.color.green_2cc597)
            lineDataSet?.setCircleColor(mContext.getColor(R.color.green_2cc597))
        } else {
            lineDataSet?.color = mContext.getColor(R.color.red_ff4700)
            lineDataSet?.setCircleColor(mContext.getColor(R.color.red_ff4700))
        }
        lineDataSet?.lineWidth = 2f
        lineDataSet?.setDrawCircles(false)
        lineDataSet?.setDrawCircleHole(false)
        lineDataSet?.setDrawValues(false)
        lineDataSet?.circleRadius = 2f
        lineDataSet?.mode = LineDataSet.Mode.CUBIC_BEZIER

        // 去掉高亮十字线
        lineDataSet?.setDrawHorizontalHighlightIndicator(false)
        lineDataSet?.setDrawVerticalHighlightIndicator(false)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets?.add(lineDataSet)
        val data = LineData(dataSets)
        lineChart?.data = data
        lineChart.invalidate()
    }

    /**
     * Needs to be set before rows with trade or option share cards bind; until then those rows
     * hide their charts.
     */
    fun setOnLoadTradeKlineDataListener(
        listener: OnLoadTradeKlineDataListener
    ) {
        onLoadTradeKlineDataListener = listener
    }

    /**
     * Without this listener, play and waveform events are dropped, and speed taps still change the
     * label and bean.voiceSpeed without reporting anything.
     */
    fun setOnVoicePlayListener(onVoicePlayListener: OnVoicePlayListener) {
        this.onVoicePlayListener = onVoicePlayListener
    }

    /**
     * Nothing is released when a holder is recycled; its state is reset when convert binds it
     * again.
     */
    override fun viewRecycled(holder: BaseViewHolder?) {

    }

    /**
     * Expand taps on the nine-grid are ignored.
     */
    override fun onClickExpand(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?,
        liveMap: MutableMap<String, String>,
    ) {

    }

    /**
     * Static helpers that receive the adapter explicitly and use its mContext and listeners.
     */
    companion object {

        /**
         * Opens at the first media, whichever image was tapped, with PreviewLanguageListener
         * attached. An empty list opens nothing.
         */
        private fun previewSingle(popularAdapter: PopularAdapter, medias: ArrayList<LocalMedia?>, imgView: View?) {
            val previewModel = PictureSelector.create(popularAdapter.mContext).openPreview()
            previewModel.setImageEngine(GlideEngine.create())
            previewModel.setOnExternalPreviewListener(PreviewLanguageListener(popularAdapter))
            if (medias.size > 0) {
                previewModel.forPreview(0, medias, true)
            }
        }

        /**
         * Same as previewSingle, but attaches PreviewDownloadListener with the raw live items.
         */
        private fun previewWithList(popularAdapter: PopularAdapter, medias: ArrayList<LocalMedia?>, nineList: ArrayList<ExtLiveVOS>, imgView: View?) {
            val previewModel = PictureSelector.create(popularAdapter.mContext).openPreview()
            previewModel.setImageEngine(GlideEngine.create())
            previewModel.setOnExternalPreviewListener(PreviewDownloadListener(nineList, popularAdapter))
            if (medias.size > 0) {
                previewModel.forPreview(0, medias, true)
            }
        }

        /**
         * The speed is read back from the label, and an unrecognized label falls back to 1f; for
         * example, "1.5x" reports 1.5f. Nothing happens without a voice listener.
         */
        private fun playButtonClick(holder: BaseViewHolder, popularAdapter: PopularAdapter, vi: View?) {
            val position = holder.layoutPosition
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
         * Cycles 0.5x to 1x to 1.5x to 2x and back to 0.5x, storing the new speed in
         * item.voiceSpeed so the next bind shows the same label, then reports the position and
         * speed. A label outside the four values changes nothing.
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

        /**
         * Handles a tap on vote option position. Without login data or an access token, the login
         * screen opens and nothing else happens.
         */
        private fun voteClick(holder: BaseViewHolder?, item: MainPopularRecordsBean, popularAdapter: PopularAdapter, adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {

            val login = SharedPreferenceUtils.getLoginInfo()
            val info = login.data

            if (info == null || info.accessToken == null) {
                if (holder?.itemView?.context != null) {
                    holder.itemView.context.startActivity(Intent(holder.itemView.context, LoginPasswordActivity::class.java))
                }
                return
            }

            // A user who already voted gets a cancel menu instead of voting again; the menu's only
            // item is drawn in red by the text interceptor.
            if (item.extVO != null && item.extVO!!.isParticipate) {
                BottomMenu.build(IOSStyle.style()).setMenuList(arrayOf(popularAdapter.mContext.resources.getString(R.string.item_popular_vote_cancel)
                )).setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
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
                            // Runs for any menu choice. While voting is open, every option whose
                            // userIds lists the current user is cancelled, with one onCancelVote
                            // call each. A closed vote shows the closed toast instead.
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
                // A new voter can vote only while status is 1. position indexes extVoteVOS, the
                // same list the nested adapter was filled with, so it points at the tapped option.
                // A closed vote shows a toast.
                if (item?.extVO != null && item?.extVO?.status == 1) {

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
}
