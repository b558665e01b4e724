/*
 * Shows friends as selectable cards, toggles selection on tap and reports how many are selected
 * after each change. Selection lives in each Record's isChecked flag, so it survives view
 * recycling and the caller can read it back from the same list. Each bind also reads the cached
 * issuer-member JSON from MmkvDB and parses it into a map keyed by user id. When the friend is in
 * that map, a badge appears whose text, colour and background depend on the member level.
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
import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.ui.chat.bean.Record
import com.fw.timestore.utils.MmkvDB
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

class ChoiceFriendsAdapter(val friendsList:ArrayList<Record>) :
    RecyclerView.Adapter<ChoiceFriendsAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mAll: ConstraintLayout = view.findViewById(R.id.rl_friends_all)
        val memberIcon: ImageView = view.findViewById(R.id.iv_friends_icon)
        val memberName: TextView = view.findViewById(R.id.tv_friends_name)
        val mSelect: ImageView = view.findViewById(R.id.iv_friends_select)
        val tvMemberVip: TextView = view.findViewById(R.id.tv_member_vip)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_friends, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.memberName.text = friendsList[position].nickName
        holder.memberIcon.setUrlCircle(friendsList[position].userAvatar)
        // The tick and the border are set on both branches because a reused view may still show
        // the previous friend's state.
        if (friendsList[position].isChecked){
            holder.mSelect.visible()
            holder.mAll.setBackgroundResource(R.drawable.bg_border_black_111111_1)
        }else{
            holder.mSelect.gone()
            holder.mAll.setBackgroundResource(R.drawable.bg_border_gray_eeeeee_1)
        }

        holder.mAll.setOnClickListener {
            // Toggles the flag, then counts every checked record. For example, with two already
            // checked, tapping an unchecked card reports 3. notifyDataSetChanged rebinds all rows
            // so the tick and border follow the new flags.
            friendsList[position].isChecked =  !friendsList[position].isChecked
            listener?.selectCount(friendsList.count { friendsList->friendsList.isChecked })
            notifyDataSetChanged()
        }

        // Hidden first so a recycled view does not keep a previous friend's badge when this friend
        // has none.
        holder.tvMemberVip.gone()

        // Show the member badge when the friend is in the cached issuer members
        val issuerMemberMap = MmkvDB.get().getIssuerMembers()
        var issuerMemberResult: MutableMap<String?, IssuerMemberBean?>? = null
        // The cached JSON is parsed again on every bind. If parsing yields null, no badge is
        // shown.
        issuerMemberResult = gson(true).fromJson(
            issuerMemberMap,
            ChoiceFriendsMapTypeToken().type
        )
        // The lookup uses the friend's otherUid. A key that is present but maps to null also
        // leaves the badge hidden.
        if (issuerMemberResult != null && issuerMemberResult.containsKey(friendsList[position].otherUid)) {
            val bean = issuerMemberResult[friendsList[position].otherUid]
            if (bean != null) {

                holder.tvMemberVip.visible()
                // Levels 1 and 2 use fixed labels. Level 3 fills lifeMemberDays into its format
                // string, so 30 days gives that text with 30. Any other value hides the badge
                // again.
                when (bean.member) {
                    1 -> {
                        holder.tvMemberVip.text = holder.itemView.context.getString(R.string.kol_type_1)
                        holder.tvMemberVip.setTextColor(
                            holder.itemView.context.getColor(
                                R.color.black_1e006c
                            )
                        )
                        holder.tvMemberVip.background =holder.itemView.context.getDrawable( R.drawable.bg_blue_ebe3ff_4)
                    }

                    2 -> {
                        holder. tvMemberVip.text = holder.itemView.context.getString(R.string.kol_type_2)
                        holder.tvMemberVip.setTextColor(
                            holder.itemView.context.getColor(
                                R.color.black_4b3d00
                            )
                        )
                        holder.tvMemberVip.background = holder.itemView.context.getDrawable( R.drawable.bg_gold_ffec9b_4)
                    }

                    3 -> {
                        holder. tvMemberVip.text =
                            String.format(holder.itemView.context.getString(R.string.time_east_member_days), bean.lifeMemberDays);
                        holder.tvMemberVip.setTextColor(
                            holder.itemView.context.getColor(
                                R.color.gole_c29c00
                            )
                        )
                        holder. tvMemberVip.background = holder.itemView.context.getDrawable(R.drawable.bg_black_311f1f_4)
                    }

                    else -> holder.tvMemberVip.gone()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return friendsList.size
    }

    /**
     * Receives the number of checked friends after each toggle.
     */
    interface SelectListener{
       fun selectCount(count:Int)
    }

    /**
     * Optional: with no listener set, toggling still updates the rows.
     */
    private  var listener: SelectListener ? = null

    fun setSelectListener(listener: SelectListener){
        this.listener = listener
    }

}
