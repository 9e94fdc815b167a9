package main.activitys.myask.model;

public class OfficalTypeModel {
    public static class TypeNameModel {
    }
}
