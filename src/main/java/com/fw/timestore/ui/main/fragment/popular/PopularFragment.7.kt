package com.fw.timestore.ui.main.fragment.popular

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.fragment.auction.WebSocketHeartbeatManager
import com.fw.timestore.ui.main.fragment.popular.adapter.PopularAdapter
import org.json.JSONException

class PopularFragment : MyBaseFragment<FragmentPopularBinding>(),
        BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var handler: Handler
    private lateinit var updateTradeRunnable: Runnable

    var popularAdapter: PopularAdapter? = null

    private var webSocketTrade: WebSocketHeartbeatManager? = null

    /**
     * -1 means no list type is set, so load-more requests are ignored.
     */
    var currentType: Int = -1

    private var uid: String = ""

    private fun requestVote(id: String, voteId: String, callBack: CallBack) {
        launchWithLoadingAndCollect(this, {
            mViewModel.setTimelineVote(id, voteId)
        }) {
            // callBack runs from onComplete, after the vote request finishes.
            onComplete = {
                callBack.onCallBack()
            }
        }
    }

    private fun requestCancelVote(id: String, voteId: String, callBack: CallBack) {
        launchWithLoadingAndCollect(this, {
            mViewModel.setTimelineCancelVote(id, voteId)
        }) {
            // callBack runs from onComplete, after the cancel request finishes.
            onComplete = {
                callBack.onCallBack()
            }
        }
    }

    /**
     * Each currentType from 0 to 8 selects one loader. The page is advanced before the request is
     * made. For -1 or any other value nothing happens and the page stays as it is.
     */
    override fun onLoadMoreRequested() {
        if (currentType == 0) {
            pageInfo.nextPage()
            requestSquareList()
        } else if (currentType == 1) {
            pageInfo.nextPage()
            requestFollowList()
        } else if (currentType == 2) {
            pageInfo.nextPage()
            requestFleetList()
        } else if (currentType == 3) {
            pageInfo.nextPage()
            requestGiveLikeList()
        } else if (currentType == 4) {
            pageInfo.nextPage()
            requestCollectList()
        } else if (currentType == 5) {
            pageInfo.nextPage()
            getSinglePayments()
        } else if (currentType == 6) {
            pageInfo.nextPage()
            getMyBlog()
        } else if (currentType == 7) {
            pageInfo.nextPage()
            searchBlog()
        } else if (currentType == 8) {
            pageInfo.nextPage()
            getRobotsTimeLine()
        }
    }


    /**
     * Minutes are not capped at 59. For example, 125000 ms gives "02:05" and 3725000 ms gives
     * "62:05".
     */
    fun getMinSecFormat(millisecond: Long): String {
        val minutes = millisecond / 60 / 1000
        val second = (millisecond / 1000 % 60)
        return String.format("%02d:%02d", minutes, second)
    }


    override fun onPause() {
        super.onPause()
        // Playback is paused whenever the fragment pauses.
        pauseVoicePlayer()
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("=======", "FollowFragment is $isVisibleToUser")
        if (isVisibleToUser) {
            // A new socket is started only when none exists or the existing one reports it is not
            // started, so showing the fragment again does not open a second one.
            if (webSocketTrade == null || !webSocketTrade!!.isStart) {
                startWebSocket()
            }
        } else {
            // Hiding the fragment stops the socket and drops any pending updateTradeRunnable.
            // handler and updateTradeRunnable must already be initialised before the first hide,
            // or this throws.
            webSocketTrade?.stop()
            handler.removeCallbacks(updateTradeRunnable)
        }
    }

    @Throws(JSONException::class)
    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        when (event?.code) {
            100000, 100005 -> {
                refresh()
            }

            120007 -> {
                // The return inside this inline forEach leaves onReceiveEvent entirely, so only
                // the first item with a matching id is updated. No row is redrawn here.
                popularAdapter?.data?.forEach {
                    if (event.data == it.id) {
                        it.following = 1
                        return
                    }
                }
            }

            120008 -> {
                popularAdapter?.data?.forEach {
                    if (event.data == it.id) {
                        it.following = 0
                        return
                    }
                }
            }

            120006 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.top = "0"
                            break
                        }
                    }
                }
                // In type 6 the whole list is reloaded as well as the top flag being set.
                if (this.currentType == 6) {
                    refresh()
                }
            }

            120005 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.top = "1"
                            break
                        }
                    }
                }
                if (this.currentType == 6) {
                    refresh()
                }
            }

            120004 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.collectStatus = 0

                            // Here the row offset is headerLayoutCount rather than the fixed one
                            // used for type 0.
                            popularAdapter?.let { adapter ->
                                adapter.notifyItemChanged(adapter.data.indexOf(mainPopularRecordsBean) + adapter.headerLayoutCount)
                            }

                            break
                        }
                    }
                }
                // In type 4 the whole list is reloaded as well as the flag being set.
                if (this.currentType == 4) {
                    refresh()
                }
            }

            120003 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.collectStatus = 1

                            popularAdapter?.let { adapter ->
                                adapter.notifyItemChanged(adapter.data.indexOf(mainPopularRecordsBean) + adapter.headerLayoutCount)
                            }

                            break
                        }
                    }
                }
                if (this.currentType == 4) {
                    refresh()
                }
            }

            120011, 120012 -> {
                // event.data must be a MainPopularRecordsBean for these codes; any other type
                // makes this cast throw.
                val data1 = event.data as MainPopularRecordsBean
                popularAdapter?.data?.forEach {
                    if (data1.id == it.id) {
                        it.extVO = data1.extVO
                        if (this.currentType == 0) {
                            popularAdapter?.let { adapter ->
                                adapter.notifyItemChanged(
                                        adapter.data.indexOf(it) + 1
                                )
                            }
                        } else {
                            popularAdapter?.let { adapter ->
                                adapter.notifyItemChanged(
                                        adapter.data.indexOf(it)
                                )
                            }
                        }
                        return
                    }
                }
            }

            120001 -> {
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (event.data == mainPopularRecordsBean.id) {
                            // In type 0 the adapter row is the data index plus one, e.g. the item
                            // at index 3 is row 4. Other types use the bare index.
                            if (this.currentType == 0) {
                                popularAdapter?.let { adapter ->
                                    adapter.notifyItemRemoved(
                                            adapter.data.indexOf(mainPopularRecordsBean) + 1
                                    )
                                }
                            } else {
                                // The removal is notified before the item leaves data because
                                // indexOf needs it still present; after remove it would return -1.
                                popularAdapter?.let { adapter ->
                                    adapter.notifyItemRemoved(
                                            adapter.data.indexOf(
                                                    mainPopularRecordsBean
                                            )
                                    )
                                }
                            }
                            // The loop breaks straight after removing, so the iterator is never
                            // advanced over the changed list.
                            popularAdapter?.data?.remove(mainPopularRecordsBean)
                            break
                        }
                    }
                }
            }

            100017 -> {
                popularAdapter?.notifyDataSetChanged()
            }

            120000 -> {
                // Senders pass "not_refresh" to skip both the reload and the scroll to the top.
                if (event.data == "not_refresh") {
                    return
                }
                refresh()
                // Needs the fragment's view to exist when the event arrives; view!! throws
                // otherwise.
                view!!.findViewById<RecyclerView>(R.id.rv_popular).smoothScrollToPosition(0)
            }

            120010 -> {
                val data = event.data as MainPopularRecordsBean
                popularAdapter?.data?.let {
                    for (mainPopularRecordsBean in it) {
                        if (data.id == mainPopularRecordsBean.id) {
                            mainPopularRecordsBean.endPayTime = data.endPayTime
                            if (this.currentType == 0) {
                                popularAdapter?.let { adapter ->
                                    adapter.notifyItemChanged(
                                            adapter.data.indexOf(
                                                    mainPopularRecordsBean
                                            ) + 1
                                    )
                                }
                            } else {
                                popularAdapter?.let { adapter ->
                                    adapter.notifyItemChanged(
                                            adapter.data.indexOf(
                                                    mainPopularRecordsBean
                                            )
                                    )
                                }
                            }
                            break
                        }
                    }
                }
            }

            140000 -> {
                // Applies only in type 6 and only when the event carries this fragment's uid.
                if (currentType == 6) {
                    val data = event.data as String
                    Log.e("apex", "UPDATE_SHIELD_TYPE $data -- $uid")
                    if (data == uid) {
                        updateShieldInfo()
                    }
                }
            }
        }
    }

    companion object {
        private fun onActivityResult(result: ActivityResult?) {
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    data.getBooleanExtra("setFundPw", false)
                }
            }
        }

    }
}
