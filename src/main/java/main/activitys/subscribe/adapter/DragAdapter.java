/*
 * Backs a grid with one centred TextView per ChannelModel, showing the channel name and reusing
 * convertView when it is a TextView.
 */
package main.activitys.subscribe.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import main.home.bean.ChannelModel;

/** Cells of the user's channels on the old subscription page (NewSubscribeFragment): the channel name. */
public class DragAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChannelModel> channels;

    public DragAdapter(Context context, List<ChannelModel> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so getItem is never reached.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public ChannelModel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not channel ids, so they hold only while the order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each cell differs only in its text, so setting the name again is enough to reuse a
        // recycled TextView.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(getItem(position).getChannelName());
        return text;
    }
}
