/*
 * Binds each VideoBean into a full-page video item and decides, per item, whether a pay overlay
 * covers the video. onBindViewHolder hands each bean and its position to ViewHolder.bind. bind
 * sets the overlay and its price label, wires the pay and VIP buttons to the registered
 * OnViewClickListener, and shortens long post text behind a tap-to-expand toggle. It also
 * configures the looping player. The owner sets currentPlayingPosition, and every holder bound at
 * any other position releases its player.
 */
package com.fw.timestore.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.video.CustomGSYVideoPlayer
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.visible
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class TiktokAdapter(private val mVideoBeans: MutableList<VideoBean>?) :
    RecyclerView.Adapter<TiktokAdapter.ViewHolder>() {
    /**
     * Set from outside the adapter; -1 matches no position, so every bound holder releases its
     * player until a real position is stored.
     */
    var currentPlayingPosition = -1

    private var listener: OnViewClickListener? = null

    /**
     * If this is never called, the pay and VIP clicks do nothing, because the lambdas call the
     * listener through a safe call.
     */
    fun setClickListener(listener: OnViewClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tik_tok, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mVideoBeans?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Asserts the list is non-null; getItemCount reports 0 for a null list, so this is not
        // reached with one.
        viewHolder.bind(mVideoBeans!![position], position)
    }


    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTikTokView: CustomGSYVideoPlayer =
            itemView.findViewById(com.fw.timestore.R.id.video_player)
        var mBtnPay: Button = itemView.findViewById(R.id.btn_pay)
        var mBtnVip: Button = itemView.findViewById(R.id.btn_vip)
        var clPay: ConstraintLayout = itemView.findViewById(R.id.cl_pay)
        var mPosition = 0
        fun bind(item: VideoBean, position: Int) {

            // The overlay is shown only when type is non-zero, payStatus is not 1, the post's uid
            // differs from the stored user's id, and video is empty or "1"; every other case hides
            // it with gone().
            if (item.type == 0) {
                clPay.gone()
            } else {
                if (item.payStatus == null || item.payStatus != 1) {
                    if (item.uid != SharedPreferenceUtils.getUserInfo()?.data?.id.toString()) {
                        if (item.video!!.isEmpty() || item.video == "1") {
                            clPay.visible()
                            // When ipo is not 1, the price comes from the user rule and its
                            // oncePayType unit. Otherwise it comes from the issuer rule with a
                            // fixed unit string.
                            if (item.ipo == null || item.ipo != 1) {
                                if (item.userPaymentRuleVO?.oncePayStatus == 1) {
                                    mBtnPay.text = itemView.context.getString(
                                        R.string.pay_to_see,
                                        StringUtils.stringToIntegerStr(item.userPaymentRuleVO?.oncePayAmount),
                                        item.userPaymentRuleVO?.oncePayType
                                    )
                                    mBtnPay.visible()
                                } else {
                                    // inVisible rather than gone, so the hidden pay button still
                                    // keeps its space in the overlay.
                                    mBtnPay.inVisible()
                                }
                            } else {
                                if (item.issuerPaymentRuleVO?.oncePayStatus == 1) {
                                    mBtnPay.text = itemView.context.getString(
                                        R.string.pay_to_see,
                                        StringUtils.stringToIntegerStr(item.issuerPaymentRuleVO?.oncePayAmount),
                                        itemView.context.getString(R.string.chat_red_envelopes_send_send_second)
                                    )
                                    mBtnPay.visible()
                                } else {
                                    mBtnPay.inVisible()
                                }
                            }
                        } else {
                            clPay.gone()
                        }
                    } else {
                        clPay.gone()
                    }
                } else {
                    clPay.gone()
                }
            }
            // The listeners are reassigned on every bind, so a recycled holder reports the bean it
            // currently shows.
            mBtnPay.setOnClickListener { listener?.onPay(item) }
            mBtnVip.setOnClickListener { listener?.onVip(item) }

            var content = item.postContent
            // Cleared first because holders are recycled; without this, a short post would keep
            // the expand toggle from an earlier long one.
            mTikTokView.mContent?.setOnClickListener(null)
            // A null postContent counts as length 0. For example, a 50-character post becomes its
            // first 40 characters plus the "more" string.
            if (content?.length ?: 0 > 40) {
                content = content?.substring(0, 40) + itemView.context.resources.getString(R.string.user_info_item_content_more)
                mTikTokView.mContent?.setOnClickListener {
                    // The toggle uses the displayed text as its state: full text switches to the
                    // shortened form, and anything else switches back to full.
                    if (mTikTokView.mContent?.text == item.postContent) {
                        mTikTokView.mContent?.text = content
                    } else {
                        mTikTokView.mContent?.text = item.postContent
                    }
                }
            }
            mTikTokView.mContent?.text = content
            mTikTokView.backButton?.visibility = View.GONE
            mTikTokView.isNeedOrientationUtils = false
            mTikTokView.setIsTouchWigetFull(false)
            mTikTokView.isLooping = true
            // The callback is replaced on every bind, so a recycled player never keeps a callback
            // that refers to a previous item.
            mTikTokView.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    mTikTokView.restartTimerTask()
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    mTikTokView.release()
                }
            })


            // Only the holder whose position equals currentPlayingPosition keeps its player;
            // holders bound anywhere else are released.
            if (position != currentPlayingPosition) {
                mTikTokView.release()
            }
        }
    }

    interface OnViewClickListener {
        fun onPay(bean: VideoBean)
        fun onVip(bean: VideoBean)
    }

}
