/*
 * Exercises Utils' date parsing and formatting, its zero padding, and the ad decision driven by
 * its static click counters and thresholds. Because those counters are shared static state, every
 * test that changes them relies on restoreCounters to put them back afterwards. assertAdLoadsFrom
 * also assumes the other counters are zero, so that clickCount alone sets the total.
 */
package com.rb.agecalculator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

public class UtilsTest {

    @After
    public void restoreCounters() {
        Utils.resetClicksCount();
        Utils.firstFireCount = 0;
        Utils.minFireCount = 20;
        Utils.maxFireCount = 20;
    }

    /**
     * clear() drops the current time of day, so the Date lands at midnight and can equal what
     * formatToDate returns; month is zero-based, like the Calendar constants.
     */
    private static Date date(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day);
        return cal.getTime();
    }

    /**
     * Pins the threshold exactly: one click short must give false, and the given count must give
     * true.
     */
    private static void assertAdLoadsFrom(int clicks) {
        Utils.clickCount = clicks - 1;
        assertFalse(Utils.shallILoadAd());
        Utils.clickCount = clicks;
        assertTrue(Utils.shallILoadAd());
    }

    @Test
    public void formatToDateParsesToMidnight() {
        assertEquals(date(2024, Calendar.MARCH, 5), Utils.formatToDate("2024-03-05"));
    }

    @Test
    public void formatToDateGivesNullForBadTextAndRollsOverLeniently() {
        assertNull(Utils.formatToDate(""));
        assertNull(Utils.formatToDate("not-a-date"));
        // February 30 is expected to roll forward to March 2 rather than give null.
        assertEquals(date(2023, Calendar.MARCH, 2), Utils.formatToDate("2023-02-30"));
    }

    @Test
    public void formatsDateAsPaddedText() {
        assertEquals("2024-03-05", Utils.formateDateToCustomString(date(2024, Calendar.MARCH, 5)));
        assertEquals("2024-03", Utils.formateDateToCustomStringWithOutDay(date(2024, Calendar.MARCH, 5)));
    }

    @Test
    public void paddingStopsAtOctoberAndDayTen() {
        assertEquals("2024-09-09", Utils.formateDateToCustomString(date(2024, Calendar.SEPTEMBER, 9)));
        assertEquals("2024-10-10", Utils.formateDateToCustomString(date(2024, Calendar.OCTOBER, 10)));
        assertEquals("2024-09", Utils.formateDateToCustomStringWithOutDay(date(2024, Calendar.SEPTEMBER, 9)));
        assertEquals("2024-10", Utils.formateDateToCustomStringWithOutDay(date(2024, Calendar.OCTOBER, 10)));
    }

    @Test
    public void appendZeroToNumberPadsSingleDigits() {
        assertEquals("07", Utils.appendZeroToNumber(7));
        assertEquals("12", Utils.appendZeroToNumber(12));
    }

    @Test
    public void appendZeroToNumberBoundaryIsNine() {
        assertEquals("09", Utils.appendZeroToNumber(9));
        assertEquals("10", Utils.appendZeroToNumber(10));
    }

    @Test
    public void shallILoadAdWithDefaults() {
        assertTrue(Utils.shallILoadAd());
    }

    @Test
    public void secondBranchNeedsSecondFireCountClicks() {
        // Setting firstFireCount to secondFireCount selects the branch whose threshold is
        // secondFireCount clicks.
        Utils.firstFireCount = Utils.secondFireCount;
        assertAdLoadsFrom(Utils.secondFireCount);
    }

    @Test
    public void thirdBranchNeedsMaxFireCountBeforeFlagAndMinFireCountAfter() {
        Utils.firstFireCount = 1;
        Utils.minFireCount = 5;
        Utils.maxFireCount = 15;
        assertAdLoadsFrom(15);

        // After the flag changes, the threshold drops from maxFireCount 15 to minFireCount 5.
        Utils.changeStateOfAdFlag();
        assertAdLoadsFrom(5);
    }

    @Test
    public void clickCountSkipsMonthClicksAndResetClearsAllSix() {
        // Powers of two make the sum show which counters are counted: 15 is 1+2+4+8, so the next
        // and previous month clicks are left out.
        Utils.pageSelectionCount = 1;
        Utils.clickCount = 2;
        Utils.dayClick = 4;
        Utils.monthScroll = 8;
        Utils.nextMonthClicks = 16;
        Utils.prevMonthClicks = 32;
        assertEquals(15, Utils.getAllClicksCount());

        Utils.resetClicksCount();
        assertEquals(0, Utils.getAllClicksCount());
        assertEquals(0, Utils.nextMonthClicks);
        assertEquals(0, Utils.prevMonthClicks);
    }
}
