/*
 * Stand-in for the app's chat server (the socket.io server SocketManager connects to), not the
 * real service. Built on netty-socketio (com.corundumstudio.socketio), a socket.io server for
 * the JVM that speaks the protocol of the app's socket.io-client 2.x.
 *
 * A client connects with ?accessToken=<token> (a user's token from the backend stand-in, or a
 * dietitian's from MessagingRoutes.staffToken); an unknown token is refused. Events:
 *   SEND_MESSAGE {message, receiverId}  -> the message is stored (MessagingRoutes.saveMessage),
 *       the sender's sockets get Message_Success and the receiver's get Received_Messages, both
 *       with {_id, senderId, receiverId, message, status, created};
 *   Read_Message {receiverId}            -> what receiverId sent to this client is marked read.
 * It shares the backend stand-in's Store, so getMessages returns what was sent here.
 *
 * Start: java -cp ... server.ChatServer [chatPort] [backendPort]  (defaults 8090, 8089: both
 * servers on one store). In tests: new ChatServer(backend.store).start(0); ... url(); ... stop().
 */
package server;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

public class ChatServer {

    private final Store store;
    private SocketIOServer io;
    private int port;

    public ChatServer(Store store) {
        this.store = store;
    }

    /** Starts on port (0: a free one). */
    public synchronized ChatServer start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        // The port can be bound again at once after stop (tests start one chat server after another).
        config.getSocketConfig().setReuseAddress(true);
        config.setAuthorizationListener(data -> new AuthorizationResult(idOf(data.getSingleUrlParam("accessToken")) != null));
        io = new SocketIOServer(config);
        io.addConnectListener(client -> {
            String id = idOf(client.getHandshakeData().getSingleUrlParam("accessToken"));
            if (id == null) {
                client.disconnect();
                return;
            }
            client.set("id", id);
            client.joinRoom(id);
            BackendServer.log("chat: " + id + " connected");
        });
        io.addEventListener("SEND_MESSAGE", Object.class, (client, data, ack) -> send(client, data));
        io.addEventListener("Read_Message", Object.class, (client, data, ack) -> {
            JsonObject o = json(data);
            String other = o == null ? null : Store.str(o, "receiverId");
            synchronized (store) {
                MessagingRoutes.markRead(store, client.get("id"), other);
            }
        });
        io.start();
        this.port = port;
        BackendServer.log("chat stand-in listening on " + url());
        return this;
    }

    private void send(SocketIOClient client, Object data) {
        String senderId = client.get("id");
        JsonObject o = json(data);
        if (senderId == null || o == null) return;
        Map<String, Object> message;
        try {
            synchronized (store) {
                message = MessagingRoutes.saveMessage(store, senderId, Store.str(o, "receiverId"), Store.str(o, "message"));
            }
        } catch (BackendServer.ApiError e) {
            BackendServer.log("chat: message from " + senderId + " refused: " + e.getMessage());
            return;
        }
        io.getRoomOperations(senderId).sendEvent("Message_Success", message);
        io.getRoomOperations((String) message.get("receiverId")).sendEvent("Received_Messages", message);
    }

    /** The user or staff id of a token, or null. */
    private String idOf(String token) {
        if (token == null) return null;
        synchronized (store) {
            return store.tokens.get(token);
        }
    }

    /** An event argument as a JSON object: the app sends JSON text, other clients send objects. */
    private static JsonObject json(Object data) {
        if (data == null) return null;
        try {
            JsonElement e = data instanceof String ? JsonParser.parseString((String) data) : BackendServer.GSON.toJsonTree(data);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = JsonParser.parseString(e.getAsString());
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException bad) {
            return null;
        }
    }

    public int port() {
        return port;
    }

    /** The URL the app's chat_server_url setting should hold (ends with "/"). */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public synchronized void stop() {
        if (io != null) {
            io.stop();
            io = null;
        }
    }

    public static void main(String[] args) throws Exception {
        int chatPort = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int backendPort = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        BackendServer backend = new BackendServer().start(backendPort);
        new ChatServer(backend.store).start(chatPort);
    }
}
