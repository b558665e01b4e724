/*
 * Lays out child views left to right in rows, wrapping to a new row when the next child would pass
 * the available width, and can cap the number of rows with a toggle icon. onMeasure measures each
 * visible child and groups the children into rows in allLines, with matching heights in
 * lineHeights. onLayout then places exactly those rows, so children left out of the rows during
 * measuring get no position in that pass. The status field picks the mode: 0 is a plain flow, 1 is
 * collapsed to minLines rows and 2 is expanded to maxLines rows, and both capped modes can end the
 * last shown row with the shared icon. addIcon, setCollapseState and setExpandedState remove all
 * children and add the icon back first, so text items must be added after calling them.
 */
package com.fw.timestore.ui.search.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.fw.timestore.R
import com.fw.timestore.utils.toPx

class SearchHistoryFlowLayout : ViewGroup {
    /**
     * Mode read by onMeasure and passed to the icon click listener: 0 for a plain flow, set to 1
     * by addIcon and setCollapseState, and set to 2 by setExpandedState.
     */
    private var status: Int = 0
    private var listener: OnIconClickListener? = null
    /**
     * Gap counted before every item when a row's width is summed and put between items when they
     * are placed; the same gap is also reserved before the icon.
     */
    private val mHorizontalSpacing = 16.toPx()
    /**
     * Added below every row, the last one included, so the measured content height ends with one
     * extra gap.
     */
    private val mVerticalSpacing = 8.toPx()
    /**
     * Incremented once for each child placed in each onLayout pass and not reset in this class.
     */
    private var totalViewCount: Int = 0
    /**
     * One ImageView is reused across every state change, so the click listener and layout params
     * set in addIcon stay on it when the state methods add it again.
     */
    private var icon = ImageView(context)
    /**
     * Collapsed cap: the check allLines.size == minLines - 1 fires while the second row is built,
     * and that is the last row shown.
     */
    private var minLines = 2

    /**
     * Expanded cap: once four rows are stored, the fifth row is the last one.
     */
    private var maxLines = 5

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 存储所有的View，按行记录
     */
    val allLines: MutableList<MutableList<View>> = mutableListOf()

    /**
     * 记录所有行的行高
     */
    var lineHeights: MutableList<Int> = mutableListOf()

    /**
     * onMeasure中每次都需要清空，
     */
    private fun clearMeasureParams() {
        // Both lists are rebuilt on every measure pass; without clearing them, rows from an
        // earlier pass would be laid out again.
        allLines.clear()
        lineHeights.clear()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        clearMeasureParams()

        // 当前ViewGroup的总高度
        var selfHeight = 0
        // 当前ViewGroup的总宽度
        var selfWidth = 0
        // 记录每一行的高度，下一行需要叠加，所以要缓存
        var lineHeight = 0
        // 记录每一行的宽度，不能每次换行都清空，
        // 因为最后要在换行时统计容器的所有行的最大宽度，
        // 用来给容器设置宽度
        var lineWidth = 0
        // 展开/折叠图标的宽度
        var iconWidth = 0

        // 每个Item项的LayoutParams
        var lp: LayoutParams

        // 该行Item项的缓存
        var viewList = mutableListOf<View>()

        // 该ViewGroup对宽和高的测量要求
        val widthSpecSize =
            MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize =
            MeasureSpec.getSize(heightMeasureSpec)

        // 获取内边距
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom

        // 子Item项个数
        val childCount = childCount
        // Children are visited in the order they were added, so the icon, added first by the state
        // methods, is measured before any item and iconWidth is known when the cap checks run.
        for (i in 0 until childCount) {
            // 测量子View
            val child = getChildAt(i)
            lp = child.layoutParams
            val childVisible = child.visibility

            // 不计算隐藏了的View
            if (childVisible == View.GONE) {
                continue
            }

            // Each child is measured against the parent spec minus padding, so its size is bounded
            // by the inner width.
            val childWidthSpec = getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight,
                lp.width
            )

            val childHeightSpec = getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom,
                lp.height
            )
            child.measure(childWidthSpec, childHeightSpec)

            // 获取子Item的测量宽高
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // In capped modes every ImageView sets iconWidth. The tagged toggle icon is then
            // skipped, so it never takes a flow slot of its own and is only added at the end of a
            // row by the cap rules below.
            if (status == 1 || status == 2) {
                if (child is ImageView) {
                    if (child.tag == "down" || child.tag == "up") {
                        iconWidth = childWidth
                        continue
                    }
                    iconWidth = childWidth


                }
            }

