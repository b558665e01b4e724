/*
 * Shows a bottom-sheet dialog in one of two modes: picking several friends (Record), or picking a
 * single ChatKolBean, and passes the choice to an OnSelectMemberListener. Callers must call
 * setData or setKolData before showCreateGroupSelectMemberDialog, because onBind reads listFriends
 * and kols when it binds the view. In friend mode, text typed in the search box filters
 * listFriends by nickname into resultList, and a new ChoiceFriendsAdapter is built over that list.
 * The confirm button then collects the checked entries of resultList. In the other mode the first
 * item of kols is preselected, and the adapter's callback keeps kolSelect current.
 */
package com.fw.timestore.dialog

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.ui.chat.adapter.ChoiceFriendsAdapter
import com.fw.timestore.ui.chat.adapter.ChoiceKolListAdapter
import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.ui.chat.bean.Record
import com.fw.timestore.ui.chat.view.CustomRecyclerView
import com.fw.timestore.utils.EditTextUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

class SelectMemberDialog {

    /**
     * Assigned in onBind before initListener runs; the confirm click handler calls it without a
     * null check.
     */
    private lateinit var mListener: OnSelectMemberListener
    private var listFriends: ArrayList<Record>? = null
    private var kols: List<ChatKolBean>? = null
    private var btDialog: BottomDialog? = null
    private var list: CustomRecyclerView? = null
    private var adapter: ChoiceFriendsAdapter? = null
    private var kolAdapter: ChoiceKolListAdapter? = null

    /**
     * The friends currently shown after filtering; it is cleared and refilled on every search and
     * is the list the friend adapter is built on.
     */
    private val resultList = ArrayList<Record>()
    /**
     * Reused on each confirm click: it is cleared, then refilled. The listener receives this same
     * list object, so its contents change on the next confirm.
     */
    private val selectList = ArrayList<Record>()

    private var mSearch: EditText? = null
    private var createBtn: Button? = null
    private var clear: Drawable? = null

    private var emptyLayout: LinearLayoutCompat? = null
    /**
     * Starts as the first entry of kols and is then replaced by the adapter's selectKol callback;
     * while it is null, confirming shows a toast instead of notifying the listener.
     */
    private var kolSelect: ChatKolBean? = null

    private var mContext: FragmentActivity? = null
    /**
     * Copied from the isKol argument in onBind; initListener and onBind both branch on it, so it
     * must be set before either one reads it.
     */
    private var isKolType: Boolean = false

