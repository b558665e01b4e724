/*
 * Callback that reports which list position's checkbox changed and its new checked state.
 */
package com.fw.timestore.ui.property.mine.adapter

interface OnCheckBoxSelectedListener {
    fun onCheckBoxSelected(position: Int, isChecked: Boolean)
}
