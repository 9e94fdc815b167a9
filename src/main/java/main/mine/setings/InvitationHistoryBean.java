package main.mine.setings;

public class InvitationHistoryBean {
    public static class DataBean {
    }
}
