/*
 * Lists provinces in a ListView and shows a letter heading above the first province of each
 * initial letter. getView reuses the recycled view through a tagged holder and asks
 * getPositionForSection whether its row is the first for its letter.
 */
package main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnolor.business.R;

import java.util.List;

import main.home.province.ProvinceBean;

public class SortAdapter extends BaseAdapter {
    private List<ProvinceBean> list = null;
    private Context mContext;

    public SortAdapter(Context mContext, List<ProvinceBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null.
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ProvinceBean mContent = list.get(position);
        ViewHolder viewHolder;
        // New rows inflate and cache their two text views in the tag; recycled rows read them
        // back.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.province_item, null);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // 当前项是该首字母的第一项时显示分类标题
        int section = getPositionForSection(list.get(position).getFirstLetter());
        // With letters a, a, b, rows 0 and 2 show "A" and "B" and row 1 hides its heading; a group
        // gets a single heading only when equal letters sit next to each other.
        if (position == section) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(mContent.getFirstLetter().toUpperCase());
        } else {
            // The heading must be hidden explicitly because a recycled row may have shown one.
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.name.setText(mContent.getName());
        return view;


    }

    /**
     * 获取首字母（忽略大小写）第一次出现的位置，没有则返回 -1
     */
    public int getPositionForSection(String letter) {
        // A linear scan from the top, so each call can take a full pass over the list; letter must
        // be non-null.
        for (int i = 0; i < getCount(); i++) {
            ProvinceBean mContent = list.get(i);
            String sortStr = mContent.getFirstLetter();
            if (letter.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    final static class ViewHolder {
        TextView catalog;
        TextView name;
    }


}
