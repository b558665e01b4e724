/*
 * Hosts a two-tab screen for an automatic investment plan, set up entirely from the launching
 * intent. initView reads the mode, starting tab, plan info and optional position, then pairs
 * either an update page or a create page with the single-investment page, handing both the same
 * argument bundle. A TabLayoutMediator links the pager to the tab strip. The share button is
 * visible only in mode 0 and opens RegularShareActivity with the plan's first stock and a position
 * object.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRegularMethodsBinding
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipStockBean
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 自动交易指令
 */
class RegularMethodsActivity : MyBaseActivity<ActivityRegularMethodsBinding>() {

    /**
     * Position passed by the caller; when it is null, the share action builds a placeholder from
     * the saved user info instead.
     */
    private var positionBean : AipPositionBean? = null
    private var type: Int = 0//0 我的定投 ，1 个股定投
    private var index = 0//默认选中哪个
    private var aipInfoBean: AipInfoBean? = null
    private var stockBean: AipStockBean? = null
    /**
     * Only two of these three lateinit fragments get assigned, depending on type, so reading the
     * unassigned one throws UninitializedPropertyAccessException.
     */
    private lateinit var updateRegularFragment: UpdateRegularFragment
    private lateinit var singleRegularFragment: SingleRegularFragment
    private lateinit var regularInvestmentFragment: RegularInvestmentFragment

    override fun getViewBinding(): ActivityRegularMethodsBinding {
        return ActivityRegularMethodsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        index = intent.getIntExtra("index", 0)
        // This extra is required, because casting null to the non-null type throws; positionBean
        // below may be absent.
        aipInfoBean = intent.getSerializableExtra("aipInfoBean") as AipInfoBean
        positionBean = intent.getSerializableExtra("positionBean") as AipPositionBean?
        var container = intent.getStringExtra("container")?:""
        // A null stock list leaves stockBean null, and the share button then does nothing; an
        // empty list makes get(0) throw.
        stockBean = aipInfoBean?.stocks?.get(0)

        // The titles are matched to pages by position, so both fragment arrays below must keep the
        // plan page first and the single page second.
        val mFragmentTitles = arrayOf(getString(R.string.regular_investment), getString(R.string.single_regular_investment))
        // Type 0 edits an existing plan; any other value creates a new one.
        val mFragments: Array<Fragment> = if (type == 0) {
            mViewBinding?.ivShare?.visible()
            singleRegularFragment = SingleRegularFragment()
            updateRegularFragment = UpdateRegularFragment()
            val bundle = Bundle()
            bundle.putSerializable("aipInfoBean", aipInfoBean)
            bundle.putSerializable("positionBean", positionBean)
            bundle.putString("container",container)
            singleRegularFragment.arguments = bundle
            // Both fragments receive the same Bundle instance and read the same keys from it.
            updateRegularFragment.arguments = bundle
            arrayOf(updateRegularFragment, singleRegularFragment)
        } else {
            mViewBinding?.ivShare?.gone()
            //创建定投
            singleRegularFragment = SingleRegularFragment()
            regularInvestmentFragment = RegularInvestmentFragment()
            val bundle = Bundle()
            bundle.putSerializable("aipInfoBean", aipInfoBean)
            // Only the create branch stores a type marker, so the fragments can tell creation
            // apart from editing by its presence.
            bundle.putSerializable("type", "create")
            bundle.putString("container",container)
            singleRegularFragment.arguments = bundle
            regularInvestmentFragment.arguments = bundle
            arrayOf(regularInvestmentFragment, singleRegularFragment)
        }

        val pagerAdapter = ContentPagerAdapter(this, mFragments, mFragmentTitles)
        mViewBinding?.vpMain?.adapter = pagerAdapter
        // The mediator is attached only when both the tab layout and the pager bindings exist, and
        // it labels each tab from mFragmentTitles by position.
        mViewBinding?.tbTitle?.let {
            mViewBinding?.vpMain?.let { it1 ->
                TabLayoutMediator(it, it1) { tab, position ->
                    tab.text = mFragmentTitles[position]
                }
            }
        }?.attach()

        // Selecting after attach moves the pager to the requested page; an index outside 0..1
        // finds no tab, so the first page stays selected.
        mViewBinding?.tbTitle?.getTabAt(index)?.select()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }

        mViewBinding?.ivShare?.setOnClickListener {
            // Rapid repeated taps are ignored so only one share screen opens.
            if (OneClickUtils.isFastClick){
                return@setOnClickListener
            }
            stockBean?.run {
                if (positionBean == null) {
                    val intent: Intent =
                        Intent(this@RegularMethodsActivity, RegularShareActivity::class.java)
                    intent.putExtra(
                        "stockBean",
                        stockBean
                    )
                    // Without a position, a placeholder is built in which every field is zero or
                    // empty except the user avatar and the name from the run receiver; if the user
                    // data or avatar is missing, pbean is null and the share screen gets a null
                    // extra.
                    val data = SharedPreferenceUtils.getUserInfo().data
                    val pbean = data?.let {
                        data?.userAvatar?.let {
                            AipPositionBean(
                                0.0, 0, 0, 0, 0.0, it, 0.0, "", 0L, "",
                                0.0, 0.0, 0L, 0, 0.0, "", "", "", "", 0,
                                0L, name, 0L
                            )
                        }
                    }
                    intent.putExtra("positionBean",pbean)
                    startActivity(intent)
                    // Both branches open the share screen with the same slide-down transition.
                    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                } else {
                    // Otherwise the caller's position is passed to the share screen as it is.
                    positionBean?.let {
                        val intent: Intent =
                            Intent(this@RegularMethodsActivity, RegularShareActivity::class.java)
                        intent.putExtra(
                            "stockBean",stockBean)
                        intent.putExtra("positionBean",it)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                    }
                }
            }
        }

    }
}
