/*
 * Shows the signed-in user's invitation and trading-reward totals, and offers a full-screen share
 * popup that holds a QR code. initView starts the trade request, builds two pages of
 * InviteRewardsFragment with tab titles, and builds the popup once. setListener wires the copy
 * buttons and the button that opens the popup. When the request succeeds, tradeBean is stored and
 * refreshView fills the summary text views. In the popup, share renders the card to a PNG in the
 * external cache and sends it through a chooser, while download renders it into the bitmap field
 * and writes it to the media store after the storage permission check or grant.
 */
package com.fw.timestore.ui.property.mine

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPointRewardsBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.bean.TradeStatisticsBean
import com.fw.timestore.ui.property.mine.fragment.InviteRewardsFragment
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.king.zxing.util.CodeUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import com.fw.timestore.utils.needsStoragePermission

class PointRewardsActivity : MyBaseActivity<ActivityPointRewardsBinding>() {
    /**
     * Request code that links the request in checkSelfPermission to the matching branch in
     * onRequestPermissionsResult, so both places must use this same value.
     */
    private val REQUEST_WRITE_STORAGE: Int = 112
    /**
     * Built once in initUserCodePop and null until initView runs, so the safe calls in the
     * listeners do nothing before that.
     */
    private var mCodePop: PopupWindow? = null
    /**
     * Latest statistics from getUserTrade; it stays null until the request succeeds, and
     * refreshView skips all work while it is null.
     */
    var tradeBean: TradeStatisticsBean? = null

    override fun getViewBinding(): ActivityPointRewardsBinding {
        return ActivityPointRewardsBinding.inflate(layoutInflater)
    }

