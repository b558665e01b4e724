/*
 * Reports an AudioWaveView drag: start, each change, then stop, all on the 0..100 scale.
 */
package com.fw.timestore.widget.rm.com.audiowave

/**
 * AudioWaveView 的拖动进度回调，progress 为 0..100
 */
interface OnProgressListener {
    fun onStartTracking(progress: Float)
    fun onProgressChanged(progress: Float, fromUser: Boolean)
    fun onStopTracking(progress: Float)
}
