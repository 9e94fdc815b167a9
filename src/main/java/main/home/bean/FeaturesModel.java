/*
 * One feature entry with a title, an icon, a link type, and inside and outside links. It also has
 * an item type, which lets it serve as a MultiItemEntity in com.chad.library multi-item adapters.
 */
package main.home.bean;

public class FeaturesModel implements com.chad.library.adapter.base.entity.MultiItemEntity {
    private String featuresTitle;
    private String featuresIcon;
    private String featuresOutUrl;
    private String featuresUrlType;
    private String featuresInUrl;
    private int itemType;
    public String getFeaturesTitle() { return featuresTitle; }
    public String getFeaturesIcon() { return featuresIcon; }
    public String getFeaturesOutUrl() { return featuresOutUrl; }
    public String getFeaturesUrlType() { return featuresUrlType; }
    public String getFeaturesInUrl() { return featuresInUrl; }
    /**
     * itemType is not among the data fields; callers set it to choose the adapter's layout, and it
     * is 0 until set.
     */
    public void setItemType(int itemType) { this.itemType = itemType; }
    @Override public int getItemType() { return itemType; }
}
