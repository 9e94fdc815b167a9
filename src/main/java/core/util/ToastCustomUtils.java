/*
 * Shows short toasts whose view is inflated from a custom layout, with the message placed in one
 * TextView inside it. Each call inflates a new view and builds a new Toast, so toasts are not
 * reused or cancelled here. The String overloads show nothing for null or empty text, while the
 * resource-id overload always shows.
 */
package core.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mlibrary.R;

public class ToastCustomUtils {
    public static void showShortTopCustomToast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Inflating with a null root gives the view no parent, so the layout's own root
            // attributes are not applied against a parent.
            View toast = LayoutInflater.from(context).inflate(R.layout.toast_custom_content, null);
            TextView tv = (TextView) toast.findViewById(R.id.tv_comment_status);
            tv.setText(msg);

            Toast toastStart = new Toast(context);
            toastStart.setView(toast);
            // Gravity.TOP with zero offsets places the toast at the top edge of the screen,
            // centered horizontally by the toast's default.
            toastStart.setGravity(Gravity.TOP, 0, 0);
            toastStart.setDuration(Toast.LENGTH_SHORT);
            toastStart.show();
        }
    }

    public static void showShortCenterCustomToast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            View toast = LayoutInflater.from(context).inflate(R.layout.toast_custom_content, null);
            TextView tv = (TextView) toast.findViewById(R.id.tv_comment_status);
            tv.setText(msg);

            Toast toastStart = new Toast(context);
            toastStart.setView(toast);
            toastStart.setGravity(Gravity.CENTER, 0, 0);
            toastStart.setDuration(Toast.LENGTH_SHORT);
            toastStart.show();
        }
    }

    public static void showShortTopCustomToast(Context context, int msgRes) {
        View toast = LayoutInflater.from(context).inflate(R.layout.toast_custom_content, null);
        TextView tv = (TextView) toast.findViewById(R.id.tv_comment_status);
        // There is no empty check here; an unknown resource id makes getString throw.
        tv.setText(context.getString(msgRes));

        Toast toastStart = new Toast(context);
        toastStart.setView(toast);
        toastStart.setGravity(Gravity.CENTER, 0, 0);
        toastStart.setDuration(Toast.LENGTH_SHORT);
        toastStart.show();
    }
}
