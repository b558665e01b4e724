/*
 * Presents a share sheet for one market quote. The quote comes from the "bean" parcelable extra,
 * is held in marketBean, and is turned into a JSON card for one of two destinations. Reposting
 * builds a wrapper with shareCode, shareType 8 and a nested shareInfo object, and hands it as a
 * string to PublicTrendsActivity. Private messaging lists the chat client's conversations, pinned
 * ones first, in SelectPersonalLetterDialog and opens ChatActivity with the card fields for the
 * chosen conversation. Both paths first check the stored login info, and every exit goes through
 * finish, which plays the slide-down animation.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityCashShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import org.json.JSONException
import org.json.JSONObject

class CashShareActivity : MyBaseActivity<ActivityCashShareBinding>() {
    /**
     * Null when the intent has no "bean" extra. Every read below is null-safe, and org.json's put
     * with a null value stores no key, so a missing quote yields a card with those fields left
     * out.
     */
    var marketBean: BinanceMarketBean? = null

    override fun getViewBinding(): ActivityCashShareBinding {
        return ActivityCashShareBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        marketBean = intent.getParcelableExtra("bean")
    }

    override fun setListener() {
        initListener()
    }

    /**
     * Every close of this sheet, from any button or the background, comes through here, so the
     * slide-down exit animation plays after super.finish().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }

    private fun initCardView() {

    }

    private fun shareText(text: String) {
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_retrans).setOnClickListener(View.OnClickListener {
            // A user counts as signed out when the stored login info has no data or no access
            // token. They are sent to sign in, and this sheet stays open because the labelled
            // return skips the finish call below.
            if (SharedPreferenceUtils.getLoginInfo().data == null || SharedPreferenceUtils.getLoginInfo().data?.accessToken == null) {
                startActivity(LoginPasswordActivity::class.java)
                return@OnClickListener
            }
            try {
                // The repost payload nests the card fields under shareInfo, with shareCode and
                // shareType 8 also set at the outer level.
                val share = JSONObject()
                share.put("shareCode", marketBean?.symbol)
                share.put("shareType", 8)
                val obj = JSONObject()
                // The card name follows the stored language: both Chinese codes use companyNameZh,
                // en_US uses companyName, and any other value puts no name key.
                when (SharedPreferenceUtils.getLanguage()) {
                    "zh-CN", "zh-TW" -> obj.put("name", marketBean?.companyNameZh)
                    "en_US" -> obj.put("name", marketBean?.companyName)
                }
                // changeRate is the percentage scaled to two places by NumberChangeUitls with "%"
                // appended. Only a value above zero gets an explicit "+", so zero and negative
                // values use the scaled string as is, and a null percentage leaves changeRate out.
                val priceChangePercent = marketBean?.priceChangePercent
                if (priceChangePercent != null) {
                    if (priceChangePercent > 0) {
                        obj.put(
                            "changeRate",
                            "+" + NumberChangeUitls.scaleNumberStr(
                                priceChangePercent,
                                2
                            ) + "%"
                        )
                    } else {
                        obj.put(
                            "changeRate",
                            NumberChangeUitls.scaleNumberStr(priceChangePercent, 2) + "%"
                        )
                    }
                }
                // priceChange and latestPrice are scaled to two places only when present; a null
                // value reaches put as null and adds no key.
                obj.put("changeValue", marketBean?.priceChange?.let { NumberChangeUitls.scaleNumberStr(it, 2) })
                obj.put("latestPrice", marketBean?.latestPrice?.let { NumberChangeUitls.scaleNumberStr(it, 2) })
                obj.put("shareType", 8)
                obj.put("coverImage", marketBean?.logoUrl)
                obj.put("symbol", marketBean?.baseAsset)
                obj.put("apiSymbol", marketBean?.symbol)
                obj.put("cardVisible", 1)
                share.put("shareInfo", obj)
                // The whole payload travels to the repost screen as one JSON string extra named
                // share.
                val intent = Intent(this, PublicTrendsActivity::class.java)
                intent.putExtra("share", share.toString())
                startActivity(intent)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Runs whether or not building the payload threw, so the sheet closes after the repost
            // screen is started or after a JSON error.
            finish()
        })
        findViewById<TextView>(R.id.tv_letter).setOnClickListener(View.OnClickListener {
            if (SharedPreferenceUtils.getLoginInfo().data == null || SharedPreferenceUtils.getLoginInfo().data
                    ?.accessToken == null
            ) {
                startActivity(LoginPasswordActivity::class.java)
                return@OnClickListener
            }
            // A null or empty conversation list goes to the else branch, which shows the dialog
            // with no list.
            val conversations =
                EMClient.getInstance().chatManager().getAllConversationsBySort()
            if (conversations != null && conversations.isNotEmpty()) {
                val contactsBeans: MutableList<EMConversation> = ArrayList()
                var mUserBeans: MutableList<EMConversation> = ArrayList()
                val allConversations =
                    EMClient.getInstance().chatManager().getAllConversationsBySort()
                // Splits the list into pinned conversations and the rest, each group keeping the
                // order returned by getAllConversationsBySort.
                for (emConversation in allConversations) {
                    if (emConversation.isPinned) {
                        mUserBeans.add(emConversation)
                    } else {
                        contactsBeans.add(emConversation)
                    }
                }
                // Pinned conversations: most recent (pin time or last message) first.
                // Each conversation is ranked by the later of its pin time and its last message
                // time, newest first. Example: one pinned at 100 with last message at 250 ranks
                // by 250; another pinned at 300 with last message at 200 ranks by 300, so it
                // comes first.
                if (mUserBeans.size > 1) mUserBeans =
                    mUserBeans.sortedWith(LastMessageComparator()) as MutableList<EMConversation>
                // Puts the sorted pinned group ahead of the unpinned ones, so with pinned A, B and
                // unpinned C, D the dialog lists A, B, C, D.
                contactsBeans.addAll(0, mUserBeans)
                val selectPersonalLetterDialog: SelectPersonalLetterDialog =
                    SelectPersonalLetterDialog()
                // The dialog receives a fresh ArrayList built from the combined list and calls
                // onSelect when the user picks a conversation.
                selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                    this@CashShareActivity,
                    ArrayList(contactsBeans),
                    object : SelectPersonalLetterDialog.OnSelectMemberListener {
                        override fun onSelect(selectMember: EMConversation?) {
                            if (selectMember != null) {
                                val intent = Intent(
                                    this@CashShareActivity,
                                    ChatActivity::class.java
                                )
                                // Unlike the repost path, the chat screen gets shareType as the
                                // string "8", cardType as the int 8 and shareInfo as a separate
                                // JSON string extra, with no outer wrapper.
                                intent.putExtra("shareType", "8")
                                marketBean?.symbol?.let { intent.putExtra("shareCode", it) }
                                intent.putExtra("isSaveCardMs", true)
                                intent.putExtra("cardType", 8)
                                try {
                                    val share = JSONObject()
                                    // Same name, changeRate, changeValue and latestPrice rules as
                                    // the repost card; only where the fields end up differs.
                                    when (SharedPreferenceUtils.getLanguage()) {
                                        "zh-CN", "zh-TW" -> share.put(
                                            "name",
                                            marketBean?.companyNameZh
                                        )

                                        "en_US" -> share.put(
                                            "name",
                                            marketBean?.companyName
                                        )
                                    }
                                    val priceChangePercent = marketBean?.priceChangePercent
                                    if (priceChangePercent != null) {
                                        if (priceChangePercent > 0) {
                                            share.put(
                                                "changeRate",
                                                "+" + NumberChangeUitls.scaleNumberStr(
                                                    priceChangePercent,
                                                    2
                                                ) + "%"
                                            )
                                        } else {
                                            share.put(
                                                "changeRate",
                                                NumberChangeUitls.scaleNumberStr(priceChangePercent, 2) + "%"
                                            )
                                        }
                                    }
                                    share.put(
                                        "changeValue",
                                        marketBean?.priceChange?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                    )
                                    share.put(
                                        "latestPrice",
                                        marketBean?.latestPrice?.let { NumberChangeUitls.scaleNumberStr(it, 2) }
                                    )
                                    share.put("shareType", 8)
                                    share.put("coverImage", marketBean?.logoUrl)
                                    share.put("symbol", marketBean?.baseAsset)
                                    share.put("apiSymbol", marketBean?.symbol)
                                    share.put("cardVisible", 1)
                                    intent.putExtra("shareInfo", share.toString())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // One-to-one chats take the display name from the user provider's
                                // user record. Any other conversation type is treated as a group
                                // and uses the group name. If getUserProvider returns null,
                                // nickName is put as null.
                                if (selectMember.getType() === EMConversation.EMConversationType.Chat) {
                                    intent.putExtra("id", selectMember.conversationId())
                                    val user =
                                        IMHelper.get()
                                            .getUserProvider()?.getUser(selectMember.conversationId())
                                    intent.putExtra("nickName", user?.nickName)
                                } else {
                                    intent.putExtra("id", selectMember.conversationId())
                                    val group =
                                        IMHelper.get().getUserProvider()
                                            ?.getGroup(selectMember.conversationId())
                                    intent.putExtra("nickName", group?.groupName)
                                }
                                // type mirrors the branch above: Chat maps to "chat", and every
                                // other conversation type maps to "groupChat".
                                intent.putExtra(
                                    "type",
                                    if (selectMember.getType() === EMConversation.EMConversationType.Chat) "chat" else "groupChat"
                                )
                                startActivity(intent)
                            }
                            // Runs even when the selection is null, so the dialog is dismissed and
                            // the sheet closes without opening a chat.
                            selectPersonalLetterDialog.dismiss()
                            finish()
                        }
                    })
            } else {
                // With no conversations the dialog gets a null list. Its listener only defers to
                // the interface's default onSelect, and nothing here calls finish, so the sheet
                // stays open.
                val selectPersonalLetterDialog: SelectPersonalLetterDialog =
                    SelectPersonalLetterDialog()
                selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                    this,
                    null,
                    object : SelectPersonalLetterDialog.OnSelectMemberListener {
                        override fun onSelect(selectMember: EMConversation?) {
                            super.onSelect(selectMember)
                        }
                    })
            }
        })
        // Closes the sheet right after shareText returns.
        findViewById<TextView>(R.id.tv_more).setOnClickListener(View.OnClickListener {
            shareText("")
            finish()
        })
        // Cancel and a tap on the root layout both just close the sheet, using the animated
        // finish.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(View.OnClickListener { finish() })
        findViewById<RelativeLayout>(R.id.main).setOnClickListener(View.OnClickListener { finish() })
    }


}
