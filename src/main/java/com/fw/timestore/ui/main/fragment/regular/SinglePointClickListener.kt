/*
 * Implements the dialog click callback without overriding anything, so the interface's defaults
 * apply.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.dialog.DialogHelper

class SinglePointClickListener : DialogHelper.OnClickListener
