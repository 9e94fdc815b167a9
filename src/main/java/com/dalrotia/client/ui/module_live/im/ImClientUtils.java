/*
 * Keeps one WebSocket link to an IM server and wraps JSON text in a binary packet made of a short
 * type, a short flag, an int body length and then the body bytes. connectToIMServer opens the
 * socket and reports open, close and failure to the LiveIMListener. Incoming binary messages go
 * through decoder, which checks the header and passes the body text to the listener. sendMessage
 * builds the same layout, and both methods are synchronized on the instance.
 */
package com.dalrotia.client.ui.module_live.im;

import android.util.Log;

import com.dalrotia.client.ui.listener.LiveIMListener;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;

import com.dalrotia.client.http.RxPanda;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class ImClientUtils {

    /**
     * Fetched from RxPanda on the first connect and reused by later calls.
     */
    private OkHttpClient client = null;
    /**
     * Set only in onOpen, so it stays null until the first connection opens and is not cleared on
     * close.
     */
    private WebSocket mWebSocket = null;
    private LiveIMListener listener = null;

    public ImClientUtils() {
    }

    public void connectToIMServer(String url, LiveIMListener listener) {
        if (client == null) {
            client = RxPanda.client();
        }
        // The callbacks below use the parameter, but decoder reads this field, so a later connect
        // replaces the listener that receives decoded messages.
        this.listener = listener;

        Request request = new Request.Builder().url(url).build();

        client.newWebSocket(request, new WebSocketListener() {

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.i("WebSocket", "onClosed");
                listener.connectClosed();
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.i("WebSocket", "onFailure");
                listener.connectFailure();
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                decoder(bytes);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                Log.i("WebSocket", "onOpen");
                mWebSocket = webSocket;
                listener.connectSuccess();
            }
        });
    }

    // Packet layout: short, short, int body length, then the body bytes.
    private synchronized void decoder(ByteString byteString) {
        ByteBuf buf = Unpooled.wrappedBuffer(byteString.toByteArray());
        BinaryWebSocketFrame frame = new BinaryWebSocketFrame(buf);
        ByteBuf content = frame.content();
        // Eight bytes is the header size: two shorts and one int.
        if (content.readableBytes() < 8) {
            Log.w("WebSocket", "decoder --- packet too short: " + content.readableBytes());
            return;
        }

        Short type = content.readShort();
        Short flag = content.readShort();
        int length = content.readInt();
        content.markReaderIndex();
        if (length != content.readableBytes()) {
            content.resetReaderIndex();
        }
        // Trailing bytes after the body are ignored, but a shorter body is rejected; for example,
        // a header saying 50 with 30 bytes left drops the packet.
        if (length < 0 || length > content.readableBytes()) {
            Log.w("WebSocket", "decoder --- invalid body length: " + length);
            return;
        }
        byte[] body = new byte[length];
        content.readBytes(body, 0, length);
        // Uses the platform default charset, matching getBytes in sendMessage.
        String json = new String(body);
        Log.i("WebSocket", "decoder --- " + json);
        listener.onMessage(json);
    }

    public synchronized void sendMessage(String jsonData) {

        ByteBuf buf = ByteBufAllocator.DEFAULT.buffer();
        buf.writeShort(2023);
        buf.writeShort(1);
        // The length is the byte count, not the character count, so "{}" gives 2 and a 10-byte
        // packet.
        buf.writeInt(jsonData.getBytes().length);
        buf.writeBytes(jsonData.getBytes());

        BinaryWebSocketFrame frame = new BinaryWebSocketFrame(buf);
        ByteBuf content = frame.content();
        byte[] array = new byte[content.readableBytes()];
        content.readBytes(array);
        // Release happens only after the bytes are copied into the array.
        frame.release();
        ByteString byteString = new ByteString(array);
        // Before onOpen the packet is dropped without notice.
        if (mWebSocket != null) {
            mWebSocket.send(byteString);
        }

    }

    public void disconnectFromIMServer() {
        if (mWebSocket != null) {
            // 1000 is the normal-closure code, and the socket's onClosed then calls connectClosed.
            mWebSocket.close(1000,null);
        }
    }
}
