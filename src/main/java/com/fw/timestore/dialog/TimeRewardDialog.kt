/*
 * Shows a full-screen bottom-sheet dialog for tipping the author of a post in one of four kinds
 * ("TS", "DOGE", "USDT" or "SECOND"), together with a paged list of earlier tips. The dialog does
 * no loading itself: the host pushes balances, tip logs, totals and positions in through the
 * public setters, and the dialog raises requests back through OnRewardDialogListener. Tapping a
 * tab changes the type field, shows one amount panel and resets every panel to its default amount.
 * The next button checks the matching field against a per-kind minimum, maximum and the last
 * balance pushed in before it calls onReward. Views exist only after onCreate, and callbacks reach
 * the host only after addRewardDialogListener has been called.
 */
package com.fw.timestore.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.fw.timestore.ui.main.adapter.RewardLogsAdapter
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.main.bean.TimeRewardBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.widget.TsImageView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A BottomSheetDialog bound to one MainPopularRecordsBean. Its avatar and nickname fill the
 * header, its id and uid key the tip-log requests, and the bean is handed back unchanged with each
 * onReward call.
 */
class TimeRewardDialog(context: Context,theme:Int,private val recordsBean: MainPopularRecordsBean): BottomSheetDialog(context,theme) {

    /**
     * Each balance below starts at 0.0 and is raised only by setBalance or setSelectPosition.
     * Until then, any amount that passes the minimum check fails the "amount <= balance" check and
     * shows the insufficient-balance toast.
     */
    private var tsBalance:Double = 0.0 //TS明细余额
    private var dogeBalance:Double = 0.0 //DOGE余额
    private var usdtBalance:Double = 0.0 //USDT余额
    /**
     * Holds the availableVolume of the selected position, not an account total. It is set only in
     * setSelectPosition.
     */
    private var timeBalance:Double = 0.0 //秒数余额
    /**
     * The 1-based page number sent with the next load-more request. setRewardLogs and
     * addRewardLogs move it forward only after a page arrives, so a failed or empty load asks for
     * the same page again.
     */
    private var page:Int = 1 //页码
    private var listener:OnRewardDialogListener? = null //监听器
    /**
     * Holds one of "TS", "DOGE", "USDT" or "SECOND". The tv_next branch reads only the amount
     * field that matches this value, and only the panel for this value is visible after a tab tap.
     */
    private var type:String = "TS" //打赏币种
    /**
     * Is null until setSelectPosition runs. It is forwarded only with "SECOND" tips; the other
     * kinds always pass null.
     */
    private var selectPositon:ChatPositionListBean? = null //选中的仓位
    /**
     * The dialog's own ordered copy of the positions. setPositionList rebuilds it, and it is
     * handed to the host when the position selector is tapped.
     */
    private val positionList:ArrayList<ChatPositionListBean> = ArrayList() //仓位列表

    //控件列表
    var ivAdver:TsImageView? = null
    var tvName:TextView? = null
    var tvTips:TextView? = null
    var llTs:LinearLayout? = null
    var tvTs:TextView? = null
    var viewTs:View? = null
    var clTs:ConstraintLayout? = null
    var tvTsOne:TextView? = null
    var tvTsTwo:TextView? = null
    var tvTsThree:TextView? = null
    var etTsNumber:EditText? = null
    var tvTsBalance:TextView? = null

    var llDoge:LinearLayout? = null
    var tvDoge:TextView? = null
    var viewDoge:View? = null
    var clDoge:ConstraintLayout? = null
    var tvDogeOne:TextView? = null
    var tvDogeTwo:TextView? = null
    var tvDogeThree:TextView? = null
    var etDogeNumber:EditText? = null
    var tvDogeBalance:TextView? = null

    var llUsdt:LinearLayout? = null
    var tvUsdt:TextView? = null
    var viewUsdt:View? = null
    var clUsdt:ConstraintLayout? = null
    var tvUsdtOne:TextView? = null
    var tvUsdtTwo:TextView? = null
    var tvUsdtThree:TextView? = null
    var etUsdtNumber:EditText? = null
    var tvUsdtBalance:TextView? = null

