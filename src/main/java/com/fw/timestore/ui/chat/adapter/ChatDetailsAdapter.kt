/*
 * Shows a list of collected chat messages, all inflated from one item layout, by hiding every
 * type's sub-layout and then revealing only the one that matches each message's numeric type.
 * Text, image, video, share-card and record-card rows pass taps to an OnItemClickListener. Voice
 * rows instead drive a shared VoicePlayer and use playPosition to decide whether a tap stops
 * playback or starts a new clip. Share cards and record cards keep their payload as JSON strings,
 * which are parsed with gson on every bind. setData replaces the whole list, and
 * onCreateViewHolder must run before any binding because it sets mContext and voicePlayer.
 */
package com.fw.timestore.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.VoicePlayer
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.utils.formatChatTimeAgo
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.setSingleImage
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.UiUtils
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt

class ChatDetailsAdapter : RecyclerView.Adapter<ChatDetailsAdapter.DetailViewHolder>() {

    /**
     * Backing list owned by the adapter: only setData changes it, and getItemCount and getItem
     * read it.
     */
    private val mData: MutableList<ChatCollectBean> = mutableListOf()

    /**
     * Stays null until setOnItemClickListener is called; the safe calls make taps do nothing
     * before that.
     */
    private var listener: OnItemClickListener? = null

    //语音播放
    private lateinit var voicePlayer: VoicePlayer
    /**
     * Adapter position of the voice row most recently started. It is only compared while the
     * player is playing, so its initial 0 is never checked before some row has been played.
     */
    private var playPosition: Int = 0


    /**
     * Taken from the parent in onCreateViewHolder; RecyclerView creates a holder before binding
     * it, so bind code sees it set, though every lookup still goes through a safe call.
     */
    private var mContext: Context? = null


