/*
 * Wraps the app's Retrofit API interface in a lazily created, process-wide singleton. Each of its
 * request methods starts one server request and reports the result to an observer the caller
 * supplies. Every request method takes the same path. First, initToken rebuilds the saved Bearer
 * token from the stored login info. Then the matching ApiServise call builds a stream. That stream
 * is bound to the caller's lifecycle, has its errors routed through HttpResultFunction, does its
 * work on the IO scheduler and delivers results on the Android main thread. The only state shared
 * across calls is the singleton and the token written to the network library's preferences, and no
 * request method returns anything to its caller.
 */
package com.fw.timestore.net

import com.fw.timestore.utils.SharedPreferenceUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.factory.RetrofitClient
import com.zalvinia.custom.network.helper.HttpResultFunction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Retrofit

/**
 * The constructor is private, so the companion's instance getter is the only place an HttpHelper
 * is created. The class has no backing fields, only computed properties, so the one shared
 * instance carries no per-request state between calls.
 */
class HttpHelper private constructor() {

    companion object {
        /**
         * Volatile, so a thread that reads this field outside the lock in the getter sees the
         * fully constructed object published by another thread. The double-checked locking below
         * depends on that.
         */
        @Volatile
        private var singleton: HttpHelper? = null

        /**
         * The JVM getter is renamed to instance, and JvmStatic also exposes it as a static method.
         * Java code therefore calls HttpHelper.instance(). The rename also stops the default
         * getter name from clashing with the getInstance() function declared below, which would
         * otherwise have the same JVM signature.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: HttpHelper?
            get() {
                // This first check runs without locking, so once the object exists, every later
                // read skips the synchronized block entirely.
                if (singleton == null) {
                    synchronized(HttpHelper::class.java) {
                        // Checked again under the class lock because two threads can both see null
                        // at the first check. Only the first thread to take the lock constructs
                        // the object; the second finds the field already set and reuses it.
                        if (singleton == null) {
                            singleton = HttpHelper()
                        }
                    }
                }
                // The property is declared nullable, but the only assignment stores a newly built
                // object and nothing in this class sets the field back to null. Every caller
                // therefore gets the same non-null instance.
                return singleton
            }

        /**
         * Returns the same object as the instance property and goes through the same locking
         * getter. The JvmName on that getter is what lets both names exist side by side.
         */
        fun getInstance(): HttpHelper? = instance
    }

    /**
     * Each read calls Retrofit.create again, which builds a new proxy for the interface. Every
     * request method reads this property once per call, so no proxy is kept between requests. The
     * nullable type comes only from the declaration, and it is why every caller chains with safe
     * calls.
     */
    val apiService: ApiServise?
        get() = retrofit.create(ApiServise::class.java)

    /**
     * Fetched from RetrofitClient.INSTANCE on every access rather than stored, so each request
     * uses whatever Retrofit object that holder has at the moment the request is built.
     */
    private val retrofit: Retrofit
        get() = RetrofitClient.INSTANCE.retrofit

    /**
     * 保存当前登录用户的 Bearer token，未登录时清空
     */
    fun initToken() {
        SharedPreferenceUtils.getLoginInfo()
        // A token is written only when both the stored login info and its data object exist; if
        // either is missing, control falls to the else branch. The login info is fetched again for
        // each check rather than held in one local, so each check reads it afresh.
        if (SharedPreferenceUtils.getLoginInfo() != null && SharedPreferenceUtils.getLoginInfo()?.data != null) {
            var token = ""
            val data = SharedPreferenceUtils.getLoginInfo()?.data
            if (data != null) {
                // A missing accessToken becomes an empty string rather than skipping the save.
                // Login data without a token therefore still stores the prefix.
                token = data.accessToken ?: ""
            }
            // Example: accessToken abc123 is stored as "Bearer abc123 ", with one space after the
            // scheme and one trailing space. A null or empty token is stored as the word Bearer
            // followed by two spaces.
            token = "Bearer " + token + " "
            // Written through the network library's SharedPreferenceUtils, which is a different
            // class from the app's SharedPreferenceUtils used for reading above. The fully
            // qualified name is what keeps the two apart in this file.
            com.zalvinia.custom.network.utils.SharedPreferenceUtils.saveToken(token)
        } else {
            // Saving an empty string, rather than leaving the old value in place, means a token
            // from an earlier login does not remain in preferences once the login info is gone.
            com.zalvinia.custom.network.utils.SharedPreferenceUtils.saveToken("")
        }
    }


