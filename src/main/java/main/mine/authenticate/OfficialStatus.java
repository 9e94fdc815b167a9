package main.mine.authenticate;

public class OfficialStatus {
    public static class DataBean {
    }
}
