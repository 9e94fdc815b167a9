/*
 * Adapts a list to ListView or GridView rows that all use one layout. getView gets a reused or
 * newly inflated ViewHolder for the row and passes it, with the row's item, to the subclass's
 * convert. It then returns the holder's root view. A null list counts as empty.
 */
package core.appwidget.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** BaseAdapter for ListView / GridView rows of one layout; subclasses fill a row in convert. */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mDatas;
    protected final LayoutInflater mInflater;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
        mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() { return mDatas == null ? 0 : mDatas.size(); }

    @Override
    public T getItem(int position) { return mDatas.get(position); }

    /**
     * Row ids are simply positions, so an id stays with a position, not with an item, when the
     * list changes.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item);
}
