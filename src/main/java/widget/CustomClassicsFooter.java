/*
 * Refresh footer drawn as a centered TextView with 8dp side padding, whose title shows one
 * character per line.
 */
package widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class CustomClassicsFooter extends TextView implements RefreshFooter {
    public CustomClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setTitleStatus("继", "续", "滑", "动", "查", "看", "全", "部");
    }

    public void setTitleStatus(String... chars) {
        // Joining with newlines stacks the characters vertically.
        setText(String.join("\n", chars));
    }
}
