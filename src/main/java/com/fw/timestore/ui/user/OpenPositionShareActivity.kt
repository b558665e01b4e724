/*
 * Shows a share card for a publicly held portfolio, with the holder's avatar, name, performance
 * figures, a return chart and an invitation QR code. It then lets the user repost the card to a
 * feed, send it to a chat, copy the invite link, save a snapshot to the gallery, or hand the image
 * to another app. initView reads the Parcelable extras, fills the card and builds chartJsonArray
 * from the chart points. The click handlers set up in initListener reuse that array and the same
 * extras to build a shareInfo JSON payload. Image actions draw the cl_root layout into a bitmap;
 * the gallery path may pause on a storage permission request and resumes in
 * onRequestPermissionsResult.
 */
package com.fw.timestore.ui.user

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
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityOpenPositionShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.user.bean.ChartPointBean
import com.fw.timestore.ui.user.bean.PortfolioChartBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.widget.PositionMarkerView
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.king.zxing.util.CodeUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.fw.timestore.utils.needsStoragePermission

class OpenPositionShareActivity: MyBaseActivity<ActivityOpenPositionShareBinding>() {

    override fun getViewBinding() = ActivityOpenPositionShareBinding.inflate(layoutInflater)

    /**
     * Read from intent extras in initView; any null field turns into a "--" placeholder on the
     * card and in the shared payload.
     */
    var positionBean: CashRankBean? = null
    var chartBean: PortfolioChartBean? = null
    /**
     * Stays null unless the chart has points; org.json's put removes a key whose value is null, so
     * in that case the payload has no "points" entry.
     */
    var chartJsonArray: JSONArray? = null
    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage request made
     * by checkSelfPermission.
     */
    private val REQUEST_WRITE_STORAGE = 112
    /**
     * Holds the snapshot taken by downloadBitmap so it outlives the permission dialog and can be
     * saved once the result comes back.
     */
    private var bitmapToDownload: Bitmap? = null

    /**
     * The default equals the first title case in initView; initView overwrites it from the "title"
     * extra, and both share payloads send it as periodTitle.
     */
    var mTitle = "近7天业绩"

