/*
 * Each test gets a fresh MessagingBackend, which serves the REST calls and the chat sockets and is
 * closed afterwards. Tests that need the app to send or receive live first call connectAppSocket,
 * while staffSocket(id) opens a socket as a dietitian that emits SEND_MESSAGE to the user. A list
 * screen is opened, a row tapped, and the intent it started is fed into MessagingActivity, whose
 * RecyclerView and the Room messages are then checked. Server history and unread counts are read
 * back with backend.call, and the last test works on Room alone.
 */
package com.app.fitplus.ui.messaging;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.messaging.MessagingBackend.DIETITIAN_ID;
import static com.app.fitplus.ui.messaging.MessagingBackend.OTHER_DIETITIAN_ID;
import static com.app.fitplus.ui.messaging.MessagingBackend.row;
import static com.app.fitplus.ui.messaging.MessagingBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Dietitian;
import com.app.fitplus.db.entity.Message;
import com.app.fitplus.ui.messaging.activities.DietitiansActivity;
import com.app.fitplus.ui.messaging.activities.MessagingActivity;
import com.app.fitplus.ui.messaging.activities.TrainersListActivity;
import com.app.fitplus.ui.notification.NotificationsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.socket.client.Socket;

/**
 * The dietitians and trainers lists (getPreviousDieticians / getPreviousTrainers into
 * Room) and the chat (getMessages pages into Room, SEND_MESSAGE / Message_Success /
 * Received_Messages over the chat socket stand-in), and the rules the chat rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * A new backend per test, so messages, notifications and unread counts never carry over.
     */
    private MessagingBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MessagingBackend();
    }

    @After
    public void tearDown() {
        // The null check covers a setUp that threw before assigning the backend.
        if (backend != null) backend.close();
    }

    @Test
    public void chatWithTheCurrentDietitianSendsAndReceivesOverTheSocket() throws Exception {
        // The app's socket is connected before any screen opens so the chat can send and receive
        // live.
        backend.connectAppSocket();
        DietitiansActivity dietitians = Robolectric.buildActivity(DietitiansActivity.class).setup().get();
        RecyclerView rows = dietitians.findViewById(R.id.rv_dieticians);
        waitFor("the dietitians list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The list also stores the dietitian in Room with currentDietician set, which is what
        // makes the chat writable.
        assertTrue(DBManager.getDietitianDao().getDietitianById(DIETITIAN_ID).currentDietician);

        TestSupport.tap(row(rows, 0));
        Intent open = shadowOf(dietitians).getNextStartedActivity();
        assertEquals(MessagingActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("can_chat", false));

        MessagingActivity chat = Robolectric.buildActivity(MessagingActivity.class, open).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycler_view_messaging);
        ((EditText) chat.findViewById(R.id.et_messaging)).setText("  Can I eat rice at night?  ");
        TestSupport.tap(chat.findViewById(R.id.iv_send_messaging));
        waitFor("the sent message", () -> messages.getAdapter().getItemCount() >= 1);
        // Position 0 is the user's own message, shown with the right-hand view type (1).
        assertEquals(RIGHT, messages.getAdapter().getItemViewType(0));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_messaging)).getText().toString());

        Socket dietitian = backend.staffSocket(DIETITIAN_ID);
        dietitian.emit("SEND_MESSAGE", "{\"message\":\"Yes, a small bowl.\",\"receiverId\":\"" + backend.userId + "\"}");
        // The reply, and the app's own first-reply-of-the-day note, join the list as left bubbles.
        waitFor("the reply", () -> messages.getAdapter().getItemCount() == 3);
        List<Message> stored = DBManager.getAllMessagesByDietitianId(DIETITIAN_ID, backend.userId);
        assertEquals(3, stored.size());
        assertEquals("Can I eat rice at night?", stored.get(0).message);
        // Sent messages are stored with type 1, while the reply is looked up with type 0.
        assertEquals(1, stored.get(0).type);
        assertTrue(contains(stored, "Yes, a small bowl.", 0));
        assertEquals(LEFT, messages.getAdapter().getItemViewType(2));

        // What went over the socket is what the backend's history returns.
        JsonArray history = backend.call("GET", "api/v1/messages/getMessages?receiverId=" + DIETITIAN_ID + "&pageNo=0",
                backend.user.accessToken, null).getAsJsonObject("responseData").getAsJsonArray("messages");
        // History holds only the two socket messages, oldest first; the app's note is not on the
        // server.
        assertEquals(2, history.size());
        assertEquals("Can I eat rice at night?", history.get(0).getAsJsonObject().get("message").getAsString());
        assertEquals(backend.userId, history.get(0).getAsJsonObject().get("senderId").getAsString());
        assertEquals(DIETITIAN_ID, history.get(1).getAsJsonObject().get("senderId").getAsString());
    }

    @Test
    public void aMessageSentWhileTheChatSocketIsDownStaysInTheInput() {
        DietitiansActivity dietitians = Robolectric.buildActivity(DietitiansActivity.class).setup().get();
        RecyclerView rows = dietitians.findViewById(R.id.rv_dieticians);
        waitFor("the dietitians list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        TestSupport.tap(row(rows, 0));
        MessagingActivity chat = Robolectric.buildActivity(MessagingActivity.class,
                shadowOf(dietitians).getNextStartedActivity()).setup().get();

        EditText input = chat.findViewById(R.id.et_messaging);
        input.setText("Can I eat rice at night?");
        TestSupport.tap(chat.findViewById(R.id.iv_send_messaging));
        assertEquals("Can I eat rice at night?", input.getText().toString());
        assertTrue(DBManager.getAllMessagesByDietitianId(DIETITIAN_ID, backend.userId).isEmpty());
    }

    @Test
    public void historyComesInNewestFirstPagesAndUnreadMessagesAreCountedUntilRead() {
        Socket dietitian = backend.staffSocket(DIETITIAN_ID);
        // Twenty-five messages are sent before the app connects, and the wait ensures all are
        // stored before the list is opened.
        for (int i = 1; i <= 25; i++) {
            dietitian.emit("SEND_MESSAGE", "{\"message\":\"tip " + i + "\",\"receiverId\":\"" + backend.userId + "\"}");
        }
        waitFor("25 messages", () -> backend.server.store.list(backend.userId, "messages").size() == 25);

        backend.connectAppSocket();
        DietitiansActivity dietitians = Robolectric.buildActivity(DietitiansActivity.class).setup().get();
        RecyclerView rows = dietitians.findViewById(R.id.rv_dieticians);
        waitFor("the dietitians list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The first row's badge counts all 25 as unread, and its description shows the newest
        // message.
        TextView badge = row(rows, 0).findViewById(R.id.tv_chat_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("25", badge.getText().toString());
        assertEquals("tip 25", ((TextView) row(rows, 0).findViewById(R.id.tv_dietician_desc)).getText().toString());

        TestSupport.tap(row(rows, 0));
        MessagingActivity chat = Robolectric.buildActivity(MessagingActivity.class,
                shadowOf(dietitians).getNextStartedActivity()).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycler_view_messaging);
        // Page 0 is the newest 20: tips 6 to 25, in order.
        waitFor("the first page", () -> messages.getAdapter().getItemCount() == 20);
        List<Message> stored = DBManager.getAllMessagesByDietitianId(DIETITIAN_ID, backend.userId);
        // Room returns the page oldest first: 25 - 20 + 1 = 6, so tips 1 to 5 fall on the next
        // page.
        assertEquals("tip 6", stored.get(0).message);
        assertEquals("tip 25", stored.get(19).message);

        // Opening the chat tells the server (Read_Message) that it was read: nothing unread is left.
        waitFor("messages marked read", () -> unread(backend) == 0);
    }

    @Test
    public void onlyTheCurrentDietitianCanBeWrittenTo() {
        // A dietitian who is not the current one, passed as the "model" extra with can_chat false.
        Dietitian former = new Dietitian();
        former._id = OTHER_DIETITIAN_ID;
        former.firstName = "Vikram";
        former.lastName = "Shah";
        Intent intent = new Intent().putExtra("model", new Gson().toJson(former)).putExtra("can_chat", false);
        MessagingActivity chat = Robolectric.buildActivity(MessagingActivity.class, intent).setup().get();

        EditText input = chat.findViewById(R.id.et_messaging);
        // With can_chat false, the input is disabled and shows text_disable_from_chat, the send
        // icon is gone, and the title joins first and last name with a space.
        assertFalse(input.isEnabled());
        assertEquals(chat.getString(R.string.text_disable_from_chat), input.getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.iv_send_messaging).getVisibility());
        assertEquals("Vikram Shah", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void trainersListOffersChatOnlyWithTheCurrentTrainer() {
        TrainersListActivity trainers = Robolectric.buildActivity(TrainersListActivity.class).setup().get();
        // The trainers screen uses the same rv_dieticians list id as the dietitians screen.
        RecyclerView rows = trainers.findViewById(R.id.rv_dieticians);
        waitFor("the trainers list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        TestSupport.tap(row(rows, 0));
        Intent open = shadowOf(trainers).getNextStartedActivity();
        assertEquals(MessagingActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("can_chat", false));
        // The started chat gets the trainer, serialized as a Dietitian, as its "model" extra.
        assertEquals(MessagingBackend.TRAINER_ID, new Gson().fromJson(open.getStringExtra("model"), Dietitian.class)._id);
    }

    @Test
    public void aChatNotificationOpensTheChatWithItsDietitian() {
        Socket dietitian = backend.staffSocket(DIETITIAN_ID);
        // A dietitian's message also adds a notification; the wait ends once the newest entry has
        // type 3, the type this chat notification carries.
        dietitian.emit("SEND_MESSAGE", "{\"message\":\"Your plan is ready\",\"receiverId\":\"" + backend.userId + "\"}");
        JsonArray inbox = backend.server.store.list(backend.userId, "notifications");
        waitFor("the chat notification", () -> inbox.size() > 0
                && inbox.get(inbox.size() - 1).getAsJsonObject().get("type").getAsInt() == 3);

        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView rows = notifications.findViewById(R.id.rv_notification);
        waitFor("the notifications list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == inbox.size());
        TestSupport.tap(row(rows, 0)); // newest first
        Intent open = shadowOf(notifications).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(MessagingActivity.class.getName(), open.getComponent().getClassName());
        // The notification passes the dietitian as "senderId", and the opened chat loads exactly
        // that one message from history.
        assertEquals(DIETITIAN_ID, open.getStringExtra("senderId"));

        MessagingActivity chat = Robolectric.buildActivity(MessagingActivity.class, open).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycler_view_messaging);
        waitFor("the chat history", () -> messages.getAdapter().getItemCount() == 1);
        assertEquals("Your plan is ready", DBManager.getAllMessagesByDietitianId(DIETITIAN_ID, backend.userId).get(0).message);
    }

    @Test
    public void roomKeepsAConversationInBothDirectionsOldestFirst() {
        // Inserted out of order: only m1 and m3 are between this dietitian and the user, one in
        // each direction, so the conversation query must return m1 then m3 by created; m2 comes
        // from the other dietitian.
        DBManager.insertAllMessages(java.util.Arrays.asList(
                message("m3", DIETITIAN_ID, backend.userId, "2026-01-02T09:00:00.000Z"),
                message("m1", backend.userId, DIETITIAN_ID, "2026-01-01T09:00:00.000Z"),
                message("m2", OTHER_DIETITIAN_ID, backend.userId, "2026-01-01T10:00:00.000Z")));

        List<Message> chat = DBManager.getAllMessagesByDietitianId(DIETITIAN_ID, backend.userId);
        assertEquals(2, chat.size());
        assertEquals("m1", chat.get(0)._id);
        assertEquals("m3", chat.get(1)._id);
        // getLastMessage returns the m2 row when given "m2" and null for an unknown argument.
        assertEquals("m2", DBManager.getLastMessage("m2")._id);
        assertNull(DBManager.getLastMessage("none"));
        // The first day's range holds m1 and m2, regardless of who sent them.
        assertEquals(2, DBManager.getAllMessagesByDate("2026-01-01T00:00:00.000Z", "2026-01-01T23:59:59.999Z").size());
    }

    /**
     * Adapter view types as the assertions use them: 0 for received bubbles, 1 for sent.
     */
    private static final int LEFT = 0, RIGHT = 1;

    /**
     * Matches on both text and type, so a sent message with the same text does not count as the
     * reply.
     */
    private static boolean contains(List<Message> messages, String text, int type) {
        for (Message m : messages) {
            if (text.equals(m.message) && m.type == type) return true;
        }
        return false;
    }

    /**
     * Reads unReadCount from the first entry of getPreviousDieticians; the checked exception is
     * rethrown unchecked because this runs inside a waitFor condition.
     */
    private static int unread(MessagingBackend backend) {
        try {
            JsonObject row = backend.call("GET", "api/v1/user/getPreviousDieticians", backend.user.accessToken, null)
                    .getAsJsonObject("responseData").getAsJsonObject("result").getAsJsonArray("dieticiansList")
                    .get(0).getAsJsonObject();
            return row.get("unReadCount").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text is set to the id so the Room assertions can identify each row by either field.
     */
    private static Message message(String id, String from, String to, String created) {
        Message m = new Message();
        m._id = id;
        m.senderId = from;
        m.receiverId = to;
        m.message = id;
        m.created = created;
        return m;
    }
}
