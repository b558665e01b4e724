/*
 * Keeps locally cached app state in one private SharedPreferences file named by PREF_NAME, behind
 * a singleton that must be initialized with a Context before use. initialize opens the file and
 * creates one Editor, and every write path reuses it: each save stages a value on that editor and
 * then calls commit, which writes synchronously. Until initialize runs, pref and editor are null,
 * so getters return null or their fallback objects and saves do nothing. Structured values are
 * stored as JSON strings, some through Gson and some through toJson and the TypeToken classes.
 * Several keys are prefixed with the logged-in user's chatId so that each account keeps its own
 * entries.
 */
package com.fw.timestore.utils

import android.content.Context
import android.content.SharedPreferences

import com.fw.timestore.bean.ChatPermissionStatus
import com.fw.timestore.bean.ExchangeRateBean
import com.fw.timestore.bean.OssConfigBean
import com.fw.timestore.ui.login.bean.UserLoginBean
import com.fw.timestore.ui.main.bean.OssImageBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.google.gson.Gson

import org.json.JSONArray

/**
 *
 * SharedPreference统一管理
 */
object SharedPreferenceUtils {

    /**
     * Null until initialize; every read goes through pref?. so an uninitialized object yields null
     * rather than throwing.
     */
    private var pref: SharedPreferences? = null
    /**
     * A single Editor is created once in initialize and shared by all writers, so changes staged
     * by any method are flushed by whichever commit runs next.
     */
    private var editor: SharedPreferences.Editor? = null

    private const val PREF_NAME = "app_cache"

    /**
     * 登录信息
     */
    private const val LOGIN_INFO = "login_info"

    /**
     * 用户信息
     */
    private const val USER_INFO = "user_info"

    /**
     * OSS
     */
    private const val OSS_CONFIG = "oss_config"
    private const val REGULAR_TIPS_CLOSE = "regular_tips_close"
    private const val REGULAR_INFO = "regular_info"

    /**
     * TS 自己的ID 服务器的ID
     */
    private const val TS_ISSUER_ID = "ts_issuer_id"
    private const val TS_UID = "ts_uid"

    /**
     * 支付状态
     */
    private const val PAY_TIME_STATUS = "_pay_time_status"

    /**
     * APP 最后一次弹出的时间
     */
    private const val LAST_POPUP_TIME = "lastPopupTime"

    /**
     * 问题消息的ID
     */
    private const val BE_SENT_MSG = "be_sent_msg"
    private const val THEME_MODE = "theme_mode"
    private const val LANGUAGE = "language"

    private const val Mobile = "mobile"
    private const val MAIL = "mail"

    /**
     * 发行方信息最后一次更新时间戳
     */
    private const val ISSUER_MEMBER_UPDATE_TIME = "issuer_member_update_time"

    /**
     * 增发币种
     */
    private const val ADD_TIMED_BEAN = "add_timed_bean"

    /**
     * 发行方模式
     */
    private const val ISSUE_MODE_TYPE = "issue_mode_type"

    /**
     * 登录时候是否绑定邮箱
     */
    private const val LOGIN_NOT_BIND_MAIL = "login_not_bind_mail"
    private const val BIND_MAIL = "bind_mail"

    /**
     * 聊天权限
     */
    private const val CHAT_PERMISSION_STATUS = "chat_permission_status"

    /**
     * 首页收藏 index
     */
    private const val COLLECTION_INDEX = "collection_index"

    private const val OSS_IMAGE_URL = "oss_image_url"

    /**
     * 最后一次动态行情的index
     */
    private const val QUOTATION_LAST_INDEX = "quotation_last_index"

    /**
     * 汇率
     */
    private const val EXCHANGE_RATE = "exchange_rate"

    /**
     * 当前交易对
     */
    private const val TRANSACTION_SYMBOL = "transaction_symbol"

    /**
     * 当前交易K 线时间
     */
    private const val CASH_KLINE_TIME = "cash_kline_time"

    /**
     * 交易页面是否显示免责声明
     */
    private const val TRADE_SHOW_DISCLAIMER = "trade_show_disclaimer"

