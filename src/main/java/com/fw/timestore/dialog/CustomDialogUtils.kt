/*
 * Builds the small popups used on the quotation screens. These are an action pop anchored to a
 * list row, add/remove-favourite popups for three kinds of market data, and a USDT/CNY unit
 * picker. Each method inflates its layout and sizes it in dp through MyApplication. The favourite
 * and unit popups dim the activity to 0.6 alpha when they open and set it back to 1.0 on dismiss
 * or selection. Nothing is kept in the object between calls. Choices go back to the caller through
 * the listener interfaces below as the string codes "add"/"del" or "usdt"/"cny".
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.squotation.adapter.SquotationAdapter

/**
 * 弹窗工具类
 */
object CustomDialogUtils {

    /**
     * 点击聊天列表弹出来的pop
     */
    fun showChatSign(
        activity: Activity,
        rvSessionMain: RecyclerView?,
        squotationAdapter: SquotationAdapter,
        itemView: View,
        position: Int,
        xDown: Int,
        yDown: Int,
        data: MutableList<String>?,
        mChatSelectListener: ChatSelectListener
    ) {

        // A new ChatPopView is made on each call, and every handler below closes over this one
        // instance.
        val viewPopWindow = ChatPopView(activity)
        val chatPopLayoutId = R.layout.pop_show_chat_sign
        val popView = View.inflate(activity, chatPopLayoutId, null)
        val dialogRoot: LinearLayout = popView.findViewById(R.id.dialog_root)
        // Both positions are read from the list so that showView gets offsets relative to the
        // first visible row. With rows 5 to 12 visible and position 8, showView gets 12-5=7 and
        // 8-5=3. If the list is null or its manager is not a LinearLayoutManager, both are 0, so
        // the raw position is passed instead.
        val unReadPosition: Int
        val firstPositionOfMessageList: Int
        val layoutManager = rvSessionMain?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            unReadPosition = layoutManager.findLastVisibleItemPosition()
            firstPositionOfMessageList = layoutManager.findFirstVisibleItemPosition()
        } else {
            unReadPosition = 0
            firstPositionOfMessageList = 0
        }

        // A spec of 0 means MeasureSpec.UNSPECIFIED, so the root measures to its natural height.
        // This must run before measuredHeight is read as the pop height below.
        dialogRoot.measure(0, 0)
        val rlColl: RelativeLayout = popView.findViewById(R.id.rl_coll)
        val rlMoveTop: RelativeLayout = popView.findViewById(R.id.rl_move_top)
        // Both action rows only hide the pop and report nothing to a listener.
        rlColl.setOnClickListener {
            viewPopWindow.hideView()
        }

        rlMoveTop.setOnClickListener {
            viewPopWindow.hideView()
        }
        val app = MyApplication.getInstance()
        // When there is no application instance, initView is skipped and showView is still called
        // on a pop that was given no view or size.
        if (app != null) {
            val poWidth = app.dp2px(150)
            val poHeight = dialogRoot.measuredHeight
            viewPopWindow.initView(popView, poWidth, poHeight)
        }
        // On dismiss, the row's R.id.rl_content view is looked up in the adapter and the pop is
        // hidden.
        viewPopWindow.setDismissListener {
            squotationAdapter.getViewByPosition(
                rvSessionMain,
                position,
                R.id.rl_content
            )
            viewPopWindow.hideView()
        }

