/*
 * Shows deposit details for a chosen coin and network (address, minimum amount, confirmation count
 * and QR code) and lets the user copy the address or save the QR image to the gallery. initView
 * builds the coin popup list and calls getCoinList. Its reply picks a starting coin: the "coin"
 * intent extra if it is listed, otherwise the first entry. That coin goes to depositInfo.
 * depositInfo asks the view model for details and, on a status 1 reply, calls refreshView, which
 * fills the views and rebuilds the network popup so that a network choice goes back into
 * depositInfo. Saving goes through checkSelfPermission, which either requests write permission and
 * continues in onRequestPermissionsResult, or writes the bitmap the save click already captured.
 */
package com.fw.timestore.ui.property.mine

import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityUserTopUpBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.adapter.SpinnerAdapter
import com.fw.timestore.ui.property.mine.bean.DepositInfoBean
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.toPx
import com.king.zxing.util.CodeUtils
import java.io.IOException
import com.fw.timestore.utils.needsStoragePermission

class UserTopUpActivity : MyBaseActivity<ActivityUserTopUpBinding>() {

    /**
     * Created in initView, given its click handler in setListener and filled by getCoinList.
     */
    var coinAdapter: SpinnerAdapter? = null
    /**
     * Inflated once in initView and reused as the content of every new coin PopupWindow; being
     * lateinit, reading it before initView throws.
     */
    private lateinit var coinPopView: View
    private var mCoinPop: PopupWindow? = null

    private var mNetPop: PopupWindow? = null
    /**
     * Network names from the last depositInfo reply fetched without a network, split on commas, so
     * "A,B" becomes ["A", "B"].
     */
    var netList: List<String>? = null
    /**
     * Stays null until the first refreshView with a non-null bean, so net spinner clicks do
     * nothing until then.
     */
    private var netPopView: View? = null
    /**
     * Non-null only after a reply with status 1; the save click checks it before capturing
     * anything.
     */
    private var mBean: DepositInfoBean? = null
    /**
     * Latest capture of the QR frame, kept so the permission callback can still save it after the
     * dialog closes.
     */
    private var bitmap: Bitmap? = null

    /**
     * Preferred coin from the intent; when the extra is absent it stays empty and never matches a
     * listed coin.
     */
    var coin = ""

    /**
     * Request code matched again in onRequestPermissionsResult.
     */
    private val REQUEST_WRITE_STORAGE = 112

    override fun getViewBinding() = ActivityUserTopUpBinding.inflate(layoutInflater)

