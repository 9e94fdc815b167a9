package main.home.bean;

public class FeaturesModel {
}
