/*
 * Edits vote options: each row's text lives in a separate list indexed by adapter position, not in
 * the beans. That list must hold at least one entry per row, or indexing throws. clearList resets
 * it to two blank options, and getResult hands back the same list for reading. setEditVote only
 * takes effect on rows bound afterward.
 */
package com.fw.timestore.ui.main.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.VoteAddBean
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.visible
import java.util.LinkedList

class VoteAddAdapter(private val context: Context?, dates: MutableList<VoteAddBean>) :
        BaseQuickAdapter<VoteAddBean, BaseViewHolder>(R.layout.item_public_trends_vote, dates) {
    /**
     * Option texts by row position; setList replaces it, and clearList resets it to two empty
     * strings.
     */
    private var list: LinkedList<String> = LinkedList()
    private var editVote: Boolean = true
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun convert(helper: BaseViewHolder?, bean: VoteAddBean) {
        val mEditText = helper?.getView<EditText>(com.fw.timestore.R.id.et_content)
        val mImageView = helper?.getView<ImageView>(R.id.iv_add_delete)
        val position = helper?.position ?: 0
        // For example, position 0 shows the tab_control text followed by 1.
        mEditText?.hint = mContext.getString(R.string.tab_control) + (position + 1)
        (mEditText?.getTag(R.id.et_content) as? TextWatcher)?.let { mEditText?.removeTextChangedListener(it) }
        mEditText?.setText(list[position])
        mEditText?.isEnabled = editVote
        helper?.setText(R.id.tv_number, list[position].length.toString() + "/25")
        // The first row never shows the add/delete icon. Other rows show the add or close icon by
        // bean.type and register the click for the owner to handle.
        when (position) {
            0 -> mImageView?.inVisible()
            else -> {
                mImageView?.visible()
                helper?.addOnClickListener(R.id.iv_add_delete)
                if (bean.type) mImageView?.setImageResource(R.mipmap.ic_vote_add_red)
                else mImageView?.setImageResource(R.mipmap.ic_vote_close_grey)
            }
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Stores the option text and updates the n/25 counter.
            override fun afterTextChanged(p0: Editable?) {
                // The position is captured at bind time, so edits go to that index until the row
                // is rebound.
                list[position] = p0?.toString() ?: ""
                helper?.setText(R.id.tv_number, "${p0?.length}/25")
            }

        }
        mEditText?.setTag(R.id.et_content, watcher)
        mEditText?.addTextChangedListener(watcher)
    }

    /**
     * Returns the adapter's own list, so later edits appear in it.
     */
    fun getResult(): LinkedList<String> {
        return list
    }
    fun clearList() {
        list.clear()
        list.add("")
        list.add("")

    }
    fun setList(list: LinkedList<String>) {
        this.list = list
    }

    fun setEditVote(editVote: Boolean) {
        this.editVote = editVote
    }

}
