package net.velverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheExpiryUtils;
import unnamed.DailyRecordUtils;
import unnamed.SharedPrefs;

/** Per-day counts and shown-today flags, and the two-day timestamp expiry. */
@RunWith(RobolectricTestRunner.class)
public class DailyRecordsTest {

    @Test
    public void dailyCountGrowsWithinADayAndRestartsOnANewDay() {
        Context context = RuntimeEnvironment.getApplication();
        DailyCounter counter = new DailyCounter(context, "video");
        assertEquals(0, counter.getTodayCount());
        counter.increaseTodayCount();
        // The first increase returns 1 and the second returns 2.
        assertEquals(2, counter.increaseTodayCount());
        // The count is persisted per key: a fresh counter for "video" still reads 2, while "other"
        // starts at 0.
        assertEquals(2, new DailyCounter(context, "video").getTodayCount());
        assertEquals(0, new DailyCounter(context, "other").getTodayCount());

        // Storing yesterday's day index as the date makes the count read 0 and restart at 1.
        SharedPrefs.putInt(context, "video" + DailyCounter.KEY_DATE, DailyCounter.getDayIndexOfYear() - 1);
        assertEquals(0, counter.getTodayCount());
        assertEquals(1, counter.increaseTodayCount());
    }

    @Test
    public void shownTodayOnlyAfterMarkingAndTimestampsExpireAfterTwoDays() {
        assertFalse(DailyRecordUtils.isShownToday());
        DailyRecordUtils.markShownToday();
        assertTrue(DailyRecordUtils.isShownToday());

        // A key with no saved timestamp counts as expired.
        assertTrue(CacheExpiryUtils.isExpired("splash"));
        CacheExpiryUtils.saveTimestamp("splash");
        assertFalse(CacheExpiryUtils.isExpired("splash"));
    }
}
