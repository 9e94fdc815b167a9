/*
 * Holds a banner's title, description and images, all strings with setters, so images is one
 * string rather than a list.
 */
package main.activitys.newsDetail.bean;

public class PicBannerBean {
    private String desc;
    private String title;
    private String images;
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
}
