/*
 * Draws a red-packet row from a custom message body's params. The background shows whether the
 * packet can still be claimed, the icon reflects coin type and expiry, and taps go to onClick.
 * initView binds the three views that onSetUpView and setListener rely on.
 */
package com.fw.timestore.ui.chat.view.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.interfaces.MessageListItemClickListener
import com.fw.timestore.utils.toTimeMillis
import com.hyphenate.chat.EMCustomMessageBody

class ChatRowRedPacketHolder(  view: View,
                               itemClickListener: MessageListItemClickListener,
                               context: Context
) :
    ChatRowHolder(view, itemClickListener, context) {

    private lateinit var content:TextView
    private lateinit var ivRedPackage:ImageView
    private lateinit var llRedPackage:LinearLayout

    override fun initView() {
        super.initView()
        llRedPackage = itemView.findViewById(R.id.ll_red_package)
        ivRedPackage = itemView.findViewById(R.id.iv_red_package)
        content = itemView.findViewById(R.id.tv_red_content)
    }

    override fun onSetUpView() {
        val body = message.body as EMCustomMessageBody
        val paramsMap = body.params
        // expireTime is compared with System.currentTimeMillis, so an expireTime equal to now
        // still counts as active.
        val expireTime = paramsMap["expireTime"].toTimeMillis()
        val status = paramsMap["status"]
        val isEnd = message.getBooleanAttribute("isEnd", false) //是否已抢完
        val time = System.currentTimeMillis()
        // Active needs both an unexpired time and isEnd false; for example, an expiry a minute
        // ahead with isEnd true gives the disabled background.
        if(expireTime >= time && !isEnd){
            llRedPackage.setBackgroundResource(R.drawable.bg_red_envelopes_bag_normal)
        }else{
            llRedPackage.setBackgroundResource(R.drawable.bg_red_envelopes_bag_disable)
        }
        content.text = paramsMap["content"]

        // The icon checks only expiry, not isEnd, so that same packet keeps the normal icon. USDT
        // and DOGE get their own icons, and any other or missing coinName falls to the time icon.
        if(paramsMap["coinName"] == "USDT"){
            if(expireTime < System.currentTimeMillis()){
                ivRedPackage.setImageDrawable(context.getDrawable(R.mipmap.ic_red_envelopes_bag_usdt_icon_disable))
            }else{
                ivRedPackage.setImageDrawable(context.getDrawable(R.mipmap.ic_red_envelopes_bag_usdt_icon_normal))
            }
        }else if(paramsMap["coinName"] == "DOGE"){
            if(expireTime < System.currentTimeMillis()){
                ivRedPackage.setImageDrawable(context.getDrawable(R.mipmap.ic_red_envelopes_bag_doge_icon_disable))
            }else{
                ivRedPackage.setImageDrawable(context.getDrawable(R.mipmap.ic_red_envelopes_bag_doge_icon_normal))
            }
        }else{
            if(expireTime < System.currentTimeMillis()){
                ivRedPackage.setImageDrawable(context.getDrawable(R.mipmap.ic_red_envelopes_bag_time_icon_disable))
            }else{
                ivRedPackage.setImageDrawable(context.getDrawable(R.mipmap.ic_red_envelopes_bag_time_icon_normal))
            }
        }
    }

    /**
     * A tap goes to onClick in every mode; this row has no onLayoutClick branch and no long-press
     * handler.
     */
    override fun setListener() {
        super.setListener()
        llRedPackage.setOnClickListener {
            itemClickListener.onClick(message,mPosition)
        }
    }

}
