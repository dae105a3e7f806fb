/*
 * Converts between epoch-millisecond timestamps, Date objects and display strings, and turns
 * elapsed time into short Chinese relative labels. Each formatter builds a new SimpleDateFormat
 * with the default time zone and locale on every call, so no formatter instance is shared between
 * calls and results follow the device settings. Several relative-label schemes sit side by side.
 * getBeforeTimeStr measures against the clock through the past* helpers, and getTime compares
 * calendar fields of now and the target. format and format2 walk fixed millisecond thresholds
 * through the to* division chain, and getFriendlyShowTime divides a difference in seconds. The
 * static constants are the only state, and all are final.
 */
package com.app.appmana.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {
    /**
     * Millisecond spans: one day, hour and minute; month is 31 × 86,400,000 and year is 12 ×
     * month, which is 372 days.
     */
    private static final long day = 86400000L;
    private static final long hour = 3600000L;
    private static final long minute = 60000L;
    private static final long year = 32140800000L;
    private static final long month = 2678400000L;

    /**
     * Returns a Calendar in the default zone set to the given instant; the get* field readers
     * below each build their own through this.
     */
    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Formats the date only, in yyyy-MM-dd form, with no time part.
     */
    public static String getDate(Date date) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Expects the full date-time pattern, so a date-only string fails to parse. On a
     * ParseException the stack trace is printed and null is returned, which callers such as
     * getMothAndDay check for.
     */
    public static Date getDate(String date) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String getYear(Date date) {
        return String.valueOf(getCalendar(date).get(Calendar.YEAR));
    }

    /**
     * The result is zero-based, so January gives "0".
     */
    public static String getMonth(Date date) {
        /** 不加1 不是实际月份*/
        return String.valueOf(getCalendar(date).get(Calendar.MONTH));
    }

    /**
     * Reads DAY_OF_YEAR (1–366), not the day of the month that getIntDay returns.
     */
    public static String getDay(Date date) {
        return String.valueOf(getCalendar(date).get(Calendar.DAY_OF_YEAR));
    }

    public static int getIntYear(Date date) {
        return getCalendar(date).get(Calendar.YEAR);
    }

    public static int getIntMonth(Date date) {
        /** 加1的才是实际月份*/
        return getCalendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getIntDay(Date date) {
        return getCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Formats a single field in the local zone and parses its digits back to an int. The
     * stampMonth and stampDay variants give the one-based month (1–12) and the day of the month
     * the same way.
     */
    public static int stampYear(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        return Integer.parseInt(sdf.format(new Date(time)));
    }

    public static int stampMonth(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        return Integer.parseInt(sdf.format(new Date(time)));
    }

    public static int stampDay(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Date date = new Date();
        return Integer.parseInt(sdf.format(new Date(time)));
    }


    /**
     * Splits a minute count into hours and minutes, padding each to two digits: 125 gives hour 2
     * and min 5, so "02:05"; 600 gives "10:00". Hours of 100 or more are printed in full.
     */
    public static String data2Time(int totalMinutes) {
        String time_ret = "";
        // 取整数部分：小时
        int hour = totalMinutes / 60;
        // 取小数部分：分钟
        int min = totalMinutes % 60;
        String smin = String.valueOf(min);
        if (min >= 10) {
            smin = String.valueOf(min);
        } else {
            smin = "0" + String.valueOf(min);
        }

        // An hour of 0 goes to the else branch and yields "00:", while hours 1–9 get a leading
        // zero.
        if (hour > 0) {
            if (hour < 10) {
                time_ret = "0" + hour + ":" + smin;
            } else {
                time_ret = hour + ":" + smin;
            }

        } else {
            time_ret = "00:" + smin;
        }

        return time_ret;
    }

    public static String stringForAudioTime(long timeMs) {
        // Only 0 < timeMs < 24 h is formatted; 0, negative values and a full day or more all
        // return "00:00".
        if (timeMs > 0 && timeMs < 86400000) {
            long totalSeconds = timeMs / 1000;
            int seconds = (int) (totalSeconds % 60);
            int minutes = (int) ((totalSeconds / 60) % 60);
            int hours = (int) (totalSeconds / 3600);
            StringBuilder formatBuilder = new StringBuilder();
            // Example: 3,725,000 ms is 3725 s, which gives "1:02:05" with the hour unpadded;
            // 65,000 ms gives "01:05".
            Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
            if (hours > 0) {
                return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                return formatter.format("%02d:%02d", minutes, seconds).toString();
            }
        } else {
            return "00:00";
        }
    }

    /**
     * long转String类型数据
     */
    public static String long2String(long enddate, String style) {
        // style is any SimpleDateFormat pattern, and an invalid one throws
        // IllegalArgumentException. DateFormat.format treats the Long as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style);
        return simpleDateFormat.format(Long.valueOf(enddate));
    }

    public static String stampToTime(long time) {
        // Full date-time text; getBeforeTimeStr and the month-day helpers parse it back with
        // getDate's identical pattern, which drops the milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return sdf.format(new Date(time));
    }

    public static String homeToLiveTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        return sdf.format(new Date(time));
    }

    public static String stampToLiveTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date();
        return sdf.format(new Date(time));
    }

    public static String stampTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        return sdf.format(new Date(time));
    }

    public static String stampToLiveMoreTime(long time) {
        // The pattern puts two spaces between the date and the time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
        Date date = new Date();
        return sdf.format(new Date(time));
    }

    public static String stampToRecruitTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    public static String stampToRecruitMonthTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(new Date(time));
    }

    public static String stampToRecruitPointTime(long time) {
        // Produces the same text as stampTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(new Date(time));
    }

    public static String stampToYearAndMonthTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
        return sdf.format(new Date(time));
    }

    public static String stampToYearAndMonthTime2(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(new Date(time));
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // 0-11  +1
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDataYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static int getDataMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Returns the local-zone yyyy.MM.dd string from stampTime; getCurrentDay compares two of
     * these.
     */
    public static String getDataYearMonthDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return stampTime(date.getTime());
    }

    /**
     * Produces the same output as getDataYearMonthDay(Date).
     */
    public static String getCurrentYearMonthDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return stampTime(date.getTime());
    }

    /**
     * 是否在同一天
     */
    public static boolean getCurrentDay(Date current, Date past) {
        boolean flag = true;
        // Two instants count as the same day when their local yyyy.MM.dd strings match: 00:01 and
        // 23:59 of one day give true, and two times a minute apart across midnight give false.
        String currentDay = getDataYearMonthDay(current);
        String pastDay = getCurrentYearMonthDay(past);
        if (currentDay.equals(pastDay)) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    public static boolean getDataYearMonthDay(Date current, Date past) {
        // Despite the shared name, this overload is true only when both millisecond values are
        // identical, not when both fall on the same calendar day.
        boolean flag = true;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(past);
        long currentTime = current.getTime();
        long pastTime = past.getTime();
        if (pastTime == currentTime) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * 是否一周以内 +
     * Callers pass the item's time as current and now as past: true when the item is at most 7
     * days old.
     */
    public static boolean isLatestWeek(Date current, Date past) {
        // True when current is strictly later than past minus 7 days: exactly 7 days earlier gives
        // false, and any current after past gives true.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(past);
        calendar.add(Calendar.DATE, -7); // 在past 之前7天
        long begin = calendar.getTime().getTime();
        long end = current.getTime();
        // 看current 是否在 begin之后
        return begin < end;
    }

    /**
     * 是否一周以外 -
     */
    public static boolean isAfterWeek(Date current, Date past) {
        // True only when current is strictly later than past plus 7 days; exactly 7 days later
        // gives false.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(past);
        calendar.add(Calendar.DATE, 7); // 在past 之后7天
        long begin = calendar.getTime().getTime();
        long end = current.getTime();
        // 看current_是否 超过begin
        return begin < end;
    }

    /**
     * 时间戳转换成日(dd)
     */
    public static String stampDayTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(new Date(time));
    }

    public static long pastDays(Date date) {
        // The difference truncates toward zero, so 47 h gives 1 day and a future date up to 23 h
        // ahead gives 0. pastHour, pastMinutes and pastSeconds divide the same difference the same
        // way.
        long t = System.currentTimeMillis() - date.getTime();
        return t / (24 * 60 * 60 * 1000);
    }

    public static long pastHour(Date date) {
        long t = System.currentTimeMillis() - date.getTime();
        return t / (60 * 60 * 1000);
    }

    public static long pastMinutes(Date date) {
        long t = System.currentTimeMillis() - date.getTime();
        return t / (60 * 1000);
    }

    public static long pastSeconds(Date date) {
        long t = System.currentTimeMillis() - date.getTime();
        return t / 1000;
    }

    public static String getBeforeTimeStr(long time) {
        // Round-trips the timestamp through text, which drops the milliseconds before every
        // comparison.
        String timeStr = TimeUtils.stampToTime(time);
        Date date = TimeUtils.getDate(timeStr);
        long currentTimeMillis = System.currentTimeMillis();
        long targetTimeMillis = date.getTime();
        long deltaTime;
        // A zero or negative timestamp returns "" before any label is chosen.
        if (time <= 0) {
            return "";
        }
        deltaTime = pastDays(date);
        // Whole days are checked first: 1–7 give "N天前", 8–365 give an unpadded month-day such as
        // "3-5", and more than 365 give yyyy-MM-dd.
        if (deltaTime >= 1 && deltaTime <= 7) {
            return String.format("%s天前", deltaTime);
        }
        if (deltaTime > 7 && deltaTime <= 365) {
            return String.format("%s-%s", getIntMonth(date), getIntDay(date));
        }
        if (deltaTime > 365) {
            return getDate(date);
        }
        // Only differences under one day reach this point; a target an hour or more ahead gives a
        // negative hour count and "将来".
        deltaTime = pastHour(date);
        if (deltaTime < 0) {
            return "将来";
        }
        if (deltaTime >= 1) {
            return String.format("%s小时前", deltaTime);
        }
        deltaTime = pastMinutes(date);
        if (deltaTime >= 1) {
            return String.format("%s分钟前", deltaTime);
        }
        deltaTime = pastSeconds(date);
        return String.format("%s秒前", deltaTime);
    }

    /**
     * 获取日期（根据时间戳）
     *
     * @param time 时间戳的方式传入
     * @return 返回时间
     */
    public static String getTime(long time) {
        // Compares calendar fields, not elapsed time. Any earlier year gives the full date.
        // Otherwise the first field (month, day, hour, minute) where now is larger gives that
        // field's difference, so the last day of one month against the first of the next gives
        // "1月前". A target field that is equal or later falls through to the next field, and the
        // method ends at "刚刚".
        Calendar now = Calendar.getInstance();
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(time));
        if (now.get(Calendar.YEAR) > current.get(Calendar.YEAR)) {
            return getFormatTime(time);
        }
        if (now.get(Calendar.MONTH) > current.get(Calendar.MONTH)) {
            return (now.get(Calendar.MONTH) - current.get(Calendar.MONTH)) + "月前";
        }
        if (now.get(Calendar.DAY_OF_MONTH) > current.get(Calendar.DAY_OF_MONTH)) {
            return (now.get(Calendar.DAY_OF_MONTH) - current.get(Calendar.DAY_OF_MONTH))
                    + "天前";
        }
        // Calendar.HOUR_OF_DAY is the 24-hour field (0-23).
        if (now.get(Calendar.HOUR_OF_DAY) > current.get(Calendar.HOUR_OF_DAY)) {
            return (now.get(Calendar.HOUR_OF_DAY) - current.get(Calendar.HOUR_OF_DAY)) + "小时前";
        }
        if (now.get(Calendar.MINUTE) > current.get(Calendar.MINUTE)) {
            return (now.get(Calendar.MINUTE) - current.get(Calendar.MINUTE)) + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 获取标准的格式的时间
     *
     * @param time 时间转换成格式应该是型如:yyyy-MM-dd HH:mm:ss
     * @return 返回时间
     */
    private static String getFormatTime(long time) {
        // Full date-time pattern with the default locale given explicitly; getTime uses it for
        // targets in an earlier year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Suffixes and millisecond spans for the format family; ONE_WEEK is 7 × ONE_DAY, and the *2
     * strings are bare units without "前".
     */
    private static final String ONE_SECOND_AGO = "秒前";
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_WEEK = 604800000L;
    private static final String ONE_SECOND_AGO2 = "秒";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";
    private static final String ONE_MINUTE_AGO2 = "分钟";
    private static final String ONE_HOUR_AGO2 = "小时";
    private static final String ONE_DAY_AGO2 = "天";
    private static final String ONE_MONTH_AGO2 = "月";
    private static final String ONE_YEAR_AGO2 = "年";

    public static String format(long timeStamp) {
        Date date = new Date();
        // Thresholds on the gap to now: under 1 min gives seconds, under 45 min minutes, under 24
        // h hours, under 48 h "昨天", under 30 days days, under 48 weeks (336 days) 30-day months,
        // and anything longer 365-day years. A computed 0 is shown as 1. For example, 50 min gives
        // toHours 0, so "1小时前"; 300 days gives "10月前"; 340 days gives "1年前"; a future timestamp
        // has a negative delta and gives "1秒前".
        long delta=date.getTime() - timeStamp;
        if (delta < 1L * ONE_MINUTE) {
            long f = toSeconds(delta);
            return (f > 0L ? f : 1L) + ONE_SECOND_AGO;
        }
        if (delta <45L * ONE_MINUTE) {
            long f = toMinutes(delta);
            return (f > 0L ? f : 1L) + ONE_MINUTE_AGO;
        }
        if (delta < 24L * ONE_HOUR) {
            long f = toHours(delta);
            return (f > 0L ? f : 1L) + ONE_HOUR_AGO;
        }
        if (delta < 48L * ONE_HOUR) {
            return "昨天";
        }
        if (delta < 30L * ONE_DAY) {
            long f = toDays(delta);
            return (f > 0L ? f : 1L) + ONE_DAY_AGO;
        }
        if (delta < 12L * 4L * ONE_WEEK) {
            long f = toMonths(delta);
            return (f > 0L ? f : 1L) + ONE_MONTH_AGO;
        } else {
            long f = toYears(delta);
            return (f > 0L ? f : 1L) + ONE_YEAR_AGO;
        }
    }
    //按两个时间戳之差计算
    public static String format(long timeStamp,long timeStamp_end) {
        // Runs the same ladder on endTime − startTime; swapped arguments give a negative delta and
        // "1秒前".
        long delta=timeStamp_end - timeStamp;
        if (delta < 1L * ONE_MINUTE) {
            long f = toSeconds(delta);
            return (f > 0L ? f : 1L) + ONE_SECOND_AGO;
        }
        if (delta <45L * ONE_MINUTE) {
            long f = toMinutes(delta);
            return (f > 0L ? f : 1L) + ONE_MINUTE_AGO;
        }
        if (delta < 24L * ONE_HOUR) {
            long f = toHours(delta);
            return (f > 0L ? f : 1L) + ONE_HOUR_AGO;
        }
        if (delta < 48L * ONE_HOUR) {
            return "昨天";
        }
        if (delta < 30L * ONE_DAY) {
            long f = toDays(delta);
            return (f > 0L ? f : 1L) + ONE_DAY_AGO;
        }
        if (delta < 12L * 4L * ONE_WEEK) {
            long f = toMonths(delta);
            return (f > 0L ? f : 1L) + ONE_MONTH_AGO;
        } else {
            long f = toYears(delta);
            return (f > 0L ? f : 1L) + ONE_YEAR_AGO;
        }
    }
    public static String format2(long timeStamp) {
        Date date = new Date();
        // Has only the day, month and year steps, so any gap under 30 days, including under one
        // day or a future time, shows at least "1天前".
        long delta=date.getTime() - timeStamp;

        if (delta < 30L * ONE_DAY) {
            long f = toDays(delta);
            return (f > 0L ? f : 1L) + ONE_DAY_AGO;
        }
        if (delta < 12L * 4L * ONE_WEEK) {
            long f = toMonths(delta);
            return (f > 0L ? f : 1L) + ONE_MONTH_AGO;
        } else {
            long f = toYears(delta);
            return (f > 0L ? f : 1L) + ONE_YEAR_AGO;
        }
    }

    private static long toSeconds(long date) {
        // Each step divides the previous truncated result, so toDays(delta) equals delta /
        // 86,400,000 rounded toward zero.
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        // Months are 30 whole days and years 365 whole days, both counted from truncated days.
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toDays(date) / 365L;
    }

    public static String getFriendlyShowTime(Date mDate) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        //获取系统当前时间
        Date currentDate = new Date();

        // Differences are in seconds. A future date or one 30 days or more back is shown as
        // yyyy-MM-dd. Gaps of 7–29 days are shown in weeks, and shorter gaps fall through to days,
        // hours and minutes. For example, 90,000 s gives "1天前" and under 60 s gives "刚刚".
        long betweenTime = (currentDate.getTime() - mDate.getTime()) / 1000;//传递的时间与系统当前时间的差值-秒
        //返回时间
        if (betweenTime < 0) {
            return sf.format(mDate);
        }
        //1个月前
        long oneMonthTime = betweenTime / (60 * 60 * 24 * 30);
        if (oneMonthTime > 0) {
            return sf.format(mDate);
        }

        //一周前
        long oneWeekTime = betweenTime / (60 * 60 * 24 * 7);
        if (oneWeekTime > 0) {
            return oneWeekTime + "周前";
        }

        //一天前
        long oneDayTime = betweenTime / (60 * 60 * 24);
        if (oneDayTime > 0) {
            return oneDayTime + "天前";
        }

        //一小时前
        long oneHourTime = betweenTime / (60 * 60);
        if (oneHourTime > 0) {
            return oneHourTime + "小时前";
        }

        //一分钟前
        long oneMinuteTime = betweenTime / (60);
        if (oneMinuteTime > 0) {
            return oneMinuteTime + "分钟前";
        }
        return "刚刚";
    }

    //根据时间戳转化为月日，如 "09" + symbol + "24"
    public static String getMothAndDay(Long mLong, String symbol) {
        // Null or 0 returns "". The deprecated Date getters read the default zone like the
        // formatter did, and getMonth is zero-based, hence the +1.
        if (mLong == null || mLong.longValue() == 0) {
            return "";
        }
        Date mDate = TimeUtils.getDate(TimeUtils.stampToTime(mLong.longValue()));
        if (mDate != null) {
            int month = mDate.getMonth() + 1;
            int day = mDate.getDate();
            // Pads both month and day to two digits.
            return ((month < 10 ? "0" : "") + month) + symbol + (day < 10 ? "0" + day : day + "");
        } else {
            return "";
        }
    }

    //根据时间戳转化为月日，不是今年时前面带上年份
    public static String getYearMothAndDay(Long mLong, String symbol) {
        if (mLong == null || mLong.longValue() == 0) {
            return "";
        }
        Date mDate = TimeUtils.getDate(TimeUtils.stampToTime(mLong.longValue()));
        if (mDate != null) {
            int month = mDate.getMonth() + 1;
            int day = mDate.getDate();


            Date newDate = new Date();
            String oldYear = getYear(mDate);
            String newYear = getYear(newDate);

            String monthStr = ((month < 10 ? "0" : "") + month);
            String dayStr = ((day < 10 ? "0" + day : day + ""));
            // Years are compared as strings, and only a year other than the current one is
            // prefixed, joined with the same symbol.
            if (newYear.equals(oldYear)) {
                return monthStr + symbol + dayStr;
            } else {
                return oldYear + symbol + monthStr + symbol + dayStr;
            }
        } else {
            return "";
        }
    }


    public static String format222(long startTime, long endTime) {
        // Splits the gap by subtracting the larger units. For example, 90,061,000 ms gives 1 day,
        // 1 h, 1 min and 1 s, which prints "1天1小时1分1秒". Days are left out when zero, but hours and
        // minutes always appear, so 5,000 ms prints "0小时0分5秒".
        long delta = endTime - startTime;
        long gapDay = delta / ONE_DAY;
        long gapHour = delta / ONE_HOUR - gapDay * 24;
        long gapMinute = delta / ONE_MINUTE - gapDay * 24 * 60 - gapHour * 60;
        long gapSecond = delta / 1000L - gapDay * 24 * 60 * 60
                - gapHour * 60 * 60 - gapMinute * 60;
        StringBuilder gapTime = new StringBuilder("");
        gapTime.append(gapDay > 0 ? gapDay + "天" : "").append(gapHour + "小时")
                .append(gapMinute + "分").append(gapSecond + "秒");
        return gapTime.toString();
    }
}
