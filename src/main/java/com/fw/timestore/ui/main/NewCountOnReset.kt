/*
 * Hides the new-count card; owner.view!! throws when the fragment has no view.
 */
package com.fw.timestore.ui.main

import android.view.View

import androidx.cardview.widget.CardView

import com.fw.timestore.R

internal class NewCountOnReset(private val owner: MainFragment) :
	Function0<Unit> {
	override fun invoke() {
		owner.view!!.findViewById<CardView>(R.id.ll_new_count).visibility = View.GONE
	}
}
