/*
 * Three distinct view-type codes shared by MySocialBean items and the layout switch in
 * MySocialAdapter.
 */
package main.mine.social.adapter;

public class MySocialItemType {
    public static final int ITEM_COMMENT_LIST_CONTENT = 0x5a;
    public static final int ITEM_DYNAMIC_LIST_CONTENT = 0x5b;
    public static final int ITEM_FOLLOW_LIST_CONTENT = 0x5c;
}
