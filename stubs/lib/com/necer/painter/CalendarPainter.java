/** Stand-in for NCalendar (not served here): draws the day cells of a calendar. */
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

public interface CalendarPainter {

    /**
     * Draws one day of the shown month.
     *
     * @param enabled false when the day is outside the calendar's date interval
     */
    void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected, boolean today,
                   boolean enabled);
}
