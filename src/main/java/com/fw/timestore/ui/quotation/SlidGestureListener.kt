/*
 * Logs left and right slides from the chart library's gesture callback at error level.
 */
package com.fw.timestore.ui.quotation

import android.util.Log
import com.icechao.klinelib.callback.SlidListener

class SlidGestureListener : SlidListener {
    override fun onSlidLeft() {
       Log.e("apex","左滑")
    }

    override fun onSlidRight() {
        Log.e("apex","右滑")
    }
}
