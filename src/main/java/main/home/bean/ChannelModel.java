package main.home.bean;

public class ChannelModel {
}
