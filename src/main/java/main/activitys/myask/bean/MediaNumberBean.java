/*
 * Describes one official account for display in a list: name, id, icon, type, an extra prop2
 * string and a focus value. getItemType always returns 31, so every instance gets the same row
 * layout in a multi-type adapter. Implementing Serializable lets an instance be put into an Intent
 * or Bundle extra.
 */
package main.activitys.myask.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MediaNumberBean implements Serializable, MultiItemEntity {
    private String officialName;
    private String officialId;
    private String prop2;
    private String officialIcon;
    private String officialType;
    /**
     * focus is an int that starts at 0 rather than a boolean. The class places no limit on the
     * values setFocus accepts.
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

    public String getProp2() {
        return prop2;
    }

    public void setProp2(String prop2) {
        this.prop2 = prop2;
    }

    public String getOfficialIcon() {
        return officialIcon;
    }

    public void setOfficialIcon(String officialIcon) {
        this.officialIcon = officialIcon;
    }

    public String getOfficialType() {
        return officialType;
    }

    public void setOfficialType(String officialType) {
        this.officialType = officialType;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    @Override
    public int getItemType() {
        return 31;
    }
}
