/*
 * Drives a user's profile page. initView resolves which user to show, builds the posts, portfolio
 * and interaction tabs and starts getProfileDetail, plus getUserInfo on one's own page. The reply
 * handlers fill the header and fields such as detailBean, which later actions read. setListener
 * wires follow, chat, membership, time buying, search and background picking; each is a view-model
 * request whose outcome goes to a named handler class. Buying time runs the email-account check
 * first, then the PositionInfoPresenter, whose reply arrives in showPositionInfoDetail or
 * showErrorMsg.
 */
package com.fw.timestore.ui.user

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityUserInfoBinding
import com.fw.timestore.databinding.PopUserInfoBinding
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.dialog.UpdatePersonalProfileDialog
import com.fw.timestore.ui.property.mine.TsFansAndFollowerActivity
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.UserShieldBean
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.ui.search.SearchFromProfileActivity
import com.fw.timestore.ui.user.bean.IssuerInfo
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.ui.user.fragment.InteractFragment
import com.fw.timestore.ui.user.fragment.PortfolioFragment
import com.fw.timestore.ui.webview.TwitterWebActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.model.PictureSelector
import kotlinx.coroutines.CoroutineScope

/**
 * 用户主页: header from /profile/detail, tabs posts / portfolio / interaction, follow, star,
 * block, chat, membership and buying the user's time. Extra "uid"; without it the logged-in
 * user's own page opens; "type" "open_position" opens it on the portfolio tab.
 */
