/*
 * Carries only the view-type code for one list row; the adapter reads it to choose which layout to
 * inflate for that row.
 */
package main.activitys.myask.mysocial.bean;

/**
 * @package main.activitys.myask.mysocial.bean
 */
public class MySocialBean {
    private int mItemType ;

    public MySocialBean(int mItemType){
        this.mItemType = mItemType ;
    }

    public void setItemType(int mItemType){
        this.mItemType = mItemType ;
    }

    public int getItemType(){
        return mItemType ;
    }

}
