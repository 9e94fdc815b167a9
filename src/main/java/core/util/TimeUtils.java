/*
 * Static helpers that convert between epoch milliseconds, Date, Calendar and pattern strings,
 * build Chinese weekday names and relative-time labels such as "3天前", and format durations as
 * clock text. Formatting uses either the three shared SimpleDateFormat instances or a new
 * SimpleDateFormat built per call from a pattern string, and the String pattern constants fit the
 * methods that take a format string. A parse failure is printed and, depending on the method,
 * becomes 0, null or an empty string. timeToLogic relies on stringToDate(String, String) returning
 * null, and on transitionDate for its fallback text.
 */
package core.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * 时间相关操作的工具类.
 */
public class TimeUtils {

    /**
     * Throwing here means the class cannot be instantiated even through reflection; every member
     * is static.
     */
    private TimeUtils() {
        throw new AssertionError();
    }

    /**
     * These instances are shared by every caller; they use the default locale and time zone of the
     * device.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_DAY = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_MONTH = new SimpleDateFormat("yyyy-MM");

    /**
     * 根据时间毫秒数转换成特定的时间字符串显示.
     *
     * @param milliseconds 需要显示的时间
     * @param format       时间显示的格式
     * @return 时间字符串
     */
    public static String getTime(long milliseconds, SimpleDateFormat format) {
        return format.format(new Date(milliseconds));
    }

    /**
     * Formats with the "yyyy-MM-dd HH:mm:ss" pattern of DEFAULT_DATE_FORMAT.
     */
    public static String getTime(long milliseconds) {
        return getTime(milliseconds, DEFAULT_DATE_FORMAT);
    }

    /**
     * 获取当前的时间的毫秒数.
     *
     * @return 长整型毫秒数
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前的时间，显示时间字符串.
     *
     * @return 时间字符串
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInString(SimpleDateFormat format) {
        return getTime(getCurrentTimeInLong(), format);
    }

    /**
     * A parse failure is printed and returns 0.
     */
    public static long getDateTimeLong(String format, String strDate) {
        // The formatter uses the default time zone, so the same text yields different epoch values
        // on devices in different zones.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = formatter.parse(strDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * Same pattern as DEFAULT_DATE_FORMAT; timeToLogic reformats into it for times that are not in
     * the past.
     */
    public static final String DATE_FORMAT_TIME_STRING = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_DAY_STRING = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DAY_CH_STRING = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_MONTH_STRING = "yyyy-MM";
    public static final String DATE_FORMAT_MONTH_CH_STRING = "yyyy年MM月";
    public static final String DATE_FORMAT_M_D_CH_STRING = "MM月dd日";   //日期
    public static final String DATE_FORMAT_HMS_STRING = "HH:mm:ss";      //时间
    public static final String DATE_FORMAT_HM_STRING = "HH:mm";          //时间
    public static final String DATE_FORMAT_DATE_CH_STRING = "yyyy年MM月dd日 HH:mm";
    public static final String DATE_FORMAT_RECORD_STRING = "yyyy/MM/dd HH:mm:ss";
    public static final String DATE_FORMAT_MD_STRING = "MM/dd";       //日期


    /**
     * 根据出生年月日 获得年龄
     *
     * @param strBirthDay 出生日期字符串，前四位为年份
     * @return 年龄
     */
    public static int getAge(String strBirthDay) {
        if (StringUtils.isEmpty(strBirthDay)) {
            return 0;
        }

        // Only the first four characters are read, so month and day are ignored and the result is
        // the plain difference of calendar years; a string shorter than four characters or a
        // non-numeric prefix throws.
        int ageYear = Integer.parseInt(strBirthDay.substring(0, 4));

        Calendar now = new GregorianCalendar();
        int nowYear = now.get(Calendar.YEAR);

        return nowYear - ageYear;
    }

    /**
     * 获得date型日期所代表的中文星期.
     *
     * @param date 指定时间
     * @return 对应星期.
     */
    public static String getWeekOfDate(Date date) {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an
        // index from 0 to 6 into this array, which starts at Sunday.
        String[] weekStr = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        // A null date leaves the calendar at the current time, so today's weekday is returned.
        if (date != null) {
            calendar.setTime(date);
        }

        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // The clamp keeps the index at 0 or above; for the documented field range it never changes
        // the value.
        int getIndex = index < 0 ? 0 : index;
        return weekStr[getIndex];
    }

    /**
     * 获得Calendar型日期所代表的中文星期.
     *
     * @param cal 指定时间
     * @return 对应星期.
     */
    public static String getWeekOfDate(Calendar cal) {
        String[] weekStr = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        int getIndex = index < 0 ? 0 : index;
        return weekStr[getIndex];
    }

    /**
     * 传入一个时间字符串，和其对应的格式，系统默认为中文地区，解析出该时间对应的星期.
     *
     * @param format 时间格式
     * @param strDate 时间字符串
     * @return 星期
     */
    public static String getWeekOfDate(String format, String strDate) {
        // Locale.CHINA only affects locale-sensitive pattern letters such as month or weekday
        // names; numeric patterns parse the same.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        // Starts as the current time. If parsing fails, an empty string is returned.
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String[] weekStr = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }

        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int getIndex = index < 0 ? 0 : index;
        return weekStr[getIndex];
    }