    /**
     * 获取地理位置
     */
    fun getSystemIpAscription(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // The token is rebuilt on every request, so it reflects the login info stored at this
        // moment, including any login or logout that happened since the previous call.
        initToken()
        // Every step is a safe call. If any step yields null, or lifecycleProvider is null, the
        // request is not made and the observer is never called, with no error reported.
        apiService?.getSystemIpAscription()?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * 请求图形验证码
     */
    fun getFigureCode(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // Kotlin evaluates the receiver before the argument, so getFigureCode has already built
        // its stream, and initToken has already saved the token, by the time a null provider
        // triggers the return. Because nothing subscribes to that stream, the Retrofit call is not
        // executed. bindToLifecycle ties the stream to the provider so it ends at the matching
        // lifecycle event instead of delivering into a screen that is going away.
        apiService?.getFigureCode(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *
     * 校验图形验证码
     */
    fun checkFigureCode(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // onErrorResumeNext hands any upstream error to HttpResultFunction, and the stream that
        // function returns replaces the failed one. What the observer sees on failure is therefore
        // decided by that function, not by the observer's own error handling alone.
        apiService?.checkFigureCode(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * 获取短信验证码
     */
    fun getSms(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // subscribeOn(io) moves the subscription, and with it the network call, off the calling
        // thread. observeOn(mainThread) then switches every callback to the Android main thread,
        // so the observer can update views directly. Both are applied after the error mapping, so
        // mapped errors also arrive on the main thread.
        apiService?.getSms(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * 登录
     */
    fun userLogin(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // For a login request, initToken writes whatever login info is already stored, or an empty
        // token if there is none. This method does not write the login response back to
        // preferences.
        apiService?.userLogin(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * 获取竞猜的对手信息以及结算各种权重
     */
    fun getOpQuListMarketResult(type: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // type is passed to the endpoint unchanged; no range or allowed set of values is checked
        // here.
        apiService?.getOpQuListMarketResult(type)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * 排行榜
     */
    fun getLeaderBoardResult(params: HashMap<String, Any>, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // The map is passed to the endpoint as given, without validation. The result reaches the
        // observer typed as Any, so the observer must interpret it itself.
        apiService?.getLeaderBoardResult(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * 收藏
     */
    fun favoritesAdd(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // Each call builds and subscribes a new stream, so calling this twice sends two separate
        // requests.
        apiService?.favoritesAdd(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * 取消收藏
     */
    fun favoritesDel(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // favoritesAdd and favoritesDel share no state here and each runs on its own IO
        // subscription. Issuing both back to back does not guarantee the order in which they reach
        // the server.
        apiService?.favoritesDel(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * 获取个股信息
     */
    fun getSubscriptDetails(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // id is sent as given; zero or negative values are not rejected before the request.
        apiService?.getSubscriptDetails(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * Follows the same steps as getSubscriptDetails but calls getIssuerBrief with the id.
     */
    fun getIssuerBrief(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.getIssuerBrief(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * 免费批量认购接口
     */
    fun issuerServiceList(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerServiceList(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * 获取当前市场最大可买数量
     */
    fun purchaseMaxBuy(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.purchaseMaxBuy(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *中签结果 确认
     */
    fun purchaseConfirmOrder(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // Nothing is returned, so the caller gets no Disposable from this method. The request can
        // be ended early only through the lifecycle binding, or by the observer using the
        // Disposable it receives in onSubscribe.
        apiService?.purchaseConfirmOrder(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *get user info by token
     */
    fun getUserInfo(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // With no login info stored, initToken saves an empty token before this request is built.
        apiService?.getUserInfo()?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *根据类型查询可用余额
     */
    fun getBalanceByUnit(priceUnit: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // priceUnit is forwarded as a plain string; an empty or unknown unit reaches the endpoint
        // unchanged.
        apiService?.getBalanceByUnit(priceUnit)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *修改密码
     */
    fun userUpdatePayPassword(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.userUpdatePayPassword(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *认购接口
     */
    fun purchaseBuy(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // As with every method here, a repeated call starts another full request; no earlier
        // request is cancelled or reused.
        apiService?.purchaseBuy(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *服务详情 获取优惠券信息
     */
    fun issuerServiceDetails(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerServiceDetails(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *交易明細
     */
    fun issuerTicket(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerTicket(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *查询该股票可免费认购的数量
     */
    fun issuerSubDetails(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerSubDetails(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *交易明細中的近期成交
     */
    fun issuerOrderLastTrade(issuerId: Long, orderId: Long, current: Int, size: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // current and size are passed straight through after the two ids, in the order ApiServise
        // declares them. Nothing here checks that they are positive.
        apiService?.issuerOrderLastTrade(issuerId, orderId, current, size)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *交易明細 拿到k线图数据接口
     */
    fun kLine(issuerId: Long, from: Long, to: Long, period: String, limit: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // from, to, period and limit are sent exactly as given. A from later than to, or a zero
        // limit, reaches the endpoint without adjustment.
        apiService?.kLine(issuerId, from, to, period, limit)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *交易明細 拿到全部持仓以及股票的可用数量
     */
    fun positionInfo(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.positionInfo(issuerId)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *买入计算器
     */
    fun orderMaxBuy(params: HashMap<String, Any>, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // The map goes to orderMaxBuy unchanged; the caller decides which keys it contains.
        apiService?.orderMaxBuy(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**确认买入
     *
     */
    fun orderConfirmBuy(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.orderConfirmBuy(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *卖出计算器
     */
    fun orderMaxSell(params: HashMap<String, Any>, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.orderMaxSell(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**确认卖出
     *
     */
    fun orderConfirmSell(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.orderConfirmSell(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *我的-账单明细-删除
     */
    fun billId(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // id is forwarded to billId with no check; the response arrives on the main thread like
        // every other request here.
        apiService?.billId(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *发现页面接口
     */
    fun getTwitterRender(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.getTwitterRender()?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *我的————获取玩法开关状态
     */
    fun userPaymentRule(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.userPaymentRule()?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * Sends params to setPaymentRule with the same lifecycle, error and thread handling as the
     * methods around it.
     */
    fun setPaymentRule(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.setPaymentRule(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * This method and paymentRuleOpen below take the same Int type and differ only in the endpoint
     * they call.
     */
    fun paymentRuleClosed(type: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.paymentRuleClosed(type)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    fun paymentRuleOpen(type: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.paymentRuleOpen(type)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *获取自己股票详情数据接口
     */
    fun issuerSelf(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerSelf()?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * Takes no arguments, so apart from the saved token, nothing from the caller goes into this
     * request.
     */
    fun issuerInfo(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerInfo()?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *获取OSSPolicy
     */
    fun ossPolicy(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.ossPolicy()?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *上传文件
     */
    fun upLoadFile(url: String, data: Map<String, RequestBody>, part: MultipartBody.Part?, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // url, the part map and the nullable file part are passed through as given. A null part is
        // not rejected here; it is handed to ApiServise.upLoadFile as null.
        apiService?.upLoadFile(url, data, part)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * 个性化
     */
    fun issuerCustom(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerCustom(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *ipo
     */
    fun issuerIpo(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerIpo(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * Sends params to issuerServiceAdd using the same lifecycle, error and thread handling as the
     * other methods.
     */
    fun issuerServiceAdd(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerServiceAdd(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *确认
     */
    fun issuerConfirm(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerConfirm(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * 删除股票
     */
    fun issuerDel(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerDel(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * 取消编辑
     */
    fun issuerCancel(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerCancel(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *交易模块（股票详情接口）
     */
    fun issuerDetails(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerDetails(issuerId)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *
     * 修改自己股票
     */
    fun issuerEdit(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerEdit(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * Sends params to issuerCustomEdit using the same steps as issuerEdit above, but calls a
     * different endpoint.
     */
    fun issuerCustomEdit(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerCustomEdit(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *我的 查询资产总数以及其他数据
     */
    fun balanceTotalAssets(type: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // type here is a String, while positionList below takes an Int type, so the two are not
        // interchangeable at call sites.
        apiService?.balanceTotalAssets(type)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *登出
     */
    fun userLogOut(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // initToken still runs first, so the logout request is built while the current token is
        // saved. This method clears neither the token nor the login info afterwards.
        apiService?.userLogOut()?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *图片上传接口
     */
    fun upLoadPicture(part: MultipartBody.Part?, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // part may be null and is forwarded as is, as in upLoadFile above.
        apiService?.upLoadPicture(part)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *
     *我的头像修改接口
     */
    fun userUpdateAvater(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.userUpdateAvater(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *获取发布的股票列表
     */
    fun issuerOrderList(id: Long, current: Int, size: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // id, current and size are passed in this order; because the last two are both Int,
        // swapping them at a call site would still compile.
        apiService?.issuerOrderList(id, current, size)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *获取持仓金额
     */
    fun positionList(type: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.positionList(type)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *置顶持仓币种列表
     */
    fun positionTop(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.positionTop(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *
     *    付费方式查询
     */
    fun issuerPaymentRule(uid: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // uid is forwarded unchanged as the only request argument besides the saved token.
        apiService?.issuerPaymentRule(uid)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *支付接口
     */
    fun positionPay(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // Each call starts its own request, so two calls send two requests to positionPay.
        apiService?.positionPay(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     *获取锁仓数量
     */
    fun positionLockNum(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.positionLockNum(issuerId)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     *持仓解锁
     */
    fun positionUnlock(params: String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.positionUnlock(params)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * 圈子页面上解锁圈子上币的接口
     */
    fun issuerUnlock(id: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        // id goes to issuerUnlock as given, with the same lifecycle binding and main-thread
        // delivery as every other request.
        apiService?.issuerUnlock(id)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }


    /**
     * 统计数据接口
     */
    fun issuerStatistics(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.issuerStatistics(issuerId)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)
    }

    /**
     * current, days, id, size and type are passed in this order to ApiServise.popularList. Since
     * four of them are Int, passing them in the wrong order at a call site would still compile.
     */
    fun popularList(current: Int, days: Int, id: String, size: Int, type: Int, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        initToken()
        apiService?.popularList(current, days, id, size, type)?.compose(lifecycleProvider?.bindToLifecycle<Any>() ?: return)
                ?.onErrorResumeNext(HttpResultFunction<Any>())
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(observer)

    }


}
