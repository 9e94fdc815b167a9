/*
 * Serializable bean for one account in the category lists. Gson fills it from the "rows" array,
 * and it travels as an intent extra when an item is picked. The values stay as the strings the
 * server sends: isAttention "1" makes the row show the followed icon, and LinkSortFollowOnClick
 * rewrites it to "1" or "0" after a follow answer.
 */
package main.activitys.myask.sort;

import java.io.Serializable;

public class MediaNumberSortBean implements Serializable {

    private String officialName;
    /**
     * Id sent as followId when following and passed on when the account is opened.
     */
    private String officialId;
    private String officialIcon;
    private String officialClass;
    /**
     * Follower count as text, shown after a label in each row.
     */
    private String fenshiNum;
    private String isAttention;
    /**
     * Keeps 0 when the JSON has no such key, because the field initializer runs before Gson fills
     * fields.
     */
    private int focus = 0;

    public String getOfficialName() {
        return officialName;
    }

    public void setOfficialName(String officialName) {
        this.officialName = officialName;
    }

    public String getOfficialId() {
        return officialId;
    }

    public void setOfficialId(String officialId) {
        this.officialId = officialId;
    }

    public String getOfficialIcon() {
        return officialIcon;
    }

    public void setOfficialIcon(String officialIcon) {
        this.officialIcon = officialIcon;
    }

    public String getOfficialClass() {
        return officialClass;
    }

    public void setOfficialClass(String officialClass) {
        this.officialClass = officialClass;
    }

    public String getFenshiNum() {
        return fenshiNum;
    }

    public void setFenshiNum(String fenshiNum) {
        this.fenshiNum = fenshiNum;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }
}
