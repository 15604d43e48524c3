package com.zenvatra.backgroundvideorecorder;

import java.util.Date;
import java.util.GregorianCalendar;

public class ExpiryCheck {

    /**
     * Day 0 is accepted by the lenient calendar and rolls back to the last day of the previous
     * month.
     */
    public static final Date FAR_FUTURE = new GregorianCalendar(2100,
            0, 0).getTime();
    /**
     * Captured once at class load, down to the millisecond, so only a Date holding that exact
     * instant selects TimeLimit.None.
     */
    public static final Date TODAY = new GregorianCalendar()
            .getTime();

    public final Date expiryDate;
    public final boolean expired;
    public final TimeLimit period;
    public final Date checkedAt;

    public ExpiryCheck(Date expiryDate) {
        this.expiryDate = expiryDate;
        this.expired = new Date()
                .compareTo(expiryDate)
                > 0;
        // FAR_FUTURE and TODAY are sentinel dates matched exactly
        if (this.expiryDate.compareTo(FAR_FUTURE)
                == 0) {
            period = TimeLimit.Permanent;
            checkedAt = expiryDate;
        } else if (this.expiryDate.compareTo(TODAY)
                == 0) {
            period = TimeLimit.None;
            checkedAt = TODAY;
        } else {
            period = TimeLimit.TwentyFourHours;
            checkedAt = DateShifter.shiftDays(expiryDate,
                    -1);
        }
    }
}
