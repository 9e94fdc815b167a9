/*
 * Lists message categories, each with a display label and a fixed numeric code, plus an unread
 * count text and a selection flag. The count and flag live on the shared enum constants, so every
 * reader sees the same values until they are set again. getRes and getSel return the same pair of
 * drawables for every category.
 */
package main.mine.message;

import com.calnolor.business.R;

public enum MESSAGEDATA {
    COMMENT("评论", 2), ZAN("点赞", 3), FANS("粉丝", 4), BUSINESS("商务消息", 16), SYSTEM("系统消息", 18),
    HELP("求助", 19), POLITICS("问政", 20), LUCK("抽奖", 21), FEEDBACK("反馈", 22), REPORT("举报", 23), MONEY("收益", 24);

    private final String key;
    private final int value;
    /**
     * Starts as an empty string rather than null.
     */
    private String messageCount = "";
    private boolean select;

    MESSAGEDATA(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public int getValue() { return value; }
    public int getRes() { return R.drawable.message_unselected; }
    public int getSel() { return R.drawable.message_selected; }
    public String getMessageCount() { return messageCount; }
    public void setMessageCount(String messageCount) { this.messageCount = messageCount; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
