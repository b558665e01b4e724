/*
 * Plays the video URL passed in the intent full screen in a CustomGSYVideoPlayer and, for "remote"
 * videos, offers saving through a long-press bottom menu. initView reads the "url" and "type"
 * extras and starts playback. setListener reads type, so the menu is only attached if initView has
 * already run. Choosing save goes through checkPermission, which either calls downloadOSSVideo at
 * once, shows a rationale dialog, or launches requestPermissionLauncher, whose callback downloads
 * once the permission is granted. The pause, resume and destroy hooks forward to the shared
 * GSYVideoManager.
 */
package com.fw.timestore.ui.chat.video

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySimplePlayBinding
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle
import com.shuyu.gsyvideoplayer.GSYVideoManager

class FullScreenActivity : MyBaseActivity<ActivitySimplePlayBinding>() {
    /**
     * Starts as "" but is replaced in initView by getStringExtra, which may return null, so every
     * use checks for null first.
     */
    private var url: String? = ""
    private var type: String? = ""

    // 请求存储权限的Launcher
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // 授予权限后立即执行保存视频的操作
                if (url != null) {
                    // The URL is read when the permission result arrives, so the download uses the
                    // value initView stored.
                    downloadOSSVideo(url!!)
                }
            } else {
                // 权限被拒绝，可以显示一个消息或采取其他动作
                ToastUtils.showShort(getString(R.string.requires_local_storage_permission))
            }
        }


    override fun getViewBinding(): ActivitySimplePlayBinding {
        return ActivitySimplePlayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        url = intent.getStringExtra("url")
        type = intent.getStringExtra("type")
        mViewBinding?.videoPlayer?.visibility = View.VISIBLE


        mViewBinding?.videoPlayer?.setUp(url, true, "")
        //增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The cover view only has a scale type set and no image, so it stays blank until something
        // else fills it.
        mViewBinding?.videoPlayer?.setThumbImageView(imageView)
        //增加title
        mViewBinding?.videoPlayer?.titleTextView?.visibility = View.VISIBLE
        //设置返回键
        mViewBinding?.videoPlayer?.backButton?.visibility = View.GONE
        //是否监听横屏旋转
        mViewBinding?.videoPlayer?.setNeedOrientationUtils(false)

        //设置返回按键功能
        mViewBinding?.videoPlayer?.backButton?.setOnClickListener { onBackPressed() }
        // Playback begins as soon as the view is set up, with no user action needed.
        mViewBinding?.videoPlayer?.startPlayLogic()
    }

    override fun setListener() {
        // Only the "remote" type gets the long-press save menu. Any other value, including a
        // missing extra (null), leaves long-press without a handler.
        if (type == "remote") {
            mViewBinding?.videoPlayer?.addLongClickListener(object : CustomGSYVideoPlayer.OnLongClickListener {
                override fun onLongClick() {
                    BottomMenu.build(IOSStyle.style())?.setMenuList(arrayOf(getString(R.string.save_video)))?.setCancelButton(
                        getString(R.string.details_tab_bottom_cancel)
                    )?.setOnMenuItemClickListener { _, _, index ->
                        if (OneClickUtils.isFastClick) return@setOnMenuItemClickListener false
                        when(index){
                            0 -> {
                                // The menu has a single entry, so index 0 is the save action.
                                checkPermission(this@FullScreenActivity)
                            }
                        }
                        false
                    }?.show()
                }
            })
        }
    }

    // 检查并请求写入外部存储权限
    private fun checkPermission(context: FragmentActivity) {
        // The branches are tried in order. If the permission is already granted, the download
        // runs. If a rationale should be shown, which Android reports after an earlier denial, a
        // dialog appears first. Otherwise the system prompt is shown directly.
        when {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                // 权限已经被授予
                if (url != null) {
                    downloadOSSVideo(url!!)
                }
            }
            // The confirm button launches the same permission request. The null negative listener
            // just closes the dialog.
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                // 解释为什么需要权限
                AlertDialog.Builder(context)
                    .setTitle(getString(R.string.requires_local_storage_permission))
                    .setMessage(getString(R.string.save_video_requires_access_local_storage))
                    .setPositiveButton(getString(R.string.dialog_delete_tips_confirm)) { _: DialogInterface?, _: Int ->
                        requestPermissionLauncher.launch(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show()
            }
            else -> {
                // 直接请求权限
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by the shared manager, not only this screen's player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {

        val videoPlayer = findViewById<CustomGSYVideoPlayer>(R.id.video_player)
        // The player's callback object is detached before the default back handling finishes the
        // activity.
        videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
