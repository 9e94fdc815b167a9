package main.mine.message.bean;

public class MessageTypeBean {
    public static class RowsBean {
    }
}
