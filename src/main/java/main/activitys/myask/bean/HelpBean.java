package main.activitys.myask.bean;

public class HelpBean {
    public static class CommentlistBean {
        public static class CommentWplDetaillistBean {
        }
    }
}
