/*
 * Binds a broadcast-channel row. It shows the channel name, colours it by the bean's own checked
 * flag, and on a tap posts event 312 with the bean and 1 on the RxBus, then records a play-click
 * through TvStationInsertCode.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;

import main.home.bean.LiveProTvBean;

public class LiveGbChannelViewHolder extends RecyclerView.ViewHolder {
    private TextView channelName;

    public LiveGbChannelViewHolder(View view) {
        super(view);
        channelName = view.findViewById(R.id.tv_channel_name);

    }

    public void bindData(LiveProTvBean.LiveTvChannelBean bean, final Context context, boolean checked) {
        channelName.setText(bean.getChannelName());
        if (bean.isChecked()){
            channelName.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        }else {
            channelName.setTextColor(context.getResources().getColor(R.color.textColorThirdPrimary));
        }

        // The listener is replaced on every bind, so a recycled row acts on the bean it currently
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the channel that is already checked does nothing, so re-selecting it
                // neither posts an event nor records a click.
                if (!bean.isChecked()) {

                    RxBus.getDefault().post(new Event(312, bean, 1));
                    TvStationInsertCode. getInstance().insertCode("SJ_PLAYCLICK", "771", bean.getChannelType() + "", bean.getChannelName(), "广播频道", "", null);

                }
            }
        });


    }
}
