package main.activitys.newsDetail.model;

public class HeaderModel {
}