    /**
     * 客服serviceId
     */
    private const val CUSTOMER_SERVICE_ID = "customer_service_id"

    /**
     * 初始化
     */
    fun initialize(context: Context) {
        // MODE_PRIVATE keeps the file private to this app; calling initialize again replaces both
        // pref and the shared editor.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        editor = pref?.edit()
    }

    /**
     * 获取Boolean的值
     */
    @Synchronized
    operator fun get(key: String, defValue: Boolean): Boolean? {
        // Returns null, not defValue, when initialize has not run; the same holds for each get
        // overload below.
        return pref?.getBoolean(key, defValue)
    }

    /**
     * 获取Float的值
     */
    @Synchronized
    operator fun get(key: String, defValue: Float): Float? {
        return pref?.getFloat(key, defValue)
    }

    /**
     * 获取Int的值
     */
    @Synchronized
    operator fun get(key: String, defValue: Int): Int? {
        return pref?.getInt(key, defValue)
    }

    /**
     * 获取Long的值
     */
    @Synchronized
    operator fun get(key: String, defValue: Long): Long? {
        return pref?.getLong(key, defValue)
    }

    /**
     * 获取String的值
     */
    @Synchronized
    operator fun get(key: String, defValue: String): String? {
        return pref?.getString(key, defValue)
    }

    /**
     * 保存Boolean的值
     *
     * @param key
     * @param value
     */
    @Synchronized
    fun put(key: String, value: Boolean) {
        // When editor is null the value is dropped and commit does nothing, so the write is
        // silently lost.
        if (editor != null)
            editor!!.putBoolean(key, value)
        commit()
    }

    /**
     * 保存Float的值
     *
     * @param key
     * @param value
     */
    @Synchronized
    fun put(key: String, value: Float) {
        if (editor != null)
            editor!!.putFloat(key, value)
        commit()
    }

    /**
     * 保存Int的值
     *
     * @param key
     * @param value
     */
    @Synchronized
    fun put(key: String, value: Int) {
        if (editor != null)
            editor!!.putInt(key, value)
        commit()
    }

    /**
     * 保存Long的值
     *
     * @param key
     * @param value
     */
    @Synchronized
    fun put(key: String, value: Long) {
        if (editor != null)
            editor!!.putLong(key, value)
        commit()
    }

    /**
     * 保存String的值
     *
     * @param key
     * @param value
     */
    @Synchronized
    fun put(key: String, value: String) {
        if (editor != null)
            editor!!.putString(key, value)
        commit()
    }

    /**
     * Uses Editor.commit, which writes to disk on the calling thread before returning; every save
     * below pays that cost once per call.
     */
    @Synchronized
    fun commit() {
        if (editor != null)
            editor!!.commit()
    }

    /**
     * 清除所有数据
     */
    @Synchronized
    fun clear() {
        // Removes every key in the file, including login, user and per-chatId entries, not only
        // the ones clearInfo resets.
        if (editor != null)
            editor!!.clear()
        commit()
    }

    @Synchronized
    fun remove(key: String) {
        if (editor != null)
            editor!!.remove(key)
        commit()
    }

    /**
     * 保存登录信息
     */
    fun saveLoginInfo(value: UserLoginBean){
        // Not @Synchronized, unlike put, yet it writes through the same shared editor;
        // getLoginInfo reads the result back through JsonUtils.
        val result = Gson().toJson(value)
        editor?.putString(LOGIN_INFO, result)
        commit()
    }

    fun getLoginInfo(): UserLoginBean {
        val result = pref?.getString(LOGIN_INFO, "")
        // An empty string means nothing was saved, so a new empty bean is returned instead of
        // parsing.
        if (result == "")
            return UserLoginBean()
        val bean = JsonUtils.getResponseObject(result, UserLoginBean::class.java)
        // Falls back to a fresh bean when parsing gives null, so callers always receive a non-null
        // object.
        return bean ?: UserLoginBean()
    }

    fun saveUerInfo(value: UserInfoBean) {
        val result = Gson().toJson(value)
        editor?.putString(USER_INFO, result)
        commit()
    }

