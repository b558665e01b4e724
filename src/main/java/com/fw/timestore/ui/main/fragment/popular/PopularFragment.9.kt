package com.fw.timestore.ui.main.fragment.popular

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.SharedPreferenceUtils
import java.util.ArrayList

class PopularFragment : MyBaseFragment<FragmentPopularBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    // 时间线屏蔽
    private fun requestTimelineShield(id: String, arrays: ArrayList<Int>) {
        launchWithLoadingAndCollect(this, {
            mViewModel.timelineShield(id, arrays)
        }) {
            // A successful shield returns no data, so the toast and content view are handled only
            // in the empty-data branch.
            onDataEmpty = {
                showToast("屏蔽成功")
                outerView.showContentView()
            }
        }
    }

    override fun onRefresh() {
        refresh()
    }

    // 获取用户是否已屏蔽
    private fun getUserShieldInfo(uid: String, callBack: CallBack) {
        launchAndCollect(this, {
            mViewModel.getUserShieldInfo(uid)
        }) {
            onSuccess = {
                // 已屏蔽
                if (it.data != null) {
                    hideLoading()
                    // A non-null record means the user is already shielded, so the loading state
                    // is cleared and the caller's error path runs. A null record or empty data
                    // both count as not shielded.
                    callBack.onError()
                } else {
                    callBack.onSuccess()
                }
            }
            onDataEmpty = {
                callBack.onSuccess()
            }
        }
    }

    // 获取总资产
    private fun getTotalAssets() {
        launchAndCollect(this, {
            // The subtitle uses the same unit as the requested currency.
            mViewModel.getTotalAssets("USDT")
        }) {
            onSuccess = {
                binding.vDisplay.value = it.data.toString()
                binding.vDisplay.subtitle = "USDT"
            }
        }
    }

    /**
     * 每条热点的收益总额
     */
    private fun getRewardTotalAmount(bean: MainPopularRecordsBean) {
        // Nothing is requested for a bean without an id.
        bean.id?.also {
            launchAndCollect(this, {
                mViewModel.getRewardTotalAmount(it)
            }) {
                onSuccess = {
                    if (it.data != null) {
                        // The amount is written onto the bean before setData, so the adapter
                        // receives the updated total along with the reward flag.
                        bean.totalAmount = it.data!!.totalAmount
                        mAdapter.setData(bean, it.data!!.isIsReward)
                    }
                }
            }
        }
    }

    /**
     * 获取每条热点的打赏列表
     */
    private fun getRewardLogs(current: Int, size: Int, postId: String, uid: String) {
        launchAndCollect(this, {
            mViewModel.getRewardLogs(
                current,
                size,
                postId, uid
            )
        }) {
            onSuccess = {
                showPopReward(current, it.data?.records)
            }
            onError = {
                showToast(getString(R.string.int_server_error))
            }
        }
    }

    /**
     * 获取资金账户-持仓表所有信息
     */
    private fun getPositionList() {
        launchAndCollect(this, {
            mViewModel.getPositionList()
        }) {
            onSuccess = {
                val position = it.data?.find { it.coin?.name == "卖花币" }
                if (position != null) {
                    showGuideRecharge()
                }
            }
        }
    }

    // 打赏
    private fun rewardTimeLine(
        amount: Double,
        coinName: String,
        content: String,
        inlet: Int,
        isTrade: Int,
        issuerId: String,
        issuerName: String,
        password: String,
        postsId: String,
        userId: String
    ) {
        launchAndCollect(this, {
            mViewModel.rewardTimeLine(
                amount,
                coinName,
                content,
                inlet,
                isTrade,
                issuerId,
                issuerName,
                password,
                postsId, userId
            )
        }) {
            onComplete = {
                showToast(getString(R.string.pay_success)) //支付成功
            }
            // 失败时不做处理
            onFailed = { _, _ -> }
        }
    }

    // 获取个人账户与邮箱绑定信息
    private fun getEmailAccountDetail(callBack: CallBack) {
        val data = SharedPreferenceUtils.getUserInfo().getData()
        if (data != null) {
            // When the stored user info is null, neither callback runs. A payment password flag of
            // 1 skips the request and succeeds at once.
            if (data.isPayPassword==1) {
                callBack.onSuccess()
            }else {
                launchWithLoadingAndCollect(this, {
                    mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().getData()?.id.toString())
                }) {
                    onSuccess = {
                        callBack.onSuccess()
                    }
                    onError = {
                        showToast(getString(R.string.model_password_error))
                    }
                }
            }
        }
    }
}
