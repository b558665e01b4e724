/*
 * Implements the dialog click listener with no overrides, keeping the interface's default
 * callbacks.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.dialog.DialogHelper

internal class NoOpClickListener4 : DialogHelper.OnClickListener
