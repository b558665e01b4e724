/*
 * Shows a popup menu of chat message actions as an icon grid. The constructor stores a layout type
 * and a listener, then sets the content view. onViewCreated binds the layout, builds all eight
 * action entries, keeps the subset chosen by the type and hands it to the adapter. A tap reads the
 * tapped entry's action key and calls the matching listener method. The popup fades in and out and
 * shows its arrow unrotated.
 */
package com.fw.timestore.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import com.fw.timestore.R
import com.fw.timestore.databinding.PopChatItemMoreBinding
import com.fw.timestore.ui.chat.adapter.PopChatMoreAdapter
import com.fw.timestore.ui.chat.bean.PopChatMoreBean
import com.fw.timestore.utils.toPx
import com.fw.timestore.widget.ItemGridDecoration
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class PopChatMore : BasePopupWindow {
     /**
      * Chooses which actions appear. Values 0 to 5 are handled in onViewCreated, and any other
      * value leaves the grid empty.
      */
     var mType = 0
     /**
      * Receives exactly one callback per tapped action, chosen by the entry's action key.
      */
     var mListener: OnItemClickListener

    var mBinding: PopChatItemMoreBinding? = null
    private lateinit var mAdapter: PopChatMoreAdapter
    /**
     * Backing list handed to the adapter, filled in onViewCreated with the entries that mType
     * allows.
     */
    private val mDataList = mutableListOf<PopChatMoreBean>()




    /**
     * Both assignments come before setContentView because the list built in onViewCreated depends
     * on mType.
     */
    constructor(context: Context, type: Int, listener: OnItemClickListener) : super(context) {
        mListener = listener
        mType = type
        setContentView(R.layout.pop_chat_item_more)
    }

    override fun onViewCreated(contentView: View) {
        mBinding = PopChatItemMoreBinding.bind(contentView)
        // The default grid has five columns per row. Type 0 replaces it with a single column
        // further down.
        mBinding?.rvList?.layoutManager = GridLayoutManager(context, 5)
        mBinding?.rvList?.addItemDecoration(
            ItemGridDecoration(
                5,
                10.toPx(),
                false
            )
        )
        mAdapter = PopChatMoreAdapter()
        mBinding?.rvList?.adapter = mAdapter
        // Each entry pairs an icon, a localized label and an action key. The click handler matches
        // on the key, not the label, so the keys here and the branches below must agree.
        val copyBean = PopChatMoreBean(
            R.mipmap.ic_chat_pop_copy,
            context.resources.getString(R.string.item_my_comment_copy),
            "copy"
        )
        val retransmissionBean = PopChatMoreBean(
            R.mipmap.ic_chat_pop_retransmission,
            context.resources.getString(R.string.dialog_share_retransmission),
            "retransmission"
        )
        val collectBean = PopChatMoreBean(
            R.mipmap.ic_chat_pop_collect,
            context.resources.getString(R.string.details_tab_bottom_collect),
            "collect"
        )
        val deleteBean = PopChatMoreBean(
            R.mipmap.ic_chat_pop_delete,
            context.resources.getString(R.string.mine_drafts_delete),
            "delete"
        )
        val choiceBean = PopChatMoreBean(
            R.mipmap.ic_chat_pop_choice,
            context.resources.getString(R.string.details_tab_bottom_choice),
            "choice"
        )
        val replyBean = PopChatMoreBean(
            R.mipmap.ic_chat_pop_reply,
            context.resources.getString(R.string.item_my_comment_reply),
            "reply"
        )
        val revocationBean = PopChatMoreBean(
            R.mipmap.ic_chat_pop_revocation,
            context.resources.getString(R.string.details_tab_bottom_revocation),
            "revocation"
        )
        val editBean = PopChatMoreBean(
            R.mipmap.ic_chat_pop_edit,
            context.resources.getString(R.string.details_tab_bottom_edit),
            "edit"
        )
        // Type 1 offers all eight actions. Type 2 drops revocation, 3 drops revocation and edit, 4
        // drops copy and edit, and 5 drops copy, edit and revocation. Type 0 shows delete alone.
        when (mType) {
            0 -> {
                // A lone delete entry is laid out one per row instead of five per row.
                mBinding?.rvList?.layoutManager = GridLayoutManager(context, 1)
                mBinding?.rvList?.addItemDecoration(
                    ItemGridDecoration(
                        0,
                        0,
                        false
                    )
                )
                mDataList.add(deleteBean)
                mAdapter.setNewData(mDataList)
            }

            1 -> {
                mDataList.add(copyBean)
                mDataList.add(retransmissionBean)
                mDataList.add(collectBean)
                mDataList.add(deleteBean)
                mDataList.add(choiceBean)
                mDataList.add(replyBean)
                mDataList.add(revocationBean)
                //能编辑
                mDataList.add(editBean)
                mAdapter.setNewData(mDataList)
            }

            2 -> {
                mDataList.add(copyBean)
                mDataList.add(retransmissionBean)
                mDataList.add(collectBean)
                mDataList.add(deleteBean)
                mDataList.add(choiceBean)
                mDataList.add(replyBean)
                //能编辑
                mDataList.add(editBean)
                mAdapter.setNewData(mDataList)
            }

            3 -> {
                mDataList.add(copyBean)
                mDataList.add(retransmissionBean)
                mDataList.add(collectBean)
                mDataList.add(deleteBean)
                mDataList.add(choiceBean)
                mDataList.add(replyBean)
                mAdapter.setNewData(mDataList)
            }

            4 -> {
                mDataList.add(retransmissionBean)
                mDataList.add(collectBean)
                mDataList.add(deleteBean)
                mDataList.add(choiceBean)
                mDataList.add(replyBean)
                mDataList.add(revocationBean)
                mAdapter.setNewData(mDataList)
            }

            5 -> {
                mDataList.add(retransmissionBean)
                mDataList.add(collectBean)
                mDataList.add(deleteBean)
                mDataList.add(choiceBean)
                mDataList.add(replyBean)

                mAdapter.setNewData(mDataList)
            }
        }

        // Maps the tapped entry's action key to one listener call. A key with no matching branch
        // does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PopChatMoreBean
            when (item.action) {
                "copy" -> mListener.onCopy()
                "retransmission" -> mListener.retransmission()
                "collect" -> mListener.collect()
                "delete" -> mListener.onDelete()
                "choice" -> mListener.choice()
                "reply" -> mListener.onReply()
                "edit" -> mListener.edit()
                "revocation" -> mListener.revocation()
            }
        }
    }




    /**
     * Fade in. The width and height arguments are not used.
     */
    override fun onCreateShowAnimation(
        w: Int,
        h: Int
    ): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN)
            .toShow()
    }

    /**
     * Fade out, mirroring the show animation.
     */
    override fun onCreateDismissAnimation(
        w: Int,
        h: Int
    ): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    /**
     * Runs when the popup is laid out. It shows the arrow with no rotation, whatever the popup's
     * position relative to the anchor.
     */
    override fun onPopupLayout(
        popupRect: Rect,
        anchorRect: Rect
    ) {
        mBinding?.ivArrow?.visibility = View.VISIBLE
        mBinding?.ivArrow?.rotation = 0f
    }

    /**
     * Implemented by the caller. Each method corresponds to one action key built in onViewCreated.
     */
    interface OnItemClickListener {
        //复制
        fun onCopy()
        fun onReply()
        fun onDelete()
        fun edit() //编辑
        fun collect() //收藏
        fun revocation() //撤回
        fun choice() //多选
        fun retransmission() //转发
    }
}