            // Collapsed mode, second row: if the next item plus a gap and the icon would pass the
            // full width, the icon ends the row and the loop stops, which hides all later items.
            // Example: width 300, lineWidth 200, item 60, icon 24 and gaps of 16 give
            // 200+16+60+16+24 = 316 > 300.
            if (status == 1 && allLines.size == minLines - 1) {
                if (lineWidth + mHorizontalSpacing + childWidth + mHorizontalSpacing + iconWidth > widthSpecSize) {
                    // An item that is not the last means more items remain, so the icon stands in
                    // for them.
                    if (i != childCount - 1) {
                        viewList.add(icon)
                        lineWidth += mHorizontalSpacing
                        lineWidth += iconWidth

                        lineHeight = lineHeight.coerceAtLeast(childHeight)
                        allLines.add(viewList)
                        lineHeights.add(lineHeight)
                        selfWidth = selfWidth.coerceAtLeast(lineWidth)
                        selfHeight += lineHeight + mVerticalSpacing
                        break
                    } else {
                        // For the last item, the icon is used only if the item does not fit even
                        // without it; otherwise the item falls through to normal placement and the
                        // row ends with no icon.
                        if (lineWidth + mHorizontalSpacing + childWidth > widthSpecSize) {
                            viewList.add(icon)
                            lineWidth += mHorizontalSpacing
                            lineWidth += iconWidth

                            lineHeight = lineHeight.coerceAtLeast(childHeight)
                            allLines.add(viewList)
                            lineHeights.add(lineHeight)
                            selfWidth = selfWidth.coerceAtLeast(lineWidth)
                            selfHeight += lineHeight + mVerticalSpacing
                            break
                        }
                    }
                }
            }
            // Expanded mode, rows two to four: the icon is added here only once the last item is
            // reached; earlier items fall through to the normal wrap test.
            if (status == 2 && allLines.size >= minLines - 1 && allLines.size < maxLines - 1) {
                // The last item and the icon both fit, so both end the current row and measuring
                // stops.
                if (lineWidth + mHorizontalSpacing + childWidth + mHorizontalSpacing + iconWidth < widthSpecSize) {
                    if (i == childCount - 1) {
                        viewList.add(child)
                        lineWidth += mHorizontalSpacing
                        lineWidth += childWidth
                        lineHeight = lineHeight.coerceAtLeast(childHeight)

                        viewList.add(icon)
                        lineWidth += mHorizontalSpacing
                        lineWidth += iconWidth

                        lineHeight = lineHeight.coerceAtLeast(childHeight)
                        allLines.add(viewList)
                        lineHeights.add(lineHeight)
                        selfWidth = selfWidth.coerceAtLeast(lineWidth)
                        selfHeight += lineHeight + mVerticalSpacing
                        break
                    }
                } else if (lineWidth + mHorizontalSpacing + childWidth + mHorizontalSpacing + iconWidth > widthSpecSize) {
                    if (i == childCount - 1) {
                        // The item is too wide even alone: the current row is closed and a new row
                        // holds the item followed by the icon.
                        if (lineWidth + mHorizontalSpacing + childWidth > widthSpecSize) {
                            allLines.add(viewList)
                            lineHeights.add(lineHeight)
                            selfWidth = selfWidth.coerceAtLeast(lineWidth)
                            selfHeight += lineHeight + mVerticalSpacing

                            lineWidth = 0
                            lineHeight = 0

                            viewList = mutableListOf()
                            viewList.add(child)
                            lineWidth += mHorizontalSpacing
                            lineWidth += childWidth

                            lineHeight = lineHeight.coerceAtLeast(childHeight)
                            viewList.add(icon)
                            lineWidth += mHorizontalSpacing
                            lineWidth += iconWidth

                            lineHeight = lineHeight.coerceAtLeast(childHeight)
                            allLines.add(viewList)
                            lineHeights.add(lineHeight)
                            selfWidth = selfWidth.coerceAtLeast(lineWidth)
                            selfHeight += lineHeight + mVerticalSpacing
                            break
                        } else {
                            // The item fits alone: it ends the current row, and the icon gets a
                            // row of its own.
                            viewList.add(child)
                            lineWidth += mHorizontalSpacing
                            lineWidth += childWidth
                            lineHeight = lineHeight.coerceAtLeast(childHeight)

                            allLines.add(viewList)
                            lineHeights.add(lineHeight)
                            selfWidth = selfWidth.coerceAtLeast(lineWidth)
                            selfHeight += lineHeight + mVerticalSpacing

                            lineWidth = 0
                            lineHeight = 0
                            viewList = mutableListOf()
                            viewList.add(icon)
                            lineWidth += mHorizontalSpacing
                            lineWidth += iconWidth
                            lineHeight = lineHeight.coerceAtLeast(childHeight)
                            allLines.add(viewList)
                            lineHeights.add(lineHeight)
                            selfWidth = selfWidth.coerceAtLeast(lineWidth)
                            selfHeight += lineHeight + mVerticalSpacing
                            break
                        }
                    }
                }
            }
            // Expanded mode, fifth row: if the next item plus the icon would overflow, the icon
            // ends the row and all later items are left out. With the numbers from the collapsed
            // example, 316 > 300 triggers this.
            if (status == 2 && allLines.size == maxLines - 1) {
                if (lineWidth + mHorizontalSpacing + childWidth + mHorizontalSpacing + iconWidth > widthSpecSize) {
                    viewList.add(icon)
                    lineWidth += mHorizontalSpacing
                    lineWidth += iconWidth

                    lineHeight = lineHeight.coerceAtLeast(childHeight)
                    allLines.add(viewList)
                    lineHeights.add(lineHeight)
                    selfWidth = selfWidth.coerceAtLeast(lineWidth)
                    selfHeight += lineHeight + mVerticalSpacing
                    break
                } else {
                    // If the last item and the icon fit, both go on this row and measuring stops;
                    // other items fall through to the normal test.
                    if (i == childCount - 1) {
                        viewList.add(child)
                        lineWidth += mHorizontalSpacing
                        lineWidth += childWidth
                        lineHeight = lineHeight.coerceAtLeast(childHeight)

                        viewList.add(icon)
                        lineWidth += mHorizontalSpacing
                        lineWidth += iconWidth
                        lineHeight = lineHeight.coerceAtLeast(childHeight)
                        allLines.add(viewList)
                        lineHeights.add(lineHeight)
                        selfWidth = selfWidth.coerceAtLeast(lineWidth)
                        selfHeight += lineHeight + mVerticalSpacing
                        break
                    }
                }
            }

