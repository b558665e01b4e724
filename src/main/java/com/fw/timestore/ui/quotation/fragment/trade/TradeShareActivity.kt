/*
 * Shows a share sheet for one market quote, read from the "tradeBean" extra in initView, which
 * must run before any click handler reads mTradeBean. The repost and private-letter buttons first
 * check for a stored access token and open the login screen if there is none. Repost sends a JSON
 * card to PublicTrendsActivity. Private letter lists IM conversations, pinned ones first, in a
 * dialog and opens ChatActivity for the chosen one. The same card fields, with shareType 7, are
 * built for both targets, and most buttons close the sheet through finish.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTradeShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import org.json.JSONException
import org.json.JSONObject

class TradeShareActivity : MyBaseActivity<ActivityTradeShareBinding>() {
    /**
     * Null until initView runs, so every read uses ?. and absent quote fields reach the JSON as
     * null.
     */
    private var mTradeBean: TradeMarketItem?=null

    override fun getViewBinding(): ActivityTradeShareBinding {
        return ActivityTradeShareBinding.inflate(layoutInflater)
    }
    //读取传入的行情数据
    override fun initView() {
        // getParcelableExtra returns null when the extra is missing, leaving every card field
        // null.
        mTradeBean=intent.getParcelableExtra("tradeBean")
    }

    private fun initCardView(){
    }

    override fun setListener() {
        initListener()
    }

    /**
     * All close paths go through here, so each of them plays the slide-down animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }

    /**
     * 初始化点击事件
     * */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_retrans).setOnClickListener {
            //判断是否登录（有无token）
            if(SharedPreferenceUtils.loginInfo.data?.accessToken!=null){
                // org.json's put with a null value removes the key, so a missing quote field is
                // left out of the card rather than stored as null.
                try {
                    val share=JSONObject()
                    share.put("shareCode",mTradeBean?.symbol)
                    // shareType is written both on the outer object and inside shareInfo; both use
                    // 7.
                    share.put("shareType",7)
                    val shareInfo=JSONObject()
                    shareInfo.put("name",mTradeBean?.name)
                    shareInfo.put("changeValue",mTradeBean?.changeValue?.let { NumberChangeUitls.scaleNumberStr(it,2) })
                    if (mTradeBean?.changeRate != null) {
                        // The test is strictly greater than zero, so only a positive rate gets a
                        // leading "+"; a rate of 0 gets just the trailing "%".
                        shareInfo.put("changeRate",if ((mTradeBean?.changeRate ?: 0.0) >0) "+"+mTradeBean?.changeRate?.let { NumberChangeUitls.scaleNumberStr(it,2) }+"%" else mTradeBean?.changeRate?.let { NumberChangeUitls.scaleNumberStr(it,2) }+"%")
                    }
                    shareInfo.put("latestPrice",mTradeBean?.latestPrice?.let { NumberChangeUitls.scaleNumberStr(it,2) })
                    shareInfo.put("shareType",7)
                    shareInfo.put("coverImage",mTradeBean?.logoUrl)
                    shareInfo.put("symbol",mTradeBean?.symbol)
                    shareInfo.put("cardVisible",1)
                    share.put("shareInfo",shareInfo)
                    // The whole card travels as one JSON string in the "share" extra.
                    val intent = Intent(this, PublicTrendsActivity::class.java)
                    intent.putExtra(
                        "share",
                        share.toString()
                    )
                    startActivity(intent)
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }
                // Runs after the try/catch, so the sheet closes once the post screen has been
                // started.
                finish()
            }else{
                // The sheet is not finished here, so it is still open behind the login screen.
                startActivity(LoginPasswordActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tv_letter).setOnClickListener {
            //判断是否登录（有无token）
            if(SharedPreferenceUtils.loginInfo.data?.accessToken!=null){
                // This first fetch only tests for an empty list; the list used for the dialog is
                // fetched again and copied.
                val conversation = EMClient.getInstance().chatManager().allConversationsBySort
                //会话列表是否为空
                if (conversation!=null&&conversation.isNotEmpty()){
                    val resultConversationList = mutableListOf<EMConversation>()
                    // Declared var because sorting replaces it with a new list.
                    var pinnedList = mutableListOf<EMConversation>()
                    //获取按时间排序的所有会话
                    val conversationList : List<EMConversation> =  ArrayList(
                        EMClient.getInstance().chatManager().allConversationsBySort
                    )
                    //优先显示置顶会话
                    conversationList.forEach {
                        // Splits the list into pinned and unpinned, keeping the time order of each
                        // part.
                        if (it.isPinned){
                            pinnedList.add(it)
                        }else{
                            resultConversationList.add(it)
                        }
                    }
                    //置顶会话按置顶时间与最后消息时间中较晚者倒序排列
                    if (pinnedList.size>1){
                        // Descending by the later of pinnedTime and last message time. For example,
                        // effective times 100 and 200 put the 200 conversation first.
                        pinnedList = pinnedList.sortedWith(LastMessageComparator()).toMutableList()
                    }

                    // Pinned conversations go in front of the rest. For example, A pinned, B, C
                    // pinned gives the sorted pair of A and C, followed by B.
                    resultConversationList.addAll(0,pinnedList)
                    val selectPersonalLetterDialog =  SelectPersonalLetterDialog()
                    selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                        this@TradeShareActivity, ArrayList(resultConversationList),
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {
                            // A null selection skips the chat launch, but the dialog is still
                            // dismissed and the sheet finished.
                            override fun onSelect(selectMember: EMConversation?) {
                                if (selectMember!=null){
                                    //跳转到聊天界面
                                    val intent = Intent(
                                        this@TradeShareActivity,
                                        ChatActivity::class.java
                                    )
                                    // shareType is a String extra here, while cardType and the
                                    // JSON shareType are ints.
                                    intent.putExtra("shareType","7")
                                    // shareCode is added only when the quote has a symbol.
                                    mTradeBean?.symbol?.let { intent.putExtra("shareCode", it) }
                                    //保存卡片到聊天消息
                                    intent.putExtra("isSaveCardMs", true)
                                    intent.putExtra("cardType", 7)
                                    try {
                                        val data=JSONObject()
                                        data.put("name",mTradeBean?.name)
                                        data.put("changeValue",mTradeBean?.changeValue?.let { NumberChangeUitls.scaleNumberStr(it,2) })
                                        if (mTradeBean?.changeRate != null) {
                                            data.put("changeRate",if ((mTradeBean?.changeRate ?: 0.0) >0) "+"+mTradeBean?.changeRate?.let { NumberChangeUitls.scaleNumberStr(it,2) }+"%" else mTradeBean?.changeRate?.let { NumberChangeUitls.scaleNumberStr(it,2) }+"%")
                                        }
                                        data.put("latestPrice",mTradeBean?.latestPrice?.let { NumberChangeUitls.scaleNumberStr(it,2) })
                                        data.put("shareType",7)
                                        data.put("coverImage",mTradeBean?.logoUrl)
                                        data.put("symbol",mTradeBean?.symbol)
                                        data.put("cardVisible",1)
                                        // If building the JSON throws, no shareInfo extra is set
                                        // and the chat still opens.
                                        intent.putExtra("shareInfo",data.toString())
                                    }catch (exception:JSONException){
                                        exception.printStackTrace()
                                    }
                                    // Only one-to-one chats look up a user nickname; every other
                                    // conversation type is treated as a group and uses the group
                                    // name.
                                    if (selectMember.type == EMConversation.EMConversationType.Chat){
                                        intent.putExtra("id",selectMember.conversationId())
                                        intent.putExtra("nickName",IMHelper.get().getUserProvider()?.getUser(selectMember.conversationId())?.nickName)
                                    }else{
                                        intent.putExtra("id",selectMember.conversationId())
                                        intent.putExtra("nickName",IMHelper.get().getUserProvider()?.getGroup(selectMember.conversationId())?.groupName)
                                    }
                                    // The same Chat test picks "chat" or "groupChat" for the chat
                                    // screen.
                                    intent.putExtra("type",if (selectMember.type == EMConversation.EMConversationType.Chat) "chat" else "groupChat")
                                    startActivity(intent)
                                }
                                //消失弹框
                                selectPersonalLetterDialog.dismiss()
                                finish()
                            }
                        })
                }else{
                    // With no conversations, the dialog is shown with a null list and the sheet is
                    // not finished.
                    SelectPersonalLetterDialog().showCreateSelectPersonalLetterDialog(
                        this@TradeShareActivity, null,
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {
                        })
                }
            }else{
                startActivity(LoginPasswordActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            shareText("")
            finish()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Cancel only closes the sheet, without sharing.
            finish()
        }
        //点击空白处消失页面
        findViewById<RelativeLayout>(R.id.main).setOnClickListener {
            // Tapping the root layout outside the buttons closes the sheet.
            finish()
        }
    }

    private fun shareText(content: String){
    }

}
