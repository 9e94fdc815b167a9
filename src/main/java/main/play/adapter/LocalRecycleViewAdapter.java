/*
 * Drives a list whose rows are described by LocalBean items. Each bean's type picks a layout in
 * onCreateViewHolder, and onBindViewHolder fills that row by building a fresh nested adapter over
 * one of the three JSON lists given to the constructor. Banner rows get a BannerAdapter on
 * posterList with its dot indicator, game rows a horizontal LocalGameAdapter on gameGatas, and
 * video rows a two-column VideoAdapter grid on articleList. Row order comes only from datas; the
 * JSON lists are kept by reference, not copied.
 */
package main.play.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.log.FrameWorkLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tool.BaseTools;

public class LocalRecycleViewAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private static final String TAG = "LocalRecycleViewAdapter";
    private Context mContext;
    /**
     * These empty starting lists are replaced by the constructor arguments.
     */
    private List<JSONObject> posterList =  new ArrayList<>();
    private List<JSONObject> articleList =  new ArrayList<>();
    private List<JSONObject> gameGatas =  new ArrayList<>();
    /**
     * Set by the constructor, but each banner bind replaces it with the ViewPager found in that
     * row.
     */
    private ViewPager mBannerViewPager;
    private final LayoutInflater mInflater;
    private List<LocalBean> datas;


    public LocalRecycleViewAdapter(Context mContext, List<LocalBean> datas,List<JSONObject> posterList,List<JSONObject> articleList,List<JSONObject> gameGatas,ViewPager viewpager) {
        this.mContext = mContext;
        this.datas = datas;
        this.posterList = posterList;
        this.articleList = articleList;
        this.gameGatas = gameGatas;
        this.mBannerViewPager = viewpager;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new AskViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case LocalListItemType.ITEM_VIEWPAGE:
                holder = new AskViewHolder(mInflater.inflate(R.layout.item_local_viewpage, parent, false));
                break;
            case LocalListItemType.ITEM_LOCALGAME:
                holder = new AskViewHolder(mInflater.inflate(R.layout.item_local_game, parent, false));
                break;
            case LocalListItemType.ITEM_VIDEOLIST:
                holder = new AskViewHolder(mInflater.inflate(R.layout.item_local_video, parent, false));
                break;
            // Any code other than the three LocalListItemType values leaves holder null.
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Any exception while binding is logged with its message, and the row stays as far as
        // binding got.
        try {
            //数据填充
            int type = getAdapterItemViewType(position);
            switch (type) {
                case LocalListItemType.ITEM_VIEWPAGE:
                    // Banner height is screen width / 2.4, matching the size BannerAdapter gives
                    // its images, e.g. 1080 by 450.
                    int screenWidth = BaseTools.getWindowsWidth((Activity) mContext);
                    int height = (int) (screenWidth / 2.4);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, height);
                    mBannerViewPager = (ViewPager) holder.itemView.findViewById(R.id.news_banner);
                    mBannerViewPager.setLayoutParams(layoutParams);
                    LinearLayout indicatorsll = (LinearLayout) holder.itemView.findViewById(R.id.banner_indicator);
                    // A new BannerAdapter is made on every bind; setViewPageAndIndicator runs
                    // before setAdapter so the dots and page listener exist before the first page
                    // is shown.
                    BannerAdapter adapter = new BannerAdapter(mContext, posterList);
                    adapter.setViewPageAndIndicator(mBannerViewPager, indicatorsll);
                    mBannerViewPager.setAdapter(adapter);
                    break;
                case LocalListItemType.ITEM_LOCALGAME:
                    RecyclerView mrv = (RecyclerView) holder.itemView.findViewById(R.id.horizontal_rv);
                    // Horizontal orientation lays the game tiles side by side in one scrolling
                    // row.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mrv.setLayoutManager(layoutManager);
                    LocalGameAdapter localGameAdapter = new LocalGameAdapter(mContext, gameGatas);
                    mrv.setAdapter(localGameAdapter);
                    break;
                case LocalListItemType.ITEM_VIDEOLIST:
                    RecyclerView rv = (RecyclerView) holder.itemView.findViewById(R.id.recyclerView);
                    VideoAdapter mPostersAdapter = new VideoAdapter(mContext, articleList);
                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
                    // Two spans with every item taking one span gives two equal columns.
                    mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;
                        }
                    });
                    rv.setLayoutManager(mLayoutManager);
                    rv.setAdapter(mPostersAdapter);
                    break;
            }
        } catch (Exception e) {
            FrameWorkLogger.e(TAG, e.getMessage());
        }

    }

    @Override
    public int getAdapterItemCount() {
        // Null datas counts as no rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // The row's type comes from its LocalBean, so datas decides both the row count and which
        // layout each position gets.
        return datas.get(position).getItemType();
    }

    /**
     * Same rounding as BannerAdapter.dp2px: 8 dp at density 3 gives 24.5, truncated to 24.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * One plain holder class serves all three row types; binding looks its views up from itemView
     * each time.
     */
    class AskViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;

        public AskViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
