package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPopularBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView

class PopularFragment : MyBaseFragment<FragmentPopularBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    private var isStartPlay = false
    private var player: ExoPlayer? = null
    private var uid = ""

    private val handler = Handler(Looper.getMainLooper())
    private var playingPosition = RecyclerView.NO_POSITION

    // Keeps polling while audio is playing
    private val updateProgressRunnable = object : Runnable {
        override fun run() {
            // Reposts itself every 100 ms only while the player reports playing, so the loop ends
            // on its own once playback pauses or stops.
            if (player?.isPlaying == true) {
                handler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created. The returned result is ignored.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun clearVoicePlayer(){
        player?.let {
            it.release()
        }
        // -1 is the same value as RecyclerView.NO_POSITION, meaning no item is playing.
        playingPosition = -1
        isStartPlay = false
        // Also removes any pending post, so a released player is never polled.
        handler.removeCallbacks(updateProgressRunnable)
    }

    companion object {

        // Handles the item action menu; the options differ for the author's own items
        private fun onMenuItemSelected(
            fragment: PopularFragment,
            userId: String,
            bean: MainPopularRecordsBean,
            menu: BottomMenu?,
            sequence: CharSequence?,
            i: Int
        ): Boolean {
            // Every menu action needs a stored access token. Without one, the login screen opens
            // instead.
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null)
            {
                // Menu indices differ by ownership. Own items use 0 pin toggle, 1 profile, 2
                // PublicTrendsActivity, 3 delete. Other users' items use 0 profile, 1 reward, 2
                // follow toggle, 3 custom dialog. Reordering menu entries needs matching changes
                // here.
                if (userId == bean.uid) {
                    when (i) {
                        0 -> {
                            // Only "0" counts as unpinned. Any other value, null included, takes
                            // the cancel-pin branch.
                            if (bean.top == "0"){
                                fragment.requestTimelineTop(bean.id.toString(), object :
                                    CallBack {
                                    override fun onSuccess() {
                                        // The local flag changes only after the server call
                                        // succeeds, so a failed request leaves the item unchanged.
                                        bean.top = "1"
                                    }

                                })
                            }else{
                                fragment.requestTimelineCancelTop(bean.id.toString(),true,object :
                                    CallBack {
                                    override fun onSuccess() {
                                        bean.top ="0"
                                    }

                                })
                            }

                        }
                        1 -> {

                            // With a null uid, nothing happens.
                            bean.uid?.let { id ->
                                fragment.getFriends()
                                fragment.profileDetail(id, object : CallBack {
                                    override fun onSuccess() {
                                    }
                                })
                            }

                        }
                        2->{
                            val intent = Intent(fragment.activity, PublicTrendsActivity::class.java)
                            intent.putExtra("detailBean", bean)
                            fragment.resultLauncher.launch(intent)
                        }
                        3 -> {
                            // Deletion runs only after the user confirms.
                            MessageDialog.show(
                                fragment.resources.getString(R.string.dialog_delete_tips),
                                fragment.resources.getString(R.string.dialog_delete_tips_content),
                                fragment.resources.getString(R.string.dialog_delete_tips_confirm),
                                fragment.resources.getString(R.string.details_tab_bottom_cancel)
                            ).setOkButtonClickListener { dialog, v ->
                                fragment.requestTimelineDelete(bean.id.toString())
                              false
                            }

                        }
                    }
                }else {
                    when (i) {
                        2 -> {
                            // Only 0 counts as not following. Any other value unfollows.
                            if (bean.following == 0){
                                fragment.requestTimelineFollow(bean.uid.toString(), object :
                                    CallBack {
                                    override fun onSuccess() {
                                        bean.following = 1
                                    }

                                })
                            }else{
                                fragment.requestTimelineFollowCancel(bean.uid.toString(), object :
                                    CallBack {
                                    override fun onSuccess() {
                                        bean.following = 0
                                    }

                                })
                            }
                        }
                        1 -> {
                            fragment.showRewardDialog(bean)
                        }
                        0 -> {

                            bean.uid?.let { id ->
                                fragment.getFriends()
                                fragment.profileDetail(id, object : CallBack {
                                    override fun onSuccess() {
                                    }
                                })
                            }

                        }
                        3 ->{
                            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_popular_menu) {
                                override fun onBind(dialog: CustomDialog, v: View) {
                                }
                            }).setMaskColor(
                                Color.parseColor("#B2060B2D")).show()
                        }
                    }
                }
            }else {

                fragment.startActivity(LoginPasswordActivity::class.java)
            }

            return false
        }

    }



    private fun requestBanner() {
        launchAndCollect({
            mViewModel.getHomeBanner()
        }){
            onSuccess = {
            }
        }

    }


    private fun requestFleetList() {
        launchAndCollect({
            // The refresh spinner is shown only for the first page, so load-more requests don't
            // trigger it.
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.setRefreshing(true)
            }
            mViewModel.getPopularList(
                pageInfo.page,
                pageInfo.pageSize,
                30,
                lastListDataId,
                3)
        }){
            onSuccess = {
            }
            // Runs whether the request succeeded or failed, so the spinner never stays visible.
            onComplete = {
                mBinding.swipeLayout.setRefreshing(false)
            }
        }

    }

    private fun requestSquareList(isScroll: Boolean = true) {
        launchAndCollect({
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.setRefreshing(true)
            }
            mViewModel.getSquareList(
                pageInfo.pageSize,
                lastListDataId)
        }){
            onSuccess = {
                if (isScroll) {
                    mBinding.rvMainList.scrollToPosition(0)
                }
            }
            onComplete = {
                mBinding.swipeLayout.setRefreshing(false)
            }
        }

    }




    private fun requestFollowList() {
        launchAndCollect({
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.setRefreshing(true)
            }
            // The page argument is always 1 here. pageInfo.page is not used.
            mViewModel.getFollowList(
                1,
                pageInfo.pageSize,
                lastListDataId
            )
        }){
            onSuccess = {
            }
            onComplete = {
                mBinding.swipeLayout.setRefreshing(false)
            }
        }

    }
    private fun requestGiveLikeList() {
        launchAndCollect({
            if (pageInfo.isFirstPage()) {
                mBinding.swipeLayout.setRefreshing(true)
            }
            mViewModel.getInteractionsList(
                pageInfo.page,
                pageInfo.pageSize,"0")
        }){
            onSuccess = {
            }
            onComplete = {
                mBinding.swipeLayout.setRefreshing(false)
            }
        }

    }


}
