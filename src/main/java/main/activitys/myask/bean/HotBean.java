package main.activitys.myask.bean;

public class HotBean {
}
