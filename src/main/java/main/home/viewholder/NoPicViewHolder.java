/*
 * Binds a text-only news row from an InformationModel stored in the row's JSON. It shows the
 * title, the origin and a relative publish time, colours recent times red, and sets
 * InformationOnClick as the tap handler.
 */
package main.home.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnolor.business.R;

import core.util.TimeUtils;
import core.util.Utils;

import main.home.bean.InformationModel;
import main.home.onclick.InformationOnClick;

import org.json.JSONObject;

public class NoPicViewHolder extends RecyclerView.ViewHolder {
    private TextView mTitle;
    private TextView mSource;
    private TextView mTime;
    private ColorStateList mTimeDefaultColors;

    public NoPicViewHolder(@NonNull View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.news_title);
        mSource = itemView.findViewById(R.id.news_channel);
        mTime = itemView.findViewById(R.id.tv_time);
        // Captured once so that every bind can restore the layout's own colours; a recycled holder
        // would otherwise keep a red colour from an earlier row.
        mTimeDefaultColors = mTime.getTextColors();
    }

    public void bindData(Context mContext, JSONObject data) {
        // The model is a Java object put into the JSONObject, not parsed JSON; if the entry is
        // missing, item is null and the next line throws.
        InformationModel item = (InformationModel) data.opt("informationModel");
        //设置内容
        mTitle.setText(Utils.checkValue(item.getTitle()));
        mSource.setText(Utils.checkValue(item.getOrigin()));
        String time;
        // A non-empty custom time takes priority over the display time.
        if (item.getMyTime() != null && !"".equals(item.getMyTime())) {
            time = TimeUtils.formatPublishTime(item.getMyTime());
        } else {
            time = TimeUtils.formatPublishTime(item.getDisplayTime());
        }
        mTime.setText(time);
        mTime.setTextColor(mTimeDefaultColors);
        // For "25分钟前" (25 minutes ago) the suffix is stripped, 25 parses and, being at most 30,
        // turns red; "45分钟前" keeps the default colour. Any other leftover text makes parseInt
        // throw.
        if (time.contains("分钟前")) {
            String format = time.replace("分钟前", "");
            int i = Integer.parseInt(format);
            if (i <= 30) {
                mTime.setTextColor(Color.RED);
            }
        } else if (time.contains("刚刚")) {
            mTime.setTextColor(Color.RED);
        }
        //设置跳转
        itemView.setOnClickListener(new InformationOnClick(mContext, item));
    }
}
