/*
 * Confirm-dialog listener that overrides nothing, so every callback keeps the default of
 * DialogHelper.OnClickListener.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.DialogHelper

class TipsClickListener : DialogHelper.OnClickListener {
}
