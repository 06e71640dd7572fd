/*
 * Turns a timestamp into a localized "time ago" phrase using plural string resources. The elapsed
 * milliseconds pick the largest unit that reaches at least one: minutes under an hour, hours under
 * a day, days under a week, then weeks, months and years. Weeks, months and years come from whole
 * days divided by 7, 30 and 365.
 */
package app.market;

import android.content.Context;
import android.content.res.Resources;

import com.prinorix.android.signals.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import util.k_2;

public final class RelativeTimeFormatter {
    private final Resources resources;

    public RelativeTimeFormatter(Context context) {
        k_2.e(context, "context");
        Resources resources = context.getResources();
        k_2.d(resources, "context.resources");
        this.resources = resources;
    }

    /**
     * A date in the future gives a negative result, and format reports that as just now.
     */
    private final long millisSince(Date date) {
        long time = date.getTime();
        return System.currentTimeMillis() - time;
    }

    public final String format(Date date) {
        String str;
        k_2.e(date, "timestamp");
        long millis = millisSince(date);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // Anything under a full minute, including a negative span, takes this branch.
        if (minutes < 1) {
            String string = this.resources.getString(R.string.just_now);
            k_2.d(string, "res.getString(R.string.just_now)");
            return string;
        } else if (TimeUnit.MILLISECONDS.toHours(millis) < 1) {
            // The count is passed twice: as the int that selects the plural form and as the
            // argument substituted into the text.
            str = resources.getQuantityString(
                            R.plurals.timeFormatter_minutesAgo,
                            (int) minutes,
                            minutes)
                    ;
            k_2.d(str, "res.getQuantityString(\n …utesFromNow\n            )");
        } else if (TimeUnit.MILLISECONDS.toDays(millis) < 1) {
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            str = resources.getQuantityString(
                            R.plurals.timeFormatter_hoursAgo,
                            (int) hours,
                            hours)
                    ;
            k_2.d(str, "res.getQuantityString(\n …oursFromNow\n            )");
        } else {
            // Integer division truncates, so 13 days gives 1 week and 6 days stays in the days
            // branch.
            long timeUnit = TimeUnit.MILLISECONDS.toDays(millis) / 7;
            if (timeUnit < 1) {
                long timeUnit2 = TimeUnit.MILLISECONDS.toDays(millis);
                str = resources.getQuantityString(
                                R.plurals.timeFormatter_daysAgo,
                                (int) timeUnit2,
                                timeUnit2)
                        ;
                k_2.d(str, "res.getQuantityString(\n …daysFromNow\n            )");
            } else {
                // With 20 days this is 0, so the weeks branch reports 2; with 45 days it is 1 and
                // the months branch reports 1 month.
                long timeUnit3 = TimeUnit.MILLISECONDS.toDays(millis) / 30;
                if (timeUnit3 < 1) {
                    str = resources.getQuantityString(
                                    R.plurals.timeFormatter_weeksAgo,
                                    (int) timeUnit,
                                    timeUnit)
                            ;
                    k_2.d(str, "res.getQuantityString(\n …eeksFromNow\n            )");
                } else {
                    // Leap days are ignored: 400 days gives 1 year and 729 days still gives 1.
                    long timeUnit4 = TimeUnit.MILLISECONDS.toDays(millis) / 365;
                    if (timeUnit4 < 1) {
                        str = resources.getQuantityString(
                                        R.plurals.timeFormatter_monthsAgo,
                                        (int) timeUnit3,
                                        timeUnit3)
                                ;
                        k_2.d(str, "{\n            res.getQua…w\n            )\n        }");
                    } else {
                        str = resources.getQuantityString(
                                        R.plurals.timeFormatter_yearsAgo,
                                        (int) timeUnit4,
                                        timeUnit4)
                                ;
                        k_2.d(str, "res.getQuantityString(\n …   yearsFromNow\n        )");
                    }
                }
            }
        }
        return str;
    }
}
