package main.home.bean;

public class BaseChannelModel {
}
