/*
 * Lists group members with avatar, name, an owner tag and a membership badge. The owner tag shows
 * on the row whose uid equals ownerId. The badge comes from IMHelper.getIssuerMembers(ownerId), a
 * map keyed by member uid whose entry's member value picks the label, text color and background.
 * Both features depend on setOwnerId, which does not refresh rows itself, so set it before the
 * list is bound or notify afterwards. Row clicks pass the member bean to the registered listener.
 */
package com.fw.timestore.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.PersonInfoBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.IMHelper

class GroupMembersAdapter(private val membersList: List<PersonInfoBean>, val context: Context) : RecyclerView.Adapter<GroupMembersAdapter.ViewHolder>() {

    private var listener: OnItemClickListener? = null
    /**
     * Until setOwnerId runs, the default matches no real uid in the owner check and keys the
     * issuer lookup.
     */
    private var ownerId = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_members_group, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberIcon: ImageView = view.findViewById(R.id.iv_members_item_icon)
        val memberName: TextView = view.findViewById(R.id.tv_members_item_name)
        val mAll: ConstraintLayout = view.findViewById(R.id.ll_members_item)
        val tvOwnerType: TextView = view.findViewById(R.id.tv_members_item_type)
        val tvMemberVip: TextView = view.findViewById(R.id.tv_member_vip)
        val ivCompetition: ImageView = view.findViewById(R.id.iv_competition)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val curBean = membersList[position]
        // Both branches set visibility, so a recycled holder never keeps the owner tag from an
        // earlier row.
        if (ownerId == curBean.uid)
            holder.tvOwnerType.visible()
        else
            holder.tvOwnerType.gone()
        holder.memberName.text = membersList[position].nickName
        holder.memberIcon.setUrlCircle(membersList[position].userAvatar)
        // The listener gets the bean bound at this moment, captured as curBean.
        holder.mAll.setOnClickListener {
            listener?.onItemClick(curBean)
        }

        // The badge is hidden first because holders are recycled; only a matching issuer profile
        // with a known member value shows it again.
        holder.tvMemberVip.gone()
        // A null map, a uid not in the map or a null entry all leave the badge hidden.
        IMHelper.get().getIssuerMembers(ownerId)?.let { issuerProfiles ->
            if (issuerProfiles.containsKey(curBean.uid)) {
                issuerProfiles[curBean.uid]?.let { issuerProfile ->
                    holder.tvMemberVip.visible()
                    // Values 1 and 2 show fixed labels with their own color and background.
                    when (issuerProfile.member) {
                        1 -> {
                            holder.tvMemberVip.text = context.getString(R.string.kol_type_1)
                            holder.tvMemberVip.setTextColor(context.getColor(R.color.black_1e006c))
                            holder.tvMemberVip.background =
                                context.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                        }

                        2 -> {
                            holder.tvMemberVip.text = context.getString(R.string.kol_type_2)
                            holder.tvMemberVip.setTextColor(context.getColor(R.color.black_4b3d00))
                            holder.tvMemberVip.background =
                                context.getDrawable(R.drawable.bg_gold_ffec9b_4)

                        }

                        3 -> {
                            // Value 3 fills the string's placeholder with lifeMemberDays; with 30
                            // days the number 30 is written into that label.
                            holder.tvMemberVip.text =
                                String.format(
                                    context.getString(R.string.time_east_member_days),
                                    issuerProfile.lifeMemberDays
                                )
                            holder.tvMemberVip.setTextColor(context.getColor(R.color.gole_c29c00))
                            holder.tvMemberVip.background =
                                context.getDrawable(R.drawable.bg_black_311f1f_4)

                        }

                        else -> {
                            // Any other member value hides the badge again after the visible()
                            // call above.
                            holder.tvMemberVip.gone()
                        }
                    }

                }
            }
        }

    }

    /**
     * Does not notify the adapter; rows already bound keep their old owner tag and badges until
     * they are rebound.
     */
    fun setOwnerId(ownerId: String) {
        this.ownerId = ownerId
    }

    override fun getItemCount(): Int {
        return membersList.size
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun addOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(bean: PersonInfoBean)
    }
}
