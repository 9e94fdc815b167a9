/*
 * Describes one section of entries: a section id, name, type, status and two string flags, plus
 * its list of entries, each holding icon, name, id, area, operator, type and follow data. All
 * fields are plain stored values, and nothing here validates or derives them. The entry class is a
 * non-static inner class, so each entry instance is tied to an enclosing section instance.
 */
package main.home.bean;

import java.util.List;

public class MediaFusionModel {

    private int sectionId;
    private String sectionName;
    private String sectionType;
    private String sectionStatus;
    /**
     * Both flags are strings, not booleans, so any comparison of their values happens outside this
     * class.
     */
    private String sectionIsName; //是否显示
    private String sectionIsList;

    /**
     * Has no initializer, so getOfficialAccountList returns null until a list is set.
     */
    private List<MediaFusionBean> officialAccountList;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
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

    public String getSectionIsName() {
        return sectionIsName;
    }

    public void setSectionIsName(String sectionIsName) {
        this.sectionIsName = sectionIsName;
    }

    public String getSectionIsList() {
        return sectionIsList;
    }

    public void setSectionIsList(String sectionIsList) {
        this.sectionIsList = sectionIsList;
    }

    public List<MediaFusionBean> getOfficialAccountList() {
        return officialAccountList;
    }

    /**
     * Stores the given reference as is, without copying.
     */
    public void setOfficialAccountList(List<MediaFusionBean> officialAccountList) {
        this.officialAccountList = officialAccountList;
    }

    /**
     * Non-static inner class: creating one outside this class needs an enclosing instance, as in
     * model.new MediaFusionBean(); making it static would remove that tie.
     */
    public class MediaFusionBean{

        private String officialIcon;
        /**
         * The explicit 0 matches the int default. This value is stored separately from
         * isAttention, and neither is updated from the other when one changes.
         */
        private int focus = 0;
        private String officialName;
        /**
         * Numeric id, unlike the string fields around it; defaults to 0 when absent.
         */
        private int officialId;
        private String officialArea;
        private String officialOperator;
        private String officialType;

        private String isAttention;  //用于关注

        public String getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }


        public String getOfficialOperator() {
            return officialOperator;
        }

        public void setOfficialOperator(String officialOperator) {
            this.officialOperator = officialOperator;
        }

        public String getOfficialType() {
            return officialType;
        }

        public void setOfficialType(String officialType) {
            this.officialType = officialType;
        }

        public int getOfficialId() {
            return officialId;
        }

        public void setOfficialId(int officialId) {
            this.officialId = officialId;
        }

        public String getOfficialName() {
            return officialName;
        }

        public void setOfficialName(String officialName) {
            this.officialName = officialName;
        }

        public String getOfficialIcon() {
            return officialIcon;
        }

        public void setOfficialIcon(String officialIcon) {
            this.officialIcon = officialIcon;
        }

        public String getOfficialArea() {
            return officialArea;
        }

        public void setOfficialArea(String officialArea) {
            this.officialArea = officialArea;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }
    }
}
