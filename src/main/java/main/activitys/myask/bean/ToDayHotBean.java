/*
 * A payload-free list row. The only constructor replaces the initial 52 with the given type, and
 * setItemType can change it again later.
 */
package main.activitys.myask.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ToDayHotBean implements MultiItemEntity {
    private int mItemType=52;

    public ToDayHotBean( int itemType) {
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
