package main.mine.message.bean;

public class MessageSystemBean {
    public static class RowsBean {
    }
}
