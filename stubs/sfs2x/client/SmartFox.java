// Stand-in for the SmartFoxServer 2X client (sfs2x.client.SmartFox), not served by any registry
// here. Called members only. No game server is reached: the client plays against LocalGameZone, an
// in-process zone shared by every client of this process, and answers each step with the events
// the app listens for (connection, crypto init, login, room join, extension responses, and the
// leaderboard pages the zone pushes on a join or an emoji); a login whose token the backend doesn't
// know is refused. Events are
// dispatched in order on one background thread, as the real client does off the UI thread. A
// manual disconnect() raises no event.
package sfs2x.client;

import com.smartfoxserver.v2.entities.data.ISFSObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.requests.BaseRequest;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.JoinRoomRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.util.ConfigData;

public class SmartFox {
    private final Map<String, List<IEventListener>> listeners = new HashMap<>();
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "sfs2x-events");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean connected;
    private boolean cryptoReady;
    private ConfigData config;
    private User mySelf;
    private com.google.gson.JsonObject myProfile;
    private Room lastJoinedRoom;
    private boolean lagMonitor;
    private int lagInterval;

    public SmartFox() {
    }

    public synchronized void addEventListener(String type, IEventListener listener) {
        listeners.computeIfAbsent(type, k -> new ArrayList<>()).add(listener);
    }

    /**
     * Only stores the settings: no ping is sent and no PING_PONG event is ever raised, unlike the
     * real client, whose lag monitor measures round trips.
     */
    public void enableLagMonitor(boolean enabled, int intervalMs) {
        lagMonitor = enabled;
        lagInterval = intervalMs;
    }

    public void connect(ConfigData configData) {
        Map<String, Object> args = new HashMap<>();
        if (configData == null || configData.getHost() == null || configData.getHost().isEmpty()
                || configData.getPort() <= 0) {
            args.put("success", false);
            args.put("errorMessage", "No host or port to connect to");
            fire(SFSEvent.CONNECTION, args);
            return;
        }
        config = configData;
        connected = true;
        args.put("success", true);
        fire(SFSEvent.CONNECTION, args);
    }

    /**
     * No key is fetched over HTTP, unlike the real client; success just mirrors the connection
     * flag.
     */
    public void initCrypto() {
        Map<String, Object> args = new HashMap<>();
        cryptoReady = connected;
        args.put("success", connected);
        if (!connected) args.put("errorMessage", "Not connected");
        fire(SFSEvent.CRYPTO_INIT, args);
    }

    public boolean isConnected() {
        return connected;
    }

    public User getMySelf() {
        return mySelf;
    }

    /** The profile the zone found for the logged-in token. */
    com.google.gson.JsonObject getMyProfile() {
        return myProfile;
    }

    public Room getLastJoinedRoom() {
        return lastJoinedRoom;
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        cryptoReady = false;
        if (lastJoinedRoom != null && mySelf != null) LocalGameZone.get().leave(lastJoinedRoom, this);
        lastJoinedRoom = null;
        mySelf = null;
    }

    public void send(BaseRequest request) {
        if (!connected) return;
        Map<String, Object> args = new HashMap<>();
        if (request instanceof LoginRequest) {
            LoginRequest login = (LoginRequest) request;
            // The password and login params are ignored here, whereas the real client passes them
            // to the server, which decides the login.
            if (!cryptoReady) {
                args.put("errorMessage", "Crypto not initialised");
                fire(SFSEvent.LOGIN_ERROR, args);
            } else if (login.userName == null || login.userName.isEmpty()) {
                args.put("errorMessage", "Missing user name");
                fire(SFSEvent.LOGIN_ERROR, args);
            } else if (config.getZone() != null && !config.getZone().equals(login.zoneName)) {
                args.put("errorMessage", "Zone " + login.zoneName + " does not exist");
                fire(SFSEvent.LOGIN_ERROR, args);
            } else if ((myProfile = LocalGameZone.profile(login.userName)) == null) {
                args.put("errorMessage", "Unknown user");
                fire(SFSEvent.LOGIN_ERROR, args);
            } else {
                mySelf = new User(login.userName);
                args.put("user", mySelf);
                args.put("zone", login.zoneName);
                fire(SFSEvent.LOGIN, args);
            }
        } else if (request instanceof JoinRoomRequest) {
            // A numeric id is used as a room name through toString, whereas the real client takes
            // a number as a room id.
            Object id = ((JoinRoomRequest) request).id;
            if (mySelf == null || id == null || id.toString().isEmpty()) {
                args.put("errorMessage", mySelf == null ? "Not logged in" : "Room name missing");
                fire(SFSEvent.ROOM_JOIN_ERROR, args);
                return;
            }
            if (lastJoinedRoom != null) LocalGameZone.get().leave(lastJoinedRoom, this);
            lastJoinedRoom = LocalGameZone.get().join(id.toString(), this);
            args.put("room", lastJoinedRoom);
            fire(SFSEvent.ROOM_JOIN, args);
            LocalGameZone.get().pushBoards(lastJoinedRoom);
        } else if (request instanceof ExtensionRequest) {
            ExtensionRequest ext = (ExtensionRequest) request;
            if (mySelf == null) return;
            LocalGameZone.get().handle(this, ext);
        }
    }

    /** Called by LocalGameZone to answer an extension request. */
    void extensionResponse(String cmd, ISFSObject params, Room room) {
        Map<String, Object> args = new HashMap<>();
        args.put("cmd", cmd);
        args.put("params", params);
        if (room != null) args.put("room", room);
        fire(SFSEvent.EXTENSION_RESPONSE, args);
    }

    /** Called by LocalGameZone when another user enters or leaves a room this client is in. */
    void userEvent(String type, User user, Room room) {
        Map<String, Object> args = new HashMap<>();
        args.put("user", user);
        args.put("room", room);
        fire(type, args);
    }

    private void fire(String type, Map<String, Object> args) {
        List<IEventListener> targets;
        synchronized (this) {
            List<IEventListener> l = listeners.get(type);
            if (l == null || l.isEmpty()) return;
            targets = new ArrayList<>(l);
        }
        SFSEvent event = new SFSEvent(type, args);
        events.execute(() -> {
            for (IEventListener listener : targets) listener.dispatch(event);
        });
    }
}
