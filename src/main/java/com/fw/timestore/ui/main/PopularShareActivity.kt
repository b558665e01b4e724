/*
 * Shows a share sheet for a single post. initView reads the post bean and an optional profile from
 * the intent extras and fills a preview card: author, counts, a content excerpt, the media grid,
 * audio, video or vote block, an embedded share card chosen by shareType, and a QR code for the
 * post's web page. setListener wires the action buttons through initListener: forward to
 * PublicTrendsActivity as a JSON string, copy a text link, save the rendered card to the gallery,
 * send to a chat conversation, share the card image, and save the video. mDetailBean is the state
 * every action reads, and most actions end with finish.
 */
package com.fw.timestore.ui.main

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
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPopularShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.bean.ShareInfoBean
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularVoteAdapter
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.convertSecondsToTimeFormat
import com.fw.timestore.utils.formatTimeAgo
import com.fw.timestore.utils.formatTimeFeature
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.isGifByUrl
import com.fw.timestore.utils.setTradeCircle
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.toColorSpan
import com.fw.timestore.utils.toPx
import com.fw.timestore.utils.toThumbImageUrl
import com.fw.timestore.widget.NestedScrollMaxView
import com.fw.timestore.widget.TsImageView
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.utils.visible
import com.luck.picture.lib.widget.RoundCornerRelativeLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import jp.wasabeef.glide.transformations.BlurTransformation
import org.json.JSONException
import org.json.JSONObject
import com.fw.timestore.utils.needsStoragePermission

class PopularShareActivity : MyBaseActivity<ActivityPopularShareBinding>() {

    /**
     * The post being shown and shared. initView fills it from the "bean" extra, and every click
     * handler reads it. Many handlers use ?. on it, so a null bean makes them skip work or put
     * nulls instead of failing.
     */
    var mDetailBean: MainPopularRecordsBean? = null
    /**
     * Optional author profile from the "profile" extra. It is used only to build the
     * posts/fans/followers line in initView.
     */
    private var mProfileBean: ProfileDetailBean? = null

    fun isValidUrl(urlString: String): Boolean {
        val urlPattern = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
        return urlString.matches(urlPattern.toRegex())
    }

