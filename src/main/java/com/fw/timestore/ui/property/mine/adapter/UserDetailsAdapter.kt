/*
 * Fills one user-details list row from a table item. convert reads the item's cells by position
 * into text views and a circular avatar, and routes taps to one listener. Each ViewHolder finds
 * its child views once when it is built. Any tap that comes before addOnItemClickListener has set
 * a listener is ignored.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.example.table_group_lib.base.BaseContentAdapter
import com.example.table_group_lib.base.BaseViewHolder
import com.example.table_group_lib.base.ITableContent
import com.fw.timestore.R
import com.fw.timestore.utils.setUrlCircle

class UserDetailsAdapter : BaseContentAdapter<UserDetailsAdapter.ViewHolder>(R.layout.item_user_details) {

    private var context: Context? = null

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Both callbacks receive the user id from cell 5.
     */
    interface OnItemClickListener {
        fun onUserClick(id: String)
        fun onCopy(id: String)
    }

    private var listener: OnItemClickListener? = null


    /**
     * rowList must hold at least eight cells, or indexing throws. Cells 0–6 are text fields and
     * cell 7 is the avatar URL.
     */
    override fun convert(helper: ViewHolder, item: ITableContent) {
        val list = item.rowList
        helper.tvTime?.text = list[0].value
        helper.tvCoin?.text = list[1].value
        helper.tvCumulativeCommission?.text = list[2].value
        helper.tvCumulativeAmount?.text = list[3].value
        helper.tvEstimatedProfit?.text = list[4].value
        helper.tvUserId?.text = list[5].value
        helper.tvNickname?.text = list[6].value

        helper.ivAvatar?.setUrlCircle(list[7].value)

        // Click handlers are set again on every bind, replacing older ones, so a recycled row
        // reports its current id. The listener is read when the tap happens, not when the row is
        // bound.
        helper.ivCopy?.setOnClickListener {
            listener?.onCopy(list[5].value)
        }

        // Tapping the nickname or the avatar passes the user id (cell 5), not the nickname.
        helper.tvNickname?.setOnClickListener {
            listener?.onUserClick(list[5].value)
        }

        helper.ivAvatar?.setOnClickListener {
            listener?.onUserClick(list[5].value)
        }
    }


    fun addOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        var tvTime: TextView? = null
        var tvCoin: TextView? = null
        var tvCumulativeCommission: TextView? = null
        var tvCumulativeAmount: TextView? = null
        var tvEstimatedProfit: TextView? = null
        var llUserId: LinearLayoutCompat? = null
        var llNick: LinearLayoutCompat? = null
        var tvUserId: TextView? = null
        var ivCopy: ImageView? = null
        var ivAvatar: ImageView? = null
        var tvNickname: TextView? = null
        /**
         * Views are looked up here so they are ready before the first convert. An id missing from
         * the layout leaves its field null, and convert's safe calls then skip it.
         */
        init {
            initView(itemView)
        }

        private fun initView(viewRoot: View) {
            tvTime = viewRoot.findViewById(uni.UNIB925A73.R.id.tv_time)
            tvCoin = viewRoot.findViewById(uni.UNIB925A73.R.id.tv_coin)
            tvCumulativeCommission = viewRoot.findViewById(R.id.tv_cumulative_commission)
            tvCumulativeAmount = viewRoot.findViewById(R.id.tv_cumulative_amount)
            tvEstimatedProfit = viewRoot.findViewById(R.id.tv_estimated_profit)
            llUserId = viewRoot.findViewById(R.id.ll_user_id)
            llNick = viewRoot.findViewById(R.id.ll_nick)
            tvUserId = viewRoot.findViewById(R.id.tv_user_id)
            ivCopy = viewRoot.findViewById(R.id.iv_copy)
            ivAvatar = viewRoot.findViewById(uni.UNIB925A73.R.id.iv_avatar)
            tvNickname = viewRoot.findViewById(R.id.tv_nickname)

        }
    }
}
