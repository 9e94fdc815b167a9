/*
 * Holds a province name with its cities, each city being a name plus a list of area names;
 * getPickerViewText returns the province name unchanged.
 */
package main.mine.personalinfo;

import java.util.List;

public class ProvinceInfo {
    private String name;
    private List<City> cityList;
    public String getName() { return name; }
    public List<City> getCityList() { return cityList; }
    public String getPickerViewText() { return name; }
    public static class City {
        private String name;
        private List<String> area;
        public String getName() { return name; }
        public List<String> getArea() { return area; }
    }
}
