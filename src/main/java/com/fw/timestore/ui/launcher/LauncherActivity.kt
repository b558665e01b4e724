package com.fw.timestore.ui.launcher

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityLauncherBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.CertificateUpdateManager
import com.fw.timestore.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherActivity : MyBaseActivity<ActivityLauncherBinding>() {
    /**
     * Null when MyApplication.instance is null; every later call goes through a safe call, so a
     * null manager skips the certificate update.
     */
    private val certManager = MyApplication.instance?.let { CertificateUpdateManager(it) }

    override fun getViewBinding(): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(layoutInflater)
    }

     override fun onResume() {
         super.onResume()
        // This check runs on every resume. Only a result of exactly true starts the download;
        // false or a null manager go straight to refreshUI.
        if (certManager?.shouldUpdateCertificate() == true) {
            lifecycleScope.launch {
                // The download runs on the IO dispatcher, so each UI step below is posted back
                // with runOnUiThread.
                withContext(Dispatchers.IO) {
                    val certificateUrl = "https://cdn.example/prod/server.pem"
                    val updated = certManager?.downloadAndUpdateCertificate(certificateUrl)
                    // A false result and a null result both take the failure branch.
                    if (updated == true) {
                        runOnUiThread {
                            refreshUI()
                        }
                    } else {
                        // 证书更新失败，提示后重启应用
                        runOnUiThread {
                            // Both the confirm button and dismissing the dialog restart the app,
                            // so a failed update never reaches MainActivity from this path.
                            DialogHelper.showSinglePointDialog(
                                this@LauncherActivity,
                                getString(R.string.warm_reminder),
                                getString(R.string.reload_cer),
                                getString(R.string.well),
                                object : DialogHelper.OnClickListener {
                                    override fun onConfirmClick(leaveText: String) {
                                        // 重新启动app
                                        restartApplication()
                                    }

                                    override fun onDismiss() {
                                        // 重新启动app
                                        restartApplication()
                                    }
                                }
                            )
                        }
                    }
                }
            }
        } else {
            refreshUI()
        }
    }

    /**
     * Fills the progress bar, then opens MainActivity after about 600 ms and closes the launcher,
     * so back does not return here.
     */
    private fun refreshUI() {
        mViewBinding?.let { binding ->
            binding.cpProgress.setProgress(100)
        }
        // The 600 ms wait runs on a separate thread, so the main thread is not blocked while the
        // full bar is shown.
        Thread {
            try {
                // If the thread is interrupted during this wait, navigation is skipped and the
                // exception is only printed.
                Thread.sleep(600)
                val intent = Intent()
                intent.setClass(this@LauncherActivity, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)//不要渐变过度动画
                finish()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }.run {
            start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the progress animation whenever the activity leaves the screen.
        mViewBinding?.cpProgress?.stopProgress()
    }

    override fun setListener() {

    }

    override fun initView() {

    }

}
