/*
 * Extends UnderlineSpan but switches the underline off on the paint, so the text it covers is
 * drawn without one.
 */
package com.fw.timestore.utils

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.setUnderlineText(false)
    }
}