    /**
     * Same read pattern as getLoginInfo; its data.chatId is what the per-account keys below are
     * built from.
     */
    fun getUserInfo(): UserInfoBean {
        val result = pref?.getString(USER_INFO, "")
        if (result == "")
            return UserInfoBean()
        val bean = JsonUtils.getResponseObject(result, UserInfoBean::class.java)
        return bean ?: UserInfoBean()
    }

    /**
     * 保存APP最后一次弹出的时间
     */
    fun saveAppLastPopTime(value: Long) {
        editor?.putLong(LAST_POPUP_TIME, value)
        commit()
    }

    fun getAppLastPopTime(): Long? {
        // 0L means no popup time has been saved yet.
        return pref?.getLong(LAST_POPUP_TIME, 0L)
    }

    fun saveOSSConfig(value: OssConfigBean?) {
        // A null config leaves the stored value unchanged rather than clearing it.
        value?.let {
            val result = it.toJson()
            editor?.putString(OSS_CONFIG, result)
            commit()

        }
    }

    fun getOSSConfig(): OssConfigBean? {
        val result = pref?.getString(OSS_CONFIG, "")
        if (result.isNullOrEmpty())
            return null
        // The TypeToken subclass supplies the Type that fromJson needs to build an OssConfigBean.
        return gson(true).fromJson(result, OssConfigTypeToken().type)
    }

    /**
     * 保存发送的消息（未发送成功的）
     */
    fun saveBeSentMessage(msgId: String) {
        // Empty ids are ignored, so they never enter the queue.
        if (msgId.isEmpty())
            return

        val result = pref?.getString(BE_SENT_MSG, "")
        // The first id starts a new array, because JSONArray cannot parse an empty string.
        if (result.isNullOrEmpty()) {
            val jsonArray = JSONArray()
            jsonArray.put(msgId)

            editor?.putString(BE_SENT_MSG, jsonArray.toString())
            commit()
            return
        }

        val jsonArray = JSONArray(result)
        // Appends without checking for duplicates, so saving "a" twice stores ["a","a"];
        // removeBeSentMessage later removes every copy.
        jsonArray.put(msgId)
        editor?.putString(BE_SENT_MSG, jsonArray.toString())
        commit()
    }

    /**
     * 删除发送成功的消息
     */
    fun removeBeSentMessage(msgId: String) {
        if (msgId.isEmpty())
            return

        val result = pref?.getString(BE_SENT_MSG, "")
        if (result.isNullOrEmpty()) {
            return
        }

        val jsonArray = JSONArray(result)
        // Walks from the end so that removing index i does not shift elements still to be visited:
        // with ["a","b","a"] and msgId "a", index 2 and then index 0 are removed, leaving ["b"].
        var i = jsonArray.length() - 1
        while (i >= 0) {
            val element = jsonArray.get(i)
            // element is typed Any, so == calls equals, and only a String element with the same
            // text matches.
            if (element == msgId) {
                jsonArray.remove(i)
            }
            i--
        }
        // The array is written back even when nothing matched.
        editor?.putString(BE_SENT_MSG, jsonArray.toString())
        commit()
    }

    /**
     * 获取未发送成功的消息
     */
    fun getBeSentMessage(): MutableList<String> {
        val result = pref?.getString(BE_SENT_MSG, "")
        val list = mutableListOf<String>()
        if (!result.isNullOrEmpty()) {
            val jsonArray = JSONArray(result)
            for (i in 0 until jsonArray.length()) {
                // Each element is cast to String, so a non-string entry would throw
                // ClassCastException.
                list.add(jsonArray.get(i) as String)
            }
        }
        // Reading drains the queue: the stored array is replaced by an empty string, so a second
        // call returns an empty list until saveBeSentMessage adds more.
        editor?.putString(BE_SENT_MSG, "")
        commit()
        return list
    }

    fun saveThemeMode(mode: String) {
        editor?.putString(THEME_MODE, mode)
        commit()
    }

