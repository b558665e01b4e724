/*
 * Shows the account-security screen. On every resume it fetches the user's email account details,
 * writes a bound or set status into each row's label, and keeps the result in bean plus the
 * isFundEdit, isTwitter and isGoogle flags. Row clicks read that stored state to pick a target:
 * bind or verify for phone and mail, and the edit screens for the two passwords. The twitter row
 * goes through TwitterRenderPresenter, whose success or error callback closes the loading shown
 * before the request. The google row opens a web screen directly.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAccountSecurityBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.property.bean.TwitterRenderBean
import com.fw.timestore.ui.property.contract.TwitterRenderContract
import com.fw.timestore.ui.property.presenter.TwitterRenderPresenter
import com.fw.timestore.ui.webview.GoogleWebActivity
import com.fw.timestore.ui.webview.TwitterWebActivity
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils

/**
 * 账户安全
 */
class AccountSecurityActivity : MyBaseActivity<ActivityAccountSecurityBinding>(),
    TwitterRenderContract.ITwitterRenderView {
    /**
     * Created on the first twitter-row click and then reused; it is given this activity as the
     * view that receives showTwitterRenderDetail or showErrorMsg.
     */
    private var twitterRenderPresenter: TwitterRenderPresenter? = null
    /**
     * Holds the last account details from getEmailAccount. It is null until the first response, so
     * phone and mail clicks before then take the bind branch.
     */
    private var bean: ChatEmailAccountDetailsBean? = null
    /**
     * Mirrors isPayPassword from the last response and is sent as "isEdit" to
     * EditFundPasswordActivity.
     */
    private var isFundEdit = false
    /**
     * Set to 1 when a response carries a non-empty twitter value; while it is 1, the twitter row
     * only shows a toast.
     */
    private var isTwitter = 0
    /**
     * Set to 1 when a response carries a non-empty google value; the google row acts only while
     * this is 0.
     */
    private var isGoogle = 0

    override fun getViewBinding(): ActivityAccountSecurityBinding {
        return ActivityAccountSecurityBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun setListener() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<RelativeLayout>(R.id.rl_twitter).setOnClickListener {
            //推特认证
            if (isTwitter == 1) {
                ToastUtils.showShort(this, getString(R.string.authenticated))
            } else {
                // Starts the render request; the web page opens later, in showTwitterRenderDetail.
                getTwitterRender()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_google).setOnClickListener {
            if (isGoogle == 0) {
                postBindAuthGoogle()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_apple).setOnClickListener {

        }

        // Chooses the target from bean's mobile. A null or empty value, including a null bean,
        // opens BindMobileActivity; otherwise VerifyMobilePhone opens with the stored country and
        // mobile. Both targets get "type" 0, while the mail row sends 1.
        findViewById<RelativeLayout>(R.id.rl_phone).setOnClickListener {
            //验证手机号
            if (bean?.mobile.isNullOrEmpty()) {
                val intent = Intent(this@AccountSecurityActivity, BindMobileActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            } else {
                val intent =
                    Intent(this@AccountSecurityActivity, VerifyMobilePhone::class.java)
                intent.putExtra("country", bean?.country)
                intent.putExtra("mobile", bean?.mobile)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        }

        // Same split as the phone row, keyed on email and sending "type" 1. The verify screen gets
        // only "mail", with no country.
        findViewById<RelativeLayout>(R.id.rl_mail).setOnClickListener {
            //验证邮箱
            if (bean?.email.isNullOrEmpty()) {
                val intent = Intent(this@AccountSecurityActivity, BindMobileActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            } else {
                val intent =
                    Intent(this@AccountSecurityActivity, VerifyMobilePhone::class.java)
                intent.putExtra("mail", bean?.email)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }

        findViewById<RelativeLayout>(R.id.rl_fund_code).setOnClickListener {
            val intent = Intent(this@AccountSecurityActivity, EditFundPasswordActivity::class.java)
            // Passes bean as the "data" extra, so the extra is null if the row is tapped before
            // the first response.
            intent.putExtra("data", bean)
            intent.putExtra("isEdit", isFundEdit)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.rl_login_code).setOnClickListener {
            val intent = Intent(this@AccountSecurityActivity, EditLoginPasswordActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        }
    }

    /**
     * Requests details for the id in the stored user info. On success it copies each field into
     * its row label and updates the flags that the click handlers read.
     */
    private fun getEmailAccount() {
        this.launchWithLoadingAndCollect({
            mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
        }, {
            this.setOnSuccess {
                // The value may be null; every check below then takes its not-bound or not-set
                // branch, because isNullOrEmpty is true for null and null == true is false.
                bean = it
                if (it?.mobile.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_phone).text =
                        getString(R.string.not_yet_bound)
                } else {
                    findViewById<TextView>(R.id.tv_phone).text = it?.mobile
                }

                if (it?.email.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_mail).text = getString(R.string.not_yet_bound)
                } else {
                    findViewById<TextView>(R.id.tv_mail).text = it?.email
                }

                if (it?.isPayPassword == true) {
                    findViewById<TextView>(R.id.tv_fund_code).text = getString(R.string.have_set)
                    isFundEdit = true
                } else {
                    findViewById<TextView>(R.id.tv_fund_code).text =
                        getString(R.string.not_yet_set)
                    isFundEdit = false
                }

                if (it?.isLoginPassword == true) {
                    findViewById<TextView>(R.id.tv_login_code).text = getString(R.string.have_set)
                } else {
                    findViewById<TextView>(R.id.tv_login_code).text =
                        getString(R.string.not_yet_set)
                }

                if (it?.twitter.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_twitter).text =
                        getString(R.string.not_yet_bound)
                } else {
                    findViewById<TextView>(R.id.tv_twitter).text = getString(R.string.have_bound)
                    isTwitter = 1
                }

                if (it?.google.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_google).text =
                        getString(R.string.not_yet_bound)
                } else {
                    isGoogle = 1
                    findViewById<TextView>(R.id.tv_google).text =
                        getString(R.string.have_bound)
                }

                if (it?.apple.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_apple).text = getString(R.string.not_yet_bound)
                } else {
                    findViewById<TextView>(R.id.tv_apple).text = getString(R.string.have_bound)
                }

            }
        })
    }

    /**
     * Fetching here rather than in initView reloads the status each time the screen returns to the
     * foreground. Changes made in the bind, verify or password screens then show on return.
     */
    override fun onResume() {
        super.onResume()
        getEmailAccount()
    }


    private fun getTwitterRender() {
        // Loading is shown first and closed by dismissLoading, either in showTwitterRenderDetail
        // on success or in showErrorMsg on failure.
        showLoading()
        if (twitterRenderPresenter == null) {
            twitterRenderPresenter = TwitterRenderPresenter(this)
        }
        twitterRenderPresenter?.twitterRenderFromNet(this)
    }

    override fun showTwitterRenderDetail(data: TwitterRenderBean?) {
        dismissLoading()
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.twitter_authentication))
        // If data or its imageURL is null, the bundle gets a null url.
        bundle.putString("url", data?.data?.imageURL)
        startActivity(TwitterWebActivity::class.java, bundle)
    }

    /**
     * Runs the base handling first, then closes the loading opened in getTwitterRender and shows
     * str as a toast.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
        ToastUtils.showShort(this, str)
    }


    //google授权
    private fun postBindAuthGoogle() {
        // Opens the bind page at a fixed address. Nothing here changes isGoogle; it changes only
        // when getEmailAccount fetches again on resume.
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.google_authentication))
        bundle.putString("url", "https://api.exchange.example/oauth/bind_render/google")
        startActivity(GoogleWebActivity::class.java, bundle)
    }


}
