package main.activitys.myask.bean;

public class TabBean {
    public static class RowsBean {
    }
}
