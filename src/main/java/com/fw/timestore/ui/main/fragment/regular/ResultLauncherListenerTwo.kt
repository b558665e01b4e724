/*
 * Declares no members, so DialogHelper.OnClickListener's defaults supply all of its behavior.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.dialog.DialogHelper

class ResultLauncherListenerTwo : DialogHelper.OnClickListener {
}
