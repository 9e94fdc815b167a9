package main.activitys.myask.saysort;

public class CategoryBean {
}
