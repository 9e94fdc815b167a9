/*
 * Tags a list row with one of the LocalListItemType codes so the multi-type list adapter knows
 * which layout to inflate and bind; the constructor's value replaces the ITEM_VIEWPAGE default.
 */
package main.play.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LocalBean implements MultiItemEntity {

    private int mItemType = LocalListItemType.ITEM_VIEWPAGE;

    public LocalBean(int itemType) {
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
