package main.mine.bean;

public class AboutBean {
}
