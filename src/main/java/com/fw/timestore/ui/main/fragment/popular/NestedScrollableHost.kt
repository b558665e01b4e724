/*
 * FrameLayout wrapper that lets a scrollable child inside a ViewPager2 keep gestures the pager
 * would otherwise take. On every intercept call it finds the nearest ViewPager2 ancestor and the
 * scrolling child. If that child can scroll along the pager's axis, it blocks ancestor
 * interception on touch down. On move, it releases or keeps that block depending on the dominant
 * direction and whether the child can still scroll that way. It returns the default interception
 * result, so it steers ancestors only through the disallow flag.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.stx.xhb.androidx.XBanner
import kotlin.math.abs

class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        // Minimum movement in pixels before a move counts as a drag.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f


    /**
     * Walks up the hierarchy to the first ViewPager2, or null if there is none; it is recomputed
     * on every access.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) {
                v = v.getParent()
            }
            return v as ViewPager2?
        }

    // When the first child is an XBanner, its inner ViewPager is the scrolling view
    private val child: View?
        get() =
            if (childCount > 0) {
                var childAt0: View? = null
                if (getChildAt(0) is XBanner) {
                    childAt0 = (getChildAt(0) as XBanner).viewPager
                } else {
                    childAt0 = getChildAt(0)
                }
                childAt0
            } else {
                null
            }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negated because a finger moving right or down scrolls content toward the start; delta 1f
        // asks canScroll(-1).
        val direction = -delta.toInt()
        val child = this.child
        when (orientation) {
            0 -> return child?.canScrollHorizontally(direction) ?: false
            1 -> return child?.canScrollVertically(direction) ?: false
        }
        // Orientations other than 0 (horizontal) and 1 (vertical) throw.
        throw IllegalArgumentException()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val parentViewPager =
            parentViewPager ?: return
        val orientation = parentViewPager.orientation
        // A child that cannot scroll either way along the pager's axis leaves the pager fully in
        // control.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
            
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Blocks all ancestors until a move shows which way the gesture goes.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == 0

                // Halving movement along the pager's axis favours the other axis. For a horizontal
                // pager, dx 30 and dy 20 give 15 and 20, so the gesture counts as perpendicular.
                // dx 50 and dy 20 give 25 and 20, so it counts as parallel.
                var scaledDx = abs(dx) * (if (isVpHorizontal) .5f else 1f)
                var scaledDy = abs(dy) * (if (isVpHorizontal) 1f else .5f)

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A perpendicular gesture lets ancestors intercept.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {

                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        val direction = if (isVpHorizontal) dx else dy
                        // A parallel gesture stays with the child while it can scroll in the drag
                        // direction; at its edge it goes to the pager.
                        if (canChildScroll(orientation, direction)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}
