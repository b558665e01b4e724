/*
 * Binds each IssuerTimedIncr into a list row whose layout depends on the item's status. The row
 * holds five alternative containers; convert hides them all, then shows the one matching status 0
 * to 4. It also collects that container's avatar, name and time views and registers its clickable
 * children with the adapter. Status 3 fills its views itself and returns early, while the other
 * statuses share a common tail that loads the avatar, name and formatted time.
 */
package com.fw.timestore.ui.property.mine.issue.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class MyAddTimeAdapter : BaseQuickAdapter<IssuerTimedIncr, BaseViewHolder>(R.layout.item_my_add_time) {
    override fun convert(helper: BaseViewHolder?, item: IssuerTimedIncr?) {
        // Rows are recycled, so every container is hidden first; otherwise a row reused for a
        // different status would keep its previous container visible.
        helper?.getView<LinearLayout>(R.id.ll_have_issue_type1)?.let { it.gone() }
        helper?.getView<LinearLayout>(R.id.ll_have_issue_type2)?.let { it.gone() }
        helper?.getView<LinearLayout>(R.id.ll_have_issue_type3)?.let { it.gone() }
        helper?.getView<LinearLayout>(R.id.ll_have_issue_type4)?.let { it.gone() }
        helper?.getView<LinearLayout>(R.id.ll_have_issue_type5)?.let { it.gone() }

        // These vals have no initializer: each branch assigns all three or returns, which lets the
        // shared tail below read them.
        val avatar: ImageView?
        val name: TextView?
        val subjoin: TextView?
        when(item?.status){
            // Status 0 maps to the type3 container, which offers enter, cancel and edit targets.
            0 -> {
                helper?.getView<LinearLayout>(R.id.ll_have_issue_type3)?.let { it.visible() }
                avatar = helper?.getView<ImageView>(R.id.iv_type3_adver)
                name = helper?.getView<TextView>(R.id.tv_type3_name)
                subjoin = helper?.getView<TextView>(R.id.tv_type3_time)
                helper?.addOnClickListener(R.id.iv_type3_enter)
                helper?.addOnClickListener(R.id.tv_type3_cancel)
                helper?.addOnClickListener(R.id.rl_type3_edit)
                // The container itself is registered too, so a tap anywhere on the row reaches the
                // adapter's child-click handling.
                helper?.addOnClickListener(R.id.ll_have_issue_type3)
            }
            1 -> {
                helper?.getView<LinearLayout>(R.id.ll_have_issue_type2)?.let { it.visible() }
                avatar = helper?.getView<ImageView>(R.id.iv_type2_adver)
                name = helper?.getView<TextView>(R.id.tv_type2_name)
                subjoin = helper?.getView<TextView>(R.id.tv_type2_time)
                helper?.addOnClickListener(R.id.iv_type2_enter)
                helper?.addOnClickListener(R.id.rl_type2_edit)
                helper?.addOnClickListener(R.id.tv_type2_cancel)
                helper?.addOnClickListener(R.id.ll_have_issue_type2)
            }
            // Statuses 2 and 4 offer a delete target instead of cancel and edit.
            2 -> {
                helper?.getView<LinearLayout>(R.id.ll_have_issue_type4)?.let { it.visible() }
                avatar = helper?.getView<ImageView>(R.id.iv_type4_adver)
                name = helper?.getView<TextView>(R.id.tv_type4_name)
                subjoin = helper?.getView<TextView>(R.id.tv_type4_time)
                helper?.addOnClickListener(R.id.iv_type4_enter)
                helper?.addOnClickListener(R.id.rl_type4_del)
                helper?.addOnClickListener(R.id.ll_have_issue_type4)
            }
            // Status 3 puts issuerAWord in the time view and moves the creation date into
            // tv_type1_content, so it skips the shared tail.
            3 -> {
                helper?.getView<LinearLayout>(R.id.ll_have_issue_type1)?.let { it.visible() }
                avatar = helper?.getView<ImageView>(R.id.iv_type1_adver)
                name = helper?.getView<TextView>(R.id.tv_type1_name)
                subjoin = helper?.getView<TextView>(R.id.tv_type1_time)
                helper?.addOnClickListener(R.id.iv_type1_enter)
                val subjoinRule: TextView? = helper?.getView<TextView>(R.id.tv_type1_content)
                helper?.addOnClickListener(R.id.ll_have_issue_type1)

                item.issuerAvatar?.let { avatar?.let { it1 -> CoilGifUtils.toImage(it1, it,
                    R.drawable.ic_svg_default_adver) } }
                name?.setText(item.issuerName)
                // The view is hidden by default, so a null issuerAWord leaves no stale text from a
                // recycled row.
                subjoin?.gone()
                item.issuerAWord?.let {
                    subjoin?.visible()
                    subjoin?.text = it
                }
                // Show only the date part, e.g. "2020-01-02 10:00" -> "2020.01.02"
                var subTime = item.ctime
                item.ctime?.let {
                    // A ctime without a space is kept unchanged.
                    if(it.contains(" ")) subTime = it.split(" ")[0].replace("-",".")
                }
                subjoinRule?.text = mContext.getString(R.string.add_issue_time) + ":" + subTime
                return
            }
            4 -> {
                helper?.getView<LinearLayout>(R.id.ll_have_issue_type5)?.let { it.visible() }
                avatar = helper?.getView<ImageView>(R.id.iv_type5_adver)
                name = helper?.getView<TextView>(R.id.tv_type5_name)
                subjoin = helper?.getView<TextView>(R.id.tv_type5_time)
                helper?.addOnClickListener(R.id.iv_type5_enter)
                helper?.addOnClickListener(R.id.rl_type5_del)
                helper?.addOnClickListener(R.id.ll_have_issue_type5)
            }
            else -> {
                // A null item or an unknown status leaves all five containers hidden, so the row
                // shows nothing.
                return
            }
        }

        // Shared tail for statuses 0, 1, 2 and 4. The avatar is loaded only when issuerAvatar is
        // non-null.
        item?.issuerAvatar?.let { avatar?.let { it1 -> CoilGifUtils.toImage(it1, it,
            R.drawable.ic_svg_default_adver) } }
        name?.setText(item?.issuerName)
        // The time text comes from TSDateUtils rules rather than the date trimming used for status
        // 3.
        val showTime = item?.ctime?.let { TSDateUtils.getTimeShowByRules(it,mContext) }
        subjoin?.setText(showTime)
    }
}
