/*
 * Shows a list of saved chat items: text, image, video, voice, share cards and forwarded chat
 * history, with an optional loading row at the end. Callers fill the list with setData, append
 * pages with addData, and turn the trailing loading row on or off with addLoadView and
 * removeLoadView. Every row, the loading row included, uses one layout that holds both a content
 * area and a load area. onBindViewHolder shows whichever area fits the position. For content rows
 * it reads the item's type and parses its JSON info string to fill the matching block.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.annotation.SuppressLint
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
import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.setSingleImage
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.visible
import com.google.gson.reflect.TypeToken
import com.hyphenate.util.EMLog

class CollectionListAdapter : RecyclerView.Adapter<CollectionListAdapter.ViewHolder>() {
    private var mContext: Context? = null
    /**
     * Holds only real items. The loading row is never stored here; it is counted in getItemCount
     * and always sits at index mData.size.
     */
    private val mData: MutableList<ChatDetailBean> = ArrayList()
    /**
     * Values returned by getItemViewType. onCreateViewHolder ignores the view type and inflates
     * the same layout for both.
     */
    private var DEFAULT_VIEW_TYPE = 0
    private val LOAD_VIEW_TYPE = 1
    /**
     * True while the trailing loading row is part of the count. Only addLoadView and
     * removeLoadView change it, so each change is paired with its notify call.
     */
    private var showLoadView = false
    private var listener: OnItemClickListener? = null
    private var playPosition = 0
    /**
     * Fetched again from VoicePlayer.getInstance each time a holder is created.
     */
    private var voicePlayer: VoicePlayer? = null

    /**
     * Looks up every child view once, in its constructor, so that all lateinit fields are assigned
     * before the first bind. A holder carries the views for every message type, and binding hides
     * the ones its row does not need.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tvNick: TextView
        lateinit var tvTime: TextView
        lateinit var llContent: LinearLayout
        lateinit var tvContent: TextView
        lateinit var tvHistory1: TextView
        lateinit var tvHistory2: TextView
        lateinit var flImg: FrameLayout
        lateinit var ivImg: ImageView
        lateinit var iconVideo: ImageView

        lateinit var llVoice: LinearLayout
        lateinit var tvVoiceTime: TextView
        lateinit var ivVoicePlay: ImageView
        lateinit var progressBar: ProgressBar

        //分享卡片
        lateinit var llShareCard: LinearLayout
        lateinit var ivShareCord: ImageView
        lateinit var tvShareCard: TextView
        lateinit var clticket: ConstraintLayout//发币卡片
        lateinit var tvticketName: TextView
        lateinit var tvPrice: TextView
        lateinit var tvPriceUnit: TextView
        lateinit var tvPriceLimit: TextView
        lateinit var clAuction: ConstraintLayout//竞拍卡片
        lateinit var tvAuctionContent: TextView
        lateinit var tvAuctionPerson: TextView
        lateinit var clSubscribe: ConstraintLayout//申购卡片
        lateinit var tvSubscribeName: TextView
        lateinit var tvSubscribePrice: TextView
        lateinit var tvSubscribeTotal: TextView
        lateinit var clServer: ConstraintLayout
        lateinit var tvIssuerName: TextView
        lateinit var tvServerName: TextView
        lateinit var tvServerSeconds: TextView
        lateinit var clRegular: ConstraintLayout//公告卡片
        lateinit var tvRegularContent: TextView

        lateinit var contentView: ConstraintLayout
        lateinit var loadView: FrameLayout


        /**
         * Runs initView while the holder is built, so no field is read before it is assigned.
         */
        init {
            initView()
        }

        fun initView() {
            tvNick = itemView.findViewById(R.id.tv_nickname)
            tvTime = itemView.findViewById(R.id.tv_time)
            llContent = itemView.findViewById(R.id.ll_content)
            tvContent = itemView.findViewById(R.id.tv_content)
            tvHistory1 = itemView.findViewById(R.id.tv_history_1)
            tvHistory2 = itemView.findViewById(R.id.tv_history_2)
            flImg = itemView.findViewById(R.id.fl_img)
            ivImg = itemView.findViewById(R.id.iv_img)
            iconVideo = itemView.findViewById(R.id.icon_video)
            llVoice = itemView.findViewById(R.id.ll_voice)
            tvVoiceTime = itemView.findViewById(R.id.tv_voice_time)
            ivVoicePlay = itemView.findViewById(R.id.play)
            progressBar = itemView.findViewById(R.id.pb_voice)

            llShareCard = itemView.findViewById(R.id.ll_share_card)
            ivShareCord = itemView.findViewById(R.id.iv_share_card)
            tvShareCard = itemView.findViewById(R.id.tv_share_card)

            clticket = itemView.findViewById(R.id.cl_ticket)
            tvticketName = itemView.findViewById(R.id.tv_ticket_name)
            tvPrice = itemView.findViewById(R.id.tv_price)
            tvPriceUnit = itemView.findViewById(R.id.tv_price_unit)
            tvPriceLimit = itemView.findViewById(R.id.tv_price_limit)

            clAuction = itemView.findViewById(R.id.cl_auction)
            tvAuctionContent = itemView.findViewById(R.id.tv_auction_content)
            tvAuctionPerson = itemView.findViewById(R.id.tv_auction_person)

            clSubscribe = itemView.findViewById(R.id.cl_subscribe)
            tvSubscribeName = itemView.findViewById(R.id.tv_subscribe_name)
            tvSubscribePrice = itemView.findViewById(R.id.tv_subscribe_price)
            tvSubscribeTotal = itemView.findViewById(R.id.tv_subscribe_total)
            clServer = itemView.findViewById(R.id.cl_server)
            tvIssuerName = itemView.findViewById(R.id.tv_issuer_name)
            tvServerName = itemView.findViewById(R.id.tv_server_name)
            tvServerSeconds = itemView.findViewById(R.id.tv_server_seconds)
            clRegular = itemView.findViewById(R.id.cl_regular)
            tvRegularContent = itemView.findViewById(R.id.tv_regular_content)

            contentView = itemView.findViewById(R.id.content_view)
            loadView = itemView.findViewById(R.id.load_view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Kept so that binding can resolve strings and colors. RecyclerView creates a holder
        // before it binds one, so this is set by the time onBindViewHolder reads it.
        mContext = parent.context
        voicePlayer = VoicePlayer.getInstance(mContext!!)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_collection_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Example: 10 items with the loading row shown gives 11 rows, and index 10 is the loading
        // row.
        return if (showLoadView) mData.size + 1 else mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index just past the data can be the loading row. With 10 items, position 10
        // maps to LOAD_VIEW_TYPE.
        return if (position == mData.size) LOAD_VIEW_TYPE else DEFAULT_VIEW_TYPE
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are reused, so both branches set the visibility of the content area and the load
        // area. Otherwise a recycled row could show both at once.
        if (position == mData.size) {
            holder.contentView.gone()
            holder.loadView.visible()
        } else {
            holder.contentView.visible()
            holder.loadView.gone()
            val item = getItemData(position)
            // Cleared when there is no ctime, so a reused row does not keep the time of an earlier
            // item.
            holder.tvTime.text = if (item != null && item.ctime != null) UiUtils.formatDateTimeType5(item.ctime!!) else null
            // Every optional block is hidden first. Each type branch below then turns on only the
            // blocks it fills, so views left over from an earlier item on this holder stay hidden.
            holder.llContent.gone()
            holder.tvContent.gone()
            holder.tvHistory1.gone()
            holder.tvHistory2.gone()
            holder.flImg.gone()
            holder.llVoice.gone()
            holder.llShareCard.gone()
            // The item and position are captured when the row is bound. The listener is optional,
            // so a click with no listener set does nothing.
            holder.itemView.setOnClickListener {
                if (item != null) {
                    listener?.onItemClick(item, position)
                }
            }
            when (item?.type) {
                //文本
                1 -> {
                    holder.llContent.visible()
                    holder.tvContent.visible()
                    val bean = item.info?.let {
                        gson(true).fromJson<ChatCollectBean>(it, object : TypeToken<ChatCollectBean>() {}.type)
                    }
                    holder.tvContent.text = bean?.text
                    // A non-empty source title takes precedence over the sender nickname. The same
                    // rule is used for the image, video and voice rows.
                    holder.tvNick.text =
                        if (bean?.sourceTitle.isNullOrEmpty()) bean?.nickname else bean?.sourceTitle

                }
                //图片
                2 -> {
                    holder.llContent.visible()
                    holder.flImg.visible()
                    // Image and video rows share the same frame. Only the play icon tells them
                    // apart, so it is hidden here and shown in the video branch.
                    holder.iconVideo.gone()
                    val bean = item.info?.let {
                        gson(true).fromJson<ChatCollectBean>(it, object : TypeToken<ChatCollectBean>() {}.type)
                    }
                    holder.ivImg.setSingleImage(bean?.url)
                    holder.tvNick.text =
                        if (bean?.sourceTitle.isNullOrEmpty()) bean?.nickname else bean?.sourceTitle
                }
                //视频
                3 -> {
                    holder.llContent.visible()
                    holder.flImg.visible()
                    holder.iconVideo.visible()
                    val bean = item.info?.let {
                        gson(true).fromJson<ChatCollectBean>(it, object : TypeToken<ChatCollectBean>() {}.type)
                    }
                    EMLog.e("EMLog", "thumb: "+bean?.thumbnail )
                    holder.ivImg.setSingleImage(bean?.thumbnail)
                    holder.tvNick.text =
                        if (bean?.sourceTitle.isNullOrEmpty()) bean?.nickname else bean?.sourceTitle
                }
                //语音
                4 -> {
                    holder.llVoice.visible()
                    val bean = item.info?.let {
                        gson(true).fromJson<ChatCollectBean>(it, object : TypeToken<ChatCollectBean>() {}.type)
                    }
                    holder.tvNick.text = if (bean?.sourceTitle.isNullOrEmpty()) bean?.nickname else bean?.sourceTitle
                    // The duration is divided by 1000 before it is formatted as seconds. For
                    // example, 65000 becomes 65.0 when handed to convertSecondsToTimeFormat.
                    holder.tvVoiceTime.text = bean?.duration?.toDouble()?.div(1000)?.convertSecondsToTimeFormat()
                }
                //分享卡片
                5 -> {
                    // The share card sits outside llContent, so llContent stays hidden for this
                    // type.
                    holder.llShareCard.visible()
                    val bean = item.info?.let {
                        gson(true).fromJson<ChatCollectBean>(it, object : TypeToken<ChatCollectBean>() {}.type)
                    }
                    holder.tvNick.text = bean?.sourceTitle
                    val shareCard = bean?.shareInfo
                    // The share payload is itself a JSON string stored in the collected bean's
                    // shareInfo field. It is parsed a second time into ShareInfoBean, and when
                    // either level is missing the result is null.
                    val shareBean = if (bean != null && shareCard != null) gson(true).fromJson<ShareInfoBean>(
                        shareCard, object : TypeToken<ShareInfoBean>() {}.type) else null
                    holder.ivShareCord.setUrlRound(shareBean?.coverImage)
                    // Each branch shows exactly one of the six card layouts and hides the other
                    // five.
                    when (shareBean?.shareType) {
                        //自由发布
                        "1" -> {
                            holder.tvShareCard.visible()
                            holder.clAuction.gone()
                            holder.clticket.gone()
                            holder.clSubscribe.gone()
                            holder.clServer.gone()
                            holder.clRegular.gone()
                            holder.tvShareCard.text = shareBean.postContent
                        }
                        //竞拍
                        "2" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.visible()
                            holder.clticket.gone()
                            holder.clSubscribe.gone()
                            holder.clServer.gone()
                            holder.clRegular.gone()
                            val str1 =
                                mContext?.getString(R.string.start_shooting)?.format(shareBean.symbolPrice, shareBean.symbolPriceUnit)
                            val str2 = mContext?.getString(R.string.lots_name)?.format(shareBean.symbolName)
                            val content = "$str1 | $str2"
                            // The colored span starts at 0 and ends at the combined lengths of the
                            // price and the unit, plus 1. For example, price "100" with unit "U"
                            // gives 0..5. A null field counts as length 0.
                            holder.tvAuctionContent.text = mContext?.let {
                                content.toColorSpan(
                                    0..(shareBean.symbolPrice?.length ?: 0) + (shareBean.symbolPriceUnit?.length ?: 0) + 1,
                                    it.getColor(R.color.orange_ff4c00)
                                )
                            }
                            holder.tvAuctionPerson.text = mContext?.getString(R.string.launched_an_auction)?.format(shareBean.userName)
                        }
                        //发币
                        "3" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.gone()
                            holder.clticket.visible()
                            holder.clSubscribe.gone()
                            holder.clServer.gone()
                            holder.clRegular.gone()
                            holder.tvticketName.text = shareBean.issuerName
                            // The last price is passed to scaleNumberStr with a scale of 6. When
                            // it is null, the text is cleared.
                            holder.tvPrice.text = shareBean.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }
                            //TS 提供者为 USDT/TS   否则为 U/S
                            holder.tvPriceUnit.text = if (UiUtils.isTsIssuerId(shareBean.id?.toLong())) "USDT/TS" else mContext?.getString(R.string.u_s).toString()
                            holder.tvPriceLimit.text = shareBean.upDownRate
                        }
                        //申购
                        "4" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.gone()
                            holder.clticket.gone()
                            holder.clSubscribe.visible()
                            holder.clServer.gone()
                            holder.clRegular.gone()
                            holder.tvSubscribeName.text = shareBean.issuerName
                            //发行类型是否动态(0=静态 1动态)
                            if (shareBean.issueType == 0 || shareBean.issueType == null) {
                                holder.tvSubscribePrice.text = "${mContext?.getString(R.string.issue_price)}: ${shareBean.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${if (UiUtils.isTsIssuerId(shareBean.id?.toLong())) "USDT/TS" else mContext?.getString(R.string.u_s)}"
                                holder.tvSubscribeTotal.text = "${mContext?.getString(R.string.circulation)}: ${shareBean.issuerTotalSupply} ${if (UiUtils.isTsIssuerId(shareBean.id?.toLong())) "TS" else mContext?.getString(R.string.second)}"
                            } else if (shareBean.issueType == 1) {
                                holder.tvSubscribePrice.text = "${mContext?.getString(R.string.add_issue_price)}: ${shareBean.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }} ${if (UiUtils.isTsIssuerId(shareBean.id?.toLong())) "USDT/TS" else mContext?.getString(R.string.u_s)}"
                                holder.tvSubscribeTotal.text = "${mContext?.getString(R.string.add_circulation)}: ${shareBean.issuerTotalSupply} ${if (UiUtils.isTsIssuerId(shareBean.id?.toLong())) "TS" else mContext?.getString(R.string.second)}"
                            }
                        }
                        //服务
                        "5" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.gone()
                            holder.clticket.gone()
                            holder.clSubscribe.gone()
                            holder.clServer.visible()
                            holder.clRegular.gone()
                            holder.tvIssuerName.text =shareBean.issuerName
                            holder.tvServerName.text = "${mContext?.getString(R.string.service_name)}: ${shareBean.serverName}"
                            // Unlike the ticket and subscribe branches, this TS check reads
                            // issuerId rather than id.
                            holder.tvServerSeconds.text = "${mContext?.getString(R.string.payment_quantity)}: ${shareBean.serverSeconds} ${if (UiUtils.isTsIssuerId(shareBean.issuerId?.toLong())) "TS" else mContext?.getString(R.string.second)}"

                        }
                        //公告
                        "6" -> {
                            holder.tvShareCard.gone()
                            holder.clAuction.gone()
                            holder.clticket.gone()
                            holder.clSubscribe.gone()
                            holder.clServer.gone()
                            holder.clRegular.visible()
                            holder.tvRegularContent.text = shareBean.stockContent
                        }
                    }
                }
                //聊天记录
                6 -> {
                    // A history row reuses the text block for a fixed label and fills two preview
                    // lines below it.
                    holder.llContent.visible()
                    holder.tvContent.visible()
                    holder.tvHistory1.visible()
                    holder.tvHistory2.visible()
                    holder.tvContent.text = mContext?.getString(R.string.chat_item_history)
                    // Bad JSON, and an empty list that makes get(0) throw, are both caught here.
                    // The row then keeps the history label with a blank nickname and blank lines.
                    holder.tvNick.text = null
                    holder.tvHistory1.text = null
                    holder.tvHistory2.text = null
                    try {
                        // Here info holds a JSON array of collected beans rather than a single
                        // object.
                        val list = item.info?.let {
                            gson(true).fromJson<List<ChatCollectBean>>(it, object : TypeToken<List<ChatCollectBean>>() {}.type)
                        }
                        holder.tvNick.text =
                            if (list?.get(0)?.sourceTitle.isNullOrEmpty()) list?.get(0)?.nickname else list?.get(0)?.sourceTitle
                        list?.forEachIndexed { index, bean ->
                            var tValue = ""
                            when (bean.type) {
                                1 -> {
                                    // Trailing newlines are trimmed so the preview stays on its
                                    // line. For example, "hi\n\n" becomes "hi".
                                    tValue = bean.nickname + ":" +
                                            bean.text?.trimEnd('\n')
                                }

                                2 -> {
                                    tValue =
                                        bean.nickname + ":[" + mContext?.resources?.getString(R.string.image) + "]"
                                }

                                3 -> {
                                    tValue =
                                        bean.nickname + ":[" + mContext?.resources?.getString(R.string.video) + "]"
                                }

                                4 -> {
                                    tValue =
                                        bean.nickname + ":[" + mContext?.resources?.getString(R.string.audio) + "]"
                                }

                                5 -> {
                                    tValue =
                                        bean.nickname + ":["+ mContext?.resources?.getString(R.string.card) + "]"
                                }

                                6 -> {
                                    tValue =
                                        bean.nickname + ":[" + mContext?.resources?.getString(R.string.chat_item_history) + "]"
                                }
                            }
                            // Only the first two elements reach the screen. Text is still built
                            // for later elements, but it is not shown.
                            when(index){
                                0->{
                                    holder.tvHistory1.text = tValue
                                }
                                1->{
                                    holder.tvHistory2.text = tValue
                                }
                            }
                        }
                    } catch (e: Exception) {
                        EMLog.e("EMLog", "chat history info: " + e.message)
                    }
                }
            }
        }
    }

    private fun getItemData(position: Int): ChatDetailBean? {
        // The return type allows null, but the list holds non-null items. An index outside 0 until
        // mData.size throws instead of returning null.
        return mData[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ChatDetailBean>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<ChatDetailBean>) {
        // New items go at the old end of the list. If the loading row was shown at that index, it
        // moves past them. Example: 10 items plus 5 new ones reports an insert of 5 rows at index
        // 10, and the loading row moves from 10 to 15.
        mData.addAll(mData.size, data)
        notifyItemRangeInserted(mData.size - data.size, data.size)
    }

    fun getData(): List<ChatDetailBean> {
        // Returns the adapter's own list rather than a copy, so it reflects later setData and
        // addData calls.
        return mData
    }

    fun addLoadView() {
        // The guard stops a second loading row from being announced when one is already counted.
        // The new row's index is mData.size, just after the last item.
        if (!showLoadView) {
            showLoadView = true
            notifyItemInserted(mData.size)
        }
    }

    fun removeLoadView() {
        // The flag is cleared before notifying, so getItemCount already excludes the row when
        // RecyclerView asks. The removed index is mData.size, where addLoadView placed it.
        if (showLoadView) {
            showLoadView = false
            notifyItemRemoved(mData.size)
        }
    }

    interface OnItemClickListener {
        /**
         * Called from a row tap with the item and the position it was bound at. Taps on the
         * loading row never reach it.
         */
        fun onItemClick(bean: ChatDetailBean, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // Replaces any earlier listener; only one is kept.
        this.listener = listener
    }


}
