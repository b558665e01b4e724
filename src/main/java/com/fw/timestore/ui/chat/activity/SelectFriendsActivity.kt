/*
 * Lets the user pick friends to add to a chat group, or members to remove from it, depending on
 * the "type" extra. initView reads the extras and calls getFriends, which loads either the user's
 * friends through the view model (add) or member profiles from EMClient (remove) into friendList
 * or memberList, then shows them in a GroupFriendsAdapter. The finish button collects the uids
 * whose isChecked is "1", calls the group manager, and on success sendSystemMessage posts a notice
 * and closes the screen. Typing in the search box, or pressing its search key, shows only the rows
 * whose nickname contains the text.
 */
package com.fw.timestore.ui.chat.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdalor.emojilibrary.view.EmojiEditText
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySelectFriendsBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.adapter.GroupFriendsAdapter
import com.fw.timestore.ui.chat.bean.FriendsInfoBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo

/**
 * Implements OnEditorActionListener so that setListener can register the activity itself as the
 * search field's editor listener.
 */
class SelectFriendsActivity : MyBaseActivity<ActivitySelectFriendsBinding>() ,
    TextView.OnEditorActionListener{
    override fun getViewBinding(): ActivitySelectFriendsBinding {
        return ActivitySelectFriendsBinding.inflate(layoutInflater)
    }
    /**
     * Rows for add mode: friends whose uid is in mIds get state "2", all others get "0".
     */
    val friendList = ArrayList<FriendsInfoBean>()
    lateinit var mAdapter: GroupFriendsAdapter
    /**
     * Rows for remove mode, filled from the EMClient user-info callback: the owner gets "2",
     * everyone else "0".
     */
    private val memberList = ArrayList<FriendsInfoBean>()
    /**
     * Rebuilt from the checked rows on each finish tap, passed to sendSystemMessage on success and
     * then cleared.
     */
    val friendSelectList = ArrayList<String>()
    val friendRemoveList = ArrayList<String>()
    /**
     * Group id used by both group manager calls and as the target of the system message.
     */
    private var mId = ""
    private var type = ""
    /**
     * Comma-separated uids: in add mode they are compared with each friend's otherUid, and in
     * remove mode they are the users whose profiles are fetched.
     */
    private var mIds = ""
    /**
     * Read from the intent only in remove mode and compared with each fetched userId.
     */
    private var ownerId = ""

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Missing extras become empty strings, so a type other than "add" or "remove" leaves the
        // title and hint as they are, and getFriends loads nothing.
        mId = intent.getStringExtra("id") ?: ""
        type = intent.getStringExtra("type") ?: ""
        mIds = intent.getStringExtra("ids") ?: ""
        if (type == "add"){
            findViewById<TextView>(R.id.tv_select_title).setText(R.string.select_friends_title)
            findViewById<EmojiEditText>(R.id.eet_search_friends).setHint(R.string.search_friends)
        }else if (type == "remove"){
            ownerId = intent.getStringExtra("ownerId") ?: ""
            findViewById<TextView>(R.id.tv_select_title).setText(R.string.remove_friends_title)
            findViewById<EmojiEditText>(R.id.eet_search_friends).setHint(R.string.search_members)
        }
        val layoutManager = LinearLayoutManager(this)
        // 为RecyclerView设置布局管理器
        findViewById<RecyclerView>(R.id.rv_friends).layoutManager = layoutManager
        // The adapter is attached only when data arrives, so mAdapter stays uninitialized until a
        // load succeeds.
        getFriends()
    }

    private fun getFriends() {
        // Splitting "u1,u2" gives ["u1","u2"], while an empty mIds gives a list holding one empty
        // string.
        val mList: MutableList<String> = mIds.split(",").toMutableList()
        if (type == "add"){
            // The stored user info must have non-null data, or the !! throws before the request is
            // made.
            launchWithLoadingAndCollect(this, block = {
                mViewModel.getFriends(
                    "1", "300", SharedPreferenceUtils.getUserInfo().data!!.id.toString(), ""
                )
            }) {
                // The adapter is built after the loop even when result is null, in which case it
                // shows an empty list.
                setOnSuccess { result ->
                    result?.let {
                        // Each record is checked against mList with a linear scan. For example,
                        // with mIds "a,b" and records a and c, a is added with "2" and c with "0".
                        for (record in it.records.orEmpty()) {
                            var isMember: Boolean = false
                            for (member in mList) {
                                if (member == record!!.otherUid) {
                                    friendList.add(
                                        FriendsInfoBean(
                                            record!!.nickName, record!!.otherUid, record!!.userAvatar,
                                            "2"
                                        )
                                    )
                                    isMember = true
                                    break
                                }
                            }

                            if (!isMember) {
                                //非群成员
                                friendList.add(
                                    FriendsInfoBean(
                                        record!!.nickName, record!!.otherUid, record!!.userAvatar, "0"
                                    )
                                )

                                // Only non-members get a cache entry here, so these are the users
                                // who can be selected for adding.
                                IMHelper.get().updateUserCache(
                                    IMUserBean(
                                        record!!.otherUid, record!!.nickName, record!!.userAvatar
                                    )
                                )
                            }

                        }

                    }
                    //选中态 0：未选中 1：选中
                    mAdapter = GroupFriendsAdapter(friendList)
                    // 为 RecyclerView 设置 Adapter
                    findViewById<RecyclerView>(R.id.rv_friends).adapter = mAdapter

                }
            }
        }else if (type == "remove"){
            // The callback delivers a map keyed by user id, and the list is attached inside
            // runOnUiThread because it updates a view.
            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(mList.toTypedArray(),
                object : EMValueCallBack<Map<String, EMUserInfo>?> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSuccess(map: Map<String, EMUserInfo>?) {
                        Log.i("tag", "获取成员成功")
                        // A null map throws here, and the rows follow the map's iteration order,
                        // not the order of mIds.
                        map!!.forEach { (_, userInfo) ->
                            if (ownerId == userInfo.userId) {
                                memberList.add(FriendsInfoBean(userInfo.nickname, userInfo.userId, userInfo.avatarUrl, "2"))
                            }else{
                                memberList.add(FriendsInfoBean(userInfo.nickname, userInfo.userId, userInfo.avatarUrl, "0"))
                            }
                        }
                        runOnUiThread {
                            mAdapter = GroupFriendsAdapter(memberList)
                            findViewById<RecyclerView>(R.id.rv_friends).adapter = mAdapter
                        }
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        // On failure only a log line is written, and no adapter is set.
                        Log.i("tag", "获取成员失败")
                    }
                })
        }

    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<EmojiEditText>(R.id.eet_search_friends).setOnEditorActionListener(this)
        // The finish button's behavior depends on type: add calls the group manager directly, and
        // remove first asks for confirmation in a dialog.
        findViewById<TextView>(R.id.tv_select_finish).setOnClickListener {
            if (type == "add"){
                // Clearing first keeps repeated taps from adding the same uid twice.
                friendSelectList.clear()
                for (friendInfoBean in friendList) {
                    if (friendInfoBean.isChecked == "1") {
                        friendSelectList.add(friendInfoBean.uid)
                    }
                }
                if (friendSelectList.isNotEmpty()) {
                    // sendSystemMessage reads friendSelectList synchronously when it is called, so
                    // clearing the list right after it does not lose any names.
                    EMClient.getInstance().groupManager().asyncAddUsersToGroup(
                        mId,
                        friendSelectList.toTypedArray(),
                        object : EMCallBack {
                            override fun onSuccess() {
                                sendSystemMessage(0, friendSelectList)
                                friendSelectList.clear()
                                val eventMessage = EventMessage(EventCode.UPDATE_GROUP_MEMBERS, "更新群成员")
                                EventBusUtils.post(eventMessage)
                                runOnUiThread {
                                    ToastUtils.showShort(getString(R.string.group_member_add_suc))
                                }
                            }

                            override fun onError(i: Int, s: String) {
                                Log.e("tag", "add members fail $i $s")
                                runOnUiThread {
                                    ToastUtils.showShort(s)
                                }
                            }
                        })
                } else {
                    ToastUtils.showShort(getString(R.string.select_member_you_want_add))
                }
            }else if (type == "remove") {
                // A new dialog is inflated on each tap, and its button listeners are attached
                // below; that works because clicks can only arrive after show().
                val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_normal, null)
                inflate.findViewById<TextView>(R.id.tv_dialog_normal_title)
                    .setText(R.string.group_remove)
                val showDialog = AlertDialog.Builder(this).setView(inflate).create()

                // The list is cleared for the same reason as friendSelectList.
                friendRemoveList.clear()
                for (friendsInfoBean in memberList) {
                    if (friendsInfoBean.isChecked == "1") {
                        friendRemoveList.add(friendsInfoBean.uid)
                    }
                }
                Log.i("tag","friendRemoveList:$friendRemoveList")
                // The dialog only opens when at least one member is checked; otherwise a toast
                // asks for a selection.
                if (friendRemoveList.isNotEmpty()) {
                    showDialog.show()
                } else {
                    ToastUtils.showShort(getString(R.string.select_member_you_want_remove))
                }
                // Confirming starts the removal and dismisses the dialog at once, without waiting
                // for the callback.
                inflate.findViewById<TextView>(R.id.tv_normal_sure).setOnClickListener {
                    EMClient.getInstance().groupManager()
                        .asyncRemoveUsersFromGroup(mId,friendRemoveList,object:EMCallBack{
                            override fun onSuccess() {
                                // Any msgType other than 0 takes the "removed from group" branch
                                // in sendSystemMessage.
                                sendSystemMessage(1, friendRemoveList)
                                friendRemoveList.clear()
                                Log.i("tag", "移除成功：$friendRemoveList")
                                val eventMessage = EventMessage(EventCode.UPDATE_GROUP_MEMBERS, "更新群成员")
                                EventBusUtils.post(eventMessage)
                                runOnUiThread {
                                    ToastUtils.showShort(getString(R.string.group_member_remove_suc))
                                }
                            }

                            // A failed removal is only logged, and no toast is shown.
                            override fun onError(p0: Int, p1: String?) {
                                Log.i("tag", "移除失败")
                            }
                        })
                    showDialog.dismiss()

                }
                inflate.findViewById<TextView>(R.id.tv_normal_cancel).setOnClickListener {
                    showDialog.dismiss()
                }
            }
        }
        // onTextChanged toggles the clear icon, and afterTextChanged refilters the list shown for
        // the current type.
        findViewById<EmojiEditText>(R.id.eet_search_friends).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                @SuppressLint("NotifyDataSetChanged")
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    Log.i("tag",s.toString())
                    if (s.toString().isNotEmpty()){
                        findViewById<ImageView>(R.id.iv_search_friends_delete).visible()
                    }else{
                        findViewById<ImageView>(R.id.iv_search_friends_delete).gone()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (type == "add"){
                        // Matching ignores case, so "an" matches "Anna". An empty string matches
                        // every row, so clearing the text restores the full list.
                        val keywordResultList = friendList.filter {
                            it.nickName.contains(s.toString(),true)
                        } as ArrayList<FriendsInfoBean>
                        Log.i("======", "keyword:${s}")
                        Log.i("======", "${keywordResultList}")
                        // The filtered list holds the same bean instances as friendList, so the
                        // finish button, which scans the full list, sees any isChecked value set
                        // on them.
                        findViewById<RecyclerView>(R.id.rv_friends).adapter = GroupFriendsAdapter(keywordResultList)
                        findViewById<RecyclerView>(R.id.rv_friends).adapter?.notifyDataSetChanged()
                    }else if (type == "remove"){
                        // Same filtering, applied to memberList in remove mode.
                        val keywordResultList = memberList.filter {
                            it.nickName.contains(s.toString(),true)
                        } as ArrayList<FriendsInfoBean>
                        Log.i("======", "keyword:${s}")
                        Log.i("======", "${keywordResultList}")
                        findViewById<RecyclerView>(R.id.rv_friends).adapter = GroupFriendsAdapter(keywordResultList)
                        findViewById<RecyclerView>(R.id.rv_friends).adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
        // Setting the text to "" also fires afterTextChanged, which attaches an adapter over the
        // full list.
        findViewById<ImageView>(R.id.iv_search_friends_delete).setOnClickListener {
            findViewById<EmojiEditText>(R.id.eet_search_friends).setText("")
            if (type == "add"){
                // The check avoids touching mAdapter before any load has succeeded.
                if (::mAdapter.isInitialized) {
                    mAdapter = GroupFriendsAdapter(friendList)
                    findViewById<RecyclerView>(R.id.rv_friends).adapter?.notifyDataSetChanged()
                }
            }else if (type == "remove"){
                if (::mAdapter.isInitialized) {
                    mAdapter = GroupFriendsAdapter(memberList)
                    findViewById<RecyclerView>(R.id.rv_friends).adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Only the search action is consumed; returning false for other actions leaves them to the
     * default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 处理搜索逻辑
            val s =findViewById<EmojiEditText>(R.id.eet_search_friends).text.toString()
            // An empty query does nothing, but the search action is still reported as handled.
            if (!TextUtils.isEmpty(s)) {
                if (type == "add"){
                    val keywordResultList = friendList.filter {
                        it.nickName.contains(s,true)
                    } as ArrayList<FriendsInfoBean>
                    Log.i("======", "keyword:${s}")
                    Log.i("======", "${keywordResultList}")
                    findViewById<RecyclerView>(R.id.rv_friends).adapter = GroupFriendsAdapter(keywordResultList)
                    findViewById<RecyclerView>(R.id.rv_friends).adapter?.notifyDataSetChanged()
                }else if (type == "remove"){
                    val keywordResultList = memberList.filter {
                        it.nickName.contains(s,true)
                    } as ArrayList<FriendsInfoBean>
                    Log.i("======", "keyword:${s}")
                    Log.i("======", "${keywordResultList}")
                    findViewById<RecyclerView>(R.id.rv_friends).adapter = GroupFriendsAdapter(keywordResultList)
                    findViewById<RecyclerView>(R.id.rv_friends).adapter?.notifyDataSetChanged()
                }

            }
            // The search action is consumed even when no filtering happened.
            return true
        }
        return false
    }

    /**
     * 发送系统消息
     * msgType 0：加入群，其他：移出群
     */
    fun sendSystemMessage(msgType: Int, data: ArrayList<String>) {
        // infoObject maps nickname to uid, and names keeps the display order. Uids that the user
        // provider cannot resolve are skipped.
        if (mId != null) {
            var infoObject: MutableMap<String, String> = mutableMapOf()
            var msgList: ArrayList<String> = arrayListOf()
            var names = mutableListOf<String>()
            data.forEach {
                val userBean: IMUserBean? = IMHelper.get().getUserProvider()?.getUser(it)
                if (null != userBean) {
                    // Two users with the same nickname share one key, so infoObject keeps only the
                    // later uid while names lists both.
                    infoObject.put(userBean.nickName, it)
                    names.add(userBean.nickName)
                }
            }

            // Only msgType 0 produces the join text; every other value produces the removal text.
            when (msgType) {

                0 -> {
                    // Names are HTML-escaped before going inside the span and joined with ", ".
                    // For example, ["A&B", "C"] becomes "A&amp;B, C".
                    msgList.add("<span style=\"color:#429AF1\">${names.joinToString { TextUtils.htmlEncode(it) }}</span> 加入群")
                }

                else -> {
                    msgList.add("<span style=\"color:#429AF1\">${names.joinToString { TextUtils.htmlEncode(it) }}</span> 被群主移出群聊")
                }
            }
            Log.e("apex", "infoObject:$infoObject msgList:$msgList  msgType:$msgType  to:$mId")

            // Success, empty data and failure all call finish(), so the screen closes once the
            // notice request ends, whatever its outcome.
            launchWithLoadingAndCollect(this, block = {
                mViewModel.sendSystemMessage(
                    infoObject, msgList, msgType, mId!!, 0
                )
            }) {
                setOnSuccess { result ->

                    finish()
                }
                setOnDataEmpty {
                    finish()
                }
                setOnFailed { code, msg ->
                    finish()
                    Log.e("apex", "sendSystemMessage fail $code $msg")
                }
            }

        }
    }

}
