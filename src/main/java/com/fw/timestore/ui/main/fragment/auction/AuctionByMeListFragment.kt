/*
 * Shows one list of auction entries, and the "status" argument decides what it holds: 0 requests
 * getAllAuctionsList, 1 requests searchPublishAuctionsList filtered by a four-tab tag bar, and 2
 * requests a paged searchOrderList. initView picks the adapter and the tag bar's visibility from
 * status, and setListener then wires clicks onto whichever adapter exists. refresh runs on every
 * resume, pull-to-refresh, tab tap and successful row action; it resets pageInfo and sends the
 * request for the current status. Row actions such as appeal, transfer, extend, exercise, complete
 * and delete usually open a TsCustomDialog first, then post through mViewModel with
 * launchAndCollect and reload the list. The state these methods share is status, the tag type, uid
 * and pageInfo.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentByMeListLayoutBinding
import com.fw.timestore.dialog.TsCustomDialog
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.main.adapter.AuctionListAdapter
import com.fw.timestore.ui.main.adapter.WinTheBidAdapter
import com.fw.timestore.ui.main.bean.Record
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnAuctionListItemEventListener
import com.fw.timestore.ui.main.fragment.auction.interfaces.OnWinTheBidEventListener
import com.fw.timestore.utils.ClipboardUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Serves as load-more listener and row-action listener for bidAdapter, and as click listener for
 * the four tag views; mAdapter's row actions go to a separate anonymous listener built in
 * setListener.
 */
