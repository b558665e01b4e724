/*
 * Opens the one-to-one settings page the way a user would and checks what the server keeps from
 * it. The @Before method signs a fresh user into the API and the IM, builds a chat with
 * conversation id 10001, taps its setting button and builds the settings activity from the
 * recorded intent into page, keeping the app token for API checks. remark drives the rename
 * dialog, and remarks reads the saved remark names from the server.
 */
package com.fw.timestore.ui.chat

import android.content.Intent
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.activity.PersonChatSettingActivity
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** One-to-one chat settings, opened from the chat: a remark name and do-not-disturb are kept by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PersonChatSettingTest {
    private lateinit var token: String
    private lateinit var page: PersonChatSettingActivity

    @Before
    fun openTheSettingsFromTheChat() {
        val mail = "fay" + System.nanoTime() + "@timestore.example"
        val me = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Fay")
            addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
        })
        token = TestEnv.logIn(mail)
        EMClient.getInstance().logout(true)
        // The IM is signed in with the store id as its chat id, so the chat and its settings act
        // for this user.
        EMClient.getInstance().loginWithToken(me.get("id").asString, "t", null)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", "10001").putExtra("nickName", "TimeStore").putExtra("type", "chat")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        TestEnv.tap(chat.findViewById(R.id.iv_setting))
        val next = TestEnv.nextStarted(chat)!!
        assertEquals(PersonChatSettingActivity::class.java.name, next.component!!.className)
        page = Robolectric.buildActivity(PersonChatSettingActivity::class.java, next).setup().get()
    }

    private fun remark(name: String) {
        TestEnv.tap(page.findViewById(R.id.rr_person_chat_note))
        // The dialog's field must be shown before text goes in; tv_chat_send submits it.
        TestEnv.shown<EditText>(page, R.id.et_dialog_name).setText(name)
        TestEnv.tap(TestEnv.shown(page, R.id.tv_chat_send))
    }

    /**
     * A JSON object keyed by conversation id, with the remark names as values.
     */
    private fun remarks() = TestEnv.api("GET", "/chat/remark", token = token).getAsJsonObject("data")

    @Test
    fun remarkNameAndDoNotDisturbAreKept() {
        remark("Boss")
        assertTrue(TestEnv.waitUntil { page.findViewById<TextView>(R.id.tv_person_chat_setting_note).text.toString() == "Boss" })
        assertEquals("Boss", remarks().get("10001").asString)

        // Setting isChecked fires the switch's change listener, which must add the conversation to
        // the server's do-not-disturb chats.
        page.findViewById<Switch>(R.id.sw_chat_message).isChecked = true
        assertTrue(TestEnv.waitUntil {
            // The data array is matched as text with its quotes, so the id must be listed as a
            // string.
            TestEnv.api("GET", "/hx_disturb/chats", token = token).getAsJsonArray("data").toString().contains("\"10001\"")
        })
    }

    @Test
    fun blankRemarkIsRefused() {
        remark("   ")
        // Whitespace alone counts as blank: the toast asks for a name, and the server must hold no
        // remark for the conversation.
        assertEquals(page.getString(R.string.please_enter_note_name), (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertTrue(!remarks().has("10001"))
    }
}
