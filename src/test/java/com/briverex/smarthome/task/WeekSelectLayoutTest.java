/*
 * Checks how WeekSelectLayout reads and writes its selected days and time, and that a null value
 * leaves the earlier value in place.
 */
package com.briverex.smarthome.task;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeekSelectLayoutTest {

    @Test
    public void daysRoundTripAscendingFromSunday() {
        WeekSelectLayout week = new WeekSelectLayout(RuntimeEnvironment.getApplication());
        // Days are given as a comma list and come back as a list in ascending order, where 0 comes
        // first.
        week.setWeek("5,0,3");
        assertEquals(Arrays.asList(0, 3, 5), week.getWeek());
        // Null keeps the previous days, while 6 replaces them all.
        week.setWeek(null);
        assertEquals(Arrays.asList(0, 3, 5), week.getWeek());
        week.setWeek("6");
        assertEquals(Arrays.asList(6), week.getWeek());
    }

    @Test
    public void timeKeepsHourAndMinute() {
        WeekSelectLayout week = new WeekSelectLayout(RuntimeEnvironment.getApplication());
        Calendar at = Calendar.getInstance();
        at.set(2026, Calendar.MARCH, 4, 7, 45);
        week.setTime(at.getTime());
        // A null time keeps the earlier one, so hour 7 and minute 45 are still read back.
        week.setTime(null);
        Calendar got = Calendar.getInstance();
        got.setTime(week.getTime());
        assertEquals(7, got.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, got.get(Calendar.MINUTE));
    }
}
