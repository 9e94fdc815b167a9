/*
 * Feeds a news list with several row kinds from one of two sources: a list of JSON objects, or a
 * list of ArticleListEntity given to the second constructor, which then takes precedence for the
 * count, the view type and the binding. getAdapterItemViewType turns each item's dataObjId into a
 * type (8 for video or live, 9 for H5, 10 for special topic, otherwise 0 or the entity's
 * modeType). onCreateViewHolder inflates a holder for that type, and onBindViewHolder passes the
 * item to that holder's bindData. The read-mode flag is read once in the constructor and chooses
 * the large or normal layout for type 0. The type-6 forum holder is remembered so smooth can
 * forward scroll updates to it.
 */
package main.activitys.newsDetail.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.NewsListBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.log.FrameWorkLogger;
import core.util.BooleanUtils;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import main.activitys.newsDetail.adapter.viewholder.BroadcastBannerViewHolder;
import main.activitys.newsDetail.adapter.viewholder.H5ViewHolder;
import main.activitys.newsDetail.adapter.viewholder.NewsCharacterViewHolder;
import main.activitys.newsDetail.adapter.viewholder.NewsInfoForumViewHolder;
import main.activitys.newsDetail.adapter.viewholder.NewsVideoViewHolder;
import main.activitys.newsDetail.adapter.viewholder.SpecialTopicViewHolder;

import org.json.JSONObject;

import tool.BaseTools;

/**
 * 新闻列表Adapter
 */