open class UserInfoActivity : MyBaseActivity<ActivityUserInfoBinding>(),
    PositionInfoContract.IPositionInfoView {

    var uid = ""
    /**
     * True when uid equals the logged-in id; it decides the background picker, the more menu and
     * whether getUserInfo runs.
     */
    var isSelf = false
    var isIpo = false
    var isTwitter = false
    var twitterUrl = ""
    var introduction = ""
    /**
     * checkGroupPermission does nothing while fanBaseGroupId is null.
     */
    var fanBaseGroupId: String? = null
    var fanBaseGroupNickname: String? = null
    /**
     * Set from the profile reply; switchStar, positionInfo and memberPositionPay read it, and
     * while it is null they stop or take the add branch.
     */
    var detailBean: ProfileDetailBean? = null
    var issuerInfo: IssuerInfo? = null
    /**
     * Passed to the buy dialog as it stands, null included.
     */
    var ruleBean: UserPaymentRuleBean.Data? = null
    var userShieldBean: UserShieldBean? = null
    /**
     * Holds the last buy dialog shown by showPositionInfoDetail.
     */
    var dialog: BottomDialog? = null
    /**
     * The tab page in view, kept in step with the pager.
     */
    var currentFragment: Fragment? = null
    /**
     * Exposes lifecycleScope, so work launched on it ends with the activity.
     */
    val coroutineScope: CoroutineScope get() = lifecycleScope

    private var fragments: Array<Fragment> = arrayOf()
    /**
     * Created by initUserCodePop only on other users' pages; null otherwise.
     */
    private var morePop: PopupWindow? = null
    private var positionInfoPresenter: PositionInfoPresenter? = null

    override fun getViewBinding(): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If the stored user info has no data, the safe call yields null and toString turns it
        // into the text "null".
        val myId = SharedPreferenceUtils.getUserInfo().data?.id.toString()
        uid = intent.getStringExtra("uid") ?: myId
        isSelf = uid == myId
        // Without a binding, nothing below runs, not even the first fetch.
        val binding = mViewBinding ?: return
        binding.llActionLayout.visibility = View.GONE
        binding.ivEdit.visibility = View.GONE
        // Tab order is fixed: 0 posts, 1 portfolio, 2 interaction; the open_position jump below
        // and currentFragment rely on it.
        fragments = arrayOf(
            PopularFragment.newInstance(6, uid, "", isSelf),
            PortfolioFragment.newInstance(uid),
            InteractFragment.newInstance(uid)
        )
        // Titles are indexed like fragments, so both arrays must keep the same order and length.
        val titles = arrayOf(
            getString(R.string.user_tab_posts),
            getString(R.string.user_tab_portfolio),
            getString(R.string.user_tab_interact)
        )
        binding.viewPager.adapter = ContentPagerAdapter(this, fragments, titles)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // The pager starts on page 0; the callback updates the field on each later selection.
        currentFragment = fragments[0]
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentFragment = fragments[position]
            }
        })
        // a shared position card opens the page on its portfolio
        if (intent.getStringExtra("type") == "open_position") binding.viewPager.setCurrentItem(1, false)
        getProfileDetail()
        // The logged-in user's own details are fetched only on their own page.
        if (isSelf) getUserInfo()
    }

    override fun setListener() {
        val binding = mViewBinding ?: return
        binding.ivBack.setOnClickListener { finish() }
        // Pull-to-refresh repeats only the profile request, not the tabs' loading.
        binding.refresh.setOnRefreshListener { getProfileDetail() }
        binding.tvToFocus.setOnClickListener { follow() }
        binding.tvIsFocus.setOnClickListener { followCancel() }
        binding.ivChat.setOnClickListener { checkChatPermission() }
        binding.ivMember.setOnClickListener { requestUserPayment(uid) }
        // Buying time passes type "0" to positionInfo, which runs the account check first.
        binding.tvBuyTime.setOnClickListener { positionInfo("0") }
        // Before initUserCodePop has run, or on one's own page, morePop is null and the tap does
        // nothing.
        binding.ivMore.setOnClickListener { morePop?.showAsDropDown(it, 0, 0, Gravity.END) }
        binding.ivIconTwitter.setOnClickListener {
            // An empty twitterUrl makes the icon do nothing.
            if (twitterUrl.isNotEmpty()) {
                startActivity(
                    Intent(this, TwitterWebActivity::class.java)
                        .putExtra("title", "Twitter")
                        .putExtra("url", twitterUrl)
                )
            }
        }
        binding.ivSearch.setOnClickListener {
            startActivity(
                Intent(this, SearchFromProfileActivity::class.java)
                    .putExtra("uid", uid)
                    .putExtra("isMine", isSelf)
            )
        }
        // 粉丝 / 关注: this user's fans (type 0) and the users they follow (type 1), with the counts shown
        for ((view, type) in listOf(binding.tvFans to 0, binding.tvFansNum to 0, binding.tvFollower to 1, binding.tvAttentionNum to 1)) {
            view.setOnClickListener {
                startActivity(Intent(this, TsFansAndFollowerActivity::class.java).putExtra("uid", uid).putExtra("type", type)
                    .putExtra("fansCount", binding.tvFansNum.text.toString()).putExtra("followerCount", binding.tvAttentionNum.text.toString()))
            }
        }
        // 自己的主页: tapping the background picks a new one
        binding.ivBkg.setOnClickListener {
            // On other users' pages the tap is ignored; the picker allows one image and hands it
            // to the listener.
            if (isSelf) PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.create())
                .setMaxSelectNum(1).forResult(UserInfoActivityBackgroundPickListener(this))
        }
        binding.ivEdit.setOnClickListener {
            // The dialog opens with the current introduction, which saveIntroduction updates on
            // save.
            UpdatePersonalProfileDialog().showUpdatePersonalProfileDialog(
                this,
                introduction,
                object : UpdatePersonalProfileDialog.OnUpdatePersonalProfileListener {
                    override fun onSave(newPersonal: String) {
                        saveIntroduction(newPersonal)
                    }
                })
        }
    }

    //用户详情
    fun getProfileDetail() {
        // Reads uid at call time, so it always loads the page's current user.
        launchAndCollect({ mViewModel.profileDetail(uid) }) {
            onSuccess = UserInfoActivityProfileDetailHandler(this@UserInfoActivity)
            onComplete = UserInfoActivityProfileRefreshHandler(this@UserInfoActivity)
        }
    }

    private fun getUserInfo() {
        launchAndCollect({ mViewModel.getUserInfo() }) {
            onSuccess = UserInfoActivityUserInfoHandler(this@UserInfoActivity)
        }
    }

    fun getIssuerInfo() {
        // Uses the page's uid, not the logged-in id.
        launchAndCollect({ mViewModel.getIssuerInfo(uid) }) {
            onSuccess = UserInfoActivityIssuerInfoHandler(this@UserInfoActivity)
        }
    }

    //关注
    private fun follow() {
        // Only onDataEmpty is set, so the follow result is acted on when the reply carries no
        // data.
        launchWithLoadingAndCollect({ mViewModel.timelineFollow(uid) }) {
            onDataEmpty = UserInfoActivityFollowSuccessHandler(this@UserInfoActivity)
        }
    }

    //取消关注
    private fun followCancel() {
        // Mirrors follow: only a reply without data reaches the handler.
        launchWithLoadingAndCollect({ mViewModel.timelineFollowCancel(uid) }) {
            onDataEmpty = UserInfoActivityFollowCancelHandler(this@UserInfoActivity)
        }
    }

    //特别关注 (star 1 cancels it)
    private fun switchStar() {
        // While detailBean is still null, star is not 1, so the add branch is taken.
        if (detailBean?.star == 1) {
            launchWithLoadingAndCollect({ mViewModel.cancelFocusAddStart(uid) }) {
                onDataEmpty = UserInfoActivityCancelSupStarRefresh(this@UserInfoActivity)
                onFailed = UserInfoActivityCancelSupStarToast
            }
        } else {
            launchWithLoadingAndCollect({ mViewModel.focusAddStart(uid) }) {
                onDataEmpty = UserInfoActivityAddSupStarRefresh(this@UserInfoActivity)
                onFailed = UserInfoActivityAddSupStarToast
            }
        }
    }

    //私聊权限
    private fun checkChatPermission() {
        launchWithLoadingAndCollect({ mViewModel.checkPermissions(uid) }) {
            // The uid is captured now, so the handler works with this page's user.
            onSuccess = UserInfoActivityCheckChatPermission(this@UserInfoActivity, uid)
        }
    }

    //粉丝群权限
    private fun checkGroupPermission() {
        // Needs a group id; without one the tap does nothing.
        val groupId = fanBaseGroupId ?: return
        launchWithLoadingAndCollect({ mViewModel.checkChatPermission("group", groupId) }) {
            onSuccess = UserInfoActivityCheckChatPermissionResult(this@UserInfoActivity, groupId, "group")
        }
    }

    //会员付费规则
    fun requestUserPayment(uid: String) {
        // Takes uid as a parameter; the member icon passes this page's uid.
        launchWithLoadingAndCollect({ mViewModel.getUserPaymentRules(uid) }) {
            onSuccess = UserInfoActivityUserPaymentHandler(this@UserInfoActivity)
        }
    }

    //会员信息: an existing membership shows its expiry, none goes on to payment
    fun getMemberInfo(issuerUserId: Long, type: Int) {
        // Unlike the DSL calls above, this overload takes the activity and a handler builder that
        // also receives type.
        launchAndCollect(
            this,
            { mViewModel.getMemberInfo(issuerUserId, type) },
            UserInfoActivityMemberInfoBuilder(type, this)
        )
    }

    //获取持仓, after the fund password check
    fun positionInfo(type: String) {
        geEmailAccountDetail(object : CallBack {
            override fun onSuccess() {
                // Runs only after the check succeeds; without an issuerId it stops before the
                // loading indicator is shown.
                val issuerId = detailBean?.issuerId ?: return
                // The presenter is created once and reused by later purchases.
                if (positionInfoPresenter == null) {
                    positionInfoPresenter = PositionInfoPresenter(this@UserInfoActivity)
                }
                // Closed by dismissLoading in showPositionInfoDetail or showErrorMsg.
                showLoading()
                positionInfoPresenter?.getPositionInfoFromNet(type, issuerId.toLong(), "", this@UserInfoActivity)
            }
        })
    }

    private fun geEmailAccountDetail(callBack: CallBack) {
        // Checks the logged-in user's account, not the profile's uid.
        launchAndCollect(
            this,
            { mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString()) },
            UserInfoActivityEmailAccountDetailBuilder(callBack, this)
        )
    }

    override fun showPositionInfoDetail(type: String, value: String, data: PositionInfoBean?) {
        dismissLoading()
        // ruleBean is passed as it stands, null if no payment rule has been stored yet.
        dialog = TimeDetailsBuyDialog().showDialog(
            this,
            null,
            type,
            data,
            null,
            UserInfoActivityPositionInfoDetailListener(data, this, type),
            ruleBean
        )
    }

    override fun showErrorMsg(t: Int?, str: String?) {
        // Besides the base handling, closes the loading indicator opened by positionInfo.
        super.showErrorMsg(t, str)
        dismissLoading()
    }

    fun memberPositionPay(password: String, type: String) {
        val issuerId = detailBean?.issuerId ?: return
        // type must be numeric text, because toInt throws NumberFormatException otherwise: "0"
        // works but "" does not.
        launchWithLoadingAndCollect({ mViewModel.memberPositionPay(issuerId, password, type.toInt()) }) {
            onSuccess = UserInfoActivityMemberPayResultHandler(this@UserInfoActivity, type)
            onFailed = UserInfoActivityMemberPayErrorHandler
        }
    }

    fun updateBackground(path: String) {
        launchWithLoadingAndCollect({ mViewModel.updateBackground(path) }) {
            // A reply with data and one without are both given the path, so either way the chosen
            // image is handled.
            onSuccess = UserInfoActivityUpdateBackgroundSuccess(this@UserInfoActivity, path)
            onDataEmpty = UserInfoActivityUpdateBackgroundEmpty(this@UserInfoActivity, path)
            onFailed = UserInfoActivityUpdateBackgroundError
        }
    }

    fun createImage(filePath: String) {
        // Uploads filePath; the listener receives the outcome.
        uploadFileWithSDK(filePath, false, UserInfoActivityCreateImageListener(this))
    }

    private fun saveIntroduction(newPersonal: String) {
        // Stored before the request, so the edit dialog reopens with the new text whatever the
        // reply.
        introduction = newPersonal
        launchAndCollect(
            this,
            UserInfoActivitySaveIntroductionCall(this, newPersonal),
            UserInfoActivitySaveIntroductionBuilder(this, newPersonal)
        )
    }

    // 获取用户屏蔽设置
    private fun getUserShieldInfo(callBack: CallBack) {
        // Filled and empty replies both lead to callBack; failures have no handler here.
        launchAndCollect({ mViewModel.getUserShieldInfo(uid) }) {
            onSuccess = UserInfoActivityShieldInfoHandler(this@UserInfoActivity, callBack)
            onDataEmpty = UserInfoActivityShieldClearHandler(this@UserInfoActivity, callBack)
        }
    }

    private fun showShieldDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_popular_shield) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val cb1 = v.findViewById<CheckBox>(R.id.cb_1)
                val cb2 = v.findViewById<CheckBox>(R.id.cb_2)
                val cb3 = v.findViewById<CheckBox>(R.id.cb_3)
                val cb4 = v.findViewById<CheckBox>(R.id.cb_4)
                // The boxes are set from the server after the dialog is bound, so they can change
                // while the dialog is already open.
                getUserShieldInfo(UserInfoActivityShieldDialogCallBack(this@UserInfoActivity, cb1, cb2, cb3, cb4))
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
                v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    dialog.dismiss()
                    // Ticked boxes become codes 1 to 4 in box order; with none ticked, an empty
                    // list is still sent.
                    val arrays = ArrayList<Int>()
                    if (cb1.isChecked) arrays.add(1)
                    if (cb2.isChecked) arrays.add(2)
                    if (cb3.isChecked) arrays.add(3)
                    if (cb4.isChecked) arrays.add(4)
                    launchAndCollect(
                        this@UserInfoActivity,
                        { mViewModel.timelineShield(uid, arrays) },
                        UserInfoActivityShieldBuilder(arrays, this@UserInfoActivity)
                    )
                }
            }
        })
    }

    /**
     * The "more" menu: special attention (star) and block for other users; none on one's own page.
     */
    fun initUserCodePop(bean: ProfileDetailBean) {
        // One's own page hides the more icon and gets no popup, so morePop stays null.
        if (isSelf) {
            mViewBinding?.ivMore?.visibility = View.GONE
            return
        }
        val pop = PopUserInfoBinding.inflate(LayoutInflater.from(this))
        // Remark and share are hidden; notify and shield get handlers below.
        pop.llItemRemark.visibility = View.GONE
        pop.llItemShare.visibility = View.GONE
        // -2 is WRAP_CONTENT for width and height, and true makes the popup focusable.
        morePop = PopupWindow(pop.root, -2, -2, true)
        pop.llItemNotify.setOnClickListener {
            morePop?.dismiss()
            switchStar()
        }
        pop.llItemShield.setOnClickListener {
            morePop?.dismiss()
            showShieldDialog()
        }
        // The fan-group click is wired only here, so it works only on other users' pages.
        mViewBinding?.llGroup?.setOnClickListener { checkGroupPermission() }
    }
}