        viewPopWindow.showView(
            itemView,
            unReadPosition - firstPositionOfMessageList,
            position - firstPositionOfMessageList,
            itemView.height,
            xDown, yDown
        )

    }

    /**
     * 收藏
     */
    fun showCollTop(
        activity: Activity,
        x: Int,
        y: Int,
        collyn: Int,
        data: OpQuListMarketBean.Data?,
        listener: DialogCollTopListener
    ) {
        val popup = PopupWindowCusLocationCreator(activity)
        val view = View.inflate(activity, R.layout.pop_show_chat_sign, null)
        val rlColl = view.findViewById<RelativeLayout>(R.id.rl_coll)
        val tvColl = view.findViewById<TextView>(R.id.tv_coll)
        val ivColl = view.findViewById<ImageView>(R.id.iv_coll)

        // Only 0 counts as "not yet a favourite"; any other value, negative ones included, shows
        // the remove state and sends "del" on click.
        if (collyn == 0){
            //未添加
            ivColl.setImageResource(R.mipmap.ic_colliction_no)
            tvColl.text = activity.getString(R.string.add_optional)
        }else{
            //已收藏
            ivColl.setImageResource(R.mipmap.ic_colliction_ok)
            tvColl.text = activity.getString(R.string.cancel_optional)
        }
        val app = MyApplication.getInstance()
        // The popup is 120dp wide, or 0 wide when there is no application instance.
        val poWidth: Int = if (app != null) {
            app.dp2px(120)
        } else {
            0
        }

        view?.let {
            popup?.setPopView(it, poWidth)
        } // 设置布局的rootView
        // The popup takes focus while touches outside it are not treated as outside touches.
        popup.isOutsideTouchable = false// 设置除了本控件外，所有控件不可点击
        popup.isFocusable = true    // 获得焦点
        popup.show(x, y)

        // The background stays dimmed until alpha is set back to 1.0, which happens both in the
        // dismiss listener and after a click.
        MyApplication.getInstance()?.setBackgroundAlpha(activity, 0.6f)

        popup.setOnDismissListener {
            popup.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }
        rlColl?.setOnClickListener {
            // The same collyn test as at the top decides the code, so the label shown and the code
            // sent always match.
            if (collyn == 0) {
                //未添加
                listener.onselect("add",data)
            } else {
                //已收藏
                listener.onselect("del",data)
            }
            popup.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }

    }

    /**
     * 收藏
     */
    fun showCollTradeTop(
        activity: Activity,
        x: Int,
        y: Int,
        collyn: Boolean,
        data: TradeMarketItem?,
        listener: DialogCollTradeTopListener
    ) {
        val popup = PopupWindowCusLocationCreator(activity)
        val view = View.inflate(activity, R.layout.pop_show_chat_sign, null)
        val rlColl = view.findViewById<RelativeLayout>(R.id.rl_coll)
        val tvColl = view.findViewById<TextView>(R.id.tv_coll)
        val ivColl = view.findViewById<ImageView>(R.id.iv_coll)

        // Here the state is a Boolean: false means not yet a favourite and leads to "add", true
        // leads to "del".
        if (!collyn){
            //未添加
            ivColl.setImageResource(R.mipmap.ic_colliction_no)
            tvColl.text = activity.getString(R.string.add_optional)
        }else{
            //已收藏
            ivColl.setImageResource(R.mipmap.ic_colliction_ok)
            tvColl.text = activity.getString(R.string.cancel_optional)
        }
        val app = MyApplication.getInstance()
        val poWidth: Int = if (app != null) {
            app.dp2px(120)
        } else {
            0
        }

        view?.let {
            popup?.setPopView(it, poWidth)
        } // 设置布局的rootView
        popup.isOutsideTouchable = false// 设置除了本控件外，所有控件不可点击
        popup.isFocusable = true    // 获得焦点
        popup.show(x, y)

        MyApplication.getInstance()?.setBackgroundAlpha(activity, 0.6f)

        popup.setOnDismissListener {
            popup.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }
        rlColl?.setOnClickListener {
            // The code is sent to the listener first and the popup closed after, so the listener
            // runs while the popup is still showing.
            if (!collyn) {
                //未添加
                listener.onSelect("add",data)
            } else {
                //已收藏
                listener.onSelect("del",data)
            }
            popup.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }

    }

    /**
     * 收藏
     */
    fun showCollBinanceTop(
        activity: Activity,
        x: Int,
        y: Int,
        collyn: Boolean,
        data: BinanceMarketBean?,
        listener: DialogCollBinanceTopListener
    ) {
        val popup = PopupWindowCusLocationCreator(activity)
        // The layout differs from the other two favourite popups, but it must hold the same
        // rl_coll, tv_coll and iv_coll ids, because findViewById is done with them here.
        val view = View.inflate(activity, R.layout.pop_show_binance_coll, null)
        val rlColl = view.findViewById<RelativeLayout>(R.id.rl_coll)
        val tvColl = view.findViewById<TextView>(R.id.tv_coll)
        val ivColl = view.findViewById<ImageView>(R.id.iv_coll)

        if (!collyn){
            //未添加
            ivColl.setImageResource(R.mipmap.ic_colliction_no)
            tvColl.text = activity.getString(R.string.add_optional)
        }else{
            //已收藏
            ivColl.setImageResource(R.mipmap.ic_colliction_ok)
            tvColl.text = activity.getString(R.string.cancel_optional)
        }
        val app = MyApplication.getInstance()
        val poWidth: Int = if (app != null) {
            app.dp2px(120)
        } else {
            0
        }

        view?.let {
            popup?.setPopView(it, poWidth)
        } // 设置布局的rootView
        popup.isOutsideTouchable = false// 设置除了本控件外，所有控件不可点击
        popup.isFocusable = true    // 获得焦点
        popup.show(x, y)

        MyApplication.getInstance()?.setBackgroundAlpha(activity, 0.6f)

        popup.setOnDismissListener {
            popup.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }
        rlColl?.setOnClickListener {
            if (!collyn) {
                //未添加
                listener.onSelect("add",data)
            } else {
                //已收藏
                listener.onSelect("del",data)
            }
            popup.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }

    }

    /**
     * 切换单位
     */
    fun showUnitChange(
        view: View,
        activity: Activity,
        listener: UnitChangeListener
    ) {
        // This popup drops down from the given anchor view, with a 0,0 offset, instead of showing
        // at raw coordinates.
        val popup = PopupAsDropDownCreator(activity)
        val popView = View.inflate(activity, R.layout.pop_unit_change, null)

        popView?.let {
            // The view and its 120dp width are set only when an application instance exists; the
            // show call below has the same condition.
            MyApplication.getInstance()?.let { app ->
                popup?.setPopView(it, app.dp2px(120))
            }
        } // 设置布局的rootView
        popup.isOutsideTouchable = false// 设置除了本控件外，所有控件不可点击


        popup.isFocusable = true    // 获得焦点
        MyApplication.getInstance()?.let { app ->
            popup.show(
                view,
                app.dp2px(0), 0
            )
        }

        val tvUsdt = popView?.findViewById<TextView>(R.id.tv_usdt)
        val tvCny = popView?.findViewById<TextView>(R.id.tv_cny)
        MyApplication.getInstance()?.setBackgroundAlpha(activity, 0.6f)

        // This dismiss listener only restores the alpha; the click handlers below close the popup
        // themselves.
        popup.setOnDismissListener {
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }
        // Each option sends its fixed code and then closes the popup.
        tvUsdt?.setOnClickListener {
            listener.getType("usdt")
            popup.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }
        tvCny?.setOnClickListener {
            listener.getType("cny")
            popup.dismiss()
            MyApplication.getInstance()?.setBackgroundAlpha(activity, 1.0f)
        }

    }

    interface ChatSelectListener {
        fun onselect(type: String)
    }

    /**
     * type is "add" or "del", as sent by showCollTop.
     */
    interface DialogCollTopListener {
        fun onselect(type: String,data: OpQuListMarketBean.Data?)
    }
    /**
     * type is "add" or "del", as sent by showCollTradeTop.
     */
    interface DialogCollTradeTopListener {
        fun onSelect(type: String,data: TradeMarketItem?)
    }
    /**
     * type is "add" or "del", as sent by showCollBinanceTop.
     */
    interface DialogCollBinanceTopListener {
        fun onSelect(type: String,data: BinanceMarketBean?)
    }

    interface UnitChangeListener {
        /**
         * type is "usdt" or "cny", as sent by showUnitChange.
         */
        fun getType(type: String)
    }

    /**
     * 对话框回调接口
     */
    interface DialogListener {
        fun onUntying()
        fun onCancel()
    }
}
