/*
 * Builds the app settings screen. It shows the stored language, the app version and the combined
 * size of the external files folder and the internal cache folder, and it routes taps on each
 * settings row. initView fills these labels once, and onResume refreshes only the language label.
 * Clearing goes through a confirmation dialog. Its confirm callback resolves the same two folders
 * that initFolderSize measures, empties them with clearFolderFile, then measures again.
 * getFolderSize and clearFolderFile walk folders by the same skipping rule, so the measured total
 * covers the files a clear tries to delete.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAppSettingBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.getAppVersion
import com.kongzue.dialogx.interfaces.BaseDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File

/**
 * Registers itself as the one click listener for every row in setListener, and onClick dispatches
 * by view id.
 */
class AppSettingActivity : MyBaseActivity<ActivityAppSettingBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityAppSettingBinding {
        return ActivityAppSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Only these three stored codes are matched, and any other value leaves the label's layout
        // text unchanged. The English code uses an underscore, unlike the two hyphenated Chinese
        // codes.
        when (SharedPreferenceUtils.getLanguage()) {
            "zh-CN" -> {
                findViewById<TextView>(R.id.tv_language).text = getString(R.string.simplified_chinese)
            }

            "zh-TW" -> {
                findViewById<TextView>(R.id.tv_language).text = getString(R.string.traditional_chinese)
            }

            "en_US" -> {
                findViewById<TextView>(R.id.tv_language).text = "English"
            }
        }
        val appVersion = getAppVersion(this)
        // When getAppVersion gives null, the version label keeps its layout text.
        if (appVersion != null) {
            findViewById<TextView>(R.id.tv_version).text = appVersion
        }
        initFolderSize()
    }

    private fun initFolderSize() {
        var folderSize: Long = 0
        // Falls back to a path built as <external storage root>/<packageName>/files when the app's
        // external files directory is unavailable or does not exist yet.
        var file = this@AppSettingActivity.getExternalFilesDir(null)?.path?.let { File(it) }
        if (file == null) {
            file =
                File(Environment.getExternalStorageDirectory().path + "/" + packageName + "/files")
        } else {
            if (!file.exists()) {
                file =
                    File(Environment.getExternalStorageDirectory().path + "/" + packageName + "/files")
            }
        }
        // The fallback path may not exist either, so it is measured only when it is a real
        // directory.
        if (file.exists() && file.isDirectory) {
            folderSize += getFolderSize(file)
        }
        var cacheDir = this@AppSettingActivity.cacheDir
        if (cacheDir.exists() && cacheDir.isDirectory) {
            folderSize += getFolderSize(cacheDir)
        }
        // Integer division truncates to whole mebibytes. For example, 3,000,000 bytes becomes 2929
        // after the first division and 2 after the second, shown as "2 M". Anything under
        // 1,048,576 bytes shows "0 M".
        findViewById<TextView>(R.id.tv_cache).text =
            "${folderSize / 1024 / 1024}" + " M"
    }


    /**
     * Sums file lengths recursively. The folder passed in is always walked, even the cache folder
     * itself, but any nested subfolder named "cache" is skipped. A null result from listFiles adds
     * 0.
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        if (file.exists() && file.isDirectory) {
            val fileList = file.listFiles()
            fileList?.forEach {
                if (it.isFile) {
                    size += it.length()
                } else if (it.isDirectory && it.name != "cache") {
                    size += getFolderSize(it)
                }
            }
        }
        return size
    }


    /**
     * Deletes only files. Folders stay in place even when emptied, and nested folders named
     * "cache" are left untouched, mirroring getFolderSize. A plain file passed in is deleted
     * directly. Results of delete are ignored, so files that cannot be removed still count at the
     * next measurement.
     */
    private fun clearFolderFile(file: File) {
        if (file.exists() && file.isDirectory) {
            file.listFiles()?.forEach {
                if (it.isFile) {
                    it.delete()
                } else if (it.isDirectory && it.name != "cache") {
                    clearFolderFile(it)
                }
            }
        } else if (file.exists()) {
            file.delete()
        }
    }


    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_language).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_appearance).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_push).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_version).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_shield).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_privacy).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_upgrade).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_cache).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_policy).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_agreement).setOnClickListener(this)
    }

    /**
     * A null v matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //返回键
            uni.app.R.id.iv_back -> finish()
            //语言
            uni.app.R.id.rl_language -> {
                startActivity(Intent(this, LanguageSettingActivity::class.java))
            }

            //外观
            uni.app.R.id.rl_appearance -> {
                startActivity(Intent(this, AppearanceSettingActivity::class.java))
            }

            //推送
            uni.app.R.id.rl_push -> startActivity(Intent(this, NoticeManageActivity::class.java))
            //版本
            uni.app.R.id.rl_version -> {}
            uni.app.R.id.rl_shield -> startActivity(Intent(this, ShieldSettingActivity::class.java))
            //隐私权管理
            uni.app.R.id.rl_privacy -> ToastUtils.showShort("暂未实现")
            uni.app.R.id.rl_upgrade -> ToastUtils.showShort("暂未实现")
            //清除缓存
            uni.app.R.id.rl_cache -> {
                DialogHelper.showConfirmationDialog(getString(R.string.sure_to_clear_cache), object :
                    DialogHelper.OnClickListener {
                    override fun onCancelClick(dialog: BaseDialog) {
                        super.onCancelClick(dialog)
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                    }

                    override fun onConfirmClick(leaveText: String) {
                        // Resolves the folder exactly as initFolderSize does, so the locations
                        // cleared are the ones that were measured.
                        var file = this@AppSettingActivity.getExternalFilesDir(null)?.path?.let { File(it) }
                        if (file == null) {
                            file =
                                File(Environment.getExternalStorageDirectory().path + "/" + packageName + "/files")
                        } else {
                            if (!file.exists()) {
                                file =
                                    File(Environment.getExternalStorageDirectory().path + "/" + packageName + "/files")
                            }
                        }
                        if (file.exists() && file.isDirectory) {
                            clearFolderFile(file)
                        }
                        val cacheDir = this@AppSettingActivity.cacheDir
                        if (cacheDir.exists() && cacheDir.isDirectory) {
                            clearFolderFile(cacheDir)
                        }
                        // Measures again after deletion so the label shows what remains. This is
                        // above 0 when nested "cache" folders or files that could not be deleted
                        // still hold data.
                        initFolderSize()
                        val manager: GSYVideoManager = GSYVideoManager.instance()
                        manager.clearAllDefaultCache(this@AppSettingActivity)
                    }
                })
            }
            //隐私政策
            uni.app.R.id.rl_policy -> {
                val intent = Intent(this, UserAgreementActivity::class.java)
                // The same activity serves both documents, and this branch passes 1 while the user
                // agreement branch passes 0.
                intent.putExtra("type", 1)
                startActivity(intent)
            }

            //用户协议
            uni.app.R.id.rl_agreement -> {
                val intent = Intent(this, UserAgreementActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
        }
    }


    /**
     * Runs again when returning from LanguageSettingActivity, so a changed language shows without
     * recreating the screen. The version and cache size are not refreshed here.
     */
    override fun onResume() {
        super.onResume()
        when (SharedPreferenceUtils.getLanguage()) {
            "zh-CN" -> {

                findViewById<TextView>(R.id.tv_language).text =
                    this.getString(R.string.simplified_chinese)
            }

            "zh-TW" -> {

                findViewById<TextView>(R.id.tv_language).text = this.getString(R.string.traditional_chinese)
            }

            "en_US" -> {

                findViewById<TextView>(R.id.tv_language).text = "English"
            }
        }
    }
}
