/*
 * Updates the new-count badge: null changes nothing, zero hides the card, and any other value
 * shows it with the count in main_new_count. Every access uses owner.view!!, so this must run only
 * while the view exists.
 */
package com.fw.timestore.ui.main

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.fw.timestore.R

internal class NewCountOnChanged(private val owner: MainFragment) :
	Function1<Int?, Unit> {
	override fun invoke(count: Int?) {
		count?.run {
			if (this == 0) {
				owner.view!!.findViewById<CardView>(R.id.ll_new_count).visibility =
					View.GONE
			} else {
				owner.view!!.findViewById<CardView>(R.id.ll_new_count).visibility =
					View.VISIBLE
				owner.view!!.findViewById<TextView>(R.id.tv_new_count).text =
					owner.getString(
						R.string.main_new_count,
						"$this"
					)
				// Overwrites the text just set, so 150 shows "99+".
				if (this > 99) {
					owner.view!!.findViewById<TextView>(R.id.tv_new_count).text =
						owner.getString(
							R.string.main_new_count,
							"99+"
						)
				}
			}
		}
	}
}
