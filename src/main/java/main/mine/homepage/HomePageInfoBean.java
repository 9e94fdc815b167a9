package main.mine.homepage;

public class HomePageInfoBean {
}
