/*
 * Every touch is intercepted here, and single taps are resolved by hand. A tap is mapped into
 * content coordinates, and the topmost visible child under it is found by a recursive hit test.
 * That child's performClick is then tried. If the child reports the click as handled, the tap ends
 * there; otherwise, or when no child is hit, the registered blank-click listener is notified.
 * Because onInterceptTouchEvent returns true, children get no touch events directly and are
 * reached only through performClick.
 */
package com.fw.timestore.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.example.table_group_lib.TableScrollView

class CustomTableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TableScrollView(context, attrs, defStyleAttr) {

    /**
     * Stays null until setOnBlankClickListener is called, so blank taps are consumed silently
     * before then.
     */
    private var blankClickListener: OnBlankClickListener? = null
    private companion object {
        private const val TAG = "CustomTableScrollView" // 日志标签
    }
    interface OnBlankClickListener {
        fun onBlankClick()
    }
    fun setOnBlankClickListener(listener: OnBlankClickListener) {
        this.blankClickListener = listener
    }
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // 转换坐标到ScrollView的内容坐标系
        val contentX = e.x + scrollX
        val contentY = e.y

        // 遍历子View判断是否点击到了子View
        val clickedChild = findViewAt(this, contentX.toInt(), contentY.toInt())

        // 情况1：点击到锚点（或其他子View），且子View消费了点击事件
        if (clickedChild != null) {
            // 检查子View是否会处理点击事件（如锚点是否设置了OnClickListener）
            val childClickHandled = clickedChild.performClick()
            // performClick returns true only when the child had an OnClickListener that was
            // invoked, so a hit on a child without a listener falls through to the blank-click
            // path.
            if (childClickHandled) {
                Log.d(TAG, "子View消费了点击：${clickedChild.javaClass.simpleName}")
                // Lets ancestors intercept touches again, so a handled tap does not leave the
                // parent locked out.
                parent?.requestDisallowInterceptTouchEvent(false)
                return true // 消费事件，不拦截
            } else {
                Log.d(TAG, "子View无点击监听，视为空白点击")
            }
        }

        // 情况2：没点击到子View或子View未消费点击，按空白点击处理
        blankClickListener?.onBlankClick()
        // Returns true even when no blank listener is set, so the tap is consumed either way.
        return true
    }

    /**
     * 递归查找点击位置的子View（包括嵌套ScrollView中的子View）
     */
    private fun findViewAt(parent: ViewGroup, x: Int, y: Int): View? {
        // 遍历所有子View（从后往前：后添加的在上层）
        for (i in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(i)
            // 忽略不可见或GONE的View
            if (child.visibility != VISIBLE) continue

            // A fresh Rect per child; getHitRect fills it with the child's bounds in the parent's
            // coordinates, including translation.
            val childRect = Rect()
            child.getHitRect(childRect) // 获取子View在父容器中的范围
            if (childRect.contains(x, y)) {
                // 递归查找子View内部是否有更深层次的子View（如嵌套布局），坐标转换到子View的坐标系
                if (child is ViewGroup) {
                    // Coordinates are shifted into the child's frame, e.g. x=150 with
                    // child.left=100 becomes 50. The child's own scroll offset is also applied.
                    val deepChild = findViewAt(child, x - child.left + child.scrollX, y - child.top + child.scrollY)
                    // A deeper hit counts only if it is clickable; otherwise the enclosing
                    // ViewGroup is returned, which performClick then tries.
                    if (deepChild != null && deepChild.isClickable) return deepChild
                }
                // If no clickable deeper descendant is hit, the ViewGroup itself counts as the
                // clicked child.
                return child
            }
        }
        // Reached when no visible child contains the point, which onSingleTapUp treats as a blank
        // tap.
        return null
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true // 始终拦截，保证点击可感知
    }

}