    /**
     * 将长整型数字转换为日期格式的字符串.
     *
     * @param format       日期格式形式如(yyyy-MM-dd)
     * @param milliseconds 毫秒
     * @return 日期
     */
    public static String transferLongToDate(String format, Long milliseconds) {
        // A null milliseconds throws NullPointerException when the Long is unboxed for the Date
        // constructor.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = new Date(milliseconds);
        return simpleDateFormat.format(date);
    }

    /**
     * 将字符串转为时间.
     *
     * @param dateString 日期时间字符串
     * @return 时间
     */
    public static Date stringToDate(String dateString) {
        // The ParsePosition overload returns null on failure instead of throwing, and it succeeds
        // even if text is left over after the matched pattern.
        ParsePosition position = new ParsePosition(0);
        return DEFAULT_DATE_FORMAT.parse(dateString, position);
    }

    public static Date stringToDate(String dateString, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null here means the parse failed; callers must check for it.
        return date;
    }

    /**
     * 格式化时间.
     *
     * @param simpleDateFormat 时间格式
     * @param destFormat       目标格式
     * @param strDate          时间字符串
     * @return 时间
     */
    public static String transitionDate(String simpleDateFormat, String destFormat, String strDate) {
        // Only the exact empty string short-circuits; other text goes to the parser.
        if ("".equals(strDate)) {
            return "";
        }
        SimpleDateFormat oldDateFormat = new SimpleDateFormat(simpleDateFormat, Locale.CHINA);
        SimpleDateFormat newDateFormat = new SimpleDateFormat(destFormat, Locale.CHINA);
        // On a parse failure an empty string is returned.
        Date date = new Date();
        try {
            date = oldDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        strDate = newDateFormat.format(date);
        return strDate;
    }

    /**
     * 根据当前时间与传入时间比较，相隔时间.
     *
     * @param strDate    日期字符串
     * @param dateFormat 日期格式
     * @return 时间的字符串表达式： 示例值 59分钟前/3天前
     */
    public static String timeToLogic(String strDate, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DATE);
        // The current time is captured before parsing, and distance is this minus the parsed time,
        // in whole seconds.
        long startTime = calendar.getTimeInMillis();
        long distance = 0;

        Date date = stringToDate(strDate, dateFormat);
        if (date == null) {
            return "";
        }
        calendar.setTime(date);
        distance = (startTime - calendar.getTimeInMillis()) / 1000;
        StringBuffer sb = new StringBuffer();
        // Buckets are by elapsed seconds, not calendar days: 7200 gives 7200 / 3600 = "2小时前",
        // 90000 gives "昨天", and 300000 gives 300000 / 86400 = "3天前".
        if (distance > 0 && distance < 60) {
            sb.append(distance + "秒前");
        } else if (distance >= 60 && distance < 3600) {
            sb.append((distance / 60) + "分钟前");
        } else if (distance >= 3600 && distance < 86400) {
            sb.append((distance / 3600) + "小时前");
        } else if (distance >= 86400 && distance < 172800) {
            sb.append("昨天");
        } else if (distance >= 172800 && distance < 259200) {
            sb.append("前天");
        } else if (distance >= 259200) {
            sb.append((distance / 86400) + "天前");
        } else {
            // Reached for zero or negative distance, meaning now or the future. It reformats
            // strDate from dateFormat into the fixed default pattern.
            return transitionDate(dateFormat, DATE_FORMAT_TIME_STRING, strDate);
        }
        return sb.toString();
    }

