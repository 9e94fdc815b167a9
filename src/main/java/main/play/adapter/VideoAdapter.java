/*
 * Binds video grid cells from JSON items: the thumbnail is the videoPageUrl of the first entry in
 * videoUrls, and the cell also shows the title, displayTime and a duration formatted from
 * videoDuration seconds. Tapping the thumbnail opens VideoDetailActivity with the video's id and
 * dataObjId, then logs the play click.
 */
package main.play.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.TimeUtils;

import java.util.List;

import main.activitys.videoDetail.VideoDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoAdapter extends BaseRecyclerAdapter<VideoAdapter.QaViewHolder> {

    private Context mContext;
    private List<JSONObject> mDataList;

    public VideoAdapter(Context context, List<JSONObject> data) {
        mContext = context;
        mDataList = data;
    }

    //自定义viewholder
    public class QaViewHolder extends RecyclerView.ViewHolder {
        ImageView video_image;
        TextView title;
        TextView time;
        TextView duration;

        /**
         * Only holders built with isItem true have their views looked up; getViewHolder passes
         * false, leaving all four fields null.
         */
        public QaViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                video_image = (ImageView) itemView.findViewById(R.id.video_image);
                title = (TextView) itemView.findViewById(R.id.title);
                time = (TextView) itemView.findViewById(R.id.time);
                duration = (TextView) itemView.findViewById(R.id.video_duration_tv);
            }
        }
    }

    @Override
    public QaViewHolder getViewHolder(View view) {
        return new QaViewHolder(view, false);
    }

    @Override
    public QaViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.play_video_item, parent, false);
        return new QaViewHolder(inflate, true);
    }

    @Override
    public void onBindViewHolder(QaViewHolder holder, int position, boolean isItem) {
        final JSONObject obj = mDataList.get(position);
        // Each item needs a non-empty videoUrls array, since only its first object is read for the
        // thumbnail.
        JSONArray videoUrls = obj.optJSONArray("videoUrls");
        final JSONObject jsonObject = videoUrls.optJSONObject(0);
        holder.video_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // videoId goes as a String and dataObjId as an int, which optInt makes 0 when the
                // key is absent.
                intent.putExtra("videoId", obj.optString("id"));
                intent.putExtra("dataObjId", obj.optInt("dataObjId"));
                mContext.startActivity(intent);
                // The event is logged after startActivity is called, using contId and name from
                // the same item.
                TvStationInsertCode.getInstance().insertCode("SJ_PLAYCLICK", "P_WLW", obj.optString("contId"), obj.optString("name"),"", "", null);

            }
        });
        Glide.with(mContext)
                .load(jsonObject.optString("videoPageUrl"))
                .into(holder.video_image);
        holder.title.setText(obj.optString("title"));
        holder.time.setText(obj.optString("displayTime"));
        // An empty or missing videoDuration counts as 0; otherwise it is parsed as a double and
        // the cast below drops the fraction, e.g. 125.7 becomes 125 seconds. A non-numeric value
        // makes Double.parseDouble throw NumberFormatException.
        double videoLength = TextUtils.isEmpty(obj.optString("videoDuration")) ? 0.0 : Double.parseDouble(obj.optString("videoDuration"));
        holder.duration.setText(TimeUtils.formatSecondsTime((long) videoLength));

    }

    @Override
    public int getAdapterItemCount() {
        // Null data counts as an empty grid.
        return mDataList == null ? 0 : mDataList.size();
    }

}
