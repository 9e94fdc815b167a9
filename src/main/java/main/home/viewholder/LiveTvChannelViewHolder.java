/*
 * Binds a TV-channel row. It shows the channel name coloured by the bean's checked flag and loads
 * getLiveUrl into the channel image with Glide. A tap on an unchecked channel posts a bus event
 * whose code depends on liveType, then records a play-click through TvStationInsertCode.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;

import main.home.bean.LiveProTvBean;

public class LiveTvChannelViewHolder extends RecyclerView.ViewHolder {
    private TextView channelName;
    private ImageView channel_img;

    public LiveTvChannelViewHolder(View view) {
        super(view);
        channelName = view.findViewById(R.id.tv_channel_name);
        channel_img = view.findViewById(R.id.channel_img);
    }


    public void bindData(LiveProTvBean.LiveTvChannelBean bean, final Context context, final int  liveType) {


        channelName.setText(bean.getChannelName());
        if (bean.isChecked()){
            channelName.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        }else {
            channelName.setTextColor(context.getResources().getColor(R.color.textColorThirdPrimary));
        }


        LogUtils.d("bean.getLiveUrl()",bean.getLiveUrl());
        // The bean's getLiveUrl value is used as the image source for the channel icon.
        Glide.with(context).load(bean.getLiveUrl()).into(channel_img);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the checked channel are ignored, so neither an event nor a click record
                // is sent for it.
                if (!bean.isChecked()) {

                    // The event code follows liveType: 5 posts 312, 1 posts 4993, and 4 posts
                    // 4994, each with the bean and 0. Any other liveType posts nothing but still
                    // records the click below.
                    if (liveType == 5) {
                        RxBus.getDefault().post(new Event(312, bean, 0));
                    } else if (liveType == 1) {
                        RxBus.getDefault().post(new Event(4993, bean, 0));
                    }else if (liveType == 4) {
                        RxBus.getDefault().post(new Event(4994, bean, 0));
                    }

                    TvStationInsertCode. getInstance().insertCode("SJ_PLAYCLICK", "771", bean.getChannelType() + "", bean.getChannelName(), "卫视频道", "", null);

                }
            }
        });


    }
}
