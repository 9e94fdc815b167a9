/*
 * Assorted helpers: copying JSON objects out of an array, converting dp to pixels, hiding the soft
 * keyboard, and formatting today's date.
 */
package core.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utility {
    /**
     * Entries that are not objects (numbers, strings, nulls) are skipped. list must not be null,
     * and it is appended to, not cleared.
     */
    public static void addJSONArray2List(JSONArray array, List<JSONObject> list) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                list.add(object);
            }
        }
    }

    public static int dp2px(Context context, float dp) {
        // Same rounding as DisplayUtils.dip2px: 2 dp at density 1.5 gives 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void dismissSoftInput(Activity activity) {
        // The keyboard is hidden only when some view has focus; that view's window token tells the
        // input manager which window to close it for.
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getToday() {
        // Gives the local date as year-month-day followed by a trailing space, as the pattern
        // includes it.
        return new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(new Date());
    }
}
