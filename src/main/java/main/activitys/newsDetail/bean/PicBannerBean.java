package main.activitys.newsDetail.bean;

public class PicBannerBean {
}
