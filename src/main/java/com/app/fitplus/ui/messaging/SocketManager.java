/*
 * Keeps one shared socket.io client for chat and streaming, built lazily by getInstance with the
 * stored access token in its query and websocket as the only transport. connectSocket registers
 * listeners that forward each server event to the single callback set through setListenerToSocket,
 * then connects. disconnectSocket disconnects and removes those same listeners. With no callback
 * set, events are dropped. makeInstanceEmpty discards the shared instance so the next getInstance
 * builds a fresh socket.
 */
package com.app.fitplus.ui.messaging;

import android.util.Log;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public class SocketManager implements MakeSocketActions {
    public final static String TAG = "SocketManager";
    private final Socket socket;
    private static SocketManager socketManager = null;
    /**
     * Only one callback is held at a time; setting a new one replaces the old, and setting null
     * silences all forwarding.
     */
    private SocketConnectionCallBack socketConnectionCallBack;


    public static SocketManager getInstance() {
        // Example: if the constructor throws, socketManager stays null and the next call tries
        // again.
        if (socketManager == null) {
            socketManager = new SocketManager();
        }
        return socketManager;
    }

    private SocketManager() {
        try {

            // The token is read only here, so a changed token reaches the server only after
            // makeInstanceEmpty and a new getInstance.
            String updatedUrl = "accessToken=" + PreferenceKeeper.getInstance().getAccessToken();
            LoggerReport.addLoggerFile("SOCKET : ADD AT SocketManager CONSTRUCTOR");
            String[] transports = new String[]{"websocket"};
            IO.Options options = new IO.Options();
            options.query = updatedUrl;
            options.transports = transports;
            // The chat server comes from the chat_server_url setting (res/values/settings.xml).
            socket = IO.socket(App.getInstance().getString(R.string.chat_server_url), options);
        } catch (URISyntaxException e) {
            LoggerReport.addLoggerFile("SOCKET-EXCEPTION : " + e.getMessage());
            // Wrapped as unchecked so getInstance need not declare it; the failure reaches the
            // caller of getInstance.
            throw new RuntimeException(e);
        }
    }

    public Socket getSocket() {
        return socket;
    }

    public void setListenerToSocket(SocketConnectionCallBack socketConnectionCallBack) {
        this.socketConnectionCallBack = socketConnectionCallBack;
    }

    /**
     * Clears only the static reference; the old socket keeps its connection and listeners unless
     * disconnectSocket is called on it.
     */
    public static void makeInstanceEmpty() {
        Log.d("BBBB", "makeInstanceEmpty: ");
        socketManager = null;
    }

    //Socket Listen

    //On Socket Connect
    private final Emitter.Listener onConnect = args -> {
        if (socketConnectionCallBack != null) {
            socketConnectionCallBack.onSocketConnect(args);
        }
    };


    //On Socket Disconnect
    private final Emitter.Listener onDisconnect = args -> {
        if (socketConnectionCallBack != null) {
            socketConnectionCallBack.onSocketDisconnect(args);
        }
    };

    //On Connect error
    private final Emitter.Listener onConnectError = args -> {
        if (socketConnectionCallBack != null) {
            socketConnectionCallBack.onSocketConnectError(args);
            Log.d("SOCKET", "onConnectError: ");
        }
    };

    //On ReceivedMessages
    private final Emitter.Listener onReceivedMessages = args -> {
        if (socketConnectionCallBack != null) {
            socketConnectionCallBack.onSocketReceivedMessages(args);
        }
    };

    //On onVideoSessionRefresh
    private final Emitter.Listener onVideoSessionRefresh = args -> {
        if (socketConnectionCallBack != null) {
            socketConnectionCallBack.onSocketVideoSessionRefresh(args);
        }
    };

    //On onMessageSuccess
    private final Emitter.Listener onMessageSuccess = args -> {
        if (socketConnectionCallBack != null) {
            socketConnectionCallBack.onSocketMessagesSuccess(args);
        }
    };


    /**
     * Stream join and disconnect events reuse the connect and disconnect callbacks, so the
     * callback can tell them apart from the socket's own connection events only by their
     * arguments.
     */
    private final Emitter.Listener onStreamJoined = args -> {
        if (socketConnectionCallBack != null) {
            socketConnectionCallBack.onSocketConnect(args);
        }
    };

    private final Emitter.Listener onStreamDisconnected = args -> {
        if (socketConnectionCallBack != null) {
            socketConnectionCallBack.onSocketDisconnect(args);
        }
    };


    @Override
    public void connectSocket(Socket requestedSocket) {
        requestedSocket.on(Socket.EVENT_CONNECT, onConnect);
        requestedSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        requestedSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        // A connect timeout is reported through the same error callback as a connect error.
        requestedSocket.on("connect_timeout", onConnectError);
        requestedSocket.on("Received_Messages", onReceivedMessages);
        requestedSocket.on("Sessions_Refresh", onVideoSessionRefresh);
        requestedSocket.on("Message_Success", onMessageSuccess);
        requestedSocket.on("STREAM_JOINED", onStreamJoined);
        requestedSocket.on("STREAM_DISCONNECT", onStreamDisconnected);
        // Listeners are attached before connect so the connect event itself is not missed.
        requestedSocket.connect();
    }

    @Override
    public void disconnectSocket(Socket connectedSocket) {
        connectedSocket.disconnect();
        // Each off call removes only this manager's listener for that event, leaving any other
        // listeners on the socket in place.
        connectedSocket.off(Socket.EVENT_CONNECT, onConnect);
        connectedSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        connectedSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        connectedSocket.off("connect_timeout", onConnectError);
        connectedSocket.off("Received_Messages", onReceivedMessages);
        connectedSocket.off("Sessions_Refresh", onVideoSessionRefresh);
        connectedSocket.off("Message_Success", onMessageSuccess);
        connectedSocket.off("STREAM_JOINED", onStreamJoined);
        connectedSocket.off("STREAM_DISCONNECT", onStreamDisconnected);
    }
}