class AuctionByMeListFragment :
    MyBaseFragment<FragmentByMeListLayoutBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener,
    View.OnClickListener,
    OnWinTheBidEventListener {

    /**
     * Read once in initView, this value fixes the adapter, whether the tag bar shows, which
     * request refresh sends and whether load-more fetches. Values other than 0, 1 or 2 make
     * refresh send nothing.
     */
    private var status = 0
    /**
     * Tag filter from 0 to 3, set only in onClick. It is sent as the last argument of the status 0
     * and status 1 requests, and the status 2 request ignores it.
     */
    private var type = 0
    /**
     * Created only when status is 0 or 1, so every mAdapter?. call in this class does nothing for
     * other statuses.
     */
    var mAdapter: AuctionListAdapter? = null
    /**
     * Created for any status other than 0 or 1, and it is the only adapter given the load-more
     * listener.
     */
    var bidAdapter: WinTheBidAdapter? = null
    /**
     * The stored user's chatId, or empty when the user info has no data; getAuctionListByMe sends
     * no request while it is empty.
     */
    private var uid = ""
    val coroutineScope = CoroutineScope(Dispatchers.Main)


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentByMeListLayoutBinding {
        return FragmentByMeListLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val userInfo = SharedPreferenceUtils.getUserInfo()
        // A missing data block leaves uid empty, which later blocks the status 0 request and only
        // stops the spinner.
        uid = userInfo.data?.chatId ?: ""
        // A missing arguments bundle and a missing key both give 0, so the status 0 list is the
        // default.
        status = arguments?.getInt("status", 0) ?: 0
        // This runs before any adapter exists, and it only recolours tag text, which happens for
        // status 1 alone.
        updateTagUi()
        // Both adapters share the same RecyclerView id, and only one of them is ever attached,
        // chosen by status.
        if (status == 0 || status == 1) {
            requireView().findViewById<RecyclerView>(R.id.rv_auction_list).layoutManager =
                LinearLayoutManager(context)
            mAdapter = AuctionListAdapter(1)
            requireView().findViewById<RecyclerView>(R.id.rv_auction_list).adapter = mAdapter
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_auction_list).layoutManager =
                LinearLayoutManager(context)
            bidAdapter = WinTheBidAdapter()
            requireView().findViewById<RecyclerView>(R.id.rv_auction_list).adapter = bidAdapter
        }
        // The tag bar is shown only for status 1, because only that list's request is filtered by
        // type through the tags.
        if (status == 1) {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_tag_layout).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_tag_layout).visibility =
                View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so coming back from AuctionDescActivity,
        // ChatActivity or the dialer shows fresh server data.
        refresh()
    }

    fun refresh(){
        // Paging goes back to the first page before any request. That is the state in which the
        // three list requests force the swipe spinner on.
        pageInfo.reset()
        // removeTimeRunnable runs before mAdapter's rows are reloaded, and onDestroyView makes the
        // same call.
        mAdapter?.removeTimeRunnable()
        // An unknown status falls into the empty branch, so refresh then only resets paging.
        when (status) {
            0 -> {
                getAuctionListByMe()
            }
            1 -> {
                searchPublishAuctionsList()
            }
            2 -> {
                searchOrderList()
            }
            else -> {}
        }
    }

    override fun setListener() {
        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener {
            // Pull-to-refresh uses the same path as resume, including the page reset.
            refresh()
        }
        // Opens the detail screen for the tapped row. The size check skips any position the data
        // list doesn't cover, so the cast below never reads past the data.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(position<adapter.data.size){
                val bean = adapter.data[position] as Record
                val id= bean.symbolId
                val intent = Intent(context, AuctionDescActivity::class.java)
                intent.putExtra("symbolId", id)
                // isAppeal is true only when frozen equals 1, and isTransferStatus stays null when
                // the row has no orderAttr.
                intent.putExtra("isAppeal", bean.frozen == 1)
                intent.putExtra("isTransferStatus", bean.orderAttr?.transferStatus)
                startActivity(intent)
            }
        }
        // Only bidAdapter can trigger onLoadMoreRequested, so mAdapter's lists load in one request
        // with no further pages.
        bidAdapter?.setOnLoadMoreListener(this)
        // Starts the same detail screen with the same three extras as the mAdapter click handler
        // above.
        bidAdapter?.setOnItemClickListener { adapter, view, position ->
            if(position<adapter.data.size){
                val bean = adapter.data[position] as Record
                val id= bean.symbolId
                val intent = Intent(context, AuctionDescActivity::class.java)
                intent.putExtra("symbolId", id)
                intent.putExtra("isAppeal", bean.frozen == 1)
                intent.putExtra("isTransferStatus", bean.orderAttr?.transferStatus)
                startActivity(intent)
            }
        }
        // bidAdapter's row buttons call this fragment's eventX overrides below.
        bidAdapter?.setOnWinTheBidEventListener(this)
        // Tag taps are wired only for status 1, which matches the only case where the tag bar is
        // visible.
        if (status == 1) {
            requireView().findViewById<TextView>(R.id.tv_item0).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.tv_item1).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.tv_item2).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.tv_item3).setOnClickListener(this)
        }
        // mAdapter's row events land here instead of on the fragment. Chat, copy and delete are
        // handled the same way as in the fragment's own overrides, but delete here uses string
        // resources for the dialog text.
        mAdapter?.setOnEventListener(object :
            OnAuctionListItemEventListener {
            override fun eventSharePersonal(uid: String, nickname: String?, avatar: String?) {
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("id", uid)
                intent.putExtra("type", "chat")
                intent.putExtra("nickName", nickname)
                startActivity(intent)
            }

            override fun eventCopy(number: String) {
                // When the fragment is detached, activity is null and neither the copy nor the
                // toast happens.
                activity?.let { itActivity ->
                    ClipboardUtils.copyTextToClipboard(itActivity, number)
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(itActivity, getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun eventDelete(symbolId: Int) {
                // Deleting needs confirmation, and only the dialog's confirm callback posts the
                // delete, which reloads the list once it succeeds.
                activity?.let { itActivity ->
                    TsCustomDialog(itActivity,
                        2,
                        getString(R.string.dialog_delete_tips),
                        getString(R.string.dialog_delete_tips_content), confirmCallback = {
                            postOrderDelete(symbolId)
                        }).show()
                }
            }

        })
    }

    /**
     * The request carries only symbolId and a fixed first argument. The price unit and order id go
     * to the success handler, which continues the transfer flow.
     */
    private fun getSellIncome(id: String, symbolId: Int, symbolPriceUnit: String) {
        launchAndCollect({
            mViewModel.getSellIncome("70", symbolId)
        }) {
            // The transfer dialog shows the sale ratio; the entered price is sent by postTransfer.
            onSuccess = AuctionListByMeSellIncome(this@AuctionByMeListFragment, symbolPriceUnit, id)
        }
    }

    /**
     * Loads one page of the status 2 order list from pageInfo's page and size plus lastListDataId;
     * the last argument is a fixed value.
     */
    private fun searchOrderList() {
        launchAndCollect({
            // Only page one forces the swipe spinner on, so load-more pages don't show the
            // pull-to-refresh indicator.
            if (pageInfo.isFirstPage){
                mBinding.swipeLayout.isRefreshing = true
            }
            mViewModel.searchOrderList(pageInfo.page, lastListDataId, pageInfo.pageSize, 4)
        }) {
            onSuccess = SearchOrderListCallback(this@AuctionByMeListFragment)
            // A failed later page steps the page back, so load-more asks for the same page again.
            onFailed = { status, msg ->
                SearchOrderListFailed(status, msg)
                if (!pageInfo.isFirstPage) {
                    // For example, if load-more moves the page from n to n+1 and the call then
                    // fails, the page returns to n, so the next load-more asks for n+1 again.
                    pageInfo.page--
                    bidAdapter?.loadMoreFail()
                }
            }
            onComplete = SearchOrderListHideRefresh(this@AuctionByMeListFragment)
        }
    }

    /**
     * Serves the status 1 list with the selected tag type as its filter. onLoadMoreRequested never
     * calls it, so page moves made there never reach this request.
     */
    private fun searchPublishAuctionsList() {
        launchAndCollect({
            if (pageInfo.isFirstPage){
                mBinding.swipeLayout.isRefreshing = true
            }
            mViewModel.searchPublishAuctionsList(pageInfo.page, lastListDataId, 9999, type)
        }) {
            onSuccess = SearchPublishAuctionsListHandler(this@AuctionByMeListFragment)
            onFailed = SearchPublishAuctionsListFailed
            onComplete = SearchPublishAuctionsListHideRefresh(this@AuctionByMeListFragment)
        }
    }

    /**
     * Serves the status 0 list. Unlike the other two requests it sends no lastListDataId, only the
     * page, a fixed number and the tag type.
     */
    private fun getAuctionListByMe() {
        // Without a chatId nothing is requested, and any refresh spinner is stopped.
        if (uid.isNotEmpty()) {
            launchAndCollect({
                if (pageInfo.isFirstPage){
                    mBinding.swipeLayout.isRefreshing = true
                }
                mViewModel.getAllAuctionsList(pageInfo.page, 9999, type)
            }) {
                onSuccess = AuctionListByMeLoaded(this@AuctionByMeListFragment)
                onFailed = AuctionListByMeFailed
                onComplete = AuctionListByMeStopRefresh(this@AuctionByMeListFragment)
            }
        } else {
            mBinding.swipeLayout.isRefreshing = false
        }
    }

    /**
     * Colours the selected tag with text_color and the other three with grey_999999; for example,
     * type 2 highlights only tv_item2. It does nothing unless status is 1, while the fragment is
     * detached, or for a type outside 0 to 3.
     */
    private fun updateTagUi() {
        if (status == 1) {
            activity?.let {
                when (type) {
                    0 -> {
                        requireView().findViewById<TextView>(R.id.tv_item0)
                            .setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        requireView().findViewById<TextView>(R.id.tv_item1)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item2)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item3)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                    }
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tv_item0)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item1)
                            .setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        requireView().findViewById<TextView>(R.id.tv_item2)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item3)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.tv_item0)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item1)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item2)
                            .setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        requireView().findViewById<TextView>(R.id.tv_item3)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                    }
                    3 -> {
                        requireView().findViewById<TextView>(R.id.tv_item0)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item1)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item2)
                            .setTextColor(ContextCompat.getColor(it, R.color.grey_999999))
                        requireView().findViewById<TextView>(R.id.tv_item3)
                            .setTextColor(ContextCompat.getColor(it, R.color.text_color))
                    }
                }
            }
        }
    }


    override fun onClick(v: View?) {
        // Each tag sets type, recolours the bar and reloads from page one. Tapping the tag that is
        // already selected still reloads.
        when (v?.id) {
            R.id.tv_item0 -> {
                type = 0
                updateTagUi()
                refresh()
            }
            R.id.tv_item1 -> {
                type = 1
                updateTagUi()
                refresh()
            }
            R.id.tv_item2 -> {
                type = 2
                updateTagUi()
                refresh()
            }
            R.id.tv_item3 -> {
                type = 3
                updateTagUi()
                refresh()
            }
        }
    }

    override fun onLoadMoreRequested() {
        // pageInfo advances on every call, but only status 2 fetches; searchOrderList's failure
        // path steps the page back again.
        pageInfo.nextPage()
        if (status == 2) {
            searchOrderList()
        }
    }

    private fun postAppeal(id: String, reason:String){
        // If it succeeds, a toast appears and the list reloads. Empty data is reported as already
        // submitted, and a failure shows the server's message.
        launchAndCollect(this, {
            mViewModel.postOrderFrozen(id, reason)
        }) {
            setOnSuccess {
                Toast.makeText(requireContext(),getString(R.string.appeal_submitted_successfully), Toast.LENGTH_SHORT).show()
                refresh()
            }
            setOnDataEmpty {
                ToastUtils.showShort(getString(R.string.already_submitted))
            }
            setOnFailed { _, msg ->
                ToastUtils.showShort(msg)
            }
        }
    }

    private fun postCancelAppeal(id: String){
        // Asks for confirmation first, and the request runs only from the confirm button.
        activity?.let { itActivity ->
            TsCustomDialog(itActivity,
                2,
                itActivity.resources.getString(R.string.auction_cancel_appeal_title),
                itActivity.resources.getString(R.string.auction_cancel_appeal_desc),
                confirmCallback = {
                    launchAndCollect(this,{
                        mViewModel.postUnOrderFrozen(id)
                    }){
                        // The list reloads when this call reports empty data, and any failure
                        // shows the server's message.
                        setOnDataEmpty {
                            refresh()
                        }
                        setOnFailed { _, msg ->
                            ToastUtils.showShort(msg)
                        }
                    }
                }).show()
        }
    }

    /**
     * This is public so the sell-income handler can submit the chosen price. A successful transfer
     * reloads the list, and empty data shows the failed-to-transfer toast.
     */
    fun postTransfer(id: String, price:Double){
        launchAndCollect(this,{
            mViewModel.postOrderTransfer(id, price)
        }){
            setOnSuccess {
                Toast.makeText(activity, getString(R.string.transfer_successfully), Toast.LENGTH_SHORT).show()
                refresh()
            }
            setOnDataEmpty {
                ToastUtils.showShort(getString(R.string.failed_to_transfer))
            }
            setOnFailed { _, msg ->
                ToastUtils.showShort(msg)
            }
        }
    }

    private fun postCancelTransfer(id: String){
        // A successful cancel reloads the list so the row's transfer state updates, and empty data
        // is reported as a cancel failure.
        launchAndCollect(this,{
            mViewModel.postOrderCancelTransfer(id)
        }){
            setOnSuccess {
                refresh()
            }
            setOnDataEmpty {
                ToastUtils.showShort(getString(R.string.failed_to_cancel_transfer))
            }
            setOnFailed { _, msg ->
                ToastUtils.showShort(msg)
            }
        }
    }

    private fun postExpand(id: String){
        // A successful extension reloads the list, and empty data is reported as an extend
        // failure.
        launchAndCollect(this,{
            mViewModel.postOrderExtend(id)
        }){
            setOnSuccess {
                refresh()
            }
            setOnDataEmpty {
                ToastUtils.showShort(getString(R.string.extended_failure))
            }
            setOnFailed { _, msg ->
                ToastUtils.showShort(msg)
            }
        }
    }

    //行权
    private fun postOrderExercise(id: String, type:Int, weChatId:String){
        // type goes to the view model unchanged. It also picks the toast for empty data: 0 gives
        // the start-action failure, and any other value gives the extend failure.
        launchAndCollect(this,{
            mViewModel.postOrderExercise(id, type, weChatId)
        }){
            setOnSuccess {
                refresh()
            }
            setOnDataEmpty{
                if (type == 0) {
                    ToastUtils.showShort(getString(R.string.failed_to_start_action))
                } else {
                    ToastUtils.showShort(getString(R.string.failed_to_set_expand_exercise))
                }
            }
            setOnFailed { _, msg ->
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //完成
    private fun postOrderComplete(symbolId: Int, type:Int){
        // A successful completion reloads the list, and type goes straight through to the view
        // model.
        launchAndCollect(this,{
            mViewModel.postOrderComplete(symbolId, type)
        }){
            setOnSuccess {
                refresh()
            }
            setOnDataEmpty {
                ToastUtils.showShort(getString(R.string.completion_failed))
            }
            setOnFailed { _, msg ->
                ToastUtils.showShort(msg)
            }
        }
    }

    /**
     * This is public because both the anonymous mAdapter listener and eventDelete call it, each
     * only after confirmation.
     */
    fun postOrderDelete(symbolId: Int){
        launchAndCollect(this,{
            mViewModel.postOrderDelete(symbolId)
        }){
            setOnSuccess {
                refresh()
            }
            setOnDataEmpty {
                ToastUtils.showShort(getString(R.string.delete_failed))
            }
            setOnFailed { _, msg ->
                ToastUtils.showShort(msg)
            }
        }
    }

    override fun eventAppeal(id: String, count: Int) {
        // Opens the reason-entry dialog. An empty reason is refused with a toast and no request is
        // sent, while any other reason goes to postAppeal.
        activity?.let { itActivity ->
            TsCustomDialog(itActivity,
                appealCallback = { reason ->
                    if (reason.isEmpty()){
                        ToastUtils.showShort(getString(R.string.reason_for_appeal_cannot_be_empty))
                    } else {
                        postAppeal(id, reason)
                    }
                }).show()
        }
    }

    override fun eventCancelAppeal(id: String, count: Int) {
        // A count of 3 or less opens the cancel confirmation, and 4 or more only toasts the
        // description text; for example, count 3 gives the dialog and count 4 gives the toast. The
        // resources check skips the toast while the fragment is detached.
        if (count<=3){
            postCancelAppeal(id)
        } else {
            activity?.resources?.let {
                ToastUtils.showShort(getString(R.string.auction_cancel_appeal_desc))
            }
        }
    }

    override fun eventTransfer(id: String, symbolId: Int, symbolPriceUnit: String) {
        // No dialog opens here. getSellIncome fetches data first, and its success handler carries
        // the flow on to postTransfer.
        getSellIncome(id,symbolId, symbolPriceUnit)
    }

    override fun eventCancelTransfer(id: String) {
        // Confirmation comes first, and only the confirm button sends the cancel-transfer request.
        activity?.let { itActivity ->
            TsCustomDialog(itActivity,
                2,
                itActivity.resources.getString(R.string.auction_cancel_transfer),
                itActivity.resources.getString(R.string.auction_please_cancel_transfer),
                confirmCallback = { postCancelTransfer(id) }).show()
        }
    }

    override fun eventExpand(id: String) {
        // The extend request runs only after the user confirms in this dialog.
        activity?.let { itActivity ->
            TsCustomDialog(itActivity,
                2,
                itActivity.resources.getString(R.string.auction_expand_time),
                itActivity.resources.getString(R.string.auction_expand_time_desc),
                confirmCallback = { postExpand(id) }).show()
        }
    }

    override fun eventExercisable(id: String, type: Int, weChatId: String, times : Int?) {
        activity?.let { itActivity ->
            val title: String
            val message: String
            val url: String
            val cType :Int
            // Type 0 builds a dialog of kind 1 with the start-action title, message and extra
            // text. Any other type builds kind 2 with the extend title, a remaining-count message
            // and an empty extra text.
            if (type == 0) {
                title = itActivity.getString(R.string.auction_confirm_start_action)
                message = itActivity.getString(R.string.auction_please_confirm_start_action)
                url = itActivity.getString(R.string.auction_confirm_start_desc)
                cType = 1
            } else {
                title = itActivity.resources.getString(R.string.auction_expand_time)
                message = if (times != null){
                    // The remaining count is 4 minus times, floored at 0: times 1 gives 3, and
                    // times 6 gives 0 rather than -2. A null times leaves the message empty.
                    val tempTips = 4 - times
                    val tips = if (tempTips<0) 0 else tempTips
                    itActivity.resources.getString(R.string.auction_expand_exercise_desc,tips)
                } else {
                    ""
                }
                url=""
                cType = 2
            }

            // The confirm button sends the caller's original type, not cType, so postOrderExercise
            // sees 0 or the other value.
            TsCustomDialog(itActivity,
                cType,
                title,
                message,
                url,
                confirmCallback = {
                    postOrderExercise(id, type, weChatId)
                }).show()
        }
    }

    override fun eventSharePersonal(
        uid: String,
        nickname: String?,
        avatar: String?
    ) {
        // Opens ChatActivity for the given id with the same extras as the mAdapter listener;
        // avatar is not passed on.
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("id", uid)
        intent.putExtra("type", "chat")
        intent.putExtra("nickName", nickname)
        startActivity(intent)
    }

    override fun eventCompletion(symbolId: Int, type : Int) {
        // Completion happens only from the confirm button, and symbolId and type go through
        // unchanged.
        activity?.let { itActivity ->
            TsCustomDialog(itActivity,
                2,
                itActivity.getString(R.string.auction_confirm_completion),
                itActivity.getString(R.string.auction_confirm_desc),
                confirmCallback = { postOrderComplete(symbolId, type) }).show()
        }
    }

    override fun eventTakePhone(phoneNum: String) {
        // Opens the dial screen with the number filled in, which needs no call permission. Any
        // exception while starting it, such as having no app to handle the intent, becomes a
        // toast.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        try {
            startActivity(intent)
        }catch (e:Exception){
            ToastUtils.showShort(getString(R.string.unable_open_dialing_screen))
        }
    }

    override fun eventDelete(symbolId: Int) {
        // Uses the same confirm-then-delete flow as the mAdapter listener, but with fixed dialog
        // text instead of string resources.
        activity?.let { itActivity ->
            TsCustomDialog(itActivity,
                2,
                "提示",
                "您确定删除?", confirmCallback = {
                    postOrderDelete(symbolId)
                }).show()
        }
    }

    override fun eventCopy(number: String) {
        // The copy happens only while the fragment is attached, and the success toast is posted to
        // the main thread.
        activity?.let {
            ClipboardUtils.copyTextToClipboard(it, number)
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(it, getString(R.string.copy_success), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // removeTimeRunnable runs before the view is torn down, just as refresh calls it before
        // each reload.
        mAdapter?.removeTimeRunnable()
        super.onDestroyView()
    }
}
