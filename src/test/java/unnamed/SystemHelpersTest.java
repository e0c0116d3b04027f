package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.app.ApplicationDataIsland;
import net.velverex.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** Date checks, the frequency limiter and reflective field access. */
@RunWith(RobolectricTestRunner.class)
public class SystemHelpersTest {

    /**
     * Both fields are private to Base, so reflection has to look above Child's own class to find
     * them.
     */
    static class Base {
        private String name = "base";
        private static int counter = 7;
    }

    static class Child extends Base {
    }

    @Test
    public void datesFormatWithAGivenPattern() {
        // Calendar months are zero-based, so January is 0.
        Date date = new GregorianCalendar(2024, Calendar.JANUARY, 5).getTime();
        assertEquals("2024-01-05", DateFormatUtils.formatDateWithPattern(date, "yyyy-MM-dd"));
    }

    @Test
    public void limiterFiresOnceOnTheFirstDayUntilRecorded() {
        // An install time of now makes "guide" a first-day limiter, so it fires.
        ApplicationDataIsland.INSTANCE.setFirstInstallTime(System.currentTimeMillis());
        SystemHelper.FrequencyLimiter limiter = SystemHelper.INSTANCE.createLimiter("guide", AppSettings.INSTANCE.getApp());
        assertTrue(limiter.expireDaily(60_000).isTriggered());
        // recordNow stores the firing. A new limiter with the same key reads it back and stays
        // quiet.
        limiter.recordNow();
        assertFalse(SystemHelper.INSTANCE.createLimiter("guide", AppSettings.INSTANCE.getApp()).expireDaily(60_000).isTriggered());
        // With no earlier record, expireAfter(60_000) does not fire.
        assertFalse(SystemHelper.INSTANCE.createLimiter("later", AppSettings.INSTANCE.getApp()).expireAfter(60_000).isTriggered());

        // Two days after install (2 × 86,400,000 ms), expireDaily does not fire even for a key
        // never recorded.
        ApplicationDataIsland.INSTANCE.setFirstInstallTime(System.currentTimeMillis() - 2 * 86_400_000L);
        assertFalse(SystemHelper.INSTANCE.createLimiter("old", AppSettings.INSTANCE.getApp()).expireDaily(60_000).isTriggered());
    }

    @Test
    public void reflectionGetsAndSetsInheritedAndStaticFields() throws Exception {
        Child child = new Child();
        assertEquals("base", ReflectUtils.getFieldValue(child, "name"));
        ReflectUtils.setFieldValue(child, "name", "changed");
        assertEquals("changed", ((Base) child).name);
        assertEquals(7, ReflectUtils.getStaticFieldValue(Base.class, "counter"));
        // An unknown class name gives null rather than an exception.
        assertNull(ReflectUtils.findFieldByName("no.such.Clazz", "x", true));
    }
}
