/*
 * Shows a still image that turns into a video, played by ExoPlayer into a TextureView, while the
 * user presses and holds. setLivePhoto stores both URLs and the size, frees any old player, loads
 * the image with Glide and then calls playVideo at once. playVideo builds the player lazily,
 * attaches the texture's surface and swaps which child is visible. Lifting the finger, or playback
 * reaching its end, goes through stopVideo, which pauses, rewinds and shows the image again. The
 * player and its Surface are shared state, freed by releasePlayer on each new photo and on detach.
 */
package com.luck.picture.lib.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.luck.picture.lib.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LivePhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Built only inside playVideo and set back to null by releasePlayer, so every use goes through
     * a null-safe call.
     */
    private var exoPlayer: ExoPlayer? = null
    private val imageView: ImageView
    private val textureView: TextureView
    private val gestureDetector: GestureDetector
    /**
     * Set by a long press or by playback ending; stopVideo only pauses and rewinds the player
     * while this is true.
     */
    private var isLongPressing = false
    /**
     * Zero means no size is known; the texture view's layout params change only when both
     * dimensions are above zero.
     */
    private var liveWidth = 0
    private var liveHeight = 0
    private var imageUrl: String? = null
    private var videoUrl: String? = null
    /**
     * Wraps the TextureView's SurfaceTexture for the player; bindSurface replaces it and
     * releasePlayer frees it.
     */
    private var videoSurface: Surface? = null
    init {
        inflate(context, R.layout.live_photo_view, this)

        imageView = findViewById(R.id.livePhotoImage)
        textureView = findViewById(R.id.livePhotoVideo)

        // 设置手势监听：长按播放视频
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Setting the flag first means the next ACTION_UP in onTouchEvent pauses and rewinds
            // the video instead of only hiding it.
            override fun onLongPress(e: MotionEvent) {
                isLongPressing = true
                exoPlayer?.playWhenReady = true
                textureView.performLongClick()
                playVideo()
            }
        })

        imageView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false // 不消费事件，让父类正常传递
        }

    }
    /**
     * A null drawable is ignored, so the current image stays in place.
     */
    fun setImageDrawable(drawable: Drawable?) {
        if (drawable != null) {
            imageView.setImageDrawable(drawable)
        }
    }
    private fun setImage() {
       // The image load is always requested. The video view is resized only for a positive size,
       // and the block always ends with the image shown and the video hidden.
       CoroutineScope(Dispatchers.Main).launch {
           imageUrl?.let {
               Glide.with(context)
                   .load(it)
                   .override(liveWidth, liveHeight)
                   .placeholder(R.drawable.bga_pp_ic_holder_light)
                   .error(R.drawable.bga_pp_ic_holder_light).into(imageView)
           }
           if (liveWidth > 0 && liveHeight > 0) {
               val rlp = textureView.layoutParams as FrameLayout.LayoutParams
               rlp.width = liveWidth
               rlp.height = liveHeight
               rlp.gravity = Gravity.CENTER
           }
           imageView.visibility = View.VISIBLE
           textureView.visibility = View.GONE
       }
    }

    /**
     * Every event goes to the gesture detector. Returning true keeps the rest of the gesture,
     * including ACTION_UP, coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Lifting the finger hides the video after a long press or if it is still playing.
        if (event.action == MotionEvent.ACTION_UP && (isLongPressing || exoPlayer?.isPlaying == true)) {
            stopVideo()
        }
        return true
    }

    /**
     * Does nothing when videoUrl is null. The listeners are set up once per player instance, but
     * the media source is replaced and prepared on every call.
     */
    private fun playVideo() {
        videoUrl?.let {
            CoroutineScope(Dispatchers.Main).launch {
                if (exoPlayer == null) {
                    exoPlayer = ExoPlayer.Builder(context).build()
                    exoPlayer!!.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // Raising the flag before stopVideo makes the end of playback rewind
                            // to position 0, so the next press starts from the beginning.
                            if (playbackState == Player.STATE_ENDED) {
                                // 播放结束后显示图片
                                isLongPressing = true
                                exoPlayer?.playWhenReady = true
                                stopVideo()
                            }
                        }
                    })
                    // The video surface is attached in the available callback below, or at once
                    // if the texture already exists.
                    textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        override fun onSurfaceTextureAvailable(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {
                            // 设置Surface
                            bindSurface(surface)

                        }

                        override fun onSurfaceTextureSizeChanged(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {
                        }

                        // Returning true lets the TextureView release the SurfaceTexture itself
                        // once it is destroyed.
                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            return true
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                        }
                    }
                    // If the texture already exists, the available callback will not fire for it,
                    // so the surface is bound here instead.
                    if (textureView.isAvailable) {
                        textureView.surfaceTexture?.let { texture -> bindSurface(texture) }
                    }
                }
                val dataSourceFactory = DefaultDataSource.Factory(context)
                val mediaItem = MediaItem.fromUri(Uri.parse(it))
                val mediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                exoPlayer?.setMediaSource(mediaSource)
                exoPlayer?.prepare()
                exoPlayer?.playWhenReady = true

                // 播放视频
                textureView.visibility = View.VISIBLE
                imageView.visibility = View.GONE

            }
        }
    }

    /**
     * With the flag false, only the visibility swaps and the player is left as it is.
     */
    private fun stopVideo() {
        if (isLongPressing) {
            exoPlayer?.playWhenReady = false
            exoPlayer?.seekTo(0)
            isLongPressing = false
        }

        textureView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }

    /**
     * releasePlayer runs before playVideo, so the new videoUrl always gets a newly built player
     * and listener. Without that order, the new source would be loaded into the old player.
     */
    fun setLivePhoto(width: Int, height: Int, imageUrl: String, videoUrl: String?) {
        this.imageUrl = imageUrl
        this.videoUrl = videoUrl
        liveWidth = width
        liveHeight = height
        releasePlayer()
        checkSize(width, height)
        setImage()
        playVideo()
    }

    /**
     * Can run more than once: after the first call, both fields are null and later calls only hide
     * the texture view.
     */
    private fun releasePlayer() {
        textureView.visibility = View.GONE
        exoPlayer?.release()
        exoPlayer = null
        videoSurface?.release()
        videoSurface = null
    }

    /**
     * The new Surface is handed to the player before the old one is released, so the player never
     * draws into a released surface.
     */
    private fun bindSurface(texture: SurfaceTexture) {
        val old = videoSurface
        videoSurface = Surface(texture)
        exoPlayer?.setVideoSurface(videoSurface)
        old?.release()
    }

    /**
     * Only logs the screen's pixel size; the layout is not changed here.
     */
    private fun checkSize(w: Int, h: Int) {
        val screenMetrics = getScreenMetrics(context)
        Log.e(
            "apex",
            "widthPixels:" + screenMetrics.widthPixels + "  heightPixels:" + screenMetrics.heightPixels + " "
        )
    }

    /**
     * Fills a new DisplayMetrics from the window manager's default display.
     */
    private fun getScreenMetrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            metrics
        )
        return metrics
    }
}
