package core.delegates.bean;

public class Update {
    public static class DataBean {
    }
}
