/*
 * Has an empty body, so every click handler comes from DialogHelper.OnClickListener defaults.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.dialog.DialogHelper

class InitViewListenerTwo : DialogHelper.OnClickListener {
}
