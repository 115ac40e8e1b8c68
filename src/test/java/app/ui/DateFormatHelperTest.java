/*
 * Checks DateFormatHelper: a server timestamp keeps its seconds and drops only the fraction, text
 * that is not a date is returned unchanged or counts zero days, and toDateOnly returns null unless
 * the input has the time part.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DateFormatHelperTest {

    @Test
    public void serverTimestampKeepsItsSeconds() {
        assertEquals("2024-03-05 10:11:12", DateFormatHelper.formatDateTime("2024-03-05T10:11:12.345"));
    }

    @Test
    public void textThatIsNoDateIsKeptOrCountsNoDays() {
        assertEquals("not a date at all!!", DateFormatHelper.formatDateTime("not a date at all!!"));
        assertEquals(0, DateFormatHelper.getDaysBetween("2024-03-05"));
    }

    @Test
    public void dateOnlyNeedsTheFullPattern() {
        assertEquals("03/05/2024", DateFormatHelper.toDateOnly("03/05/2024 10:11:12"));
        assertNull(DateFormatHelper.toDateOnly("2024-03-05"));
    }
}
