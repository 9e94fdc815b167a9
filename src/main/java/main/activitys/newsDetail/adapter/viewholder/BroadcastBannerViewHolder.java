/*
 * Binds a banner content entity and its child items into a BannerBroadcastLayout inside a
 * RecyclerView row. bindBroadcastBanner sizes and initializes the banner only on the first bind or
 * when the entity differs by equals, using the largest child height-to-width ratio. On every bind
 * it stops the loop, installs a fresh BannerBroadcastPagerAdapter and restarts it. The adapter
 * inflates page views, keeps views the pager removes in a cache for reuse, and binds the image, ad
 * mark and aspect ratio, plus a click that hands the child to PushLaunchUtils.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.support.v4.view.HorizontallyBannerViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bean.ImportNewsBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.glide.GlideOptionsUtils;

import java.util.ArrayList;
import java.util.List;

import utils.PushLaunchUtils;

public class BroadcastBannerViewHolder extends RecyclerView.ViewHolder {
    public BannerBroadcastLayout mBannerLayout;
    /**
     * Entity from the last full initialization; compared by equals to decide whether the banner
     * must be sized again.
     */
    private ImportNewsBean.ContentListEntity mListContObject;
    private boolean mHasInit;

    public BroadcastBannerViewHolder(View itemView) {
        super(itemView);
        mBannerLayout = (BannerBroadcastLayout) itemView.findViewById(R.id.banner_layout);
    }

    public void bindBroadcastBanner(ImportNewsBean.ContentListEntity contentListEntity){
        if (!mHasInit || !contentListEntity.equals(mListContObject)) {
            mHasInit = true;
            mListContObject = contentListEntity;
            // Interval and scroll length are set before initializeData, which reads the scroll
            // duration and caps it at the interval.
            mBannerLayout.setLoopMs(3000);
            mBannerLayout.setLoopDuration(800);
            float maxScale = 0;
            for (ImportNewsBean.ContentListEntity.ChildListEntity child : mListContObject.childList) {
                String picHeight = child.picHeight;
                String picWidth = child.picWidth;
                // Both branches assign the same fields, so empty sizes stay empty and no
                // scale is computed from them.
                if (TextUtils.isEmpty(picHeight) || TextUtils.isEmpty(picWidth)) {
                    picHeight = child.picHeight;
                    picWidth = child.picWidth;
                }
                // picScale is computed once and cached on the child, with 0 meaning not yet known;
                // e.g. height "300" and width "600" give 0.5. A non-numeric size makes
                // Float.valueOf throw NumberFormatException.
                if (child.picScale == 0 && !TextUtils.isEmpty(picHeight) && !TextUtils.isEmpty(picWidth)){
                    child.picScale = Float.valueOf(picHeight) / Float.valueOf(picWidth);
                }
                maxScale = Math.max(maxScale, child.picScale);
            }

            // Banner height is the screen width minus 12dp, times the largest ratio; e.g. 1080px
            // wide with 12dp as 36px and a ratio of 0.5 gives 522. If no child has a known size,
            // maxScale stays 0 and the height is 0.
            float height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12 )) * maxScale;
            mBannerLayout.initializeData(itemView.getContext(), (int) height);
        }

        // Stopping first clears isLooping, since startLoop does nothing while a loop is running;
        // the new adapter then starts with a fresh timer.
        mBannerLayout.stopLoop();
        mBannerLayout.setLoopData(new BannerBroadcastPagerAdapter(itemView.getContext(), contentListEntity.childList));
        mBannerLayout.startLoop();
    }

    /**
     * 数据是列表数据，bind 对应的item，无特殊交互
     */
    public static class BannerBroadcastPagerAdapter extends PagerAdapter {
        public static final String TAG = "BroadcastBannerViewHolder$BannerBroadcastPagerAdapter";
        private Context mContext;
        /**
         * Page views removed by destroyItem, reused oldest first by instantiateItem instead of
         * inflating again.
         */
        private ArrayList<View> mCacheViews = new ArrayList<View>();

        private LayoutInflater mInflater;
        /**
         * The caller's childList itself; bindViewHolder writes tabPosition back into these items.
         */
        protected List<ImportNewsBean.ContentListEntity.ChildListEntity> mContLists;

        public BannerBroadcastPagerAdapter(Context context, List<ImportNewsBean.ContentListEntity.ChildListEntity> list) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mContLists = list;
        }

        @Override
        public int getCount() {
            return mContLists.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View v = (View) object;
            container.removeView(v);
            mCacheViews.add(v);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A reused view already carries its ViewHolder as a tag, set in the ViewHolder
            // constructor; a fresh one gets a new holder. position is the real index after
            // LoopPagerAdapterWrapper's modulo.
            View v = mCacheViews.isEmpty() ? null : mCacheViews.remove(0);
            ViewHolder viewHolder;
            if (v == null) {
                v = inflateView(container);
                viewHolder = new ViewHolder(v);
            } else {
                viewHolder = (ViewHolder) v.getTag();
            }
            bindViewHolder(viewHolder, position);
            container.addView(v);
            return v;
        }

        private View inflateView(ViewGroup container) {
            return mInflater.inflate(R.layout.item_home_rec_broadcast_banner_item_view, container, false);
        }


        /**
         * Rebinds pages already in the pager using the child stored on each card image's tag, at
         * the tabPosition recorded by bindViewHolder; views without a ViewHolder tag are skipped.
         */
        public void reBindViewHolder(HorizontallyBannerViewPager loopViewPager) {
            if (getCount() != 0) {
                for (int i = 0; i < loopViewPager.getChildCount(); i++) {
                    Object tag;
                    View view = loopViewPager.getChildAt(i);
                    tag = view.getTag();
                    if (tag instanceof ViewHolder) {
                        ViewHolder vh = (ViewHolder)tag;
                        Object getTag = vh.mCardImage.getTag();
                        if (getTag instanceof ImportNewsBean.ContentListEntity.ChildListEntity){
                            bindViewHolder(vh, ((ImportNewsBean.ContentListEntity.ChildListEntity)getTag).tabPosition );
                        }
                    }
                }
            }
        }


        private void bindViewHolder(ViewHolder viewHolder, int position) {
            final ImportNewsBean.ContentListEntity.ChildListEntity contObject = mContLists.get(position);
            // Recorded so reBindViewHolder can recover this page's index from the image tag.
            contObject.tabPosition = (position);
            viewHolder.mCardImage.setTag(contObject);

            String imageURL_big = contObject.imageURL_big;
            if (contObject.isAd) {
                viewHolder.ad_mark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ad_mark.setVisibility(View.GONE);
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.mCardImage.getLayoutParams();


            // The "h," prefix tells ConstraintLayout to derive height from width, so "h,600:300"
            // makes the height half the width; params.height is also set from params.width times
            // picScale.
            params.dimensionRatio = "h," + contObject.picWidth + ":" + contObject.picHeight;
            params.height = (int)(params.width * contObject.picScale);
            viewHolder.mCardImage.setLayoutParams(params);

            Glide.with(mContext)
                    .load(imageURL_big)
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small))
                    .into(viewHolder.mCardImage);
            viewHolder.mCardImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PushLaunchUtils.clickEvent(contObject, mContext);
                }
            });

        }

        /**
         * Page-level holder, stored as the view's tag so recycled and rebound views can get their
         * child views back without another lookup.
         */
        class ViewHolder {
            ImageView ad_mark;
            ConstraintLayout mCardLayout;
            ImageView mCardImage;

            ViewHolder(View v) {
                v.setTag(this);
                mCardImage = v.findViewById(R.id.card_image);
                ad_mark = v.findViewById(R.id.ad_mark);
                mCardLayout = v.findViewById(R.id.card_layout);
            }
        }
    }

}
