package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.dialog.DialogHelper

/**
 * 定投修改成功弹窗的点击监听，全部使用接口的默认实现。
 */
class ReceiveEventRegularDialogListener : DialogHelper.OnClickListener
