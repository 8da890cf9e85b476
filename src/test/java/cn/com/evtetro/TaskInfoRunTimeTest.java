/*
 * Checks the first run time that TaskInfo's constructor computes from the date type, the chosen
 * time and, for weekly tasks, a list of days from 0 (Sunday) to 6. The dates come from at() in the
 * default time zone, so the expected strings hold local times.
 */
package cn.com.evtetro;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * When a new task first runs: TaskInfo's execution time.
 */
public class TaskInfoRunTimeTest {

    private static Date at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds, so the expected strings end in :00.000.
        c.clear();
        c.set(2026, Calendar.DECEMBER, day, hour, minute);
        return c.getTime();
    }

    @Test
    public void aDailyTaskRunsAtItsTime() {
        // A daily task keeps the chosen time, and its begintime is midnight of that day.
        TaskInfo task = new TaskInfo("D1", "t", TaskInfo.DATE_TYPE_DAY, 0, at(18, 7, 30), null, 1, "s", null);
        assertEquals("2026-12-18T07:30:00.000", task.getTime());
        assertEquals("2026-12-18T00:00:00", task.getBegintime());
        assertEquals(TaskInfo.DATE_TYPE_DAY, task.getDateType());
    }

    @Test
    public void aWeeklyTaskRunsOnItsNextDayWrappingToNextWeek() {
        // 2026-12-18 is a Friday (5): Monday and Wednesday come next week, on the 21st.
        TaskInfo later = new TaskInfo("D1", "t", TaskInfo.DATE_TYPE_WEEK, 1, at(18, 8, 0), Arrays.asList(1, 3), 1, "s", null);
        // Days 1 and 3 both fall before Friday (5), so the earliest is Monday after the wrap: 18 +
        // 3 = 21.
        assertEquals("2026-12-21T08:00:00.000", later.getTime());
        // The days are stored joined by commas, the form WeekSelectLayout.setWeek reads.
        assertEquals("1,3", later.getWeek());
        // Friday itself is today; Saturday is tomorrow.
        assertEquals("2026-12-18T08:00:00.000",
                new TaskInfo("D1", "t", 1, 1, at(18, 8, 0), Arrays.asList(0, 5), 1, "s", null).getTime());
        assertEquals("2026-12-19T08:00:00.000",
                new TaskInfo("D1", "t", 1, 1, at(18, 8, 0), Arrays.asList(6), 1, "s", null).getTime());
    }
}
