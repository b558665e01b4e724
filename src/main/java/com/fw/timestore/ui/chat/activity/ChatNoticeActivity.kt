/*
 * Shows a group announcement and lets the group owner edit and post it. initView reads the notice
 * text, group id, owner id and an optional GroupAnnouncementBean from the launching intent, then
 * decides which views are visible. setListener runs a two-state button whose label text decides
 * whether a tap starts editing or submits. Submitting opens a confirm dialog, then calls
 * mViewModel.updateNotice. When the block given to setOnDataEmpty runs, it posts an
 * UPDATE_GROUP_ANNOUNCEMENT event and closes the screen.
 */
package com.fw.timestore.ui.chat.activity

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.com.evdalor.emojilibrary.view.EmojiEditText

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityChatNoticeBinding
import com.fw.timestore.dialog.TsCustomDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.chat.bean.GroupAnnouncementBean
import com.fw.timestore.utils.IMMessageHelper
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

//群公告
class ChatNoticeActivity : MyBaseActivity<ActivityChatNoticeBinding>() {
    /**
     * Group id from the "id" extra, or empty if the extra is missing; it is passed to updateNotice
     * and to the IM notification.
     */
    var mId: String = ""
    override fun getViewBinding() = ActivityChatNoticeBinding.inflate(layoutInflater)
    private var ownerId: String = ""
    /**
     * Set once in initView; it decides whether the edit button is shown and whether the poster's
     * avatar, name and date appear.
     */
    private var isOwner: Boolean = false
    private var groupBean: GroupAnnouncementBean? = null

