/** Stand-in for MagicIndicator (not served here): the indicator drawn under the CommonNavigator's titles. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** Follows the pager and is told where each title sits. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of every title, in navigator coordinates, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
