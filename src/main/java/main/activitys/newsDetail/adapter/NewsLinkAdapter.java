/*
 * Shows the links related to a news item, one row per JSONObject. Each row shows the "name" field
 * as its title in the link colour, plus a type icon chosen from the string value of "dataObjId". A
 * tap on a row only reads that field again and writes it to the debug log.
 */
package main.activitys.newsDetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

import tool.BaseTools;

/**
 * Description : 四级页链接的适配器
 */
public class NewsLinkAdapter extends BaseRecyclerAdapter<NewsLinkAdapter.NewsViewHolder> {

    private Context mContext;
    private List<JSONObject> mDataList;
    /**
     * Unused here.
     */
    private SharedPreferences sp;
    private int mScreenWidth = 0;

    /**
     * The context is cast to Activity to read the window width, so any other Context type throws
     * ClassCastException.
     */
    public NewsLinkAdapter(Context context, List<JSONObject> dataList) {
        mContext = context;
        mDataList = dataList;
        mScreenWidth = BaseTools.getWindowsWidth((Activity) context);
    }

    @Override
    public NewsViewHolder getViewHolder(View view) {
        // Wraps a view that is not an inflated link row, so both view fields stay null.
        return new NewsViewHolder(view, false);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_news_link, viewGroup, false);
        return new NewsViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, int i, boolean b) {
        final JSONObject obj = mDataList.get(i);
        if (obj != null) {
            holder.newsTitle.setText(obj.optString("name"));
            holder.newsTitle.setTextColor(mContext.getResources().getColor(R.color.txt_color_news_link));

            // 文稿：0,3 专题：4 视频：5 直播：10 H5:11
            String dataObjId = obj.optString("dataObjId", "0");
            switch (dataObjId) {
                case "0":
                    holder.newsImage.setImageResource(R.mipmap.icon_wengao);
                    break;
                case "3":
                    holder.newsImage.setImageResource(R.mipmap.icon_wengao);
                    break;
                case "4":
                    holder.newsImage.setImageResource(R.mipmap.icon_zhuanti);
                    break;
                case "5":
                    holder.newsImage.setImageResource(R.mipmap.icon_miaopai);
                    break;
                case "10":
                    holder.newsImage.setImageResource(R.mipmap.icon_zhibo);
                    break;
                case "11":
                    holder.newsImage.setImageResource(R.mipmap.icon_h5);
                    break;
                default:
                    // Any other code, such as "7", clears the icon so a recycled row does not keep
                    // an earlier one.
                    holder.newsImage.setImageResource(0);
                    break;
            }

            // The click handler only logs the type code, falling back to "0" if reading it throws.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String dataObjId = "0";
                    try {
                        dataObjId = obj.optString("dataObjId", "0");
                    } catch (Exception e) {
                    }
                    Log.d("log-dataObjId-", dataObjId);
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
     * Holds the row's icon and title views; both are null for holders made with isItem false.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        ImageView newsImage;
        TextView newsTitle;

        public NewsViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                newsImage = (ImageView) itemView.findViewById(R.id.news_image);
                newsTitle = (TextView) itemView.findViewById(R.id.news_content);
            }
        }
    }

}
