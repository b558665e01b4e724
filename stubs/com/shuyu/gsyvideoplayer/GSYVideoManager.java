// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the one player that plays at a time (the last one started), and the cache that players fill
// while they play (setUp(url, true, ...)).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Where played videos are cached. */
    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    /** A newly started player stops the one playing before. */
    public synchronized void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public synchronized void clearCurrent(StandardGSYVideoPlayer player) {
        if (current == player) current = null;
    }

    public static void onPause() {
        StandardGSYVideoPlayer p = INSTANCE.current;
        if (p != null) p.onVideoPause();
    }

    public static void onResume() {
        StandardGSYVideoPlayer p = INSTANCE.current;
        if (p != null) p.onVideoResume();
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer p;
        synchronized (INSTANCE) {
            p = INSTANCE.current;
            INSTANCE.current = null;
        }
        if (p != null) p.release();
    }

    /** Deletes the cached videos. */
    public void clearAllDefaultCache(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (!f.delete()) f.deleteOnExit();
        }
    }
}
