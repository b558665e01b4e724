/*
 * Overrides nothing and inherits all behavior from DialogHelper.OnClickListener's default members.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.dialog.DialogHelper

class ResultLauncherListenerOne : DialogHelper.OnClickListener {
}
