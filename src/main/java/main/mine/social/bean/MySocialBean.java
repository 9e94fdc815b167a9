/*
 * Row model holding only the view type MySocialAdapter uses to choose each row's layout.
 */
package main.mine.social.bean;

public class MySocialBean {
    private int mItemType;

    public MySocialBean(int itemType) {
        this.mItemType = itemType;
    }

    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    public int getItemType() {
        return mItemType;
    }
}
