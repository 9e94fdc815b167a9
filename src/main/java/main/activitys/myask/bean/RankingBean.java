/*
 * One ranking group for a multi-type list: a type and its display name, plus the users ranked in
 * that group. The item type is set by the caller and is 0 until set.
 */
package main.activitys.myask.bean;

import java.util.List;

public class RankingBean implements com.chad.library.adapter.base.entity.MultiItemEntity {
    private String typeName;
    private List<RankingContent> obj;
    private String type;
    private int itemType;
    public String getTypeName() { return typeName; }
    public List<RankingContent> getObj() { return obj; }
    public String getType() { return type; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    @Override public int getItemType() { return itemType; }
    /**
     * One ranked user: display name, avatar file and user id.
     */
    public static class RankingContent {
        private String sname;
        private String uploadFile;
        private String userId;
        public String getSname() { return sname; }
        public String getUploadFile() { return uploadFile; }
        public String getUserId() { return userId; }
    }
}
