/*
 * Back-navigation callbacks. Only onClickBack must be implemented, and backHome does nothing by
 * default.
 */
package com.fw.timestore.ui.main.fragment.auction.interfaces

interface OnBackListener {
    fun onClickBack()
    fun backHome(){}
}
