/*
 * Binds each vote option row: it shows the option text, a vote count or percentage, and one of two
 * progress bars, and highlights the option the current user picked. The row's output depends on
 * three values pushed in through setDetailBean, setVoteTotalCount and setUid. convert reads them
 * at bind time, so they must be set before the list is bound or refreshed. Voter ids are
 * de-duplicated before every count. Which bar shows depends on whether uid is the logged-in user
 * and whether the detail bean reports participation.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.ExtVO
import com.fw.timestore.ui.main.bean.ExtVoteVOS
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import kotlin.math.roundToInt

/**
 *    desc   : 投票RecyclerView适配器
 */
class PopularVoteAdapter: BaseQuickAdapter<ExtVoteVOS, BaseViewHolder>(R.layout.item_popular_vote) {
    /**
     * Poll detail that supplies userCount as the progress-bar maximum and the isParticipate flag.
     * While it is null, the non-owner paths leave both bars at zero, and the owner path falls back
     * to a max of 0.
     */
    private var mExtV0DetailBean: ExtVO? = null
    /**
     * Total votes across all options. At 0 the row keeps the plain "N votes" text, and the
     * percentage division is never reached.
     */
    private var voteTotalCount = 0
    /**
     * Id compared with the logged-in user's id. It is empty by default, which sends every row down
     * the non-owner path.
     */
    private var uid = ""
    override fun convert(helper: BaseViewHolder?, bean: ExtVoteVOS) {
        val userIds = bean.userIds
        // LinkedHashSet drops repeated ids but keeps first-seen order, so a user listed twice
        // counts once; for example, [a, b, a] gives size 2.
        val finalUserIds = ArrayList(LinkedHashSet(userIds))
        helper?.setText(R.id.tv_content, bean.content)
            ?.setText(R.id.tv_vote_number, "${finalUserIds.size} ${mContext.getString(R.string.votes)}")
        if(voteTotalCount > 0) { // 总投票数大于0
            if(finalUserIds.size > 0) { // 当前已经投票了的
                // The percentage is rounded from size / total * 100. For example, 3 of 8 votes
                // gives 37.5, which rounds to 38 and shows as "38% / 3".
                helper?.setText(R.id.tv_vote_number, "${(finalUserIds.size.toDouble()
                    .div(voteTotalCount)
                    .times(100)).roundToInt()}% / ${finalUserIds.size}")
                helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.grey_999999_color)) // 未选中字体颜色
            } else { // 未投票
                // An option with no voters reaches this branch and shows "0% / 0".
                helper?.setText(R.id.tv_vote_number, "${(finalUserIds.size.toDouble()
                    .div(voteTotalCount)
                    .times(100)).roundToInt()}% / ${finalUserIds.size}")
                helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.grey_999999_color)) // 未选中字体颜色
            }

        } else {
            helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.grey_999999_color)) // 未选中字体颜色
        }
        // 进度条
        val pb = helper?.getView<ProgressBar>(R.id.pb)
        val pbDefault = helper?.getView<ProgressBar>(R.id.pb_default)
        // The default bar starts shown and the highlight bar hidden; the branches below swap them
        // only for the option the user voted for.
        pb?.gone()
        pbDefault?.visible()
        if(uid.isNotEmpty()) { // uid不为空
            // The logged-in id is turned into text before comparing, so a missing id is compared
            // as "null".
            if(uid == SharedPreferenceUtils.userInfo.data?.id.toString()) { // 用户自己
                helper?.setGone(R.id.tv_vote_number, true)
                // Both bars share userCount as max and the deduped voter count as progress; for
                // example, 4 voters out of 10 users fill 40%.
                pbDefault?.max = mExtV0DetailBean?.userCount?:0
                pbDefault?.progress = finalUserIds.size
                // 选中进度条
                pb?.max = mExtV0DetailBean?.userCount?:0
                pb?.progress = finalUserIds.size
                // 用户自己
                if(mExtV0DetailBean?.isParticipate == true) {
                    // Only the option whose voters include uid gets the highlight colour and the
                    // highlight bar. If isParticipate is not true, the default bar set up above
                    // stays shown.
                    if (finalUserIds.contains(uid)) {
                        helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.vote_position_light_color))
                        pbDefault?.gone()
                        pb?.visible()
                    } else {
                        helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.grey_999999_color)) // 未选中字体颜色
                        pbDefault?.visible()
                        pb?.gone()
                    }
                }
            } else {
                // Bars are zeroed first so a recycled row does not keep another option's fill when
                // the detail bean is missing or reports no participation.
                helper?.setGone(R.id.tv_vote_number, false)
                pbDefault?.max = 0
                pbDefault?.progress = 0
                // 选中进度条
                pb?.max = 0
                pb?.progress = 0
                if(mExtV0DetailBean != null) {
                    if(mExtV0DetailBean?.isParticipate == true) {
                        helper?.setGone(R.id.tv_vote_number, true)
                        pbDefault?.max = mExtV0DetailBean?.userCount?:0
                        pbDefault?.progress = finalUserIds.size
                        // 选中进度条
                        pb?.max = mExtV0DetailBean?.userCount?:0
                        pb?.progress = finalUserIds.size
                        // 用户自己
                        if(finalUserIds.contains("${SharedPreferenceUtils.userInfo.data?.id}")) {
                            helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.vote_position_light_color))
                            pbDefault?.gone()
                            pb?.visible()
                        } else {
                            helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.grey_999999_color)) // 未选中字体颜色
                            pbDefault?.visible()
                            pb?.gone()
                        }
                    } else {
                        helper?.setGone(R.id.tv_vote_number, false)
                        pbDefault?.max = 0
                        pbDefault?.progress = 0
                        pb?.max = 0
                        pb?.progress = 0
                    }
                }
            }
        } else {
            // An empty uid follows the same rules as a non-owner uid: bars are zeroed and only
            // filled when the detail bean reports participation.
            helper?.setGone(R.id.tv_vote_number, false)
            pbDefault?.max = 0
            pbDefault?.progress = 0
            // 选中进度条
            pb?.max = 0
            pb?.progress = 0
            if(mExtV0DetailBean != null) {
                if(mExtV0DetailBean?.isParticipate == true) {
                    helper?.setGone(R.id.tv_vote_number, true)
                    pbDefault?.max = mExtV0DetailBean?.userCount?:0
                    pbDefault?.progress = finalUserIds.size
                    // 选中进度条
                    pb?.max = mExtV0DetailBean?.userCount?:0
                    pb?.progress = finalUserIds.size
                    // 用户自己
                    if(finalUserIds.contains("${SharedPreferenceUtils.userInfo.data?.id}")) {
                        helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.vote_position_light_color))
                        pbDefault?.gone()
                        pb?.visible()
                    } else {
                        helper?.getView<TextView>(R.id.tv_vote_number)?.setTextColor(mContext.getColor(R.color.grey_999999_color)) // 未选中字体颜色
                        pbDefault?.visible()
                        pb?.gone()
                    }
                } else {
                    helper?.setGone(R.id.tv_vote_number, false)
                    pbDefault?.max = 0
                    pbDefault?.progress = 0
                    pb?.max = 0
                    pb?.progress = 0
                }
            }
        }
        // 分割线
        if(helper?.adapterPosition == (data.size - 1)) {
            helper?.setGone(R.id.v_line, false)
        } else {
            helper?.setGone(R.id.v_line, true)
        }
    }

    /**
     * These setters only store values and do not re-bind; rows show the new values on their next
     * bind.
     */
    fun setDetailBean(bean: ExtVO?) {
        this.mExtV0DetailBean = bean
    }

    fun setVoteTotalCount(voteTotalCount: Int) {
        this.voteTotalCount = voteTotalCount
    }


    fun setUid(uid: String) {
        this.uid = uid
    }
}
