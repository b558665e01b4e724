// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a VideoAllCallBack that ignores every event (override the ones needed).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
