/*
 * Holds a row view for a list of LiveBroadcastCBean items; the constructor looks up no views, and
 * bindData leaves the row unchanged.
 */
package main.home.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.util.List;

import main.home.bean.LiveBroadcastCBean;

public class LiveBroadcastViewHolder extends RecyclerView.ViewHolder {


    public LiveBroadcastViewHolder(View view) {
        super(view);


    }

    public void bindData(List<LiveBroadcastCBean> list, final Context context, boolean fullScreen) {

    }

}
