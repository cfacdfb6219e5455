/** Stand-in for NCalendar (not served here): why the selected date changed. */
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The calendar was set up. */
    INITIALIZE,
    /** A day was tapped. */
    CLICK,
    /** The month was turned. */
    PAGE,
    /** The app moved it (toToday, jumpDate). */
    API
}