    private fun initListener() {
        mViewBinding?.tvRetrans?.setOnClickListener {
            // Both the repost and private-message handlers need a stored access token; without one
            // they open the login screen and leave this screen open.
            if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                startActivity(LoginPasswordActivity::class.java)
            } else {
                try {
                    val parameter = JSONObject()
                    // shareCode is the portfolio owner's uid; shareType 10 is sent here and again
                    // inside shareInfo.
                    parameter.put("shareCode", positionBean?.uid)
                    parameter.put("shareType", 10)

                    // This payload is built field for field like the one in the private-message
                    // listener, so feed and chat cards carry the same keys.
                    val shareInfo = JSONObject()
                    shareInfo.put("periodTitle", mTitle)
                    shareInfo.put("nickName", positionBean?.nickName)
                    // Dates come from the first and last chart point; an empty or missing point
                    // list gives "--" for both.
                    if (chartBean?.points?.isNotEmpty() == true) {
                        shareInfo.put("startDate", chartBean?.points?.get(0)?.date)
                        shareInfo.put("endDate", chartBean?.points?.last()?.date)
                    } else {
                        shareInfo.put("startDate", "--")
                        shareInfo.put("endDate", "--")
                    }
                    shareInfo.put("cardVisible", 1)

                    // The rate is a fraction scaled by 100: 0.1234 becomes "12.34" and is sent as
                    // "+12.34%". Zero counts as non-negative and also gets a plus sign.
                    val returnRate = positionBean?.performance?.return30Days
                    if (returnRate != null) {
                        if (returnRate < 0) {
                            // A negative rate whose formatted text is "0.00" would lose its sign,
                            // so a minus is added back; other negative values are used as
                            // formatted, relying on the text already carrying the minus.
                            if (NumberChangeUitls.scaleNumberStr(returnRate * 100, 2) == "0.00") {
                                shareInfo.put("returnRate", "-${NumberChangeUitls.scaleNumberStr(returnRate * 100, 2)}%")
                            } else {
                                shareInfo.put("returnRate", "${NumberChangeUitls.scaleNumberStr(returnRate * 100, 2)}%")
                            }
                        } else {
                            shareInfo.put("returnRate", "+${NumberChangeUitls.scaleNumberStr(returnRate * 100, 2)}%")
                        }
                    } else {
                        shareInfo.put("returnRate", "--")
                    }

                    val profit = positionBean?.performance?.profit30Days
                    if (profit != null) {
                        // A negative amount keeps its sign ahead of the currency symbol: "-12.50"
                        // becomes "-$12.50", while "12.50" becomes "$12.50".
                        val profitStr = NumberChangeUitls.scaleNumberStr(profit, 2)
                        if (profitStr.startsWith("-")) {
                            shareInfo.put("profit", profitStr.replace("-", "-$"))
                        } else {
                            shareInfo.put("profit", "$$profitStr")
                        }
                    } else {
                        shareInfo.put("profit", "--")
                    }

                    // Counts are sent as text; a missing value becomes "--".
                    shareInfo.put("adjustCount", positionBean?.performance?.rebalanceCount30Days?.toString() ?: "--")
                    shareInfo.put("subscribers", positionBean?.subscriberCount?.toString() ?: "--")
                    shareInfo.put("points", chartJsonArray)
                    shareInfo.put("uid", positionBean?.uid)
                    // Drawdown is scaled to a percentage with no sign handling: 0.085 gives
                    // "8.50%".
                    shareInfo.put("drawdown", positionBean?.performance?.maximumDrawdownRate?.let {
                        NumberChangeUitls.scaleNumberStr(it * 100, 2) + "%"
                    } ?: "--")
                    shareInfo.put("shareType", 10)
                    parameter.put("shareInfo", shareInfo)

                    // PublicTrendsActivity receives the whole outer object as one JSON string
                    // under the "share" extra.
                    val intent = Intent(this@OpenPositionShareActivity, PublicTrendsActivity::class.java)
                    intent.putExtra("share", parameter.toString())
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs even if building the JSON failed; in that case nothing was started and the
                // screen simply closes.
                finish()
            }
        }

        mViewBinding?.tvCopyLink?.setOnClickListener {
            // Taps that come too fast after the previous one are dropped by the OneClickUtils
            // check.
            if (OneClickUtils.isFastClick) return@setOnClickListener
            UiUtils.copyTobord(this@OpenPositionShareActivity, initCodeUrl())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
            finish()
        }

        mViewBinding?.tvDownload?.setOnClickListener {
            if (OneClickUtils.isFastClick) return@setOnClickListener
            // downloadBitmap may start a permission request; then the screen stays open and
            // onRequestPermissionsResult closes it. Otherwise, including when no snapshot could be
            // made, it closes here.
            downloadBitmap()
            if (bitmapToDownload == null || !needsStoragePermission()) {
                finish()
            }
        }

        mViewBinding?.tvLetter?.setOnClickListener {
            if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                startActivity(LoginPasswordActivity::class.java)
            } else {
                // Conversations are split into pinned and unpinned, then the pinned ones are moved
                // to the front so the picker lists them first.
                val conversationList = EMClient.getInstance().chatManager().getAllConversationsBySort()
                if (conversationList != null && conversationList.isNotEmpty()) {
                    val lists: MutableList<EMConversation> = ArrayList()
                    var pinnedList: MutableList<EMConversation> = ArrayList()
                    // Each conversation goes to exactly one of the two lists, according to its
                    // pinned flag.
                    EMClient.getInstance().chatManager().getAllConversationsBySort().forEach {
                        if (it.isPinned) {
                            pinnedList.add(it)
                        } else {
                            lists.add(it)
                        }
                    }

                    if (pinnedList.size > 1) {
                        // Pinned conversations are ordered newest first. Each conversation's time
                        // is the later of its pin time and its last message time.
                        pinnedList.sortWith(LastMessageComparator())
                    }
                    // Inserting at index 0 puts the sorted pinned block ahead of the unpinned
                    // ones, which keep the order getAllConversationsBySort returned.
                    lists.addAll(0, pinnedList)

                    val selectPersonalLetterDialog = SelectPersonalLetterDialog()
                    selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                        this@OpenPositionShareActivity,
                        ArrayList(lists),
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {
                            // Called with the chosen conversation; a null choice starts no chat
                            // but still dismisses the dialog and closes this screen.
                            override fun onSelect(selectMember: EMConversation?) {
                                selectMember?.let {
                                    val chatIntent = Intent(this@OpenPositionShareActivity, ChatActivity::class.java)
                                    // shareType is put as the string "10" and cardType as the
                                    // integer 10, so the receiver must read each back with the
                                    // matching getter.
                                    chatIntent.putExtra("shareType", "10")
                                    positionBean?.uid?.let {
                                        chatIntent.putExtra("shareCode", it)
                                    }
                                    chatIntent.putExtra("isSaveCardMs", true)
                                    chatIntent.putExtra("cardType", 10)
                                    try {
                                        val shareInfo = JSONObject()
                                        shareInfo.put("periodTitle", mTitle)
                                        shareInfo.put("nickName", positionBean?.nickName)
                                        if (chartBean?.points?.isNotEmpty() == true) {
                                            shareInfo.put("startDate", chartBean?.points?.get(0)?.date)
                                            shareInfo.put("endDate", chartBean?.points?.last()?.date)
                                        } else {
                                            shareInfo.put("startDate", "--")
                                            shareInfo.put("endDate", "--")
                                        }
                                        shareInfo.put("cardVisible", 1)

                                        val returnRate = positionBean?.performance?.return30Days
                                        if (returnRate != null) {
                                            if (returnRate < 0) {
                                                if (NumberChangeUitls.scaleNumberStr(returnRate * 100, 2) == "0.00") {
                                                    shareInfo.put("returnRate", "-${NumberChangeUitls.scaleNumberStr(returnRate * 100, 2)}%")
                                                } else {
                                                    shareInfo.put("returnRate", "${NumberChangeUitls.scaleNumberStr(returnRate * 100, 2)}%")
                                                }
                                            } else {
                                                shareInfo.put("returnRate", "+${NumberChangeUitls.scaleNumberStr(returnRate * 100, 2)}%")
                                            }
                                        } else {
                                            shareInfo.put("returnRate", "--")
                                        }

                                        val profit = positionBean?.performance?.profit30Days
                                        if (profit != null) {
                                            val profitStr = NumberChangeUitls.scaleNumberStr(profit, 2)
                                            if (profitStr.startsWith("-")) {
                                                shareInfo.put("profit", profitStr.replace("-", "-$"))
                                            } else {
                                                shareInfo.put("profit", "$$profitStr")
                                            }
                                        } else {
                                            shareInfo.put("profit", "--")
                                        }

                                        shareInfo.put("adjustCount", positionBean?.performance?.rebalanceCount30Days?.toString() ?: "--")
                                        shareInfo.put("subscribers", positionBean?.subscriberCount?.toString() ?: "--")
                                        shareInfo.put("points", chartJsonArray)
                                        shareInfo.put("uid", positionBean?.uid)
                                        shareInfo.put("drawdown", positionBean?.performance?.maximumDrawdownRate?.let {
                                            NumberChangeUitls.scaleNumberStr(it * 100, 2) + "%"
                                        } ?: "--")
                                        shareInfo.put("shareType", 10)
                                        // The card payload goes to ChatActivity as a JSON string;
                                        // if building it fails, this extra is left out but the
                                        // chat still opens.
                                        chatIntent.putExtra("shareInfo", shareInfo.toString())
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    // One-to-one chats take their display name from the user
                                    // provider and group chats from the group name; either is null
                                    // if IMHelper or the lookup returns nothing.
                                    if (it.type == EMConversation.EMConversationType.Chat) {
                                        chatIntent.putExtra("id", it.conversationId())
                                        chatIntent.putExtra(
                                            "nickName", IMHelper.get()?.getUserProvider()?.getUser(
                                                it.conversationId()
                                            )?.nickName
                                        )
                                    } else {
                                        chatIntent.putExtra("id", it.conversationId())
                                        chatIntent.putExtra(
                                            "nickName",
                                            IMHelper.get()?.getUserProvider()?.getGroup(it.conversationId())?.groupName
                                        )
                                    }
                                    // The "type" extra follows the same branch: "chat" for
                                    // one-to-one, "groupChat" for every other conversation type.
                                    chatIntent.putExtra(
                                        "type",
                                        if (it.type == EMConversation.EMConversationType.Chat) {
                                            "chat"
                                        } else {
                                            "groupChat"
                                        }
                                    )
                                    startActivity(chatIntent)
                                }
                                selectPersonalLetterDialog.dismiss()
                                finish()
                            }
                        }
                    )
                } else {
                    // With no conversations the dialog gets a null list and a listener that
                    // overrides nothing, and this screen stays open.
                    val selectPersonalLetterDialog = SelectPersonalLetterDialog()
                    selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                        this@OpenPositionShareActivity,
                        null,
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {}
                    )
                }
            }
        }

        mViewBinding?.tvMore?.setOnClickListener {
            if (OneClickUtils.isFastClick) return@setOnClickListener
            // The snapshot is written to the app's external cache and offered through a chooser;
            // if drawing or saving fails nothing is shared, and the screen closes either way.
            val bitmap = getContentBitmap()
            bitmap?.let {
                val imageFile = saveBitmapToFile(it)
                imageFile?.let { file ->
                    shareImage(file)
                }
            }
            finish()
        }

        mViewBinding?.tvCancel?.setOnClickListener {
            finish()
        }

        // Tapping the background layout closes the screen, the same as Cancel.
        mViewBinding?.main?.setOnClickListener {
            finish()
        }
    }

    /**
     * The title extra picks the label set, positionBean fills the card, and chartBean feeds both
     * the chart and chartJsonArray.
     */
    override fun initView() {
        positionBean = intent.getParcelableExtra("positionBean")
        chartBean = intent.getParcelableExtra("chartBean")
        // A missing title extra becomes the text "null", which matches no case below, so the
        // labels keep their layout text while mTitle still reaches the share payloads.
        mTitle = intent.getStringExtra("title").toString()
        // Each of the four period titles swaps in matching yield, earning, drawdown and adjustment
        // labels; the values further down are read from the same performance fields whatever the
        // period.
        when (mTitle) {
            "近7天业绩" -> {
                mViewBinding?.tv30Days?.text = getString(R.string.yield_over_past_7_days)
                mViewBinding?.tvEarning?.text = getString(R.string.earning_7_days)
                mViewBinding?.tvDrawDown?.text = getString(R.string.seven_day_max_drawdown)
                mViewBinding?.tvAdjustment?.text = getString(R.string.seven_day_adjustment)
            }
            "近30天业绩" -> {
                mViewBinding?.tv30Days?.text = getString(R.string.yield_over_past_30_days)
                mViewBinding?.tvEarning?.text = getString(R.string.earning_30_days)
                mViewBinding?.tvDrawDown?.text = getString(R.string.thirty_day_max_drawdown)
                mViewBinding?.tvAdjustment?.text = getString(R.string.thirty_day_adjustment)
            }
            "近90天业绩" -> {
                mViewBinding?.tv30Days?.text = getString(R.string.yield_over_past_3_month)
                mViewBinding?.tvEarning?.text = getString(R.string.earning_90_days)
                mViewBinding?.tvDrawDown?.text = getString(R.string.ninety_day_max_drawdown)
                mViewBinding?.tvAdjustment?.text = getString(R.string.ninety_day_adjustment)
            }
            "近1年业绩" -> {
                mViewBinding?.tv30Days?.text = getString(R.string.yield_over_past_1_year)
                mViewBinding?.tvEarning?.text = getString(R.string.earning_one_year)
                mViewBinding?.tvDrawDown?.text = getString(R.string.one_year_max_drawdown)
                mViewBinding?.tvAdjustment?.text = getString(R.string.one_year_adjustment)
            }
        }
        // The QR bitmap is made later, in a posted task, once the view has a height.
        getQRCode()
        mViewBinding?.ivLogo?.setUrlCircle(positionBean?.avatar)
        mViewBinding?.tv1?.text = positionBean?.nickName
        // Joins the public-days text and the subscriber count with a middle dot.
        mViewBinding?.tv2?.text =
            "${String.format(getString(R.string.publicly_held_position_days), positionBean?.publicDays.toString())} · ${positionBean?.subscriberCount}${getString(R.string.fans)}"
        // The user's id shown here is also the code parameter in the link built by initCodeUrl.
        mViewBinding?.tvInCode?.text = "${getString(R.string.invitation_code)} ${SharedPreferenceUtils.userInfo.data?.id}"

        // Yield is green at zero or above and red below zero; when there is no value it shows "--"
        // in white.
        positionBean?.performance?.return30Days?.let {
            mViewBinding?.tvYield?.text = NumberChangeUitls.scaleNumberStr(it * 100, 2) + "%"
            // As in the share payload, a negative rate whose formatted text is "0.00" gets a minus
            // added and shows "-0.00%".
            if (it < 0) {
                if (NumberChangeUitls.scaleNumberStr(it * 100, 2) == "0.00") {
                    mViewBinding?.tvYield?.text = "-${NumberChangeUitls.scaleNumberStr(it * 100, 2)}" + "%"
                }
                mViewBinding?.tvYield?.setTextColor(getColor(R.color.red_ff4700))
            } else {
                mViewBinding?.tvYield?.setTextColor(getColor(R.color.green_2cc597))
            }
        } ?: run {
            mViewBinding?.tvYield?.text = "--"
            mViewBinding?.tvYield?.setTextColor(getColor(R.color.white))
        }

        positionBean?.performance?.profit30Days?.let {
            val bigDecimal = NumberChangeUitls.scaleNumberStr(it, 2)
            // Only the first minus is replaced, so "-12.50" shows as "-$12.50".
            if (bigDecimal.startsWith("-")) {
                mViewBinding?.tvEarningValue?.text = bigDecimal.replaceFirst("-", "-$")
            } else {
                mViewBinding?.tvEarningValue?.text = "$$bigDecimal"
            }
        } ?: run {
            mViewBinding?.tvEarningValue?.text = "--"
        }

        positionBean?.performance?.maximumDrawdownRate?.let {
            mViewBinding?.tvDrawDownValue?.text =
                NumberChangeUitls.scaleNumberStr(it * 100, 2) + "%"
        } ?: run {
            mViewBinding?.tvDrawDownValue?.text = "--"
        }

        positionBean?.performance?.rebalanceCount30Days?.let {
            mViewBinding?.tvAdjustmentValue?.text = NumberChangeUitls.addComma(it.toString())
        } ?: run {
            mViewBinding?.tvAdjustmentValue?.text = "--"
        }
        // 显示图表
        val points = chartBean?.points
        if (points != null && points.isNotEmpty()) {
            // Line colour follows the sign of the period return: zero or above, or no return at
            // all, draws green; below zero draws red.
            val dailyReturnRate = positionBean?.performance?.return30Days
            if (dailyReturnRate != null) {
                showChart(points, dailyReturnRate.toDouble() >= 0)
            } else {
                showChart(points, true)
            }
            // record中的数据转换为JSONArray对象
            try {
                // Each point becomes an object with date and value, for example three points give
                // three objects in order. A null daily rate is sent as 0.0, matching the 0 the
                // chart plots for it.
                chartJsonArray = JSONArray()
                points.forEachIndexed { index, point ->
                    val jsonObject = JSONObject()
                    jsonObject.put("date", point.date)
                    jsonObject.put("value", point.dailyReturnRate ?: 0.0)
                    chartJsonArray?.put(jsonObject)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun setListener() {
        initListener()
    }

    /**
     * The invite link carries the current user's id as the code query parameter; the copy button
     * and the QR code both use it.
     */
    private fun initCodeUrl(): String {
        return "https://invite.example/#/packageAccount/phone/index?code=${SharedPreferenceUtils.userInfo.data?.id}"
    }
    private fun getQRCode() {
        // Posting defers the work until after layout, when the ImageView's height is known; before
        // layout the height is 0.
        findViewById<ImageView>(R.id.iv_code).post {
            // The code is drawn at three times the view height, e.g. a 120 px view gives a 360 px
            // code that the ImageView scales down to fit.
            val bitmap: Bitmap = CodeUtils.createQRCode(initCodeUrl(), findViewById<ImageView>(R.id.iv_code).height*3)
            findViewById<ImageView>(R.id.iv_code).setImageBitmap(bitmap)
        }
    }

    /**
     * Captures cl_root as it currently looks on screen; returns null only when that layout is not
     * found.
     */
    private fun getContentBitmap(): Bitmap? {
        val rootView = findViewById<ConstraintLayout>(R.id.cl_root)
        rootView?.let {
            // ARGB_8888 keeps full colour and alpha; createBitmap throws if the layout has not
            // been measured and its width or height is 0.
            val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            bitmap?.let { bm ->
                val canvas = Canvas(bm)
                // Drawing the layout onto a canvas backed by the bitmap copies the whole card, QR
                // code and chart included.
                findViewById<ConstraintLayout>(R.id.cl_root)?.draw(canvas)
                return bm
            }
        }
        return null
    }
    /**
     * Stores the snapshot in bitmapToDownload before any permission request, so the result
     * callback can save the same image.
     */
    private fun downloadBitmap() {
        val bitmap = getContentBitmap()
        bitmapToDownload = bitmap
        bitmap?.let {
            checkSelfPermission(it)
        }
    }
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The timestamp keeps file names apart between shares; files in externalCacheDir need no
        // storage permission.
        val file = File(externalCacheDir, "shared_${System.currentTimeMillis()}_image.png")
        try {
            // use closes the stream even if writing throws; PNG is lossless, so the quality value
            // of 100 has no effect on its output.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
    private fun shareImage(file: File) {
        // The authority must match a FileProvider declared with this package name and suffix;
        // getUriForFile throws IllegalArgumentException for a file outside that provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(this@OpenPositionShareActivity, application.packageName + ".luckProvider", file)
        val shareImg = Intent(Intent.ACTION_SEND)
        shareImg.type = "image/png"
        shareImg.putExtra(Intent.EXTRA_STREAM, uri)
        // Grants the receiving app temporary read access to the content URI.
        shareImg.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareImg, "Share image with"))
    }

    /**
     * Either asks for WRITE_EXTERNAL_STORAGE and waits for the callback, or saves at once when
     * needsStoragePermission returns false.
     */
    private fun checkSelfPermission(bitmap: Bitmap) {
        if (needsStoragePermission()) {
            ActivityCompat.requestPermissions(
                this@OpenPositionShareActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_WRITE_STORAGE
            )
        } else {
            saveBitmapToGallery(bitmap)
        }
    }

    /**
     * Saves only if the first result is granted; a denial or an empty result skips the save, and
     * the screen closes for this request code in every case.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_WRITE_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bitmapToDownload?.let {
                        saveBitmapToGallery(it)
                    }
                }
                finish()
            }
        }
    }
    /**
     * Inserts a MediaStore row first and then streams PNG bytes into it; if writing fails the row
     * is deleted so no empty image entry remains.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, "Screenshot") // 图片名
            put(MediaStore.MediaColumns.DISPLAY_NAME, "screenshot_${System.currentTimeMillis()}.png") // 图片命名
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png") // 图片类型
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000) // 添加时间（单位：秒）
            // DATE_TAKEN is given in milliseconds, while DATE_ADDED above is in seconds.
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis()) // 拍摄时间
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android Q; older versions get no folder hint and
                // MediaStore places the file itself.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/TimeStore") // 图片存储路径
            }
        }
        val resolver = contentResolver
        // insert returns null when the provider refuses the row, which leads to the failure toast
        // below.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let {
            try {
                resolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                // Tells observers of the images collection that this new entry now exists.
                resolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uri.lastPathSegment), null)
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                resolver.delete(it, null, null)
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
     * Sets up a static MPAndroidChart line chart: no labels, legend or description, and x-axis
     * grid lines only. A marker view is attached and shown at the first and last points. initView
     * calls this only with a non-empty list.
     */
    private fun showChart(records: List<ChartPointBean>, isUp: Boolean) {
        mViewBinding?.llChart?.apply {
            description = Description().apply { isEnabled = false }
            legend.isEnabled = false
            xAxis.apply {
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                setDrawLabels(false)
                setDrawGridLines(true)
                gridColor = getColor(R.color.grey_202020)
                gridLineWidth = 1f
            }
            axisLeft.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            axisRight.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            // 设置图表可拖动，但保持缩放固定
            setDragEnabled(true)
            setScaleEnabled(false)  // 禁用图表的缩放
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setTouchEnabled(false)
        }
        // 创建并设置自定义MarkerView
        val positionMarkerView =
            PositionMarkerView(this, com.fw.timestore.R.layout.custom_marker_view_night, false)
        positionMarkerView.chartView = mViewBinding?.llChart
        mViewBinding?.llChart?.marker = positionMarkerView
        val lineEntries = mutableListOf<Entry>()
        if (records.isNotEmpty()) {
            for (i in records.indices) {
                // X is the point's index, not its date, and Y is its daily rate, with null plotted
                // as 0; three points give x = 0, 1 and 2.
                lineEntries.add(Entry(i.toFloat(), records[i].dailyReturnRate?.toFloat() ?: 0f))
            }
            // 使用数据来更新MarkerView内容
            positionMarkerView.setRecords(records)
        }
        val lineDataSet = LineDataSet(lineEntries, "").apply {
            if (isUp) {
                color = getColor(R.color.green_2cc597)
                setCircleColor(getColor(R.color.green_2cc597))
            } else {
                color = getColor(R.color.red_ff4700)
                setCircleColor(getColor(R.color.red_ff4700))
            }
            lineWidth = 2f
            setDrawCircles(false)
            setDrawCircleHole(false)
            setDrawValues(false)  // 不在点上绘制数值
            circleRadius = 2f
            mode = LineDataSet.Mode.CUBIC_BEZIER  // 平滑曲线
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
        }
        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.add(lineDataSet)
        val lineData = LineData(dataSets)
        mViewBinding?.llChart?.data = lineData
        mViewBinding?.llChart?.invalidate()
        // 高亮首尾两个点
        mViewBinding?.llChart?.highlightValues(arrayOf(Highlight(0f, 0, 0), Highlight((lineEntries.size - 1).toFloat(), 0, 0)))
    }

    /**
     * Every close goes through here, including those from the button handlers and the permission
     * callback, and each one plays the slide-down exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }
}
