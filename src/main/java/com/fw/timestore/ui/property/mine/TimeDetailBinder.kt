/*
 * Fills the bill-detail screen's time card from a nullable record: it picks one avatar source,
 * shows the post text, and makes the card open the record's detail screen. Callers invoke the
 * binder as a function, and a null record leaves every view unchanged.
 */
package com.fw.timestore.ui.property.mine

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.utils.DesUtils
import com.fw.timestore.utils.setUrlRound

class TimeDetailBinder(private val activity: BillDetailsActivity) : (MainPopularRecordsBean?) -> Unit {
    override fun invoke(data: MainPopularRecordsBean?) {
        data?.apply {
            // 更新头像逻辑
            when {
                // The first non-empty source wins: img, then decrypted videoImg, then userAvatar.
                // For example, img "a.jpg,b.jpg" shows a.jpg.
                !img.isNullOrEmpty() -> {
                    val images = if (img.contains(",")) img.split(",") else listOf(img)
                    activity.findViewById<ImageView>(R.id.iv_time_avatar).setUrlRound(images[0], 2)
                }

                !videoImg.isNullOrEmpty() -> {
                    try {
                        activity.findViewById<ImageView>(R.id.iv_time_avatar)
                            .setUrlRound(DesUtils.desDecrypt(videoImg), 2)
                    } catch (e: Exception) {
                        Log.e("apex", " \u89e3\u6790\u5f02\u5e38 ${e.message}")
                    }
                }

                else -> activity.findViewById<ImageView>(R.id.iv_time_avatar).setUrlRound(userAvatar, 2)
            }

            // 设置其他字段
            activity.findViewById<TextView>(R.id.tv_time_content).text = postContent
            // 监听点击
            activity.findViewById<LinearLayout>(R.id.ll_time).setOnClickListener {
                // Captures the record bound at this call, and binding again replaces the listener.
                openPopularDetails(activity, this)
            }
        }
    }

    private fun openPopularDetails(context: Context, bean: MainPopularRecordsBean) {
        val intent = Intent(context, PopularDetailsActivity::class.java)
        // Only the record's id is sent, under the key "id".
        intent.putExtra("id", bean.id)
        context.startActivity(intent)
    }
}
