/*
 * Carries about-page data, an H5 page address and a phone number, inside a nested data object read
 * through getters.
 */
package main.mine.bean;

public class AboutBean {
    private AboutData data;
    public AboutData getData() { return data; }
    public static class AboutData {
        private String setH5Url;
        private String setPhone;
        public String getSetH5Url() { return setH5Url; }
        public String getSetPhone() { return setPhone; }
    }
}