    /**
     * Every handler except cancel first drops rapid repeat taps through OneClickUtils.isFastClick.
     * The handlers for forward, copy, more and the login check return early or call finish
     * themselves.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_retrans).setOnClickListener {
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            // A visible value of 1 or 2 shows one toast and 3 shows another, and none of them
            // forwards. Any other value, including null when there is no bean, goes on to
            // forwarding.
            if (mDetailBean?.visible == 1 || mDetailBean?.visible == 2) {
                ToastUtils.showShort(getString(R.string.no_public_post_cannot_forwarded))
                return@setOnClickListener
            } else if (mDetailBean?.visible == 3) {
                ToastUtils.showShort(getString(R.string.private_post_cannot_forwarded))
                return@setOnClickListener
            }
            // The user counts as logged out when the stored login data or its access token is
            // null. The login screen opens and this screen stays open.
            if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                startActivity(LoginPasswordActivity::class.java)
                return@setOnClickListener
            }

            // Builds the forward payload: an outer object with shareCode (the post id), shareType
            // 1, and a nested shareInfo object. The payload goes to PublicTrendsActivity as the
            // string extra "share". shareInfo holds coverImage, id, postContent, nickName and
            // three 0/1 flags: video, voice and img.
            try {
                val movesJsonObject = JSONObject()
                movesJsonObject.put("shareCode", mDetailBean?.id)
                movesJsonObject.put("shareType", 1)

                val shareInfoJsonObject = JSONObject()
                shareInfoJsonObject.put("shareType", 1)

                // The cover starts as the avatar (or "" when there is none), and each later match
                // overwrites it. A video cover is checked first, then the first live item or the
                // first image. Example: videoImg set and img "u1,u2" with u1 a URL gives
                // coverImage u1, with video and img both 1.
                var imgUrl: Any = mDetailBean?.userAvatar ?: ""
                var playVideo = 0
                var existImg = 0
                var existVoice = 0

                // A videoImg that is not already a URL goes through DesUtils.desDecrypt, and the
                // result is used only if it is a URL. An exception is logged and the cover is left
                // as it was. playVideo becomes 1 whenever videoImg is non-empty, even when no
                // usable cover was found.
                if (!mDetailBean?.videoImg.isNullOrEmpty()) {
                    if (!isValidUrl(mDetailBean?.videoImg!!)) {
                        try {
                            val decodeUrl = DesUtils.desDecrypt(mDetailBean?.videoImg!!)
                            if (isValidUrl(decodeUrl)) {
                                imgUrl = decodeUrl
                            }
                        } catch (e: Exception) {
                            Log.e("apex", " 解析异常 ${e.message}")
                        }
                    } else {
                        imgUrl = mDetailBean?.videoImg!!
                    }
                    playVideo = 1
                }

                // For extType 5 only the first extLiveVOS entry matters: its img is preferred and
                // its vagueImg is the fallback. existImg becomes 1 whenever the list has an entry,
                // even if neither field is a URL. A null or empty list leaves existImg at 0.
                if (mDetailBean?.extType == 5) {
                    mDetailBean?.extVO?.extLiveVOS.let {
                        if (it == null || it.size < 1) {
                            existImg = 0
                        } else {
                            if (isValidUrl(it[0].img)) {
                                imgUrl = it[0].img
                            } else if (isValidUrl(it[0].vagueImg)) {
                                imgUrl = it[0].vagueImg
                            }
                            existImg = 1
                        }
                    }
                } else {
                    // img is a comma-separated list and only its first entry can become the cover.
                    // existImg is 1 for any non-empty img, whether or not that entry is a valid
                    // URL.
                    if (!mDetailBean?.img.isNullOrEmpty()) {
                        existImg = 1
                        val arr = mDetailBean?.img!!
                        if (arr.contains(",")) {
                            val array = arr.split(",")
                            if (isValidUrl(array[0])) {
                                imgUrl = array[0]
                            }
                        } else if (isValidUrl(arr)) {
                            imgUrl = arr
                        }
                    }
                }
                // Unlike the image flag, the voice flag needs the voice value to be a valid URL.
                if (!mDetailBean?.voice.isNullOrEmpty() && isValidUrl(mDetailBean?.voice!!)) {
                    existVoice = 1
                }
                shareInfoJsonObject.put("coverImage", imgUrl)
                shareInfoJsonObject.put("id", mDetailBean?.id)
                // With no text, postContent becomes "nickName:label". The label is the first that
                // applies: picture, then video, then voice, then shareInfo. If none applies,
                // postContent is not put at all. Example: a post with images and a video but no
                // text gets the picture label, because existImg is checked first.
                if (mDetailBean?.postContent.isNullOrEmpty()) {
                    if (existImg == 1) {
                        shareInfoJsonObject.put("postContent", "${mDetailBean?.nickName}:${getString(R.string.shared_picture)}")
                    } else if (playVideo == 1) {
                        shareInfoJsonObject.put("postContent", "${mDetailBean?.nickName}:${getString(R.string.shared_video)}")
                    } else if (existVoice == 1) {
                        shareInfoJsonObject.put("postContent", "${mDetailBean?.nickName}:${getString(R.string.shared_voice)}")
                    } else if (!mDetailBean?.shareInfo.isNullOrEmpty()) {
                        shareInfoJsonObject.put("postContent", "${mDetailBean?.nickName}:${getString(R.string.share_time)}")
                    }
                } else {
                    shareInfoJsonObject.put("postContent", mDetailBean?.postContent)
                }
                shareInfoJsonObject.put("nickName", mDetailBean?.nickName)
                shareInfoJsonObject.put("video", playVideo)
                shareInfoJsonObject.put("voice", existVoice)
                shareInfoJsonObject.put("img", existImg)
                movesJsonObject.put("shareInfo", shareInfoJsonObject)
                val intent = Intent(this, PublicTrendsActivity::class.java)
                intent.putExtra("share", "$movesJsonObject")
                startActivity(intent)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            finish()
        }

        findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            // Runs only with a bean. The link text is the formatted "send a time" string with the
            // nickname, followed by the web URL from initCodeUrl. The post text, if present, is
            // put in front of it.
            mDetailBean?.let { detail ->
                var shareLink = String.format(getString(R.string.send_a_time_click_view), detail.nickName) + initCodeUrl()
                detail.postContent?.let {
                    // Lines are split on \n or \r\n. Text with more than two lines keeps the first
                    // two plus a "..." line. Otherwise the whole text is followed by "...".
                    // Examples: "a\nb\nc" gives "a\nb\n...\n<link>", and "hello" gives
                    // "hello...\n<link>".
                    val split = it.split(Regex("(\r?\n)"))
                    if (split.size > 2) {
                        shareLink = split[0] + "\n" + split[1] + "\n...\n" + shareLink
                    } else {
                        shareLink = it + "...\n" + shareLink
                    }
                }

                // The copy and the toast happen only when mDetailBean is set. The finish below
                // runs in both cases.
                UiUtils.copyTobord(this, shareLink)
                ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
            }
            finish()
        }

        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            // downloadBitmap renders the card and either saves it at once or asks for storage
            // permission. With no bitmap, or when no permission request is needed, the screen
            // closes here. Otherwise it stays open until onRequestPermissionsResult saves the
            // image and closes it.
            downloadBitmap()
            if (bitmapToDownload == null || !needsStoragePermission()) {
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_letter).setOnClickListener {
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                startActivity(LoginPasswordActivity::class.java)
                return@setOnClickListener
            }
            // Conversations come from the chat manager already sorted. When there are none, the
            // dialog opens with a null list and a listener that overrides nothing.
            val emc: List<EMConversation>? = EMClient.getInstance().chatManager().allConversationsBySort
            if (emc == null || emc.isEmpty()) {
                val selectPersonalLetterDialog = SelectPersonalLetterDialog()
                selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(this@PopularShareActivity, null, object : SelectPersonalLetterDialog.OnSelectMemberListener {})
            } else {
                // Pinned conversations go to emc2 and the rest go to emc1, each keeping the
                // manager's order. The loop fetches the sorted list again instead of reusing emc.
                val emc1: MutableList<EMConversation> = ArrayList()
                var emc2: MutableList<EMConversation> = ArrayList()
                for (i in EMClient.getInstance().chatManager().allConversationsBySort) {
                    if (i.isPinned) {
                        emc2.add(i)
                    } else {
                        emc1.add(i)
                    }
                }
                // 置顶会话按置顶时间与最后消息时间中较晚者倒序排列
                if (emc2.size > 1) {
                    // Sorting runs only when at least two conversations are pinned. A single
                    // pinned conversation keeps its place.
                    emc2 = emc2.sortedWith(LastMessageComparator()) as MutableList<EMConversation>
                }
                // Pinned conversations are placed before all unpinned ones. Example: manager order
                // A, P1, B, P2 with P1 and P2 pinned gives the sorted P1/P2 first, then A, B.
                emc1.addAll(0, emc2)

                val selectPersonalLetterDialog = SelectPersonalLetterDialog()
                // The dialog gets its own copy of the merged list. Picking a conversation opens it
                // with the post's share card and closes both the dialog and this screen.
                selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(this@PopularShareActivity, ArrayList(emc1),
                    PopularShareSelectListener(this@PopularShareActivity, selectPersonalLetterDialog))
            }
        }

        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            // Renders the card, writes it as a PNG to the external cache and opens the system
            // share chooser. If the render or the write fails, the chooser is skipped without a
            // message. The screen closes in every case.
            val bitmap = getContentBitmap()
            if (bitmap != null) {
                val imageFile = saveBitmapToFile(bitmap)
                if (imageFile != null) {
                    shareImage(imageFile)
                }
            }
            finish()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        // Saves the post's video. initView shows this button only for a free post, a paid one
        // (payStatus 1) or the user's own post. Unlike the other actions, it leaves the screen
        // open.
        mViewBinding?.tvVideo?.setOnClickListener {
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            // With storage permission already granted, the download starts at once. Otherwise a
            // rationale dialog comes first when the system asks for one, and then the permission
            // launcher runs. The download itself happens in the launcher callback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                mDetailBean?.video?.let {
                    showLoading("下载中")
                    downloadFileWithSDK(it.split("/prod/")[1], object : CallBack {
                        override fun onSuccess() {
                            dismissLoading()
                            ToastUtils.showShort(getString(R.string.save_successful))
                        }

                        override fun onError(code: Int, msg: String) {
                            dismissLoading()
                            ToastUtils.showShort(getString(R.string.save_failed))
                        }
                    })
                }
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.requires_local_storage_permission))
                        .setMessage(getString(R.string.save_video_requires_access_local_storage))
                        .setPositiveButton(getString(R.string.dialog_delete_tips_confirm)) { _, _ ->
                            downLoadVideoPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        .setNegativeButton(getString(R.string.cancel), null)
                        .show()
                } else {
                    downLoadVideoPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    /**
     * It is registered as a property initializer, so registration happens during construction,
     * before the activity is started, as the Activity Result API requires. A grant runs the same
     * download as the button. A denial does nothing and the screen stays open.
     */
    private val downLoadVideoPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            mDetailBean?.video?.let {
                showLoading("下载中")
                downloadFileWithSDK(it.split("/prod/")[1], object : CallBack {
                    override fun onSuccess() {
                        dismissLoading()
                        ToastUtils.showShort(getString(R.string.save_successful))
                    }

                    override fun onError(code: Int, msg: String) {
                        dismissLoading()
                        ToastUtils.showShort(getString(R.string.save_failed))
                    }
                })
            }
        }
    }

    override fun initView() {
        // "bean" is cast to a non-null type, so this screen must be started with it. "profile" may
        // be absent. getQRCode then posts its work, so the QR is drawn after layout.
        mDetailBean = intent.getSerializableExtra("bean") as MainPopularRecordsBean
        mProfileBean = intent.getSerializableExtra("profile") as ProfileDetailBean?
        getQRCode()
        // The content scroll area is capped at 300.toPx() in height, so long text scrolls instead
        // of stretching the card.
        findViewById<NestedScrollMaxView>(R.id.nsv_content)?.setMaxHeight(300.toPx())
        findViewById<ImageView>(R.id.iv_adver)?.setUrlCircle(mDetailBean?.userAvatar)
        findViewById<TextView>(R.id.tv_name)?.text = mDetailBean?.nickName
        findViewById<TextView>(R.id.tv_time)?.text = mDetailBean?.ctimeStr?.formatTimeAgo(this)
        // The member line is shown only when a profile was passed. It reads: posts label, count |
        // fans label, count | following label, count.
        if (mProfileBean != null) {
            findViewById<TextView>(R.id.tv_member)?.visible()
            findViewById<TextView>(R.id.tv_member)?.text =
                "${getString(R.string.mine_user_code_dt)} ${mProfileBean?.postsCount} | ${getString(R.string.mine_user_code_fs)} ${mProfileBean?.fans} | ${getString(R.string.mine_user_code_gz)} ${mProfileBean?.followers}"
        }

        findViewById<TextView>(R.id.tv_like_num)?.text = mDetailBean?.liked.toString()
        findViewById<TextView>(R.id.tv_view_num)?.text = mDetailBean?.views.toString()

        // ipo 1 shows both the state label and the kline icon. Any other value, including null,
        // hides both.
        if (mDetailBean?.ipo == 1) {
            findViewById<TextView>(R.id.tv_state)?.visible()
            findViewById<ImageView>(R.id.iv_into_kline)?.visible()
        } else {
            findViewById<TextView>(R.id.tv_state)?.gone()
            findViewById<ImageView>(R.id.iv_into_kline)?.gone()
        }

        // iv_close is shown only when the post has a non-empty twitter value.
        if (mDetailBean?.twitter.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_close)?.gone()
        } else {
            findViewById<ImageView>(R.id.iv_close)?.visible()
        }

        // type 0 hides the pay banner and shows the full text, or hides the text view when there
        // is none. Any other type shows the pay banner and only a shortened excerpt.
        if (mDetailBean?.type == 0) {
            findViewById<RelativeLayout>(R.id.rl_need_pay)?.gone()
            if (!mDetailBean?.postContent.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_content)?.text = mDetailBean?.postContent
            } else {
                findViewById<TextView>(R.id.tv_content)?.gone()
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_need_pay)?.visible()
            // ipo 0 uses the user payment rule: amount followed by oncePayType. Otherwise the
            // issuer payment rule amount is used, with a suffix chosen by UiUtils.isTsIssuerId on
            // issuerId.
            if (mDetailBean?.ipo == 0) {
                findViewById<TextView>(R.id.tvPayTime)?.text =
                    "${resources.getString(R.string.item_popular_pay)}${StringUtils.stringToIntegerStr(mDetailBean?.userPaymentRuleVO?.oncePayAmount)}${mDetailBean?.userPaymentRuleVO?.oncePayType}${resources.getString(R.string.item_popular_pay_read)}"

            } else {
                findViewById<TextView>(R.id.tvPayTime)?.text =
                    "${resources.getString(R.string.item_popular_pay)}${StringUtils.stringToIntegerStr(mDetailBean?.issuerPaymentRuleVO?.oncePayAmount) + if (UiUtils.isTsIssuerId((mDetailBean?.issuerId)?.toLong())) resources.getString(R.string.item_popular_pay_ts) else resources.getString(R.string.item_popular_pay_second)}"
            }
            // The text is trimmed first, and text that is empty after trimming hides the view.
            if (!mDetailBean?.postContent.isNullOrEmpty()) {
                val content = mDetailBean?.postContent!!.trim()
                if (content.isNotEmpty()) {
                    val split = content.split(Regex("(\r?\n)"))
                    // Single-line text under 50 characters is shown whole with no ellipsis. Longer
                    // text is cut to its first 50 characters plus "...". Example: an 80-character
                    // line shows characters 0–49 and "...".
                    if (split.size < 2) {
                        if (content.length < 50) {
                            findViewById<TextView>(R.id.tv_content)?.text = content
                        } else {
                            findViewById<TextView>(R.id.tv_content)?.text = content.substring(0, 50) + "..."
                        }
                    } else {
                        // Multi-line text keeps the first two lines, each ending in a newline, and
                        // always adds "...", even when there are exactly two lines. Example:
                        // "a\nb\nc" gives "a\nb\n...". If those two lines come to 50 characters or
                        // more, they are cut to 50 first.
                        val firstContent = "${split[0]}\n${split[1]}\n"
                        if (firstContent.length < 50) {
                            findViewById<TextView>(R.id.tv_content)?.text = firstContent + "..."
                        } else {
                            findViewById<TextView>(R.id.tv_content)?.text = firstContent.substring(0, 50) + "..."
                        }
                    }
                } else {
                    findViewById<TextView>(R.id.tv_content)?.gone()
                }
            } else {
                findViewById<TextView>(R.id.tv_content)?.gone()
            }
        }

        // Only extType 0, 5 and 1 change the media views. Any other value leaves the media area as
        // the layout defines it.
        when (mDetailBean?.extType) {
            0 -> {
                findViewById<LinearLayout>(R.id.ll_vote)?.gone()
                // The grid shows one thumbnail per comma-separated img entry, each passed through
                // toThumbImageUrl. setShowPay marks the grid for any non-free post.
                if (!mDetailBean?.img.isNullOrEmpty()) {
                    findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.visible()
                    mViewBinding?.nplItemMomentPhotos?.setShowPay(mDetailBean?.type != 0)
                    val splitArray = mDetailBean?.img?.split(",")
                    val list = ArrayList<String>()
                    splitArray?.forEach { img ->
                        list.add(img.toThumbImageUrl())
                    }
                    findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.setData(list)
                } else {
                    findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.gone()
                }

                if (!mDetailBean?.voice.isNullOrEmpty()) {
                    findViewById<RoundCornerRelativeLayout>(R.id.rl_audio)?.visible()
                    // duration is divided by 1000 before formatting as seconds, so 65000 gives
                    // 65.0 seconds. The !! means a post with voice must carry a duration.
                    findViewById<TextView>(R.id.tv_audio_time)?.text = (mDetailBean?.duration!!.toDouble() / 1000).convertSecondsToTimeFormat()
                } else {
                    findViewById<RoundCornerRelativeLayout>(R.id.rl_audio)?.gone()
                }
                if (!mDetailBean?.video.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(R.id.fl_video)?.visible()

                    // The video download controls appear only for a free post, a paid one
                    // (payStatus 1), or one whose uid equals the logged-in user's id as a string.
                    val id = SharedPreferenceUtils.userInfo.data?.id?.toString()
                    if (mDetailBean?.type == 0 || mDetailBean?.payStatus == 1 || mDetailBean?.uid == id) {
                        mViewBinding?.lineVideo?.visible()
                        mViewBinding?.tvVideo?.visible()
                    }

                    if (mDetailBean?.type == 0) {
                        mViewBinding?.ivVideoNeedPay?.gone()
                    } else {
                        mViewBinding?.ivVideoNeedPay?.visible()
                    }

                    // videoDuration is formatted as seconds directly, with no division by 1000 as
                    // the audio duration has.
                    findViewById<TextView>(R.id.tv_video_duration)?.text = mDetailBean?.videoDuration!!.toDouble().convertSecondsToTimeFormat()
                    val videoImg = mDetailBean?.videoImg
                    var imgUrl = ""
                    try {
                        // Here videoImg is passed through desDecrypt only when it is not already
                        // a URL. If that throws, imgUrl stays empty.
                        imgUrl = if (isValidUrl(videoImg!!)) videoImg else DesUtils.desDecrypt(videoImg)
                    } catch (e: Exception) {
                        androidx.media3.common.util.Log.e("apex", " 解析异常 ${e.message}")
                    }
                    // The shared request uses the holder image both while loading and when loading
                    // fails, including when imgUrl stayed empty.
                    val loadImg = Glide.with(this).asBitmap().load(imgUrl)
                        .placeholder(R.mipmap.bga_pp_ic_holder_light)
                        .error(R.mipmap.bga_pp_ic_holder_light)
                    // The user's own posts and unlocked posts show the plain cover. A locked post
                    // (type not 0 and payStatus not 1) from someone else is center-cropped and
                    // blurred with BlurTransformation(25, 3).
                    if (mDetailBean?.uid == SharedPreferenceUtils.userInfo.data?.id?.toString()) {
                        loadImg.into(findViewById<TsImageView>(R.id.iv_video))
                    } else if (mDetailBean?.type != 0 && mDetailBean?.payStatus != 1) {
                        loadImg
                            .transform(CenterCrop(), BlurTransformation(25, 3))
                            .into(findViewById<TsImageView>(R.id.iv_video))
                    } else {
                        loadImg.into(findViewById<TsImageView>(R.id.iv_video))
                    }
                } else {
                    findViewById<ConstraintLayout>(R.id.fl_video)?.gone()
                }
            }

            // extType 5 hides the vote, audio and video blocks and shows the photo grid, built
            // from extLiveVOS.
            5 -> {
                val map: MutableMap<String, String> = mutableMapOf()
                findViewById<LinearLayout>(R.id.ll_vote)?.gone()
                findViewById<RoundCornerRelativeLayout>(R.id.rl_audio)?.gone()
                findViewById<ConstraintLayout>(R.id.fl_video)?.gone()

                findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.visible()
                mViewBinding?.nplItemMomentPhotos?.setShowPay(mDetailBean?.type != 0)
                val extLiveBeans = mDetailBean?.extVO?.extLiveVOS
                if (extLiveBeans != null) {
                    val id = SharedPreferenceUtils.userInfo.data?.id?.toString()
                    val array = ArrayList<String>()
                    extLiveBeans.forEach {
                        // For unlocked posts, a type-0 item or a GIF adds its img as is. Any other
                        // item adds "live" + img and stores a JSON object of its video details
                        // under the unprefixed img. Locked posts add only vagueImg. Example: an
                        // unlocked item of type 1 with img "x.jpg" adds "livex.jpg" and
                        // map["x.jpg"].
                        if (mDetailBean?.type == 0 || mDetailBean?.payStatus == 1 || mDetailBean?.uid == id) {
                            if (it.type == 0) {
                                array.add(it.img)
                            } else if (it.img.isGifByUrl()) {
                                array.add(it.img)
                            } else {
                                array.add("live${it.img}")
                                val jsonObject = JSONObject()
                                jsonObject.put("video", it.video)
                                jsonObject.put("width", it.width)
                                jsonObject.put("height", it.height)
                                jsonObject.put("vagueImg", it.vagueImg)
                                jsonObject.put("type", it.type)
                                jsonObject.put("id", it.id)
                                map[it.img] = jsonObject.toString()
                            }
                        } else {
                            array.add(it.vagueImg)
                        }
                    }
                    androidx.media3.common.util.Log.e("apex", "share $array")
                    // The live map is handed over before setData, so the grid has it when the data
                    // arrives. An empty list hides the grid.
                    if (array.isNotEmpty()) {
                        if (map.isNotEmpty()) {
                            findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.setLiveMap(map)
                        }
                        findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.setData(array)
                        findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.setShowLabels(
                            mDetailBean?.type == 0 || mDetailBean?.payStatus == 1 || mDetailBean?.uid == id
                        )
                    } else {
                        findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.gone()
                    }
                }
            }

            // extType 1 hides the photo, audio and video blocks and shows the vote list.
            1 -> {
                findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos)?.gone()
                findViewById<RoundCornerRelativeLayout>(R.id.rl_audio)?.gone()
                findViewById<ConstraintLayout>(R.id.fl_video)?.gone()

                findViewById<LinearLayout>(R.id.ll_vote)?.visible()
                val layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_list)?.layoutManager = layoutManager
                // The adapter gets the post's uid, the total voter count (userCount), the whole
                // extVO and the options (extVoteVOS).
                var adapter = PopularVoteAdapter().apply {
                    mDetailBean?.uid?.let { setUid(it) }
                    mDetailBean?.extVO?.let { setVoteTotalCount(it.userCount) }
                    mDetailBean?.extVO?.let { setDetailBean(it) }
                    setNewData(mDetailBean?.extVO?.extVoteVOS)
                }
                findViewById<RecyclerView>(R.id.rv_list)?.adapter = adapter
                // status 1 shows the in-progress label in green, with the voter count and the end
                // time formatted from endTime. The !! means an active vote must carry an endTime.
                // Any other status shows the finished label in grey, with the count and the
                // final-result text.
                if (mDetailBean?.extVO?.status == 1) {
                    findViewById<TextView>(R.id.tv_vote_status)?.text = resources.getString(R.string.item_popular_vote_ing)
                    findViewById<TextView>(R.id.tv_vote_status)?.setTextColor(resources.getColor(R.color.green_07c160))
                    findViewById<TextView>(R.id.tv_total_vote_num)?.text =
                        "${mDetailBean?.extVO?.userCount}${resources.getString(R.string.item_popular_vote_num)}·${mDetailBean?.extVO?.endTime!!.formatTimeFeature(this)}"
                } else {
                    findViewById<TextView>(R.id.tv_vote_status)?.text = resources.getString(R.string.item_popular_vote_finish)
                    findViewById<TextView>(R.id.tv_vote_status)?.setTextColor(resources.getColor(R.color.grey_666666))
                    findViewById<TextView>(R.id.tv_total_vote_num)?.text =
                        "${mDetailBean?.extVO?.userCount}${resources.getString(R.string.item_popular_vote_num)}·${resources.getString(R.string.item_popular_vote_final_result)}"
                }
            }
        }

        // shareInfo holds a JSON string that gson turns into a ShareInfoBean. Every card variant
        // is hidden first, then the one matching shareType is shown. An unknown shareType leaves
        // only the cover image visible.
        if (!mDetailBean?.shareInfo.isNullOrEmpty()) {
            val bean: ShareInfoBean? = gson(true).fromJson(mDetailBean?.shareInfo!!, object : TypeToken<ShareInfoBean>() {}.type)
            findViewById<LinearLayout>(R.id.ll_share_card).visible()
            mViewBinding?.clTrade?.gone()
            findViewById<TextView>(R.id.tv_share_card).gone()
            findViewById<ConstraintLayout>(R.id.cl_auction).gone()
            findViewById<ConstraintLayout>(R.id.cl_ticket).gone()
            findViewById<ConstraintLayout>(R.id.cl_subscribe).gone()
            findViewById<ConstraintLayout>(R.id.cl_server).gone()
            mViewBinding?.clRegular?.gone()
            mViewBinding?.clCashPosition?.gone()
            // The cover is set before the branch. Types 7, 8 and 9 then hide the whole
            // ll_share_card and use their own views instead.
            findViewById<ImageView>(R.id.iv_share_card).setUrlRound(bean?.coverImage)
            when (bean?.shareType) {
                "1" -> {
                    // 文本
                    findViewById<TextView>(R.id.tv_share_card).visible()
                    findViewById<TextView>(R.id.tv_share_card).text = bean.postContent
                }

                "2" -> {
                    // 竞拍
                    findViewById<ConstraintLayout>(R.id.cl_auction).visible()
                    // Auction text: the start price and unit, then " | ", then the lot name.
                    val cash = String.format(getString(R.string.start_shooting), bean.symbolPrice, bean.symbolPriceUnit) + " | " + String.format(
                        getString(R.string.lots_name),
                        bean.symbolName
                    )
                    // The colored range runs from 0 to price length + unit length + 1. Example:
                    // price "100" with unit "USDT" gives IntRange(0, 8).
                    findViewById<TextView>(R.id.tv_auction_content).text =
                        cash.toColorSpan(IntRange(0, (bean.symbolPrice?.length ?: 0) + (bean.symbolPriceUnit?.length ?: 0) + 1), getColor(R.color.orange_ff4c00))
                    findViewById<TextView>(R.id.tv_auction_person).text = String.format(getString(R.string.launched_an_auction), bean.userName)
                }

                "3" -> {
                    // 发行
                    findViewById<ConstraintLayout>(R.id.cl_ticket).visible()

                    findViewById<TextView>(R.id.tv_ticket_name).text = bean.issuerName
                    // The last price is passed through NumberChangeUitls.scaleNumberStr with 6. A
                    // null price gives null text.
                    findViewById<TextView>(R.id.tv_price).text = bean.issuerLastPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) }

                    // The unit label is "USDT/TS" when UiUtils.isTsIssuerId accepts this card's
                    // id. Otherwise it is the u_s string.
                    findViewById<TextView>(R.id.tv_price_unit).text = if (UiUtils.isTsIssuerId((bean.id)?.toLong())) "USDT/TS" else getString(R.string.u_s)
                    findViewById<TextView>(R.id.tv_price_limit).text = bean.upDownRate
                }

                "4" -> {
                    // 上新卡
                    findViewById<ConstraintLayout>(R.id.cl_subscribe).visible()
                    findViewById<TextView>(R.id.tv_subscribe_name).text = bean.issuerName
                    // This reads as (issueType not null and 0) or issueType null, so a null or 0
                    // issueType gets the issue-price labels. 1 gets the add-issue labels. Any
                    // other value leaves both texts unset.
                    if (bean.issueType != null && bean.issueType == 0 || bean.issueType == null) {
                        findViewById<TextView>(R.id.tv_subscribe_price).text = getString(R.string.issue_price) + ": " + bean.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) } + " ${
                            if (UiUtils.isTsIssuerId((bean.id)?.toLong())) "USDT/TS" else getString(R.string.u_s)
                        }"
                        findViewById<TextView>(R.id.tv_subscribe_total).text =
                            "${getString(R.string.circulation)}: ${bean.issuerTotalSupply} ${if (UiUtils.isTsIssuerId((bean.id)?.toLong())) "TS" else getString(R.string.second)}"
                    } else if (bean.issueType == 1) {
                        findViewById<TextView>(R.id.tv_subscribe_price).text = getString(R.string.add_issue_price) + ": " + bean.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it, 6) } + " ${
                            if (UiUtils.isTsIssuerId((bean.id)?.toLong())) "USDT/TS" else getString(R.string.u_s)
                        }"
                        findViewById<TextView>(R.id.tv_subscribe_total).text =
                            "${getString(R.string.add_circulation)}: ${bean.issuerTotalSupply} ${if (UiUtils.isTsIssuerId((bean.id)?.toLong())) "TS" else getString(R.string.second)}"
                    }
                }

                "5" -> {
                    // 服务
                    findViewById<ConstraintLayout>(R.id.cl_server).visible()
                    findViewById<TextView>(R.id.tv_issuer_name).text = bean.issuerName
                    findViewById<TextView>(R.id.tv_server_name).text = "${getString(R.string.service_name)}: ${bean.serverName}"
                    // The unit is decided by issuerId here, whereas types 3 and 4 check the card's
                    // id.
                    findViewById<TextView>(R.id.tv_server_seconds).text =
                        "${getString(R.string.payment_quantity)}: ${bean.serverSeconds} ${if (UiUtils.isTsIssuerId((bean.issuerId)?.toLong())) "TS" else getString(R.string.second)}"
                }

                "6" -> {
                    mViewBinding?.clRegular?.visible()
                    mViewBinding?.tvRegularContent?.text = bean.stockContent
                }

                "7" -> {
                    // 交易
                    mViewBinding?.llShareCard?.gone()
                    // A cardVisible of 0 hides the trade card. null or any other value shows it.
                    if (bean?.cardVisible == null || bean?.cardVisible != 0) {
                        mViewBinding?.clTrade?.visible()
                        mViewBinding?.ivTradeLogo?.setTradeCircle(bean.coverImage, bean.symbol)
                        mViewBinding?.tvTradeSymbol?.text = bean.name
                        mViewBinding?.tvTradeName?.text = bean.symbol
                        // The price is shown with commas from
                        // NumberChangeUitls.formatWithCommasStr, after a "$" prefix.
                        val price = if (bean.latestPrice != null) {
                            NumberChangeUitls.formatWithCommasStr(bean.latestPrice!!)
                        } else {
                            null
                        }
                        mViewBinding?.tvTradePrice?.text = "$$price"
                        mViewBinding?.tvTradeRate?.text = bean.changeRate

                        // The color comes from the first character: "+" is green, "-" is red, and
                        // anything else is grey. A null changeRate keeps the current color.
                        bean.changeRate?.let {
                            when {
                                // 1. 以"+"开头（涨）：显示绿色
                                it.startsWith("+") -> {
                                    mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.green_2cc597))
                                }
                                // 2. 以"-"开头（跌）：显示红色
                                it.startsWith("-") -> {
                                    mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.red_ff4700))
                                }
                                // 3. 其他数值（平）：显示灰色
                                else -> {
                                    mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.grey_666666_color))
                                }
                            }
                        }
                    } else {
                        mViewBinding?.clTrade?.gone()
                    }
                }

                "8" -> {
                    // 美股
                    mViewBinding?.llShareCard?.gone()
                    if (bean?.cardVisible == null || bean?.cardVisible != 0) {
                        mViewBinding?.clTrade?.visible()
                        mViewBinding?.ivTradeLogo?.setTradeCircle(bean.coverImage, bean.symbol)
                        mViewBinding?.tvTradeSymbol?.text = bean.name
                        mViewBinding?.tvTradeName?.text = bean.symbol

                        // Both a null value and the literal string "null" count as missing.
                        // Missing values show "$0.00" for the price, and "0.00%" in grey for the
                        // rate.
                        if (bean.latestPrice == null || bean.latestPrice == "null") {
                            mViewBinding?.tvTradePrice?.text = "$0.00"
                        } else {
                            mViewBinding?.tvTradePrice?.text = "$${bean.latestPrice?.let { NumberChangeUitls.formatWithCommasStr(it) }}"
                        }

                        if (bean.changeRate == null || bean.changeRate == "null") {
                            mViewBinding?.tvTradeRate?.text = "0.00%"
                            mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.grey_666666_color))
                        } else {
                            mViewBinding?.tvTradeRate?.text = bean.changeRate

                            bean.changeRate?.let {
                                when {
                                    // 1. 以"+"开头（涨）：显示绿色
                                    it.startsWith("+") -> {
                                        mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.green_2cc597))
                                    }
                                    // 2. 以"-"开头（跌）：显示红色
                                    it.startsWith("-") -> {
                                        mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.red_ff4700))
                                    }
                                    // 3. 其他数值（平）：显示灰色
                                    else -> {
                                        mViewBinding?.tvTradeRate?.setTextColor(getColor(R.color.grey_666666_color))
                                    }
                                }
                            }
                        }

                    } else {
                        mViewBinding?.clTrade?.gone()
                    }
                }

                "9" -> {
                    // 持仓
                    mViewBinding?.llShareCard?.gone()
                    // Position card: the symbol, changeRate colored by its sign as on the trade
                    // cards, and the average cost.
                    if (bean?.cardVisible == null || bean?.cardVisible != 0) {
                        mViewBinding?.clCashPosition?.visible()
                        mViewBinding?.ivCashLogo?.setTradeCircle(bean.coverImage, bean.symbol)
                        mViewBinding?.tvPositionName?.text = bean.symbol
                        mViewBinding?.tvProfitLoss?.text = bean.changeRate
                        bean.changeRate?.let {
                            when {
                                it.startsWith("+") -> {
                                    // 1. 以"+"开头（涨）：显示绿色
                                    mViewBinding?.tvProfitLoss?.setTextColor(getColor(R.color.green_2cc597))
                                }
                                it.startsWith("-") -> {
                                    // 2. 以"-"开头（跌）：显示红色
                                    mViewBinding?.tvProfitLoss?.setTextColor(getColor(R.color.red_ff4700))
                                }
                                else -> {
                                    // 3. 其他数值（平）：显示灰色
                                    mViewBinding?.tvProfitLoss?.setTextColor(getColor(R.color.grey_666666_color))
                                }
                            }
                        }

                        mViewBinding?.tvAverage?.text = bean.averageCost?.let {
                            "$" + NumberChangeUitls.scaleNumberStr(it.toDouble(), 4)
                        }
                    } else {
                        mViewBinding?.clCashPosition?.gone()
                    }
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_share_card).gone()
        }

        // Only the exact language value "en_US" selects the English logo and footer. Every other
        // value gets the default images.
        if (SharedPreferenceUtils.getLanguage() == "en_US") {
            mViewBinding?.ivShareLogo?.setImageResource(R.mipmap.ic_share_logo_en)
            mViewBinding?.ivShareBottom?.setImageResource(R.mipmap.icon_time_share_bottom_en)
        } else {
            mViewBinding?.ivShareLogo?.setImageResource(R.mipmap.ic_share_logo)
            mViewBinding?.ivShareBottom?.setImageResource(R.mipmap.icon_time_share_bottom)
        }
    }

    private fun initCardView() {
    }

    /**
     * The base activity's listener hook, which just wires all the buttons.
     */
    override fun setListener() {
        initListener()
    }

    /**
     * Inflates the binding for this screen. mViewBinding is used together with findViewById
     * lookups on the same views.
     */
    override fun getViewBinding(): ActivityPopularShareBinding {
        return ActivityPopularShareBinding.inflate(layoutInflater)
    }

    /**
     * The web detail page for this post, with the post id as timeid. Both the QR code and the
     * copied link use it. A null bean puts "null" in the query.
     */
    private fun initCodeUrl(): String {
        return "https://web.share-host.example/#/time/pages/timeDetail/index?timeid=${mDetailBean?.id}"
    }

    /**
     * The work is posted to the view's queue so it runs after layout, when the ImageView has a
     * real height.
     */
    private fun getQRCode() {
        findViewById<ImageView>(R.id.iv_qr_code).post {
            // The QR bitmap is three times the view's height in pixels. Example: a 200 px view
            // gets a 600 px code, which is then scaled down to fit.
            val bitmap = CodeUtils.createQRCode(initCodeUrl(), findViewById<ImageView>(R.id.iv_qr_code).height * 3)
            findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(bitmap)
        }
    }

    /**
     * Holds the rendered card between the permission request and onRequestPermissionsResult, which
     * saves it if permission is granted.
     */
    private var bitmapToDownload: Bitmap? = null

    // REQUEST_CODE常量
    private val REQUEST_WRITE_STORAGE = 112

    /**
     * Draws ll_content_root into an ARGB_8888 bitmap of the same size, so the image matches what
     * is on screen. It returns null only when that view is missing from the layout.
     */
    private fun getContentBitmap(): Bitmap? {
        val shareContentView = findViewById<LinearLayout>(R.id.ll_content_root) ?: return null

        // 创建Bitmap对象，尺寸与View的尺寸一致
        val bitmap = Bitmap.createBitmap(
            shareContentView.width,
            shareContentView.height,
            Bitmap.Config.ARGB_8888
        )

        // 创建Canvas对象，并将其关联到bitmap上
        val canvas = Canvas(bitmap)

        // 将shareContentView绘制到canvas上，即生成bitmap
        findViewById<LinearLayout>(R.id.ll_content_root)?.draw(canvas)

        return bitmap
    }

    /**
     * Renders the card, stores it for the permission callback, and starts the save or the
     * permission request. Nothing happens when there is no bitmap.
     */
    private fun downloadBitmap() {
        bitmapToDownload = getContentBitmap()
        bitmapToDownload?.let {
            checkSelfPermission(it)
        }
    }

    /**
     * Writes to the app's external cache under a name built from the post id, so repeated shares
     * of one post overwrite the same file. PNG is lossless, so the 100 quality value has no
     * effect.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        val imageFile = File(
            externalCacheDir,
            "shared_${mDetailBean?.id}_image.png"
        )
        // use closes the stream even when the write fails. An IOException is printed and the
        // method returns null, which makes the caller skip sharing.
        try {
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            return imageFile
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun shareImage(file: File) {
        // The file must be exposed through FileProvider as a content URI. The authority is the
        // package name plus ".luckProvider", and it has to match a provider declared for this app.
        val uri = FileProvider.getUriForFile(this, "$packageName.luckProvider", file)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the app picked in the chooser open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "Share image with"))
    }

    /**
     * When needsStoragePermission says so, WRITE_EXTERNAL_STORAGE is requested with
     * REQUEST_WRITE_STORAGE, and the answer arrives in onRequestPermissionsResult. Otherwise the
     * card is saved at once.
     */
    private fun checkSelfPermission(bitmap: Bitmap) {
        if (needsStoragePermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_STORAGE)
        } else {
            saveBitmapToGallery(bitmap)
        }
    }

    /**
     * Only REQUEST_WRITE_STORAGE is handled here. The video permission goes through its own
     * launcher instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_WRITE_STORAGE -> {
                // An empty grantResults array, as from an interrupted request, counts as a denial.
                // A grant saves the bitmap held in bitmapToDownload.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bitmapToDownload?.apply {
                        saveBitmapToGallery(this)
                    }
                }
                // The screen closes whether the permission was granted or denied, which ends the
                // wait set up by the download button.
                finish()
            }
        }
    }

    /**
     * Creates a MediaStore image entry and then writes the PNG into it.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, "Screenshot")
            // The name includes the post id and the current milliseconds, so repeated saves of one
            // post get distinct entries. DATE_ADDED is in seconds and DATE_TAKEN is in
            // milliseconds, which are MediaStore's units for those columns.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "screenshot_${mDetailBean?.id}_${System.currentTimeMillis()}.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            // On Android Q and later the file goes under Pictures/TimeStore. On earlier versions
            // no relative path is set and MediaStore picks the location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/TimeStore")
            }
        }

        // A null insert result skips the write and shows the failure toast from the elvis branch
        // below.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let { imageUri ->
            try {
                contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                // Notifies observers of the images collection, using the new entry's last path
                // segment.
                contentResolver.notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageUri.lastPathSegment), null)
                // Callers run on the UI thread, so runOnUiThread runs these toasts right away
                // instead of posting them.
                runOnUiThread {
                    // Show a success message
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // After a failed write the entry is deleted, so no empty image is left in the
                // gallery.
                contentResolver.delete(imageUri, null, null)
                runOnUiThread {
                    ToastUtils.showShort(getString(R.string.save_failed))
                }
            }
        } ?: runOnUiThread {
            // Show an error message
            ToastUtils.showShort(getString(R.string.save_failed))
        }
    }

    /**
     * Every close of this screen goes through here, including those from the listeners and the
     * permission result, so each one plays the slide-down transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }

}
