/*
 * Shows a sheet of share options for one issuer service handed in by the caller, and each option
 * builds a payload from that service before it leaves the screen. initView reads the service into
 * mDetailBean, and every click handler set up in initListener reads it later, so the extra has to
 * be read before any handler runs. Reposting and direct-message sharing first check the stored
 * login info for an access token and open the login screen when it is missing. Copying a link and
 * system sharing both use the URL from initCodeUrl, and most paths end with finish, which is
 * overridden to play a slide-down exit.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityServerShareBinding
import com.fw.timestore.dialog.SelectPersonalLetterDialog
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.fragment.LastMessageComparator
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.quotation.bean.IssuerServiceDetailsBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import org.json.JSONException
import org.json.JSONObject

class ServerShareActivity : MyBaseActivity<ActivityServerShareBinding>() {

    /**
     * Set once in initView and read with safe calls everywhere else. JSONObject.put drops a key
     * whose value is null, so a missing field is simply absent from the share JSON, while string
     * templates turn it into the text null.
     */
    var mDetailBean: IssuerServiceDetailsBean.Data? = null

    private fun initCardView() {


    }

    override fun getViewBinding(): ActivityServerShareBinding {
        return ActivityServerShareBinding.inflate(layoutInflater);
    }

    override fun initView() {
        // The cast targets a non-null type, so opening this screen without a detailsBean extra, or
        // with one of another type, throws here instead of leaving mDetailBean null.
        mDetailBean =
            intent.getSerializableExtra("detailsBean") as IssuerServiceDetailsBean.Data
    }

    override fun setListener() {
        initListener()
    }

    private fun initListener() {

        //转发到动态
        findViewById<TextView>(R.id.tv_retrans).setOnClickListener {
            // Both the login data object and its access token must be present. Otherwise the login
            // screen opens and this sheet stays open, since finish is called only in the logged-in
            // branch.
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                try {
                    // The outer object carries the share code and type, and the nested shareInfo
                    // holds the card fields. Share type 5 is written both at the top level and
                    // inside shareInfo.
                    val shareObject = JSONObject()
                    shareObject.put("shareCode", mDetailBean?.id)
                    shareObject.put("shareType", 5)

                    val shareInfoObject = JSONObject()
                    shareInfoObject.put("serverName", mDetailBean?.serverName)
                    shareInfoObject.put("issuerId", mDetailBean?.issuerId)
                    shareInfoObject.put("serverSeconds", mDetailBean?.serverSeconds)
                    shareInfoObject.put("issuerName", mDetailBean?.issuerName)
                    shareInfoObject.put("id", mDetailBean?.id)

                    shareInfoObject.put("shareType", 5)

                    shareInfoObject.put("coverImage", mDetailBean?.iserverMgUrl)


                    shareObject.put("shareInfo", shareInfoObject)

                    val publicTrendsActivity = Intent(
                        this@ServerShareActivity,
                        PublicTrendsActivity::class.java
                    )
                    // The payload travels as a JSON string, so the posting screen receives text
                    // and not an object.
                    publicTrendsActivity.putExtra("share", shareObject.toString())
                    startActivity(publicTrendsActivity)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // This runs whether or not the JSON could be built, so a JSON error closes the
                // sheet without opening the posting screen.
                finish()
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }

        //复制链接
        findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            // The link embeds issuerId and id through string templates, so a null value appears in
            // the copied link as the word null.
            var url = initCodeUrl()
            UiUtils.copyTobord(this@ServerShareActivity, url)
            val resString = getString(R.string.copied_to_the_paste_board)
            ToastUtils.showShort(resString)
            finish()
        }

        //发信
        findViewById<TextView>(R.id.tv_letter).setOnClickListener {
            if (SharedPreferenceUtils.getLoginInfo().data != null && SharedPreferenceUtils.getLoginInfo().data?.accessToken != null) {
                val selectPersonalLetterDialog = SelectPersonalLetterDialog()
                // The sorted list is fetched again on each access here. When it is null or empty,
                // the else branch shows the dialog with a null list and a listener object that
                // overrides no callbacks.
                if (EMClient.getInstance().chatManager().allConversationsBySort != null && !EMClient.getInstance()
                        .chatManager().allConversationsBySort.isEmpty()
                ) {
                    var conversations = ArrayList<EMConversation>()
                    var pinnedConversations = ArrayList<EMConversation>()
                    // Splits the conversations into pinned and unpinned groups, and each group
                    // keeps the order the SDK returned.
                    for (conversation in EMClient.getInstance().chatManager().allConversationsBySort) {
                        if (conversation.isPinned) {
                            pinnedConversations.add(conversation)
                        } else {
                            conversations.add(conversation)
                        }
                    }

                    // Newest first, by the later of pin time and last message time
                    if (pinnedConversations.size > 1) {
                        // For example, pinned at 100 with the last message at 300 gives a key of
                        // 300, and pinned at 200 with the last message at 150 gives 200, so the
                        // first conversation is listed first.
                        pinnedConversations = ArrayList(pinnedConversations.sortedWith(LastMessageComparator()))
                    }

                    // Inserting at index 0 puts every pinned conversation ahead of every unpinned
                    // one in the list the dialog shows.
                    conversations.addAll(0, pinnedConversations)

                    selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                        this@ServerShareActivity,
                        ArrayList(conversations),
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {

                            // A null selection skips building the chat intent, but the dialog is
                            // still dismissed and this sheet is still closed.
                            override fun onSelect(selectMember: EMConversation?) {
                                if (selectMember != null) {
                                    val intent = Intent(
                                        this@ServerShareActivity,
                                        ChatActivity::class.java
                                    )

                                    // shareType is stored as the string "5", while cardType below
                                    // is the integer 5. A reader has to use getStringExtra and
                                    // getIntExtra to match these types, or it will get the default
                                    // value.
                                    intent.putExtra(
                                        "shareType", "5")

                                    // shareCode is added only when the bean and its id are both
                                    // present, so a missing id leaves the extra out entirely.
                                    if (mDetailBean != null) {
                                        if (mDetailBean?.id != null) {
                                            intent.putExtra(
                                                "shareCode", mDetailBean?.id.toString())
                                        }
                                    }


                                    intent.putExtra(
                                        "isSaveCardMs", true)
                                    intent.putExtra("cardType", 5)


                                    try {
                                        val shareInfoObject = JSONObject()
                                        shareInfoObject.put("serverName", mDetailBean?.serverName)
                                        shareInfoObject.put("issuerId", mDetailBean?.issuerId)
                                        shareInfoObject.put(
                                            "serverSeconds",
                                            mDetailBean?.serverSeconds
                                        )
                                        shareInfoObject.put("issuerName", mDetailBean?.issuerName)
                                        shareInfoObject.put("id", mDetailBean?.id)

                                        shareInfoObject.put("shareType", 5)

                                        shareInfoObject.put(
                                            "coverImage",
                                            mDetailBean?.iserverMgUrl
                                        )

                                        // If building the JSON throws, the intent is still
                                        // started, but without a shareInfo extra.
                                        intent.putExtra("shareInfo", shareInfoObject.toString())
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    // One-to-one chats look up a user nickname, and any other
                                    // conversation type is treated as a group and uses the group
                                    // name. If the provider or the entry is missing, the lookup
                                    // yields null and nickName is put as null.
                                    if (selectMember.type === EMConversation.EMConversationType.Chat) {
                                        intent.putExtra("id", selectMember.conversationId())
                                        val userProfileManager =
                                            IMHelper.get().getUserProvider()
                                                ?.getUser(selectMember.conversationId())
                                        intent.putExtra(
                                            "nickName",
                                            userProfileManager?.nickName
                                        )
                                    } else {
                                        intent.putExtra("id", selectMember.conversationId())
                                        val userProfileManager =
                                            IMHelper.get().getUserProvider()
                                                ?.getGroup(selectMember.conversationId())
                                        intent.putExtra(
                                            "nickName",
                                            userProfileManager?.groupName
                                        )
                                    }

                                    // The same type check maps the conversation to the string chat
                                    // or groupChat; for example, a group conversation gives
                                    // groupChat.
                                    intent.putExtra(
                                        "type",
                                        if (selectMember.type === EMConversation.EMConversationType.Chat) "chat" else "groupChat"
                                    )
                                    startActivity(intent)

                                }
                                selectPersonalLetterDialog.dismiss()
                                finish()
                            }
                        })
                } else {
                    selectPersonalLetterDialog.showCreateSelectPersonalLetterDialog(
                        this@ServerShareActivity,
                        null,
                        object : SelectPersonalLetterDialog.OnSelectMemberListener {
                        })
                }
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }

        //更多分享
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            // The empty argument is not used, because shareText builds its message from the
            // service and the link.
            shareText("")
            finish()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        // A tap on the root layout that no option consumes also closes the sheet.
        findViewById<RelativeLayout>(R.id.main).setOnClickListener {
            finish()
        }
    }

    /**
     * Used by both the copy-link option and shareText, so both always share the same URL for a
     * given service.
     */
    private fun initCodeUrl(): String {
        var url =
            "https://web.timestore.example/#/time/pages/exercisable/index?issuerId=${mDetailBean?.issuerId}&id=${mDetailBean?.id}"
        return url
    }

    /**
     * Share to other apps
     */
    private fun shareText(text: String) {
        // The plain-text message is the issuer name, then a localized phrase, then the link.
        // Because nullable String plus converts null, a missing issuer name makes the text start
        // with null.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            mDetailBean?.issuerName + getString(R.string.service_was_released) + initCodeUrl()
        )

        // Confirms that some app can handle the send intent before showing the chooser; if none
        // can, a toast reports it and no activity starts.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.choose_how_to_share)))
        } else {
            ToastUtils.showToastShort(
                this,
                getString(R.string.no_sharing_apps_available)
            )
        }
    }

    /**
     * Each option that closes the sheet goes through here, so the slide-down transition plays
     * after every share action as well as on cancel.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);

    }
}
