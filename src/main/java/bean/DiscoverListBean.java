/*
 * Holds only a nested article entry with modeType, headImage, cpName, isFollowed and cpId as
 * strings.
 */
package bean;

public class DiscoverListBean {
    public static class ArticleListEntity {
        public String modeType;
        public String headImage;
        public String cpName;
        public String isFollowed;
        public String cpId;
    }
}
