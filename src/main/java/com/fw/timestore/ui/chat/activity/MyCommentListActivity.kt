/*
 * Shows a paged list of the user's interaction messages, where the intent's type (0, 1 or 2) picks
 * the title, the adapter mode and which list is fetched, and lets each entry be replied to,
 * copied, deleted or opened as its post, author profile or image. initView reads the type, wires
 * swipe-refresh and load-more, marks that type read and loads page one. refresh and
 * onLoadMoreRequested move the shared pageInfo and then call requestList. A reply runs
 * userShieldCheck, the reply dialog, a ban check, getCommentInfo, submitComment (with an optional
 * image upload) and then commentAdd. A successful reply or delete refreshes the list after a 300
 * ms pause on coroutineScope, which onDestroy cancels.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMyCommentListBinding
import com.fw.timestore.dialog.ApexReplyDialog
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.adapter.MyCommentsAdapter
import com.fw.timestore.ui.chat.bean.MyRecord
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.thumbImageToOriginalUrl
import com.fw.timestore.widget.TitleBar
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.model.PictureSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyCommentListActivity : MyBaseActivity<ActivityMyCommentListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Category of messages shown, read once from the intent in initView; it drives the title, the
     * adapter, the read-all call and every list request.
     */
    private var type = -1

    override fun getViewBinding(): ActivityMyCommentListBinding {
        return ActivityMyCommentListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra leaves -1, so none of the when branches sets a title, yet -1 is still
        // passed to the adapter and to both requests.
        type = intent.getIntExtra("type", -1)
        when (type) {
            0 -> {
                findViewById<TitleBar>(R.id.title_bar).setTitle(resources.getString(R.string.chat_find_thumbs_up))
            }
            1 -> {
                findViewById<TitleBar>(R.id.title_bar).setTitle(resources.getString(R.string.chat_find_comment))
            }
            2 -> {
                findViewById<TitleBar>(R.id.title_bar).setTitle(resources.getString(R.string.chat_find_me))
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setColorSchemeResources(R.color.red_ff4c00)
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener { refresh() }
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list)?.layoutManager = linearLayoutManager
        // myAdapter is lateinit and is first assigned here, so any earlier access throws;
        // setListener and every request callback read it.
        myAdapter = MyCommentsAdapter(type)
        myAdapter.setEmptyView(R.layout.activity_empty_layout2, findViewById<RecyclerView>(R.id.rv_list))
        findViewById<RecyclerView>(R.id.rv_list)?.adapter = myAdapter
        myAdapter.setOnLoadMoreListener(this)
        // Marking read and loading page one are separate requests and are not ordered relative to
        // each other.
        setReadAll()
        refresh()
    }

    override fun setListener() {
        // Child clicks are dispatched by view id, and position is captured for use in later dialog
        // and network callbacks.
        myAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_content -> {
                    val intent = Intent(this, PopularDetailsActivity::class.java)
                    intent.putExtra("id", myAdapter.getItem(position)?.businessId)
                    startActivity(intent)
                }

                R.id.tv_reply -> {
                    userShieldCheck(position)
                }

                R.id.tv_check_pic -> {
                    // The preview list holds at most one URL; when the entry has no img it stays
                    // empty.
                    val list = mutableListOf<String>()
                    myAdapter.getItem(position)?.img?.let { list.add(it) }

                    // Preview opens at index 0, which is the entry's only image.
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.create())
                        .setOnExternalPreviewListener(object : OnExternalPreviewListener {
                            override fun onDelete(context: Context, position: Int, media: LocalMedia) {

                            }

                            override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                return false
                            }
                        })
                        .forPreview(0, getImageLocalMediaList(list), true)
                }

                R.id.iv_adver -> {
                    // Reads from adapter.data with a type check rather than getItem, so a
                    // non-MyRecord element opens nothing.
                    val myRecord = adapter.data[position]
                    if (myRecord is MyRecord) {
                        Log.e("apex", "MyRecord id:${myRecord.id} - uid:${myRecord.uid}")
                        startActivity(Intent(this, UserInfoActivity::class.java).putExtra("uid", myRecord.uid))
                    }
                }

                R.id.iv_menu -> {
                    val menuList = kotlin.collections.ArrayList<String>()
                    menuList.add(this.resources.getString(R.string.item_my_comment_reply))
                    menuList.add(this.resources.getString(R.string.item_my_comment_copy))
                    menuList.add(this.resources.getString(R.string.mine_drafts_delete))
                    // Entry order fixes the indexes used below: 0 reply, 1 copy, 2 delete, so
                    // reordering menuList must also change the interceptor and the when in
                    // onClick.
                    BottomMenu.build(IOSStyle.style())
                        .setMenuList(menuList.toTypedArray())
                        .setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu?>() {
                            override fun menuItemTextInfo(menu: BottomMenu?, index: Int, menuText: String): TextInfo? {
                                // Only the delete entry is drawn red and bold; null keeps the
                                // style's default text for the other entries.
                                return if (index == 2)
                                    TextInfo().setFontColor(Color.RED).setBold(true) else null
                            }

                        })
                        .setCancelButton(this.resources.getString(R.string.details_tab_bottom_cancel))
                        .setOnMenuItemClickListener(object : OnMenuItemClickListener<BottomMenu?> {
                            override fun onClick(dialog: BottomMenu?, text: CharSequence?, index: Int): Boolean {
                                when (index) {
                                    0 -> {
                                        userShieldCheck(position)
                                    }

                                    1 -> {
                                        // With null content nothing is copied and no toast
                                        // appears.
                                        myAdapter.getItem(position)?.content?.let {
                                            UiUtils.copyTobord(this@MyCommentListActivity, it)
                                            runOnUiThread {
                                                ToastUtils.showShort(getString(R.string.item_my_comment_copy_success))
                                            }
                                        }
                                    }

                                    2 -> {
                                        // The delete request is sent only from the confirm button,
                                        // and an entry without an id sends nothing.
                                        MessageDialog.show(
                                            resources.getString(R.string.dialog_delete_tips),
                                            resources.getString(R.string.dialog_delete_tips_content),
                                            resources.getString(R.string.dialog_delete_tips_confirm),
                                            resources.getString(R.string.details_tab_bottom_cancel)
                                        ).setOkButtonClickListener(OnDialogButtonClickListener { baseDialog, v ->
                                            myAdapter.getItem(position)?.id?.let { deleteMessage(it) }
                                            false
                                        })
                                    }
                                }
                                return false
                            }
                        }).show()
                }
            }
        }
    }

    lateinit var myAdapter: MyCommentsAdapter

    fun refresh() {
        // Resetting first makes requestList see the first page, so it shows the spinner and
        // replaces the data instead of appending.
        pageInfo.reset()
        requestList()
    }

    override fun onLoadMoreRequested() {
        // The page is advanced before the request; requestList's completion handler steps it back
        // if this page fails.
        pageInfo.nextPage()
        requestList()
    }

    /**
     * Converts image URLs to LocalMedia items for preview.
     */
    private fun getImageLocalMediaList(
        imageList: MutableList<String>,
    ): ArrayList<LocalMedia> {
        val managerList = ArrayList<LocalMedia>()
        for (imageUrl in imageList) {
            // Each URL is mapped from its thumbnail form to the original before wrapping, so the
            // preview loads the full image rather than the thumbnail.
            val media = LocalMedia.generateHttpAsLocalMedia(imageUrl.thumbImageToOriginalUrl())
            managerList.add(media)
        }
        return managerList
    }

    fun submitComment(
        commentId: String,
        content: String,
        postId: String,
        chooseImages: LocalMedia?,
        replyCommentId: String? = null,
    ) {
        // The upload runs only when a picked image has a non-empty path, and the uploaded path is
        // passed on as the comment image; otherwise the image is null and commentAdd sends an
        // empty string.
        if (chooseImages != null && !chooseImages.absolutePath.isNullOrEmpty()) {
            uploadFileWithSDK(chooseImages.absolutePath, false, object : MyBaseActivity.OnUploadDataSuccessListener {
                override fun onUpLoadSuccess(originPath: String, path: String) {
                    commentAdd(commentId, content, postId, path, replyCommentId)
                }
            })
        } else {
            commentAdd(commentId, content, postId, null, replyCommentId)
        }
    }

    private fun setReadAll() {
        // Passing type marks only this category as read; the success handler is empty and no
        // failure handler is set here.
        launchAndCollect(this, { mViewModel.setReadAll(type) }) {
            this.setOnSuccess {

            }
        }
    }

    /**
     * The Main dispatcher lets the delayed toasts and refreshes touch UI; cancelling in onDestroy
     * drops any that are still waiting.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    private fun userShieldCheck(position: Int) {
        val activity = this@MyCommentListActivity
        // Falls back to an empty nickname when no item exists at the position.
        val nickName = myAdapter.getItem(position)?.nickName ?: ""
        val dialog =
            ApexReplyDialog(nickName, object : ApexReplyDialog.OnCommentDialogSubmitListener {
                override fun onSend(content: String, chooseImages: LocalMedia?) {
                    Log.e("apex", "onSend $content ")
                    myAdapter.getItem(position)?.uid?.let { targetId ->
                        launchAndCollect(activity, {
                            val info = SharedPreferenceUtils.getUserInfo()
                            // Checks the item's author uid against the current user's id taken
                            // from stored user info.
                            mViewModel.userShieldCheck2(targetId, info.data?.id.toString(), 3)
                        }) {
                            setOnSuccess { log ->
                                if (!log.isNullOrEmpty()) {
                                    Log.e("apex", "userShieldCheck2 ${log[0].interactive}")
                                    // Only the first record is read; interactive == 1 blocks the
                                    // reply with a toast, and any other value goes on to
                                    // getCommentInfo.
                                    if (log[0].interactive == 1) {
                                        ToastUtils.showShort(activity.getString(R.string.you_banned_from_interaction))
                                    } else {
                                        // operateId becomes the comment being answered and
                                        // businessId the post, with blanks when the item is gone.
                                        val commentId = myAdapter.getItem(position)?.operateId ?: ""
                                        val postId = myAdapter.getItem(position)?.businessId ?: ""
                                        getCommentInfo(commentId, content, postId, chooseImages)
                                    }
                                }
                            }
                            // An empty result is treated as not blocked, so the reply proceeds
                            // exactly as in the else branch above.
                            setOnDataEmpty {
                                val commentId = myAdapter.getItem(position)?.operateId ?: ""
                                val postId = myAdapter.getItem(position)?.businessId ?: ""
                                getCommentInfo(commentId, content, postId, chooseImages)
                            }
                        }
                    }
                }

                override fun onDisMissDialog() {
                    // The 200 ms wait lets the dialog finish closing before the keyboard is
                    // hidden.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(200L)
                        KeyboardUtils.hideSoftInput(activity)
                    }
                }
            })
        dialog.show(supportFragmentManager, "BottomSheetViewPagerDialog")
    }

    private fun commentAdd(
        commentId: String,
        content: String,
        postId: String,
        image: String? = null,
        replyId: String? = null
    ) {
        // The request always receives a string, so no image becomes "".
        val newImage = image ?: ""
        launchAndCollect(this, { mViewModel.myCommentReply(postId, content, newImage, commentId, replyId) }) {
            // Success and an empty response are handled alike: after 300 ms a toast appears and
            // the list reloads from page one.
            setOnSuccess {
                coroutineScope.launch {
                    delay(300)
                    ToastUtils.showShort(this@MyCommentListActivity.resources.getString(R.string.item_my_comment_reply_success))
                    refresh()
                }
            }
            setOnDataEmpty {
                coroutineScope.launch {
                    delay(300)
                    ToastUtils.showShort(this@MyCommentListActivity.resources.getString(R.string.item_my_comment_reply_success))
                    refresh()
                }
            }
            // Closes the loading indicator that getCommentInfo opened for this reply chain.
            setOnComplete {
                dismissLoading()
            }
            // A failure with a null message shows no toast.
            this.setOnFailed { state, msg ->
                if (msg != null) {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    private fun deleteMessage(id: String) {
        // The loading variant manages its own indicator, unlike commentAdd, which relies on
        // getCommentInfo's showLoading.
        launchWithLoadingAndCollect(this, { mViewModel.deleteMessage(id) }) {
            setOnSuccess {
                coroutineScope.launch {
                    delay(300)
                    ToastUtils.showShort(this@MyCommentListActivity.resources.getString(R.string.delete_successfully))
                    refresh()
                }
            }

            setOnDataEmpty {
                coroutineScope.launch {
                    delay(300)
                    ToastUtils.showShort(this@MyCommentListActivity.resources.getString(R.string.delete_successfully))
                    refresh()
                }
            }
            setOnFailed { stateType, errorMsg ->
                if (errorMsg != null) {
                    ToastUtils.showShort(errorMsg)
                }
            }
        }
    }

    private fun requestList() {
        launchAndCollect(this, {
            // The spinner is turned on for page one only, which covers both pull-to-refresh and
            // the initial load.
            if (pageInfo.isFirstPage()) {
                findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
            }
            mViewModel.getInternalMessageList(pageInfo.page, pageInfo.pageSize, type)
        }) {
            setOnSuccess {
                if (pageInfo.isFirstPage()) {
                    // Page one replaces all data, including with null records, so a refresh drops
                    // earlier pages.
                    myAdapter.setNewData(it?.records)
                } else {
                    // A later page with records, e.g. 10, is appended and load-more re-arms; a
                    // page with 0 or null records calls loadMoreEnd, which stops further load-more
                    // requests.
                    if ((it?.records?.size ?: 0) > 0) {
                        // The size check above ensures records is non-null here.
                        myAdapter.addData(it?.records!!)
                        myAdapter.loadMoreComplete()
                    } else {
                        myAdapter.loadMoreEnd()
                    }
                }
            }
            setOnComplete { failed ->
                if (findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                }
                // A failed later page steps the counter back so a retry asks for the same page.
                if (failed && !pageInfo.isFirstPage()) {
                    pageInfo.page--
                    myAdapter.loadMoreFail()
                }
            }
        }
    }

    fun getCommentInfo(commentId: String, content: String, postId: String, chooseImages: LocalMedia?) {
        // This loading is closed here only when the completion flag is true; otherwise
        // commentAdd's completion closes it.
        showLoading()
        launchAndCollect(this, { mViewModel.getCommentInfo(commentId) }) {
            setOnSuccess {
                it?.let {
                    // Example: commentId "c5" with parentId "c2" and oneId "c1" replies under "c2"
                    // with reply id "c5", while parentId "c1" equal to oneId replies under "c5"
                    // itself with reply id "c5"; an empty or "0" parentId sends a reply with no
                    // reply id.
                    if (it.parentId.isNotEmpty() && it.parentId != "0") {
                        if (it.parentId == it.oneId) {
                            submitComment(commentId, content, postId, chooseImages, commentId)
                        } else {
                            submitComment(it.parentId, content, postId, chooseImages, commentId)
                        }
                    } else {
                        submitComment(commentId, content, postId, chooseImages)
                    }
                }

            }
            // With no comment info, the reply is sent as a direct reply to commentId with no reply
            // id.
            setOnDataEmpty {
                submitComment(commentId, content, postId, chooseImages)
            }
            setOnComplete {
                if (it) dismissLoading()
            }
        }
    }
}