    /**
     * Builds and shows the dialog in one chain and returns the shown instance; every field is
     * filled in later, inside onBind.
     */
    fun showCreateGroupSelectMemberDialog(isKol: Boolean = false, context: FragmentActivity, listener: OnSelectMemberListener): BottomDialog {

        val dialog = BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_members_choice) {
                // Saves the dialog, context, listener and mode into fields, so that click handlers
                // and adapter callbacks registered later use this binding's state.
                override fun onBind(dialog: BottomDialog, view: View) {
                    btDialog = dialog
                    mContext = context
                    mListener = listener
                    isKolType = isKol
                    val lupa = view.findViewById<AppCompatImageView>(R.id.iv_search_icon)
                    val title = view.findViewById<TextView>(R.id.tv_dialog_title)
                    val choiceTitle = view.findViewById<TextView>(R.id.tv_dialog_choice_title)
                    val kolDescribe = view.findViewById<TextView>(R.id.tv_kol_describe)
                    mSearch = view.findViewById(R.id.eet_search)
                    createBtn = view.findViewById(R.id.btn_create_group)
                    list = view.findViewById<CustomRecyclerView>(R.id.rv_choice_friends_list)
                    emptyLayout = view.findViewById<LinearLayoutCompat>(com.fw.timestore.R.id.ll_no_data)
                    val emptyText = view.findViewById<TextView>(R.id.tv_empty)

                    // Runs after isKolType is assigned above, because it decides from that flag
                    // whether to attach the search watcher.
                    initListener()
                    mContext?.let {
                        val layoutManager = LinearLayoutManager(it)
                        list?.layoutManager = layoutManager

                        if (!isKolType) {
                            title.text = it.getString(R.string.create_group)
                            createBtn?.text = it.getString(R.string.choice_friend_count)
                            
                            emptyText?.let { text ->
                                text.text = it.getString(R.string.select_friend_no_data)
                            }

                            // Kept so that afterTextChanged can pass it to
                            // EditTextUtils.showRightDrawable on each edit.
                            clear = ContextCompat.getDrawable(it, R.drawable.et_delete)

                            if (listFriends.isNullOrEmpty()) {
                                list?.let { view1 ->
                                    view1.gone()
                                }
                                emptyLayout?.let { empty ->
                                    empty.visible()
                                }
                            } else {
                                list?.let { view1 ->
                                    view1.visible()
                                }
                                createBtn?.let { view1 ->
                                    view1.visible()
                                }
                                emptyLayout?.let { empty ->
                                    empty.gone()
                                }
                                // The first friend is marked checked. resultList later holds these
                                // same Record objects, so the confirm button includes that friend
                                // unless it is unchecked or filtered out.
                                listFriends?.let { friendList ->
                                    friendList[0].isChecked = true
                                }
                            }
                            // An empty key copies every friend into resultList and builds the
                            // adapter. If listFriends is null, resultList is only cleared and no
                            // adapter is set.
                            showSearchResult("")
                        } else {
                            title.text = it.getString(R.string.chat_choose_kol_title)
                            choiceTitle.gone()
                            createBtn?.text = it.getString(R.string.chat_choose_kol_send)
                            emptyText?.let { text ->
                                text.text = it.getString(R.string.select_kol_no_data)
                            }
                            kolDescribe.visibility = View.VISIBLE
                            if (kols.isNullOrEmpty()) {
                                list?.let { view1 ->
                                    view1.gone()
                                }
                                emptyLayout?.let { empty ->
                                    empty.visible()
                                }
                            } else {
                                list?.let { view1 ->
                                    view1.visible()
                                }
                                createBtn?.let { view1 ->
                                    view1.visible()
                                }
                                emptyLayout?.let { empty ->
                                    empty.gone()
                                }
                                // All entries are reset first, then only index 0 is checked, so
                                // exactly one item starts checked and it matches kolSelect.
                                kols?.let { kolList ->
                                    for (kol in kolList) {
                                        kol.isChecked = false
                                    }
                                }
                                kols?.let { kolList -> kolList[0] }?.apply { isChecked = true }
                                kolSelect = kols?.let { kolList -> kolList[0] }
                            }
                            // Called on both branches; when kols is null the adapter gets an empty
                            // list.
                            initKolAdapter()
                        }
                    }
                }
            })
            .setDialogLifecycleCallback(object : BottomDialogSlideEventLifecycleCallback<BottomDialog?>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            }).show()
        return dialog
    }

    fun dismiss() {
        // Does nothing if the dialog was never bound (btDialog is null) or is already hidden.
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }

    fun setData(friends: ArrayList<Record>) {
        // Stores the caller's list itself, not a copy, so checked flags set by this dialog are
        // visible to the caller.
        listFriends = friends
    }

    fun setKolData(kol:List<ChatKolBean>?) {
        kols = kol
    }

    private fun initListener() {
        // In friend mode only the checked entries of resultList are sent. For example, with A and
        // B both checked and the search set to "B", resultList is [B], so the listener receives
        // only [B].
        createBtn?.setOnClickListener {
            if (!isKolType) {
                selectList.clear()
                //遍历查找选中的条目
                for (item in resultList) {
                    if (item.isChecked) {
                        selectList.add(item)
                    }
                }

                if (selectList.isEmpty()) {
                    mContext?.getString(R.string.select_at_least_one_user)?.let { msg ->
                        ToastUtils.showShort(msg)
                    }
                } else {
                    mListener.onSelect(selectList)
                    dismiss()
                }
            } else {
                // In the other mode the single kolSelect is sent. Unless the adapter reports a
                // null, it is non-null whenever kols had at least one entry at bind time.
                if (kolSelect != null) {
                    mListener.onSelectKol(kolSelect)
                    dismiss()
                } else {
                    mContext?.getString(R.string.please_select_kol)?.let { msg ->
                        ToastUtils.showShort(msg)
                    }
                }
            }
        }
        // The search watcher is attached only in friend mode; in the other mode typing in the
        // search field changes nothing.
        if (!isKolType) {
            mSearch?.let { search ->
                EditTextUtils.clearEditTextListener(search)
                search.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        mSearch?.let {
                            EditTextUtils.showRightDrawable(it, clear)
                        }
                        //去除首尾的空白字符
                        val s: String = mSearch?.text.toString().trim { it <= ' ' }
                        //搜索好友
                        showSearchResult(s)
                    }
                })
            }

        }
    }

    /**
     * Matching uses a case-sensitive substring test on nickName. The key "an" matches "Dana" but
     * not "ANNA".
     */
    private fun showSearchResult(key: String) {
        resultList.clear()
        Log.e("apex", "showSearchResult " + listFriends)
        listFriends?.let { friendList ->
            if (key.isEmpty()) {
                resultList.addAll(friendList)
            } else {
                for (record in friendList) {
                    if (record.nickName.contains(key)) {
                        resultList.add(record)
                    }
                }
            }
            // A new adapter is created on every keystroke, so the select listener is attached
            // again each time and the count callback refers to the latest adapter.
            adapter = ChoiceFriendsAdapter(resultList)
            adapter?.let { mAdapter ->
                mAdapter.setSelectListener(object : ChoiceFriendsAdapter.SelectListener{
                    override fun selectCount(count: Int) {
                        // The count is appended in full-width parentheses: a count of 2 gives the
                        // base label followed by （2）, and a count of 0 restores the plain label.
                        if (count > 0) {
                            createBtn?.let {
                                it.text = "${mContext?.getString(R.string.choice_friend_count)}（$count）"
                            }
                        } else {
                            createBtn?.let {
                                it.text = mContext?.getString(R.string.choice_friend_count)
                            }
                        }
                    }

                })
                list?.adapter = mAdapter
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initKolAdapter() {
        // toMutableList makes a separate list, but its elements are the same ChatKolBean objects,
        // so the checked flags set in onBind are seen by the adapter.
        kolAdapter = ChoiceKolListAdapter(kols?.toMutableList() ?: ArrayList())
        kolAdapter?.let { mAdapter ->
            list?.adapter = mAdapter
            mAdapter.setSelectKolListener(object : ChoiceKolListAdapter.SelectKolListener{
                override fun selectKol(kol: ChatKolBean) {
                    // Only a non-null kolSelect lets the confirm click reach onSelectKol.
                    kolSelect = kol
                }
            })
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer can override just the one for the
     * mode it opens.
     */
    interface OnSelectMemberListener {

        fun onSelect(selectMembers: ArrayList<Record>) {}
        fun onSelectKol(selectMember: ChatKolBean?) {}
    }

}
