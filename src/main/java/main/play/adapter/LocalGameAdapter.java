/*
 * Shows a horizontal strip of game tiles, each with an icon from featuresIcon and a title from
 * featuresTitle, read from one JSON object per position. Tapping the icon sends signed-out users
 * to the login screen with a short toast. For signed-in users it passes featuresOutUrl on and logs
 * the click through TvStationInsertCode.
 */
package main.play.adapter;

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
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.app.AccountManager;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

import sign.activity.LoginActivity;

public class LocalGameAdapter extends BaseRecyclerAdapter<LocalGameAdapter.QaViewHolder> {

    private Context mContext;
    private List<JSONObject> mDataList;

    public LocalGameAdapter(Context context, List<JSONObject> data) {
        mContext = context;
        mDataList = data;
    }

    //自定义viewholder
    public class QaViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        /**
         * Views are looked up only when isItem is true; holders made by getViewHolder pass false
         * and keep image and title null, so onBindViewHolder can only handle holders from
         * onCreateViewHolder.
         */
        public QaViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                image = (ImageView) itemView.findViewById(R.id.image);
                title = (TextView) itemView.findViewById(R.id.title);
            }
        }
    }

    @Override
    public QaViewHolder getViewHolder(View view) {
        return new QaViewHolder(view, false);
    }

    @Override
    public QaViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_localgame, parent, false);
        return new QaViewHolder(inflate, true);
    }

    @Override
    public void onBindViewHolder(QaViewHolder holder, int position, boolean isItem) {
        // Position indexes the data list directly, so it must be below getAdapterItemCount.
        final JSONObject obj = mDataList.get(position);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in state is read at tap time, not at bind time, so logging in later takes
                // effect without rebinding.
                if (!AccountManager.getSignState()) {
                    ToastUtils.showShort("请登录后操作");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    try {
                        // The log call sits in the same try after getPersonInfo, so it is skipped
                        // if that call throws UnsupportedEncodingException.
                        getPersonInfo(obj.optString("featuresOutUrl"));
                        TvStationInsertCode.getInstance().insertCode("SJ_PTDJ_LICK", "P_WLW",
                                obj.optString("wd_si_id"), obj.optString("name"), "",
                                "", null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Glide.with(mContext)
                .load(obj.optString("featuresIcon"))
                .into(holder.image);
        holder.title.setText(obj.optString("featuresTitle"));
    }

    private void getPersonInfo(String url) throws UnsupportedEncodingException {
    }

    @Override
    public int getAdapterItemCount() {
        // Null data counts as an empty list.
        return mDataList == null ? 0 : mDataList.size();
    }

}
