// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a video view built in code
// (TextureView + android MediaPlayer) with a cover (thumb) view, a title bar with back button, a
// play/pause button and a seek bar. setUp(url, true, ...) plays from the cache when the video is
// there and otherwise caches it while it plays. A subclass may return its own layout from
// getLayoutId(): it is inflated over the built-in views, and init(Context) can be overridden to
// find its views.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "GSYVideoPlayer";

    protected TextureView textureView;
    protected FrameLayout thumbContainer;
    protected ImageView backButton;
    protected TextView titleTextView;
    protected ImageView startButton;
    protected SeekBar progressBar;

    protected String url;
    protected String title;
    protected boolean cacheWithPlay;
    protected boolean looping;
    protected boolean needOrientationUtils = true;
    protected boolean isTouchWigetFull = true;
    protected VideoAllCallBack videoAllCallBack;

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;
    private boolean pausedByUser;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                try {
                    int duration = mediaPlayer.getDuration();
                    if (duration > 0) progressBar.setProgress((int) (1000L * mediaPlayer.getCurrentPosition() / duration));
                } catch (IllegalStateException ignored) {
                    return;
                }
                postDelayed(this, 500);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /**
     * The fullFlag argument is ignored here, so this builds the same view as the plain
     * constructor; in the library the flag marks the player as its full-screen instance.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** A layout inflated over the built-in views (0: none). */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> togglePlay());
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        progressBar = new SeekBar(context);
        progressBar.setMax(1000);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo((int) ((long) mediaPlayer.getDuration() * progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A tap on the video plays or pauses here, as the centre button does; in the library a tap
        // on the video shows or hides the controls instead.
        textureView.setOnClickListener(v -> togglePlay());

        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
    }

    /** cacheWithPlay: play from (and fill) the video cache. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        titleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /** There is no rotation to full screen here; the setting is kept. */
    public boolean isNeedOrientationUtils() {
        return needOrientationUtils;
    }

    public void setNeedOrientationUtils(boolean need) {
        this.needOrientationUtils = need;
    }

    /** Kept for the callers: there are no touch gestures besides play/pause and seeking. */
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.isTouchWigetFull = isTouchWigetFull;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    /** Prepares the video and plays it once ready. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) return;
        releasePlayer();
        GSYVideoManager.instance().setCurrent(this);
        pausedByUser = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (!pausedByUser) {
                mp.start();
                thumbContainer.setVisibility(GONE);
                startButton.setImageResource(android.R.drawable.ic_media_pause);
            }
            post(progressTick);
            if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            startButton.setImageResource(android.R.drawable.ic_media_play);
            if (videoAllCallBack != null) videoAllCallBack.onComplete(url, title, this);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail("error " + what + "/" + extra);
            return true;
        });
        try {
            File cached = cacheWithPlay ? cacheFile() : null;
            if (cached != null && cached.exists()) {
                mediaPlayer.setDataSource(cached.getAbsolutePath());
            } else {
                mediaPlayer.setDataSource(url);
                if (cached != null) fillCache(url, cached);
            }
            if (surface != null) mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    private void fail(String reason) {
        Log.w(TAG, "Cannot play " + url + ": " + reason);
        releasePlayer();
        if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this);
    }

    private void togglePlay() {
        if (mediaPlayer == null) {
            startPlayLogic();
        } else if (prepared && mediaPlayer.isPlaying()) {
            pausedByUser = true;
            onVideoPause();
        } else {
            pausedByUser = false;
            onVideoResume();
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && prepared && !pausedByUser && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            thumbContainer.setVisibility(GONE);
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /** Stops and frees the video; the cover shows again. */
    public void release() {
        releasePlayer();
        GSYVideoManager.instance().clearCurrent(this);
    }

    private void releasePlayer() {
        removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            try {
                mp.release();
            } catch (RuntimeException ignored) {
            }
        }
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        progressBar.setProgress(0);
    }

    private File cacheFile() throws Exception {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return null;
        byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
        return new File(GSYVideoManager.cacheDir(getContext()), String.format("%032x", new BigInteger(1, digest)));
    }

    /** Downloads the video next to the playback; the file appears only once complete. */
    private static void fillCache(String url, File target) {
        new Thread(() -> {
            File tmp = new File(target.getPath() + ".download");
            try {
                File dir = target.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return;
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[16384];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                if (!tmp.renameTo(target)) tmp.delete();
            } catch (Exception e) {
                Log.w(TAG, "Not cached: " + url + ": " + e);
                tmp.delete();
            }
        }, "gsy-video-cache").start();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressTick);
        super.onDetachedFromWindow();
    }

    protected int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
