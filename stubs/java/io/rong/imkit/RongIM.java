// Stand-in for RongCloud IM (io.rong): the IM kit entry. Connecting fails (no IM server); private chat is not available.
package io.rong.imkit;

import android.content.Context;
import io.rong.imlib.RongIMClient;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final List<RongIMClient.OnReceiveMessageWrapperListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static RongIM getInstance() { return INSTANCE; }

    /**
     * Never connects. The callback gets a token-incorrect error for a null or empty token and
     * network-unavailable otherwise, where RongCloud would open a connection.
     */
    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        if (callback != null) callback.onError(token == null || token.isEmpty()
                ? RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT : RongIMClient.ConnectionErrorCode.RC_NET_UNAVAILABLE);
    }

    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) { LISTENERS.add(listener); }

    public static void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) { LISTENERS.remove(listener); }

    public void startPrivateChat(Context context, String targetId, String title) {}
}
