/*
 * Shows a list of JSON nodes as padded, centred text. The item at the selected position is red and
 * the rest dark gray.
 */
package core.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

public class HorizontalListViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<JSONObject> mList;
    /**
     * Starts at 0, so the first item is highlighted until choseItem is called. choseItem does not
     * notify, so the caller must call notifyDataSetChanged to redraw.
     */
    private int mSelected;

    public HorizontalListViewAdapter(Context context, List<JSONObject> list) {
        mContext = context;
        mList = list;
    }

    public void choseItem(int position) {
        mSelected = position;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // 12dp sideways and half that vertically: at density 2, 24px and 12px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        text.setPadding(pad, pad / 2, pad, pad / 2);
        text.setGravity(Gravity.CENTER);
        JSONObject node = mList.get(position);
        // Uses nodeName, falling back to name, and is empty when neither key is present.
        text.setText(node.optString("nodeName", node.optString("name")));
        text.setTextColor(position == mSelected ? Color.RED : Color.DKGRAY);
        return text;
    }
}
