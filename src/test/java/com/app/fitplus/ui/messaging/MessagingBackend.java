/*
 * Test fixture for the chat tests. It resets the app singletons, starts the backend and a chat
 * socket server that share one store, and puts the chat server on the port of the app's
 * chat_server_url so the app reaches it. It then assigns a dietitian to the seeded demo user, logs
 * that user in over HTTP, saves the result as the login screen does, and clears Room messages,
 * dietitians and the app socket. If any step fails, everything already started is stopped before
 * the exception is rethrown. Tests use waitFor and row as static helpers, and close() disconnects
 * sockets before stopping both servers.
 */
package com.app.fitplus.ui.messaging;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.BackendServer;
import server.ChatServer;
import server.MessagingRoutes;

/**
 * The stand-ins of the chat tests: the backend on the port of the app's base_url setting and the
 * chat socket server on the port of chat_server_url, sharing one store; the seeded demo user signed
 * in as the login screen does it (User and token in PreferenceKeeper); no chat left in Room or in
 * the app's socket from an earlier test.
 */
public final class MessagingBackend implements Closeable {

    /** The first dietitian and trainer of the stand-in, the ones a new user is given. */
    public static final String DIETITIAN_ID = "5f1a00000000000000000d01";
    public static final String OTHER_DIETITIAN_ID = "5f1a00000000000000000d02";
    public static final String TRAINER_ID = "5f1a00000000000000000e01";

    /**
     * Its store is shared with the chat server; callers lock on it when they edit it.
     */
    public final BackendServer server;
    public final ChatServer chat;
    public final User user;
    public final String userId;
    /**
     * The last staff client opened by staffSocket; close() disconnects it.
     */
    private Socket staff;

    public MessagingBackend() throws Exception {
        // Runs first so that nothing below sees state left from an earlier test.
        TestSupport.resetSingletons();
        server = TestSupport.backend();
        try {
            // Only the port of the resource URL is used; the chat server listens on it.
            chat = new ChatServer(server.store).start(Uri.parse(App.getInstance().getString(R.string.chat_server_url)).getPort());
        } catch (Exception e) {
            // The backend is already running, so it is stopped before the failure is passed on.
            server.stop();
            throw e;
        }
        try {
            synchronized (server.store) {
                // A user who chats has been given a dietitian; the login answer then carries it.
                MessagingRoutes.assignDietitian(server.store, server.store.userByEmail("demo@fitplus.local"));
            }
            JsonObject login = call("POST", "api/v1/user/login", null,
                    "email=demo%40fitplus.local&password=demo1234&deviceId=test&deviceToken=test&platform=2&appType=1");
            user = new Gson().fromJson(login.getAsJsonObject("responseData"), User.class);
            userId = user.userProfile._id;
            PreferenceKeeper.getInstance().saveUser(user);
            // Clearing Room means messages or dietitians from an earlier test cannot show up in
            // this one.
            DBManager.deleteAllMessages();
            DBManager.getDietitianDao().deleteAllDietitians();
            SocketManager.makeInstanceEmpty();
        } catch (Exception | Error e) {
            chat.stop();
            server.stop();
            throw e;
        }
    }

    /** Connects the app's chat socket as HomeActivity does, and waits until it is up. */
    public Socket connectAppSocket() {
        SocketManager manager = SocketManager.getInstance();
        Socket socket = manager.getSocket();
        // Connecting is asynchronous; the wait below returns once the socket reports connected.
        manager.connectSocket(socket);
        waitFor("the app's chat socket", socket::connected);
        return socket;
    }

    /** A dietitian's (or trainer's) own chat client, signed in with a staff token. */
    public Socket staffSocket(String staffId) {
        String token;
        synchronized (server.store) {
            // The token is minted while the store is locked, since server threads use the store
            // too.
            token = MessagingRoutes.staffToken(server.store, staffId);
        }
        IO.Options options = new IO.Options();
        options.query = "accessToken=" + token;
        // Restricted to websocket, so the client does not start with HTTP polling.
        options.transports = new String[]{"websocket"};
        try {
            staff = IO.socket(chat.url(), options);
        } catch (Exception e) {
            // Wraps the checked exception that IO.socket can throw, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
        staff.connect();
        waitFor("the staff chat socket", staff::connected);
        return staff;
    }

    /** A call to the backend stand-in with the user's token; the BaseResponse body. */
    public JsonObject call(String method, String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("accessToken", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws on an error status here, so a failing route ends the test with
        // an IOException.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper, moving its clock on, until cond holds (answers come on other threads). */
    public static void waitFor(String what, BooleanSupplier cond) {
        // A 15 s wall-clock limit, measured in real time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each pass moves the main looper clock 50 ms, so delayed posts and timers run as well
            // as posted answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // The short real sleep lets server and socket threads deliver their answers
                // between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The view of the row at position, after laying the list out as a phone screen would. */
    public static View row(RecyclerView list, int position) {
        // Laying out at 1080x1920 creates view holders for the rows that fit; a position beyond
        // the screen has none and fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("no row at " + position);
        return holder.itemView;
    }

    @Override
    public void close() {
        try {
            // The finally block stops both servers even if disconnecting a socket throws.
            if (staff != null) staff.disconnect();
            SocketManager manager = SocketManager.getInstance();
            manager.disconnectSocket(manager.getSocket());
            SocketManager.makeInstanceEmpty();
        } finally {
            chat.stop();
            server.stop();
        }
    }
}
