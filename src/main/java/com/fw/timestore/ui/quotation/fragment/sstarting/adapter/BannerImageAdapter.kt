/*
 * Binds banner entries whose first character selects the kind: a leading "0" marks the rest as an
 * image URL, and anything else marks it as a video URL. Images load through CoilVogueUtils, with
 * an extra 25f argument only when the URL equals the one given to setAdverUrl, while a bare "0"
 * shows the default drawable. A video page shows a cover image and a start icon, gets a freshly
 * built StandardVideoController, and starts playing when the cover is tapped. videoView remembers
 * the last started player, so resetVideoPlayer can release it if it is still playing before
 * another starts.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R
import com.fw.timestore.utils.toThumbVideoUrl
import com.fw.timestore.utils.coli.CoilVogueUtils
import com.youth.banner.adapter.BannerAdapter

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView

class BannerImageAdapter(
    imageUrls: List<String>,
    val context: Context
) : BannerAdapter<String, BannerImageAdapter.ImageHolder>(imageUrls) {

    /**
     * Holds the player most recently started from a cover tap, shared across all holders.
     */
    private var videoView: VideoView? = null
    /**
     * While empty, no image gets the 25f treatment.
     */
    private  var adverUri:String=""
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false)
        return ImageHolder(view)
    }

    fun setAdverUrl(adverUri:String){
        this.adverUri=adverUri
    }
    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        // Strips the one-character prefix. For example, "0" followed by a URL loads that URL, and
        // "0" alone loads the default drawable.
        if (data.startsWith("0")) {
            holder.vv_player.visibility = View.GONE
            holder.iv_start_play.visibility = View.GONE
            holder.iv_banner.visibility = View.VISIBLE
            if (data.length>1){
                if(adverUri.isNotEmpty()){
                    if(data.substring(1, data.length)==adverUri){
                        CoilVogueUtils.toImage(context,holder.iv_banner, data.substring(1, data.length),25f)
                    }else{
                        CoilVogueUtils.toImage(context,holder.iv_banner, data.substring(1, data.length))
                    }
                }else{
                    CoilVogueUtils.toImage(context,holder.iv_banner, data.substring(1, data.length))
                }
            }else{
                CoilVogueUtils.toDefaultImage(context,holder.iv_banner, R.drawable.ic_svg_default_adver)
            }

        } else   {
            // Any prefix other than "0" is treated as video, and the rest of the string is both
            // the playback URL and the source of the cover thumbnail.
            val vedioUri=data.substring(1, data.length)
            //加载封面
            CoilVogueUtils.toImage(context,holder.iv_banner,vedioUri.toThumbVideoUrl())
            // The player stays hidden until the cover is tapped, and only the cover and start icon
            // are shown.
            holder.vv_player.visibility = View.GONE
            holder.iv_start_play.visibility = View.VISIBLE
            holder.iv_banner.visibility = View.VISIBLE

            // A new controller with its full set of components is built on every bind and replaces
            // the one the reused player held.
            val controller = StandardVideoController(context)
            controller.setEnableOrientation(true)
            val prepareView = PrepareView(context) //准备播放界面
            prepareView.setClickStart() //点击开始播放
            controller.addControlComponent(prepareView) //添加控制组件
            val completeView = CompleteView(context) //自动完成播放界面
            controller.addControlComponent(completeView)
            val errorView = ErrorView(context) //错误界面
            controller.addControlComponent(errorView)
            val titleView = TitleView(context) //标题栏
            controller.addControlComponent(titleView)
            val vodControlView = VodControlView(context) //点播控制条
            controller.addControlComponent(vodControlView)
            val gestureControlView = GestureView(context) //滑动控制视图
            controller.addControlComponent(gestureControlView)
            controller.setCanChangePosition(true) //设置是否可以拖动进度条
            holder.vv_player.setVideoController(controller)
            holder.vv_player.setUrl(vedioUri)
            // Tapping the cover swaps in the player, releases any other still-playing player
            // through resetVideoPlayer, then starts this one and records it.
            holder.iv_banner.setOnClickListener {
                holder.vv_player.visibility = View.VISIBLE
                holder.iv_start_play.visibility = View.GONE
                holder.iv_banner.visibility = View.GONE //  隐藏视频对应的ImageView
                resetVideoPlayer()
                holder.vv_player.start()
                videoView=holder.vv_player
            }
        }


    }

    /**
     * Releases only when the remembered player is playing. A paused player is left as is, and
     * videoView keeps pointing at it.
     */
    fun resetVideoPlayer(){
        if (videoView!=null){
            if (videoView!!.isPlaying()){
                videoView!!.release()
            }

        }
    }

    /**
     * Looks up the player, the cover image and the start icon once per inflated item_banner view.
     */
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var vv_player: VideoView = view.findViewById(R.id.vv_player)
        var iv_banner: ImageView = view.findViewById(R.id.iv_banner)
        var iv_start_play: ImageView = view.findViewById(R.id.iv_start_play)
    }
}
