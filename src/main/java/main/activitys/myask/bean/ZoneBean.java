/*
 * Describes one zone shown as a list row: id, icon, name, category id and name, status, summary,
 * approval text, three counters and whether the user follows it. getItemType always returns 54, so
 * a multi-type adapter gives every zone the same row layout.
 */
package main.activitys.myask.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import tool.BaseDataBean;

public class ZoneBean implements MultiItemEntity, BaseDataBean {
    private String zoneId;
    private String zoneIcon;
    private String zoneName;
    private String categoryId;
    /**
     * The three counters are Strings, so they are shown as given or parsed by the caller. They
     * read as null until set.
     */
    private String commentCount;
    private String followCount;
    private String accessCount;
    private String status;
    private String zoneResume;
    /**
     * The field is named isFollow, but its accessors are isFollow() and setFollow(), so the bean
     * property name is follow. It reads false until set.
     */
    private boolean isFollow;
    private String approveContent;
    private String categoryName;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneIcon() {
        return zoneIcon;
    }

    public void setZoneIcon(String zoneIcon) {
        this.zoneIcon = zoneIcon;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getZoneResume() {
        return zoneResume;
    }

    public void setZoneResume(String zoneResume) {
        this.zoneResume = zoneResume;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApproveContent() {
        return approveContent;
    }

    public void setApproveContent(String approveContent) {
        this.approveContent = approveContent;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getAccessCount() {
        return accessCount;
    }

    public void setAccessCount(String accessCount) {
        this.accessCount = accessCount;
    }

    /**
     * Returns the fixed 54 for every zone, regardless of the zone's fields.
     */
    @Override
    public int getItemType() {
        return 54;
    }
}
