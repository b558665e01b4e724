/*
 * Binds each second-level reply (CommentRecordBean) of a comment thread into a row with avatar,
 * name, time, like and reply counts, member tag, optional badge, text and image, plus a
 * collapsible nested list of third-level replies shown through CommentReplyGrandChildAdapter.
 * Every user action on a row or on a nested row is forwarded to one OnReplyMoreClickListener.
 * Opening the nested list calls onReplyMoreClick so the host can fetch the replies and hand them
 * back through setThreeData, which stores them on the matching row and rebinds everything. Which
 * rows are open is kept in showChildList by reply id, so the open state survives rebinding and
 * view recycling. setRecordsBean supplies the parent post, whose uid drives the author tag and the
 * delete permission.
 */
package com.fw.timestore.ui.main.fragment.popular.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.WebLinkUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.setUrlRound
import com.fw.timestore.utils.visible
import com.luck.picture.lib.model.PictureSelector
import com.fw.timestore.R as UniR

class CommentReplyAdapter: BaseQuickAdapter<CommentRecordBean, BaseViewHolder>(R.layout.dialog_comment_reply_child) {

    /**
     * Set through setOnReplyMoreClickListener; every callback goes through a safe call, so
     * listener callbacks are skipped while it is null.
     */
    private var listener: OnReplyMoreClickListener? = null

    /**
     * Parent post of the thread. Its uid is compared with each reply's uid at bind time and it is
     * passed on to every nested adapter, so rows bound before setRecordsBean is called see it as
     * null.
     */
    private var recordsBean: MainPopularRecordsBean? = null

    /**
     * Ids of replies whose nested list the user has opened. It is kept here rather than in the
     * views because a recycled row would otherwise keep or lose another reply's open state.
     */
    private val showChildList = arrayListOf<String>()

