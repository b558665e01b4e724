package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity

internal class EmailAccountSetupListener(
    private val activity: FragmentActivity,
    private val bean: ChatEmailAccountDetailsBean,
    private val fragment: PopularFragment
) : SetupFundPasswordDialog.OnConfirmListener {
    override fun onSetup() {
        val intent = Intent(activity, EditFundPasswordActivity::class.java)
        intent.putExtra("data", bean)
        // Going through the fragment's resultLauncher lets the fragment receive the edit screen's
        // result; the account detail travels as the "data" extra.
        fragment.resultLauncher.launch(intent)
        // Shown again right after the launch, without waiting for the edit screen's result.
        fragment.timeRewardDialog?.show()
    }

    override fun onDismiss() {
        fragment.timeRewardDialog?.show()
    }
}
