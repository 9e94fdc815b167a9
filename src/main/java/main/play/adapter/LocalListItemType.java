/*
 * Holds the three integer row-type codes, 40 to 42, that LocalBean carries and
 * LocalRecycleViewAdapter switches on to choose the banner, game strip or video grid layout.
 */
package main.play.adapter;

public class LocalListItemType {
    //轮播图 ViewPager
    public static final int ITEM_VIEWPAGE = 40;
    //本地游戏
    public static final int ITEM_LOCALGAME = 41;
    //视频列表
    public static final int ITEM_VIDEOLIST = 42;
}
