// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark drawn under the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPositionDataProvide(List<PositionData> dataList);
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
