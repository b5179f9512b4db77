/*
 * Tests DateUtils conversions and spans. It covers reformatting text between patterns, an empty
 * string or 0 on unparsable input, and whole-unit day, hour and minute differences that drop any
 * remainder. It also covers weekday numbers from Monday 1 to Sunday 7, and midnight of a day
 * offset from a timestamp.
 */
package com.bribenex.library.basic.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void timesConvertBetweenFormatsAndBadInputGivesEmptyValues() {
        // 银行返回的交易日期 + 时间
        assertEquals("2024-01-02 10:30:00", DateUtils.convertFormat("20240102" + "103000", "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
        assertEquals("2024年01月02日", DateUtils.formatDateStr("yyyy年MM月dd日", "2024-01-02 10:30:00"));
        // Month 13 and day 45 give an empty string instead of a rolled-over date.
        assertEquals("", DateUtils.convertFormat("2024-13-45", "yyyy-MM-dd", "yyyyMMdd"));
        assertEquals(0L, DateUtils.convertTime("abc", "yyyyMMddHHmm", null));
    }

    @Test
    public void spansCountWholeUnitsAndWeekdaysRunMondayOneToSundaySeven() {
        long start = DateUtils.getMillis("2024-01-06 12:00:00");
        // One second short of 24 hours counts as 0 days, because spans are cut to whole units.
        assertEquals(0, DateUtils.getBetweenDateTotalDay(start, DateUtils.getMillis("2024-01-07 11:59:59")));
        assertEquals(1, DateUtils.getBetweenDateTotalDay(start, DateUtils.getMillis("2024-01-07 12:00:00")));
        // 29 minutes 59 seconds counts as 29 minutes.
        assertEquals(29, DateUtils.getBetweenDateTotalMin(start, DateUtils.getMillis("2024-01-06 12:29:59")));
        assertEquals(24, DateUtils.getBetweenDateTotalHour(start, DateUtils.getMillis("2024-01-07 12:00:00")));

        // 2024-01-06 is a Saturday, so 6; the Sunday after gives 7 and the Monday 1.
        assertEquals(6, DateUtils.getWeekIntByTheWest(start));
        assertEquals(7, DateUtils.getWeekIntByTheWest(DateUtils.getMillis("2024-01-07 08:00:00")));
        assertEquals(1, DateUtils.getWeekIntByTheWest(DateUtils.getMillis("2024-01-08 08:00:00")));
        // An offset of -1 from Saturday noon lands at midnight on Friday.
        assertEquals("2024-01-05 00:00:00", DateUtils.formatTimeStamp(DateUtils.YMDHMS, DateUtils.getDateForZeroHMS(start, -1)));
    }
}
