/*
 * Formats the current system time and converts date and time strings between fixed
 * SimpleDateFormat patterns, and also computes millisecond or whole-day differences, the day of
 * the week and the length of the month. Every method is static and builds its own formatter on
 * each call, so no formatter state is shared between calls. Parsing uses the default time zone and
 * SimpleDateFormat's default lenient mode, so out-of-range fields such as month 13 roll over
 * instead of failing. Most methods catch parse failures and return null, 0 or the current time,
 * while getDiffBetweenTime and parseDateToLong throw IllegalArgumentException.
 */
package ezee.Other;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Month numbers one to twelve, matching the MM values these patterns read and write rather
     * than the zero-based Calendar.MONTH; the fields are not final, so any caller can reassign
     * them.
     */
    public static int month_jan=1;
    public static int month_feb=2;
    public static int month_march	=3;
    public static int month_april=4 ;
    public static int month_may	=5;
    public static int month_june=6;
    public static int month_jul	=7;
    public static int month_aug=8;
    public static int month_sep	=9;
    public static int month_oct	=10;
    public static int month_nev	=11;
    public static int month_dec	=12;

    /**
     * Each getSysDate method formats the moment of the call with an English locale; this one gives
     * year, month and day joined by dashes.
     */
    public static String getSysDateYYYYMMDD(){

        Date date = new Date() ;
        return new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(date);

    }

    public static String getSysDateYYYYMM(){

        Date date = new Date() ;
        return new SimpleDateFormat("yyyy-MM", new Locale("en")).format(date);

    }

    public static String getSysDateMM(){

        Date date = new Date() ;
        return new SimpleDateFormat("MM", new Locale("en")).format(date);

    }


    public static String getSysDateYear(){

        Date date = new Date() ;
        return new SimpleDateFormat("yyyy", new Locale("en")).format(date);

    }




    /**
     * Returns epoch milliseconds for local midnight of a yyyy-MM-dd string.
     */
    public static long getSysDateYYYYMMDDLong(String date1){


        // The current time is captured first and returned whenever parsing fails, so an
        // unparseable input gives the present moment rather than an error value.
        Date date = new Date() ;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",new Locale("en"));
        Date date2 = null;
        try {
            date2 = dateFormat.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date2 != null) {
            return date2.getTime();
        }else {
            return date.getTime();
        }


    }



    /**
     * Despite the name, the output is day/month/year with slashes, the pattern getDiffBetweenDays2
     * reads first.
     */
    public static String getSysDateYYYYMMDD2(){

        Date date = new Date() ;
        return new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(date);

    }

    /**
     * An underscore separates the date from the 24-hour time.
     */
    public static String getSysDateYYYYMMDDTime(){

        Date date = new Date() ;
        return new SimpleDateFormat("yyyy-MM-dd_HH:mm", new Locale("en")).format(date);

    }

    public static String getSysDateTime(){

        Date date = new Date() ;
        return new SimpleDateFormat("HH:mm", new Locale("en")).format(date);

    }

    /**
     * Unlike the other formatters in this class, this one uses the device's default locale.
     */
    public static String getSysCurrentDateTime(){

        Date date = new Date() ;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

    }

    /**
     * Converts 24-hour time with seconds to 12-hour time with a marker, so "14:30:00" becomes
     * "02:30 PM"; the seconds are dropped, and null is returned on parse failure.
     */
    public static	String parseTimeTohhmm22_a(String time1){

        String sOutputValue=null;
        SimpleDateFormat formatter3 = new SimpleDateFormat ("HH:mm:ss",new Locale("en"));
        SimpleDateFormat formatter2 = new SimpleDateFormat ("hh:mm a",Locale.ENGLISH);

        try {
            Date d= formatter3.parse(time1);
            sOutputValue=formatter2.format(d );
        } catch (ParseException e) {
            e.printStackTrace();
            sOutputValue=null;
        }
        return sOutputValue;

    }

    /**
     * Same conversion but the input has no seconds, so "09:05" becomes "09:05 AM".
     */
    public static	String parseTimeTohhmm22_a1(String time1){
        String sOutputValue=null;
        SimpleDateFormat formatter3 = new SimpleDateFormat ("HH:mm",new Locale("en"));
        SimpleDateFormat formatter2 = new SimpleDateFormat ("hh:mm a",Locale.ENGLISH);

        try {
           Date d= formatter3.parse(time1);
           sOutputValue=formatter2.format(d );
        } catch (ParseException e) {
            e.printStackTrace();
            sOutputValue=null;
        }
        return sOutputValue;

    }

    /**
     * Reverse conversion: "02:30 PM" becomes "14:30"; the input must carry an English AM or PM
     * marker.
     */
    public static String parseTimeTohhmm22_a2(String time1){
        String sOutputValue=null;
        SimpleDateFormat input = new SimpleDateFormat ("hh:mm a",new Locale("en"));
        SimpleDateFormat output = new SimpleDateFormat ("HH:mm",Locale.ENGLISH);

        try {
            Date d= input.parse(time1);
            sOutputValue=output.format(d );
        } catch (ParseException e) {
            e.printStackTrace();
            sOutputValue=null;
        }
        return sOutputValue;

    }

    /**
     * Returns time2 minus time1 in milliseconds, with both read as HH:mm:ss on the same base day,
     * so "10:00:00" then "10:01:30" gives 90000 and a reversed pair gives a negative result; any
     * failure is rethrown as IllegalArgumentException naming both inputs.
     */
    public static long getDiffBetweenTime(String time1,String time2){
        long diff=0;
        SimpleDateFormat formatter3 = new SimpleDateFormat ("HH:mm:ss",new Locale("en"));
        try {
            Date firstDate= formatter3.parse(time1);
            Date secondDate= formatter3.parse(time2);
            diff=secondDate.getTime() - firstDate.getTime();
        } catch (Exception e) {
            throw new IllegalArgumentException("Unparseable time: " + time1 + ", " + time2, e);
        }
        return diff;
    }



    /**
     * Returns the whole days by which time1 (yyyy-MM-dd) is later than time2; a gap of 172800000
     * ms divided by 86400000 gives 2, and any partial day is dropped by integer division.
     */
    public static long getDiffBetweenDays(String time1,String time2){
        long diffDays=0;
        SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd",new Locale("en"));
        try {
            Date fromDate=formatter.parse(time1);
            Date toDate =formatter.parse(time2);
            long diff =fromDate.getTime() - toDate.getTime();
            diffDays=diff;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // diffDays stays 0 when either parse fails, so a failure, the same day and a later time2
        // all return 0.
        if(diffDays>0){
            return diffDays/(24 * 60 * 60 * 1000);
        }else{
            return 0;
        }


    }

    /**
     * Same as getDiffBetweenDays, but both dates are first read as dd/MM/yyyy.
     */
    public static long getDiffBetweenDays2(String time1,String time2){
        long diffDays=0;
        SimpleDateFormat formatter3 = new SimpleDateFormat ("dd/MM/yyyy",new Locale("en"));

        try {
            Date fromDate= formatter3.parse(time1);
            Date toDate= formatter3.parse(time2);
            long diff =fromDate.getTime() - toDate.getTime();
            diffDays=diff;

        } catch (Exception e) {
            e.printStackTrace();

            // If either input fails that pattern, today's date becomes the start and time2 is
            // reread as yyyy-MM-dd, so time1 is ignored on this path.
            SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd",new Locale("en"));
            try {
                Date fromDate=formatter.parse(getSysDateYYYYMMDD());
                Date toDate =formatter.parse(time2);
                long diff =fromDate.getTime() - toDate.getTime();
                diffDays=diff;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if(diffDays>0){
            return diffDays/(24 * 60 * 60 * 1000);
        }else{
            return 0;
        }

    }


    /**
     * Like getDiffBetweenDays, but a later time2 returns -1 instead of 0; unparseable input still
     * returns 0.
     */
    public static long getDiffBetweenDays3(String time1,String time2){
        long diffDays=0;
        SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd",new Locale("en"));
        try {
            Date fromDate=formatter.parse(time1);
            Date toDate =formatter.parse(time2);
            long diff =fromDate.getTime() - toDate.getTime();
            diffDays=diff;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(diffDays<0){
            return -1;
        }else{
            return diffDays/(24 * 60 * 60 * 1000);
        }


    }




    /**
     * The argument is in milliseconds, and hours wrap at 24: 3723000 gives "1:02:03", while
     * 90000000 (25 hours) gives "1:00:00"; minutes and seconds are zero-padded, hours are not.
     */
    public static String convertSecondsToHMmSs(long millis) {
        long second = (millis / 1000) % 60;
        long minute = (millis / (1000 * 60)) % 60;
        long hour = (millis / (1000 * 60 * 60)) % 24;

        return String.format("%d:%02d:%02d", hour, minute,second);
    }

    /**
     * Turns dd-MM-yyyy into yyyy-MM-dd, the reverse of parseDate2, and returns null on failure.
     */
    public static	String parseDate(String date1){
        String sOutputValue=null;
        SimpleDateFormat formatter3 = new SimpleDateFormat ("dd-MM-yyyy",new Locale("en"));
        SimpleDateFormat formatter2 = new SimpleDateFormat ("yyyy-MM-dd",Locale.ENGLISH);

        try {
            Date date= formatter3.parse(date1);
            sOutputValue=formatter2.format(date );
        } catch (ParseException e) {
            e.printStackTrace();
            sOutputValue=null;
        }
        return sOutputValue;

    }

    /**
     * Rewrites yyyy-MM as an English short month name, a dash and the year, so month 01 becomes
     * "Jan"; returns null on failure.
     */
    public static	String parseMY(String date1){
        String sOutputValue=null;
        SimpleDateFormat formatter3 = new SimpleDateFormat ("yyyy-MM",new Locale("en"));
        SimpleDateFormat formatter2 = new SimpleDateFormat ("MMM-yyyy",Locale.ENGLISH);

        try {
            Date date= formatter3.parse(date1);
            sOutputValue=formatter2.format(date );
        } catch (ParseException e) {
            e.printStackTrace();
            sOutputValue=null;
        }
        return sOutputValue;

    }


    /**
     * The argument is in seconds since the epoch and is multiplied by 1000 before building the
     * Date; a null Long throws NullPointerException on unboxing.
     */
    public static String parseDate(Long timeStamp){

        Date date = new Date(timeStamp *1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return sdf.format(date);

    }

    /**
     * Returns epoch milliseconds, not seconds, for a full date-time string; a parse failure is
     * rethrown as IllegalArgumentException.
     */
    public static long parseDateToLong(String time1){
        long millis=0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"));
        try {
            Date mDate = sdf.parse(time1);
            millis = mDate.getTime();
        } catch (Exception e) {
            throw new IllegalArgumentException("Unparseable date-time: " + time1, e);
        }

        return millis;
    }


    public static	String parseDate2(String date1){
        String sOutputValue=null;
        SimpleDateFormat formatter3 = new SimpleDateFormat ("yyyy-MM-dd",new Locale("en"));
        SimpleDateFormat formatter2 = new SimpleDateFormat ("dd-MM-yyyy",Locale.ENGLISH);

        try {
            Date date= formatter3.parse(date1);
            sOutputValue=formatter2.format(date );
        } catch (ParseException e) {
            e.printStackTrace();
            sOutputValue=null;
        }
        return sOutputValue;

    }

    /**
     * Returns Calendar.DAY_OF_WEEK of a dd-MM-yyyy date, from 1 for Sunday through 7 for Saturday,
     * or 0 when parsing fails, a value no real day produces.
     */
    public static int getDateDay(String nxtDate){
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        try {
            Date d = sdf.parse(nxtDate);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            return dayOfWeek;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }



    }

    /**
     * Gives the number of days in the current month of the default Calendar, widened to double, so
     * 30 becomes 30.0.
     */
    public static double  getMonthDays(){
        Calendar calendar = Calendar.getInstance();
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        return maxDay;


    }



}
