package com.fw.timestore.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.bean.CommentRecordBean
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsCommentsFragment
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsLikeFragment
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(),
    PositionInfoContract.IPositionInfoView, CommunicationInterface {

    private var likeFragment: PublicDetailsLikeFragment? = null

    /**
     * 取消关注
     */
    private fun requestTimelineFollowCancel(ids: String, callBack: CallBack) {
        launchWithLoadingAndCollect({ getMViewModel().timelineFollowCancel(ids) }) {
            onDataEmpty = {
                requestTimelineFollowCancelDataEmpty(callBack)
            }
        }
    }

    private var commentsFragment: PublicDetailsCommentsFragment? = null

    /**
     * Shows an overlay panel: the container becomes visible first so the panel can slide in inside
     * it. With isEditBg, the window draws its own status bar background so the tinted color takes
     * effect.
     */
    fun show(view: View, totalView: View, isEditBg: Boolean = true) {
        totalView.visible()
        if (isEditBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#15000000")
        }
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(anim: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation?) {
            }

            override fun onAnimationStart(anim: Animation?) {
            }

        })
        view.startAnimation(animation)
        view.visible()
    }


    /**
     * 针对试图的消失
     */

    fun dismiss(view: View, totalView: View, isEditBg: Boolean = true) {
        // The container is hidden only in onAnimationEnd, so the panel stays on screen until the
        // slide-out finishes.
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(anim: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation?) {
                totalView.gone()
                if (isEditBg) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = resources.getColor(R.color.bg_F4F5F8)
                }
                // Only panels dismissed without touching the status bar get their state reset
                // here, chosen by view id; any other id is only hidden.
                if (!isEditBg) {
                    if (view.id == R.id.ll_comment_view) {
                        commentsFragment?.backToFirst()
                    } else if (view.id == R.id.ll_comment_bottom) {
                        commentsFragment?.resetInputEditView()
                    } else if (view.id == R.id.ll_comment_all_view) {
                        findViewById<TabLayout>(R.id.tb_title).getTabAt(0)?.select()
                    }

                }
            }

            override fun onAnimationStart(anim: Animation?) {
            }
        })
        view.startAnimation(animation)
    }

    private fun showCommentView(bean: VideoBean) {
        //处理评论窗口
        val ll_all_view = findViewById<LinearLayout>(R.id.ll_comment_all_view)
        val ll_total = findViewById<LinearLayout>(R.id.ll_comment_all_total)
        show(ll_all_view, ll_total)

        // bean.id must be non-null, or this throws before any fragment is created.
        likeFragment = PublicDetailsLikeFragment.newInstance(bean.id!!)
        commentsFragment = PublicDetailsCommentsFragment.newInstance(bean.id)
        val list = ArrayList<String>()
        list.add(resources.getString(R.string.popular_comment) + " " + bean.comments)
        list.add(resources.getString(R.string.popular_like) + " " + bean.liked)
        val ss = list.toTypedArray()
        // Comments sit at position 0 and likes at 1, matching the title order in ss, so tab labels
        // line up with pages by index.
        val fragments = arrayOf<Fragment>(commentsFragment!!, likeFragment!!)

        //初始化适配器
        val contentPagerAdapter = ContentPagerAdapter(this, fragments, ss)
        //关联适配器
        findViewById<ViewPager2>(R.id.vp_main).adapter = contentPagerAdapter
        TabLayoutMediator(findViewById<TabLayout>(R.id.tb_title), findViewById<ViewPager2>(R.id.vp_main)) { tab, position ->
            tab.text = ss[position]
        }.attach()
        // Every open starts on the comments tab, whichever tab was last selected.
        var tabAt = findViewById<TabLayout>(R.id.tb_title).getTabAt(0)
        tabAt?.select()
        commentsFragment?.setRecordsBean(bean.toMainPopularRecordsBean())
    }

    override fun sendDataToActivity(bundle: Bundle) {
        // Unknown or missing operations are ignored; a missing nickname becomes an empty string.
        when (bundle.getString("commentOperation")) {
            "showCommentView" -> {
                val bean = bundle.getSerializable("data") as CommentRecordBean
                showCommentReplyView(bean)
            }
            "showBottomComment" -> {
                showBottomCommentView(true, bundle.getString("nickname") ?: "")
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the innermost visible overlay first: the bottom input, then the reply view,
        // then the full comment panel. The activity's default back handling runs only when none is
        // showing.
        if (mViewBinding?.llCommentBottom?.visibility == View.VISIBLE) {
            dismiss(mViewBinding?.llCommentBottom!!, mViewBinding?.llCommentTotal!!)
        } else if (findViewById<LinearLayout>(R.id.ll_comment_view).visibility == View.VISIBLE) {
            val ll_reply_view = findViewById<LinearLayout>(R.id.ll_comment_view)
            val ll_reply_total = findViewById<RelativeLayout>(R.id.ll_comment_total)
            // The reply view is dismissed without touching the status bar, which also resets the
            // comments fragment to its first level.
            dismiss(ll_reply_view, ll_reply_total, false)
        } else if (findViewById<LinearLayout>(R.id.ll_comment_all_total).visibility == View.VISIBLE) {
            val ll_all_view = findViewById<LinearLayout>(R.id.ll_comment_all_view)
            val ll_total = findViewById<LinearLayout>(R.id.ll_comment_all_total)
            dismiss(ll_all_view, ll_total)
        } else {
            super.onBackPressed()
        }

    }

    /**
     * 提交评论，图片过大时先压缩再上传
     */

    private fun submitComment(bean: VideoBean, content: String, chooseImages: LocalMedia?) {
        showmDialog()
        // Without a usable image path the comment is posted as text only.
        if (chooseImages == null || chooseImages.absolutePath.isNullOrEmpty()) {
            commentAdd(bean, content)
        } else {
            val file = File(chooseImages.absolutePath)
            // Files larger than compressUtil.imageCompressSize are compressed on the IO dispatcher
            // before uploading. Smaller ones upload directly, and the comment is added with the
            // uploaded path.
            if (file.length() > compressUtil.imageCompressSize) {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        submitCommentCompressed(chooseImages, bean, content)
                    }
                }
            } else {
                uploadFileWithSDK(chooseImages.absolutePath, false, object : MyBaseActivity.OnUploadDataSuccessListener {
                    override fun onUpLoadSuccess(originPath: String, path: String) {
                        commentAdd(bean, content, path)
                    }
                })
            }

        }


    }


    /**
     * 评论以及回复
     *
     * @param bean    视频集合bean
     * @param content 输出内容
     * @param image   照片路径

     */
    internal fun commentAdd(bean: VideoBean, content: String, image: String? = null) {
        launchAndCollect({
            // bean.id must be non-null; a null id throws here instead of sending the request.
            getMViewModel().commentAdd(bean.id!!, content, image)
        }) {
            onSuccess = {
                commentAddSuccess()
            }
            onComplete = {
                commentAddComplete()
            }
        }

    }


}
