/*
 * Receives the index of a row the user has just selected.
 */
package com.fw.timestore.ui.main.adapter

interface OnCheckBoxSelectedListener {
    fun onCheckBoxSelected(selectedIndex: Int)
}
