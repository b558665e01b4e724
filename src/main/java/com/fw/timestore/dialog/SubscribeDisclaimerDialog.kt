/*
 * Shows a bottom sheet where the user ticks an agreement checkbox before a next button takes
 * effect, with the two 《…》 titles in the tips text coloured and tappable. showDialog builds and
 * shows the DialogX sheet, and its bind callback stores the sheet in btDialog, which dismiss later
 * reads. The checkbox toggles a flag that the next button checks. The caller's onNextListener runs
 * only while the flag is set, yet every tap on next closes the sheet.
 */
package com.fw.timestore.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.utils.safeSetSpan
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class SubscribeDisclaimerDialog {

    private var btDialog: BottomDialog? = null
    private var mContext: Activity? = null
    /**
     * Instance state flipped by each checkbox tap; showDialog does not reset it, so a second
     * showDialog on the same object begins with whatever value the previous sheet left.
     */
    private var agreeSubscribeDisclaimerReady = false
    fun showDialog(
        context: Activity,
        onNextListener: (() -> Unit)? = {}
    ): BottomDialog {
        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_subscribe_disclaimer) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    btDialog = dialog
                    this@SubscribeDisclaimerDialog.mContext = context
                    val tvNext = view.findViewById<TextView>(R.id.tv_next)
                    val tvArgeement = view.findViewById<TextView>(R.id.tv_argeement)
                    val ivAgreement = view.findViewById<ImageView>(R.id.iv_agreement)
                    ivAgreement.setOnClickListener {
                        // The flag drives both the button style and its enabled state, so the two
                        // always move together: ticked gives the red enabled button, unticked the
                        // grey disabled one.
                        agreeSubscribeDisclaimerReady = !agreeSubscribeDisclaimerReady
                        if (agreeSubscribeDisclaimerReady) {
                            tvNext?.background =
                                ContextCompat.getDrawable(context, R.drawable.shape_btn_login_red)
                            tvNext?.isEnabled = true
                            ivAgreement.setImageResource(R.drawable.icon_checkbox_on)
                        } else {
                            tvNext?.background =
                                ContextCompat.getDrawable(context, R.drawable.shape_btn_login_grey)
                            tvNext?.isEnabled = false
                            ivAgreement.setImageResource(R.drawable.icon_checkbox_off)
                        }
                    }
                    tvNext.setOnClickListener {
                        // The flag is checked again here because the button's enabled state before
                        // the first checkbox tap comes from the layout, not from this code.
                        if (agreeSubscribeDisclaimerReady) {
                            onNextListener?.invoke()
                        }
                        this@SubscribeDisclaimerDialog.dismiss()
                    }
                    // Colour and make clickable the first and the last 《…》 segments of the tips text
                    val builder = SpannableStringBuilder(context.getString(R.string.purchase_time_tips))
                    val foregroundColorSpan = ForegroundColorSpan(
                        context.getColor(R.color.orange_ff4c00))
                    // appName is the same builder object, not a copy, and adding spans leaves the
                    // characters unchanged, so these indices stay valid for every span below.
                    // Example: for "Read 《A》 and 《B》" the first pair gives the range 5 to 8 and
                    // the last pair 13 to 16; with only one pair both ranges are the same.
                    val appName = builder
                    builder.safeSetSpan(
                        foregroundColorSpan,
                        appName.indexOf("《"),
                        appName.indexOf("》") + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A fresh span object is needed because setting a span object that is already
                    // attached moves it rather than adding a second copy, which would leave the
                    // first title uncoloured.
                    builder.safeSetSpan(
                        ForegroundColorSpan(context.getColor(R.color.orange_ff4c00)),
                        appName.lastIndexOf("《"),
                        appName.lastIndexOf("》") + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // LinkMovementMethod is what routes taps to clickable spans in a TextView;
                    // without it the click spans added below would not respond.
                    tvArgeement?.movementMethod = LinkMovementMethod.getInstance()
                    // A transparent highlight stops the tapped range from flashing the default
                    // selection colour.
                    tvArgeement?.highlightColor =
                        ContextCompat.getColor(context, R.color.transparent)

                    builder.safeSetSpan(
                        BottomDialogUtils.TextLeftClick(context),
                        appName.indexOf("《"),
                        appName.indexOf("》") + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.safeSetSpan(
                        BottomDialogUtils.TextRightClick(context),
                        appName.lastIndexOf("《"),
                        appName.lastIndexOf("》") + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvArgeement?.text = appName
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog?>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
        return dialog
    }

    /**
     * Does nothing when the sheet was never bound (btDialog null) or is already hidden.
     */
    fun dismiss() {
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }
}
