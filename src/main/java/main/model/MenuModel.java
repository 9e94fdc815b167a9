package main.model;

public class MenuModel {
}
