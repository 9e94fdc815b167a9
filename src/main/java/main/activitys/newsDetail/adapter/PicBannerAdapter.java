/*
 * Supplies ViewPager pages for a list of PicBannerBean images, one page per entry. instantiateItem
 * inflates a fresh page, binds it through the inner holder, adds it to the container and returns
 * the view itself as the page key. That is why isViewFromObject compares by identity and
 * destroyItem removes the same view. The adapter keeps the list reference it was given, and
 * getCount reads its size on every call.
 */
package main.activitys.newsDetail.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import constant.FontSizeHelper;

import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.bean.PicBannerBean;

public class PicBannerAdapter extends PagerAdapter {

    private static final String TAG = "PicBannerAdapter";
    private List<PicBannerBean> posterList = new ArrayList<>();
    private final LayoutInflater mInflater;
    private Context mContext;
    public PicBannerAdapter(List<PicBannerBean> posterList, Context context) {
        this.posterList = posterList;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return posterList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // A new view is inflated for every page; no pages are reused, and the holder is kept as
        // the view's tag.
        View rootView = mInflater.inflate(R.layout.item_pics_list, null);
        PicBannerViewHolder viewHolder = new PicBannerViewHolder(rootView);
        rootView.setTag(viewHolder);
        viewHolder.bindData(posterList.get(position),mContext,position);
        viewGroup.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the view returned by instantiateItem.
        container.removeView((View) object);
    }


    class PicBannerViewHolder {

        ImageView pic_iv;
        TextView desc,title;
        TextView picIndex;
        TextView picNum;

        public PicBannerViewHolder(View rootView) {
            pic_iv= (ImageView) rootView.findViewById(R.id.pic_iv);
            title= (TextView) rootView.findViewById(R.id.title);
            desc = (TextView) rootView.findViewById(R.id.desc);
            picIndex= (TextView) rootView.findViewById(R.id.picIndex);
            picNum= (TextView) rootView.findViewById(R.id.picNum);
        }

        //绑定数据
        public void bindData(PicBannerBean data, Context context, int position) {
            // The index is 1-based and the total is prefixed with " / ": page 0 of 5 shows "1" and
            // " / 5".
            picIndex.setText(""+(position+1));


            String FONTSIZE="detail_font_size";
            SharedPreferences sharedPreferences = context.getSharedPreferences(FONTSIZE, Context.MODE_PRIVATE);
            // Uses the same saved font grade as the news rows, defaulting to 2; a size of 0 keeps
            // the description's layout size.
            int fontSize = FontSizeHelper.getFontSizeByGrade(sharedPreferences.getInt("fontSizeGrade", 2));
            if(fontSize!=0){ desc.setTextSize(fontSize); }

            desc.setText(data.getDesc());
            title.setText(data.getTitle());
            picNum.setText(" / "+posterList.size());
            Glide.with(context).load(data.getImages()).into( pic_iv);
        }
    }
}
