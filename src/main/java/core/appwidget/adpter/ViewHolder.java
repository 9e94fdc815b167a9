/*
 * Keeps one inflated row view per holder and tags that view with the holder, so a recycled row can
 * be recognised. Each child found by id is cached, so findViewById runs once per id per row. Each
 * setter finds a child through that cache, applies one change and returns the holder for chaining.
 */
package core.appwidget.adpter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Row holder of CommonAdapter: caches the row's child views by id. */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mPosition = position;
        // Inflating against the parent gives the row its layout params, while false leaves
        // attaching the row to the adapter view.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A recycled view with no holder tag is thrown away and a new row is inflated; a reused
        // holder only gets its position updated.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) return new ViewHolder(context, parent, layoutId, position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() { return mConvertView; }

    public int getPosition() { return mPosition; }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View v = mViews.get(viewId);
        if (v == null) { v = mConvertView.findViewById(viewId); mViews.put(viewId, v); }
        return (T) v;
    }

    /**
     * Throws ClassCastException if the id does not name a TextView; setImageResource does the same
     * for an ImageView.
     */
    public ViewHolder setText(int viewId, CharSequence text) { ((TextView) getView(viewId)).setText(text); return this; }

    public ViewHolder setImageResource(int viewId, int resId) { ((ImageView) getView(viewId)).setImageResource(resId); return this; }

    public ViewHolder setBackGroundResource(int viewId, int resId) { getView(viewId).setBackgroundResource(resId); return this; }

    public ViewHolder setVisibility(int viewId, int visibility) { getView(viewId).setVisibility(visibility); return this; }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) { getView(viewId).setOnClickListener(listener); return this; }
}
