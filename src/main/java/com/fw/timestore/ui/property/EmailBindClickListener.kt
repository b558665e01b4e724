/*
 * Confirm handler for the bind-email dialog that opens BindMobileActivity through the fragment's
 * result launcher.
 */
package com.fw.timestore.ui.property

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.property.mine.BindMobileActivity

class EmailBindClickListener(
    private val activity: FragmentActivity,
    private val fragment: PropertyFragment
) : DialogHelper.OnClickListener {
    override fun onConfirmClick(leaveText: String) {
        val intent = Intent(activity, BindMobileActivity::class.java).apply {
            // The dialog's leaveText is unused, and type is always 1 on this path.
            putExtra("type",1)
        }
        // Launching via resultLauncher lets PropertyFragment receive the result when that screen
        // closes.
        fragment.resultLauncher.launch(intent)
    }
}
