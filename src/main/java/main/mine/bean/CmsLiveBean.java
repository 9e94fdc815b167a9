package main.mine.bean;

public class CmsLiveBean {
}
