/*
 * Extends core.util.Utility with a Gson list parser, a compact timestamp, and the detail text size
 * taken from a stored grade.
 */
package utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import constant.FontSizeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utility extends core.util.Utility {
    public static <T> List<T> parseString2List(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        Gson gson = new Gson();
        // The input must be a JSON array, e.g. "[{...},{...}]" gives two items. Anything else
        // throws to the caller.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    public static String getCurrentTime() {
        // The result is fourteen digits, largest unit first, in the device's time zone.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    public static void setViewTextSize(TextView textView, Context context) {
        // The grade defaults to 2 when none is stored, and FontSizeHelper turns it into an sp
        // size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeHelper.getFontSizeByGrade(context.getSharedPreferences("detail_font_size", Context.MODE_PRIVATE).getInt("fontSizeGrade", 2)));
    }
}
