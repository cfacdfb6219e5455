/** Stand-in for MagicIndicator (not served here): what a MagicIndicator forwards pager events to. */
package net.lucode.hackware.magicindicator.abs;

/** A navigator drawn inside a MagicIndicator; it follows the pager's page events. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is placed in a MagicIndicator. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the titles from the adapter. */
    void notifyDataSetChanged();
}
