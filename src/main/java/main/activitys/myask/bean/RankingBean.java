package main.activitys.myask.bean;

public class RankingBean {
    public static class RankingContent {
    }
}
