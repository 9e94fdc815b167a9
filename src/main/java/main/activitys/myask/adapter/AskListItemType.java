/*
 * Integer view-type codes stored on each AskBean and switched on by AskRecycleViewAdapter to
 * choose a row layout and how it is bound.
 */
package main.activitys.myask.adapter;

/**
 * item类型常量
 */
public class AskListItemType {

    /**
     * Every code here is distinct, and a new code must not reuse an existing value, or two kinds
     * of row would land in the same switch case.
     */
    public static final int ITEM_MEDIA_TITLE = 40;
    public static final int ITEM_MEDIA_NUMBER_CONTENT = 41;
    public static final int ITEM_MEDIA_CONTENT = 42;
    public static final int ITEM_ASK_TEXT_CONTENT = 43;

    public static final int ITEM_POLITICS_LIST = 30;
    public static final int ITEM_POLITICS_CONTENT = 31;
    public static final int ITEM_POLITICS_ASK_ANSWER_CONTENT = 32;
    public static final int ITEM_DETAIL_TIPS = 71;      // 详情提示

    public static final int ITEM_HOT_TOP_LIST = 49;
    public static final int ITEM_HOT_TOP_CONTENT = 50;
    public static final int ITEM_TODAY_TOP_LIST = 51;
    public static final int ITEM_TODAY_TOP_CONTENT = 52;
    public static final int ITEM_HOT_CIRCLE_LIST = 53;
    public static final int ITEM_HOT_CIRCLE_CONTENT = 54;

    public static final int ITEM_SAY_IMAGE_TEXT_CONTENT = 55;

    public static final int ITEM_LIST_CONTENT_TAG = 60;
}
