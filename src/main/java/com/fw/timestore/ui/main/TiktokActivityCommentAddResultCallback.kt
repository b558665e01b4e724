/*
 * Hides the activity's dialog when a comment add finishes, whatever the boolean says.
 */
package com.fw.timestore.ui.main

class TiktokActivityCommentAddResultCallback(private val activity: TiktokActivity): (Boolean)->Unit {
    override fun invoke(it: Boolean) {
        activity.hidemDialog()
    }
}
