/*
 * Shows and hides the soft keyboard through InputMethodManager, with overloads for an EditText,
 * any View, an Activity or a plain Context. Some methods get the service from
 * MyApplication.instance, others from the Activity or Context passed in. Showing needs the target
 * to be focusable and focused first. Hiding needs a window token, taken from the given view or,
 * for an Activity, from its focused view or decor view. The toggle paths flip whatever state the
 * keyboard is in, and hideSoftKeyboard(activity, et) turns off the touch focus that showKeyboard
 * turns back on.
 */
package com.fw.timestore.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.fw.timestore.application.MyApplication

object KeyboardUtils {
    /**
     * 显示键盘
     */
    fun showSoftInput(editText: EditText?) {
        // A null field does nothing and raises no error.
        if (editText == null) return
        // Relies on MyApplication.instance being set, because a null instance gives null and the
        // cast to the non-null InputMethodManager then throws.
        val inputMethodManager = MyApplication.instance?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is forced on so that requestFocus can succeed even if the layout marked the field
        // unfocusable, since showSoftInput acts on the focused view.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()  //请求获得焦点
        inputMethodManager.showSoftInput(editText, 0)  //显示软键盘
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftInput(view: View?) {
        if (view == null) return
        Log.i("awe3232fw", "111hideSoftInput: ")
        val inputMethodManager = MyApplication.instance?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        Log.i("awe3232fw", "222hideSoftInput: ")
        // hideSoftInputFromWindow needs the window token, and a view that is not attached to a
        // window has a null token.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        Log.i("awe3232fw", "333hideSoftInput: ")
    }


    /**
     * 隐藏键盘
     */
    fun hideSoftInput(editText: EditText?) {
        if (editText == null) return
        val inputMethodManager = MyApplication.instance?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Clearing focus first keeps the field from pulling the keyboard back once it closes.
        editText.clearFocus()  //清除焦点
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)  //隐藏软键盘
    }


    /**
     * 隐藏键盘
     * @param activity activity
     */
    fun hideSoftInput(activity: Activity) {
        val window = activity.window
        val view = window.currentFocus ?: window.decorView  // currentFocus 为当前被键盘关联的EditText
        // The decorView fallback still supplies the window's token when nothing is focused.
        hideSoftInput(view)
    }


    /**
     * 显示/隐藏键盘
     * @param activity activity
     */
    fun toggleSoftInput(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the current state, showing the keyboard if it is hidden and hiding
        // it if it is shown, so two calls return to the start.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 显示软键盘
     * @param mContext
     * @description <span>显示软键盘</span>
     */
    fun showSoftKeyboard(mContext: Context) {
        val inputMethodManager = mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With an activity that has a focused view the keyboard is shown for that view; otherwise
        // toggleSoftInput flips the state, so that path depends on whether the keyboard is already
        // visible.
        val focused = (mContext as? Activity)?.currentFocus
        if (focused != null) inputMethodManager.showSoftInput(focused, 0)
        else inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 隐藏软键盘
     * @param mContext
     * @param view
     * @description <span>隐藏软键盘</span>
     */
    fun hideSoftKeyboard(mContext: Context, view: View?) {
        val inputMethodManager = mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A null view passes a null token.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     * @param et
     * @param toggle
     */
    fun hideSoftKeyboard(activity: Activity, et: EditText, toggle: Boolean = false) {
        et.clearFocus()
        val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The whole softInputMode value is compared, so the hide call is skipped only for a mode
        // of exactly SOFT_INPUT_STATE_HIDDEN with no adjust flags.
        if (activity.window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (toggle) inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS) else inputMethodManager.hideSoftInputFromWindow(et.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Touch focus stays off until showKeyboard sets it back, so tapping the field does not
        // reopen the keyboard.
        et.isFocusableInTouchMode = false
    }

    fun showKeyboard(activity: Activity, et: EditText, toggle: Boolean = false) {
        val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Undoes the isFocusableInTouchMode = false set by hideSoftKeyboard, without which
        // requestFocus would fail in touch mode.
        et.isFocusableInTouchMode = true
        et.requestFocus()
        if (toggle) inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_NOT_ALWAYS) else inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }
}
