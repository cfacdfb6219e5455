/** Stand-in for MagicIndicator (not served here): a title view of the CommonNavigator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; the navigator tells it when its page becomes selected or not. */
public interface IPagerTitleView {

    /**
     * The library's interface also declares onLeave and onEnter for swipe progress; this stub has
     * neither.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