    override fun convert(helper: BaseViewHolder?, item: CommentRecordBean?) {
        val head = helper?.getView<ImageView>(UniR.id.iv_adver)
        head?.setUrlCircle(item?.userAvatar)
        head?.setOnClickListener {
            listener?.let { a ->
                if (item != null) {
                    a.onIntentUserInfo(item)
                }
            }
        }
        helper?.getView<TextView>(UniR.id.tv_name)?.setOnClickListener {
            listener?.let { a ->
                if (item != null) {
                    a.onIntentUserInfo(item)
                }
            }
        }

        // A new layout manager is attached on every bind because the nested RecyclerView belongs
        // to a recycled holder.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(mContext)
        val rvchild = helper?.getView<RecyclerView>(R.id.rv_child)
        rvchild?.layoutManager = layoutManager

        helper?.setText(UniR.id.tv_name, item?.nickName)
            ?.setText(UniR.id.tv_time, item?.ctime?.let { TSDateUtils.getTimeShowByRulesForISO8601(it, mContext) })
            ?.setText(UniR.id.tv_like,"${item?.liked}")
            ?.setText(UniR.id.tv_comment,"${item?.replyNum}")

        // The delete icon is shown when the signed-in user wrote this reply or owns the parent
        // post; both checks compare string ids built from the stored user info.
        if (item?.uid == "${SharedPreferenceUtils.getUserInfo().data?.id}" || recordsBean?.uid == "${SharedPreferenceUtils.getUserInfo().data?.id}") {
            helper?.getView<ImageView>(R.id.iv_delete)?.visible()
            helper?.getView<ImageView>(R.id.iv_delete)?.setOnClickListener {
                listener?.let { a ->
                    if (item != null) {
                        a.onDeleteSecond(item)
                    }
                }
            }
        } else {
            helper?.getView<ImageView>(R.id.iv_delete)?.gone()
        }


        helper?.getView<ImageView>(UniR.id.iv_comment)?.setOnClickListener {
            listener?.onSecondComment(item!!)
        }
        // A likedStatus of 1 shows the filled icon; any other value, null included, shows the
        // empty one.
        if (item?.likedStatus == 1) {
            helper?.setImageResource(UniR.id.iv_like, R.mipmap.ic_zan_on)
        } else {
            helper?.setImageResource(UniR.id.iv_like, R.mipmap.ic_zan_off)
        }
        // The like-or-cancel choice uses likedStatus as it was at bind time; the adapter does not
        // change the icon itself, so the host has to update the item and rebind.
        helper?.getView<ImageView>(UniR.id.iv_like)?.setOnClickListener {
            listener?.let { a ->
                if (item?.likedStatus == 1) {
                    if (item != null) {
                        a.onSecondLikeCancel(item)
                    }
                } else {
                    a.onSecondLike(item!!)
                }
            }
        }

        // setGone(id, true) makes the view visible here, so the author tag appears when the
        // reply's author uid equals the post's uid.
        if (recordsBean?.uid == item?.uid) {
            helper?.setGone(R.id.tv_name_tag, true)

        } else {
            helper?.setGone(R.id.tv_name_tag, false)
        }

        // The tag is hidden first so a recycled row cannot keep another reply's tag; memberType 1
        // and 2 use fixed strings, and 3 fills lifeMemberDays into a format string, for example 30
        // days for a value of 30.
        helper?.setGone(R.id.tv_vip_tag, false)
        val vipTag = helper?.getView<TextView>(R.id.tv_vip_tag)
        when(item?.memberType) {
            1 -> {
                vipTag?.text = mContext.getString(R.string.kol_type_1)
                vipTag?.setTextColor(mContext.getColor(R.color.black_1e006c))
                vipTag?.background = mContext.getDrawable(R.drawable.bg_blue_ebe3ff_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }
            2 -> {
                vipTag?.text = mContext.getString(R.string.kol_type_2)
                vipTag?.setTextColor(mContext.getColor(R.color.black_4b3d00))
                vipTag?.background = mContext.getDrawable(R.drawable.bg_gold_ffec9b_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }
            3 -> {
                vipTag?.text = String.format(
                    mContext.getString(R.string.time_east_member_days),
                    item.lifeMemberDays
                )
                vipTag?.setTextColor(mContext.getColor(R.color.gole_c29c00))
                vipTag?.background = mContext.getDrawable(R.drawable.bg_black_311f1f_4)
                helper?.setGone(R.id.tv_vip_tag, true)
            }
            else -> { helper?.setGone(R.id.tv_vip_tag, false)}
        }
        // The badge starts hidden and only the first entry of userIcons is loaded, with its icon
        // path appended to a fixed storage base address.
        val ivCompetition = helper?.getView<ImageView>(R.id.iv_competition)
        ivCompetition?.gone()
        item?.userIcons?.let {
            if (it.isNotEmpty() && ivCompetition != null) {
                ivCompetition.visible()
                Glide.with(mContext)
                    .asBitmap()
                    .load("https://storage.example/bucket/prod/" + it[0].icon)
                    .into(ivCompetition)
            }
        }

        // Only null hides the text; an empty string still shows the view. WebLinkUtils then
        // handles links inside the text.
        if (item?.content != null) {
            helper?.setGone(R.id.tv_conetnt, true)
            helper?.setText(R.id.tv_conetnt, item.content)
            helper?.getView<TextView>(R.id.tv_conetnt)?.let {
                WebLinkUtils().interceptHyperLink(it,mContext)
            }
        } else {
            helper?.setGone(R.id.tv_conetnt, false)
        }
        // Long-press and tap both report onSecondClick; returning true consumes the long-press so
        // no tap follows it.
        helper?.getView<TextView>(R.id.tv_conetnt)?.setOnLongClickListener {
            if (item != null) {
                listener?.onSecondClick(item)
            }
            true
        }
        helper?.getView<TextView>(R.id.tv_conetnt)?.setOnClickListener {
            if (item != null) {
                listener?.onSecondClick(item)
            }
        }

        // Tapping the image opens a preview of a one-item list starting at index 0.
        if (!item?.img.isNullOrEmpty()) {
            helper?.setGone(R.id.iv_image, true)
            helper?.getView<ImageView>(R.id.iv_image)?.setUrlRound(item?.img)
            helper?.getView<ImageView>(R.id.iv_image)?.setOnClickListener {
                val selector = PictureSelector.create(mContext).openPreview()
                selector.setImageEngine(GlideEngine.create())
                val list = arrayListOf<String>()
                list.add("${item?.img}")
                selector.forPreviewUrl(
                    0,
                    list,
                    true)
            }
        } else {
            helper?.setGone(R.id.iv_image, false)
        }

        // A replyNum of 0 hides the "more" row and the nested list; a null replyNum takes the
        // other branch.
        if (item?.replyNum == 0 ) {
            helper?.setGone(R.id.ll_more, false)
            rvchild?.visibility = View.GONE
        } else {
            helper?.setGone(R.id.ll_more, true)
            val arrow = helper?.getView<ImageView>(R.id.iv_arrow)
            // Start collapsed, with the arrow turned 180 degrees for the collapsed state and 0 for
            // the open state.
            rvchild?.visibility = View.GONE
            arrow?.rotation = 180f
            // A fresh nested adapter is made on each bind, and each of its callbacks is mapped to
            // the matching third-level method of this adapter's listener.
            val childAdapter = CommentReplyGrandChildAdapter()
            if (recordsBean != null) {
                childAdapter.setRecordsBean(recordsBean!!)
            }
            rvchild?.adapter = childAdapter
            childAdapter.setOnThreeItemClickListener(object : CommentReplyGrandChildAdapter.OnThreeItemClickListener{
                override fun onLike(bean: CommentRecordBean) {
                    listener?.onThirdLike(bean)
                }

                override fun onLikeCancel(bean: CommentRecordBean) {
                    listener?.onThirdLikeCancel(bean)
                }

                override fun onComment(bean: CommentRecordBean) {
                    listener?.onThirdComment(bean)
                }

                override fun onDeleteComment(bean: CommentRecordBean) {
                    listener?.onDeleteThird(bean)
                }

                override fun onIntentUserInfo(bean: CommentRecordBean) {
                    listener?.onIntentUserInfo(bean)
                }

                override fun onComClick(bean: CommentRecordBean) {
                    listener?.onThirdClick(bean)
                }
            })
            // Both a tap and a long-press on a nested row report onThirdClick with that row's
            // bean.
            childAdapter.setOnItemClickListener { adapter, view, position ->
                listener?.onThirdClick(adapter.data[position] as CommentRecordBean)
            }
            childAdapter.setOnItemLongClickListener { adapter, view, position ->
                listener?.onThirdClick(adapter.data[position] as CommentRecordBean)
                true
            }
            // Restores a remembered open state: with children present the list is shown and
            // filled, and with none the list stays closed and the id is forgotten, so a rebind
            // that runs before the replies arrive closes the row again.
            if (showChildList.contains(item?.id)) {
                if (item?.children.isNullOrEmpty()) {
                    rvchild?.visibility = View.GONE
                    showChildList.remove(item?.id)
                } else {
                    rvchild?.visibility = View.VISIBLE
                    arrow?.rotation = 0f
                    childAdapter.setNewData(item?.children)
                }
            } else {
                rvchild?.visibility = View.GONE
            }
            // Opening shows the list, turns the arrow, asks the host to load replies through
            // onReplyMoreClick and remembers the id; closing hides the list and forgets the id.
            helper?.setOnClickListener(R.id.ll_more, View.OnClickListener {
                if (rvchild?.visibility == View.GONE) {
                    rvchild?.visibility = View.VISIBLE
                    arrow?.rotation = 0f
                    listener?.onReplyMoreClick(item!!)
                    if (item != null) {
                        item.id?.let {
                            showChildList.add(it)
                        }
                    }
                } else {
                    rvchild?.visibility = View.GONE
                    arrow?.rotation = 180f
                    showChildList.remove(item?.id)
                }
            })
        }
    }

    /**
     * Attaches the loaded replies to every row whose id matches. An empty list also sets replyNum
     * to 0, so after the full rebind that row shows neither the "more" row nor a nested list.
     */
    fun setThreeData(id: String, bean: List<CommentRecordBean>) {
        data.forEach {
            if (it.id == id) {
                it.children = bean
                if (bean.isEmpty()) {
                    it.replyNum = 0
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setOnReplyMoreClickListener(listener: OnReplyMoreClickListener) {
        this.listener = listener
    }

    /**
     * The "Second" methods concern rows of this adapter and the "Third" methods concern rows of
     * the nested lists, while onIntentUserInfo is used by both levels.
     */
    interface OnReplyMoreClickListener {
        fun onReplyMoreClick(bean: CommentRecordBean)

        fun onSecondLike(bean: CommentRecordBean)

        fun onSecondLikeCancel(bean: CommentRecordBean)

        fun onSecondComment(bean: CommentRecordBean)

        fun onDeleteSecond(bean: CommentRecordBean)

        fun onDeleteThird(bean: CommentRecordBean)

        fun onSecondClick(bean: CommentRecordBean)

        fun onThirdLike(bean: CommentRecordBean)

        fun onThirdLikeCancel(bean: CommentRecordBean)

        fun onThirdComment(bean: CommentRecordBean)

        fun onIntentUserInfo(bean: CommentRecordBean)

        fun onThirdClick(bean: CommentRecordBean)
    }

    /**
     * Only stores the post and does not rebind, so rows already on screen keep their tags and
     * delete icons until they are bound again.
     */
    fun setRecordsBean(bean: MainPopularRecordsBean) {
        recordsBean = bean
    }
}
