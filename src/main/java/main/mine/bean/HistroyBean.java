package main.mine.bean;

public class HistroyBean {
    public static class DataBean {
    }
}