    fun getThemeMode(): String? {
        // With nothing saved, the mode is reported as "system".
        return pref?.getString(THEME_MODE, "system")
    }

    fun saveLanguage(language: String) {
        editor?.putString(LANGUAGE, language)
        commit()
    }

    fun getLanguage(): String? {
        // Returns an empty string when no language has been saved.
        return pref?.getString(LANGUAGE, "")
    }

    fun saveMobile(mobile: String) {
        editor?.putString(Mobile, mobile)
        commit()
    }

    fun getMobile(): String? {
        return pref?.getString(Mobile, "")
    }

    fun saveMail(mail: String) {
        editor?.putString(MAIL, mail)
        commit()
    }

    fun getMail(): String? {
        return pref?.getString(MAIL, "")
    }

    /**
     * 保存发行方信息最后一次更新时间
     */
    fun saveIssuerMemberUpdateTime(timeStamp: Long) {
        editor?.putLong(ISSUER_MEMBER_UPDATE_TIME, timeStamp)
        commit()
    }

    fun getIssuerMemberUpdateTime(): Long? {
        // 0L means no update time is stored; clearInfo writes 0L back to reset it.
        return pref?.getLong(ISSUER_MEMBER_UPDATE_TIME, 0L)
    }

    /**
     * 保存当天是否有向陌生人 发送添加好友请求
     */
    fun saveChatPermissionData(uid: String, code: Int, isPostStrangerAdd: Boolean) {
        // Stamps the current time so that getIsPostStrangerAdd can tell whether the flag was set
        // today.
        val chatData = ChatPermissionStatus(uid,code,System.currentTimeMillis(),isPostStrangerAdd)
        val chatId = getUserInfo().data?.chatId
        // The key is chatId + CHAT_PERMISSION_STATUS + uid, so each logged-in account keeps one
        // entry per target uid; when chatId is null, Kotlin string concatenation puts the text
        // null at the front.
        editor?.putString(chatId + CHAT_PERMISSION_STATUS  + uid, chatData.toJson())
        commit()
    }

    /**
     * 获取今天是否有向陌生人 发送添加好友请求
     */
    fun getIsPostStrangerAdd(uid: String): Boolean {
        // Must build the same key as saveChatPermissionData, so it depends on getUserInfo
        // returning the same chatId as at save time.
        val chatId = getUserInfo().data?.chatId
        val result = pref?.getString(chatId + CHAT_PERMISSION_STATUS + uid, "")
        if (result.isNullOrEmpty())
            return false
        val chatData = gson(true).fromJson<ChatPermissionStatus>(result, ChatPermissionStatusTypeToken().type)
        return if (chatData != null) {
            // The flag counts only on the day it was saved: a record saved yesterday with
            // isPostStrangerAdd true yields false today, as judged by TSDateUtils.isToday.
            chatData.isPostStrangerAdd && TSDateUtils.isToday(chatData.time)
        } else {
            false
        }
    }

    /**
     * 保存支付的状态
     */
    fun savePayTimeStatus(status: Int) {
        val chatId = getUserInfo().data?.chatId
        // Keyed per account by prefixing chatId, like the chat permission entries.
        editor?.putInt(chatId + PAY_TIME_STATUS, status)
        commit()
    }

    /**
     * 获取支付的状态
     */
    fun getPayTimeStatus(): Int {
        val chatId = getUserInfo().data?.chatId
        // Gives 0 both when nothing is stored and when initialize has not run.
        return pref?.getInt(chatId + PAY_TIME_STATUS, 0) ?: 0
    }

    /**
     * 保存发行方模式
     */
    fun saveIssueModeType(type: Int) {
        editor?.putInt(ISSUE_MODE_TYPE, type)
        commit()
    }

    /**
     * 获取发行方模式
     */
    fun getIssueModeType(): Int? {
        // -1 is the unset value, the same one clearInfo writes back.
        return pref?.getInt(ISSUE_MODE_TYPE, -1)
    }

