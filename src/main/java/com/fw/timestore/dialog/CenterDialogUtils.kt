/*
 * Builds and shows centered Android dialogs from layout resources: each public method inflates one
 * layout, fills its texts and colors, and reports button taps through CenterDialogListener or, for
 * the payment dialog, through an Int callback. The methods share one sequence: create a Dialog on
 * the caller's context, inflate the layout with no parent, set texts, call show(), clear the
 * window background, size the window from MyApplication's screen width minus a margin, wire the
 * click handlers, and finally attach the inflated view with setContentView. The object keeps no
 * state between calls, so each call creates a new dialog and two calls stack two dialogs. Each
 * button handler invokes its callback first and then dismisses the dialog.
 */
package com.fw.timestore.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.ui.webview.WebActivity
import com.fw.timestore.utils.ExpandTouchDelegate
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import java.util.Locale

/**
 * Stateless holder for the dialog builders. Most methods apply `!!` to a nullable Context, so a
 * null context throws NullPointerException before anything is shown. showMaxSupply is the
 * exception and returns quietly instead.
 */
object CenterDialogUtils {
    /**
     * Callback contract shared by every dialog here except showUserChatDialog. Callbacks run on
     * the main thread from view click handlers, and the dialog is dismissed right after each
     * callback returns.
     */
    interface CenterDialogListener {
        /**
         * Fired by the confirm-style button of each dialog (tv_ok, or tv_define in
         * showNotChatTips). In showAllPropertyTips it also fires when the rule text is tapped.
         */
        fun onComplete()
        /**
         * Fired only by the tv_no button in showCancelIssuer and showDeleteIssuer. No other dialog
         * calls it, and closing a dialog with the back key or an outside tap calls neither method.
         */
        fun onCancel()
    }

    /**
     * Shows the content text with two actions. The OK action just completes. The rule action also
     * opens WebActivity on a help page that matches the app language and dark mode.
     */
    fun showAllPropertyTips(context: Context?, content: String, listener: CenterDialogListener) {
        // Throws NullPointerException if context is null. Inside the click lambdas below, context
        // is smart-cast to non-null because of this assertion.
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_all_property_tips, null)
        val mTvContent = inflate.findViewById<TextView>(R.id.tv_content)
        mTvContent.text = content
        val mTvRule = inflate.findViewById<TextView>(R.id.tv_rule)
        // Registers a touch delegate for the rule text with the value 10 before it gets a click
        // listener. The view is not yet attached to a window at this point.
        ExpandTouchDelegate.setTouchDelegate(mTvRule, 10)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        // Outside taps do not close the dialog, but the Dialog stays cancelable by the back key,
        // which closes it without calling either listener method.
        dialog.setCanceledOnTouchOutside(false)
        // The window of a freshly constructed Dialog is expected to exist; `!!` throws if it does
        // not.
        val window = dialog.window!!
        // ARGB color 0 is fully transparent, so the window's default frame does not show around
        // the layout's own background.
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            // Width is screenWidth minus dp2px(100). For example, if screenWidth is 1080 and
            // dp2px(100) returns 300, the width is 780. If MyApplication.instance or either value
            // is null, the elvis operator makes the width 0.
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        // The edited attributes are written back explicitly so the window applies the new width.
        window.setAttributes(lp)

