/*
 * Seven distinct int constants, 16 to 22, give list item view types for menu, line, plain, avatar
 * and switch rows.
 */
package main.mine;

public class ListItemType {
    //普通文本，分割线，开关类型
    public static final int ITEM_MENU_TITLE=16;
    public static final int ITEM_MENU_NORMAL=17;
    public static final int ITEM_MENU_LINE=18;
    public static final int ITEM_MENU_DIVISION_LINE=19;
    public static final int ITEM_NORMAL=20;
    public static final int ITEM_AVATAR=21;
    public static final int ITEM_SWITCH=22;

}
