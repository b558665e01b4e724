/*
 * Shows a bottom sheet that lists conversations, lets the user pick one and passes it to a
 * listener. When the sheet binds its layout, the view references, context, listener and data are
 * saved in fields. The adapter is then filled, the first conversation is preselected and the
 * listeners are wired. Typing in the search field rebuilds resultList from mData and pushes it to
 * the adapter, and tapping a row updates selectData. The send button hands selectData to the
 * listener. All the fields are set only inside onBind, so the search, click and button handlers
 * rely on that bind having run first.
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
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.adapter.ChoicePersonalAdapter
import com.fw.timestore.ui.chat.view.CustomRecyclerView
import com.fw.timestore.utils.EditTextUtils
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.hyphenate.chat.EMConversation
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 选择一个单聊
 */
class SelectPersonalLetterDialog {

    private var btDialog: BottomDialog? = null
    private var list: CustomRecyclerView? = null
    internal var mSearch: EditText? = null
    private var clear: Drawable? = null
    private var mContext: FragmentActivity? = null
    private var adapter: ChoicePersonalAdapter? = null
    private lateinit var mListener: OnSelectMemberListener
    /**
     * Full candidate list as passed in. Searching reads it but never changes it, so clearing the
     * search can always restore every row.
     */
    private var mData:ArrayList<EMConversation>? = null
    private var createBtn:Button? = null
    /**
     * Current selection. It starts as the first conversation and changes only when a row is
     * tapped.
     */
    private var selectData:EMConversation? = null

    /**
     * Filtered rows from the latest search. It is cleared and refilled on each search, and the
     * send button checks it to decide whether the selection is still visible.
     */
    private val resultList by lazy { ArrayList<EMConversation>() }

