/*
 * Shows and manages the comment list of one post inside a host activity. initView reads the post
 * id passed through newInstance, builds the CommentAdapter and loads a page of comments.
 * setListener then connects the adapter callbacks to like, unlike, delete, reply, copy and profile
 * actions. Actions that need the input box are not handled here: they go to the host as a Bundle
 * with a "commentOperation" key through CommunicationInterface, and the host calls submitComment
 * back with the text. Each successful write reloads the list from the first page through
 * resetRequestList, and pageInfo and lastListDataId hold the paging state that all load paths
 * share.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPublicDetailsCommentsBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.fragment.popular.adapter.CommentAdapter
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.delay

/**
 * Implements RequestLoadMoreListener so the adapter calls onLoadMoreRequested when the list is
 * scrolled to its end; initAdapter registers this fragment as that listener.
 */
class PublicDetailsCommentsFragment : MyBaseFragment<FragmentPublicDetailsCommentsBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set to true when initView runs; nothing in this class sets it back to false.
     */
    var isCreate = false
    var commentAdapter: CommentAdapter? = null
    /**
     * Post id taken from the "id" argument. It is sent as the post in every list, comment, like,
     * unlike and delete request.
     */
    private var currentType = ""
    private var mCommentId = ""
    private var communicator: CommunicationInterface? = null

    /**
     * The post being commented on. It stays null until setRecordsBean is called, and while it is
     * null every reply attempt is refused with the pay-after-comment toast.
     */
    private var recordsBean: MainPopularRecordsBean? = null

    /**
     * Read by hideSoftKeyboard and showKeyboard, so each of them acts only when the keyboard is in
     * the opposite state.
     */
    var isKeyBoardVisible = false

    // 存储 EmojiView 的容器
    private var emojiView: RelativeLayout? = null

    private var dialog: BottomDialog? = null


    companion object {
        /**
         * This is the only way the post id reaches the fragment; initView reads it back under the
         * same "id" key.
         */
        fun newInstance(id: String): PublicDetailsCommentsFragment {
            val fragment = PublicDetailsCommentsFragment()
            val args = Bundle()

            // 传递参数
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ) = FragmentPublicDetailsCommentsBinding.inflate(inflater, viewGroup, false)

    override fun initView() {
        isCreate = true
        // 接收参数
        val id = arguments?.getString("id", "")
        currentType = id.toString()
        val linearLayoutManager = LinearLayoutManager(context)

        // The RecyclerView gets its layout manager before initAdapter attaches the adapter to the
        // same view.
        requireView().findViewById<RecyclerView>(R.id.rv_comments)
            ?.layoutManager = linearLayoutManager

        //评论
        this.initAdapter()

        // Loads whatever page pageInfo currently holds; when that is the first page the adapter's
        // rows are replaced.
        this.requestCommentList()

    }

    /**
     * Each listener is attached with commentAdapter?., so this must run after initAdapter has
     * created the adapter. If the adapter is still null, the calls are skipped and taps do
     * nothing.
     */
    override fun setListener() {
        this.commentAdapter?.setOnReplyItemClickListener(object :
            CommentAdapter.OnReplyItemClickListener {
            override fun onReplyItemClick(bean: CommentRecordBean) {
                val loginInfo = SharedPreferenceUtils.loginInfo
                // This login check appears throughout the class. If the login data object or its
                // access token is null, the user is sent to the password login screen and no
                // action runs.
                if (loginInfo.data == null || loginInfo.data?.accessToken == null) {
                    startActivity(LoginPasswordActivity::class.java)
                } else {
                    // Replying is allowed when the current user owns the post, the post type is 0,
                    // or payStatus is 1. Example: a post with type 1 and payStatus 0 that belongs
                    // to someone else shows the pay-after-comment toast.
                    if (recordsBean != null && (recordsBean!!.uid == (SharedPreferenceUtils.userInfo.data?.id
                            ?.toString()) || recordsBean!!.type == 0 || recordsBean!!.payStatus == 1)
                    ) {
                        val bundle = Bundle()
                        // The host reacts to "showCommentView" and gets the tapped reply bean
                        // under "data"; putSerializable requires that bean to be Serializable.
                        bundle.putString("commentOperation", "showCommentView")
                        bundle.putSerializable("data", bean)

                        sendToActivity(bundle)
                    } else {
                        ToastUtils.showShort(getString(R.string.pay_after_comment))
                    }
                }
            }
        })


        /**
         * 评论操作
         */
        this.commentAdapter?.setOnItemOperationClickListener(object :
            CommentAdapter.OnItemOperationClickListener {
            override fun onLike(item: CommentRecordBean) {
                val loginInfo = SharedPreferenceUtils.loginInfo
                if (loginInfo.data == null || loginInfo.data?.accessToken == null) {
                    startActivity(LoginPasswordActivity::class.java)
                } else {
                    // Only the comment id is passed; requestLike adds the post id from
                    // currentType.
                    this@PublicDetailsCommentsFragment.requestLike(item.id)
                }
            }

            override fun onCancelLike(item: CommentRecordBean) {
                val loginInfo = SharedPreferenceUtils.loginInfo
                if (loginInfo.data == null || loginInfo.data?.accessToken == null) {
                    startActivity(LoginPasswordActivity::class.java)
                } else {
                    this@PublicDetailsCommentsFragment.requestCancelLike(item.id)
                }
            }

            override fun onDeleteComment(item: CommentRecordBean) {
                // The warning depends on replies. A comment with replyNum above 0 gets the
                // delete_comment_tips text, and any other comment gets sure_to_delete.
                val content =
                    getString(if (item.replyNum > 0) R.string.delete_comment_tips else R.string.sure_to_delete)
                // deleteComment runs only after the user confirms; the leaveText argument is not
                // used.
                DialogHelper.showConfirmationDialog(
                    content,
                    object : DialogHelper.OnClickListener {
                        override fun onConfirmClick(leaveText: String) {
                            this@PublicDetailsCommentsFragment.deleteComment(item.id)
                        }
                    })
            }


            override fun onComment(item: CommentRecordBean) {
                val loginInfo = SharedPreferenceUtils.loginInfo
                if (loginInfo.data == null || loginInfo.data?.accessToken == null) {
                    startActivity(LoginPasswordActivity::class.java)
                } else {
                    if (recordsBean != null && (recordsBean!!.uid == (SharedPreferenceUtils.userInfo.data?.id
                            ?.toString()) || recordsBean!!.type == 0 || recordsBean!!.payStatus == 1)
                    ) {
                        // mCommentId records the comment being replied to. The host receives the
                        // same id in the bundle and passes it back to submitComment.
                        mCommentId = item.id

                        val bundle = Bundle()
                        // "showBottomComment" asks the host to open the input box for this
                        // comment. The nickname is sent for display, and commentId lets the host
                        // pass the reply target back to submitComment.
                        bundle.putString("commentOperation", "showBottomComment")
                        bundle.putString("nickname", item.nickName)
                        bundle.putString("commentId", item.id)

                        sendToActivity(bundle)
                    } else {
                        ToastUtils.showShort(getString(R.string.pay_after_comment))
                    }
                }
            }

            override fun onIntentUserInfo(item: CommentRecordBean) {

                // Opens the author's profile with no login check; the author's uid is sent as the
                // "uid" extra.
                this@PublicDetailsCommentsFragment.startActivity(
                    Intent(
                        activity,
                        UserInfoActivity::class.java
                    ).putExtra(
                        "uid",
                        item.uid
                    )
                )
            }

            override fun onCommentClick(item: CommentRecordBean) {
                showBottomMenu(item)
            }

        })


        // 监听整个 item 的点击事件
        commentAdapter?.setOnItemClickListener { adapter, _, position ->
            val item: CommentRecordBean =
                adapter.data[position] as CommentRecordBean
            // Tapping anywhere on a row opens the same bottom menu as onCommentClick.
            this.showBottomMenu(item)
        }

        // 监听整个 item 的长按事件
        commentAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val item: CommentRecordBean =
                adapter.data[position] as CommentRecordBean
            this.showBottomMenu(item)
            // Returning true consumes the long press, so it is not also delivered as a click.
            true
        }

    }

    /**
     * Builds the action menu for one comment. The menu positions are fixed: 0 is reply, 1 is copy
     * and 2 is delete. The click handler and the style interceptor both switch on these indexes,
     * so reordering the list means changing all three places.
     */
    private fun showBottomMenu(item: CommentRecordBean) {
        var userId = SharedPreferenceUtils.userInfo.data?.id?.toString() ?: ""
        val menuLists = ArrayList<String>()
        menuLists.add(resources.getString(R.string.item_my_comment_reply))
        menuLists.add(resources.getString(R.string.item_my_comment_copy))
        // Delete is offered to the comment's author or to the owner of the post. If neither is
        // true, the menu has two items and index 2 cannot be chosen.
        if (userId == item.uid || recordsBean?.uid == (SharedPreferenceUtils.userInfo.data?.id.toString())) {
            menuLists.add(resources.getString(R.string.details_tab_bottom_delete))
        }
        BottomMenu.build(IOSStyle.style())
            ?.setMenuList(menuLists.toTypedArray())
            ?.setMenuItemTextInfoInterceptor(object :
                MenuItemTextInfoInterceptor<BottomMenu>() {
                override fun menuItemTextInfo(
                    dialog: BottomMenu?,
                    index: Int,
                    menuText: String
                ): TextInfo? {
                    // Styling changes only when the delete item exists; then index 2 is drawn bold
                    // and red. Returning null keeps the default style for every other item.
                    if (userId == item.uid || recordsBean?.uid == (SharedPreferenceUtils.userInfo.data?.id.toString())) {
                    } else {
                        return null
                    }
                    if (index == 2) {
                        return TextInfo().setFontColor(Color.RED).setBold(true)
                    }
                    return null
                }
            })
            // 取消时文字信息
            ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
            ?.setOnMenuItemClickListener { dialog, text, index ->
                val loginInfo = SharedPreferenceUtils.loginInfo
                // Every menu action, including copy, needs a login; without one, any choice opens
                // the login screen.
                if (loginInfo.data != null && loginInfo.data?.accessToken != null) {
                    if (index == 2) {
                        val content =
                            getString(if (item.replyNum > 0) R.string.delete_comment_tips else R.string.sure_to_delete)
                        DialogHelper.showConfirmationDialog(
                            content,
                            object : DialogHelper.OnClickListener {
                                override fun onConfirmClick(leaveText: String) {
                                    this@PublicDetailsCommentsFragment.deleteComment(item.id)
                                }
                            })
                    } else if (index == 1) {
                        activity?.run {
                            // Copies the comment text, or an empty string when content is null.
                            UiUtils.copyTobord(this, item.content ?: "")
                            ToastUtils.showShort(
                                this.getString(R.string.copied_to_the_paste_board)
                            )
                        }
                    } else if (index == 0) {
                        // Reply from the menu repeats the login and permission checks of onComment
                        // and stores item.id in mCommentId before it tells the host.
                        var userId = SharedPreferenceUtils.userInfo.data?.id?.toString()
                        val loginInfo = SharedPreferenceUtils.loginInfo
                        if (loginInfo.data == null || loginInfo.data?.accessToken == null) {
                            startActivity(LoginPasswordActivity::class.java)
                        } else {
                            if (recordsBean != null && (recordsBean!!.uid == userId || recordsBean!!.type == 0 || recordsBean!!.payStatus == 1)
                            ) {
                                mCommentId = item.id

                                val bundle = Bundle()
                                bundle.putString("commentOperation", "showBottomComment")
                                bundle.putString("nickname", item.nickName)
                                bundle.putString("commentId", item.id)

                                sendToActivity(bundle)
                            } else {
                                ToastUtils.showShort(getString(R.string.pay_after_comment))
                            }
                        }
                    }
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
                false
            }
            ?.show()

    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        Log.e("=======", "FollowFragment is $isVisibleToUser")
    }

    /**
     * 请求评论列表
     */
    private fun requestCommentList() {
        // The request is skipped when the fragment is not added, because the callbacks use the
        // activity and resources.
        if (this.isAdded) {
            // Records the page number when the request is sent. Both callbacks compare it with
            // pageInfo.page, so a response that arrives after the page has changed, for example
            // after another load-more, is ignored.
            val requestPage = pageInfo.page
            this.launchAndCollect({
                // Each list load waits 300 ms before the network call is made.
                delay(300)
                mViewModel.getCommentList(
                    pageInfo.page,
                    "0",
                    pageInfo.pageSize,
                    currentType,
                    1
                )
            }) {

                /**
                 * 网络数据接口请求成功的回调
                 */
                setOnSuccess { bean ->
                    if (requestPage != pageInfo.page) return@setOnSuccess
                    // On the first page the adapter's rows are replaced, so a reload after a write
                    // shows the current server state and not an appended copy.
                    if (pageInfo.isFirstPage) {
                        this@PublicDetailsCommentsFragment.commentAdapter?.setNewData(bean?.records)
                        if (bean?.records != null && bean.records!!.size > 0) {
                            // lastListDataId keeps the id of the last row received. It is updated
                            // here and on later pages, and resetRequestList sets it back to "0".
                            lastListDataId = bean.records!![bean.records!!.size - 1].id
                        }
                    } else {
                        if (bean?.records != null && bean.records!!.size > 0) {
                            this@PublicDetailsCommentsFragment.commentAdapter?.addData(bean.records!!)
                            this@PublicDetailsCommentsFragment.commentAdapter?.loadMoreComplete()
                            lastListDataId = bean.records!![bean.records!!.size - 1].id
                        } else {
                            // An empty later page ends load-more, so the adapter stops asking for
                            // more pages.
                            this@PublicDetailsCommentsFragment.commentAdapter?.loadMoreEnd()
                        }
                    }
                }
                setOnComplete { failed ->
                    if (failed && requestPage == pageInfo.page && !pageInfo.isFirstPage) {
                        pageInfo.page--
                        this@PublicDetailsCommentsFragment.commentAdapter?.loadMoreFail()
                    }
                }
            }
        }
    }

    /**
     * 加載下一頁
     */
    override fun onLoadMoreRequested() {
        // The page is advanced before the request. requestCommentList reads the new value, and its
        // failure branch undoes this increment.
        pageInfo.page++
        this.requestCommentList()
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        this.commentAdapter = CommentAdapter()
        // Passes on a post that was set before the adapter existed; later setRecordsBean calls
        // reach the adapter directly.
        recordsBean?.let { this.commentAdapter?.setRecordsBean(it) }
        requireView().findViewById<RecyclerView>(R.id.rv_comments).adapter = this.commentAdapter
        this.commentAdapter?.setOnLoadMoreListener(this@PublicDetailsCommentsFragment)
    }

    /**
     *  重置请求数列表数据
     */
    fun resetRequestList() {
        // Starts paging again from the first page and reloads. It is called after each successful
        // comment, like, unlike and delete.
        pageInfo.reset()
        lastListDataId = "0"
        this.requestCommentList()
    }

    /**
     * The host calls this with the typed text. If there is an image with a non-empty absolutePath,
     * the file is uploaded first and the comment is posted with the returned path; otherwise the
     * comment is posted without an image. The loading indicator shown here is dismissed by
     * commentAdd's callbacks or by the upload error branch.
     */
    fun submitComment(content: String, chooseImages: LocalMedia?, commentId: String? = null, replyCommentId: String? = null) {
        showLoading()
        if (chooseImages != null && !chooseImages.absolutePath.isNullOrEmpty()) {
            this.uploadFileWithSDK(chooseImages.absolutePath,
                false,
                object : OnUploadDataSuccessListener {
                    // path is where the file was uploaded, and it is what gets posted; originPath
                    // is not used.
                    override fun onUpLoadSuccess(originPath: String, path: String) {
                        this@PublicDetailsCommentsFragment.commentAdd(
                            content,
                            path,
                            commentId,
                            replyCommentId
                        )
                    }

                    // An upload failure ends the flow here, and no comment request is sent.
                    override fun onError(code: Int, msg: String) {
                        dismissLoading()
                        ToastUtils.showShort(
                            activity,
                            this@PublicDetailsCommentsFragment.resources.getString(R.string.details_comment_failed)
                        )
                    }

                })
        } else {
            // The reply target is taken from the commentId parameter.
            this.commentAdd(content, null, commentId, replyCommentId)
        }
    }

    /**
     * Posts the comment. commentId and replyCommentId come unchanged from submitComment and are
     * passed to myCommentReply together with currentType.
     */
    private fun commentAdd(content: String, image: String? = null, commentId: String? = null, replyCommentId: String? = null) {
        if (this.isAdded) {
            this.launchAndCollect({
                mViewModel.myCommentReply(
                    currentType,
                    content,
                    image,
                    commentId,
                    replyCommentId
                )
            }) {

                /**
                 * 网络数据接口请求成功的回调
                 */
                setOnSuccess { _ ->
                    ToastUtils.showShort(
                        activity,
                        this@PublicDetailsCommentsFragment.resources.getString(R.string.details_comment_success)
                    )
                    // Success reloads the first page so the new comment appears; setOnComplete
                    // dismisses the loading indicator.
                    this@PublicDetailsCommentsFragment.resetRequestList()
                }
                setOnError { _ ->
                    dismissLoading()
                    // The error and failed branches both dismiss loading and show the same failure
                    // toast.
                    ToastUtils.showShort(
                        activity,
                        this@PublicDetailsCommentsFragment.resources.getString(R.string.details_comment_failed)
                    )
                }
                setOnFailed { _, _ ->
                    dismissLoading()
                    ToastUtils.showShort(
                        activity,
                        this@PublicDetailsCommentsFragment.resources.getString(R.string.details_comment_failed)
                    )
                }
                // Dismisses loading whatever the outcome.
                setOnComplete { _ ->
                    dismissLoading()
                }
            }
        }
    }

    /**
     * 评论点赞
     */
    private fun requestLike(commentId: String) {
        if (this.isAdded) {
            // No explicit showLoading or dismissLoading is called here, unlike commentAdd.
            this.launchWithLoadingAndCollect({
                mViewModel.setTimelineLike(
                    commentId,
                    currentType
                )
            }) {

                /**
                 * 网络数据接口请求成功的回调
                 */
                setOnDataEmpty {
                    // Success is reported through the empty-data callback, so the toast and the
                    // reload run only when the response has no payload.
                    ToastUtils.showShort(
                        context,
                        this@PublicDetailsCommentsFragment.resources.getString(R.string.item_popular_like_success)
                    )
                    this@PublicDetailsCommentsFragment.resetRequestList()
                }
            }
        }
    }

    /**
     * 评论取消点赞
     */
    private fun requestCancelLike(commentId: String) {
        if (this.isAdded) {
            this.launchWithLoadingAndCollect({
                mViewModel.setTimelineCancelLike(
                    commentId,
                    currentType
                )
            }) {

                /**
                 * 网络数据接口请求成功的回调
                 */
                setOnDataEmpty {
                    // Same flow as requestLike: an empty response counts as success and reloads
                    // from the first page.
                    ToastUtils.showShort(
                        context,
                        this@PublicDetailsCommentsFragment.resources.getString(R.string.item_popular_like_cancel)
                    )
                    this@PublicDetailsCommentsFragment.resetRequestList()
                }
            }
        }
    }

    internal fun deleteComment(commentId: String) {
        if (this.isAdded) {
            this.launchWithLoadingAndCollect({
                mViewModel.deleteComment(
                    commentId,
                    currentType
                )
            }) {

                /**
                 * 网络数据接口请求成功的回调
                 */
                setOnDataEmpty {
                    // Sends "refresh" to the host before reloading its own list, so the host can
                    // update its view of the post.
                    val bundle = Bundle()
                    bundle.putString("commentOperation", "refresh")
                    sendToActivity(bundle)

                    ToastUtils.showShort(
                        context,
                        this@PublicDetailsCommentsFragment.resources.getString(R.string.details_tab_bottom_delete_success)
                    )
                    this@PublicDetailsCommentsFragment.resetRequestList()
                }
                setOnFailed { _, msg ->
                    if (msg != null) {
                        // A failure shows the server's message when there is one; a null message
                        // shows nothing.
                        ToastUtils.showShort(msg)
                    }
                }
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftKeyboard(view: EditText, toggle: Boolean = false) {
        if (isKeyBoardVisible) {
            // Runs only when isKeyBoardVisible is true; activity!! throws if the fragment has no
            // activity.
            KeyboardUtils.hideSoftKeyboard(activity!!, view, toggle)
        }
    }

    /**
     * 显示软键盘
     */
    private fun showKeyboard(view: EditText, toggle: Boolean = false) {
        if (!isKeyBoardVisible) {
            // Runs only when isKeyBoardVisible is false; activity!! throws if the fragment has no
            // activity.
            KeyboardUtils.showKeyboard(activity!!, view, toggle)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement CommunicationInterface, or this cast throws
        // ClassCastException and attaching fails.
        communicator = context as CommunicationInterface
    }

    // Function to send data to the activity
    fun sendToActivity(bundle: Bundle) {
        // Does nothing until onAttach has set communicator.
        communicator?.sendDataToActivity(bundle)
    }

    /**
     * The permission checks read the field directly. An adapter created later receives the bean
     * in initAdapter.
     */
    fun setRecordsBean(recordsBean: MainPopularRecordsBean) {
        this.recordsBean = recordsBean
        commentAdapter?.setRecordsBean(recordsBean)
    }

}
