package com.fw.timestore.ui.main

import android.util.Log
import android.view.View
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.ui.main.adapter.GridAddVoteImageAdapter
import com.fw.timestore.ui.main.adapter.GridAddVoteVideoAdapter
import com.fw.timestore.utils.LiveUtils
import com.fw.timestore.utils.gone
import com.luck.picture.lib.entity.LocalMedia

class PublicTrendsActivity :  MyBaseActivity<ActivityPublicTrendsBinding>(){
    private var extType: Int = 1  //实况为5

    private var gridAddVoteVideoAdapter: GridAddVoteVideoAdapter? = null
    private var gridAddVoteImageAdapter: GridAddVoteImageAdapter? = null

    private var chooseVideo: LocalMedia? =null
    private var chooseImages: MutableList<LocalMedia> = ArrayList()

    private fun showCreateImageDisplayResult(result: (MutableList<LocalMedia>)) {
       // Adapter notices and view changes run on the main thread whatever thread delivers the
       // result.
       runOnUiThread {
           if (result.isEmpty()) {
               mViewBinding?.llPic?.visibility = View.GONE
           } else {

               // Pictures and a video are exclusive: drop the chosen video first
               if (chooseVideo!=null){
                   mViewBinding?.llVideo?.gone()
                   chooseVideo =null
                   gridAddVoteVideoAdapter?.data?.clear()
                   gridAddVoteVideoAdapter?.notifyDataSetChanged()
               }
               mViewBinding?.llPic?.visibility = View.VISIBLE
               result.map { media ->
                   val path: String? = media.absolutePath
                   // isMotionPhoto returns -1 for an ordinary picture; one motion photo sets
                   // extType to 5 for the whole batch.
                   if (path != null && LiveUtils.isMotionPhoto(this, path) != -1) {
                       extType = 5
                   }
                   // Every picture, motion or not, takes its own path as liveImgUrl.
                   media.liveImgUrl = media.absolutePath
               }

           }
           // A selection that fills selectMax removes one position more than data holds; with
           // selectMax 9, 9 results and 4 old items, 5 positions are removed.
           val isMaxSize: Boolean =
               gridAddVoteImageAdapter != null && result.size == gridAddVoteImageAdapter?.selectMax
           // The old count must be read before the clear below, because the removal notice
           // describes the list as it stood.
           val size = gridAddVoteImageAdapter?.data?.size ?: 0
           gridAddVoteImageAdapter?.notifyItemRangeRemoved(0, if (isMaxSize) size + 1 else size)

           gridAddVoteImageAdapter?.data?.clear()
           gridAddVoteImageAdapter?.data?.addAll(result)
           gridAddVoteImageAdapter?.notifyItemRangeInserted(0, result.size)
           mViewBinding?.tvPicNumber?.text = "${gridAddVoteImageAdapter?.data?.size}/9"
           chooseImages.clear()
           // chooseImages mirrors the shown list so the video handler can tell whether pictures
           // must be dropped.
           chooseImages.addAll(result)
           chooseImages.map { Log.e("apex","chooseImages ${it.isLive} - ${it.liveUrl} - ${it.width} - ${it.height} ") }
       }
    }

    private fun showCustomVideoDisplayResult(result: (MutableList<LocalMedia>)) {
        runOnUiThread {
            if (result.isEmpty()) {
                mViewBinding?.llVideo?.visibility = View.GONE
            } else {
                // A video and pictures are exclusive: drop the chosen pictures first
                if (chooseImages.isNotEmpty()){
                    mViewBinding?.llPic?.gone()
                    chooseImages.clear()
                    gridAddVoteImageAdapter?.data?.clear()
                    gridAddVoteImageAdapter?.notifyDataSetChanged()
                }
                mViewBinding?.llVideo?.visibility = View.VISIBLE
            }
            val isMaxSize: Boolean =
                gridAddVoteVideoAdapter  != null && result.size == gridAddVoteVideoAdapter?.selectMax
            val size = gridAddVoteVideoAdapter?.data?.size ?: 0
            gridAddVoteVideoAdapter?.notifyItemRangeRemoved(0, if (isMaxSize) size + 1 else size)

            gridAddVoteVideoAdapter?.data?.clear()
            gridAddVoteVideoAdapter?.data?.addAll(result)
            gridAddVoteVideoAdapter?.notifyItemRangeInserted(0, result.size)
            mViewBinding?.tvVideoNumer?.text = "${gridAddVoteVideoAdapter?.data?.size}/1"
            // An empty result leaves chooseVideo null, so a later picture choice clears nothing
            // here.
            chooseVideo = result.firstOrNull()
        }
    }

}
