package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.DialogHelper

/**
 * 手续费说明弹框点击回调实例类
 */
class ServiceChargeTipsClickListener : DialogHelper.OnClickListener
