// Stand-in for RongCloud IM (io.rong): the IM client. There is no IM server here: sent messages are kept on the device per
// conversation and come back in its local history and to the send callback; the remote history is not available.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    public enum ErrorCode { UNKNOWN, RC_NET_UNAVAILABLE }

    public enum ConnectionErrorCode { UNKNOWN, RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() { return INSTANCE; }

    /** Sent messages per conversation (type + target), oldest first; a message's id is its position + 1. */
    private final Map<String, List<Message>> conversations = new ConcurrentHashMap<>();

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        conversations.computeIfAbsent(message.getConversationType() + "/" + message.getTargetId(), k -> new CopyOnWriteArrayList<>()).add(message);
        if (callback == null) return;
        callback.onAttached(message);
        callback.onSuccess(message);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> all = conversations.getOrDefault(type + "/" + targetId, new ArrayList<>()), out = new ArrayList<>();
        // Ids are positions in the sent list, not RongCloud's stored ids. For example, five
        // messages, oldestMessageId 4 and count 2 give ids 3 then 2, and 0 or less starts from the
        // newest.
        for (int i = (oldestMessageId > 0 ? Math.min(oldestMessageId - 1, all.size()) : all.size()) - 1; i >= 0 && out.size() < count; i--) out.add(all.get(i));
        if (callback != null) callback.onSuccess(out);
    }

    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count, ResultCallback<List<Message>> callback) {
        if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
    }

    /**
     * Always fails with network unavailable, passing a new message with no content, where
     * RongCloud sends the receipt to the target.
     */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp, IRongCallback.ISendMessageCallback callback) {
        if (callback != null) callback.onError(Message.obtain(targetId, type, null), ErrorCode.RC_NET_UNAVAILABLE);
    }
}
