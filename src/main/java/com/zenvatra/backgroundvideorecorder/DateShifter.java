package com.zenvatra.backgroundvideorecorder;

import java.util.Calendar;
import java.util.Date;

final class DateShifter {
    private DateShifter() {
    }

    static Date shiftDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
