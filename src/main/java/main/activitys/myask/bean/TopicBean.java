package main.activitys.myask.bean;

public class TopicBean {
}
