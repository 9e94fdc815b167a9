/*
 * A payload-free list row whose type starts at 41 and can be changed later through setItemType.
 */
package main.activitys.myask.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MediaBean implements MultiItemEntity {
    private int mItemType =41;

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
