/*
 * Shows a group's members from the comma-separated "ids" extra, filters them by nickname as the
 * user types, and opens a different screen on tap depending on the "inType" extra. initView fills
 * the shared `list` from the local IM user provider and installs the first adapter. searchKeywords
 * and onReceiveEvent build new adapters from that same list. setListener attaches the click
 * listener to `adapter` directly, so `adapter` must already be set by then. The two getMembers
 * overloads load member data remotely and install adapters that have no owner id and no click
 * listener.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evdalor.emojilibrary.view.EmojiEditText
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMembersSearchBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.adapter.GroupMembersAdapter
import com.fw.timestore.ui.chat.bean.PersonInfoBean
import com.fw.timestore.ui.search.SearchFromMembersActivity
import com.fw.timestore.utils.EditTextUtils
import com.fw.timestore.utils.IMHelper
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo

class MembersSearchActivity : MyBaseActivity<ActivityMembersSearchBinding>() {
    private lateinit var adapter: GroupMembersAdapter
    /**
     * Full member list that searches filter from; onReceiveEvent clears and refills it, while
     * getMembers(Array) only appends to it.
     */
    private val list = ArrayList<PersonInfoBean>()
    private var mIntype: String = ""
    private var mId = ""
    private var mIds = ""
    private var ownerId = ""
    private var mGroupId = ""
    /**
     * Kept in a field so searchKeywords can reattach it to each new adapter it creates.
     */
    private var itemClickListener: GroupMembersAdapter.OnItemClickListener? = null

    override fun getViewBinding(): ActivityMembersSearchBinding =
        ActivityMembersSearchBinding.inflate(layoutInflater)

    override fun initView() {
        val mContext = this@MembersSearchActivity
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.et_delete)
        EditTextUtils.showRightDrawable(findViewById<EmojiEditText>(R.id.eet_search_member), drawable)
        val layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_members).layoutManager = layoutManager
        mIds = intent.getStringExtra("ids") ?: ""
        mId = intent.getStringExtra("id") ?: ""
        // The "inType" extra is required; the !! throws if it is absent.
        mIntype = intent.getStringExtra("inType")!!
        ownerId = intent.getStringExtra("ownerId") ?: ""
        mGroupId = intent.getStringExtra("groupId") ?: ""
        // Splitting an empty "ids" string yields a single empty id, which is looked up like any
        // other id.
        ids = mIds.split(",").toTypedArray()
        showLoading()
        for (id in ids!!) {
            val user = IMHelper.get().getUserProvider()?.getUser(id)
            // Ids the local provider cannot resolve are skipped, so `list` can be shorter than
            // `ids`.
            if (user != null) {
                val bean = PersonInfoBean(user.nickName, user.uid, user.userAvatar)
                list.add(bean)
            }
        }
        runOnUiThread {
            // This adapter gets the owner id but no click listener; setListener adds the listener.
            adapter = GroupMembersAdapter(list, this@MembersSearchActivity)
            adapter.setOwnerId(ownerId)
            findViewById<RecyclerView>(R.id.rv_members).adapter = adapter
            dismissLoading()
        }
    }

    /**
     * Matching is a case-sensitive substring test on nickName; with members "Anna", "Ann" and
     * "Bob", key "An" keeps Anna and Ann.
     */
    fun searchKeywords(key: String) {
        val searchList: ArrayList<PersonInfoBean> = ArrayList()
        for (personInfoBean in list) {
            if (personInfoBean.nickName.contains(key)) {
                searchList.add(personInfoBean)
            }
        }
        runOnUiThread {
            // 如果搜索框的内容为空的话，就显示全部群成员列表
            val listItem = if (key.isEmpty()) list else searchList
            // A new adapter is built on every keystroke, so the owner id and the stored click
            // listener must be applied again each time.
            adapter = GroupMembersAdapter(listItem, this@MembersSearchActivity)
            adapter.setOwnerId(ownerId)
            itemClickListener?.let { adapter.addOnItemClickListener(it) }
            findViewById<RecyclerView>(R.id.rv_members).adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The parsed ids are kept so onReceiveEvent can rebuild the list without the intent.
     */
    private var ids: Array<String>? = null

    /**
     * @param ids         获取成员的ids
     * @param indexStart  开始角标
     * @param indexEnd    结束角标
     */
    private fun getMembers(ids: Array<String>, indexStart: Int, indexEnd: Int) {
        showLoading()
        // Only ids in the half-open range [indexStart, indexEnd) are requested; for example, 0 and
        // 20 fetch the first twenty.
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(
            ids.slice(indexStart until indexEnd).toTypedArray(),
            object : EMValueCallBack<Map<String, EMUserInfo>> {
                override fun onSuccess(p0: Map<String, EMUserInfo>?) {
                    dismissLoading()
                    Log.i("tag", "获取成员成功")
                    // Each returned user is matched against the whole ids array, and break stops
                    // at the first match. Results are appended to `list` without clearing it
                    // first.
                    p0!!.forEach { key: String, value: EMUserInfo ->
                        for (id in ids) {
                            if (id == key) {
                                val bean = PersonInfoBean(
                                    value.nickname,
                                    value.userId,
                                    value.avatarUrl
                                )
                                list.add(bean)
                                break
                            }
                        }
                    }
                    Log.i("tag", "list.size" + list.size)
                    runOnUiThread {
                        // This adapter has neither the owner id nor the click listener, and it is
                        // not stored in `adapter`.
                        findViewById<RecyclerView>(R.id.rv_members).adapter =
                            GroupMembersAdapter(list, this@MembersSearchActivity)
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    dismissLoading()
                    Log.i("tag", "获取成员失败")
                }
            }
        )
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<EmojiEditText>(R.id.eet_search_member).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text can change before initView has created the adapter, so the lateinit
                // field is checked first.
                if (::adapter.isInitialized) {
                    adapter.notifyDataSetChanged()
                }
                searchKeywords(s.toString())
            }

        })
        itemClickListener = object : GroupMembersAdapter.OnItemClickListener {
            override fun onItemClick(bean: PersonInfoBean) {
                if ("setting" == mIntype) {
                    val intent =
                        Intent(this@MembersSearchActivity, PersonChatSettingActivity::class.java)
                    intent.putExtra("type", "1")
                    intent.putExtra("id", bean.uid)
                    intent.putExtra("chatType", "person")
                    intent.putExtra("groupId", mGroupId)
                    startActivity(intent)
                } else if ("search" == mIntype) {
                    val intent = Intent(
                        this@MembersSearchActivity,
                        SearchFromMembersActivity::class.java
                    )
                    intent.putExtra("uId", bean.uid)
                    intent.putExtra("chatId", mId)
                    intent.putExtra("nickName", bean.nickName)
                    intent.putExtra("userAvatar", bean.userAvatar)
                    startActivity(intent)
                }
            }
        }
        // Throws if `adapter` has not been initialized yet, so initView must have run before this.
        adapter.addOnItemClickListener(itemClickListener!!)
    }

    /**
     * The result is shown directly and never copied into `list`, so later searches do not include
     * it.
     */
    fun getMembers(ids: String) {
        launchAndCollect({
            mViewModel.getPersonInfo(ids)
        }, {
            onSuccess = {
                it?.let {
                    findViewById<RecyclerView>(R.id.rv_members).adapter =
                        GroupMembersAdapter(it, this@MembersSearchActivity)
                }
            }
            onComplete = {
            }
        })
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        if (event?.code == EventCode.UPDATE_USER_INFO) {
            // Clearing first and re-reading every cached id picks up changed profiles without
            // creating duplicates.
            list.clear()
            ids?.let {
                for (id in it) {
                    val user = IMHelper.get().getUserProvider()?.getUser(id)
                    if (user != null) {
                        val bean = PersonInfoBean(user.nickName, user.uid, user.userAvatar)
                        list.add(bean)
                    }
                }
                runOnUiThread {
                    // This adapter gets neither the owner id nor the click listener until a search
                    // builds a new one.
                    adapter = GroupMembersAdapter(list, this@MembersSearchActivity)
                    findViewById<RecyclerView>(R.id.rv_members).adapter = adapter
                }
            }
        }
    }
}
