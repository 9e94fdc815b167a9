/*
 * Shows a numbered hot list of help posts. The first three ranks get red, orange and light-orange
 * circle badges, and later ranks get a gray one. A tap opens the help detail screen for that post.
 * The adapter overrides the boolean-flag create and bind methods and getAdapterItemCount of the
 * refresh view library's BaseRecyclerAdapter. It keeps the caller's list as given rather than
 * copying it.
 */
package main.activitys.myask.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.List;

import main.activitys.myask.HelpDetailsActivity;
import main.activitys.myask.bean.HelpBean;

public class HotListAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    private List<HelpBean> datas;

    private Context mContext;

    private final LayoutInflater mInflater;

    public HotListAdapter(Context context, List<HelpBean> datas) {
        this.mContext = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Views passed in by the base adapter are wrapped in the same holder type that
        // onCreateViewHolder builds.
        return new MyHotListViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new MyHotListViewHolder(mInflater.inflate(R.layout.adapter_item_hot_list_content, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        MyHotListViewHolder hotListViewHolder = (MyHotListViewHolder) holder;
        // position indexes datas directly, so it must be below datas.size().
        final HelpBean bean = datas.get(position);
        hotListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bean, so rebinding the holder at another position
                // installs a new listener with the new bean.
                HelpDetailsActivity.goHelperDetail(mContext, bean);
            }
        });

        // Positions 0 to 2 get white text on red, orange and light-orange badges, and position 3
        // onward gets light gray with the secondary text color. Every branch sets both the color
        // and the background, so a recycled badge never keeps an earlier rank's look.
        if (position == 0) {
            hotListViewHolder.mNumber.setTextColor(mContext.getResources().getColor(R.color.wdt_white));
            hotListViewHolder.mNumber.setBackgroundResource(R.drawable.circular_red);
        } else if (position == 1) {
            hotListViewHolder.mNumber.setTextColor(mContext.getResources().getColor(R.color.wdt_white));
            hotListViewHolder.mNumber.setBackgroundResource(R.drawable.circular_orange);
        } else if (position == 2) {
            hotListViewHolder.mNumber.setTextColor(mContext.getResources().getColor(R.color.wdt_white));
            hotListViewHolder.mNumber.setBackgroundResource(R.drawable.circular_orange_light);
        } else {
            hotListViewHolder.mNumber.setBackgroundResource(R.drawable.circular_light_gray);
            hotListViewHolder.mNumber.setTextColor(mContext.getResources().getColor(R.color.textColorSecondPrimary));
        }
        // The shown rank starts at one, so position 0 reads "1" and position 9 reads "10".
        hotListViewHolder.mNumber.setText(String.valueOf(position + 1));
        hotListViewHolder.mTitle.setText(bean.getArt_title());
    }


    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero items.
        return datas == null ? 0 : datas.size();
    }

    class MyHotListViewHolder extends RecyclerView.ViewHolder {

        TextView mNumber;
        TextView mTitle;
        ImageView mTagImg;

        public MyHotListViewHolder(@NonNull View itemView) {
            super(itemView);
            mNumber = itemView.findViewById(R.id.id_tv_top_number);
            mTitle = itemView.findViewById(R.id.id_tv_title);
            mTagImg = itemView.findViewById(R.id.id_iv_tag);
        }
    }
}
