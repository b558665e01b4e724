/*
 * Sets up the application process: it publishes itself as the static instance, wraps the base
 * context through LocaleHelper, and in onCreate initializes storage, preferences, the stored night
 * mode and the toast, dialog, image-cache and IMHelper setup. It also owns the OSS client, which
 * initOssClient rebuilds from each STS token while recording when that token expires.
 */
package com.fw.timestore.application

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.fw.timestore.bean.OssToken
import com.fw.timestore.net.HostRewriteInterceptor
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.LocaleHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.coli.CoilCacheUtils
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import com.zalvinia.custom.network.application.CustomApplication
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient

/**
 * 应用入口：初始化 DialogX、MMKV、偏好设置、Coil、环信 SDK，并持有 OSS 客户端
 */
class MyApplication : CustomApplication() {

    companion object {
        /** Base64 X.509 public key that RSAUtils encrypts with. */
        const val RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC054X/xiiI9IJ+JjjpfHxGQvy+m5mjLN2bFNVD8bA5/4ta6RiCp+NvcRv9IgUr6RQU5Z1OvxpR4mR4Bq4sMNVKkNJGaxkKjctq7o711YRTpm3VnasNJpzOhwU4mAo/Aw2TqL5f82267/qt82vSZQPI/b7FVkq0z1Dxe8/9IcCfhQIDAQAB"

        /** 旧接口（ApiServise）的根地址 */
        private const val LEGACY_BASE_URL = "https://api.trade.example/"

        /** OSS 加速域名，bucket 在其前面作为子域名 */
        private const val OSS_ENDPOINT = "https://oss-accelerate.aliyuncs.com"

        /**
         * Renames the JVM getter to instance() so it does not clash with the explicit
         * getInstance() below; the other renamed getters pair with their get functions the same
         * way.
         */
        @get:JvmName("instance")
        var instance: MyApplication? = null
            private set

        fun getInstance(): MyApplication? = instance
    }

    /** 应用启动时刻，作为未登录时的 websocket id */
    val staticTimestamp: Long = System.currentTimeMillis()

    /** 当前 STS 凭证构建的 OSS 客户端，未获取过凭证时为 null */
    @get:JvmName("ossClient")
    var ossClient: OSSClient? = null
        private set

    /** 当前 STS 凭证的过期时刻（毫秒），未获取过凭证时为 0 */
    @get:JvmName("ossTokenExpiration")
    var ossTokenExpiration: Long = 0L
        private set

    @get:JvmName("screenWidth")
    val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate() {
        // Both values are set before super.onCreate(), so they already hold them while the
        // parent's onCreate runs.
        instance = this
        instanceUrl = LEGACY_BASE_URL
        super.onCreate()
        MMKV.initialize(this)
        // Preferences are initialized before getThemeMode is read below. Any stored value other
        // than dark or normal, unknown ones included, selects follow-system.
        SharedPreferenceUtils.initialize(this)
        // 外观模式：AppearanceSettingActivity 保存的 "system" / "normal" / "dark"
        AppCompatDelegate.setDefaultNightMode(
            when (SharedPreferenceUtils.getThemeMode()) {
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                "normal" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        ToastUtils.init(this)
        DialogX.init(this)
        CoilCacheUtils.init(this)
        IMHelper.get().initSdk(this)
    }

    fun getScreenWidth(): Int = screenWidth

    /**
     * Rounds half up for positive input: 3 dp at density 1.5 is 4.5 + 0.5 = 5.0, giving 5.
     */
    fun dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * 设置页面背景透明度（弹窗显示时变暗，关闭时恢复 1.0）
     */
    fun setBackgroundAlpha(activity: Activity, alpha: Float) {
        val params = activity.window.attributes
        params.alpha = alpha
        // Writing the attributes back is what applies them; changing the returned object alone
        // does not update the window.
        activity.window.attributes = params
    }

    fun getOssClient(): OSSClient? = ossClient

    fun getOssTokenExpiration(): Long = ossTokenExpiration

    /**
     * 用新的 STS 凭证重建 OSS 客户端并返回
     */
    fun getOssClient(token: OssToken): OSSClient? {
        // Rebuilds the client on every call, whether or not the current token has expired.
        initOssClient(token)
        return ossClient
    }

    fun initOssClient(token: OssToken) {
        val credentialProvider = OSSStsTokenCredentialProvider(token.accessKeyId, token.accessKeySecret, token.securityToken)
        val conf = ClientConfiguration()
        conf.okHttpClient = OkHttpClient.Builder().addInterceptor(HostRewriteInterceptor()).build()
        // Replaces the field; anyone still holding the previous client keeps its old credentials.
        ossClient = OSSClient(this, OSS_ENDPOINT, credentialProvider, conf)
        ossTokenExpiration = parseExpiration(token.expiration)
    }

    /**
     * STS 过期时间为 ISO 8601 UTC（如 2024-01-01T08:00:00Z）或毫秒数；无法解析时为 0，下次上传会重新获取凭证
     */
    private fun parseExpiration(expiration: String): Long {
        // A plain number is used unchanged as milliseconds: "1500" gives 1500.
        expiration.toLongOrNull()?.let { return it }
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            // The Z in the pattern is a quoted literal, not parsed as a zone, so UTC must be set
            // here or the device's zone would shift the result.
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(expiration)?.time ?: 0L
        } catch (e: Exception) {
            // Text that matches neither form, such as one with fractional seconds before the Z,
            // gives 0.
            0L
        }
    }
}
