// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): playback events of a player view.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** Prepared; playback starts. */
    void onPrepared(String url, Object... objects);

    /** Played to the end (never when looping). */
    void onComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
