/*
 * Holds one carousel item: its title, content, icon and type, an in-app link and an outside link
 * with a link type, its origin, creation time, share link and short description. It also has
 * display fields (title position, title lines, background colour) and a collection flag; these are
 * the only fields with setters.
 */
package main.home.bean;

public class BannerModel {
    private String carouselUrlType;
    private String carouselOutUrl;
    private String carouselInUrl;
    /**
     * titlePosition and titleLines are strings, so any caller needing numbers must parse them.
     */
    private String titlePosition;
    private String titleLines;
    /**
     * colorBg is the only int field and is 0 until it is parsed or set.
     */
    private int colorBg;
    private String carouselTitle;
    private String origin;
    private String createTime;
    private String carouselType;
    private String carouselIcon;
    /**
     * The collection flag is text rather than a boolean, so callers compare strings, and
     * setIsCollection can change it.
     */
    private String isCollection;
    private String id;
    private String shareURL;
    private String shortDesc;
    private String carouselContent;
    public String getCarouselUrlType() { return carouselUrlType; }
    public String getCarouselOutUrl() { return carouselOutUrl; }
    public String getCarouselInUrl() { return carouselInUrl; }
    public String getTitlePosition() { return titlePosition; }
    public void setTitlePosition(String titlePosition) { this.titlePosition = titlePosition; }
    public String getTitleLines() { return titleLines; }
    public void setTitleLines(String titleLines) { this.titleLines = titleLines; }
    public int getColorBg() { return colorBg; }
    public void setColorBg(int colorBg) { this.colorBg = colorBg; }
    public String getCarouselTitle() { return carouselTitle; }
    public String getOrigin() { return origin; }
    public String getCreateTime() { return createTime; }
    public String getCarouselType() { return carouselType; }
    public String getCarouselIcon() { return carouselIcon; }
    public String getIsCollection() { return isCollection; }
    public void setIsCollection(String isCollection) { this.isCollection = isCollection; }
    public String getId() { return id; }
    public String getShareURL() { return shareURL; }
    public String getShortDesc() { return shortDesc; }
    public String getCarouselContent() { return carouselContent; }
}