    /**
     * 当前时间和传入时间相差时间的字符串表达式.
     *
     * @param milliseconds 毫秒数
     * @return 表达式
     */
    public static String timestampToLogic(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DATE);
        long startTime = calendar.getTimeInMillis();
        long distance = 0;
        // milliseconds is an epoch time; the same buckets as timeToLogic apply, but a zero or
        // future distance yields an empty string instead of a formatted date.
        distance = (startTime - milliseconds) / 1000;
        StringBuffer sb = new StringBuffer();
        if (distance > 0 && distance < 60) {
            sb.append(distance + "秒前");
        } else if (distance >= 60 && distance < 3600) {
            sb.append((distance / 60) + "分钟前");
        } else if (distance >= 3600 && distance < 86400) {
            sb.append((distance / 3600) + "小时前");
        } else if (distance >= 86400 && distance < 172800) {
            sb.append("昨天");
        } else if (distance >= 172800 && distance < 259200) {
            sb.append("前天");
        } else if (distance >= 259200) {
            sb.append((distance / 86400) + "天前");
        } else {
            return "";
        }
        return sb.toString();
    }

    /**
     * 获得list中最早的时间.
     *
     * @param timeList 时间列表
     * @return 最早的时间
     */
    public static String getUltimateStartDateFromList(List<String> timeList) {
        String ultimateStartDate = "";
        // Empty input returns the empty string without parsing.
        if (ListUtils.isEmpty(timeList)) {
            return ultimateStartDate;
        }
        Date cmpDate = null;
        for (int i = 0; i < timeList.size(); i++) {
            String strDate = timeList.get(i);
            try {
                // Each entry must start with "yyyy-MM-dd"; entries that fail to parse, or are null
                // and so raise NullPointerException, are printed and skipped.
                Date date = DATE_FORMAT_DAY.parse(strDate);
                if (date != null) {
                    if (cmpDate == null) {
                        cmpDate = date;
                    } else {
                        // A strict comparison, so equal dates keep the earlier-seen entry; the
                        // result is reformatted anyway, so text after the day part is dropped.
                        if (cmpDate.after(date)) {
                            cmpDate = date;
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (cmpDate != null) {
            // Stays empty when no entry parsed.
            ultimateStartDate = DATE_FORMAT_DAY.format(cmpDate);
        }
        return ultimateStartDate;
    }

    /**
     * 获得list中最晚的时间.
     *
     * @param timeList 时间列表
     * @return 最晚的时间
     */
    public static String getUltimateEndDateFromList(List<String> timeList) {
        String ultimateEndDate = "";
        if (ListUtils.isEmpty(timeList)) {
            return ultimateEndDate;
        }
        Date cmpDate = null;
        for (int i = 0; i < timeList.size(); i++) {
            String strDate = timeList.get(i);
            try {
                Date date = DATE_FORMAT_DAY.parse(strDate);
                if (date != null) {
                    if (cmpDate == null) {
                        cmpDate = date;
                    } else {
                        // Mirror of the earliest-date search, keeping the later date instead.
                        if (cmpDate.before(date)) {
                            cmpDate = date;
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (cmpDate != null) {
            ultimateEndDate = DATE_FORMAT_DAY.format(cmpDate);
        }
        return ultimateEndDate;
    }

    /**
     * 格式化发布时间，刚刚，xx分钟前，xx小时前，显示当前日期
     */
    public static String formatPublishTime(String publishTime) {

        if (TextUtils.isEmpty(publishTime)) {
            return "";
        }

        // The input must match "yyyy-MM-dd HH:mm:ss", and it is parsed in the default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = "刚刚";
        try {
            Date date = dateFormat.parse(publishTime);
            Date currentDate = new Date();
            long distanceInMillis = (currentDate.getTime() - date.getTime());

            // Anything under a minute, including a publish time in the future with a negative
            // distance, shows "刚刚". For example 150000 ms gives 150000 / 60 / 1000 = "2分钟前".
            if (distanceInMillis < 60 * 1000) {
                result = "刚刚";
            } else if (distanceInMillis >= 60 * 1000 && distanceInMillis < 60 * 60 * 1000) {
                result = distanceInMillis / 60 / 1000 + "分钟前";
            } else if (distanceInMillis >= 60 * 60 * 1000 && distanceInMillis < 24 * 60 * 60 * 1000) {
                result = distanceInMillis / 60 / 60 / 1000 + "小时前";
            } else if (distanceInMillis >= 24 * 60 * 60 * 1000) {
                // From one day on, the first ten characters are shown, which is the "yyyy-MM-dd"
                // part of the input.
                result = publishTime.substring(0, 10);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    /**
     * 格式化00:00时间
     */
    public static String formatSecondsTime(long timeInSeconds) {
        String formatTime = "00:00";
        long minute = 0;
        long second = 0;
        long hour = 0;
        // Zero, negative values and values of a full day or more all stay "00:00"; inside the
        // range the hour is at most 23.
        if (timeInSeconds > 0 && timeInSeconds < 24 * 60 * 60) {
            second = timeInSeconds % 60;
            minute = (timeInSeconds / 60) % 60;
            // Example: 3725 seconds gives second 5, minute 62 % 60 = 2 and hour 1, so "1:02:05";
            // 125 seconds has hour 0 and gives "02:05".
            hour = timeInSeconds / (60 * 60);

            StringBuilder stringBuilder = new StringBuilder();
            Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

            if (hour > 0) {
                formatTime = formatter.format("%d:%02d:%02d", hour, minute, second).toString();
            } else {
                formatTime = formatter.format("%02d:%02d", minute, second).toString();
            }

        }

        return formatTime;
    }

    /**
     * 格式化00:00时间,毫秒
     */
    public static String formatMillisecondsTime(long timeInMilliseconds) {
        String formatTime = "00:00";
        if (timeInMilliseconds > 0 && timeInMilliseconds < 24 * 60 * 60 * 1000) {
            // Milliseconds are truncated to whole seconds first, so 999 ms shows "00:00" and 61500
            // ms shows "01:01".
            timeInMilliseconds = timeInMilliseconds / 1000;
            long second = timeInMilliseconds % 60;
            long minute = (timeInMilliseconds / 60) % 60;
            long hour = timeInMilliseconds / (60 * 60);

            StringBuilder stringBuilder = new StringBuilder();
            Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

            if (hour > 0) {
                formatTime = formatter.format("%d:%02d:%02d", hour, minute, second).toString();
            } else {
                formatTime = formatter.format("%02d:%02d", minute, second).toString();
            }

        }

        return formatTime;
    }


    /**
     * 毫秒值转成日期
     *
     * @return yyyyMMdd格式的日期
     */
    static public String times(String s) {
        // The text must be a decimal epoch millisecond value; otherwise Long.parseLong throws
        // NumberFormatException.
        long aLong = Long.parseLong(s);

        Date date = new Date(aLong);

        // Formats in the default time zone with no separators.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String f = simpleDateFormat.format(date);


        return f;
    }
}