    var llTime:LinearLayout? = null
    var tvTime:TextView? = null
    var viewTime:View? = null
    var clTime:ConstraintLayout? = null
    var llSelectTime:LinearLayout? = null
    var ivTimeAvatar:ImageView? = null
    var tvTimeName:TextView? = null
    var ivTimeIcon:ImageView? = null
    var etTimeNumber:EditText? = null
    var tvTimeBalance:TextView? = null

    var tvNext:TextView? = null

    var llRewardLogs:LinearLayout? = null
    var tvRewardNumber:TextView? = null
    var ivRewardTips:ImageView? = null
    var recyclerView: RecyclerView? = null
    var adapter: RewardLogsAdapter? = null

    /**
     * The inflated root of dialog_time_reward. Every findViewById in initView searches it, so it
     * must be set before initView runs.
     */
    private var bottomView:View? = null //底部视图

    /**
     * The order matters here. The content view must be set before fullScreen adjusts the window,
     * and initView needs bottomView already inflated. The soft input mode resizes the sheet so
     * that the amount fields stay above the keyboard.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置软输入模式
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Inflated with no parent because the dialog attaches it through setContentView.
        bottomView = LayoutInflater.from(context).inflate(R.layout.dialog_time_reward,null)
        setContentView(bottomView!!)
        fullScreen()//全屏显示
        initView()//初始化控件
    }



    /**
     * 全屏显示
     */
    private fun fullScreen(){
        // Clears the decor background and padding and asks for match-parent size, so that the
        // sheet's own layout decides what is drawn edge to edge.
        window?.decorView?.background = ColorDrawable(Color.TRANSPARENT)//背景透明
        window?.decorView?.setPadding(0,0,0,0)//内边距为0
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT//宽度满
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT//高度满
    }


