package main.home.bean;

public class BannerModel {
}
