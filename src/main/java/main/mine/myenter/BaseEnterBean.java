package main.mine.myenter;

public class BaseEnterBean {
    public static class EnterBean {
    }
}
