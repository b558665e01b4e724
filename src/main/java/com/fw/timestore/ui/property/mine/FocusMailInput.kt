/*
 * Suspends for 500 ms without blocking, then shows the keyboard for et_mail, so it must run inside
 * a coroutine.
 */
package com.fw.timestore.ui.property.mine

import android.widget.EditText
import com.fw.timestore.R
import com.fw.timestore.utils.KeyboardUtils
import kotlinx.coroutines.delay

suspend fun BindMobileActivity.focusMailInput() {
    delay(500)
    KeyboardUtils.showKeyboard(
        this,
        findViewById<EditText>(R.id.et_mail)
    )
}