    /**
     * Builds, shows and returns the sheet. The bind callback below fills this object's fields, so
     * the other methods only work once the layout has been bound.
     */
    fun showCreateSelectPersonalLetterDialog(context: FragmentActivity,data:ArrayList<EMConversation>?,listener: OnSelectMemberListener): BottomDialog {
        return BottomDialog.build()
            .setBackgroundColor(context.getColor(R.color.dialog_bg))
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_personal_select) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    btDialog = dialog
                    mContext = context
                    mListener = listener
                    mData = data
                    val searchIcon = v.findViewById<AppCompatImageView>(R.id.iv_search_icon)
                    val tvTitle = v.findViewById<TextView>(R.id.tv_dialog_choice_title)
                    val llNoData: LinearLayoutCompat? = v.findViewById(R.id.ll_no_data)
                    mSearch = v.findViewById(R.id.eet_search)
                    mSearch?.hint = context.getString(R.string.search_groups_and_connect_with_friends)
                    createBtn = v.findViewById(R.id.btn_create_group)
                    list = v.findViewById(R.id.rv_choice_friends_list)
                    list?.apply {
                        addOnScrollListener(object:RecyclerView.OnScrollListener(){
                            override fun onScrollStateChanged(
                                recyclerView: RecyclerView,
                                newState: Int
                            ) {
                                super.onScrollStateChanged(recyclerView, newState)
                                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    //隐藏软键盘
                                    mSearch?.apply { KeyboardUtils.hideSoftInput(this) }
                                }
                            }
                        })
                    }
                    mContext?.let { context ->
                        val manager = LinearLayoutManager(context)
                        list?.layoutManager = manager
                        tvTitle.text = context.getString(R.string.send_it_via_private_message)
                        createBtn?.text = context.getString(R.string.item_popular_send_comment)
                        clear = ContextCompat.getDrawable(context, R.drawable.et_delete)
                        adapter = ChoicePersonalAdapter()
                        list?.adapter = adapter
                        // The adapter gets a copy of the data. The first entry becomes the default
                        // selection, or null when the list is empty.
                        mData?.toList()?.let {
                            adapter?.setData(it)
                            selectData = it.firstOrNull()
                        }
                        // Only a null list shows the empty-state view. An empty but non-null list
                        // keeps the list and search field visible.
                        if(this@SelectPersonalLetterDialog.mData == null){
                            list?.apply {
                                this.gone()
                            }
                            llNoData?.apply {
                                this.visible()
                            }
                        }else{
                            mSearch?.apply {
                                this.visible()
                                searchIcon.visible()
                                EditTextUtils.showRightDrawable(this,clear)
                            }
                        }
                    }
                    initListener()
                }
            })
            .setDialogLifecycleCallback(object:BottomDialogSlideEventLifecycleCallback<BottomDialog>(){
                override fun onSlideClose(dialog: BottomDialog?): Boolean {
                    return true
                }
            })
            .show()
    }

    fun dismiss() {
        // Checks isShow first, so calling dismiss before the sheet is shown or after it closes
        // does nothing.
        if (btDialog?.isShow == true) {
            btDialog?.dismiss()
        }
    }

    private fun initListener() {
        createBtn?.apply {
            setOnClickListener {
                // Sends the selection while the current search shows it, else null. The dialog
                // stays open; the caller may call dismiss().
                val key = mSearch?.text.toString().trim { it <= ' ' }
                // The key is trimmed before the check. A search of "   " counts as empty, so the
                // current selection is sent even if it was never in resultList.
                mListener.onSelect(selectData?.takeIf { key.isEmpty() || it in resultList })
            }
        }
        mSearch?.apply {
            EditTextUtils.clearEditTextListener(this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each edit refreshes the clear icon and reruns the search with the trimmed text.
                // For example, "  bob " searches for "bob".
                override fun afterTextChanged(s: Editable?) {
                    mSearch?.apply {
                        EditTextUtils.showRightDrawable(this,clear)
                    }
                    val searchStr = mSearch?.text.toString()
                    val curSearchKey = searchStr.trim { it <= ' ' }
                    showSearchResult(curSearchKey)
                }
            })
        }
        adapter?.setOnItemClickListener(object:ChoicePersonalAdapter.OnItemClickListener{
            override fun onClick(data: EMConversation) {
                // Filtering never resets the selection; the send button passes it on only while
                // the current search shows it.
                selectData = data
            }
        })
    }

    /** 进行搜索并对用户匹配结果进行展示  */
    private fun showSearchResult(key: String) {
        // Clearing first means each search starts fresh instead of adding to the previous result.
        // The adapter receives this same list instance every time.
        resultList.clear()
        mData?.apply {
            // An empty key copies every conversation, which restores the full list after the
            // search text is cleared.
            if (key.isEmpty()) {
                // 关键字为空时，显示所有备选名单
                resultList.addAll(mData!!)
            } else {
                for (s in mData!!) {
                    // Group conversations match on the group name; all others match on the user's
                    // remark, then the nickname. Matching ignores case, so the key "an" matches
                    // the nickname "Annie". A conversation whose group or user lookup returns null
                    // is left out.
                    if (s.isGroup) {
                        val group = IMHelper.get().getUserProvider()?.getGroup(s.conversationId())
                        Log.e("apex", "showSearchResult key:$key  - $group ")
                        if ( group?.groupName?.contains(key, true) == true) {
                            resultList.add(s)
                        }
                    } else {
                        val user = IMHelper.get().getUserProvider()?.getUser(s.conversationId())
                        if (user != null) {
                            if (user.remark.contains(key, true)) {
                                resultList.add(s)
                            } else if (user.nickName.contains(key, true)) {
                                resultList.add(s)
                            }
                        }
                    }
                }
            }
            // The adapter is updated only when mData is non-null. With null data the list keeps
            // whatever it showed before.
            adapter?.setData(resultList)
        }
    }

    /**
     * onSelect has an empty default body, so an implementer may leave it out. A null argument
     * means either nothing was selected or the selection is hidden by the current search.
     */
    interface OnSelectMemberListener {
        fun onSelect(selectMember:EMConversation?) {}
    }
}
