/*
 * Shows a countdown as a day count and an HH:MM:SS line, each with a tips label, inside a
 * LinearLayout. Every constructor runs initView, which applies optional colour and size attributes
 * and inflates the timer layout. setTime starts a CountDownTimer that rewrites the text each
 * second and reports every tick and the end to the IFinish listener set through getFinish, tagged
 * with its position.
 */
package com.fw.timestore.utils.ui

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class CustomTimer : LinearLayout {

    /**
     * This constructor inflates the layout without attrs, so every style keeps its default.
     */
    constructor(context: Context?) : super(context) {
        initView(getContext(), null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    private var tv_day: TextView? = null
    private var tv_day_tips: TextView? = null
    private var tv_time: TextView? = null
    private var tv_time_tips: TextView? = null
    private var countDownTimer: CountDownTimer? = null
    private var bottomVisible = true;
    private var timer_color = Color.parseColor("#111111")
    private var tips_color = Color.parseColor("#111111")
    private var timer_size = 12F
    private var tips_size = 12F
    private var iFinish: IFinish? = null
    private var position = -1

    /**
     * Attributes override the #111111 and 12px defaults only when present, so the get fallbacks
     * never apply; sizes are applied as raw pixels.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val obtainStyledAttributes =
            getContext().obtainStyledAttributes(attrs, R.styleable.CustomTimer)
        if (obtainStyledAttributes.hasValue(R.styleable.CustomTimer_bottom_visible)) {
            bottomVisible =
                obtainStyledAttributes.getBoolean(R.styleable.CustomTimer_bottom_visible, true)
        }
        if (obtainStyledAttributes.hasValue(R.styleable.CustomTimer_timer_color)) {
            timer_color =
                obtainStyledAttributes.getColor(R.styleable.CustomTimer_timer_color, Color.BLACK)
        }
        if (obtainStyledAttributes.hasValue(R.styleable.CustomTimer_tips_color)) {
            tips_color =
                obtainStyledAttributes.getColor(R.styleable.CustomTimer_tips_color, Color.BLACK)
        }
        if (obtainStyledAttributes.hasValue(R.styleable.CustomTimer_timer_size)) {
            timer_size =
                obtainStyledAttributes.getDimension(R.styleable.CustomTimer_timer_size, 12F)
        }
        if (obtainStyledAttributes.hasValue(R.styleable.CustomTimer_tips_size)) {
            tips_size =
                obtainStyledAttributes.getDimension(R.styleable.CustomTimer_tips_size, 12F)
        }
        obtainStyledAttributes.recycle()

        // Added at index 0, so the timer sits before any children declared inside this view in
        // XML.
        val view = inflate(getContext(), R.layout.layout_common_timer, null)
        tv_day = view.findViewById(R.id.tv_day)
        tv_day_tips = view.findViewById(R.id.tv_day_tips)
        tv_time = view.findViewById(com.fw.timestore.R.id.tv_time)
        tv_time_tips = view.findViewById(R.id.tv_time_tips)

        tv_day?.setTextColor(timer_color)
        tv_time?.setTextColor(timer_color)
        tv_day?.setTextSize(TypedValue.COMPLEX_UNIT_PX, timer_size)
        tv_time?.setTextSize(TypedValue.COMPLEX_UNIT_PX, timer_size)

        tv_day_tips?.setTextColor(tips_color)
        tv_time_tips?.setTextColor(tips_color)
        tv_day_tips?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tips_size)
        tv_time_tips?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tips_size)
        addView(view, 0)
    }

    fun cancel() {
        if (countDownTimer != null) {
            countDownTimer?.let {
                it.cancel()
            }
        }
    }

    /**
     * Takes seconds; the old timer is cancelled first so only one updates the views, e.g.
     * setTime(90) runs 90000 ms in 1000 ms steps.
     */
    fun setTime(time: Long) {
        cancel()
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            // Each tick, not just the end, calls onFinished with the remaining milliseconds as a
            // string.
            override fun onTick(millisUntilFinished: Long) {
                getCountDownTimer(tv_day, tv_time, millisUntilFinished)
                if (iFinish != null) {
                    iFinish?.run {
                        onFinished(position, millisUntilFinished.toString())
                    }
                }
            }

            // Zeroed text is set here because onTick does not run at zero; day visibility stays as
            // the last tick left it, and the end is reported as "0".
            override fun onFinish() {
                tv_day?.text = "00"
                tv_time?.text = "00:00:00"
                invalidate()
                if (iFinish != null) {
                    iFinish?.run {
                        onFinished(position, "0")
                    }
                    cancel()
                }
            }
        }
        countDownTimer?.let {
            it.start()
        }
    }

    /**
     * Division and remainder split milliseconds, padding values below 10: 90061000 ms gives day
     * "01" and "01:01:01"; 100 or more days print three digits.
     */
    private fun getCountDownTimer(tvDay: TextView?, tvTime: TextView?, ms: Long) {
        val day: Long = ms / (1000 * 60 * 60 * 24)
        val hour: Long = ms % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
        val min: Long = ms % (1000 * 60 * 60) / (1000 * 60)
        val s: Long = ms % (1000 * 60) / (1000)
        val dayStr: String = if (day < 10) "0$day" else day.toString()
        val hourStr: String = if (hour < 10) "0$hour" else hour.toString()
        val minStr: String = if (min < 10) "0$min" else min.toString()
        val sStr: String = if (s < 10) "0$s" else s.toString()

        // A zero day count hides both day views and any other count shows them, so days appear
        // only while 24 hours or more remain.
        if (dayStr.isNullOrEmpty() || dayStr == "00") {
            tvDay?.gone()
            tv_day_tips?.gone()
        } else {
            tvDay?.visible()
            tv_day_tips?.visible()
        }

        tvDay!!.text = dayStr
        tvTime!!.text = "$hourStr:$minStr:$sStr"
        invalidate()
    }

    interface IFinish {
        fun onFinished(position: Int, text: String)
    }

    /**
     * The position is passed back unchanged in every callback; this may be called before or after
     * setTime, since each callback reads the fields.
     */
    fun getFinish(position: Int, iFinish: IFinish) {
        this.position = position
        this.iFinish = iFinish
    }
}
