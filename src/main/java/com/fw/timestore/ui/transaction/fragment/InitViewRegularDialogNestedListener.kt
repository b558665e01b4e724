package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.dialog.DialogHelper

/**
 * 弹窗点击监听，全部使用接口的默认实现。
 */
class InitViewRegularDialogNestedListener : DialogHelper.OnClickListener
