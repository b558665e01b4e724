package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr

/**
 * 获取脚本详情成功后的回调
 */
internal class ScriptDetailLoaded(

    /**
     * 认购计时页面
     */
    private val activity: SubscribeAddTimedActivity,

    ) : Function1<IssuerTimedIncr?, Unit> {
    /**
     * 请求成功后会回调该方法
     * @param bean 接口返回的脚本详情
     */
    override fun invoke(bean: IssuerTimedIncr?) {

        // 缓存当前脚本信息
        activity.issuerTimedIncr = bean

        // 展示认购计时详情信息
        activity.showSubscriptDetailsDetail(bean)
    }
}
