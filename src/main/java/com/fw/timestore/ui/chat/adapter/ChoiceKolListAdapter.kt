/*
 * A RecyclerView adapter that shows a list of ChatKolBean entries as cards from which one can be
 * picked. Binding fills the name, a circular avatar, a tag styled by type and a border that
 * reflects each bean's isChecked flag. A tap clears isChecked on every bean, sets it on the tapped
 * one, reports it to the registered SelectKolListener and redraws every row. The adapter keeps the
 * caller's list by reference and changes isChecked on those same beans.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

class ChoiceKolListAdapter ( val kolList: MutableList<ChatKolBean> )  : RecyclerView.Adapter<ChoiceKolListAdapter.ViewHolder>() {

    /**
     * Optional; while it is null, taps still change the selection but nothing is notified.
     */
    private var listener : SelectKolListener ?= null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberName: TextView = view.findViewById(R.id.tv_kol_name)
        val memberIcon: ImageView = view.findViewById(R.id.iv_kol_icon)
        val mSelect: ImageView = view.findViewById(R.id.iv_kol_select)
        val mAll: ConstraintLayout = view.findViewById(R.id.rl_kol_all)
        val tag: TextView = view.findViewById(R.id.tv_kol_tag)
        /**
         * Captured from the freshly inflated layout so a type 0 row can restore the layout's own
         * colours after the holder was recycled from a type 1–3 row.
         */
        val defaultTagColors = tag.textColors
        val defaultTagBackground = tag.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceKolListAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_kol, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChoiceKolListAdapter.ViewHolder, position: Int) {
        // An empty name falls back to the bean's `to` value.
        if (kolList[position].name.isEmpty()){
            holder.memberName.text = kolList[position].to
        }else{
            holder.memberName.text = kolList[position].name
        }
        // The avatar is cleared when there is no URL, so a recycled view does not keep the
        // previous row's picture.
        if (kolList[position].avatar.isNotEmpty())
            holder.memberIcon.setUrlCircle(kolList[position].avatar)
        else
            holder.memberIcon.setImageDrawable(null)

        // Reset first because the else branch below may have hidden the tag on a recycled holder.
        holder.tag.visibility = View.VISIBLE
        when(kolList[position].type){
            0 -> {
                holder.tag.text = holder.itemView.context.getString(R.string.kol_type_0)
                holder.tag.setTextColor(holder.defaultTagColors)
                holder.tag.background = holder.defaultTagBackground
            }
            1 -> {
                holder.tag.text = holder.itemView.context.getString(R.string.kol_type_1)
                holder.tag.setTextColor(holder.itemView.context.getColor(R.color.black_1e006c))
                holder.tag.background = holder.itemView.context.getDrawable(R.drawable.bg_blue_ebe3ff_4)
            }
            2 -> {
                holder.tag.text = holder.itemView.context.getString(R.string.kol_type_2)
                holder.tag.setTextColor(holder.itemView.context.getColor(R.color.black_4b3d00))
                holder.tag.background = holder.itemView.context.getDrawable(R.drawable.bg_gold_ffec9b_4)
            }
            3 -> {
                holder.tag.text = holder.itemView.context.getString(R.string.kol_type_3)
                holder.tag.setTextColor(holder.itemView.context.getColor(R.color.gole_c29c00))
                holder.tag.background = holder.itemView.context.getDrawable(R.drawable.bg_black_311f1f_4)
            }
            else -> {
                holder.tag.visibility = View.GONE
            }
        }

        // Selected rows get the dark border and the check icon, all others the grey border.
        if (kolList[position].isChecked){
            holder.mSelect.visible()
            holder.mAll.setBackgroundResource(R.drawable.bg_border_black_111111_1)
        }
        else{
            holder.mSelect.gone()
            holder.mAll.setBackgroundResource(R.drawable.bg_border_gray_eeeeee_1)
        }

        // The lambda keeps the position it was bound at; notifyDataSetChanged below rebinds every
        // row, so each click handler is refreshed afterwards.
        holder.mAll.setOnClickListener {
            kolList.forEach {
                it.isChecked = false
            }
            // Every flag was just cleared, so this always ends as true; tapping the already
            // selected card keeps it selected.
            kolList[position].isChecked = !kolList[position].isChecked
            // The listener is called before the redraw is requested.
            listener?.selectKol(kolList[position])
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return kolList.size
    }

    fun setSelectKolListener(listener: SelectKolListener){
        this.listener = listener
    }

    interface SelectKolListener{
        fun selectKol(kol: ChatKolBean)
    }

}