    /**
     * 保存增发币种的信息
     */
    fun saveAddTimedBean(bean: IssuerTimedIncr?) {
        if (bean == null) {
            // Null is stored as an empty string, which getAddTimedBean treats as no bean and turns
            // into null.
            editor?.putString(ADD_TIMED_BEAN, "")
            commit()
        } else {
            val result = Gson().toJson(bean)
            editor?.putString(ADD_TIMED_BEAN, result)
            commit()
        }
    }

    /**
     * 获取增发币种的信息
     */
    fun getAddTimedBean(): IssuerTimedIncr? {
        val result = pref?.getString(ADD_TIMED_BEAN, "")
        if (result.isNullOrEmpty()) {
            return null
        } else {
            // Parsed with plain Gson and the class object, unlike the TypeToken-based readers.
            return Gson().fromJson(result, IssuerTimedIncr::class.java)
        }
    }

    /**
     * 保存登录时候是否绑定邮箱
     */
    fun saveLoginNotBindMail(notBind: Boolean) {
        editor?.putBoolean(LOGIN_NOT_BIND_MAIL, notBind)
        commit()
    }

    /**
     * 获取登录时候是否绑定邮箱
     */
    fun getLoginNotBindMail(): Boolean? {
        return pref?.getBoolean(LOGIN_NOT_BIND_MAIL, false)
    }

    /**
     * 保存是否绑定邮箱
     */
    fun saveBindMail(bind: Boolean) {
        editor?.putBoolean(BIND_MAIL, bind)
        commit()
    }

    /**
     * 获取是否绑定邮箱
     */
    fun getBindMail(): Boolean? {
        return pref?.getBoolean(BIND_MAIL, false)
    }

    fun saveOssImageUrl(bean: OssImageBean?) {
        if (bean == null) {
            // Same empty-string convention for clearing as saveAddTimedBean.
            editor?.putString(OSS_IMAGE_URL, "")
            commit()
        } else {
            val result = Gson().toJson(bean)
            editor?.putString(OSS_IMAGE_URL, result)
            commit()
        }
    }

    fun getOssImageUrl(): OssImageBean? {
        val result = pref?.getString(OSS_IMAGE_URL, "")
        if (result.isNullOrEmpty()) {
            return null
        } else {
            return Gson().fromJson(result, OssImageBean::class.java)
        }
    }

    /**
     * 定投提示是否选择不再弹出
     */
    fun saveRegularTipsClose(close: Boolean) {
        editor?.putBoolean(REGULAR_TIPS_CLOSE, close)
        commit()
    }

    fun getRegularTipsClose(): Boolean? {
        return pref?.getBoolean(REGULAR_TIPS_CLOSE, false)
    }

    /**
     * 保存定投信息
     */
    fun saveAipInfo(bean: AipInfoBean?) {
        if (bean == null) {
            editor?.putString(REGULAR_INFO, "")
            commit()
        } else {
            val result = Gson().toJson(bean)
            editor?.putString(REGULAR_INFO, result)
            commit()
        }
    }

    fun getAipInfo(): AipInfoBean? {
        val result = pref?.getString(REGULAR_INFO, "")
        if (result.isNullOrEmpty()) {
            return null
        } else {
            return Gson().fromJson(result, AipInfoBean::class.java)
        }
    }

    /**
     * TS 自己的ID
     */
    fun saveTSIssuerId(issuerId: Long) {
        editor?.putLong(TS_ISSUER_ID, issuerId)
        commit()
    }

    fun getTSIssuerId() : Long? {
        // 0 means no id has been saved.
        return pref?.getLong(TS_ISSUER_ID, 0)
    }

    /**
     * 服务器的UID 对应
     */
    fun saveTSUid(uid: String) {
        editor?.putString(TS_UID, uid)
        commit()
    }

    fun getTSUid() : String? {
        // Unlike most string getters here, the fallback is "0" rather than an empty string.
        return pref?.getString(TS_UID, "0")
    }

    /**
     * 保存收藏index
     */
    fun setCollectionIndex(index: Int) {
        editor?.putInt(COLLECTION_INDEX, index)
        commit()
    }

    /**
     * 获取收藏index
     */
    fun getCollectionIndex(): Int? {
        return pref?.getInt(COLLECTION_INDEX, 0)
    }

