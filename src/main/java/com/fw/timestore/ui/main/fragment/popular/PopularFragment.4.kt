package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.ModifyVisibilityDialog
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.PayMembersActivity
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.TiktokActivity
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.webview.TwitterWebActivity
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo

class PopularFragment : MyBaseFragment<FragmentPopularBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    private var uid = ""

    /**
     * The launcher is registered in a property initializer so registration happens before the
     * fragment starts, as the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Handles taps on child views of a feed row, sending each view id to its action. Actions that
     * change user data first check for a stored login with an access token and otherwise open the
     * login screen.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Repeated taps within the fast-click window are dropped so an action is not started
        // twice.
        if (OneClickUtils.isFastClick()) {
            return
        }
        // The item at this position must be a MainPopularRecordsBean, or the cast throws.
        val bean = adapter.getItem(position) as MainPopularRecordsBean
        when (view.id) {
            R.id.fl_video -> {
                // Other users' paid, unpurchased items open the details page; everything else opens the player
                if (bean.uid != SharedPreferenceUtils.userInfo.data?.id?.toString() && bean.type != 0 && bean.payStatus != 1) {
                    val intent = Intent(activity, PopularDetailsActivity::class.java)
                    intent.putExtra("id", bean.id)
                    resultLauncher.launch(intent)
                } else {
                    val intent = Intent(activity, TiktokActivity::class.java)
                    intent.putExtra("id", bean.id)
                    startActivity(intent)
                }
            }

            R.id.iv_bar -> {
                // A login counts only when both the login data and its access token are present.
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    // Empty when the stored user info has no id, so the owner menu needs a uid
                    // equal to that empty string.
                    val userId = SharedPreferenceUtils.userInfo.data?.id?.toString() ?: ""
                    val list = ArrayList<String>()
                    // The order of entries in both lists sets the indexes that onBarMenuItemClick
                    // receives, so reordering them changes what each tap does.
                    if (userId == bean.uid) {
                        if (bean.top == "0") {
                            list.add(resources.getString(R.string.details_tab_bottom_top))
                        } else {
                            list.add(resources.getString(R.string.details_tab_bottom_untop))
                        }
                        list.add(resources.getString(R.string.share))
                        list.add(resources.getString(R.string.details_tab_bottom_edit))
                        list.add(resources.getString(R.string.details_tab_bottom_delete))
                    } else {
                        list.add(resources.getString(R.string.share))
                        list.add(resources.getString(R.string.appreciation))
                        if (bean.following != 1) {
                            list.add(resources.getString(R.string.details_tab_bottom_following))
                        } else {
                            list.add(resources.getString(R.string.details_tab_bottom_follow_cancel))
                        }
                        list.add(resources.getString(R.string.details_tab_bottom_shield))
                    }
                    BottomMenu.build(IOSStyle.style())
                        ?.setMenuList(list.toTypedArray())
                        ?.setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
                            override fun menuItemTextInfo(bottomMenu: BottomMenu?, index: Int, menuText: String): TextInfo? {
                                // The delete entry of the owner's menu is shown in bold red
                                return if (userId == bean.uid && index == 3) {
                                    TextInfo().setFontColor(Color.RED).setBold(true)
                                } else {
                                    null
                                }
                            }
                        })
                        ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                        ?.setOnMenuItemClickListener { bottomMenu, text, index ->
                            onBarMenuItemClick(this, userId, bean, bottomMenu, text, index)
                        }
                        ?.show()
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.iv_close -> {
                val twitter = (adapter.getItem(position) as MainPopularRecordsBean).twitter
                // Without a twitter link the tap does nothing.
                if (twitter != null) {
                    val bundle = Bundle()
                    bundle.putString("title", "")
                    bundle.putString("url", twitter)
                    startActivity(TwitterWebActivity::class.java, bundle)
                }
            }

            R.id.iv_into_kline -> {
                val issuerId = (adapter.getItem(position) as MainPopularRecordsBean).issuerId
                // Without an issuer id the chart screen is not opened.
                if (issuerId != null) {
                    val bundle = Bundle()
                    bundle.putLong("id", issuerId.toLong())
                    startActivity(QulineChartActivity::class.java, bundle)
                }
            }

            R.id.ll_like -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    // Any value other than 0, including null, counts as liked and takes the cancel
                    // path.
                    if (bean.likedStatus != 0) {
                        // Throws if the bean has no id.
                        requestCancelLike("0", bean.id!!, object : CallBack {
                            override fun onSuccess() {
                                // The bean changes only after the server reports success, and a
                                // null like count stays null.
                                bean.likedStatus = 0
                                bean.liked = bean.liked?.minus(1)
                                // The position from the click is a data index, and the adapter's
                                // header views come before the data rows, so the header count is
                                // added to refresh the right row.
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    } else {
                        requestLike("0", bean.id!!, object : CallBack {
                            override fun onSuccess() {
                                bean.likedStatus = 1
                                bean.liked = bean.liked?.plus(1)
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.ll_pay_time -> {
                // The local copy gives the popup and its callback one non-null activity reference.
                val activity = activity
                if (activity != null) {
                    // Map the remaining paid hours to the option preselected in the pop window
                    val payTimeType = when (bean.endPayTime) {
                        // Remaining hours pick the preselected option: 0 gives 3, 1 to 48 gives 0,
                        // 49 to 168 gives 1, 169 to 360 gives 2, and anything else (negative or
                        // above 360) falls back to 0. For example, 100 hours preselects option 1.
                        0 -> 3
                        in 1..48 -> 0
                        in 49..168 -> 1
                        in 169..360 -> 2
                        else -> 0
                    }
                    // The chosen time is written to the bean and only this row is redrawn.
                    BottomDialogUtils.showPayTimePopWindow(payTimeType, activity, { time: Int ->
                        bean.endPayTime = time
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                    })
                }
            }

            R.id.ll_radius -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    val visible = bean.visible
                    // The dialog opens only when the current visibility is known, because it is
                    // passed in as the initial value.
                    if (visible != null) {
                        activity?.let { it1 ->
                            ModifyVisibilityDialog().showVisibilityDialog(it1, visible, ModifyVisibilityDialog.OnVisibilityClick { visibility ->
                                bean.visible = visibility
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            })
                        }
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.ll_reward -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    showRewardDialog(bean)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.ll_share -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    // As with likes, any status other than 0, including null, is treated as
                    // collected.
                    if (bean.collectStatus != 0) {
                        requestCollectCancel(bean.id.toString(), object : CallBack {
                            override fun onSuccess() {
                                bean.collectStatus = 0
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    } else {
                        requestCollect(bean.id.toString(), object : CallBack {
                            override fun onSuccess() {
                                bean.collectStatus = 1
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_content -> {
                val intent = Intent(activity, PopularDetailsActivity::class.java)
                intent.putExtra("id", (adapter.getItem(position) as MainPopularRecordsBean).id)
                resultLauncher.launch(intent)
            }

            R.id.tv_pay_num -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    val intent = Intent(activity, PayMembersActivity::class.java)
                    intent.putExtra("id", (adapter.getItem(position) as MainPopularRecordsBean).id)
                    startActivity(intent)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            R.id.tv_reward_num -> {
                if (SharedPreferenceUtils.loginInfo.data != null && SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                    showRewardDialog(bean)
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }
        }
    }
}
