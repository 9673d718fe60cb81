/*
 * Keeps process-wide mutable state in static fields and provides static helpers for dates and ad
 * gating. formatToDate parses yyyy-MM-dd strings, and the two formatting methods build zero-padded
 * year-month(-day) strings from a Calendar in the default time zone. For ad gating, the click
 * counters are summed by getAllClicksCount, compared against thresholds in shallILoadAd, and
 * zeroed by resetClicksCount. changeStateOfAdFlag sets a private one-way flag that switches
 * shallILoadAd's fallback branch from maxFireCount to minFireCount.
 */
package com.rb.agecalculator.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

    public static boolean loadAdInitiated = false;

    public static Date selectedDate = new Date();
    public static Date lselectedDate = new Date();

    public static String selectedMonthName = "";
    public static int pageSelected = 0;
    public static boolean isInitial = true;


    public static String calDataToShare= "";
    public static String festivalDataToShare= "";
    public static String eventsDataToShare= "";

    public static boolean markEvents = false;
    public static boolean markFestivals = false;
    public static String url = "http://play.google.com/store/apps/details?id=com.rb.apps.bengalicalendar";

    public static int clickCount = 0;
    public static boolean initialAd = true;
    public static int pageSelectionCount = 0;
    public static int dayClick = 0;
    public static int monthScroll = 0;
    /**
     * Thresholds for shallILoadAd's fallback branch; with both at 20, that branch needs 20
     * combined clicks whichever way the flag is set.
     */
    public static int minFireCount = 20;
    public static int maxFireCount = 20;
    private static boolean initialAdNonOpening = false;

    public static int nextMonthClicks = 0;
    public static int prevMonthClicks = 0;

    public static String MyPREFERENCES = "CalPrefernce" ;
    public static String ratedPreference = "ratedPrefernce" ;
    public static String calDataToShareWhen = "ratedWhen" ;

    public static boolean showRateUsDialog = false;

    /**
     * Selects the shallILoadAd branch by equality with iFireCount or secondFireCount, not by being
     * compared as a click total.
     */
    public static int firstFireCount = 0;
    public static int secondFireCount = 10;

    public static int iFireCount = 0;
    public static int i2FireCount = 10;
    public static boolean secondAdShown = false;
    public static boolean loadRequested = false;

    /**
     * Returns null when parsing fails, because the exception is printed rather than thrown, so
     * callers must check for null; "2021-03-05" yields midnight of 5 March 2021 in local time.
     */
    public static Date formatToDate(String dateSelected){
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = null;
        try {
            startDate = df.parse(dateSelected);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate;
    }

    /**
     * Calendar months are zero-based, so month > 8 means October onward needs no padding; 5 March
     * 2021 gives month 2, then "03", day "05", and finally "2021-03-05".
     */
    public static String formateDateToCustomString(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        String monthText;
        if(month >8){
            monthText = ""+(month+1);
        }else{
            monthText ="0"+ (month+1);
        }
        int day = cal.get(Calendar.DATE);
        String dayString;
        if(day >9){
            dayString = ""+day;
        }else {
            dayString = "0"+day;
        }
        String customDate = year+"-"+monthText+"-"+dayString;
        return customDate;
    }

    /**
     * Uses the same padding without the day, so 5 March 2021 becomes "2021-03".
     */
    public static String formateDateToCustomStringWithOutDay(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        String monthText;
        if(month >8){
            monthText = ""+(month+1);
        }else{
            monthText ="0"+ (month+1);
        }
        String customDate = year+"-"+monthText;
        return customDate;
    }

    /**
     * If iFireCount equals secondFireCount, the first branch wins. With defaults (firstFireCount
     * 0, iFireCount 0), the first branch requires a total of at least 0, so it returns true.
     */
    public static boolean shallILoadAd(){
        boolean loadAd = false;
        if(firstFireCount == iFireCount){
            if(getAllClicksCount()>=iFireCount){
                loadAd = true;
            }
        }else if(firstFireCount == secondFireCount){
            if(getAllClicksCount()>=secondFireCount){
                loadAd = true;
            }
        }else{
            if(getAllClicksCount() >=minFireCount) {
                if (!initialAdNonOpening) {
                    if (getAllClicksCount() >= maxFireCount) {
                        loadAd = true;
                    }
                } else {
                    if (getAllClicksCount() >= minFireCount) {
                        loadAd = true;
                    }
                }
            }
        }
        return loadAd;
    }

    /**
     * nextMonthClicks and prevMonthClicks are not included in the total, although resetClicksCount
     * clears them.
     */
    public static int getAllClicksCount(){
        return pageSelectionCount+clickCount+dayClick+monthScroll;
    }

    public static void resetClicksCount(){
        pageSelectionCount = 0;
        clickCount = 0;
        dayClick = 0;
        monthScroll = 0;
        nextMonthClicks = 0;
        prevMonthClicks = 0;
    }

    /**
     * Nothing in this class ever sets the flag back to false.
     */
    public static void changeStateOfAdFlag(){
        if(!initialAdNonOpening){
            initialAdNonOpening = true;
        }
    }

    /**
     * Prefixes any value of 9 or less with "0", including negatives: 7 gives "07", 12 gives "12".
     */
    public  static String appendZeroToNumber(int no){
        String monthPreDay = ""+no;
        if(no<=9){
            monthPreDay = "0"+no;
        }
        return monthPreDay;
    }

}