public class NewsAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<JSONObject> mDataList;
    /**
     * Read once at construction, so changing the app flag later has no effect on this adapter.
     */
    protected boolean readMode;
    protected LayoutInflater mInflater;
    protected int mScreenWidth;
    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;
    private List<NewsListBean.ArticleListEntity> mArticleListEntityList;
    protected String dataObjId;
    /**
     * The last forum-row holder created; it is the only holder smooth talks to.
     */
    protected  RecyclerView.ViewHolder mViewHolder;

    /**
     * The context must be an Activity, because it is cast to one to read the window width.
     */
    public NewsAdapter(Context context, List<JSONObject> voList) {
        this.mContext = context;
        this.mDataList = voList;
        this.readMode = FrameWorkPreference.getAppFlag("readMode");
        mScreenWidth = BaseTools.getWindowsWidth((Activity) mContext);
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * When voList2 is not null, it replaces voList as the data source for the count, the view type
     * and the binding.
     */
    public NewsAdapter(Context context, List<JSONObject> voList, List<NewsListBean.ArticleListEntity> voList2) {
        this.mContext = context;
        this.mDataList = voList;
        this.mArticleListEntityList = voList2;
        this.readMode = FrameWorkPreference.getAppFlag("readMode");
        mScreenWidth = BaseTools.getWindowsWidth((Activity) mContext);
        mInflater = LayoutInflater.from(mContext);
    }
    @Override
    public NewsViewHolder getViewHolder(View view) {
        return new NewsViewHolder(view, readMode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Type 0 and any unknown type get the normal news holder; types 2, 3 and 6 get holders for
        // which onBindViewHolder below has no case.
        RecyclerView.ViewHolder mHolder = null;
        switch (viewType) {
            case 0:
                // Read mode picks the large item layout.
                if (!readMode) {
                    mHolder = new NewsViewHolder(mInflater.inflate(R.layout.item_news, parent, false), readMode);
                } else {
                    mHolder = new NewsViewHolder(mInflater.inflate(R.layout.item_news_big, parent, false), readMode);
                }
                break;
            case 2://电台banner
                mHolder = new BroadcastBannerViewHolder(mInflater.inflate(R.layout.item_home_rec_broadcast_banner,parent,false));
                break;
            case 3://单文字
                mHolder = new NewsCharacterViewHolder(mInflater.inflate(R.layout.item_news_single_character, parent,
                        false));
                break;
            case 6:
                mHolder = new NewsInfoForumViewHolder(mInflater.inflate(R.layout.item_newsinfo_forum_horizontalrecycler_view,parent,false));
                // Stored before returning so smooth can reach it; a later type-6 holder replaces
                // the earlier one.
                mViewHolder = mHolder;
                return mHolder;
            //如果是视频新闻
            case 8:
                mHolder = new NewsVideoViewHolder(mInflater.inflate(R.layout.item_video_news, parent, false),true);
                break;
            // 如果是H5新闻
            case 9:
                mHolder = new H5ViewHolder(mInflater.inflate(R.layout.item_h5_news, parent, false),true);
                break;
            // 如果是专题新闻
            case 10:
                mHolder = new SpecialTopicViewHolder(mInflater.inflate(R.layout.item_special_topic_news, parent, false),true);
                break;
            default:
                mHolder = new NewsViewHolder(mInflater.inflate(R.layout.item_news, parent, false), readMode);
                break;
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Any exception while binding, such as a holder of an unexpected class or a missing index,
        // is logged with its message, and the row keeps whatever it showed before.
        try {
            int type = getAdapterItemViewType(position);
            switch (type) {
                case 0:
                    // Same source rule as getAdapterItemCount: the entity list when present,
                    // otherwise the JSON list.
                    if (null == mArticleListEntityList) {
                        JSONObject jsonObjectContent = mDataList.get(position);
                        ((NewsViewHolder) holder).bindData(jsonObjectContent, mContext, "",
                                readMode);
                    } else {
                        NewsListBean.ArticleListEntity articleListEntity = mArticleListEntityList.get(position);
                        ((NewsViewHolder) holder).bindData(articleListEntity, mContext, "", readMode);
                    }
                    break;
                // 视频新闻
                case 8:
                    if (null == mArticleListEntityList) {
                        ((NewsVideoViewHolder) holder).bindData(mDataList.get(position), mContext);
                    } else {
                        ((NewsVideoViewHolder) holder).bindData(mArticleListEntityList.get(position), mContext);
                    }
                    break;
                // H5新闻
                case 9:
                    if (null == mArticleListEntityList) {
                        ((H5ViewHolder) holder).bindData(mDataList.get(position), mContext);
                    } else {
                        ((H5ViewHolder) holder).bindData(mArticleListEntityList.get(position),

                                mContext);
                    }
                    break;
                // 专题新闻
                case 10:
                    if (null == mArticleListEntityList) {
                        ((SpecialTopicViewHolder) holder).bindData(mDataList.get(position), mContext);
                    } else {
                        ((SpecialTopicViewHolder) holder).bindData(mArticleListEntityList.get(position),
                                mContext);
                    }
                    break;
                // Types 2, 3 and 6 land here and get no data from this method.
                default:
                    break;
            }
        } catch (Exception e) {
            FrameWorkLogger.e("NewsAdapter", e.getMessage());
        }
    }
    @Override
    public int getAdapterItemViewType(int position) {
        // Checks run in a fixed order, so an id that passes a video test and also the H5 test
        // becomes 8. Example: a live or on-demand dataObjId returns 8 before the H5 check runs.
        if (null == mArticleListEntityList) {
            try{
                // optString gives an empty string for a missing key, which ends as type 0 unless
                // one of the BooleanUtils checks accepts it.
                String dataObjId = mDataList.get(position).optString("dataObjId");
                if (BooleanUtils.isDataObjLiving(dataObjId) || BooleanUtils.isDataObjVod(dataObjId)
                        || BooleanUtils.isAmberVideo(dataObjId) ) {
                    return 8;
                }
                if (BooleanUtils.isDataObjH5(dataObjId)) {
                    return 9;
                }
                if (BooleanUtils.isDataObjSpecialTopic(dataObjId)) {
                    return 10;
                }
                return 0;
            }catch (Exception e){
                // Any exception on the JSON path, such as an index out of range, falls back to
                // type 0.
                return 0;
            }


        } else {
            // This path has no try, so a null entry or an index out of range throws to the caller.
            String dataObjId=  mArticleListEntityList.get(position).dataObjId;
            if (BooleanUtils.isDataObjLiving(dataObjId) || BooleanUtils.isDataObjVod(dataObjId)
                    || BooleanUtils.isAmberVideo(dataObjId))  {
                return 8;
            }
            if (BooleanUtils.isDataObjH5(dataObjId)) {
                return 9;
            }

            if (BooleanUtils.isDataObjSpecialTopic(dataObjId)) {
                return 10;
            }
            // The entity's modeType becomes the view type directly; values that match no case in
            // onCreateViewHolder get the normal news layout there.
            return mArticleListEntityList.get(position).modeType;
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null entity list means the JSON list is counted, and a null JSON list counts as zero.
        if (null == mArticleListEntityList) {
            return mDataList == null ? 0 : mDataList.size();
        } else {
            // The entity list's size is used even when the JSON list is longer.
            return mArticleListEntityList.size();
        }
    }

    /**
     * Does nothing until a type-6 forum holder exists; otherwise it passes the scroll state and
     * the total vertical scroll to that holder.
     */
    public void smooth(int currentState, int totalScrollY) {
        if (mViewHolder!=null && mViewHolder instanceof NewsInfoForumViewHolder){
            ((NewsInfoForumViewHolder)mViewHolder).smooth(totalScrollY,currentState);
        }
    }
}
