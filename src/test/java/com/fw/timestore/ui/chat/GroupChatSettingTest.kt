/*
 * Exercises the group settings screens against the test server and the IM client. signIn adds a
 * user to the store, logs in through the API, copies the chatId the server reports onto the user
 * object and signs the IM in with it, so in each test the IM's current user is the owner or member
 * being tested. groupChat builds a group chat from an intent, and settings taps its setting
 * button, checks that the recorded intent names the settings activity and builds it. Each test
 * then acts through these screens and checks the store, the API or the IM group state.
 */
package com.fw.timestore.ui.chat

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.Switch
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.activity.ChatNoticeActivity
import com.fw.timestore.ui.chat.activity.GroupApplyListActivity
import com.fw.timestore.ui.chat.activity.GroupChatSettingActivity
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroupOptions
import com.hyphenate.chat.EMTextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Group management, from the group chat: the owner sees the members, sets do-not-disturb, renames, writes the notice, approves a join and dissolves the group; a member may only leave. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GroupChatSettingTest {

    /**
     * Returns the stored user, now carrying chatId, together with the app token for API calls; the
     * IM log-out drops any session left by an earlier test before signing in as this user.
     */
    private fun signIn(name: String): Pair<JsonObject, String> {
        val mail = name + System.nanoTime() + "@timestore.example"
        val user = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", name)
            addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
        })
        val token = TestEnv.logIn(mail)
        // The store record is made without a chatId, so it is read back from the user info and
        // added to the object the tests use.
        user.addProperty("chatId", TestEnv.api("GET", "/user/info", token = token).getAsJsonObject("data").get("chatId").asString)
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(user.get("chatId").asString, "t", null)
        return user to token
    }

    /** The group's settings, opened from its chat the way the chat's setting button opens them. */
    private fun settings(groupId: String, chat: ChatActivity = groupChat(groupId)): GroupChatSettingActivity {
        TestEnv.tap(chat.findViewById(R.id.iv_setting))
        val next = TestEnv.nextStarted(chat)!!
        assertEquals(GroupChatSettingActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(GroupChatSettingActivity::class.java, next).setup().get()
    }

    private fun groupChat(groupId: String): ChatActivity = Robolectric.buildActivity(ChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("id", groupId).putExtra("nickName", "a group").putExtra("type", "groupChat")).setup().get()

    @Test
    fun ownerTalksRenamesAndWritesTheNotice() {
        val lee = TestEnv.newUser(nick = "Lee", logIn = false)
        val (_, token) = signIn("max")
        // the create-group picker passes the picked users' ids
        val group = EMClient.getInstance().groupManager().createGroup("Max's group", "", arrayOf(lee.get("id").asString), "", EMGroupOptions())
        val chat = groupChat(group.groupId)
        // This message is sent before the settings open; at the end of the test it is looked for,
        // still unread, in lee's copy of the conversation.
        chat.findViewById<EditText>(R.id.et_emoji).setText("hello group")
        TestEnv.tap(chat.findViewById(R.id.iv_send))
        val page = settings(group.groupId, chat)
        TestEnv.tap(page.findViewById(R.id.rl_chat_group_name))
        TestEnv.shown<EditText>(page, R.id.et_dialog_name).setText("Renamed")
        TestEnv.tap(TestEnv.shown(page, R.id.tv_chat_send))
        // The rename is checked on the server's copy of the group, fetched again on each poll.
        assertTrue(TestEnv.waitUntil { EMClient.getInstance().groupManager().getGroupFromServer(group.groupId).groupName == "Renamed" })
        // The group was created with lee's store id, yet the server info is expected to list lee's
        // chatId as its first member.
        val info = TestEnv.api("GET", "/easemob/getGroupInfo?groupId=${group.groupId}", token = token).getAsJsonObject("data")
        assertEquals(lee.get("chatId").asString, info.getAsJsonArray("members")[0].asString)

        TestEnv.tap(page.findViewById(R.id.rl_chat_group_notice))
        val notice = Robolectric.buildActivity(ChatNoticeActivity::class.java, TestEnv.nextStarted(page)!!).setup().get()
        // tv_group_et is tapped once before typing and once after, then rightButton confirms; the
        // store must then hold the text for this group.
        TestEnv.tap(TestEnv.shown(notice, R.id.tv_group_et))
        notice.findViewById<EditText>(R.id.eet_notice_content).setText("Meet at ten")
        TestEnv.tap(notice.findViewById(R.id.tv_group_et))
        TestEnv.tap(TestEnv.shown(notice, R.id.rightButton))
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().first("announcements") { it.get("groupId").asString == group.groupId }?.get("announcement")?.asString == "Meet at ten" })
        // A successful save closes the notice screen.
        assertTrue(TestEnv.waitUntil { notice.isFinishing })
        // opened again, the owner sees the saved notice with its author and edit time
        val again = settings(group.groupId)
        assertTrue(TestEnv.waitUntil { again.findViewById<TextView>(R.id.tv_group_chat_notice).text.toString() == "Meet at ten" })
        TestEnv.tap(again.findViewById(R.id.rl_chat_group_notice))
        val saved = Robolectric.buildActivity(ChatNoticeActivity::class.java, TestEnv.nextStarted(again)!!).setup().get()
        assertEquals("Meet at ten", saved.findViewById<EditText>(R.id.eet_notice_content).text.toString())
        assertEquals("max", saved.findViewById<TextView>(R.id.tv_notice_name).text.toString())
        // The edit time must read as a four-digit year, month and day, then hours, minutes and
        // seconds, each part two digits.
        assertTrue(saved.findViewById<TextView>(R.id.tv_notice_date).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))

        // Switching the IM to lee shows the group conversation as the member sees it: the owner's
        // message must be there and still unread.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(lee.get("chatId").asString, "t", null)
        val got = EMClient.getInstance().chatManager().getConversation(group.groupId)
        assertTrue(got.allMessages.any { it.isUnread && (it.body as? EMTextMessageBody)?.message == "hello group" })
    }

    @Test
    fun anApprovedJoinRequestAddsTheMember() {
        signIn("ola")
        val group = EMClient.getInstance().groupManager().createGroup("Ola's group", "", arrayOf(), "", EMGroupOptions())
        val pat = TestEnv.newUser(nick = "Pat", logIn = false)
        // The join request is sent with pat's own token, so pat is the applicant.
        TestEnv.api("POST", "/hx_group/apply?groupId=${group.groupId}", "{}", TestEnv.token(pat.get("email").asString))
        val page = Robolectric.buildActivity(GroupApplyListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GroupApplyListActivity::class.java).putExtra("groupId", group.groupId)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_list)
        // Waits for the first row to have its action view; for a pending request it must read the
        // confirm label.
        assertTrue(TestEnv.waitUntil { list.childCount > 0 && list.getChildAt(0).findViewById<TextView>(R.id.tv_action) != null })
        assertEquals(page.getString(R.string.confirm), list.getChildAt(0).findViewById<TextView>(R.id.tv_action).text.toString())
        TestEnv.tap(list.getChildAt(0).findViewById(R.id.tv_action))
        // Approval must set the request's status in the store to 1 and add pat's chatId to the IM
        // group on the server.
        assertTrue(TestEnv.waitUntil { TestEnv.server.store().first("group_applies") { it.get("groupId").asString == group.groupId }?.get("status")?.asInt == 1 })
        assertTrue(TestEnv.waitUntil { pat.get("chatId").asString in EMClient.getInstance().groupManager().getGroupFromServer(group.groupId).members })
    }

    @Test
    fun ownerSetsDoNotDisturbAndDissolves() {
        val (_, token) = signIn("ivy")
        // Two members plus the owner, so the member count shown must be 3.
        val group = EMClient.getInstance().groupManager()
            .createGroup("Ivy's group", "", arrayOf("10001", "10002"), "", EMGroupOptions())
        val page = settings(group.groupId)
        // The owner's page shows the dissolve button.
        TestEnv.shown<TextView>(page, R.id.btn_group_chat_dissolve)
        assertEquals("3", page.findViewById<TextView>(R.id.tv_group_chat_setting_number).text.toString())

        // Setting isChecked fires the switch's change listener just as a user toggle would, and
        // the group must then appear in the server's do-not-disturb groups.
        page.findViewById<Switch>(R.id.sw_chat_group_message).isChecked = true
        assertTrue(TestEnv.waitUntil {
            TestEnv.api("GET", "/hx_disturb/groups", token = token).getAsJsonObject("data").has(group.groupId)
        })

        TestEnv.tap(page.findViewById(R.id.btn_group_chat_dissolve))
        // rightButton confirms the dialog that the dissolve tap opens.
        TestEnv.tap(TestEnv.shown(page, R.id.rightButton))
        assertTrue(TestEnv.waitUntil { page.isFinishing })
        // Once dissolved, the group is gone from the local group manager.
        assertNull(EMClient.getInstance().groupManager().getGroup(group.groupId))
    }

    @Test
    fun aMemberMayOnlyLeave() {
        val (kim, _) = signIn("kim")
        EMClient.getInstance().logout(true)
        // Another IM user creates the group, so kim joins as a plain member, not the owner.
        EMClient.getInstance().loginWithToken("10001", "t", null)
        val group = EMClient.getInstance().groupManager()
            .createGroup("TimeStore group", "", arrayOf(kim.get("chatId").asString), "", EMGroupOptions())
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(kim.get("chatId").asString, "t", null)

        val page = settings(group.groupId)
        TestEnv.shown<TextView>(page, R.id.btn_group_chat_exit)
        // A member's page shows exit, and the dissolve button is hidden.
        assertTrue(!page.findViewById<TextView>(R.id.btn_group_chat_dissolve).isShown)
        // the notice opens without the owner's Edit
        TestEnv.tap(page.findViewById(R.id.rl_chat_group_notice))
        val notice = Robolectric.buildActivity(ChatNoticeActivity::class.java, TestEnv.nextStarted(page)!!).setup().get()
        assertTrue(!notice.findViewById<TextView>(R.id.tv_group_et).isShown)
        TestEnv.tap(page.findViewById(R.id.btn_group_chat_exit))
        TestEnv.tap(TestEnv.shown(page, R.id.rightButton))
        assertTrue(TestEnv.waitUntil { page.isFinishing })
        // Leaving removes the group from the member's local group manager, as dissolving does for
        // the owner.
        assertNull(EMClient.getInstance().groupManager().getGroup(group.groupId))
    }
}
