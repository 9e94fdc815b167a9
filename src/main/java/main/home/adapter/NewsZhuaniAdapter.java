/*
 * Binds a list of topic news JSON objects into RecyclerView rows that show a time, a tag and a
 * large image, on top of a refresh-library base adapter that separates item rows from other rows.
 * Rows created by onCreateViewHolder look up their child views, and holders from getViewHolder do
 * not. formatPublishTime turns a "yyyy-MM-dd HH:mm" string into a relative label, though binding
 * here shows the raw time text.
 */
package main.home.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 描述：专题新闻adapter
 */
public class NewsZhuaniAdapter extends BaseRecyclerAdapter<NewsZhuaniAdapter.NewsViewHolder>{

    private List<JSONObject> mDataList;
    private Context mContext;

    public NewsZhuaniAdapter(Context mContext, List<JSONObject> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public NewsViewHolder getViewHolder(View view) {
        // Holders made here skip the child lookups, so their fields stay null and they must not
        // reach the item binding path.
        return  new NewsViewHolder(view, false);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_zhuanti_news, parent, false);
        return new NewsViewHolder(itemView, true);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position, boolean isItem) {
        final JSONObject jsonObject=mDataList.get(position);
        // A null element leaves the recycled row with whatever text and image it showed last.
        if (jsonObject != null) {
            // The raw distribute_time is shown unchanged.
            holder.time.setText(jsonObject.optString("distribute_time"));

            holder.tip.setText(jsonObject.optString("tag"));

            Glide.with(mContext).load(jsonObject.optString("imageURL_big")).into(holder.newsImage);

            // Taps on a row are consumed and do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * 方法描述：格式化发布时间
     *
     * @param pubTime 发布时间
     * @return String
     */
    public String formatPublishTime(String pubTime) {
        // The string is parsed in the device's default time zone and locale, so the difference
        // below is measured against local clock time.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = format.parse(pubTime);
            Date now = new Date();
            long mills = now.getTime() - date.getTime();
            String publishTime = "刚刚";
            // Future times give a negative difference and also land here, showing "刚刚".
            if (mills < 60000L) {
                publishTime = "刚刚";
            } else if (mills < 3600000L) {
                // Whole minutes, rounded down: 150000 ms gives 2 minutes.
                publishTime = mills / 60000L + "分钟前";
            } else if (mills < 86400000L) {
                // Whole hours, rounded down: 9000000 ms gives 2 hours.
                publishTime = mills / 3600000L + "小时前";
            } else {
                // A day or more returns the input string unchanged.
                publishTime=pubTime;
            }
            return publishTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails.
        return "刚刚";
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        ImageView newsImage;
        TextView time;
        TextView tip;
        public NewsViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only item rows inflate a layout with these ids.
            if(isItem){
                newsImage=itemView.findViewById(R.id.news_image);
                time=itemView.findViewById(R.id.time);
                tip=itemView.findViewById(R.id.tip);
            }

        }
    }
}
