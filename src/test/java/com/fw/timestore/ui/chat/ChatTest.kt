/*
 * Exercises ChatActivity and the date search against the Hyphenate IM client (EMClient) and the
 * TestEnv server. Each test starts from a fresh user signed in to both the app and the IM. Texts
 * and images are sent through the chat's own views, then the IM conversation, message statuses and
 * the rows in the message list are checked. Two-account tests switch users with signIn, which logs
 * out of the IM and back in with the other user's chatId, so messages are read from the receiver's
 * side. Incoming messages are simulated with saveMessage on the chat manager.
 */
package com.fw.timestore.ui.chat

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.TestEnv
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.chat.activity.ChatMessageMoreListener
import com.fw.timestore.ui.search.SearchFromTimeActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Chat with a user: a typed text is sent through the IM, a message that arrives shows in the chat; two accounts talk; search by date. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatTest {
    /**
     * The users record returned by the store add; its id is given by the store and is used for the
     * IM login and the follows.
     */
    private lateinit var me: JsonObject

    @Before
    fun newUserLogsIn() {
        // System.nanoTime makes the address unique, so repeated runs against the same store never
        // clash.
        val mail = "erin" + System.nanoTime() + "@timestore.example"
        me = TestEnv.server.store().add("users", JsonObject().apply {
            addProperty("nickName", "Erin")
            addProperty("email", mail)
            addProperty("password", "e14fcd72fc01736928c70c08a0328de5")
        })
        TestEnv.logIn(mail)
        // Logging out of the IM before the new login keeps an earlier test's IM session from
        // staying current.
        EMClient.getInstance().logout(true)
        // the IM id the app signs in with
        EMClient.getInstance().loginWithToken("tsim" + me.get("id").asString, "t", null)
        // the service accounts follow the new user: no stranger limit towards them
        for (o in listOf("10001", "10002")) TestEnv.server.store().add("follows", JsonObject().apply { addProperty("uid", o); addProperty("otherUid", me.get("id").asString) })
    }

    /**
     * Switches the app session and the IM session together, with the IM login using the user's
     * chatId field.
     */
    private fun signIn(user: JsonObject) {
        TestEnv.logIn(user.get("email").asString)
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(user.get("chatId").asString, "t", null)
    }

    /** Two new users, Bob following Ann, Ann signed in. */
    private fun annAndBob(): Pair<JsonObject, JsonObject> {
        // With logIn = false, neither new user becomes the app's user until signIn(ann) below.
        val ann = TestEnv.newUser(nick = "Ann", logIn = false)
        val bob = TestEnv.newUser(nick = "Bob", logIn = false)
        // Bob follows Ann, so Ann is no stranger to Bob when she writes to him.
        TestEnv.server.store().add("follows", JsonObject().apply { addProperty("uid", bob.get("id").asString); addProperty("otherUid", ann.get("id").asString) })
        signIn(ann)
        return ann to bob
    }

    /**
     * Opens a one-to-one chat ("type" "chat") with the given id; no nickName is passed.
     */
    private fun chat(id: String): ChatActivity = Robolectric.buildActivity(ChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("id", id).putExtra("type", "chat")).setup().get()

    private fun send(chat: ChatActivity, text: String) {
        chat.findViewById<EditText>(R.id.et_emoji).setText(text)
        TestEnv.tap(chat.findViewById(R.id.iv_send))
    }

    /**
     * Collects the text of tv_text in each attached row, skipping rows that have none, such as
     * image rows; rows not attached to the list are not included.
     */
    private fun texts(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_text)?.text?.toString() }

    @Test
    fun sendsTypedTextAndShowsTheAnswer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", "10001").putExtra("nickName", "TimeStore").putExtra("type", "chat")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        // The pause gives the chat time to load before anything is typed.
        TestEnv.waitUntil(2) { false }
        chat.findViewById<EditText>(R.id.et_emoji).setText("hi there")
        TestEnv.tap(chat.findViewById(R.id.iv_send))
        assertTrue(TestEnv.waitUntil { "hi there" in texts(list) })
        // The conversation is keyed by the peer id "10001", and its last message is the one just
        // sent.
        val sent = EMClient.getInstance().chatManager().getConversation("10001").lastMessage
        assertEquals("hi there", (sent.body as EMTextMessageBody).message)
        // SUCCESS is the IM client's status once the send has completed.
        assertTrue(TestEnv.waitUntil { sent.status() == EMMessage.Status.SUCCESS })

        // Saving a receive message from "10001" to the current IM user stands in for an incoming
        // message, and the open chat must show it.
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            from = "10001"
            to = EMClient.getInstance().currentUser
            addBody(EMTextMessageBody("hello Erin"))
        })
        assertTrue(TestEnv.waitUntil { "hello Erin" in texts(list) })
    }

    @Test
    fun emptyTextIsNotSentAndASentTextIsRecalled() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("id", "10002").putExtra("nickName", "Alice").putExtra("type", "chat")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        TestEnv.waitUntil(2) { false }
        // Tapping send with an empty field must not create a message; the conversation may not
        // exist at all, hence the null-safe call.
        TestEnv.tap(chat.findViewById(R.id.iv_send))
        assertEquals(null, EMClient.getInstance().chatManager().getConversation("10002")?.lastMessage)

        chat.findViewById<EditText>(R.id.et_emoji).setText("oops")
        TestEnv.tap(chat.findViewById(R.id.iv_send))
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        // The recall is only tried once the text has been sent successfully.
        assertTrue(TestEnv.waitUntil { "oops" in texts(list) && EMClient.getInstance().chatManager().getConversation("10002").lastMessage.status() == EMMessage.Status.SUCCESS })
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_text)?.text?.toString() == "oops" }
        // A long press on the text bubble opens mPopupArrow, a popup with its own rv_list of
        // actions.
        row.findViewById<android.view.View>(R.id.ll_text).performLongClick()
        val items = chat.mPopupArrow!!.contentView.findViewById<RecyclerView>(R.id.rv_list)
        // The result is ignored; this only gives the popup time to bind its rows.
        TestEnv.waitUntil(1) { items.childCount > 0 }
        // The action is picked by its label, the details_tab_bottom_revocation string, not by its
        // position.
        TestEnv.tap((0 until items.childCount).map { items.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.tv_name).text.toString() == chat.getString(R.string.details_tab_bottom_revocation)
        })
        assertTrue(TestEnv.waitUntil {
            // After the recall, the conversation's last message carries the custom_type attribute
            // "recall".
            EMClient.getInstance().chatManager().getConversation("10002").lastMessage.getStringAttribute("custom_type", "") == "recall"
        })
        // The recalled text must no longer appear in any attached row.
        assertTrue("oops" !in texts(list))
    }

    @Test
    fun twoAccountsExchangeTextAndImageAndSeeNicknames() {
        val (ann, bob) = annAndBob()
        val a = chat(bob.get("chatId").asString)
        send(a, "hello Bob")
        // 64 zero bytes are written as pic.png into the cache's "gallery" folder before the photo
        // button is tapped.
        java.io.File(a.cacheDir, "gallery").apply { mkdirs() }.resolve("pic.png").writeBytes(ByteArray(64))
        TestEnv.tap(a.findViewById(R.id.iv_photo))
        // The lambda looks the conversation up again on each call, and orEmpty covers a
        // conversation that does not exist yet.
        val toBob = { EMClient.getInstance().chatManager().getConversation(bob.get("chatId").asString)?.allMessages.orEmpty() }
        // Two successful messages means both the text and the image have been sent.
        assertTrue(TestEnv.waitUntil { toBob().count { it.status() == EMMessage.Status.SUCCESS } == 2 })

        signIn(bob)
        // From Bob's side, the conversation is keyed by Ann's chatId and holds the text and then
        // the image, both unread.
        val got = EMClient.getInstance().chatManager().getConversation(ann.get("chatId").asString)
        assertEquals(listOf(EMMessage.Type.TXT, EMMessage.Type.IMAGE), got.allMessages.map { it.type })
        assertEquals(2, got.unreadMsgCount)
        // the profile the IM gives for Ann's IM id: her nickname, shown as the chat's title
        assertTrue(TestEnv.waitUntil { com.fw.timestore.utils.IMHelper.get().getUserInfo(ann.get("chatId").asString)?.nickName == "Ann" })
        // Opening the chat with an IM id, as from the conversation list, must still show Ann's
        // nickname as its title.
        val b = chat(ann.get("chatId").asString)
        assertTrue(TestEnv.waitUntil { b.findViewById<TextView>(R.id.tv_name).text.toString() == "Ann" })
        // the chat opened with the IM id (as from the conversation list) gets the profile of that user
        assertTrue(TestEnv.waitUntil { b.detailBean != null })
        // the receiver's chat screen lists the unread messages
        assertTrue(TestEnv.waitUntil { "hello Bob" in texts(b.findViewById(R.id.rv_list)) })
        // Bob's reply goes into the same conversation object got, which the wait below reads.
        send(b, "hi Ann")
        assertTrue(TestEnv.waitUntil { got.allMessages.any { (it.body as? EMTextMessageBody)?.message == "hi Ann" && it.status() == EMMessage.Status.SUCCESS } })
        signIn(ann)
        // Back as Ann, the reply is the last message of her conversation with Bob.
        assertEquals("hi Ann", (EMClient.getInstance().chatManager().getConversation(bob.get("chatId").asString).lastMessage.body as EMTextMessageBody).message)
    }

    @Test
    fun aRecallAndAnEditReachTheReceiver() {
        val (ann, bob) = annAndBob()
        val a = chat(bob.get("chatId").asString)
        send(a, "oops")
        send(a, "typo")
        // The conversation is fetched once, and both sent messages are read from it.
        val toBob = EMClient.getInstance().chatManager().getConversation(bob.get("chatId").asString)
        assertTrue(TestEnv.waitUntil { toBob.allMessages.count { it.status() == EMMessage.Status.SUCCESS } == 2 })
        // The first two messages in order are "oops" and then "typo".
        val (oops, typo) = toBob.allMessages
        // The listener is built directly with position 0 and revocation is called, skipping the
        // long-press popup.
        ChatMessageMoreListener(a, oops, 0).revocation()
        // showEditView loads the message into the input, and btn_ok sends the edited text in its
        // place.
        a.showEditView(typo)
        a.findViewById<EditText>(R.id.et_emoji).setText("fixed")
        TestEnv.tap(a.findViewById(R.id.btn_ok))
        // The edited message is marked with the is_edit attribute set to true.
        assertTrue(TestEnv.waitUntil { typo.getBooleanAttribute("is_edit", false) })
        signIn(bob)
        val got = EMClient.getInstance().chatManager().getConversation(ann.get("chatId").asString)
        // the app's recall handler puts its placeholder in the recalled message's place
        assertTrue(TestEnv.waitUntil { got.allMessages.size == 2 })
        // For each message, this reads the text body or else the custom_type attribute; Bob must
        // see the recall placeholder first and then "fixed".
        assertEquals(listOf("recall", "fixed"), got.allMessages.map { (it.body as? EMTextMessageBody)?.message ?: it.getStringAttribute("custom_type", "") })
    }

    @Test
    fun aChatOpenedWithTheUserIdFromAProfileReachesThatUser() {
        val (ann, bob) = annAndBob()
        // the profile screen opens the chat with the plain user id
        val a = chat(bob.get("id").asString)
        // The chat was opened with Bob's plain user id, yet the message must reach his IM account.
        send(a, "from your profile")
        assertTrue(TestEnv.waitUntil { "from your profile" in texts(a.findViewById(R.id.rv_list)) })
        signIn(bob)
        val got = EMClient.getInstance().chatManager().getConversation(ann.get("chatId").asString)
        assertEquals("from your profile", (got.lastMessage.body as EMTextMessageBody).message)
        val b = chat(ann.get("chatId").asString)
        assertTrue(TestEnv.waitUntil { "from your profile" in texts(b.findViewById(R.id.rv_list)) })
        send(b, "got it")
        assertTrue(TestEnv.waitUntil { got.allMessages.any { (it.body as? EMTextMessageBody)?.message == "got it" && it.status() == EMMessage.Status.SUCCESS } })
        signIn(ann)
        // one conversation with Bob, holding both texts
        val all = EMClient.getInstance().chatManager().allConversations
        // Ann ends up with exactly one conversation, keyed by Bob's chatId, not one for his plain
        // id and one for his chatId.
        assertEquals(listOf(bob.get("chatId").asString), all.keys.toList())
        // single() fails if there is more than one conversation, and both texts must be in it in
        // send order.
        assertEquals(listOf("from your profile", "got it"), all.values.single().allMessages.map { (it.body as EMTextMessageBody).message })
    }

    @Test
    fun aReplyShowsAtOnceInAChatOpenedFromAProfile() {
        // No follows are set up here; the chat is opened from the signed-in test user with Bob's
        // plain id.
        val bob = TestEnv.newUser(nick = "Bob", logIn = false)
        val a = chat(bob.get("id").asString)
        // The incoming message names Bob's chatId, while the chat was opened with his plain id,
        // and it must still show without reopening the chat.
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            from = bob.get("chatId").asString
            to = EMClient.getInstance().currentUser
            addBody(EMTextMessageBody("hi from Bob"))
        })
        assertTrue(TestEnv.waitUntil { "hi from Bob" in texts(a.findViewById(R.id.rv_list)) })
    }

    @Test
    fun aStrangerSendsThreeTextsADay() {
        // Nobody has followed the signed-in user, so to Cy this user is a stranger.
        val cy = TestEnv.newUser(nick = "Cy", logIn = false)
        val chat = chat(cy.get("chatId").asString)
        val sent = { EMClient.getInstance().chatManager().getConversation(cy.get("chatId").asString)?.allMessages.orEmpty().filter { it.type == EMMessage.Type.TXT } }
        // Each send waits for its message to leave INPROGRESS before the next one, so each status
        // belongs to one send in order.
        for (i in 1..4) {
            send(chat, "note $i")
            assertTrue(TestEnv.waitUntil { sent().size == i && sent().last().status() != EMMessage.Status.INPROGRESS })
        }
        // Three texts go through and the fourth fails: the limit for a stranger is three texts a
        // day.
        assertEquals(listOf(EMMessage.Status.SUCCESS, EMMessage.Status.SUCCESS, EMMessage.Status.SUCCESS, EMMessage.Status.FAIL), sent().map { it.status() })
    }

    @Test
    fun searchByDateOpensTheDaysFirstMessage() {
        val chat = chat("10001")
        send(chat, "dated note")
        // The message must have been sent before the search, so today holds it.
        assertTrue(TestEnv.waitUntil { EMClient.getInstance().chatManager().getConversation("10001")?.lastMessage?.status() == EMMessage.Status.SUCCESS })
        val search = Robolectric.buildActivity(SearchFromTimeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchFromTimeActivity::class.java)
            .putExtra("id", "10001").putExtra("chatType", "chat")).setup().get()
        val calendar = search.findViewById<MaterialCalendarView>(R.id.materialCalendarView)
        // Walks the calendar's view tree recursively and keeps each enabled CheckedTextView whose
        // text is today's day number; the first one found is tapped.
        fun days(v: android.view.View): List<android.widget.CheckedTextView> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { days(v.getChildAt(it)) }
            else listOfNotNull((v as? android.widget.CheckedTextView)?.takeIf { it.isEnabled && it.text.toString() == CalendarDay.today().day.toString() })
        TestEnv.tap(days(calendar).first())
        // nextStarted returns the intent the search screen started after the tap. Its search_msgId
        // must be the id of the message just sent, the only message in this conversation today.
        val next = TestEnv.nextStarted(search)!!
        assertEquals(EMClient.getInstance().chatManager().getConversation("10001").lastMessage.msgId, next.getStringExtra("search_msgId"))
    }

    @Test
    fun aSearchedMessageNoLongerStoredStillOpensTheChat() {
        // The search_msgId matches no stored message, and nanoTime keeps it unique between runs.
        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("id", "10001").putExtra("type", "chat")
                .putExtra("search_msgId", "gone" + System.nanoTime())).setup().get()
        TestEnv.waitUntil(2) { false }
        // Even with that id, the chat must still open and send, showing the new text.
        send(chat, "still here")
        assertTrue(TestEnv.waitUntil { "still here" in texts(chat.findViewById(R.id.rv_list)) })
    }
}
