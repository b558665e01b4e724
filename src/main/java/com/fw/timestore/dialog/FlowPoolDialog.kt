/*
 * Shows a bottom sheet with two FlowPoolFragment pages (indices 0 and 1) under tabs titled from
 * string resources, plus back, tips and next controls. showDialog builds and shows the dialog. Its
 * bind callback stores the dialog, context, listener and TabLayout in fields that dismiss and
 * updateTabBarShow rely on, so those two act only after the view is bound. Next calls onNext and
 * then closes, while tips calls onTips and leaves the sheet open. Sliding the sheet closed is
 * refused.
 */
package com.fw.timestore.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.ui.quotation.fragment.FlowPoolFragment
import com.fw.timestore.utils.gone
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class FlowPoolDialog {

    /**
     * Assigned in onBind and null until the dialog's view has been bound.
     */
    private var btDialog: BottomDialog? = null

    private var mContext: FragmentActivity? = null
    private var mListener: OnSelectListener? = null
    /**
     * Kept so updateTabBarShow can rename tabs after the sheet is displayed.
     */
    private var tbTitle: TabLayout? = null


    fun showDialog(
        context: FragmentActivity,
        isShowNext: Boolean,
        listener: OnSelectListener
    ): BottomDialog {
        return BottomDialog.build().setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_flow_pool) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    btDialog = dialog
                    mContext = context
                    mListener = listener

                    val ivBack = view.findViewById<ImageView>(com.fw.timestore.R.id.iv_back)
                    val ivTips = view.findViewById<ImageView>(R.id.iv_tips)
                    tbTitle = view.findViewById(com.fw.timestore.R.id.tb_title)
                    val pager: ViewPager2? = view.findViewById(com.fw.timestore.R.id.view_pager)
                    val btNext = view.findViewById<Button>(R.id.btn_next)

                    val fragments: MutableList<Fragment> = mutableListOf()
                    fragments.add(FlowPoolFragment.newInstance(0))
                    fragments.add(FlowPoolFragment.newInstance(1))

                    // Titles must follow the same order as fragments, because the mediator reads
                    // titles[position] for each page.
                    val titles: MutableList<String> = mutableListOf()
                    mContext?.run {
                        titles.add(this.getString(R.string.in_operation))
                    }
                    mContext?.run {
                        titles.add(this.getString(R.string.closed))
                    }
                    val contentAdapter = ContentPagerAdapter(
                        context, fragments.toTypedArray(), titles.toTypedArray()
                    )
                    pager?.adapter = contentAdapter

                    // Must run after pager.adapter is set, because TabLayoutMediator.attach fails
                    // without an adapter.
                    val mediator =
                        TabLayoutMediator(tbTitle!!, pager!!) { tab, position ->
                            tab.text = titles[position] //标签标题跟随ViewPager2的页面
                        }
                    mediator.attach()
                    // With only two pages, a limit of 1 keeps the other page alive while one is
                    // shown.
                    pager.offscreenPageLimit = 1
                    pager.setCurrentItem(0) //默认选中第一页

                    ivBack.setOnClickListener {
                        dismiss()
                    }
                    ivTips.setOnClickListener {
                        listener.onTips()
                    }
                    btNext.setOnClickListener {
                        listener.onNext()
                        dismiss()
                    }

                    // When isShowNext is false, only the back and tips controls remain usable.
                    if (!isShowNext) {
                        btNext.gone()
                    }
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                // Returning true consumes the slide-close event, so the sheet closes only through
                // back, next or dismiss().
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true // 禁止用户滑动触发关闭
                }
            })
            .show()
    }

    /**
     * The isShow check makes repeated calls harmless and makes the call do nothing before binding.
     */
    fun dismiss() {
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }

    /**
     * When the tabs exist, the list must hold at least two entries or indexing throws. Before
     * binding, the safe calls skip both assignments.
     */
    fun updateTabBarShow(list: List<String>) {
        tbTitle?.getTabAt(0)?.text = list[0]
        tbTitle?.getTabAt(1)?.text = list[1]
    }

    interface OnSelectListener {
        fun onNext()
        fun onTips()
    }
}