    /**
     * 初始化控件
     */
    fun initView() {
        ivAdver = bottomView?.findViewById(R.id.iv_adver)
        tvName = bottomView?.findViewById(R.id.tv_name)
        tvTips = bottomView?.findViewById(R.id.tv_tips)

        // The header shows the post owner from recordsBean, not the current user.
        ivAdver?.setUrlCircle(recordsBean.userAvatar)
        tvName?.text = recordsBean.nickName
        llTs = bottomView?.findViewById(R.id.ll_ts)
        tvTs = bottomView?.findViewById(R.id.tv_ts)
        viewTs = bottomView?.findViewById(R.id.view_ts)

        llDoge = bottomView?.findViewById(R.id.ll_doge)
        tvDoge = bottomView?.findViewById(R.id.tv_doge)
        viewDoge = bottomView?.findViewById(R.id.view_doge)

        llUsdt = bottomView?.findViewById(R.id.ll_usdt)
        tvUsdt = bottomView?.findViewById(R.id.tv_usdt)
        viewUsdt = bottomView?.findViewById(R.id.view_usdt)

        llTime = bottomView?.findViewById(R.id.ll_time)
        tvTime = bottomView?.findViewById(R.id.tv_time)
        viewTime = bottomView?.findViewById(R.id.view_time)
        
        clTs = bottomView?.findViewById(R.id.cl_ts)
        tvTsOne = bottomView?.findViewById(R.id.tv_ts_one)
        tvTsTwo = bottomView?.findViewById(R.id.tv_ts_two)
        tvTsThree = bottomView?.findViewById(R.id.tv_ts_three)
        etTsNumber = bottomView?.findViewById(R.id.et_ts_number)
        // This default is the same as the first TS preset chip, which the layout is expected to
        // show as selected at first.
        etTsNumber?.setText("520")
        tvTsBalance = bottomView?.findViewById(R.id.tv_ts_balance)

        clDoge = bottomView?.findViewById(R.id.cl_doge)
        tvDogeOne = bottomView?.findViewById(R.id.tv_doge_one)
        tvDogeTwo = bottomView?.findViewById(R.id.tv_doge_two)
        tvDogeThree = bottomView?.findViewById(R.id.tv_doge_three)
        etDogeNumber = bottomView?.findViewById(R.id.et_doge_number)
        etDogeNumber?.setText("10")
        tvDogeBalance = bottomView?.findViewById(R.id.tv_doge_balance)

        clUsdt = bottomView?.findViewById(R.id.cl_usdt)
        tvUsdtOne = bottomView?.findViewById(R.id.tv_usdt_one)
        tvUsdtTwo = bottomView?.findViewById(R.id.tv_usdt_two)
        tvUsdtThree = bottomView?.findViewById(R.id.tv_usdt_three)
        etUsdtNumber = bottomView?.findViewById(R.id.et_usdt_number)
        etUsdtNumber?.setText("1")
        tvUsdtBalance = bottomView?.findViewById(R.id.tv_usdt_balance)

        clTime = bottomView?.findViewById(R.id.cl_time)
        llSelectTime = bottomView?.findViewById(R.id.ll_select_time)
        ivTimeAvatar = bottomView?.findViewById(R.id.iv_time_avatar)
        tvTimeName = bottomView?.findViewById(R.id.tv_time_name)
        ivTimeIcon = bottomView?.findViewById(R.id.iv_time_icon)
        etTimeNumber = bottomView?.findViewById(R.id.et_time_number)
        etTimeNumber?.setText("1")
        tvTimeBalance = bottomView?.findViewById(R.id.tv_time_balance)

        tvNext = bottomView?.findViewById(R.id.tv_next)

        llRewardLogs = bottomView?.findViewById(R.id.ll_reward_logs)
        tvRewardNumber = bottomView?.findViewById(R.id.tv_reward_number)
        ivRewardTips = bottomView?.findViewById(R.id.iv_reward_tips)
        recyclerView = bottomView?.findViewById(R.id.recycler_view)

        // The four tab rows, nine preset chips, position selector, next button and tips icon all
        // share one listener, which branches on the view id.
        llTs?.setOnClickListener(onClickListener)
        llDoge?.setOnClickListener(onClickListener)
        llUsdt?.setOnClickListener(onClickListener)
        llTime?.setOnClickListener(onClickListener)

        tvTsOne?.setOnClickListener(onClickListener)
        tvTsTwo?.setOnClickListener(onClickListener)
        tvTsThree?.setOnClickListener(onClickListener)

        tvDogeOne?.setOnClickListener(onClickListener)
        tvDogeTwo?.setOnClickListener(onClickListener)
        tvDogeThree?.setOnClickListener(onClickListener)

        tvUsdtOne?.setOnClickListener(onClickListener)
        tvUsdtTwo?.setOnClickListener(onClickListener)
        tvUsdtThree?.setOnClickListener(onClickListener)

        llSelectTime?.setOnClickListener(onClickListener)
        tvNext?.setOnClickListener(onClickListener)
        ivRewardTips?.setOnClickListener(onClickListener)
        
        adapter = RewardLogsAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // Load-more asks the host for the next page, ten rows at a time, keyed by the post id and
        // owner uid. The host is expected to answer through addRewardLogs, which ends or completes
        // the load-more state.
        adapter?.setOnLoadMoreListener({
            // If either id is null, no request is made and the load-more state is never completed
            // by this dialog.
            if (recordsBean.id != null && recordsBean.uid != null){
                listener?.onLoadRewardLogs(page,10,recordsBean.id!!,recordsBean.uid!!)
            }
        },recyclerView)
        // Each row is cast to TimeRewardBean, and the tipper's userId is passed on as a string;
        // fast repeated taps are ignored.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            if (OneClickUtils.isFastClick) return@setOnItemClickListener
            val item = quickAdapter.data[position] as TimeRewardBean
            listener?.onItemClick(item.userId.toString())
        }

