/*
 * Declares the callbacks a WebSocket connection reports to: opening, text and byte messages, raw
 * frames, ping and pong, close requests and closes, errors, and both client and server sides of
 * the handshake. Each method receives the WebSocket it concerns, so one handler can serve several
 * connections. Four of the methods may throw InvalidDataException, all of them tied to the
 * handshake or the resource descriptor.
 */
package app.websocket;

import com.mixpanel.android.java_websocket.WebSocket;
import com.mixpanel.android.java_websocket.drafts.Draft;
import com.mixpanel.android.java_websocket.exceptions.InvalidDataException;
import com.mixpanel.android.java_websocket.framing.Framedata;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import com.mixpanel.android.java_websocket.drafts.Draft.HandshakeState;
import com.mixpanel.android.java_websocket.handshake.ClientHandshake;
import com.mixpanel.android.java_websocket.handshake.ServerHandshake;
import com.mixpanel.android.java_websocket.handshake.ServerHandshakeBuilder;

public interface WebSocketHandler {
    void onError(WebSocket webSocket, Exception exception);

    void onOpen(WebSocket webSocket);

    void onPingFrame(WebSocket webSocket, Framedata frame);

    void onClose(WebSocket webSocket, int code, String reason, boolean remote);

    /**
     * Returns a HandshakeState judged for the given draft and client request, or throws
     * InvalidDataException.
     */
    HandshakeState createHandshake(WebSocket webSocket, Draft draft, ClientHandshake request) throws InvalidDataException;

    void onCloseRequested(WebSocket webSocket, int code, String reason);

    void onPongFrame(WebSocket webSocket, Framedata frame);

    void onHandshakeReceived(WebSocket webSocket, ServerHandshake response);

    void onFrameReceived(WebSocket webSocket, Framedata frame);

    String getResourceDescriptor(WebSocket webSocket) throws InvalidDataException;

    void onMessage(WebSocket webSocket, String message);

    void onMessageBytes(WebSocket webSocket, ByteBuffer bytes);

    /**
     * Takes the same code, reason and remote flag as onClose.
     */
    void onRemoteClose(WebSocket webSocket, int code, String reason, boolean remote);

    /**
     * Returns nothing, so the response to the client request is built by filling the given server
     * handshake builder.
     */
    void completeHandshake(WebSocket webSocket, ClientHandshake request, ServerHandshakeBuilder builder) throws InvalidDataException;

    InetSocketAddress getRemoteSocketAddress(WebSocket webSocket);

    void onHandshakeRequest(WebSocket webSocket, ClientHandshake request) throws InvalidDataException;
}
