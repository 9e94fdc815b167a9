package main.mine.personalinfo;

public class ProvinceInfo {
    public static class City {
    }
}