    override fun initView() {
        val getNNN = intent.getStringExtra("notice")
        mId = intent.getStringExtra("id") ?: ""
        ownerId = intent.getStringExtra("ownerId") ?: ""
        // Compares the owner id with the string form of the stored user's id, so both sides are
        // compared as text.
        isOwner = ownerId == SharedPreferenceUtils.getUserInfo().data?.id.toString()
        if (isOwner) {
            findViewById<TextView>(R.id.tv_group_et).visible()
        }
        // A missing extra, or one of another type, leaves groupBean null, and the layout then
        // falls to the no-notice branch below.
        intent.getSerializableExtra("mGroupAnnouncementBean").let {
            if (it is GroupAnnouncementBean) {
                this.groupBean = it
            }
        }

        findViewById<EmojiEditText>(R.id.eet_notice_content).setText(getNNN)
        // The notice extra picks read-only or editable mode. The groupBean block below sets the
        // visibility of the same views again, so its result wins wherever the two disagree.
        if (!getNNN.isNullOrEmpty()) {
            findViewById<EmojiEditText>(R.id.eet_notice_content).isEnabled = false
            findViewById<TextView>(R.id.tv_group_et).setText(R.string.edit)
            findViewById<LinearLayout>(R.id.ll_notice_no).gone()
        } else {
            findViewById<EmojiEditText>(R.id.eet_notice_content).isEnabled = true
            findViewById<LinearLayout>(R.id.ll_notice_icon).gone()
            if (isOwner) {
                findViewById<EmojiEditText>(R.id.eet_notice_content).hint =
                    getString(R.string.please_input_group_notice)

            } else {
                findViewById<EmojiEditText>(R.id.eet_notice_content).hint =
                    getString(R.string.group_notice_no)
            }
        }

        // Example: a bean with non-empty announcement text viewed by a non-owner shows
        // ll_notice_yes and hides the icon row. A bean with empty text shows ll_notice_no and
        // hides the edit text, even when the notice extra had text.
        groupBean?.let {
            if (it.announcement.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.ll_notice_no).gone()
                findViewById<EmojiEditText>(R.id.eet_notice_content).visible()
                findViewById<LinearLayout>(R.id.ll_notice_yes).visible()
                if (isOwner) {
                    findViewById<LinearLayout>(R.id.ll_notice_icon).visible()
                    findViewById<ImageView>(R.id.iv_notice_icon)
                        .setUrlCircle(it.avatar)
                    findViewById<TextView>(R.id.tv_notice_name).text = it.nickName
                    val dateTime = UiUtils.formatDateTimeType2(it.mtime)
                    findViewById<TextView>(R.id.tv_notice_date).text = dateTime
                    findViewById<EmojiEditText>(R.id.eet_notice_content).visible()
                } else {
                    findViewById<LinearLayout>(R.id.ll_notice_icon).gone()
                }
            }
            else {
                findViewById<LinearLayout>(R.id.ll_notice_no).visible()
                findViewById<EmojiEditText>(R.id.eet_notice_content).gone()
            }
        } ?: run {
            findViewById<LinearLayout>(R.id.ll_notice_no).visible()
            findViewById<LinearLayout>(R.id.ll_notice_yes).gone()
            findViewById<LinearLayout>(R.id.ll_notice_icon).gone()
            findViewById<EmojiEditText>(R.id.eet_notice_content).gone()

        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_group_et).setOnClickListener {
            // The button's current label is the only record of edit state: the editor label starts
            // editing, the finish label submits, and any other label does nothing.
            if (getString(R.string.editor) == findViewById<TextView>(R.id.tv_group_et).text) {

                // After relabelling to finish, the next tap takes the submit branch.
                findViewById<TextView>(R.id.tv_group_et).setText(R.string.finish)
                findViewById<EmojiEditText>(R.id.eet_notice_content).visible()
                findViewById<LinearLayout>(R.id.ll_notice_icon).gone()
                findViewById<LinearLayout>(R.id.ll_notice_no).gone()
                findViewById<LinearLayout>(R.id.ll_notice_yes).visible()
                // Enabling, focus and cursor together make the field typeable; initView disables
                // it when a notice already exists.
                findViewById<EmojiEditText>(R.id.eet_notice_content).isEnabled = true
                findViewById<EmojiEditText>(R.id.eet_notice_content).isFocusable = true
                findViewById<EmojiEditText>(R.id.eet_notice_content).isCursorVisible = true
            } else if (getString(R.string.finish) == findViewById<TextView>(R.id.tv_group_et).text) {
                val notice = findViewById<EmojiEditText>(R.id.eet_notice_content).text.toString()
                // Icon, name and user id each prefer the bean's value and fall back to the stored
                // user info, converted with toString so each is a String.
                val icon = groupBean?.avatar ?: SharedPreferenceUtils.getUserInfo().data?.userAvatar
                    .toString()
                val name = groupBean?.nickName ?: SharedPreferenceUtils.getUserInfo().data?.nickName
                    .toString()
                val currentUserId = groupBean?.userId ?: SharedPreferenceUtils.getUserInfo().data?.id
                    .toString()
                // An empty field means clearing the announcement. The dialog shows only a title,
                // and updateNotice is sent an empty string.
                if (notice.isEmpty()) {
                    TsCustomDialog(
                        this,
                        2,
                        it.resources.getString(R.string.group_clear_notice),
                        confirmCallback = {
                            launchAndCollect({
                                mViewModel.updateNotice(
                                    "",
                                    icon,
                                    mId,
                                    name,
                                    currentUserId
                                )
                            }) {
                                setOnDataEmpty {
                                    // The event carries the empty text, so listeners receive the
                                    // cleared value before the screen closes.
                                    val stringMessage = EventMessage(EventCode.UPDATE_GROUP_ANNOUNCEMENT, notice)
                                    EventBusUtils.post(stringMessage)
                                    Log.e("apex", "清空群公告")
                                    finish()
                                }
                            }
                        }
                    ).show()
                } else {
                    TsCustomDialog(
                        this,
                        2,
                        it.resources.getString(R.string.post_group_notice_title),
                        it.resources.getString(R.string.post_group_notice_subtitle),
                        confirmCallback = {
                            launchAndCollect({
                                // Sends the typed text with the same icon, name and user id chosen
                                // above.
                                mViewModel.updateNotice(
                                    notice,
                                    icon,
                                    mId,
                                    name,
                                    currentUserId
                                )
                            }) {
                                setOnDataEmpty {
                                    // The order is: post the event, send the IM announcement
                                    // notification, then finish. Only this path sends the IM
                                    // notification; clearing does not.
                                    val stringMessage = EventMessage(EventCode.UPDATE_GROUP_ANNOUNCEMENT, notice)
                                    EventBusUtils.post(stringMessage)
                                    IMMessageHelper.get()
                                        .createUpdateAnnouncementNotify(
                                            currentUserId, mId, notice
                                        )
                                    finish()
                                }
                            }
                        }
                    ).show()
                }
            }
        }

    }
}
