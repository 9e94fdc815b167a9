/*
 * Row holder for search news with no binding of its own, plus two static helpers. One turns a
 * millisecond timestamp string into a yyyyMMdd date; the other converts dp to pixels.
 */
package main.activitys.search;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import main.home.bean.InformationModel;

public class SearchNewsViewHolder extends RecyclerView.ViewHolder {

    public SearchNewsViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(InformationModel model, Context context) {

    }

    /**
     * An empty or null string gives "", and a non-numeric string throws NumberFormatException. The
     * date uses the device's default time zone.
     */
    public static String times(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return  "";
        }
        long times = Long.parseLong(timestamp);
        Date date =new Date(times);
        SimpleDateFormat sdf =new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at a density of 2.75 gives 27.5 + 0.5 =
        // 28.0, which becomes 28.
        return (int) (dipValue * scale + 0.5f);

    }
}
