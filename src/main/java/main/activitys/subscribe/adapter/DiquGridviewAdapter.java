/*
 * Fills a grid with one centred TextView per JSONObject column. Each cell shows the column's
 * "name", or, for a marker entry, an expand or collapse label. Tapping a marker cell passes the
 * matching NewSubscribeFragment type constant to the MoreClickListener. A convertView that is
 * already a TextView is reused, so every call sets both the text and the click listener again.
 */
package main.activitys.subscribe.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

import main.activitys.subscribe.NewSubscribeFragment;

/**
 * Cells of the area columns on the old subscription page (NewSubscribeFragment): the column name,
 * or, for the fragment's "default_open"/"default_close" marker entries, a cell that expands or
 * collapses the list through {@link MoreClickListener}.
 */
public class DiquGridviewAdapter extends BaseAdapter {

    /**
     * Receives NewSubscribeFragment.TYPE_OPEN or TYPE_CLOSE when a marker cell is tapped.
     */
    public interface MoreClickListener {
        void moreClick(String type);
    }

    private final Context context;
    private final List<JSONObject> columns;
    private final MoreClickListener listener;

    public DiquGridviewAdapter(Context context, List<JSONObject> columns, MoreClickListener listener) {
        this.context = context;
        this.columns = columns;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so getItem and getView are not asked for any.
        return columns == null ? 0 : columns.size();
    }

    @Override
    public JSONObject getItem(int position) {
        return columns.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when columns are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old text and listener, so both branches below replace them.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setGravity(Gravity.CENTER);
        // A column whose marker matches neither the open nor the close value is shown by its name.
        String marker = getItem(position).optString(NewSubscribeFragment.JSON_KEY);
        if (NewSubscribeFragment.JSON_OPEN_VALUE.equals(marker) || NewSubscribeFragment.JSON_CLOSE_VALUE.equals(marker)) {
            // The open marker gives TYPE_OPEN and the close marker gives TYPE_CLOSE, and the label
            // follows that type.
            final String type = NewSubscribeFragment.JSON_OPEN_VALUE.equals(marker)
                    ? NewSubscribeFragment.TYPE_OPEN : NewSubscribeFragment.TYPE_CLOSE;
            text.setText(NewSubscribeFragment.TYPE_OPEN.equals(type) ? "展开" : "收起");
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so a list that has marker
                    // entries needs a listener.
                    listener.moreClick(type);
                }
            });
        } else {
            text.setText(getItem(position).optString("name"));
            // Clears a listener left over from a recycled marker cell, so name cells do nothing
            // when tapped.
            text.setOnClickListener(null);
        }
        return text;
    }
}
