/*
 * Marks a payload-free list row of a caller-chosen type. The only constructor overwrites the
 * initial 54, so that value never survives construction.
 */
package main.activitys.myask.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FollowBean implements MultiItemEntity {
    private int mItemType =54;

    public FollowBean(int itemType) {
        mItemType = itemType;
    }

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