    /**
     * Resets four issuer and mail values by writing their defaults back rather than removing the
     * keys; login info, user info and the other entries are kept. Each save commits on its own, so
     * this makes four disk writes.
     */
    fun clearInfo() {
        saveIssuerMemberUpdateTime(0L)
        saveIssueModeType(-1)
        saveLoginNotBindMail(false)
        saveBindMail(false)
    }

    /**
     * 保存最后一次动态行情的index
     */
    fun setQuotationLatIndex(index : String) {
        editor?.putString(QUOTATION_LAST_INDEX, index)
        commit()
    }

    /**
     * 获取最后一次动态行情的index
     */
    fun getQuotationLatIndex() : String? {
        return pref?.getString(QUOTATION_LAST_INDEX, "")
    }

    /**
     * 保存汇率
     */
    fun saveExchangeRate(bean: ExchangeRateBean) {
        editor?.putString(EXCHANGE_RATE, bean.toJson())
        commit()
    }

    /**
     * 获取汇率
     */
    fun getExchangeRate() : ExchangeRateBean? {
        val result = pref?.getString(EXCHANGE_RATE, "")
        return if (result.isNullOrEmpty()) {
            null
        } else {
            gson(true).fromJson(result, ExchangeRateTypeToken().type)
        }
    }

    /**
     * 保存当前交易对
     */
    fun setTransactionSymbol(symbol: String) {
        editor?.putString(TRANSACTION_SYMBOL, symbol)
        commit()
    }

    /**
     * 获取当前交易对
     */
    fun getTransactionSymbol(): String? {
        // Falls back to a fixed symbol until one is saved.
        return pref?.getString(TRANSACTION_SYMBOL, "CRCLBUSDT")
    }

    /**
     * 用户保存交易时间
     */
    fun setCashKlineTime(time: String){
        editor?.putString(CASH_KLINE_TIME, time)
        commit()
    }

    /**
     * 用户获取交易时间
     */
    fun getCashKlineTime() : String?{
        // Defaults to a "4h" interval when none has been saved.
        return pref?.getString(CASH_KLINE_TIME, "4h")
    }

    /**
     * 保存交易页面免责声明
     */
    fun setTradeShowDisclaimer(show: Boolean){
        editor?.putBoolean(TRADE_SHOW_DISCLAIMER, show)
        commit()
    }


    /**
     * 获取交易页面免责声明
     */
    fun getTradeShowDisclaimer(): Boolean?{
        // Defaults to true, so the disclaimer shows until it is set false.
        return pref?.getBoolean(TRADE_SHOW_DISCLAIMER, true)
    }

    /**
     * 保存客服serviceId
     */
    fun setCustomerServiceId(time: String){
        editor?.putString(CUSTOMER_SERVICE_ID, time)
        commit()
    }

    /**
     * 获取客服serviceId
     */
    fun getCustomerServiceId() : String?{
        // Falls back to a fixed id when none has been saved.
        return pref?.getString(CUSTOMER_SERVICE_ID, "3906884")
    }

    // The getters above in property form, as many callers read them.
    @get:JvmName("loginInfoValue")
    val loginInfo: UserLoginBean get() = getLoginInfo()

    @get:JvmName("userInfoValue")
    val userInfo: UserInfoBean get() = getUserInfo()

    @get:JvmName("languageValue")
    val language: String? get() = getLanguage()

    @get:JvmName("appLastPopTimeValue")
    val appLastPopTime: Long? get() = getAppLastPopTime()

    @get:JvmName("issueModeTypeValue")
    val issueModeType: Int? get() = getIssueModeType()

    @get:JvmName("regularTipsCloseValue")
    val regularTipsClose: Boolean? get() = getRegularTipsClose()

    @get:JvmName("tSUidValue")
    val tSUid: String? get() = getTSUid()

    /**
     * Each access reads and parses the stored JSON again; nothing is cached in memory.
     */
    @get:JvmName("exchangeRateValue")
    val exchangeRate: ExchangeRateBean? get() = getExchangeRate()
}