    /**
     * The request finishes asynchronously, so the pager and popup are set up before any data
     * arrives. Titles and fragments are added in the same order, so title[position] matches the
     * page at that position; the two fragments differ only by the argument 0 or 1.
     */
    override fun initView() {
        getUserTrade()
        val fragments: MutableList<Fragment> = ArrayList()
        val title: MutableList<String> = ArrayList()
        title.add(getString(R.string.my_invitation))
        title.add(getString(R.string.invite_rewards))
        fragments.add(InviteRewardsFragment.newInstance("0"))
        fragments.add(InviteRewardsFragment.newInstance("1"))
        val adapter = ContentPagerAdapter(
            this,
            fragments.toTypedArray(),
            title.toTypedArray()
        )
        findViewById<ViewPager2>(R.id.view_pager).setAdapter(adapter)
        TabLayoutMediator(findViewById(R.id.tb_layout),
            findViewById(R.id.view_pager),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.setText(
                    title[position]
                )
            }).attach()
        // With two pages and a limit of one, the tab that is not shown is kept alive next to the
        // current one.
        findViewById<ViewPager2>(R.id.view_pager).setOffscreenPageLimit(1)
        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0)
        // The popup must exist before the invite button is pressed, or that listener's safe call
        // shows nothing.
        initUserCodePop()
    }

    override fun setListener() {
        findViewById<View>(R.id.iv_back).setOnClickListener { v -> finish() }
        // Copies whatever the view holds at the time of the tap, so before refreshView has filled
        // it the copied text is the view's existing text.
        findViewById<View>(R.id.iv_recommend_id).setOnClickListener { v ->
            UiUtils.copyTobord(
                this,
                findViewById<TextView>(R.id.tv_recommend_id).getText().toString()
            )
            ToastUtils.showShort(this.getString(R.string.copied_to_the_paste_board))
        }
        findViewById<View>(R.id.iv_invite_link).setOnClickListener { v ->
            UiUtils.copyTobord(
                this,
                findViewById<TextView>(R.id.tv_invite_link).getText().toString()
            )
            ToastUtils.showShort(this.getString(R.string.copied_to_the_paste_board))
        }
        // The popup is as large as the display, so showing it at the window origin covers the
        // whole screen.
        findViewById<View>(R.id.btn_invite).setOnClickListener { v ->
            mCodePop?.showAtLocation(
                window.decorView, Gravity.NO_GRAVITY, 0,
                0
            )
        }
    }

    fun refreshView() {
        if (tradeBean != null) {
            findViewById<TextView>(R.id.tv_total_Reward).setText(tradeBean!!.tsAmount.toString())
            findViewById<TextView>(R.id.tv_guests).setText(tradeBean!!.relationNum.toString())
            findViewById<TextView>(R.id.tv_time_transaction).setText(tradeBean!!.tradeAmount.toString())
            findViewById<TextView>(R.id.tv_trading_reward).setText(tradeBean!!.tradeTsAmount.toString())
            findViewById<TextView>(R.id.tv_invited_transaction).setText(
                tradeBean!!.relationTradeAmount.toString()
            )
            findViewById<TextView>(R.id.tv_invite_rewards).setText(
                tradeBean!!.relationTradeTsAmount.toString()
            )
            findViewById<TextView>(R.id.tv_recommend_id).setText(tradeBean!!.inviteCode)
            findViewById<TextView>(R.id.tv_invite_link).setText(tradeBean!!.inviteUrl)
        }
    }

    /**
     * Only onSuccess is set here, so nothing in this class reacts to a failed request and the
     * views keep their previous values.
     */
    private fun getUserTrade() {
        launchWithLoadingAndCollect(this, { mViewModel.getUserTrade() }) {
            onSuccess = { it1 ->
                tradeBean = it1
                refreshView()
            }
        }
    }

    /**
     * If getUserInfo().data is null, the safe call yields null and string concatenation appends
     * the text "null".
     */
    private fun initUserCode(): String {
        return "https://web.shop.example" + "/#/packageAccount/phone/index?code=" + SharedPreferenceUtils.getUserInfo().data?.id
    }

    /**
     * Root of the share card inside the popup; both the share and download actions draw this view
     * into a bitmap.
     */
    private var codeRootLayout: ConstraintLayout? = null
    private fun initUserCodePop() {
        // The popup takes the full display size in pixels, for example 1080 by 2340 on such a
        // screen, and is created focusable so it receives touches and the back key.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_app_share, null)
        mCodePop = PopupWindow(view, width, height, true)
        codeRootLayout = view.findViewById<ConstraintLayout>(R.id.rl_user_code)
        val rlUserCode = view.findViewById<ConstraintLayout>(R.id.rl_user_code)
        // Tapping anywhere on the card root dismisses the popup.
        rlUserCode?.setOnClickListener { mCodePop?.dismiss() }
        // The QR code is built inside post so the ImageView has been laid out and its height is
        // known, because a height of 0 would request a size of 0. The size is three times the view
        // height, so a 200 px view gets a 600 px code that the ImageView then scales.
        view.findViewById<ImageView>(uni.app.R.id.iv_code).post(Runnable {
            (view.findViewById<View?>(uni.app.R.id.iv_code) as ImageView).setImageBitmap(
                CodeUtils.createQRCode(
                    initUserCode(),
                    view.findViewById<ImageView>(uni.app.R.id.iv_code).height * 3
                )
            )
        })

        // If saveBitmapToFile returns null, nothing is shared. No permission check is needed here
        // because the file goes only to the app's external cache.
        view.findViewById<RelativeLayout>(R.id.rl_share).setOnClickListener {
            codeRootLayout?.let { rootLayout ->
                val bitmap = convertLayoutToBitmap(rootLayout)
                val imgFlie = saveBitmapToFile(bitmap)
                imgFlie?.let {
                    shareImage(
                        it
                    )
                }
            }
        }

        // The card is redrawn only while the popup is showing and its root exists. Otherwise the
        // field keeps the bitmap from an earlier press, or stays null, and checkSelfPermission
        // saves that bitmap or nothing.
        view.findViewById<RelativeLayout>(R.id.rl_download).setOnClickListener {
            if (mCodePop?.isShowing == true) {
                if (codeRootLayout != null) {
                    val bitmap = Bitmap.createBitmap(
                        codeRootLayout!!.getWidth(),
                        codeRootLayout!!.getHeight(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    codeRootLayout!!.draw(canvas)
                    this.bitmap = bitmap
                }
            }
            checkSelfPermission()
        }
        // Copies the full invite address built in initUserCode, not the link text shown on the
        // main screen.
        view.findViewById<RelativeLayout>(R.id.rl_copy).setOnClickListener {
            UiUtils.copyTobord(
                this, initUserCode()
            )
            ToastUtils.showShort(this.getString(R.string.copied_to_the_paste_board))
        }
    }

    /**
     * Last card image made by the download action; it is read by checkSelfPermission and later by
     * the permission callback once the dialog returns.
     */
    private var bitmap: Bitmap? = null
    /**
     * Draws the view at its current laid-out size, so the view must already have a nonzero width
     * and height, because Bitmap.createBitmap throws for zero.
     */
    private fun convertLayoutToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The millisecond timestamp gives each share its own file name, so an earlier share file
        // is not overwritten.
        val file = File(externalCacheDir, "shared_" + System.currentTimeMillis() + "_image.png")
        try {
            // use closes the stream even when compress or flush throws. PNG is lossless, so the
            // quality value of 100 has no effect.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }


    private fun shareImage(file: File) {
        // The authority must match a FileProvider declared for this app for the cache file to get
        // a content URI, and the read-grant flag lets the receiving app open that URI.
        val imgUri = FileProvider.getUriForFile(this, packageName + ".luckProvider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("image/png")
        intent.putExtra(Intent.EXTRA_STREAM, imgUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share image with"))
    }


    /**
     * When permission must be requested, saving waits for onRequestPermissionsResult; otherwise
     * the current bitmap is saved right away.
     */
    private fun checkSelfPermission() {
        if (needsStoragePermission()) {
            ActivityCompat.requestPermissions(
                this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
        } else {
            bitmap?.let { saveBitmapToGallery(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because exactly one permission was requested.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // 如果请求被取消，这些值会是空的
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予
                bitmap?.let { saveBitmapToGallery(it) }
            } else {
                // 权限被拒绝
                Log.e("apex", "权限被拒绝")
            }
        }
    }

    /**
     * Inserts a media store row first, then writes the PNG into the returned URI. The time fields
     * use different units: DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so
     * 1,700,000,000,123 ms becomes 1,700,000,000 s.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val values = ContentValues()

        // 填充值
        values.put(MediaStore.Images.Media.TITLE, "Screenshot")
        values.put(
            MediaStore.Images.Media.DISPLAY_NAME,
            "screenshot_" + System.currentTimeMillis() + ".png"
        )
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        // The RELATIVE_PATH column exists only from Android 10 (Q), so on older versions it is
        // left unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/TimeStore"
            )
        }

        // 插入图片到媒体库
        val uri: Uri? = contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        if (uri != null) {
            // On an IOException the inserted row is deleted so no empty entry remains, and a
            // failure toast is shown.
            try {
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }

                // 通知媒体库更新
                contentResolver.notifyChange(
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        uri.lastPathSegment
                    ), null
                )
                // runOnUiThread runs the toast at once when it is already on the main thread,
                // which holds for calls from the click handler and the permission callback.
                runOnUiThread {
                    ToastUtils.showShort(this.getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                contentResolver.delete(uri, null, null)
                runOnUiThread {
                    ToastUtils.showShort(
                        getString(R.string.save_failed)
                    )
                }
            }
        } else {
            runOnUiThread {
                ToastUtils.showShort(
                    getString(R.string.save_failed)
                )
            }
            // Only this failed-insert branch closes the popup; after a successful save or a write
            // error the popup stays open.
            if (mCodePop?.isShowing == true) {
                mCodePop?.dismiss()
            }
        }
    }
}
