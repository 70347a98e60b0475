// Stand-in for the SmartFoxServer 2X client's SFSEvent: the event type names the app listens to.
package sfs2x.client.core;

import java.util.Map;

public class SFSEvent extends BaseEvent {
    public static final String CONNECTION = "connection";
    /**
     * No path in this SmartFox raises it, not even disconnect(), where the real client reports a
     * manual disconnect.
     */
    public static final String CONNECTION_LOST = "connectionLost";
    public static final String CONNECTION_RETRY = "connectionRetry";
    public static final String CONNECTION_RESUME = "connectionResume";
    public static final String CRYPTO_INIT = "cryptoInit";
    public static final String LOGIN = "login";
    public static final String LOGIN_ERROR = "loginError";
    public static final String ROOM_JOIN = "roomJoin";
    public static final String ROOM_JOIN_ERROR = "roomJoinError";
    public static final String ROOM_NAME_CHANGE_ERROR = "roomNameChangeError";
    public static final String USER_ENTER_ROOM = "userEnterRoom";
    public static final String USER_EXIT_ROOM = "userExitRoom";
    public static final String PUBLIC_MESSAGE = "publicMessage";
    public static final String PRIVATE_MESSAGE = "privateMessage";
    public static final String EXTENSION_RESPONSE = "extensionResponse";

    public SFSEvent(String type, Map<String, Object> arguments) {
        super(type, arguments);
    }
}