    /**
     * Both mContext and voicePlayer are reassigned on every holder creation; voicePlayer is
     * lateinit, so the voice click handler depends on this having run first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        mContext = parent.context
        voicePlayer = VoicePlayer.getInstance(mContext!!)
        return DetailViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_detail, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Fills the shared header (avatar, nickname, relative time) and then configures exactly one
     * content area from data.type; holders are recycled, so each visible state must be reset here.
     */
    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        // getItemCount is mData.size, so RecyclerView does not bind when the list is empty; this
        // guard only skips work in that case.
        if (mData.size > 0) {
            val data = getItem(position)
            //头像
            holder.ivHeader.setUrlCircle(data.avatarurl)
            //昵称
            holder.tvNickname.text = data.nickname
            //时间
            holder.tvTime.text = mContext?.let { data.time.formatChatTimeAgo(it) }

            //初始化item布局
            holder.tvText.gone()
            // Because holders are reused, every type container is hidden before the matching one
            // is shown; a type outside 1 to 6 leaves only the header row.
            holder.ivImg.gone()
            holder.llVideo.gone()
            holder.llVoice.gone()
            holder.llRecordCard.gone()
            holder.llShareCard.gone()

            //根据类型显示不同布局
            when (data.type) {
                // Plain text row: the listener receives the whole item view.
                1 -> {
                    holder.tvText.visible()
                    holder.tvText.text = data.text
                    holder.itemView.setOnClickListener {
                        listener?.onItemClick(it, data)
                    }
                }

                // Image row: the listener receives the image view instead of the item view, so
                // callers get the exact view that was tapped.
                2 -> {
                    holder.ivImg.visible()
                    holder.ivImg.setSingleImage(data.url)
                    holder.itemView.setOnClickListener {
                        listener?.onItemClick(holder.ivImg, data)
                    }
                }

                // Video row shows only a thumbnail; the listener receives the thumbnail view.
                3 -> {
                    holder.llVideo.visible()
                    holder.ivVideoImg.setSingleImage(data.thumbnail)
                    holder.itemView.setOnClickListener {
                        listener?.onItemClick(holder.ivVideoImg, data)
                    }
                }

                // Voice row: the icon, progress and duration text are reset on every bind, because
                // a recycled holder may still show another row's playing state. Voice taps never
                // reach the OnItemClickListener.
                4 -> {
                    holder.llVoice.visible()
                    holder.ivPlay.setImageResource(R.mipmap.ic_chat_voice_play)
                    holder.pgBar.progress = 0
                    // Duration is in milliseconds and is divided into seconds, e.g. 15500 becomes
                    // 15.5 before formatting; a null duration leaves the text null.
                    val time = data.duration?.toDouble()?.div(1000)
                    holder.tvVoiceTime.text = time?.convertSecondsToTimeFormat()
                    // Tap logic: if the player is busy it is stopped first. A second tap on the
                    // row that is playing ends there, so the tap acts as a toggle. A tap on any
                    // other row, or on an idle player, records this position and starts this clip.
                    holder.itemView.setOnClickListener {
                        //停止播放
                        if (voicePlayer.isPlaying()) {
                            voicePlayer.stop()
                            // position is the value captured at bind time, compared with the row
                            // that last started playback.
                            if (position == playPosition) return@setOnClickListener
                        }
                        // Recorded before play so that the next tap can tell whether it hits the
                        // same row.
                        playPosition = position

                        // Shows the pause icon right away, before any progress callback arrives.
                        holder.ivPlay.setImageResource(R.mipmap.ic_chat_voice_pause)
                        // Registered on each tap, replacing the listener the player had before.
                        // The bar value is progress over maxProgress scaled to 0..100 and rounded:
                        // 3000 of 12000 gives 25. The time text shows whole elapsed seconds.
                        voicePlayer.setOnProgressChangeListener { progress, maxProgress ->
                            if (holder.adapterPosition != position) return@setOnProgressChangeListener
                            holder.tvVoiceTime.text =
                                progress.div(1000).toDouble().convertSecondsToTimeFormat()
                            holder.pgBar.progress = ((progress / maxProgress) * 100).roundToInt()
                        }
                        // Completion callback: it restores the play icon and an empty bar, but
                        // only on the holder that still shows this row.
                        voicePlayer.play(data.url) {
                            if (holder.adapterPosition != position) return@play
                            holder.ivPlay.setImageResource(R.mipmap.ic_chat_voice_play)
                            holder.pgBar.progress = 0
                            // The original duration text is restored only when duration is present
                            // and above zero; otherwise the last elapsed time stays visible.
                            if ((data.duration?.toDouble() ?: 0.0) > 0) {
                                holder.tvVoiceTime.text = data.duration?.toDouble()?.div(1000)?.convertSecondsToTimeFormat()
                            }
                        }
                    }
                }

                // Share card: the cover image is always set, then one of six sub-layouts is chosen
                // by the string shareType.
                5 -> {
                    holder.llShareCard.visible()
                    // shareInfo arrives as a JSON string and is parsed on every bind. A null
                    // string gives a null shareInfo, so only the cover call runs and all
                    // sub-layouts stay hidden.
                    val shareInfo =
                        data.shareInfo?.let { gson(true).fromJson<ShareInfoBean>(it, object : TypeToken<ShareInfoBean>() {}.type) }
                    //图片
                    holder.ivShareCard.setUrlRound(shareInfo?.coverImage, 4)
                    // All six sub-layouts are hidden up front, so a shareType other than "1" to
                    // "6" shows only the cover. Each branch below also sets all six again, so that
                    // branch alone decides what is visible.
                    holder.tvShareCard.gone()
                    holder.clAuction.gone()
                    holder.clticket.gone()
                    holder.clSubscribe.gone()
                    holder.clServer.gone()
                    holder.clRegular.gone()
                    //文本
                    if (shareInfo != null) when (shareInfo.shareType) {
                        //动态
                        "1" -> {
                            // "1" is a post share and shows postContent as plain text.
                            holder.tvShareCard.visible()
                            holder.clAuction.gone()
                            holder.clticket.gone()
                            holder.clSubscribe.gone()
                            holder.clServer.gone()
                            holder.clRegular.gone()

                            holder.tvShareCard.text = shareInfo.postContent
                        }

                        //竞拍卡
                        "2" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.visible()
                            holder.clticket.gone()
                            holder.clSubscribe.gone()
                            holder.clServer.gone()
                            holder.clRegular.gone()

                            // Joins two formatted resource strings around " | ": the price with
                            // its unit, then the lot name.
                            val content =
                                mContext?.getString(R.string.start_shooting)
                                    ?.format(
                                        shareInfo.symbolPrice,
                                        shareInfo.symbolPriceUnit
                                    ) + " | " + mContext?.getString(R.string.lots_name)
                                    ?.format(shareInfo.symbolName)
                            // The colour span covers 0..(price length + unit length + 1); for
                            // price "100" and unit "USDT" that is 0..8, starting at the beginning
                            // of the formatted text.
                            holder.tvAuctionContent.text = mContext?.run {
                                content.toColorSpan(
                                    0..((shareInfo.symbolPrice?.length
                                        ?: 0) + (shareInfo.symbolPriceUnit?.length ?: 0) + 1),
                                    getColor(R.color.orange_ff4c00)
                                )
                            }

                            // Second line names the user, formatted into the launched_an_auction
                            // resource.
                            holder.tvAuctionPerson.text =
                                mContext?.getString(R.string.launched_an_auction)
                                    ?.format(shareInfo.userName)
                        }

                        //门票
                        "3" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.gone()
                            holder.clticket.visible()
                            holder.clSubscribe.gone()
                            holder.clServer.gone()
                            holder.clRegular.gone()

                            // Ticket card: the last price goes through scaleNumberStr with scale
                            // 6, and the change rate is shown exactly as received.
                            holder.tvticketName.text = shareInfo.issuerName
                            holder.tvPrice.text = shareInfo.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }
                            // The unit depends on whether shareInfo.id is a TS issuer: the literal
                            // "USDT/TS" if so, otherwise the u_s resource string.
                            holder.tvPriceUnit.text =
                                (if (UiUtils.isTsIssuerId(shareInfo.id?.toLong())) "USDT/TS"
                                else mContext?.getString(R.string.u_s)).toString()
                            holder.tvPriceLimit.text = shareInfo.upDownRate
                        }

                        //认购卡
                        "4" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.gone()
                            holder.clticket.gone()
                            holder.clSubscribe.visible()
                            holder.clServer.gone()
                            holder.clRegular.gone()

                            // Subscription card: issueType null or 0 selects the issue price and
                            // circulation labels, 1 selects the added-issue labels, and any other
                            // value sets neither line.
                            holder.tvSubscribeName.text = shareInfo.issuerName
                            if (shareInfo.issueType == null || shareInfo.issueType == 0) {
                                //发行价格
                                holder.tvSubscribePrice.text =
                                    "${mContext?.getString(R.string.issue_price)}: ${shareInfo.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} " + if (UiUtils.isTsIssuerId(shareInfo.id?.toLong())) "USDT/TS"
                                else mContext?.getString(R.string.u_s)
                                //流通量
                                holder.tvSubscribeTotal.text =
                                    "${mContext?.getString(R.string.circulation)}: ${shareInfo.issuerTotalSupply} " + if (UiUtils.isTsIssuerId(shareInfo.id?.toLong())) "TS"
                                else mContext?.getString(R.string.second)
                            } else if (shareInfo.issueType == 1) {
                                //加单价格
                                holder.tvSubscribePrice.text =
                                    "${mContext?.getString(R.string.add_issue_price)}: ${shareInfo.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} " + if (UiUtils.isTsIssuerId(shareInfo.id?.toLong())) "USDT/TS"
                                else mContext?.getString(R.string.u_s)
                                //加单量
                                holder.tvSubscribeTotal.text =
                                    "${mContext?.getString(R.string.add_circulation)}: ${shareInfo.issuerTotalSupply} " + if (UiUtils.isTsIssuerId(shareInfo.id?.toLong())) "TS"
                                else mContext?.getString(R.string.second)
                            }
                        }

