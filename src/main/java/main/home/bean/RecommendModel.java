/*
 * Describes one recommendation section with its id, name, type, status, row count and update time,
 * plus the list of recommended items it holds. Each item keeps a title, display time, source name,
 * two ids and lists of audio and video entries whose types come from InformationModel. Everything
 * is stored as given, with no checks or conversions.
 */
package main.home.bean;

import java.util.List;

public class RecommendModel {

    /**
     * The row count is held as a string and never parsed here.
     */
    private String sectionRowsNumber;
    private String sectionName;
    private String sectionType;
    private String sectionStatus;
    private String updateTime;
    private int  sectionId;

    /**
     * Has no initializer, so this is null until setCmsPlateRecommendList runs.
     */
    private List<RecommendBean> cmsPlateRecommendList;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public String getSectionStatus() {
        return sectionStatus;
    }

    public void setSectionStatus(String sectionStatus) {
        this.sectionStatus = sectionStatus;
    }

    public String getSectionRowsNumber() {
        return sectionRowsNumber;
    }

    public void setSectionRowsNumber(String sectionRowsNumber) {
        this.sectionRowsNumber = sectionRowsNumber;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }


    public List<RecommendBean> getCmsPlateRecommendList() {
        return cmsPlateRecommendList;
    }

    public void setCmsPlateRecommendList(List<RecommendBean> cmsPlateRecommendList) {
        this.cmsPlateRecommendList = cmsPlateRecommendList;
    }

    /**
     * Non-static inner class, so each item needs an enclosing RecommendModel instance to be
     * created.
     */
    public  class  RecommendBean{

        private String offcialName;
        private String title;
        private String displayTime;
        /**
         * Two identifiers coexist: id is a string while dataObjId is an int defaulting to 0, and
         * nothing here links one to the other.
         */
        private String id;
        private int dataObjId;
        /**
         * Reuses the audio and video entry types nested in InformationModel; both lists start
         * null.
         */
        private List<InformationModel.AudioBean> audioUrls;
        private List<InformationModel.VideoBean> videoUrls;

        public int getDataObjId() {
            return dataObjId;
        }

        public void setDataObjId(int dataObjId) {
            this.dataObjId = dataObjId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOffcialName() {
            return offcialName;
        }

        public void setOffcialName(String offcialName) {
            this.offcialName = offcialName;
        }

        public String getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }

        public List<InformationModel.VideoBean> getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(List<InformationModel.VideoBean> videoUrls) {
            this.videoUrls = videoUrls;
        }

        public List<InformationModel.AudioBean> getAudioUrls() {
            return audioUrls;
        }

        /**
         * Stores the passed list reference directly, so later changes to it are visible here.
         */
        public void setAudioUrls(List<InformationModel.AudioBean> audioUrls) {
            this.audioUrls = audioUrls;
        }
    }

}
