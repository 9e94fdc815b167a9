/*
 * Topic entry for a multi-type list. The item type is chosen by the caller through setItemType and
 * is 0 until set.
 */
package main.activitys.myask.bean;

public class HotBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
    private String topicMarker;
    private String topicName;
    private String topicId;
    private int itemType;
    public String getTopicMarker() { return topicMarker; }
    public String getTopicName() { return topicName; }
    public String getTopicId() { return topicId; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    @Override public int getItemType() { return itemType; }
}