        // Tapping the rule text completes and dismisses the dialog before it starts the web page.
        // The Intent is built from context, not from the dialog, so dismissal does not affect the
        // launch.
        mTvRule.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("title", context.getString(R.string.rule))
            // Only the exact language value "en_US" selects the English page. Any other value,
            // including null or another English locale string, falls back to the Chinese variant.
            val target = if (SharedPreferenceUtils.language == "en_US") {
                "https://web.example/#/time/pages/help/rule?lang=en"
            } else {
                "https://web.example/#/time/pages/help/rule?lang=ch"
            }
            // In dark mode a theme query parameter is appended with `&`, which relies on the base
            // target already containing a `?` query. WebActivity reads the extras under the keys
            // "title" and "url".
            bundle.putString("url", if (UiUtils.isDarkMode()) "$target&theme=dark" else target)
            intent.putExtras(bundle)
            // The Intent has no FLAG_ACTIVITY_NEW_TASK, so the context passed in is expected to be
            // an Activity context.
            intent.setClass(context, WebActivity::class.java)
            context.startActivity(intent)
        }

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        // The inflated view becomes the window content only after show() and the width change. The
        // visible layout is therefore this view, sized by the attributes set above.
        window.setContentView(inflate)
    }

    /**
     * Shows three numeric amounts, each rounded to five decimals and followed by the
     * R.string.second text. A single OK button completes the dialog.
     */
    fun showPositionTips(context: Context?, textOne: String, textTwo: String, textThree: String, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_position_tips, null)
        val mTvOneTips = inflate.findViewById<TextView>(R.id.tv_one_tips)
        val mTvTwoTips = inflate.findViewById<TextView>(R.id.tv_two_tips)
        val mTvThreeTips = inflate.findViewById<TextView>(R.id.tv_three_tips)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        // parseDouble throws NumberFormatException for non-numeric or empty text, and this happens
        // before the dialog is shown. Locale.ENGLISH forces a dot decimal separator whatever the
        // device locale. For example, "0.1234567" becomes "0.12346" and "2" becomes "2.00000".
        val oneAmount = String.format(Locale.ENGLISH, "%.5f", java.lang.Double.parseDouble(textOne))
        // The unit string is appended with no separator, so any spacing must come from the
        // resource itself.
        mTvOneTips.text = oneAmount + context.getString(R.string.second)

        val twoAmount = String.format(Locale.ENGLISH, "%.5f", java.lang.Double.parseDouble(textTwo))
        mTvTwoTips.text = twoAmount + context.getString(R.string.second)
        val threeAmount = String.format(Locale.ENGLISH, "%.5f", java.lang.Double.parseDouble(textThree))
        mTvThreeTips.text = threeAmount + context.getString(R.string.second)

        // Shown before sizing; the width applied afterwards still takes effect, and so does the
        // content view set at the end.
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            // The margin here is dp2px(40) rather than 100, so this dialog is wider than most.
            // With screenWidth 1080 and dp2px(40) returning 120, the width is 960.
            lp.width =
                (MyApplication.instance?.dp2px(40)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        // Attaching the content last means the three formatted texts are already in place when the
        // view first appears.
        window.setContentView(inflate)
    }

    /**
     * Shows four labelled amounts that are passed in as text and are not parsed or reformatted.
     * Each line is a string resource, the raw value, then the " USDT" suffix.
     */
    fun showLockTips(context: Context?, textOne: String, textTwo: String, textThree: String, textFour: String, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_lock_tips, null)
        val mTvOne = inflate.findViewById<TextView>(R.id.tv_one)
        val mTvTwo = inflate.findViewById<TextView>(R.id.tv_two)
        val mTvThree = inflate.findViewById<TextView>(R.id.tv_three)
        val mTvFour = inflate.findViewById<TextView>(R.id.tv_four)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)

        // The values are concatenated as given. An empty textOne yields just the label followed by
        // " USDT".
        mTvOne.text = context.getString(R.string.auction_proceeds_) + textOne + " USDT"
        mTvTwo.text = context.getString(R.string.lp_deposit_amount_) + textTwo + " USDT"
        mTvThree.text = context.getString(R.string.make_new_subscription_amount_) + textThree + " USDT"
        mTvFour.text = context.getString(R.string.spot_buy_order_freeze_) + textFour + " USDT"

        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        // Outside taps are ignored here as well; only OK or the back key closes the dialog.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Single-line variant of showLockTips that reuses the auction-proceeds label. Its only
     * difference is the " USDC" suffix instead of " USDT".
     */
    fun showLockTips1(context: Context?, textOne: String, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_lock_tips1, null)
        val mTvOne = inflate.findViewById<TextView>(R.id.tv_one)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)

        // For example, textOne "12.5" produces the label text followed by "12.5 USDC".
        mTvOne.text = context.getString(R.string.auction_proceeds_) + textOne + " USDC"

        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Static notice: the dialog_additional_tips layout carries its own text, and OK completes and
     * dismisses.
     */
    fun showAdditionalTips(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_additional_tips, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Yes/no confirmation. tv_ok reports onComplete and tv_no reports onCancel, and both dismiss
     * afterwards. Callers must implement both methods, because this is one of only two dialogs
     * that call onCancel.
     */
    fun showCancelIssuer(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_issuer_cancel, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        val mTvNo = inflate.findViewById<TextView>(R.id.tv_no)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        // Outside taps are disabled, but the back key still closes the dialog without a callback,
        // so callers cannot count on hearing either answer.
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        // Confirm path: the listener runs before dismissal, so it can still read state tied to the
        // dialog's lifetime.
        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }

        // Decline path: it reports onCancel and then dismisses, the same order as the confirm
        // path.
        mTvNo.setOnClickListener {
            listener.onCancel()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Same structure as showCancelIssuer over the dialog_issuer_delete layout: tv_ok calls
     * onComplete and tv_no calls onCancel.
     */
    fun showDeleteIssuer(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_issuer_delete, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        val mTvNo = inflate.findViewById<TextView>(R.id.tv_no)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        // Confirm path: onComplete runs, then the dialog is dismissed.
        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }

        // Decline path: onCancel runs, then the dialog is dismissed.
        mTvNo.setOnClickListener {
            listener.onCancel()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Shows caller-supplied content with a light or dark palette chosen by isDark, which defaults
     * to light. Unlike the other builders, it tolerates a null context and a null window.
     */
    fun showMaxSupply(context: Context?, content: String, listener: CenterDialogListener, isDark: Boolean = false) {
        // A null context makes this return with nothing shown and no listener call, so callers get
        // no signal in that case.
        if (context == null) return
        val dialog = Dialog(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_max_supply, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        val mTvContent = inflate.findViewById<TextView>(R.id.tv_content)
        val line = inflate.findViewById<View>(R.id.v_line)
        mTvContent.text = content

        // The dark branch swaps the layout background drawable and sets white text with a
        // grey_666666 divider. The choice comes only from the isDark argument, not from
        // UiUtils.isDarkMode().
        if (isDark) {
            inflate.background = ContextCompat.getDrawable(context, R.drawable.dialog_bg_completed_tips_dark)
            mTvContent.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            mTvOk.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_666666))
        } else {
            // Light branch: here the divider uses dividing_line_color, while the other themed
            // dialogs use under_line_color.
            inflate.background = ContextCompat.getDrawable(context, R.drawable.dialog_bg_completed_tips)
            mTvContent.setTextColor(ContextCompat.getColor(context, R.color.grey_333333_color))
            mTvOk.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.dividing_line_color))
        }

        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        // The window is handled null-safely here. If it were null, no background, width or content
        // would be applied, yet show() has already run.
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        val lp = window?.attributes
        // Margin is dp2px(80). For example, a screenWidth of 1080 minus 240 gives a width of 840.
        // The width falls back to 0 if the application values are unavailable.
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(80)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        // The property setter calls setAttributes. When window is null the whole statement is
        // skipped.
        window?.attributes = lp

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window?.setContentView(inflate)
    }

    /**
     * Static buy-limit notice whose text comes entirely from the dialog_buy_limit layout. OK
     * completes and dismisses.
     */
    fun showBuyLimit(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_buy_limit, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Static commission notice over dialog_commission, with the same single-button flow and a
     * dp2px(100) margin.
     */
    fun showCommission(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_commission, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Static notice over dialog_mobility_x. Its only difference from showMobilityY is the inflated
     * layout.
     */
    fun showMobilityX(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_mobility_x, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Static notice over dialog_mobility_y, with the same single OK button behaviour as
     * showMobilityX.
     */
    fun showMobilityY(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_mobility_y, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Notice over dialog_validate_twitter. This is one of two dialogs here that allow closing by
     * tapping outside.
     */
    fun showValidateTwitter(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_validate_twitter, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        // Because outside taps cancel this dialog, users can close it without onComplete ever
        // firing. Callers must not assume the callback always arrives.
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Single-button notice whose button id is tv_define rather than tv_ok, so the layout must
     * provide that id or findViewById returns null.
     */
    fun showNotChatTips(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_not_chat, null)

        // If the layout lacks tv_define, the setOnClickListener call below throws a
        // NullPointerException.
        val mTvDefine = inflate.findViewById<TextView>(R.id.tv_define)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        // The only way to trigger onComplete here is the tv_define button.
        mTvDefine.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Static completion notice over dialog_completed_tips: OK completes and dismisses, and outside
     * taps are ignored.
     */
    fun showCompletedTips(context: Context?, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_completed_tips, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Shows a fee message built from the each_trade_fee template and the price text, themed by
     * isDark.
     */
    fun showCommissionTips(context: Context?, price: String, listener: CenterDialogListener, isDark: Boolean = false) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_commission_tips, null)
        val mTvContent = inflate.findViewById<TextView>(R.id.tv_content)
        // String.format uses the default locale, and the template must contain a placeholder for a
        // string. For example, a template with `%s` and price "0.5" inserts "0.5" at that spot. A
        // template with no placeholder ignores the price.
        val contentText = String.format(context.getString(R.string.each_trade_fee), price)
        mTvContent.text = contentText
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        val line = inflate.findViewById<View>(R.id.v_line)

        // Same dark and light palette as showMaxSupply, except that the light divider uses
        // under_line_color.
        if (isDark) {
            inflate.background = ContextCompat.getDrawable(context, R.drawable.dialog_bg_completed_tips_dark)
            mTvContent.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            mTvOk.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_666666))
        } else {
            inflate.background = ContextCompat.getDrawable(context, R.drawable.dialog_bg_completed_tips)
            mTvContent.setTextColor(ContextCompat.getColor(context, R.color.grey_333333_color))
            mTvOk.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.under_line_color))
        }

        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Shows the additional-issue message with unlockVolume formatted into it, themed by isDark.
     * Note the parameter order: the listener comes before unlockVolume.
     */
    fun showAddModelTips(context: Context?, listener: CenterDialogListener, unlockVolume: Int, isDark: Boolean = false) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_add_model_tips, null)
        val mTvContent = inflate.findViewById<TextView>(R.id.tv_content)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        val line = inflate.findViewById<View>(R.id.v_line)

        if (isDark) {
            inflate.background = ContextCompat.getDrawable(context, R.drawable.dialog_bg_completed_tips_dark)
            mTvContent.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            mTvOk.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_666666))
        } else {
            inflate.background = ContextCompat.getDrawable(context, R.drawable.dialog_bg_completed_tips)
            mTvContent.setTextColor(ContextCompat.getColor(context, R.color.grey_333333_color))
            mTvOk.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.under_line_color))
        }
        // The dialog is shown before its content text is set. The text is still in place before
        // the view is attached by setContentView at the end.
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        // The template's placeholder must accept an Int, such as %d or %s. A floating-point
        // specifier like %f would throw IllegalFormatConversionException. For example, with %d and
        // unlockVolume 30, "30" is inserted.
        val content = String.format(context.getString(R.string.additional_issue_mode_tips), unlockVolume)
        mTvContent.text = content
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Shows a mode tip themed by isDark. The unit argument decides whether the layout's default
     * text is replaced.
     */
    fun showMinuteModelTips(context: Context?, listener: CenterDialogListener, isDark: Boolean = false, unit: String = "") {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_minute_model_tips, null)
        val mTvContent = inflate.findViewById<TextView>(R.id.tv_content)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        val line = inflate.findViewById<View>(R.id.v_line)

        if (isDark) {
            inflate.background = ContextCompat.getDrawable(context, R.drawable.dialog_bg_completed_tips_dark)
            mTvContent.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            mTvOk.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_666666))
        } else {
            inflate.background = ContextCompat.getDrawable(context, R.drawable.dialog_bg_completed_tips)
            mTvContent.setTextColor(ContextCompat.getColor(context, R.color.grey_333333_color))
            mTvOk.setTextColor(ContextCompat.getColor(context, R.color.text_color))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.under_line_color))
        }
        // Only the exact unit "TS" swaps in the deflationary tip. The default empty unit, or any
        // other value, keeps the text defined in the layout.
        if (unit == "TS") {
            mTvContent.text = context.getString(R.string.deflationary_mode_ts_tips)
        }

        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            lp.width =
                (MyApplication.instance?.dp2px(100)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Generic single-message dialog: the caller's content goes into tv_content and OK completes.
     * It uses a narrower margin of dp2px(80).
     */
    fun showCenterDialog(context: Context?, content: String, listener: CenterDialogListener) {
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_center, null)
        val mTvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        val mTvContent = inflate.findViewById<TextView>(R.id.tv_content)
        mTvContent.text = content
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        if (lp != null) {
            // With screenWidth 720 and dp2px(80) returning 160, the width is 560. It is 0 if
            // MyApplication values are missing.
            lp.width =
                (MyApplication.instance?.dp2px(80)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window.setAttributes(lp)

        mTvOk.setOnClickListener {
            listener.onComplete()
            dialog.dismiss()
        }
        window.setContentView(inflate)
    }

    /**
     * Offers up to three payment options and reports the tapped one through onPayClickListener as
     * 1 (month), 2 (year) or 3 (life). The type argument picks the title pair, and the window is
     * sized null-safely.
     */
    fun showUserChatDialog(context: Context?,
                           isMonthPayStatus: Boolean,
                           tvMonthPay: String,
                           isYearPayStatus: Boolean,
                           tvYearPay: String,
                           isLifePayStatus: Boolean,
                           tvLifePay: String,
                           onPayClickListener: ((Int) -> Unit)? = { },
                           type: Int = 1) {
        // Unlike showMaxSupply, a null context throws here before anything is shown.
        val dialog = Dialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_user_chat, null)
        val mTvPayMonth = inflate.findViewById<TextView>(R.id.tv_pay_month)
        val mTvPayYear = inflate.findViewById<TextView>(R.id.tv_pay_year)
        val mTvPayAll = inflate.findViewById<TextView>(R.id.tv_pay_all)
        val mTvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        val mTvSubtitle = inflate.findViewById<TextView>(R.id.tv_subtitle)

        // type 1 picks the group-chat texts. Any other value, including 0 or 2, picks the no-chat
        // texts.
        if (type == 1) {
            mTvTitle.text = context.getString(R.string.can_not_join_group_chat)
            mTvSubtitle.text = context.getString(R.string.user_info_vip_auto_join_group)
        } else {
            mTvTitle.text = context.getString(R.string.user_info_no_chat)
            mTvSubtitle.text = context.getString(R.string.user_info_no_chat_subtitle)
        }

        // Each status flag chooses between visible() with the supplied price text and gone(). When
        // all three flags are false, no pay option is offered and the dialog can only be closed by
        // an outside tap or the back key.
        if (isMonthPayStatus) {
            mTvPayMonth.visible()
            mTvPayMonth.text = tvMonthPay
        } else {
            mTvPayMonth.gone()
        }
        if (isYearPayStatus) {
            mTvPayYear.visible()
            mTvPayYear.text = tvYearPay
        } else {
            mTvPayYear.gone()
        }
        if (isLifePayStatus) {
            mTvPayAll.visible()
            mTvPayAll.text = tvLifePay
        } else {
            mTvPayAll.gone()
        }
        dialog.show()
        try {
            if (inflate.parent is ViewGroup) {
                val vg = inflate.parent as ViewGroup
                vg.setBackgroundResource(R.color.transparent)
            }
        } catch (e: Exception) {
        }
        // Outside taps close this dialog without invoking onPayClickListener, so callers see no
        // selection in that case.
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        val lp = window?.attributes
        if (lp != null) {
            // Margin is dp2px(50). For example, screenWidth 1080 minus 150 gives 930, making this
            // one of the widest dialogs here.
            lp.width =
                (MyApplication.instance?.dp2px(50)?.let { MyApplication.instance?.screenWidth?.minus(it) }
                    ?: 0)
        }
        window?.attributes = lp
        // Codes 1, 2 and 3 map to month, year and life. If onPayClickListener is null, the safe
        // call skips it and the tap only dismisses the dialog.
        mTvPayMonth.setOnClickListener {
            onPayClickListener?.invoke(1)
            dialog.dismiss()
        }
        mTvPayYear.setOnClickListener {
            onPayClickListener?.invoke(2)
            dialog.dismiss()
        }
        mTvPayAll.setOnClickListener {
            onPayClickListener?.invoke(3)
            dialog.dismiss()
        }
        // Attached last, after all visibility and text changes, so only the enabled pay options
        // appear when the content is shown.
        window?.setContentView(inflate)
    }
}
