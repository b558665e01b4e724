/*
 * Turns a link in text into in-app navigation when clicked. onClick ignores repeat clicks within
 * 500 ms, then tests the url against a series of fragment paths in a fixed order. Each recognised
 * path pulls one parameter from the query string and starts the matching activity, returning at
 * once. The chat-room path decrypts a code and posts an event instead. Any url no branch finishes
 * on, including a recognised path whose parameter is missing or unparsable, falls through to
 * WebActivity. updateDrawState drops the underline.
 */
package com.fw.timestore.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.PopularDetailsActivity
import com.fw.timestore.ui.main.fragment.auction.AuctionDescActivity
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.quotation.ServerInfoActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.ui.webview.WebActivity
import java.net.URLDecoder

/*
* 点击处理
* */
class CustomUrlSpan(val context: Context,val url:String):ClickableSpan(){

    /**
     * Each span instance keeps its own timer; the initial 0 lets the first click through.
     */
    private var lastClickTime:Long = 0L

    override fun onClick(widget: View) {
        // 防止在500毫秒内，被点击多次
        if (lastClickTime > 0 && System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        // Updated only for accepted clicks: with clicks at 1000, 1300 and 1600 ms the second is
        // dropped and the third is accepted, being 600 ms after the first.
        lastClickTime = System.currentTimeMillis()

        // 处理拍品
        if (url.contains("/#/auction/index/detail?")){
            // The branch test guarantees a '?', so index 1 exists; it holds only the text between
            // the first and second '?'.
            val lotIdStr = url.split("?")[1]
            if (lotIdStr.isNotEmpty()){
                // With several parameters each "&" pair is scanned in order; "a=1&lotId=42" yields
                // 42 from the second pair. A single pair goes to the else branch.
                if (lotIdStr.contains("&")){
                    val lotIds = lotIdStr.split("&")
                    val len = lotIds.size
                    for(f in 0 until len){
                        // Because contains is used, a pair such as "xlotId=5" also matches.
                        // split("=")[1] takes the text between the first and second '='.
                        if (lotIds[f].contains("lotId=")){
                            val idS =  lotIds[f].split("=")[1]
                            // A non-numeric value is skipped and the scan moves to the next pair;
                            // a parsed value travels as an Int extra named "symbolId".
                            idS.toIntOrNull()?.let {
                                try {
                                    val intent = Intent(context, AuctionDescActivity::class.java)
                                    intent.putExtra("symbolId",it)
                                    context.startActivity(intent)
                                    // On success the method returns. If startActivity throws, the
                                    // exception is swallowed and control continues through the
                                    // later checks to the WebActivity fallback.
                                    return
                                }catch (e: Exception){

                                }
                            }
                        }
                    }
                }else if (lotIdStr.contains("lotId=")) {
                    // Single-pair case: "lotId=42" gives 42.
                    val idS =  lotIdStr.split("=")[1]
                    idS.toIntOrNull()?.let {
                        try {
                            val intent = Intent(context, AuctionDescActivity::class.java)
                            intent.putExtra("symbolId",it)
                            context.startActivity(intent)
                            return
                        }catch (e: Exception){

                        }
                    }
                }
            }
        }



        // Reads the id as a Long extra "id" for ServerInfoActivity.
        if (url.contains("/#/time/pages/exercisable/index?")) {
            val idStr = url.split("?")[1]
            if (idStr.isNotEmpty()) {
                if (idStr.contains("&")) {
                    val ids = idStr.split("&")
                    val len = ids.size
                    for (f in 0 until len){
                        // startsWith means that in "uid=3&id=7" only "id=7" matches, giving 7.
                        if(ids[f].startsWith("id=")){
                            val id = ids[f].split("=")[1].toLongOrNull()
                            id?.let {
                                try {
                                    val intent = Intent(context, ServerInfoActivity::class.java)
                                    intent.putExtra("id", id)
                                    context.startActivity(intent)
                                    return
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }

                } else if (idStr.contains("id=")) {
                    val time = idStr.split("=")[1].toLongOrNull()
                    time?.let {
                        try {
                            val intent = Intent(context, ServerInfoActivity::class.java)
                            intent.putExtra("id", time)
                            context.startActivity(intent)
                            return
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        // Reads issuerId as a Long and passes it as extra "id" to SubscribeActivity.
        if (url.contains("/#/time/pages/buy/purchase?")) {
            val idStr = url.split("?")[1]
            if (idStr.isNotEmpty()) {
                if (idStr.contains("&")) {
                    val ids = idStr.split("&")
                    val len = ids.size
                    for (f in 0 until len){
                        if(ids[f].contains("issuerId=")){
                            val id = ids[f].split("=")[1].toLongOrNull()
                            id?.let {
                                try {
                                    val intent = Intent(context, SubscribeActivity::class.java)
                                    intent.putExtra("id", id)
                                    context.startActivity(intent)
                                    return
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }

                } else if (idStr.contains("issuerId=")) {
                    val time = idStr.split("=")[1].toLongOrNull()
                    time?.let {
                        try {
                            val intent = Intent(context, SubscribeActivity::class.java)
                            intent.putExtra("id", time)
                            context.startActivity(intent)
                            return
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        // Same issuerId parsing as the purchase branch, but opens QulineChartActivity; a url
        // matching both paths is handled by whichever comes first.
        if (url.contains("/#/time/pages/kLine/kLine?")) {
            val idStr = url.split("?")[1]
            if (idStr.isNotEmpty()) {
                if (idStr.contains("&")) {
                    val ids = idStr.split("&")
                    val len = ids.size
                    for (f in 0 until len){
                        if(ids[f].contains("issuerId=")){
                            val id = ids[f].split("=")[1].toLongOrNull()
                            id?.let {
                                try {
                                    val intent = Intent(context, QulineChartActivity::class.java)
                                    intent.putExtra("id", id)
                                    context.startActivity(intent)
                                    return
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }

                } else if (idStr.contains("issuerId=")) {
                    val time = idStr.split("=")[1].toLongOrNull()
                    time?.let {
                        try {
                            val intent = Intent(context, QulineChartActivity::class.java)
                            intent.putExtra("id", time)
                            context.startActivity(intent)
                            return
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        // Here the value is not parsed: any non-empty text after "timeid=" is passed as a String
        // extra "id". The contains test is case-sensitive, so "timeId=" does not match.
        if (url.contains("/#/time/pages/timeDetail/index?")) {
            val idStr = url.split("?")[1]
            if (idStr.isNotEmpty()) {
                if (idStr.contains("&")) {
                    val ids = idStr.split("&")
                    val len = ids.size
                    for (f in 0 until len){
                        if(ids[f].contains("timeid=")){
                            val id = ids[f].split("=")[1]
                            if (id.isNotEmpty()){
                                try {
                                    val intent = Intent(context, PopularDetailsActivity::class.java)
                                    intent.putExtra("id", id)
                                    context.startActivity(intent)
                                    return
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }

                } else if (idStr.contains("timeid=")) {
                    val time = idStr.split("=")[1]
                    if (time.isNotEmpty()){
                        try {
                            val intent = Intent(context, PopularDetailsActivity::class.java)
                            intent.putExtra("id", time)
                            context.startActivity(intent)
                            return
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        // Passes the "uid" value unparsed as a String extra "uid" for UserInfoActivity.
        if (url.contains("/#/time/pages/issuerInfo/index?")) {
            val idStr = url.split("?")[1]
            if (idStr.isNotEmpty()) {
                if (idStr.contains("&")) {
                    val ids = idStr.split("&")
                    val len = ids.size
                    for (f in 0 until len){
                        if(ids[f].contains("uid=")){
                            val id = ids[f].split("=")[1]
                            if (id.isNotEmpty()){
                                try {
                                    val intent = Intent(context, UserInfoActivity::class.java)
                                    intent.putExtra("uid", id)
                                    context.startActivity(intent)
                                    return
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }

                } else if (idStr.contains("uid=")) {
                    val uid = idStr.split("=")[1]
                    if (uid.isNotEmpty()){
                        try {
                            val intent = Intent(context, UserInfoActivity::class.java)
                            intent.putExtra("uid", uid)
                            context.startActivity(intent)
                            return
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        // No parameter is extracted; the whole url is handed to the system as ACTION_VIEW and the
        // method returns.
        if (url.contains("/#/packageAccount/phone/index?")) { // 电话
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
            return
        }
        if (url.contains("/#/time/pages/chatRoomIm/chatList?tsqrcode=")){
            // When the url contains '%', the part after "tsqrcode=" is URL-decoded as UTF-8, and a
            // decode failure yields "", which skips the block. Otherwise the raw text after
            // "tsqrcode=" is used, including any later parameters.
            val code = if (url.contains("%")){
                 val mCode = runCatching { URLDecoder.decode(url.split("tsqrcode=").getOrNull(1),"UTF-8") }.getOrDefault("")
                 mCode
            }else{
                val mCode = url.split("tsqrcode=").getOrNull(1).toString()
                mCode
            }

            if (code.isNotEmpty()){

                try {
                    // The decrypted text must split on '-' into exactly four parts; the whole
                    // decrypted string, not the parts, is posted with APPLY_JOIN_GROUP.
                    val deCode = DesUtils.desDecrypt(code)
                    Log.e("apex","code: $deCode")
                    val arr = deCode.split("-")
                    if (arr.size == 4){
                        val sourceId = arr[2]
                        val isGroup = arr[3] == "1"

                        EventBusUtils.post(EventMessage(EventCode.APPLY_JOIN_GROUP,deCode))
                        return
                    }
                }catch (e:Exception){
                    // Decryption or split errors are only logged; these errors, and results that
                    // don't have four parts, continue to the web fallback.
                    Log.e("apex"," 解析异常 "+e.message)
                }
            }

        }

        // 其他一律跳转原网页
        val intent = Intent(context, WebActivity::class.java)
        if (url.startsWith("http")) {
            intent.putExtra("url", url)
        } else {
            intent.putExtra("url", "http://$url")
        }
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the link colour and turns the underline on; clearing it
        // afterwards keeps the colour without the underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = false//去除下划线
    }
}
