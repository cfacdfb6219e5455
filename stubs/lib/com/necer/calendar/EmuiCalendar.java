/** Stand-in for NCalendar (not served here): the EMUI-style month calendar, i.e. the plain month grid of BaseCalendar. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Month grid only here; the library's can also fold into a week row.
 */
public class EmuiCalendar extends BaseCalendar {

    public EmuiCalendar(Context context) {
        super(context);
    }

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmuiCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
