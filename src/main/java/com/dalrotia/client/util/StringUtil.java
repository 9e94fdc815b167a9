/*
 * Static helpers for a client app: they format and parse date strings (mostly yyyy-MM-dd HH:mm or
 * yyyy-MM-dd HH:mm:ss), build relative time labels in Chinese, check and mask ID, phone and bank
 * card numbers, group money amounts with commas and copy text to the clipboard. The only shared
 * state is one compiled phone pattern, and each date call builds its own SimpleDateFormat in the
 * default locale. getTime, getTimes and getDate all go through getTimeStrFromFormatStr into
 * fTStTS. getJustTime hands same-day times to getBeApartTime.
 */
package com.dalrotia.client.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Matches exactly eleven digits whose first digit is 1, such as "13812345678"; isPhone uses
     * it.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("^(1)\\d{10}$");

    /**
     * 通过时间得到星期
     *
     * @param date
     * @return
     */


    public static String getWeekOfDate(Date date) {
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an index
        // from 0 to 6 into the Sunday-first array.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekOfDays[w];
    }

    public static String getWeekOfCalendar(Calendar calendar) {
        String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // Uses the same index mapping as getWeekOfDate with the short weekday names; the calendar
        // is read as passed in, with no setTime.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekOfDays[w];
    }

    public static boolean isLegalId(String id) {
        // Accepts 15 digits, or 17 digits followed by a digit or X; the string is uppercased
        // before matching.
        return id.toUpperCase().matches(
                "(^\\d{15}$)|(^\\d{17}([0-9]|X|x)$)");
    }

    public static boolean checkBankCard(String cardNum) {
        // Only the length is checked: any string of 12 or more characters passes, whatever those
        // characters are.
        if (cardNum.length() < 12) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes the Luhn check digit for a number that does not yet end in one. For "7992739871",
     * reading from the right, the digits 1, 8, 3, 2 and 9 are doubled to digit sums 2, 7, 6, 4 and
     * 9 (28 in all), and the other digits add 39. The total of 67 leaves 7, so the result is '3'.
     */
    public static char getBankCardCheckCode(String cardNum) {
        if (cardNum == null || cardNum.trim().length() == 0
                || !cardNum.matches("\\d+")) {
            return 'N';
        }//如果传的不是数字返回N
        char[] chs = cardNum.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            // j counts from the rightmost digit, which is doubled because the check digit will sit
            // to its right. A doubled value above 9 has its two digits added, so 8 becomes 16 and
            // then 7.
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // A sum already divisible by ten yields '0' rather than the character for ten.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    public static String formatBankCardID(String cardNumber) {
        // Adds a space after each run of four digits unless that run ends the string, so
        // "123456789" becomes "1234 5678 9" and a 16-digit number gets no trailing space.
        return cardNumber.replaceAll("\\d{4}(?!$)", "$0 ");
    }

    public static boolean isNotEmpty(String s) {
        // The literal text "null" is also treated as empty.
        return s != null && !"".equals(s) && !"null".equals(s);
    }

    public static String checkStr(String resource, String defaultValue) {
        // TextUtils.isEmpty covers null and zero length; unlike isNotEmpty, it keeps the text
        // "null".
        if (TextUtils.isEmpty(resource)) {
            resource = defaultValue;
        }
        return resource;
    }

    /**
     * 返回带年月日 时分秒的时间
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    public static String getCurrentDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date());
    }


    /**
     * 所需要的时间格式的转化
     */
    //月日 时分
    public static String getTime(String oldTime) {
        return getTimeStrFromFormatStr("MM/dd HH:mm", oldTime);
    }

    //时分
    public static String getTimes(String oldTime) {
        return getTimeStrFromFormatStr("HH:mm", oldTime);
    }

    //月日
    public static String getDate(String oldTime) {
        return getTimeStrFromFormatStr("MM-dd", oldTime);
    }

    /**
     * 将 yyyy-MM-dd HH:mm 格式的时间转换为指定格式，为空时返回空串
     *
     * @param timeFormat 目标格式
     * @param oldTime    原时间
     * @return 转换后的时间
     */
    public static String getTimeStrFromFormatStr(String timeFormat, String oldTime) {
        if (TextUtils.isEmpty(oldTime)) {
            return "";
        }
        // DateFormat.parse reads from the start and ignores leftover text, so a value with seconds
        // appended still parses and the seconds are dropped.
        return fTStTS("yyyy-MM-dd HH:mm", timeFormat, oldTime);
    }

    public static String fTStTS(String oldTimeFormat, String newTimFormat, String oldTimeStr) {
        SimpleDateFormat oldTimeSdf = new SimpleDateFormat(oldTimeFormat, Locale.getDefault());
        SimpleDateFormat newSdf = new SimpleDateFormat(newTimFormat, Locale.getDefault());
        Date d;
        try {
            // A failed parse is printed and turned into an empty string instead of being thrown.
            d = oldTimeSdf.parse(oldTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return newSdf.format(d);
    }

    /**
     * 时间转换成long
     * 指定格式的时间转换成long
     *
     * @param time
     * @return
     */
    public static long stringToTime(String time) {
        return stringToTime(time, getTimeFormat());
    }

    public static String dateToString(Date date, String format) {
        return getTimeFormat(format).format(date);
    }

    private static SimpleDateFormat getTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    private static SimpleDateFormat getTimeFormat(String format) {
        return new SimpleDateFormat(format, Locale.getDefault());
    }

    public static Date stringTodate(String time) {
        return stringTodate(time, getTimeFormat());
    }

    public static Date stringTodate(String time, SimpleDateFormat formater) {
        Date date = null;
        try {
            date = formater.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static long stringToTime(String time, SimpleDateFormat formater) {
        Date date = stringTodate(time, formater);
        // Text that cannot be parsed yields 0, which callers cannot tell apart from the epoch
        // itself.
        return date != null ? date.getTime() : 0;
    }

    public static long stringToTime(String time, String formatStr) {
        SimpleDateFormat formater = new SimpleDateFormat(formatStr, Locale.getDefault());
        return stringToTime(time, formater);
    }

    public static String timStrTim(String oldTimeTemp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date d = sdf.parse(oldTimeTemp);
            long getTime = (new Date()).getTime();//获取当前的时间
            // The gap is positive when the parsed time lies in the past; a future time gives a
            // negative gap and so falls into the first branch.
            long timesStr = getTime - d.getTime();
            if (timesStr < 60000) {
                return "刚刚";
            }
            // 600000 ms is ten minutes, so a time 5 minutes ago shows only HH:mm and one 15
            // minutes ago shows MM-dd HH:mm.
            if (timesStr < 600000) {
                SimpleDateFormat sdft = new SimpleDateFormat("HH:mm", Locale.getDefault());
                return sdft.format(d);
            }
            //如果在10分钟外，显示月日和时间
            SimpleDateFormat sdfTodayTemp;
            sdfTodayTemp = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            return sdfTodayTemp.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 检测手机号码格式是否有效
     *
     * @param phone 被检测手机号码
     */
    public static boolean isNotPhone(String phone) {
        return !isPhone(phone);
    }

    /**
     * 检测手机号码格式是否有效
     *
     * @param phone 被检测手机号码
     */
    public static boolean isPhone(String phone) {
        // Null or empty input is rejected before the matcher is built.
        if (TextUtils.isEmpty(phone)) return false;
        Matcher matcher = NUMBER_PATTERN.matcher(phone);
        return matcher.matches();
    }

    /**
     * 隐藏手机号中间部分，保留前3位和后3位
     *
     * @param phone 被隐藏手机号码
     */
    public static String showPhoneHide(String phone) {
        if (StringUtil.isNotEmpty(phone)) {
            int phoneLen = phone.length();
            if (phoneLen >= 11) {
                // Keeps the first three and last three characters with five stars between, so
                // "13812345678" becomes "138*****678". Longer strings also shrink their middle to
                // five stars, and shorter ones are returned unchanged.
                phone = phone.substring(0, 3) + "*****" + phone.substring(phoneLen - 3, phoneLen);
            }
        }

        return phone;
    }

    /**
     * Formats an amount with comma thousands separators and the 元 suffix, so -1234567.5 gives
     * "-1,234,567.5元".
     */
    public static String getShowNumber(double b) {
        boolean negative = false;
        // The sign is taken off so that the grouping sees only digits, and it is put back after
        // the commas are placed.
        if (b < 0) {
            negative = true;
            b = -b;
        }
        String decimal = "";
        // Builds on the plain form of Double.toString, so the part after the point is whatever
        // that method prints ("1234.5" stays ".5", whole numbers below ten million get ".0").
        String s = BigDecimal.valueOf(b).toPlainString();
        int pointIndex = s.indexOf(".");
        if (pointIndex != -1) {
            decimal = s.substring(pointIndex, s.length());
            s = s.substring(0, pointIndex);
        }
        StringBuilder sb = new StringBuilder(s);
        // snum is the number of commas and startPointIndex the size of the leading group. For
        // "1234567" (length 7), snum is 2 and the first group has 1 digit. The loop inserts at 4
        // and then at 1, working right to left so earlier positions stay valid: "1234,567", then
        // "1,234,567".
        int snum = (int) Math.ceil(1.0f * sb.length() / 3) - 1;
        int startPointIndex = sb.length() % 3 == 0 ? 3 : sb.length() % 3;
        for (int i = 1; i <= snum; i++) {
            sb.insert((snum - i) * 3 + startPointIndex, ",");
        }
        if (negative) {
            sb.insert(0, "-");
        }
        sb.append(decimal);
        sb.append("元");
        return sb.toString();
    }

    public static double getDot2(String originMoney) {
        // Rounds half up to two places, so "2.345" gives 2.35; text that is not a number makes the
        // BigDecimal constructor throw NumberFormatException.
        BigDecimal two = new BigDecimal(originMoney);
        two = two.setScale(2, BigDecimal.ROUND_HALF_UP);
        return two.doubleValue();
    }

    public static boolean isNetWorkUrl(String url) {
        // The prefix check is case sensitive.
        return url.startsWith("http:") || url.startsWith("https:");
    }

    /**
     * 复制文本到粘贴板
     */
    public static void copyToClipboard(Context context, String msg) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast is shown only when the clipboard service was obtained.
        if (cmb != null) {
            ClipData clip = ClipData.newPlainText("text", msg);
            cmb.setPrimaryClip(clip);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 根据时间返回显示文本：
     * 不是今年：yyyy-MM-dd
     * 今天：相差时间
     * 昨天：昨天HH:mm
     * 其余：按指定格式
     */
    public static String getJustTime(String timeFormat, String timeStr) {
        Date d;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            d = sdf.parse(timeStr);
        } catch (Exception e) {
            return timeStr;//解析不成功，原样返回
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        Date today = new Date();
        Calendar calToday = Calendar.getInstance();
        calToday.setTime(today);
        // Hour and minute are zeroed to mark the start of today; seconds and milliseconds keep
        // their current values.
        calToday.set(Calendar.HOUR_OF_DAY, 0);
        calToday.set(Calendar.MINUTE, 0);
        // The year test comes first, so a time on the last day of the previous year shows the full
        // date, not "昨天".
        boolean isThisYear = cal.get(Calendar.YEAR) == calToday.get(Calendar.YEAR);
        if (!isThisYear) {//不是今年
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return fmt.format(d);
        }
        if (cal.after(calToday)) {
            return getBeApartTime(timeStr);
        }
        // Moving the boundary back one day lets the next test match anything from the start of
        // yesterday up to the start of today.
        calToday.add(Calendar.DATE, -1);
        if (cal.after(calToday)) {
            SimpleDateFormat fmt = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return "昨天" + fmt.format(d);
        }
        // Earlier days of this year use the format the caller passes in.
        SimpleDateFormat fmt = new SimpleDateFormat(timeFormat, Locale.getDefault());
        return fmt.format(d);
    }

    //相差时间
    public static String getBeApartTime(String starTime) {
        String timeStr;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date startTime = sdf.parse(starTime);
            long nowTimeMill = System.currentTimeMillis();//获取当前的时间
            long apartTime = nowTimeMill - startTime.getTime();
            // TimeUnit conversions truncate: a gap of 90 minutes gives 0 days and 1 hour, hence
            // "1小时前", and a gap of 59 seconds gives 0 minutes and falls through to "刚刚".
            long apartDay = TimeUnit.MILLISECONDS.toDays(apartTime);//时间差距的天数
            if (apartDay >= 1) {//超过一天的显示月日
                // The input carries seconds, which the yyyy-MM-dd HH:mm parse in
                // getTimeStrFromFormatStr leaves unread.
                return StringUtil.getTimeStrFromFormatStr("MM-dd", starTime);
            }
            long apartTimeHour = TimeUnit.MILLISECONDS.toHours(apartTime);
            if (apartTimeHour > 0) {//3小时前
                return apartTimeHour + "小时前";
            }
            long apartTimeMin = TimeUnit.MILLISECONDS.toMinutes(apartTime);
            if (apartTimeMin > 0) {//3分钟前
                return apartTimeMin + "分钟前";
            }
            return "刚刚";//不到一分钟
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a parse failure; the input is returned as it came.
        return starTime;
    }
}
