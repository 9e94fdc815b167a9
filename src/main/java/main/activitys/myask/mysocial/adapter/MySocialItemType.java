/*
 * Integer view-type codes that beans carry and the adapter switches on to pick a row layout.
 */
package main.activitys.myask.mysocial.adapter;

public class MySocialItemType {

    public static final int ITEM_DYNAMIC_LIST_CONTENT = 91; // 动态
    public static final int ITEM_COMMENT_LIST_CONTENT = 90; // 评论
    public static final int ITEM_FOLLOW_LIST_CONTENT = 92; // 关注

}
