package main.model;

public class MenuModel {
    private String plateId;
    private String plateCss;
    private String plateName;
    public String getPlateId() { return plateId; }
    public String getPlateCss() { return plateCss; }
    public String getPlateName() { return plateName; }
}
