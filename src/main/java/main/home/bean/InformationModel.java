/*
 * Holds one content item: its ids, data object id, title, description, origin, author, times,
 * share and outside links, article body, media durations, creator and follow data, covers, image,
 * audio, video and photo lists, and a nested CmsBossAdvInfoVO block. MultiItemEntity lets list
 * adapters pick a layout from itemType. Serializable lets the item travel in a Bundle, and every
 * nested bean here is Serializable too, as that needs.
 */
package main.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class InformationModel implements MultiItemEntity, Serializable {
    private String id;
    /**
     * dataObjId is an int here, while NewsPicsListDetailActivity.start sends it as a string extra.
     */
    private int dataObjId;
    /**
     * itemType has no setter, so it comes only from parsed data, unlike FeaturesModel where
     * callers set it.
     */
    private int itemType;
    private int commentSwitch;
    private String title;
    private String shortDesc;
    private String origin;
    private String author;
    private String myTime;
    private String displayTime;
    private String extLink;
    private String shareUrl;
    private String shareTitle;
    private String shareAbstract;
    private String articleDetails;
    private String albumPageUrl;
    private String audioDuration;
    private String videoDuration;
    private String cpId;
    private String cpName;
    private String createCpId;
    private String createCpName;
    private String offcialIcon;
    private String coverUrl;
    private String headPage;
    private String fans;
    private String followId;
    /**
     * isFollow, isCollection and likedNums are strings, not booleans or numbers, so callers
     * compare or parse the text.
     */
    private String isFollow;
    private String isCollection;
    private String likedNums;
    private String sname;
    private String subjectCoverImg;
    private String topType;
    private String uploadFile;
    private String userName;
    private String videoId;
    private List<ArticleImgsBean> articleImgs;
    private List<AudioBean> audioUrls;
    private List<VideoBean> videoUrls;
    private List<PhotoBean> photoImgs;
    /**
     * imgList uses CardInformationModel.PhotoBean while photoImgs uses the nested PhotoBean; both
     * hold only imgUrl, but they are distinct types.
     */
    private List<CardInformationModel.PhotoBean> imgList;
    /**
     * Like every object field here, this is null unless parsing filled it.
     */
    private CmsBossAdvInfoVO cmsBossAdvInfoVO;
    public String getId() { return id; }
    /**
     * id, dataObjId and isCollection are the only fields with setters; everything else is fixed
     * once parsed.
     */
    public void setId(String id) { this.id = id; }
    public int getDataObjId() { return dataObjId; }
    public void setDataObjId(int dataObjId) { this.dataObjId = dataObjId; }
    public int getItemType() { return itemType; }
    public int getCommentSwitch() { return commentSwitch; }
    public String getTitle() { return title; }
    public String getShortDesc() { return shortDesc; }
    public String getOrigin() { return origin; }
    public String getAuthor() { return author; }
    public String getMyTime() { return myTime; }
    public String getDisplayTime() { return displayTime; }
    public String getExtLink() { return extLink; }
    public String getShareUrl() { return shareUrl; }
    public String getShareTitle() { return shareTitle; }
    public String getShareAbstract() { return shareAbstract; }
    public String getArticleDetails() { return articleDetails; }
    public String getAlbumPageUrl() { return albumPageUrl; }
    public String getAudioDuration() { return audioDuration; }
    public String getVideoDuration() { return videoDuration; }
    public String getCpId() { return cpId; }
    public String getCpName() { return cpName; }
    public String getCreateCpId() { return createCpId; }
    public String getCreateCpName() { return createCpName; }
    public String getOffcialIcon() { return offcialIcon; }
    public String getCoverUrl() { return coverUrl; }
    public String getHeadPage() { return headPage; }
    public String getFans() { return fans; }
    public String getFollowId() { return followId; }
    public String getIsFollow() { return isFollow; }
    public String getIsCollection() { return isCollection; }
    public void setIsCollection(String isCollection) { this.isCollection = isCollection; }
    public String getLikedNums() { return likedNums; }
    public String getSname() { return sname; }
    public String getSubjectCoverImg() { return subjectCoverImg; }
    public String getTopType() { return topType; }
    public String getUploadFile() { return uploadFile; }
    public String getUserName() { return userName; }
    public String getVideoId() { return videoId; }
    public List<ArticleImgsBean> getArticleImgs() { return articleImgs; }
    public List<AudioBean> getAudioUrls() { return audioUrls; }
    public List<VideoBean> getVideoUrls() { return videoUrls; }
    public List<PhotoBean> getPhotoImgs() { return photoImgs; }
    public List<CardInformationModel.PhotoBean> getImgList() { return imgList; }
    public CmsBossAdvInfoVO getCmsBossAdvInfoVO() { return cmsBossAdvInfoVO; }
    /**
     * This and the next three nested beans each hold a single URL, and all are Serializable so the
     * whole model stays serializable.
     */
    public static class ArticleImgsBean implements Serializable {
        private String coverImgUrl;
        public String getCoverImgUrl() { return coverImgUrl; }
    }
    public static class AudioBean implements Serializable {
        private String audioPageUrl;
        public String getAudioPageUrl() { return audioPageUrl; }
    }
    public static class VideoBean implements Serializable {
        private String videoPageUrl;
        public String getVideoPageUrl() { return videoPageUrl; }
    }
    /**
     * Same shape as CardInformationModel.PhotoBean, but the two are not interchangeable.
     */
    public static class PhotoBean implements Serializable {
        private String imgUrl;
        public String getImgUrl() { return imgUrl; }
    }
    /**
     * Holds an image URL, a jump URL and the jump URL's type. The image field is named with cms
     * and the two jump fields with cmd, so code must use these exact names.
     */
    public static class CmsBossAdvInfoVO implements Serializable {
        private String cmsBossAdvInfoImgUrl;
        private String cmdBossAdvInfoJumpUrl;
        private String cmdBossAdvInfoJumpUrlType;
        public String getCmsBossAdvInfoImgUrl() { return cmsBossAdvInfoImgUrl; }
        public String getCmdBossAdvInfoJumpUrl() { return cmdBossAdvInfoJumpUrl; }
        public String getCmdBossAdvInfoJumpUrlType() { return cmdBossAdvInfoJumpUrlType; }
    }
}
