// Stand-in for RongCloud IM (io.rong): a text message.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private final String content;

    private TextMessage(String content) { this.content = content; }

    /** The chat list (ChatAdapter) shows a message's extra as its words, so a text message carries them there too. */
    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage(text);
        m.setExtra(text);
        return m;
    }

    public String getContent() { return content; }
}
