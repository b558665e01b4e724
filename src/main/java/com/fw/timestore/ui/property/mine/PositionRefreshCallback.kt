/*
 * Adapts the activity's list reload into a Boolean callback, and only a false result triggers a
 * reload.
 */
package com.fw.timestore.ui.property.mine

// 结果为 false 时刷新持仓列表
class PositionRefreshCallback (
    private val activity: PositionListActivity,
    ) :  (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if(!result){
            activity.positionList()
        }
    }
}