                        //服务卡
                        "5" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.gone()
                            holder.clticket.gone()
                            holder.clSubscribe.gone()
                            holder.clServer.visible()
                            holder.clRegular.gone()

                            // Service card: unlike the ticket and subscription branches, the TS
                            // check here uses issuerId rather than id.
                            holder.tvIssuerName.text = shareInfo.issuerName
                            holder.tvServerName.text =
                                "${mContext?.getString(R.string.service_name)}: ${shareInfo.serverName}"
                            holder.tvServerSeconds.text =
                                "${mContext?.getString(R.string.payment_quantity)}: ${shareInfo.serverSeconds} " + if (UiUtils.isTsIssuerId(shareInfo.issuerId?.toLong())) "TS"
                                else mContext?.getString(R.string.second)
                        }

                        //规整卡
                        "6" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.gone()
                            holder.clticket.gone()
                            holder.clSubscribe.gone()
                            holder.clServer.gone()
                            holder.clRegular.visible()

                            // Regular card shows stockContent as received.
                            holder.tvRegularContent.text = shareInfo.stockContent
                        }
                    }

                    // For every share card the listener receives the share container, not the item
                    // view.
                    holder.itemView.setOnClickListener {
                        listener?.onItemClick(holder.llShareCard, data)
                    }
                }

                // Record card: record_info is a JSON array of ChatCollectBean, and only its first
                // two entries are displayed.
                6 -> {
                    holder.llRecordCard.visible()
                    val recordInfo = data.record_info?.let {
                        gson(true).fromJson<List<ChatCollectBean>>(it, object : TypeToken<List<ChatCollectBean>>() {}.type)
                    }
                    // Both lines are cleared first, so a record with zero or one entry does not
                    // keep text from a recycled row.
                    holder.tvHistroy1.text = ""
                    holder.tvHistroy2.text = ""
                    // Each line is "nickname:" followed by the text with trailing newlines
                    // trimmed, or a bracketed resource label for image, video, audio or nested
                    // record. Types 5 and unknown produce an empty string. For example, [{type 1,
                    // A, "hi\n"}, {type 2, B}] gives "A:hi" and "B:[" + image label + "]".
                    recordInfo?.forEachIndexed { index, recordChatBean ->
                        //昵称：内容
                        val msg = when (recordChatBean.type) {
                            1 -> {
                                "${recordInfo[index].nickname}:" + recordInfo[index].text?.trimEnd('\n')
                            }

                            2 -> {
                                "${recordInfo[index].nickname}:" + "[${mContext?.resources?.getString(R.string.image)}]"
                            }

                            3 -> {
                                "${recordInfo[index].nickname}:" + "[${mContext?.resources?.getString(R.string.video)}]"
                            }

                            4 -> {
                                "${recordInfo[index].nickname}:" + "[${mContext?.resources?.getString(R.string.audio)}]"
                            }

                            6 -> {
                                "${recordInfo[index].nickname}:" + "[${mContext?.resources?.getString(R.string.chat_item_history)}]"
                            }

                            else -> ""
                        }
                        // Index 0 goes to the first line and index 1 to the second; entries from
                        // index 2 on are built but never shown.
                        when (index) {
                            0 -> {
                                holder.tvHistroy1.text = msg
                            }

                            1 -> {
                                holder.tvHistroy2.text = msg
                            }
                        }
                    }

                    // The record card passes the whole item view to the listener.
                    holder.itemView.setOnClickListener {
                        listener?.onItemClick(it, data)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Reads straight from the backing list, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): ChatCollectBean {
        return mData[position]
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen. notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(data: List<ChatCollectBean>) {
        mData.clear()
        mData.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * Looks up every sub-view once when the holder is created, so binding only sets values. The
     * IDs come from both R and uni.app.R.
     */
    inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var ivHeader: ImageView
        lateinit var tvNickname: TextView
        lateinit var tvTime: TextView
        lateinit var tvText: TextView
        lateinit var ivImg: ImageView
        lateinit var llVideo: FrameLayout
        lateinit var ivVideoImg: ImageView
        lateinit var llVoice: LinearLayout
        lateinit var tvVoiceTime: TextView
        lateinit var ivPlay: ImageView
        lateinit var pgBar: ProgressBar
        lateinit var llRecordCard: LinearLayout
        lateinit var tvHistroy1: TextView
        lateinit var tvHistroy2: TextView
        lateinit var llShareCard: LinearLayout
        lateinit var ivShareCard: ImageView
        lateinit var tvShareCard: TextView
        lateinit var clticket: ConstraintLayout
        lateinit var tvticketName: TextView
        lateinit var tvPrice: TextView
        lateinit var tvPriceUnit: TextView
        lateinit var tvPriceLimit: TextView
        lateinit var clAuction: ConstraintLayout
        lateinit var tvAuctionContent: TextView
        lateinit var tvAuctionPerson: TextView
        lateinit var clSubscribe: ConstraintLayout
        lateinit var tvSubscribeName: TextView
        lateinit var tvSubscribePrice: TextView
        lateinit var tvSubscribeTotal: TextView
        lateinit var clServer: ConstraintLayout
        lateinit var tvIssuerName: TextView
        lateinit var tvServerName: TextView
        lateinit var tvServerSeconds: TextView
        lateinit var clRegular: ConstraintLayout
        lateinit var tvRegularContent: TextView

        /**
         * Runs at construction, so every lateinit view field is assigned before onBindViewHolder
         * touches it.
         */
        init {
            initView()
        }

        private fun initView() {
            //头部区域
            ivHeader = itemView.findViewById(R.id.iv_header)
            tvNickname = itemView.findViewById(R.id.tv_nickname)
            tvTime = itemView.findViewById(uni.app.R.id.tv_time)
            //文本类型
            tvText = itemView.findViewById(R.id.tv_text)
            //图片类型
            ivImg = itemView.findViewById(uni.app.R.id.iv_img)
            //视频类型
            llVideo = itemView.findViewById(R.id.ll_video)
            ivVideoImg = itemView.findViewById(R.id.iv_video_img)
            //语音类型
            llVoice = itemView.findViewById(uni.app.R.id.ll_voice)
            tvVoiceTime = itemView.findViewById(uni.app.R.id.tv_voice_time)
            ivPlay = itemView.findViewById(uni.app.R.id.play)
            pgBar = itemView.findViewById(uni.app.R.id.pb_voice)
            //转拍记录
            llRecordCard = itemView.findViewById(R.id.ll_record_card)
            tvHistroy1 = itemView.findViewById(R.id.tv_history_1)
            tvHistroy2 = itemView.findViewById(R.id.tv_history_2)
            //分享卡片
            llShareCard = itemView.findViewById(uni.app.R.id.ll_share_card)
            ivShareCard = itemView.findViewById(uni.app.R.id.iv_share_card)
            tvShareCard = itemView.findViewById(uni.app.R.id.tv_share_card)
            //门票
            clticket = itemView.findViewById(uni.app.R.id.cl_ticket)
            tvticketName = itemView.findViewById(uni.app.R.id.tv_ticket_name)
            tvPrice = itemView.findViewById(uni.app.R.id.tv_price)
            tvPriceUnit = itemView.findViewById(uni.app.R.id.tv_price_unit)
            tvPriceLimit = itemView.findViewById(uni.app.R.id.tv_price_limit)
            //竞拍
            clAuction = itemView.findViewById(uni.app.R.id.cl_auction)
            tvAuctionContent = itemView.findViewById(uni.app.R.id.tv_auction_content)
            tvAuctionPerson = itemView.findViewById(uni.app.R.id.tv_auction_person)
            //认购
            clSubscribe = itemView.findViewById(uni.app.R.id.cl_subscribe)
            tvSubscribeName = itemView.findViewById(uni.app.R.id.tv_subscribe_name)
            tvSubscribePrice = itemView.findViewById(uni.app.R.id.tv_subscribe_price)
            tvSubscribeTotal = itemView.findViewById(uni.app.R.id.tv_subscribe_total)
            //服务
            clServer = itemView.findViewById(uni.app.R.id.cl_server)
            tvIssuerName = itemView.findViewById(uni.app.R.id.tv_issuer_name)
            tvServerName = itemView.findViewById(uni.app.R.id.tv_server_name)
            tvServerSeconds = itemView.findViewById(uni.app.R.id.tv_server_seconds)
            //规整
            clRegular = itemView.findViewById(R.id.cl_regular)
            tvRegularContent = itemView.findViewById(R.id.tv_regular_content)
        }
    }

    /**
     * Holds a single listener; a later call replaces the previous one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * The view argument differs by row type: the item view for text and record cards, the image or
     * thumbnail for image and video rows, and the share container for share cards. Voice rows
     * never call it.
     */
    interface OnItemClickListener {
        /**
         * item的点击事件
         */
        fun onItemClick(view: View, bean: ChatCollectBean)
    }
}
