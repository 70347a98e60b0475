// Part of the SmartFox stand-in (see SmartFox.java): the in-process game zone that the stand-in
// client talks to instead of a server. Each room keeps its players' progress, the emojis sent to
// each player and the room chat, and answers the leaderboard commands the app sends
// (GameExists, UpdateProgressKey, LeaderBoardMyRankRequest, CustomLeaderboardKey,
// GroupChatPostKey, IndividualChatPostKey) with a LeaderBoardInfo page: players ranked by distance
// (more first), then by time (less first). Like a game server it also pushes each member the first
// page when someone joins and when an emoji is posted. Players are keyed by the name they log in
// with (the app's access token); as a game server asks the backend whose token that is, the zone
// asks the app's backend (its base_url setting) for the profile, and rows carry its _id and names.
package sfs2x.client;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.requests.ExtensionRequest;

final class LocalGameZone {
    static final int DEFAULT_PAGE = 50;
    static final int CHAT_KEPT = 20;
    private static final LocalGameZone INSTANCE = new LocalGameZone();

    private final Map<String, GameRoom> rooms = new LinkedHashMap<>();
    private int nextRoomId = 1;

    static LocalGameZone get() {
        return INSTANCE;
    }

    private static final class Player {
        final String name, userId, firstName, lastName;
        final int joinOrder;
        double distance, calories, speed, timeElapsed;
        long lastActiveAt;
        final Map<String, List<JsonObject>> emojis = new LinkedHashMap<>();

        Player(String name, JsonObject profile, int joinOrder) {
            this.name = name;
            this.userId = profile.get("_id").getAsString();
            this.firstName = text(profile, "firstName");
            this.lastName = text(profile, "lastName");
            this.joinOrder = joinOrder;
        }
    }

    private static final class GameRoom {
        final Room room;
        final Map<String, Player> players = new LinkedHashMap<>();
        final List<SmartFox> clients = new ArrayList<>();
        final List<JsonObject> chat = new ArrayList<>();

        GameRoom(Room room) {
            this.room = room;
        }
    }

