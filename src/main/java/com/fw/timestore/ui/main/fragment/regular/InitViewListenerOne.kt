/*
 * Declares no members, so it relies entirely on DialogHelper.OnClickListener defaults.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.dialog.DialogHelper

class InitViewListenerOne : DialogHelper.OnClickListener {
}
