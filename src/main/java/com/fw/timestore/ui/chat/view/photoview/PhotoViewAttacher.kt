package com.fw.timestore.ui.chat.view.photoview

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView

/**
 * 给 ImageView 加上点击监听：单击图片回调 ViewClickListener
 */
class PhotoViewAttacher(imageView: ImageView) {

    private var viewClickListener: ViewClickListener? = null

    private val gestureDetector = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            viewClickListener?.onClick()
            return viewClickListener != null
        }
    })

    init {
        imageView.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    fun setOnViewClickListener(listener: ViewClickListener?) {
        viewClickListener = listener
    }

    interface ViewClickListener {
        fun onClick()
    }
}
