/*
 * Supports a clear button on an EditText. showRightDrawable shows the right compound drawable only
 * while the text has non-whitespace content. clearEditTextListener empties the field when a touch
 * is released over that drawable. The listener reads compoundDrawables[2] on each touch, so it
 * does nothing while showRightDrawable has hidden the drawable.
 */
package com.fw.timestore.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.EditText

object EditTextUtils {
    fun showRightDrawable(editText: EditText, right: Drawable?) {
        // Trim leading and trailing whitespace to decide whether the text is blank
        var startIndex = 0
        var endIndex = editText.text.toString().length - 1
        var hasStart = false
        // The loop scans forward from the start past characters at or below ' ', then backward
        // from the end. For "  " it ends with startIndex 2 past endIndex 1, which gives an empty
        // substring and no drawable. Empty text gives endIndex -1 and the same result.
        while (startIndex <= endIndex) {
            val charAtStart = editText.text.toString()[if (!hasStart) startIndex else endIndex]
            var isSpaceChar = charAtStart <= ' '
            if (!hasStart) {
                if (!isSpaceChar) {
                    hasStart = true
                } else {
                    startIndex++
                }
            } else {
                if (!isSpaceChar) {
                    break
                }
                endIndex--
            }
        }
        editText.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (TextUtils.isEmpty(
                    editText.text.toString().subSequence(startIndex, endIndex + 1).toString()
                )
            ) null else right, null
        )
    }

    fun clearEditTextListener(editText: EditText) {
        editText.setOnTouchListener { _, event ->
            val drawableRight = editText.compoundDrawables[2] ?: return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Only x is tested. The drawable spans the last intrinsicWidth pixels inside
                    // the right padding, so a width of 400, padding of 20 and icon of 48 clear the
                    // field for x above 332.
                    if (event.x > editText.width - editText.paddingRight - drawableRight.intrinsicWidth) {
                        editText.setText("")
                        return@setOnTouchListener true
                    }
                    return@setOnTouchListener false
                }
            }
            false
        }
    }
}