    override fun initView() {
        coin = intent.getStringExtra("coin") ?: ""

        val context = this
        val inflater = LayoutInflater.from(context)

        // Inflated with a null parent because it becomes PopupWindow content, not part of the
        // activity layout.
        coinPopView = inflater.inflate(R.layout.spinner_layout, null)
        val recyclerView: RecyclerView = coinPopView.findViewById(R.id.recycler_view)
        coinAdapter = SpinnerAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = coinAdapter

        // The rest of the screen fills in only when this request's reply arrives.
        getCoinList()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // Only USDT, DOGE and USDC change the icon; any other coin name keeps whatever icon was
        // shown before.
        coinAdapter?.setOnItemClickListener { adapter, _, position ->
            val coinStr = adapter.getItem(position) as String
            findViewById<TextView>(R.id.tv_coin).text = coinStr
            when (coinStr) {
                "USDT" -> {
                    findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdt)
                }

                "DOGE" -> {
                    findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_doge)

                }

                "USDC" -> {
                    findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdc)

                }
            }

            findViewById<TextView>(R.id.tv_topup_tips).text =
                String.format(getString(R.string.only_charge_other_irretrievability), coinStr)

            // No network is passed, so the success handler rebuilds netList from the reply for
            // this coin.
            depositInfo(coinStr)
            mCoinPop?.dismiss()
        }

        // Builds a new popup on each click, as wide as tv_coin, with the true argument making it
        // focusable.
        findViewById<LinearLayoutCompat>(R.id.coin_spinner).setOnClickListener { v ->
            mCoinPop = PopupWindow(
                coinPopView,
                findViewById<TextView>(R.id.tv_coin).width,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // getLocationInWindow writes [x, y] into the array. The spinner's y lands in the
            // variable named x, so the popup top is that y plus the spinner height, with its left
            // edge taken from tv_coin. For example, a spinner at y 300 with height 120 puts the
            // popup top at 420.
            val location = IntArray(2)
            findViewById<LinearLayoutCompat>(R.id.coin_spinner).getLocationInWindow(location)
            val y = location[0]
            val x = location[1]
            findViewById<TextView>(R.id.tv_coin).getLocationInWindow(location)
            val xRes = location[0]
            val yRes = location[1]
            mCoinPop?.showAtLocation(
                findViewById<LinearLayoutCompat>(R.id.coin_spinner),
                Gravity.NO_GRAVITY,
                xRes,
                x + findViewById<LinearLayoutCompat>(R.id.coin_spinner).height
            )

        }

        findViewById<LinearLayoutCompat>(R.id.net_spinner).setOnClickListener { v ->
            if (netPopView == null) return@setOnClickListener
            mNetPop = PopupWindow(
                netPopView,
                findViewById<TextView>(R.id.tv_net).width,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // Same placement as the coin popup, using tv_net's x and a top just below net_spinner.
            val location = IntArray(2)
            findViewById<LinearLayoutCompat>(R.id.net_spinner).getLocationInWindow(location)
            val y = location[0]
            val x = location[1]
            findViewById<TextView>(R.id.tv_net).getLocationInWindow(location)
            val xRes = location[0]
            val yRes = location[1]
            mNetPop?.showAtLocation(
                findViewById<LinearLayoutCompat>(R.id.coin_spinner),
                Gravity.NO_GRAVITY,
                xRes,
                x + findViewById<LinearLayoutCompat>(R.id.net_spinner).height
            )
        }

        // Copies only when an address is shown; after a closed-deposit reply the address is empty
        // and the click does nothing.
        findViewById<ImageView>(R.id.iv_address_copy).setOnClickListener { v ->
            if (findViewById<TextView>(R.id.tv_address).text.isNotEmpty()) {
                UiUtils.copyTobord(
                    this,
                    findViewById<TextView>(R.id.tv_address).text.toString()
                )
                ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
            }
        }

        findViewById<TextView>(R.id.tv_save_code).setOnClickListener { v ->
            if (mBean != null && !mBean?.address.isNullOrEmpty() == true) {
                val qrCodeLayout = findViewById<FrameLayout>(R.id.fl_qr_code)
                // Draws the frame's current on-screen content, so it must already be laid out; a
                // zero width or height makes createBitmap throw.
                bitmap = Bitmap.createBitmap(qrCodeLayout.width, qrCodeLayout.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap!!)
                qrCodeLayout.draw(canvas)
                // The capture happens before the permission check, so the same image is saved even
                // if the user is prompted first.
                checkSelfPermission()
            }
        }
    }

    /**
     * Called from depositInfo on a status 1 reply. A null bean still overwrites mBean but leaves
     * every view unchanged.
     */
    internal fun refreshView(bean: DepositInfoBean?, mainChainName: String) {
        mBean = bean
        if (bean != null) {
            // Shows the network that was asked for; otherwise it shows the first entry of netList,
            // or an empty label while netList is null.
            if (mainChainName.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_net).text = mainChainName
            } else {
                findViewById<TextView>(R.id.tv_net).text = netList?.get(0) ?: ""
            }

            val context = this
            val inflater = LayoutInflater.from(context)

            // Rebuilt on every refresh so that later network popups list the current netList.
            netPopView = inflater.inflate(R.layout.spinner_layout, null)
            val view: RecyclerView? = netPopView?.findViewById(R.id.recycler_view)
            val netAdapter = SpinnerAdapter()
            view?.layoutManager = LinearLayoutManager(context)
            view?.adapter = netAdapter
            netAdapter.setNewData(netList)
            // A network pick refetches with both coin and network; the network is then non-empty,
            // so netList is kept as it is.
            netAdapter.setOnItemClickListener { adapter, view, position ->
                val netStr = adapter.getItem(position) as String
                findViewById<TextView>(R.id.tv_net).text = netStr
                this.depositInfo(
                    findViewById<TextView>(R.id.tv_coin).text.toString(),
                    findViewById<TextView>(R.id.tv_net).text.toString()
                )
                mNetPop?.dismiss()
            }

            findViewById<TextView>(R.id.tv_address).text = bean.address
            // For example, a minDeposit of 10 and a coin of USDT shows "10 USDT".
            findViewById<TextView>(R.id.tv_min_topup).text = "${bean.minDeposit} ${bean.coin}"
            findViewById<TextView>(R.id.tv_net_confirm).text =
                String.format(getString(R.string.net_validation_times), bean.depositConfirm)

            findViewById<TextView>(R.id.tv_topup_tips).text =
                String.format(getString(R.string.only_charge_other_irretrievability), bean.coin)

            // The QR code encodes the address at 200 converted by toPx.
            findViewById<ImageView>(R.id.tv_qr_code).setImageBitmap(
                CodeUtils.createQRCode(
                    bean.address,
                    200.toPx()
                )
            )
        }
    }

    /**
     * An empty mainChainName is the only case in which the reply may replace netList.
     */
    private fun depositInfo(coin: String, mainChainName: String = "") {
        launchWithLoadingAndCollect(
            this,
            { mViewModel.depositInfo(coin, mainChainName) }) {
            onSuccess = {
                if (it != null && it.mainChainName != null && it.mainChainName!!.isNotEmpty() && mainChainName.isEmpty()) {
                    // For a string without commas, split would also give a one-element list, so
                    // both branches give the same result in that case.
                    netList = if (it.mainChainName!!.contains(",")) {
                        it.mainChainName!!.split(",")
                    } else {
                        listOf(it.mainChainName!!)
                    }
                }

                if (it != null && it.status == 1) {
                    refreshView(it, mainChainName)
                } else {
                    mBean = null
                    findViewById<TextView>(R.id.tv_address).text = ""
                    findViewById<ImageView>(R.id.tv_qr_code).setImageBitmap(null)
                    ToastUtils.showShort(getString(R.string.recharge_closed))
                }
            }
        }
    }

    private fun checkSelfPermission() {
        // When needsStoragePermission() is true, saving waits for the permission result; otherwise
        // the captured bitmap is written at once.
        if (needsStoragePermission()) {
            // 权限尚未授予，进行申请
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
        } else {
            bitmap?.let { saveBitmapToGallery(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because a single permission is requested; a denial
        // saves nothing and shows no message.
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // 检查权限申请结果
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bitmap?.let { saveBitmapToGallery(it) }
            }
        }
    }

    /**
     * Inserts a MediaStore row for the image first, then writes the PNG bytes into the stream that
     * row provides.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, "Screenshot")
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                "screenshot_${System.currentTimeMillis()}.png"
            )
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, hence the division on only
            // one of them.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH exists only from Android Q, so older versions store the image in the
            // default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/TimeStore"
                )
            }
        }

        // A null uri means the row could not be created, which falls through to the failure
        // message below.
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        uri?.let {
            try {
                contentResolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                // 确保索引更新
                contentResolver.notifyChange(
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        uri.lastPathSegment
                    ), null
                )
                // Messages are posted with runOnUiThread so they display no matter which thread
                // runs this method.
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Deletes the row that was half written, so no empty image entry stays in the
                // gallery.
                contentResolver.delete(it, null, null)
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_failed))
                }
            }
        } ?: run {
            runOnUiThread {
                ToastUtils.showShort(getString(R.string.save_failed))
            }
        }
    }

    /**
     * Fetches the coin names, fills the coin popup and selects the starting coin.
     */
    private fun getCoinList() {
        launchWithLoadingAndCollect(
            this,
            { mViewModel.getCoinList() }) {
            onSuccess = {
                if (it != null) {
                    val tempList = arrayListOf<String>()

                    for (bean in it) {
                        // The string template turns a null coinName into the text "null".
                        tempList.add("${bean.coinName}")
                    }
                    coinAdapter?.setNewData(tempList)
                    // Prefers the intent's coin if it is listed and otherwise uses the first
                    // entry; an empty list selects nothing and never calls depositInfo.
                    if (tempList.contains(coin)) {
                        depositInfo(coin)
                        findViewById<TextView>(R.id.tv_coin).text = coin

                        when (coin) {
                            "USDT" -> {
                                findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdt)
                            }

                            "DOGE" -> {
                                findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_doge)

                            }

                            "USDC" -> {
                                findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdc)

                            }
                        }

                        findViewById<TextView>(R.id.tv_topup_tips).text =
                            String.format(getString(R.string.only_charge_other_irretrievability), coin)

                    }else if (tempList.isNotEmpty()) {
                        depositInfo(tempList[0])
                        findViewById<TextView>(R.id.tv_coin).text = tempList[0]

                        when (tempList[0]) {
                            "USDT" -> {
                                findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdt)
                            }

                            "DOGE" -> {
                                findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_doge)

                            }

                            "USDC" -> {
                                findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdc)

                            }
                        }

                        findViewById<TextView>(R.id.tv_topup_tips).text =
                            String.format(getString(R.string.only_charge_other_irretrievability), tempList[0])

                    }
                }
            }
        }
    }

}
