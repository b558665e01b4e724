/*
 * Binds one table row of commission income, given as an ordered list of cells, to an item view
 * whose child views are looked up once in the holder. convert reads cells by fixed position. The
 * copy icon, the nickname and the avatar all report the same cell, the user id, to the listener
 * set through addOnItemClickListener.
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

class CommissionIncomeAdapter : BaseContentAdapter<CommissionIncomeAdapter.ViewHolder>(R.layout.item_commission_income) {

    private var listener: OnItemClickListener? = null
    private var context: Context? = null

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Cell order is 0 time, 1 coin, 2 regular amount, 3 commission amount, 4 user id, 5 nickname
     * and 6 avatar URL. rowList needs at least seven cells or indexing throws. The row is read
     * here and captured by the click lambdas below.
     */
    override fun convert(helper: ViewHolder, item: ITableContent) {
        val data = item.rowList
        helper.tvTime?.text = data[0].value
        helper.tvCoin?.text = data[1].value
        helper.tvRegularAmount?.text = data[2].value
        helper.tvCommissionAmount?.text = data[3].value
        helper.tvUserId?.text = data[4].value
        helper.tvNickname?.text = data[5].value
        helper.ivAvatar?.let { it.setUrlCircle(data[6].value) }
        // Listeners are set again on every bind, so a recycled holder always reports the row it
        // now shows; with no listener registered a tap does nothing.
        helper.ivCopy?.setOnClickListener {
            listener?.onCopy(data[4].value)
        }
        helper.tvNickname?.setOnClickListener {
            listener?.onUserClick(data[4].value)
        }
        helper.ivAvatar?.setOnClickListener {
            listener?.onUserClick(data[4].value)
        }
    }

    /**
     * Fields are nullable because findViewById gives null when an id is missing from the layout,
     * and convert skips any such view through safe calls.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        var tvTime: TextView? = null
        var tvCoin: TextView? = null
        var tvRegularAmount: TextView? = null
        var tvCommissionAmount: TextView? = null
        var llUserId: LinearLayoutCompat? = null
        var llNick: LinearLayoutCompat? = null
        var tvUserId: TextView? = null
        var ivAvatar: ImageView? = null
        var ivCopy: ImageView? = null
        var tvNickname: TextView? = null

        init {
            initView(itemView)
        }

        private fun initView(viewRoot: View) {
            tvTime = viewRoot.findViewById(com.fw.timestore.R.id.tv_time)
            tvCoin = viewRoot.findViewById(com.fw.timestore.R.id.tv_coin)
            tvRegularAmount = viewRoot.findViewById(R.id.tv_regular_amount)
            tvCommissionAmount = viewRoot.findViewById(R.id.tv_commission_amount)
            llUserId = viewRoot.findViewById(R.id.ll_user_id)
            llNick = viewRoot.findViewById(R.id.ll_nick)
            tvUserId = viewRoot.findViewById(R.id.tv_user_id)
            ivCopy = viewRoot.findViewById(R.id.iv_copy)
            ivAvatar = viewRoot.findViewById(com.fw.timestore.R.id.iv_avatar)
            tvNickname = viewRoot.findViewById(R.id.tv_nickname)
        }
    }

    fun addOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onCopy(id: String)
        fun onUserClick(id: String)
    }
}
