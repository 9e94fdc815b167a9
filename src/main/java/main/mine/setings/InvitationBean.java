package main.mine.setings;

public class InvitationBean {
    public static class DataBean {
    }
}
