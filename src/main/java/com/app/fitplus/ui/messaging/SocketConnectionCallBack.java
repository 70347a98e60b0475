/*
 * Receives SocketManager's socket events; each method gets the event's raw arguments as passed by
 * the socket library.
 */
package com.app.fitplus.ui.messaging;

public interface SocketConnectionCallBack {
    void onSocketConnect(Object... obj);

    void onSocketConnectError(Object... obj);

    void onSocketDisconnect(Object... obj);

    void onSocketMessagesSuccess(Object... obj);

    void onSocketReceivedMessages(Object... obj);

    void onSocketVideoSessionRefresh(Object... obj);
}