            // Normal wrap test against the inner width. It counts a gap before the item even at
            // the start of a row, because lineWidth sums one gap per item.
            if (lineWidth + mHorizontalSpacing + childWidth > widthSpecSize - paddingLeft - paddingRight) {
                // 换行
                allLines.add(viewList)
                lineHeights.add(lineHeight)
                selfWidth = selfWidth.coerceAtLeast(lineWidth)
                selfHeight += lineHeight + mVerticalSpacing

                // Resets the counters for the new row, which the current child then starts.
                lineWidth = 0
                lineHeight = 0
                viewList = mutableListOf()
            }

            // 不换行，记录下宽度和高度，给到集合
            viewList.add(child)
            lineWidth += mHorizontalSpacing
            lineWidth += childWidth
            lineHeight = lineHeight.coerceAtLeast(childHeight)

            // The trailing row is stored when the last child reaches this point; rows ended by the
            // cap rules were stored before their break.
            if (i == childCount - 1) {
                allLines.add(viewList)
                lineHeights.add(lineHeight)
                selfWidth = selfWidth.coerceAtLeast(lineWidth)
                selfHeight += lineHeight + mVerticalSpacing
            }
        }

        // 判断模式
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With EXACTLY the spec size is used. With AT_MOST and UNSPECIFIED the widest row is used
        // with no padding added, while the height below does add top and bottom padding.
        val realWidth = if (widthMode != MeasureSpec.EXACTLY) {
            selfWidth
        } else {
            widthSpecSize
        }
        val realHeight = if (heightMode != MeasureSpec.EXACTLY) {
            selfHeight + paddingTop + paddingBottom
        } else {
            heightSpecSize
        }

        // 做测量
        setMeasuredDimension(realWidth, realHeight)
    }

    /**
     * Places the rows from the last onMeasure, starting at paddingLeft and paddingTop. Each child
     * sits at the top edge of its row, the next child starts after the measured width plus the
     * gap, and each row moves down by its stored height plus the vertical gap.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var curL = paddingLeft
        var curT = paddingTop

        for (i in 0 until allLines.size) {
            for (child in allLines[i]) {
                totalViewCount++
                child.layout(curL, curT, child.measuredWidth + curL, curT + child.measuredHeight)
                curL = child.measuredWidth + curL + mHorizontalSpacing
            }

            curT += lineHeights[i] + mVerticalSpacing
            curL = paddingLeft
        }
    }

    // region 添加一个可以动态变化大小的View，初始为折叠状态向下的图标
    fun addIcon() {
        // Removes every child so that the icon becomes the first child; callers add items
        // afterwards.
        removeAllViews()
        icon.setImageResource(R.mipmap.ic_search_flow_down)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        icon.layoutParams = params
        icon.tag = "down"
        // The listener receives status as it is at click time: 1 when collapsed, 2 when expanded.
        icon.setOnClickListener {
            listener?.onClick(status)
        }
        addView(icon)
        status = 1
    }

    // 折叠状态
    fun setCollapseState() {
        // Works like addIcon but keeps the params and click listener the reused icon already has;
        // the items removed here must be added again.
        removeAllViews()
        icon.setImageResource(R.mipmap.ic_search_flow_down)
        icon.tag = "down"
        addView(icon)
        status = 1
    }

    // 展开状态
    fun setExpandedState() {
        // Switches to the up image and to mode 2, which raises the row cap to maxLines on the next
        // measure.
        removeAllViews()
        icon.setImageResource(R.mipmap.ic_search_flow_up)
        icon.tag = "up"
        addView(icon)
        status = 2
    }

    // 提供一个监听器，处理点击事件
    fun setListener(listener: OnIconClickListener) {
        this.listener = listener
    }

    /**
     * Callback for the toggle icon; status is the mode at click time.
     */
    interface OnIconClickListener {
        fun onClick(status: Int)
    }
}
// endregion
