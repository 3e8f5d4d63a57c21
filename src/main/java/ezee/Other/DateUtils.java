package ezee.Other;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on the "yyyy-MM-dd" form.
 */
public class DateUtils {

    public static String getSysCurrentDateYYYYmmdd() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Parses a "yyyy-MM-dd" date; anything after the day (such as a time) is ignored. */
    public static Date getDate1(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a yyyy-MM-dd date: " + date, e);
        }
    }
}
