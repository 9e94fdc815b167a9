/*
 * A payload-free list row whose type is fixed at construction, since there is no setter to change
 * it.
 */
package main.activitys.myask.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SayBean implements MultiItemEntity {
    private int mItemType;

    public SayBean(int itemType) {
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