        // Any TS text that is not exactly one of the three preset strings greys out all three
        // chips. For example, "520" keeps the highlight, but "5200" or "520.0" clears it. The TS
        // field gets no decimal trimming.
        etTsNumber?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != "520" && s.toString() != "8000" && s.toString() != "28000"){
                    tvTsOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvTsOne?.setTextColor(context.getColor(R.color.grey_999999))

                    tvTsTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvTsTwo?.setTextColor(context.getColor(R.color.grey_999999))

                    tvTsThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvTsThree?.setTextColor(context.getColor(R.color.grey_999999))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The DOGE watcher greys the chips like the TS one does, and it also trims the text to at
        // most two decimal places.
        etDogeNumber?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != "10" && s.toString() != "100" && s.toString() != "500"){
                    tvDogeOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvDogeOne?.setTextColor(context.getColor(R.color.grey_999999_color))

                    tvDogeTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvDogeTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

                    tvDogeThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvDogeThree?.setTextColor(context.getColor(R.color.grey_999999_color))
                }
            }

            // The regex accepts digits with an optional dot and up to two more digits. For
            // example, "12", "12." and "12.34" pass, but "12.345" does not.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    var text = it.toString()

                    if (text.isNotEmpty()){
                        //允许的输入格式：最多两位小数
                        val regex = "^(\\d+)(\\.\\d{0,2})?$"
                        if (!text.matches(regex.toRegex())) {
                            // The watcher is removed before setText, because the setText would
                            // otherwise call afterTextChanged again from inside itself. It is put
                            // back after the cursor has been moved.
                            etDogeNumber?.removeTextChangedListener(this)
                            //修改成合法的值
                            if (text.contains(".")) {
                                val parts = text.split(".")
                                // Worked example: "12.345" splits into "12" and "345" and is cut
                                // back to "12.34". Text that fails for another reason leaves this
                                // branch unchanged and is written back as it was.
                                if (parts.size > 1 && parts[1].length > 2) {
                                    text = parts[0] + "." + parts[1].substring(0, 2)
                                }
                            }
                            etDogeNumber?.setText(text)
                            // Moves the cursor to the end, because setText would otherwise leave
                            // it at the start.
                            etDogeNumber?.setSelection(text.length)
                            etDogeNumber?.addTextChangedListener(this)
                        }
                    }
                }
            }
        })

        // Follows the same rules as the DOGE watcher: it greys the chips unless the text is
        // exactly "1", "10" or "50", and it trims to two decimal places.
        etUsdtNumber?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != "1" && s.toString() != "10" && s.toString() != "50"){
                    tvUsdtOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvUsdtOne?.setTextColor(context.getColor(R.color.grey_999999_color))

                    tvUsdtTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvUsdtTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

                    tvUsdtThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                    tvUsdtThree?.setTextColor(context.getColor(R.color.grey_999999_color))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    var text = it.toString()

                    if (text.isNotEmpty()){
                        //允许的输入格式：最多两位小数
                        val regex = "^(\\d+)(\\.\\d{0,2})?$"
                        if (!text.matches(regex.toRegex())) {
                            etUsdtNumber?.removeTextChangedListener(this)
                            //修改成合法的值
                            if (text.contains(".")) {
                                val parts = text.split(".")
                                if (parts.size > 1 && parts[1].length > 2) {
                                    text = parts[0] + "." + parts[1].substring(0, 2)
                                }
                            }
                            etUsdtNumber?.setText(text)
                            etUsdtNumber?.setSelection(text.length)
                            etUsdtNumber?.addTextChangedListener(this)
                        }
                    }
                }
            }
        })
    }


    /**
     * The when-branches are matched by view id. Because this property is initialised at
     * construction, it already exists when onCreate calls initView. Only the tips, position and
     * next branches ignore fast repeated taps.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        when(it.id){
            R.id.iv_reward_tips -> {
                if (OneClickUtils.isFastClick) return@OnClickListener
                listener?.onShowTips()
            }

            // Each tab branch first calls resetTypeView, which hides all panels and restores all
            // defaults. It then shows only its own label colour, underline and panel and records
            // the kind. Switching tabs therefore throws away any amount the user has typed.
            R.id.ll_ts -> {//TS类型
                resetTypeView()
                tvTs?.setTextColor(context.getColor(R.color.text_color))
                viewTs?.visible()
                clTs?.visible()
                type = "TS"
            }

            R.id.ll_doge -> {
                resetTypeView()
                tvDoge?.setTextColor(context.getColor(R.color.text_color))
                viewDoge?.visible()
                clDoge?.visible()
                type = "DOGE"
            }

            R.id.ll_usdt -> {
                resetTypeView()
                tvUsdt?.setTextColor(context.getColor(R.color.text_color))
                viewUsdt?.visible()
                clUsdt?.visible()
                type = "USDT"
            }

            R.id.ll_time -> {
                resetTypeView()
                tvTime?.setTextColor(context.getColor(R.color.text_color))
                viewTime?.visible()
                clTime?.visible()
                // "SECOND" is the type string sent to onReward for time tips, and it is the only
                // kind that also passes the selected position.
                type = "SECOND"
            }

            // Each chip branch highlights its own chip, greys the other two and writes its preset
            // amount. The setText runs the field's watcher, but the new text equals a preset, so
            // the highlight stays.
            R.id.tv_ts_one -> {
                tvTsOne?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvTsOne?.setTextColor(context.getColor(R.color.orange_ff4c00))

                tvTsTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvTsTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvTsThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvTsThree?.setTextColor(context.getColor(R.color.grey_999999_color))

                etTsNumber?.setText("520")
                // The cursor index equals the length of the preset text, which puts the cursor
                // after the last digit: 3 for "520".
                etTsNumber?.setSelection(3)
            }

            R.id.tv_ts_two -> {
                tvTsOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvTsOne?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvTsTwo?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvTsTwo?.setTextColor(context.getColor(R.color.orange_ff4c00))

                tvTsThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvTsThree?.setTextColor(context.getColor(R.color.grey_999999_color))

                etTsNumber?.setText("8000")
                etTsNumber?.setSelection(4)
            }

            R.id.tv_ts_three -> {
                tvTsOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvTsOne?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvTsTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvTsTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvTsThree?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvTsThree?.setTextColor(context.getColor(R.color.orange_ff4c00))

                etTsNumber?.setText("28000")
                etTsNumber?.setSelection(5)
            }

            R.id.tv_doge_one -> {
                tvDogeOne?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvDogeOne?.setTextColor(context.getColor(R.color.orange_ff4c00))

                tvDogeTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvDogeTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvDogeThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvDogeThree?.setTextColor(context.getColor(R.color.grey_999999_color))

                etDogeNumber?.setText("10")
                etDogeNumber?.setSelection(2)
            }

            R.id.tv_doge_two -> {
                tvDogeOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvDogeOne?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvDogeTwo?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvDogeTwo?.setTextColor(context.getColor(R.color.orange_ff4c00))

                tvDogeThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvDogeThree?.setTextColor(context.getColor(R.color.grey_999999_color))

                etDogeNumber?.setText("100")
                etDogeNumber?.setSelection(3)
            }

            R.id.tv_doge_three -> {
                tvDogeOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvDogeOne?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvDogeTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvDogeTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvDogeThree?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvDogeThree?.setTextColor(context.getColor(R.color.orange_ff4c00))

                etDogeNumber?.setText("500")
                // "500" has three characters, so the cursor index is 3, the same as for "100".
                etDogeNumber?.setSelection(3)
            }

            R.id.tv_usdt_one -> {
                tvUsdtOne?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvUsdtOne?.setTextColor(context.getColor(R.color.orange_ff4c00))

                tvUsdtTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvUsdtTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvUsdtThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvUsdtThree?.setTextColor(context.getColor(R.color.grey_999999_color))

                etUsdtNumber?.setText("1")
                etUsdtNumber?.setSelection(1)
            }

            R.id.tv_usdt_two -> {
                tvUsdtOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvUsdtOne?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvUsdtTwo?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvUsdtTwo?.setTextColor(context.getColor(R.color.orange_ff4c00))

                tvUsdtThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvUsdtThree?.setTextColor(context.getColor(R.color.grey_999999_color))

                etUsdtNumber?.setText("10")
                etUsdtNumber?.setSelection(2)
            }

            R.id.tv_usdt_three -> {
                tvUsdtOne?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvUsdtOne?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvUsdtTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
                tvUsdtTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

                tvUsdtThree?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                tvUsdtThree?.setTextColor(context.getColor(R.color.orange_ff4c00))

                etUsdtNumber?.setText("50")
                etUsdtNumber?.setSelection(2)
            }

            // Nothing happens until setPositionList has stored at least one position. The host
            // shows the list and is expected to report the choice through setSelectPosition.
            R.id.ll_select_time -> {//选择仓位
                if (OneClickUtils.isFastClick) return@OnClickListener
                if (positionList.size > 0) listener?.onShowPositionList(positionList)
            }

            // Every kind uses the same three-step check: the minimum first, then the maximum, then
            // the balance. Only the first failing check shows a toast, and onReward is called only
            // when all three pass. The dialog stays open either way.
            R.id.tv_next -> {//打赏
                if (OneClickUtils.isFastClick) return@OnClickListener
                when (type){
                    "TS" -> {
                        val content = etTsNumber?.text.toString()
                        // Text that does not parse counts as 0.0, so it fails the minimum check
                        // instead of throwing. For example, "0.5" fails the TS minimum of 1,
                        // "2000000" fails the maximum of 1000000, and "600" with a tsBalance of
                        // 500.0 fails the balance check.
                        if (content.isNotEmpty() && (content.toDoubleOrNull() ?: 0.0) >= 1){
                            if (content.toDouble() <= 1000000){
                                if (content.toDouble() <= tsBalance) {
                                    listener?.onReward(type, content.toDouble(), recordsBean, null)
                                } else {
                                    ToastUtils.showShort(context.getString(R.string.insufficiency_balance))
                                }
                            } else {
                                ToastUtils.showShort(context.getString(R.string.maximum_appreciation_amount_is_one_million_ts))
                            }
                        } else {
                            ToastUtils.showShort(context.getString(R.string.minimum_appreciation_amount_is_one_ts))
                        }
                    }
                    "DOGE" -> {
                        val content = etDogeNumber?.text.toString()
                        // DOGE allows from 0.01 to 100000. With dogeBalance 50.0, "0" shows the
                        // minimum toast, "150000" shows the maximum toast and "20.5" is sent as
                        // 20.5.
                        if (content.isNotEmpty() && (content.toDoubleOrNull() ?: 0.0) >= 0.01){
                            if (content.toDouble() <= 100000){
                                if (content.toDouble() <= dogeBalance) {
                                    listener?.onReward(type, content.toDouble(), recordsBean, null)
                                } else {
                                    ToastUtils.showShort(context.getString(R.string.insufficiency_balance))
                                }
                            } else {
                                ToastUtils.showShort(context.getString(R.string.maximum_appreciation_amount_is_one_hundred_thousand_doge))
                            }
                        } else {
                            ToastUtils.showShort(context.getString(R.string.minimum_appreciation_amount_is_zero_zero_one_doge))
                        }
                    }
                    "USDT" -> {
                        val content = etUsdtNumber?.text.toString()
                        // USDT allows from 0.01 to 10000. The watcher's two-decimal trim means the
                        // minimum is the smallest amount that can be typed.
                        if (content.isNotEmpty() && (content.toDoubleOrNull() ?: 0.0) >= 0.01){
                            if (content.toDouble() <= 10000){
                                if (content.toDouble() <= usdtBalance) {
                                    listener?.onReward(type, content.toDouble(), recordsBean, null)
                                } else {
                                    ToastUtils.showShort(context.getString(R.string.insufficiency_balance))
                                }
                            } else {
                                ToastUtils.showShort(context.getString(R.string.maximum_appreciation_amount_is_ten_thousand_usdt))
                            }
                        } else {
                            ToastUtils.showShort(context.getString(R.string.minimum_appreciation_amount_is_zero_zero_one_usdt))
                        }
                    }
                    "SECOND" -> {
                        // The seconds field has no watcher and no preset chips, so its text is
                        // checked only here. It must be from 1 to 1000000 and no more than the
                        // selected position's availableVolume.
                        val content = etTimeNumber?.text.toString()
                        if (content.isNotEmpty() && (content.toDoubleOrNull() ?: 0.0) >= 1){
                            if (content.toDouble() <= 1000000){
                                if (content.toDouble() <= timeBalance) {
                                    // selectPositon may still be null here if no position was ever
                                    // selected, but the balance check then compares against 0.0.
                                    listener?.onReward(type, content.toDouble(), recordsBean, selectPositon)
                                } else {
                                    ToastUtils.showShort(context.getString(R.string.insufficiency_balance))
                                }
                            } else {
                                ToastUtils.showShort(context.getString(R.string.maximum_appreciation_amount_is_one_million_second))
                            }
                        } else {
                            ToastUtils.showShort(context.getString(R.string.minimum_appreciation_amount_is_one_second))
                        }
                    }
                }
            }
        }
    }


    /**
     * Puts all four tabs back to their unselected look and hides their panels. Every preset group
     * goes back to its first chip and every field to its default amount. The type field, the
     * balances and the selected position are not changed here; the caller sets type right after.
     */
    private fun resetTypeView(){
        tvTs?.setTextColor(context.getColor(R.color.grey_666666))
        viewTs?.gone()
        clTs?.gone()

        tvTsOne?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
        tvTsOne?.setTextColor(context.getColor(R.color.orange_ff4c00))

        tvTsTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
        tvTsTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

        tvTsThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
        tvTsThree?.setTextColor(context.getColor(R.color.grey_999999_color))

        // These setText calls run the watchers. The defaults match the first presets, so the chips
        // keep the highlight just set above.
        etTsNumber?.setText("520")

        tvDoge?.setTextColor(context.getColor(R.color.grey_666666_color))
        viewDoge?.gone()
        clDoge?.gone()

        tvDogeOne?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
        tvDogeOne?.setTextColor(context.getColor(R.color.orange_ff4c00))

        tvDogeTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
        tvDogeTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

        tvDogeThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
        tvDogeThree?.setTextColor(context.getColor(R.color.grey_999999_color))

        etDogeNumber?.setText("10")

        tvUsdt?.setTextColor(context.getColor(R.color.grey_666666_color))
        viewUsdt?.gone()
        clUsdt?.gone()

        tvUsdtOne?.background = context.getDrawable(R.drawable.bg_border_orange_ff4c00_8)
        tvUsdtOne?.setTextColor(context.getColor(R.color.orange_ff4c00))

        tvUsdtTwo?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
        tvUsdtTwo?.setTextColor(context.getColor(R.color.grey_999999_color))

        tvUsdtThree?.background = context.getDrawable(R.drawable.bg_grey_fafafa_8)
        tvUsdtThree?.setTextColor(context.getColor(R.color.grey_999999_color))

        etUsdtNumber?.setText("1")

        tvTime?.setTextColor(context.getColor(R.color.grey_666666_color))
        viewTime?.gone()
        clTime?.gone()

        etTimeNumber?.setText("1")
    }


    /**
     * Reads the TS balance from index 0 of the points account, and the USDT and DOGE balances from
     * indices 0 and 1 of the fund account. Those lists need at least one and two entries, and each
     * balance string must parse as a number.
     */
    fun setBalance(bean: ChatTotalAssetsBean){
        // An empty or zero balance is skipped, so the earlier value and label stay in place; a
        // balance that falls to zero is never written.
        if (bean.pointsAccount.myBalanceList[0].availableBalance.isNotEmpty() && bean.pointsAccount.myBalanceList[0].availableBalance.toDouble() != 0.0){
            tsBalance = bean.pointsAccount.myBalanceList[0].availableBalance.toDouble()
            tvTsBalance?.text = "${bean.pointsAccount.myBalanceList[0].availableBalance} TS"
        }
        if (bean.fundAccount.myBalanceList[1].availableBalance.isNotEmpty() && bean.fundAccount.myBalanceList[1].availableBalance.toDouble() != 0.0){
            dogeBalance = bean.fundAccount.myBalanceList[1].availableBalance.toDouble()
            tvDogeBalance?.text = "${bean.fundAccount.myBalanceList[1].availableBalance} DOGE"
        }
        if (bean.fundAccount.myBalanceList[0].availableBalance.isNotEmpty() && bean.fundAccount.myBalanceList[0].availableBalance.toDouble() != 0.0){
            usdtBalance = bean.fundAccount.myBalanceList[0].availableBalance.toDouble()
            tvUsdtBalance?.text = "${bean.fundAccount.myBalanceList[0].availableBalance} USDT"
        }
    }


    /**
     * Makes the tip-log section visible and puts the amount into the accumulated_rewards string as
     * coloured HTML. The amount string is inserted as it is.
     */
    fun setRewardTotalAmount(amount:String){
        llRewardLogs?.visible()
        tvRewardNumber?.text = Html.fromHtml(String.format(context.getString(R.string.accumulated_rewards),"<font color='#FF4C00'>$amount</font>"))
    }


    /**
     * Replaces the whole list with the first page and moves the page to the next one. After a
     * first page for page 1, the next load-more asks for page 2.
     */
    fun setRewardLogs(list:MutableList<TimeRewardBean>) {
        adapter?.setNewData(list)
        page++
    }


    /**
     * An empty page ends load-more and keeps the page number as it is. A non-empty page is
     * appended, the load-more state is completed, and the page moves forward.
     */
    fun addRewardLogs(list:MutableList<TimeRewardBean>) {
        if (list.isEmpty()){
            adapter?.loadMoreEnd()
        }else{
            adapter?.addData(list)
            adapter?.loadMoreComplete()
            page++
        }
    }


    /**
     * Rebuilds the list so that positions whose userId equals the post owner's uid come first.
     * Then the first entry is selected right away, so the seconds panel always shows a position
     * when there is any.
     */
    fun setPositionList(list: MutableList<ChatPositionListBean>) {
        positionList.clear()
        for (item in list){
            if (item.userId == recordsBean.uid){
                // Each owner-matching item is put at index 0, so several matches end up in reverse
                // order. For example, [A owner, B, C owner] becomes [C, A, B], and C is selected.
                positionList.add(0,item)
            }else{
                positionList.add(item)
            }
        }
        if (positionList.size > 0) setSelectPosition(positionList[0])
    }

    /**
     * Stores the choice, shows its avatar, name and available seconds, and copies availableVolume
     * into timeBalance so that the next "SECOND" tip is checked against this position.
     */
    fun setSelectPosition(position:ChatPositionListBean){
        selectPositon = position
        ivTimeAvatar?.visible()
        ivTimeIcon?.visible()
        ivTimeAvatar?.setUrlCircle(selectPositon?.issuerAvatar)
        tvTimeName?.text = selectPositon?.name
        tvTimeName?.setTextColor(context.getColor(R.color.text_color))
        tvTimeBalance?.text = "${selectPositon?.availableVolume} ${context.getString(R.string.second)}"
        // Assumes that availableVolume is not null; the label above shows it before this
        // assignment.
        timeBalance = selectPositon?.availableVolume!!
    }


    /**
     * Only one listener is kept, and a later call replaces the earlier one. Without a listener,
     * all requests are dropped silently.
     */
    fun addRewardDialogListener(listener: OnRewardDialogListener){
        this.listener = listener
    }

    /**
     * Hides the keyboard with the TS field's window token before the window is torn down by
     * super.dismiss.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftKeyboard(context,etTsNumber)
        super.dismiss()
    }

    /**
     * 打赏监听器
     */
    interface OnRewardDialogListener{
        /**
         * Called for load-more with the next page number, a page size of 10, the post id and the
         * owner uid.
         */
        fun onLoadRewardLogs(current:Int, size:Int, postId:String, uid:String)
        fun onShowPositionList(positionList:MutableList<ChatPositionListBean>)
        /**
         * The number has already passed the minimum, maximum and balance checks. selectPosition is
         * non-null only for "SECOND" tips.
         */
        fun onReward(type:String, number:Double, recordsBean: MainPopularRecordsBean, selectPosition:ChatPositionListBean?)
        fun onItemClick(id:String)
        fun onShowTips()
    }
}
