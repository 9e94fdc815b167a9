/*
 * Fills a horizontal row of item_localgame tiles from a list of JSONObject entries, treating the
 * final position as a "more" tile and every earlier one as a user. User tiles load headImage into
 * the image, show nickName, and on a tap start MyHomePageActivity with toType "1" and the entry's
 * cpId, then record a statistic tagged with nodeId. The final tile shows the dsp_gzgd image and,
 * on a tap, hands an Event 321 post and a statistic to the single-thread pool.
 */
package main.index.refresh.shortVideo.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.util.ThreadManager;
import core.util.glide.GlideOptionsUtils;

import java.util.List;

import main.activitys.homePage.MyHomePageActivity;

import org.json.JSONObject;

public class HorizontalAdapter extends BaseRecyclerAdapter<HorizontalAdapter.QaViewHolder> {
    private Context mContext;
    private List<JSONObject> mDataList;
    /**
     * Stays null unless the three-argument constructor is used, and it then goes into every click
     * statistic as null.
     */
    private String nodeId;

    public HorizontalAdapter(Context mContext, List<JSONObject> dataList) {
        this.mContext = mContext;
        this.mDataList = dataList;
    }

    public HorizontalAdapter(Context mContext, List<JSONObject> dataList, String nodeId) {
        this.mContext = mContext;
        this.mDataList = dataList;
        this.nodeId = nodeId;
    }

    @Override
    public QaViewHolder getViewHolder(View view) {
        // With isItem false the holder looks up no views, so image and title are null for holders
        // made here.
        return new QaViewHolder(view, false);
    }

    @Override
    public QaViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_localgame, parent, false);
        return new QaViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final QaViewHolder holder, final int position, boolean isItem) {
        final JSONObject obj = mDataList.get(position);
        // Which tile is the "more" tile depends only on the list size: with ten entries positions
        // 0 to 8 are users and 9 is "more", and a single entry is shown only as "more".
        if (position != mDataList.size() - 1) {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyHomePageActivity.class);
                    intent.putExtra("toType", "1");
                    intent.putExtra("toUserId", obj.optString("cpId"));
                    mContext.startActivity(intent);
                    TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", nodeId, obj.optString("cpId"),
                            obj.optString("nickName" ), "", "", null);
                }
            });
            Glide.with(mContext).load(obj.optString("headImage"))
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                    .into(holder.image);
            holder.title.setText(obj.optString("nickName"));
        } else {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting the event and sending the statistic are moved off the tapping thread
                    // onto the single-thread pool.
                    ThreadManager.getSinglePool().execute(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.getDefault().post(new Event(321));
                            TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", nodeId, "S_GZ_GD",
                                    "关注更多", "", "", null);
                        }
                    });
                }
            });
            Glide.with(mContext).load(R.mipmap.dsp_gzgd)
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg))
                    .into(holder.image);
            holder.title.setText(obj.optString("nickName"));
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Reports zero items for a null list, so onBindViewHolder is never reached with it.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class QaViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public QaViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                image = (ImageView) itemView.findViewById(R.id.image);
                title = (TextView) itemView.findViewById(R.id.title);
            }
        }
    }
}
