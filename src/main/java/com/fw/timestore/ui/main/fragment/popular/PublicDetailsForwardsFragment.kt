/*
 * Shows the paged list of forwards for one post and lets the user like, unlike, copy, open or
 * delete each forward. The post id comes in through newInstance and is sent with every page
 * request. initView builds the RecyclerView and adapter and fetches the first page, and
 * setListener wires the adapter's callbacks to the request methods. Paging uses the inherited
 * pageInfo: onLoadMoreRequested advances the page, and requestForwardList drops responses for a
 * page that is no longer current. A successful delete tells the host activity to refresh through
 * the communicator set in onAttach, reloads the list and posts event 120001 with the post id.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPublicDetailsForwardBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.bean.ForwardBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.fragment.popular.adapter.PostForwardAdapter
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import kotlinx.coroutines.delay

/**
 * The adapter calls onLoadMoreRequested when the list scrolls to its end, because initAdapter
 * registers this fragment as its load-more listener.
 */
class PublicDetailsForwardsFragment : MyBaseFragment<FragmentPublicDetailsForwardBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    //适配器
    internal var postForwardAdapter: PostForwardAdapter? = null

    /**
     * Holds the "id" argument, which is sent as the second parameter of every getForwardList call;
     * it stays empty until initView runs.
     */
    private var currentType = ""

    /**
     * Becomes true in initView and is never reset in this class.
     */
    var isCreate = false

    //bean
    private var recordsBean: MainPopularRecordsBean? = null

    //是否打开键盘
    var isKeyBoardVisible = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPublicDetailsForwardBinding {
        // Passing false for attachToParent leaves adding the view to the fragment machinery, as
        // ViewBinding's inflate expects for fragments.
        return FragmentPublicDetailsForwardBinding.inflate(inflater, viewGroup, false)
    }

    companion object {

        /**
         * The id is stored under "id", which initView reads back into currentType.
         */
        fun newInstance(id: String): PublicDetailsForwardsFragment {
            val frag = PublicDetailsForwardsFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            frag.arguments = bundle
            return frag
        }
    }


    override fun initView() {
        isCreate = true
        // If there are no arguments, the null result's toString gives the text "null" rather than
        // an empty string.
        currentType = arguments?.getString("id", "").toString()

        val layoutManager = LinearLayoutManager(context)
        mBinding.rvTrans.layoutManager = layoutManager

        // The adapter must exist before the first response arrives; otherwise the ?. calls in the
        // success handler do nothing and the first page is not shown.
        initAdapter()

        //获取转发列表
        requestForwardList()

    }


    /**
     * Every registration goes through ?. on postForwardAdapter, so nothing is attached if this
     * runs before initAdapter.
     */
    override fun setListener() {

        //适配器各项监听
        postForwardAdapter?.setOnItemOperationClickListener(object :
            PostForwardAdapter.OnItemOperationClickListener {
            // Liking counts as logged in only when both the login data and its accessToken are
            // non-null; otherwise the login screen opens.
            override fun onLike(item: ForwardBean) {
                //点赞
                if (SharedPreferenceUtils.getLoginInfo().data != null &&
                    SharedPreferenceUtils.getLoginInfo().data?.accessToken != null
                ) {
                    requestLike(item.id, object : CallBack {
                        override fun onSuccess() {
                            // The item is changed only after the server succeeds; its position is
                            // looked up again because the list may have been replaced while the
                            // request ran, and an item that is no longer in data (indexOf -1) is
                            // not redrawn.
                            item.isLike = true
                            item.likeNum++
                            if ((postForwardAdapter?.data?.indexOf(item) ?: -1) < 0) {
                                return
                            } else {
                                // The 0 fallback applies only if the adapter became null between
                                // the check and this lookup.
                                val index = postForwardAdapter?.data?.indexOf(item) ?: 0
                                postForwardAdapter?.notifyItemChanged(index)
                            }
                        }
                    })
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            override fun onCancelLike(item: ForwardBean) {
                //取消点赞
                if (SharedPreferenceUtils.getLoginInfo().data != null &&
                    SharedPreferenceUtils.getLoginInfo().data?.accessToken != null
                ) {
                    requestCancelLike(item.id, object : CallBack {
                        override fun onSuccess() {
                            item.isLike = false
                            // The count is decremented with no lower bound, so a stale count of 0
                            // would become -1.
                            item.likeNum =
                                item.likeNum - 1
                            if ((postForwardAdapter?.data?.indexOf(item) ?: -1) < 0) {
                                return
                            } else {
                                val index = postForwardAdapter?.data?.indexOf(item) ?: 0
                                postForwardAdapter?.notifyItemChanged(index)
                            }
                        }
                    })
                } else {
                    startActivity(LoginPasswordActivity::class.java)
                }
            }

            // Unlike like and unlike, deleting has no login check; it asks for confirmation, and
            // only a successful delete posts event 120001 with the forward's postId.
            override fun onDeleteForward(item: ForwardBean) {
                //删除转发
                val content = getString(R.string.sure_to_delete)
                DialogHelper.showConfirmationDialog(content,
                    object : DialogHelper.OnClickListener {
                        override fun onConfirmClick(leaveText: String) {
                            deleteForward(item.id, object : CallBack {
                                override fun onSuccess() {
                                    //发送删除事件
                                    EventBusUtils.post(EventMessage(120001, item.postId))
                                }
                            })
                        }
                    })
            }

            // The uid is passed as a String extra under "uid".
            override fun onIntentUserInfo(item: ForwardBean) {
                startActivity(
                    Intent(
                        activity,
                        UserInfoActivity::class.java
                    ).putExtra("uid", item.uid.toString())
                )
            }

            override fun onForwardClick(item: ForwardBean) {
                showClickMenu(item)
            }
        })

        // Returning true consumes the long press, so the short-click listener below does not also
        // fire for the same gesture.
        postForwardAdapter?.setOnItemLongClickListener { adapter, view, position ->
            showClickMenu(adapter.data[position] as ForwardBean)
            true
        }

        // A short tap opens the same menu as a long press.
        postForwardAdapter?.setOnItemClickListener { adapter, view, position ->
            showClickMenu(adapter.data[position] as ForwardBean)
        }

    }


    /**
     * Builds the menu from ownership: the logged-in user's id and item.uid are compared as
     * strings, so the owner gets three entries (view post, copy, delete) and others get two. The
     * click handler relies on that order; for example, index 2 means delete and only exists for
     * the owner.
     */
    private fun showClickMenu(item: ForwardBean) {
        // Without stored user info the id is "", so the item is treated as someone else's unless
        // its uid text is also empty.
        val uid = SharedPreferenceUtils.getUserInfo().data?.id?.toString() ?: ""

        //显示菜单列表
        val arrayList = ArrayList<String>()
        if (uid == item.uid.toString()) {
            val check = resources.getString(R.string.check_this_update)
            arrayList.add(check)
            val copy_arrayList = resources.getString(R.string.item_my_comment_copy)
            arrayList.add(copy_arrayList)
            val share_arrayList = resources.getString(R.string.details_tab_bottom_delete)
            arrayList.add(share_arrayList)
        } else {
            val check = resources.getString(R.string.check_this_update)
            arrayList.add(check)
            val copy_arrayList = resources.getString(R.string.item_my_comment_copy)
            arrayList.add(copy_arrayList)
        }

        // Every step is chained with ?., so if build returns null, no menu is shown.
        BottomMenu.build(IOSStyle.style())?.setMenuList(arrayList.toTypedArray())
            ?.setMenuItemTextInfoInterceptor(object :
                MenuItemTextInfoInterceptor<BottomMenu?>() {
                override fun menuItemTextInfo(
                    dialog: BottomMenu?, index: Int, menuText: String
                ): TextInfo? {
                    //自定义菜单样式
                    if (uid == item.uid.toString()) {
                        // Only the owner's third entry, delete, is drawn red and bold; returning
                        // null keeps the default text style for every other entry.
                        if (2 == index) {
                            return TextInfo().setFontColor(Color.RED).setBold(true)
                        }
                        return null
                    }
                    return null
                }
            })
            ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
            ?.setOnMenuItemClickListener { dialog, sequence, index ->

                //点击了按钮，需要先判断是否登陆过
                if (SharedPreferenceUtils.getLoginInfo().data != null &&
                    SharedPreferenceUtils.getLoginInfo().data?.accessToken != null
                ) {
                    if (uid == item.uid.toString()) {
                        when (index) {
                            0 -> {
                                //查看原帖子
                                val intent = Intent(activity, PopularDetailsActivity::class.java)
                                intent.putExtra("id", item.postId)
                                startActivity(intent)
                            }

                            1 -> {
                                // Copying needs an attached activity as its context; if the
                                // fragment is detached, nothing is copied and no toast appears.
                                activity?.let { context ->
                                    if (item.postContent != null && item.postContent.isNotEmpty()) {
                                        // Null or empty content is replaced by the
                                        // R.string.forward_post text, so something is always put
                                        // on the clipboard.
                                        UiUtils.copyTobord(context, item.postContent)
                                    } else {
                                        UiUtils.copyTobord(
                                            context,
                                            context.getString(R.string.forward_post)
                                        )
                                    }
                                    ToastUtils.showShort(context.getString(R.string.copied_to_the_paste_board))
                                }
                            }

                            2 -> {
                                //删除转发
                                val content = getString(R.string.sure_to_delete)
                                DialogHelper.showConfirmationDialog(content,
                                    object : DialogHelper.OnClickListener {
                                        override fun onConfirmClick(leaveText: String) {
                                            deleteForward(item.id, object : CallBack {
                                                override fun onSuccess() {
                                                    //发送删除事件
                                                    EventBusUtils.post(EventMessage(120001, item.postId))
                                                }
                                            })
                                        }
                                    })
                            }

                            else -> {

                            }
                        }
                    } else {
                        when (index) {
                            0 -> {
                                //查看原帖子
                                val intent = Intent(activity, PopularDetailsActivity::class.java)
                                intent.putExtra("id", item.postId)
                                startActivity(intent)
                            }

                            1 -> {
                                activity?.let { context ->
                                    if (item.postContent != null && item.postContent.isNotEmpty()) {
                                        UiUtils.copyTobord(context, item.postContent)
                                    } else {
                                        UiUtils.copyTobord(
                                            context,
                                            context.getString(R.string.forward_post)
                                        )
                                    }
                                    ToastUtils.showShort(context.getString(R.string.copied_to_the_paste_board))
                                }
                            }

                            else -> {

                            }
                        }
                    }
                } else {
                    startActivity(
                        LoginPasswordActivity::class.java
                    )
                }

                false
            }
            ?.show()
    }


    /**
     * Passes the visibility to the platform's setUserVisibleHint and logs it under a fixed tag.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("=======", "FollowFragment is $isVisibleToUser")
    }


    /**
     * 获取转发列表
     */
    private fun requestForwardList() {
        // No request is started once the fragment is detached.
        if (!isAdded) return
        // The page is captured before the call. If it changes before the response arrives, the
        // response is discarded; for example, while page 2 is loading, another load-more moves
        // pageInfo.page to 3, and the page-2 result no longer matches.
        val requestPage = pageInfo.page
        launchAndCollect( {
            // The delay runs inside the coroutine, so it postpones only the request and not the UI
            // thread.
            delay(300)
            mViewModel.getForwardList(pageInfo.page, currentType, pageInfo.pageSize)
        }) {
            this.setOnSuccess { result ->
                if (requestPage != pageInfo.page) return@setOnSuccess
                // The first page replaces the adapter's data, including with null or an empty
                // list.
                if (pageInfo.isFirstPage) {
                    postForwardAdapter?.setNewData(result?.records)
                    val hasMoreData = !(result?.records.isNullOrEmpty())
                } else {
                    // An empty later page ends load-more; a non-empty one is appended and the
                    // loading footer is released.
                    if (result?.records.isNullOrEmpty()) {
                        postForwardAdapter?.loadMoreEnd()
                    } else {
                        // The !! cannot fail here, because the isNullOrEmpty check above has
                        // already ruled out a null result and null records.
                        postForwardAdapter?.addData(result!!.records!!)
                        postForwardAdapter?.loadMoreComplete()
                    }
                }
            }
            // Only a failed later page that is still current is rolled back, so the next load-more
            // asks for it again: if page 3 fails, page drops to 2 and the next scroll requests 3.
            // A failed first page changes nothing.
            this.setOnComplete { failed ->
                if (failed && requestPage == pageInfo.page && !pageInfo.isFirstPage) {
                    pageInfo.page--
                    postForwardAdapter?.loadMoreFail()
                }
            }
        }
    }


    override fun onLoadMoreRequested() {
        // The page is advanced before the request; requestForwardList's failure handler undoes
        // this step.
        pageInfo.page++
        requestForwardList()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // A new adapter is created each time, and any bean already given through setRecordsBean is
        // applied to it. setRecordsBean also updates an existing adapter, so both call orders end
        // with the adapter holding the bean.
        postForwardAdapter = PostForwardAdapter()
        recordsBean?.let { postForwardAdapter?.setRecordsBean(it) }
        mBinding.rvTrans.adapter = postForwardAdapter
        postForwardAdapter?.setOnLoadMoreListener(this)
    }

    /**
     * 重置请求
     */
    fun resetRequestList() {
        // Paging is reset before the refetch, so the response is handled as a first page that
        // replaces the list.
        pageInfo.reset()
        lastListDataId = "0"
        requestForwardList()
    }

    /**
     * 点赞
     */
    private fun requestLike(id: String, callBack: CallBack?) {
        // The callback runs only after the request completes without error, after the success
        // toast.
        if (!isAdded) return
        launchWithLoadingAndCollect({
            mViewModel.addPostForwardLike(id)
        }) {
            this.setOnComplete { hasError ->
                if (!hasError) {
                    ToastUtils.showShort(
                        context,
                        resources.getString(R.string.item_popular_like_success)
                    )
                    callBack?.onSuccess()
                }
            }
        }

    }


    /**
     * 取消点赞
     */
    private fun requestCancelLike(id: String, callBack: CallBack?) {
        // This has the same guard and flow as requestLike; only a completion without error toasts
        // and calls back.
        if (!isAdded) return
        launchWithLoadingAndCollect( {
            mViewModel.delPostForwardLike(id)
        }) {
            this.setOnComplete { hasError ->
                if (!hasError) {
                    ToastUtils.showShort(
                        context,
                        resources.getString(R.string.item_popular_like_cancel)
                    )
                    callBack?.onSuccess()
                }
            }

        }
    }


    /**
     * 删除转发
     */
    internal fun deleteForward(id: String, callBack: CallBack?) {

        // On success, the steps run in this order: tell the host activity to refresh, show a
        // toast, reload the list from the first page, then run the caller's callback, which posts
        // the delete event.
        if (!isAdded) return
        launchWithLoadingAndCollect({
            mViewModel.deleteForward(id)
        }) {
            this.setOnComplete { hasError ->
                if (!hasError) {
                    val bundle = Bundle()
                    bundle.putString("commentOperation", "refresh")
                    // The host receives the key "commentOperation" with the value "refresh".
                    sendToActivity(bundle)

                    ToastUtils.showShort(
                        context,
                        resources.getString(R.string.details_tab_bottom_delete_success)
                    )
                    resetRequestList()

                   callBack?.onSuccess()
                }
            }
        }
    }


    /**
     * 隐藏键盘
     */
    private fun hideSoftKeyboard(view: EditText?, toggle: Boolean = false) {
        // Hides the keyboard only when isKeyBoardVisible is set, which nothing in this class sets.
        // activity!! throws if the fragment is not attached.
        if (isKeyBoardVisible) {
            view?.let { KeyboardUtils.hideSoftKeyboard(activity!!, it, toggle) }
        }
    }

    /**
     * 展示键盘
     */
    private fun showKeyboard(view: EditText?, toggle: Boolean = false) {
        // Shows the keyboard only when the flag says it is hidden, with the same attached-activity
        // requirement as hideSoftKeyboard.
        if (!isKeyBoardVisible) {
            view?.let { KeyboardUtils.showKeyboard(activity!!, it, toggle) }
        }
    }

    /**
     * Set in onAttach; it stays null before then, and sendToActivity does nothing while it is
     * null.
     */
    private var communicator: CommunicationInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CommunicationInterface; otherwise this cast throws
        // ClassCastException when the fragment is attached.
        communicator = context as CommunicationInterface
    }

    internal fun sendToActivity(bundle: Bundle?) {
        communicator?.sendDataToActivity(bundle)
    }


    /**
     * 设置bean数据
     */
    fun setRecordsBean(recordsBean: MainPopularRecordsBean) {
        // The bean is stored so that initAdapter can apply it if the adapter does not exist yet.
        this.recordsBean = recordsBean
        postForwardAdapter?.setRecordsBean(recordsBean)
    }

}
