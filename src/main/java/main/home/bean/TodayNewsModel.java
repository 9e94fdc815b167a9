package main.home.bean;

public class TodayNewsModel {
}
