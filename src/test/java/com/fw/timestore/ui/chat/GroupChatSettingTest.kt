package com.fw.timestore.ui.chat

import android.content.Intent
import android.widget.Switch
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.activity.GroupChatSettingActivity
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroupOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J70 group management, from the group chat: the owner sees the members, sets do-not-disturb and dissolves the group. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GroupChatSettingTest {

    @Test
    fun ownerSetsDoNotDisturbAndDissolves() {
        val mail = "ivy" + System.nanoTime() + "@timestore.example"
        val ivy = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Ivy")
            addProperty("email", mail)
            addProperty("password", "e10adc3949ba59abbe56e057f20f883e")
        })
        val token = TestEnv.logIn(mail)
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(ivy.get("id").asString, "t", null)
        val group = EMClient.getInstance().groupManager()
            .createGroup("Ivy's group", "", arrayOf("10001", "10002"), "", EMGroupOptions())

        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", group.groupId).putExtra("nickName", "Ivy's group").putExtra("type", "groupChat")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        TestEnv.tap(chat.findViewById(R.id.iv_setting))
        val next = TestEnv.nextStarted(chat)!!
        assertEquals(GroupChatSettingActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(GroupChatSettingActivity::class.java, next).setup().get()
        TestEnv.shown<TextView>(page, R.id.btn_group_chat_dissolve)
        assertEquals("3", page.findViewById<TextView>(R.id.tv_group_chat_setting_number).text.toString())

        page.findViewById<Switch>(R.id.sw_chat_group_message).isChecked = true
        assertTrue(TestEnv.waitUntil {
            TestEnv.api("GET", "/hx_disturb/groups", token = token).getAsJsonObject("data").has(group.groupId)
        })

        TestEnv.tap(page.findViewById(R.id.btn_group_chat_dissolve))
        TestEnv.tap(TestEnv.shown(page, R.id.rightButton))
        assertTrue(TestEnv.waitUntil { page.isFinishing })
        assertNull(EMClient.getInstance().groupManager().getGroup(group.groupId))
    }
}