    /** The profile of the user whose access token this is, from the backend, or null if it knows none. */
    static JsonObject profile(String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(App.getInstance().getString(R.string.base_url)
                    + "api/v1/user/getProfileV2").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("accessToken", token);
            c.setDoOutput(true);
            c.getOutputStream().close();
            try (InputStream in = c.getInputStream()) {
                JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("responseData");
                return data == null ? null : data.getAsJsonObject("userProfile");
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    synchronized Room join(String name, SmartFox client) {
        GameRoom gr = rooms.get(name);
        if (gr == null) {
            gr = new GameRoom(new Room(nextRoomId++, name));
            rooms.put(name, gr);
        }
        String user = client.getMySelf().getName();
        if (!gr.players.containsKey(user)) gr.players.put(user, new Player(user, client.getMyProfile(), gr.players.size() + 1));
        for (SmartFox other : gr.clients) other.userEvent(SFSEvent.USER_ENTER_ROOM, client.getMySelf(), gr.room);
        gr.clients.add(client);
        return gr.room;
    }

    synchronized void leave(Room room, SmartFox client) {
        GameRoom gr = rooms.get(room.getName());
        if (gr == null) return;
        gr.clients.remove(client);
        User me = client.getMySelf();
        for (SmartFox other : gr.clients) other.userEvent(SFSEvent.USER_EXIT_ROOM, me, gr.room);
    }

    synchronized void handle(SmartFox client, ExtensionRequest req) {
        ISFSObject in = req.params != null ? req.params : new SFSObject();
        String me = client.getMySelf().getName();
        if ("GameExists".equals(req.extCmd)) {
            SFSObject out = new SFSObject();
            String roomName = in.getText("roomname");
            GameRoom gr = roomName == null ? null : rooms.get(roomName);
            Player p = gr == null ? null : gr.players.get(me);
            out.putBool("isSuccess", roomName != null && !roomName.isEmpty());
            out.putBool("playerSessionFound", p != null);
            if (p != null) out.putDouble("distance_covered", p.distance);
            if (roomName == null || roomName.isEmpty()) out.putText("errorMessage", "Room name missing");
            client.extensionResponse(req.extCmd, out, null);
            return;
        }
        GameRoom gr = req.room == null ? null : rooms.get(req.room.getName());
        if (gr == null || !gr.players.containsKey(me)) {
            SFSObject out = new SFSObject();
            out.putText("errorMessage", "Join a room first");
            client.extensionResponse(req.extCmd, out, req.room);
            return;
        }
        Player player = gr.players.get(me);
        long now = System.currentTimeMillis();
        switch (req.extCmd) {
            case "UpdateProgressKey": {
                if (in.getDouble("distance") != null) player.distance = in.getDouble("distance");
                if (in.getDouble("calories") != null) player.calories = in.getDouble("calories");
                if (in.getDouble("speed") != null) player.speed = in.getDouble("speed");
                if (in.getDouble("timeElapsed") != null) player.timeElapsed = in.getDouble("timeElapsed");
                player.lastActiveAt = now;
                long start = in.getLong("startIndex") != null ? in.getLong("startIndex") : 0;
                client.extensionResponse("LeaderBoardInfo", page(gr, me, start, limitOf(in), false), gr.room);
                break;
            }
            case "LeaderBoardMyRankRequest": {
                int limit = limitOf(in);
                int rank = ranked(gr).indexOf(player);
                client.extensionResponse("LeaderBoardInfo", page(gr, me, (long) (rank / limit) * limit, limit, false), gr.room);
                break;
            }
            case "CustomLeaderboardKey": {
                int limit = limitOf(in);
                long from = in.getLong("startIndex") != null ? in.getLong("startIndex") : 0;
                boolean up = Boolean.TRUE.equals(in.getBool("isUp"));
                long start = up ? Math.max(0, from - limit) : from + 1;
                client.extensionResponse("LeaderBoardInfo", page(gr, me, start, limit, true), gr.room);
                break;
            }
            case "GroupChatPostKey":
            case "IndividualChatPostKey": {
                String emojiId = in.getText("emojiId");
                if (emojiId == null || emojiId.isEmpty()) {
                    SFSObject out = new SFSObject();
                    out.putText("errorMessage", "Emoji missing");
                    client.extensionResponse(req.extCmd, out, gr.room);
                    return;
                }
                JsonObject msg = new JsonObject();
                msg.addProperty("fromId", in.getText("fromId"));
                msg.addProperty("fromName", in.getText("fromName"));
                msg.addProperty("toId", in.getText("toId"));
                msg.addProperty("toName", in.getText("toName"));
                msg.addProperty("emojiId", emojiId);
                msg.addProperty("postedAt", now);
                gr.chat.add(0, msg);
                while (gr.chat.size() > CHAT_KEPT) gr.chat.remove(gr.chat.size() - 1);
                Player to = null;
                for (Player p : gr.players.values()) if (p.userId.equals(in.getText("toId"))) to = p;
                if ("IndividualChatPostKey".equals(req.extCmd)) {
                    if (to == null) {
                        SFSObject out = new SFSObject();
                        out.putText("errorMessage", "That user is not in this session");
                        client.extensionResponse(req.extCmd, out, gr.room);
                        return;
                    }
                    JsonObject by = new JsonObject();
                    by.addProperty("fromId", in.getText("fromId"));
                    by.addProperty("fromName", in.getText("fromName"));
                    by.addProperty("postedAt", now);
                    to.emojis.computeIfAbsent(emojiId, k -> new ArrayList<>()).add(by);
                    to.lastActiveAt = now;
                }
                push(gr);
                break;
            }
            default: {
                SFSObject out = new SFSObject();
                out.putText("errorMessage", "Unknown command " + req.extCmd);
                client.extensionResponse(req.extCmd, out, gr.room);
            }
        }
    }

    /** Sends every member of the room the first page, as seen by that member. */
    synchronized void pushBoards(Room room) {
        GameRoom gr = rooms.get(room.getName());
        if (gr != null) push(gr);
    }

    private static void push(GameRoom gr) {
        for (SmartFox c : gr.clients) {
            String name = c.getMySelf() == null ? null : c.getMySelf().getName();
            if (name != null) c.extensionResponse("LeaderBoardInfo", page(gr, name, 0, DEFAULT_PAGE, false), gr.room);
        }
    }

    private static int limitOf(ISFSObject in) {
        Long l = in.getLong("limit");
        return l == null || l <= 0 ? DEFAULT_PAGE : l.intValue();
    }

    private static List<Player> ranked(GameRoom gr) {
        List<Player> list = new ArrayList<>(gr.players.values());
        list.sort(Comparator.<Player>comparingDouble(p -> -p.distance)
                .thenComparingDouble(p -> p.timeElapsed)
                .thenComparingInt(p -> p.joinOrder));
        return list;
    }

    private static SFSObject page(GameRoom gr, String me, long start, int limit, boolean pagination) {
        List<Player> list = ranked(gr);
        int total = list.size();
        int from = (int) Math.max(0, Math.min(start, total - 1));
        int to = Math.min(total, from + limit);
        JsonArray rows = new JsonArray();
        for (int i = from; i < to; i++) {
            Player p = list.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("userId", p.userId);
            row.addProperty("rank", i + 1);
            row.addProperty("state", "active");
            JsonObject demo = new JsonObject();
            demo.addProperty("userId", p.userId);
            demo.addProperty("firstName", p.firstName);
            demo.addProperty("lastName", p.lastName);
            demo.addProperty("gamingUsername", (p.firstName + " " + p.lastName).trim());
            row.add("demographicData", demo);
            JsonObject ex = new JsonObject();
            ex.addProperty("distanceCovered", p.distance);
            ex.addProperty("calories", p.calories);
            ex.addProperty("speed", p.speed);
            ex.addProperty("timeElapsed", p.timeElapsed);
            ex.addProperty("leaderboardRank", i + 1);
            row.add("exerciseData", ex);
            JsonObject chat = new JsonObject();
            JsonObject chats = new JsonObject();
            for (Map.Entry<String, List<JsonObject>> e : p.emojis.entrySet()) {
                JsonArray by = new JsonArray();
                for (JsonObject o : e.getValue()) by.add(o);
                chats.add(e.getKey(), by);
            }
            chat.add("chats", chats);
            chat.addProperty("lastActiveAt", p.lastActiveAt);
            row.add("chatData", chat);
            rows.add(row);
        }
        JsonArray chat = new JsonArray();
        for (JsonObject o : gr.chat) chat.add(o);
        int myRank = 0;
        for (int i = 0; i < total; i++) if (list.get(i).name.equals(me)) myRank = i + 1;
        SFSObject out = new SFSObject();
        out.putBool("isPagination", pagination);
        out.putLong("currentRank", myRank);
        out.putLong("totalRecords", total);
        out.putLong("startIndex", from);
        out.putLong("endIndex", Math.max(from, to - 1));
        out.putText("leaderboard", rows.toString());
        out.putText("roomChat", chat.toString());
        out.putText("errorMessage", "");
        return out;
    }
}
