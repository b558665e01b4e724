/*
 * Renders a fetched profile into the user-info screen. It first stores the bean on the activity,
 * even when null. For a non-null bean it then sets the values other handlers read: isIpo,
 * twitterUrl, the fan group id and name, and the introduction. It fills the header views and
 * decides which of the follow, followed and blocked labels, the IPO status, the competition icon,
 * the edit button, the action bar and the group row are visible. Follow and block labels are
 * touched only when the activity is not isSelf. The block state is applied after the follow state,
 * so it can override it.
 */
package com.fw.timestore.ui.user

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrl
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.fw.timestore.widget.TsImageView

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class UserInfoActivityProfileDetailHandler(private val activity: UserInfoActivity) : (ProfileDetailBean?) -> Unit {
    override fun invoke(profileDetailBean: ProfileDetailBean?) {
        activity.detailBean = profileDetailBean
        profileDetailBean?.let { profileDetailBean ->
            activity.findViewById<TextView>(R.id.tv_buy_time).visibility = View.GONE
            activity.isIpo = profileDetailBean.ipo == 1
            // For example, ipo 1 with issuerReleaseStatus 0 shows the buy time without requesting
            // issuer info; every other combination requests the issuer info instead.
            if (activity.isIpo && profileDetailBean.issuerReleaseStatus == 0) {
                activity.findViewById<TextView>(R.id.tv_buy_time).visibility = View.VISIBLE
            } else {
                activity.getIssuerInfo()
            }
            // A null twitter handle is stored as an empty string, so readers of twitterUrl never
            // get null.
            activity.twitterUrl = profileDetailBean.twitter ?: ""
            activity.fanBaseGroupId = profileDetailBean.groupId
            activity.fanBaseGroupNickname = profileDetailBean.groupName
            activity.findViewById<ImageView>(R.id.iv_bkg).apply {
                setUrl(profileDetailBean.userBackground)
            }
            activity.findViewById<TsImageView>(R.id.iv_adver).apply {
                setUrlCircle(profileDetailBean.userAvatar)
            }
            activity.findViewById<TextView>(R.id.tv_name).apply {
                text = profileDetailBean.nickName
            }
            activity.findViewById<TextView>(R.id.tv_fans_num).apply {
                text = profileDetailBean.fans.toString()
            }
            activity.findViewById<TextView>(R.id.tv_attention_num).apply {
                text = profileDetailBean.followers.toString()
            }
            activity.findViewById<TextView>(R.id.tv_twitter_fans_num).apply {
                text = profileDetailBean.twitterFans.toString()
            }
            activity.initUserCodePop(profileDetailBean)
            // Only a currently shown PopularFragment receives the posts count; any other fragment,
            // or none, is left alone.
            val fragment = activity.currentFragment
            fragment?.let {
                if (fragment is PopularFragment) {
                    fragment.apply {
                        setPostsCount(profileDetailBean.postsCount)
                    }
                }
            }

            if (!activity.isSelf) {
                // following 0 shows the follow button, 1 shows the followed label with its text
                // reset, and any other value hides both. Every branch hides the blocked label,
                // which the shield step below may show again.
                when (profileDetailBean.following) {
                    0 -> {
                        activity.findViewById<TextView>(R.id.tv_to_focus).setVisibility(View.VISIBLE)
                        activity.findViewById<TextView>(R.id.tv_is_focus).setVisibility(View.GONE)
                        activity.findViewById<TextView>(R.id.tv_is_blocked).setVisibility(View.GONE)
                    }

                    1 -> {
                        activity.findViewById<TextView>(R.id.tv_is_focus)
                            .setText(activity.getString(R.string.mine_is_focus))
                        activity.findViewById<TextView>(R.id.tv_is_focus).setVisibility(View.VISIBLE)
                        activity.findViewById<TextView>(R.id.tv_to_focus).setVisibility(View.GONE)
                        activity.findViewById<TextView>(R.id.tv_is_blocked).setVisibility(View.GONE)
                    }

                    else -> {
                        activity.findViewById<TextView>(R.id.tv_to_focus).setVisibility(View.GONE)
                        activity.findViewById<TextView>(R.id.tv_is_focus).setVisibility(View.GONE)
                        activity.findViewById<TextView>(R.id.tv_is_blocked).setVisibility(View.GONE)
                    }
                }

                // shield 1 shows the blocked label and hides both follow views. Values 2 and 3
                // only change the label text, not its visibility. Values 0 and any other value
                // hide the label.
                when (profileDetailBean.shield) {
                    0 ->
                        activity.findViewById<TextView>(R.id.tv_is_blocked).setVisibility(View.GONE)

                    1 -> {
                        activity.findViewById<TextView>(R.id.tv_is_blocked).setVisibility(View.VISIBLE)
                        activity.findViewById<TextView>(R.id.tv_is_focus).setVisibility(View.GONE)
                        activity.findViewById<TextView>(R.id.tv_to_focus).setVisibility(View.GONE)
                    }

                    2 -> activity.findViewById<TextView>(R.id.tv_is_blocked)
                        .setText(activity.getString(R.string.be_blocked))

                    3 -> activity.findViewById<TextView>(R.id.tv_is_blocked)
                        .setText(activity.getString(R.string.block_each_other_out))

                    else -> activity.findViewById<TextView>(R.id.tv_is_blocked).setVisibility(View.GONE)
                }
            }
            // For IPO profiles the status wording depends on whether activity.uid passes isTsUid.
            // Other profiles hide the label while still setting its not-IPO text.
            if (profileDetailBean.ipo == 1) {
                activity.findViewById<TextView>(R.id.tv_status).visible()
                activity.findViewById<TextView>(R.id.tv_status)
                    .setText(
                        if (UiUtils.isTsUid(
                                activity.uid
                            )
                        ) activity.getString(R.string.item_popular_already_ipo_ts) else activity.getString(
                            R.string.item_popular_already_ipo_time
                        )
                    )
            } else {
                activity.findViewById<TextView>(R.id.tv_status).gone()
                activity.findViewById<TextView>(R.id.tv_status).setText(activity.getString(R.string.not_ipo_time))
            }
            // The competition icon is hidden first, so a profile with a null or empty icon list
            // shows none; when icons exist, only the first one is loaded.
            activity.mViewBinding?.let { binding ->
                binding.ivCompetition.gone()
            }
            profileDetailBean.icons?.let { icons ->
                if (icons.isNotEmpty()) {
                    activity.mViewBinding?.let { binding ->

                        binding.ivCompetition.apply {
                            visible()
                            Glide.with(this@UserInfoActivityProfileDetailHandler.activity)
                                .asBitmap()
                                .load("https://assets.example/images/${icons[0].icon}")
                                .into(this)
                        }
                    }
                }
            }

            // A null introduction leaves tv_intro and activity.introduction as they were from any
            // earlier load.
            profileDetailBean.selfIntroduction?.let {
                activity.findViewById<TextView>(R.id.tv_intro).visibility = View.VISIBLE
                activity.introduction = it.toString()
                activity.findViewById<TextView>(R.id.tv_intro).text = it.toString()
            }

            // ctime must match yyyy-MM-dd'T'HH:mm:ss, or LocalDateTime.parse throws. Only year and
            // month are shown: with a year and month suffix in the default pattern, or joined by a
            // hyphen when the stored language is en_US.
            profileDetailBean.ctime?.let { ctime ->
                if (ctime.isNotEmpty() && ctime.length > 0) {
                    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    var outputFormatter = DateTimeFormatter.ofPattern("yyyy'年'MM'月'")
                    if (SharedPreferenceUtils.language == "en_US") {
                        outputFormatter = DateTimeFormatter.ofPattern("yyyy'-'MM")
                    }
                    val parsedDate = LocalDateTime.parse(profileDetailBean.ctime, inputFormatter)
                    val monthFormatted = parsedDate.format(outputFormatter)
                    activity.findViewById<TextView>(R.id.tv_enter_date).apply {
                        // The joined string resource serves as the format pattern and receives the
                        // year-month text.
                        text = String.format("${activity.getString(R.string.joined)}", monthFormatted)
                    }
                }

            }

            // Compares the profile uid with the logged-in user's id as strings. For another user
            // it shows the action bar, hides edit, and hides an empty introduction. For the own
            // profile it shows edit and fills an empty introduction with the prompt text.
            if (profileDetailBean.uid != SharedPreferenceUtils.getUserInfo().data?.id.toString()) {
                activity.findViewById<LinearLayout>(R.id.ll_action_layout).visibility =
                    View.VISIBLE
                activity.findViewById<ImageView>(R.id.iv_edit).visibility = View.GONE

                if (activity.findViewById<TextView>(R.id.tv_intro).text.isEmpty()) {
                    activity.findViewById<TextView>(R.id.tv_intro).visibility = View.GONE
                }
            } else {
                activity.findViewById<ImageView>(R.id.iv_edit).visibility = View.VISIBLE
                if (activity.findViewById<TextView>(R.id.tv_intro).text.isEmpty()) {
                    activity.findViewById<TextView>(R.id.tv_intro)
                        .setText(activity.getString(R.string.mine_selfIntroduction))
                }
            }
            // The group row is hidden when there is no group id, shown only for IPO profiles that
            // have one, and otherwise left as it was.
            if (profileDetailBean.groupId.isNullOrEmpty()) {
                activity.findViewById<LinearLayout>(R.id.ll_group).gone()
            } else {
                if (profileDetailBean.ipo==1) {
                    activity.findViewById<LinearLayout>(R.id.ll_group).visible()
                }
            }
        }
    }
}
