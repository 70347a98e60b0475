/*
 * Contract for wiring a socket's event listeners and connecting, and for undoing that.
 */
package com.app.fitplus.ui.messaging;

import io.socket.client.Socket;

public interface MakeSocketActions {
    void connectSocket(Socket requestedSocket);

    void disconnectSocket(Socket connectedSocket);
}
