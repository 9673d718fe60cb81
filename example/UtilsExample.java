/*
 * Feeds each argument to Utils, treating whole numbers as input for appendZeroToNumber and
 * anything else as a yyyy-MM-dd date whose parsed and reformatted forms are printed. It then sets
 * the ad thresholds on Utils' shared static fields, counts clicks up twice, before and after
 * changeStateOfAdFlag, and prints the click total whenever shallILoadAd changes its answer.
 */
import com.rb.agecalculator.utils.Utils;

import java.util.Date;

/**
 * Prints what Utils gives for each command-line argument, then how the click counters decide
 * when an ad loads.
 */
public class UtilsExample {

    public static void main(String[] args) {
        for (String arg : args) {
            // Digits beyond int range also match, and Integer.parseInt then throws
            // NumberFormatException.
            if (arg.matches("-?\\d+")) {
                System.out.println(arg + " -> appendZeroToNumber: " + Utils.appendZeroToNumber(Integer.parseInt(arg)));
                continue;
            }
            Date date = Utils.formatToDate(arg);
            if (date == null) {
                System.out.println(arg + " -> does not parse as yyyy-MM-dd");
            } else {
                System.out.println(arg + " -> " + date + ", " + Utils.formateDateToCustomString(date)
                        + ", " + Utils.formateDateToCustomStringWithOutDay(date));
            }
        }

        // firstFireCount 1 matches neither iFireCount nor secondFireCount: the third branch decides.
        Utils.firstFireCount = 1;
        Utils.minFireCount = 5;
        Utils.maxFireCount = 15;
        System.out.println("Before changeStateOfAdFlag (maxFireCount " + Utils.maxFireCount + "):");
        addClicks(20);
        // Clearing the counters here makes the second run start from zero clicks, so its flip
        // point shows only the new threshold.
        Utils.resetClicksCount();
        Utils.changeStateOfAdFlag();
        System.out.println("After changeStateOfAdFlag (minFireCount " + Utils.minFireCount + "):");
        addClicks(20);
        Utils.resetClicksCount();
        System.out.println("After resetClicksCount:");
        print();
    }

    private static void addClicks(int count) {
        boolean last = print();
        for (int i = 0; i < count; i++) {
            // Spreads clicks over the four counters that getAllClicksCount sums, so the total
            // rises by one on each pass.
            switch (i % 4) {
                case 0: Utils.pageSelectionCount++; break;
                case 1: Utils.clickCount++; break;
                case 2: Utils.dayClick++; break;
                default: Utils.monthScroll++;
            }
            // Printing only on a change keeps the output to the starting line plus each flip, here
            // at 15 clicks before the flag and 5 after.
            if (Utils.shallILoadAd() != last) {
                last = print();
            }
        }
    }

    private static boolean print() {
        boolean loadAd = Utils.shallILoadAd();
        System.out.println("  clicks " + Utils.getAllClicksCount() + " -> shallILoadAd " + loadAd);
        return loadAd;
    }
}
