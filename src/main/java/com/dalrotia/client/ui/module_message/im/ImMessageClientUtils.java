package com.dalrotia.client.ui.module_message.im;

import android.util.Log;

import androidx.annotation.NonNull;

import com.brineno.guanhuaiclient.entity.HasNoReadMessageEvent;
import com.dalrotia.client.ui.listener.LiveIMListener;
import com.dalrotia.client.util.MessageUtils;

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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ImMessageClientUtils {

    private OkHttpClient client = null;
    private WebSocket mWebSocket = null;
    private LiveIMListener listener = null;

    /**
     * The OkHttpClient is created once and reused; each call opens a new socket and replaces the
     * stored listener.
     */
    public void connectToIMServer(String url, LiveIMListener imListener) {
        if (client == null)
            client = RxPanda.client();
        listener = imListener;
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosed(webSocket, code, reason);

                Log.i("Message-WebSocket", "onClosed");
                imListener.connectClosed();
            }

            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.i("Message-WebSocket", "onFailure");
                imListener.connectFailure();
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                super.onMessage(webSocket, bytes);
                decoder(bytes);
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                super.onMessage(webSocket, text);
                Log.i("Message-WebSocket", "onMessage = " + text);
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    // Text frames only set the unread flag; a positive type posts
                    // HasNoReadMessageEvent and marks messages unread.
                    if (jsonObject.has("type")) {
                        int type = jsonObject.getInt("type");
                        if (type > 0) {
                            EventBus.getDefault().post(new HasNoReadMessageEvent());
                        MessageUtils.INSTANCE.setHasNoReadMessage(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                super.onOpen(webSocket, response);
                // mWebSocket is set only once the socket opens, so sendMessage before onOpen hits
                // a null socket.
                mWebSocket = webSocket;
                imListener.connectSuccess();
            }
        });
    }

    /**
     * Frame layout is short flag, short version, int body length, then the body; a 5-byte body
     * gives a 13-byte frame.
     */
    private synchronized void decoder(ByteString bytes) {
        ByteBuf byteBuf = Unpooled.wrappedBuffer(bytes.toByteArray());
        ByteBuf newBuffer = new BinaryWebSocketFrame(byteBuf).content();
        //协议标记解码
        Short protocolFlag = newBuffer.readShort();
        //消息协议版本解码
        Short version = newBuffer.readShort();
        //body 消息体长度解码
        int bodyLength = newBuffer.readInt();
        // Rejects negative lengths and lengths past the buffer end before allocating, so a corrupt
        // header cannot trigger a huge array.
        if (bodyLength < 0 || bodyLength > newBuffer.writerIndex()) {
            Log.i("Message-WebSocket", "decoder --- invalid body length " + bodyLength);
            return;
        }
        byte[] bodyByte = new byte[bodyLength];
        // If the body length does not match the bytes left after the 8-byte header, reading
        // restarts from index 0 and copies bodyLength bytes from the start.
        if (bodyLength != newBuffer.readableBytes()) {
            newBuffer.resetReaderIndex();
        }
        newBuffer.readBytes(bodyByte, 0, bodyLength);
        // Decodes with the platform default charset, matching text.getBytes() in sendMessage.
        String msg = new String(bodyByte);
        Log.i("Message-WebSocket", "decoder --- " + msg);
        listener.onMessage(msg);
    }

    /**
     * Writes the same 8-byte header decoder reads: flag, version 1, then the body byte length.
     */
    public synchronized void sendMessage(String text) {
        ByteBuf byteBuf = ByteBufAllocator.DEFAULT.buffer();
        byteBuf.writeShort(2023);  //  协议标记，短整型（2个字节），固定值
        byteBuf.writeShort(1);  //  协议版本，短整型（2个字节），固定值
        byteBuf.writeInt(text.getBytes().length);  //  实际消息长度，整型（4个字节）
        byteBuf.writeBytes(text.getBytes());  //  消息内容，字节数组
        ByteBuf newBuffer = new BinaryWebSocketFrame(byteBuf).content();
        byte[] req = new byte[newBuffer.readableBytes()];
        newBuffer.readBytes(req);
        ByteString byteString = new ByteString(req);

        mWebSocket.send(byteString);
    }

    public void disconnectFromIMServer() {
        try {
            // Code 1000 is the WebSocket normal-closure status; exceptions, including a null
            // socket, are swallowed.
            mWebSocket.close(1000, null);
        } catch (Exception e) {
        }
    }
}
