/*
 * Turns a list of JSON feed entries into mixed card rows for a refreshable RecyclerView.
 * getAdapterItemViewType reads each entry's sectionType and a few sub-fields to pick a numeric
 * view type. When sectionType is empty, it uses an InformationModel parsed from the entry instead.
 * onCreateViewHolder maps that number to a holder class and layout, and onBindViewHolder
 * recomputes the type from the same entry and casts the holder to bind it. The two switches must
 * agree, because a holder created as one class and bound as another throws a ClassCastException
 * that is only logged. channelId is shared state written by both onCreateViewHolder and
 * getAdapterItemViewType.
 */
package main.home.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.util.GsonUtil;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import main.home.bean.InformationModel;
import main.home.viewholder.BigPicHolder;
import main.home.viewholder.CommonLikeViewHolder;
import main.home.viewholder.FullScreenBannerHolder;
import main.home.viewholder.FunctionMenuViewHolder;
import main.home.viewholder.GridViewHolder;
import main.home.viewholder.InformationViewHolder;
import main.home.viewholder.LeftPicHolder;
import main.home.viewholder.MediaFusionViewHolder;
import main.home.viewholder.MediaPicHolder;
import main.home.viewholder.NewsAtlasViewHolder;
import main.home.viewholder.NewsDefaultViewHolder;
import main.home.viewholder.NoPicViewHolder;
import main.home.viewholder.NormalBannerHolder;
import main.home.viewholder.RecommendViewHolder;
import main.home.viewholder.RightPicHolder;
import main.home.viewholder.SameCityViewHolder;
import main.home.viewholder.TitleThreePicHolder;
import main.home.viewholder.TodayNewsViewHolder;
import main.home.viewholder.WordToPicViewHolder;
import main.index.refresh.album.AlbunListViewHolder;
import main.index.refresh.topic.TopicListViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import tool.BaseTools;

import utils.PropertiesUtil;

public class LikeSeeAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    protected RecyclerView.ViewHolder mViewHolder;
    /**
     * Main row source: its size is the item count, and each position's entry decides that row's
     * view type. The field holds the caller's list object, so later changes to that list are what
     * the RecyclerView shows.
     */
    protected List<JSONObject> mDatas;
    /**
     * Secondary list, set only by updateAdapter. Types 3 and 502 hand this whole list to the
     * holder. Types 501 and 505 read from it by position instead of from mDatas once it is
     * non-null.
     */
    protected List<JSONObject> mArticleListEntityList;
    protected Context mContext;
    FragmentManager fragmentManager;
    protected LayoutInflater mInflater;
    protected int mScreenWidth;
    /**
     * Last channel id read: set from the first entry whenever a holder is created, and from the
     * current entry whenever a view type is computed. Holders receive whatever value it holds at
     * creation time.
     */
    protected String channelId;
    /**
     * Read once from the stored app flag in the constructor; only type 3 passes it on to its
     * holder.
     */
    protected boolean readMode;
    private static final int VIDEO_DEFAULT_TWO = 0;
    private static final int VIDEO_DEFAULT_ONE = -1;

    public LikeSeeAdapter(Context context, List<JSONObject> datas) {
        mContext = context;
        mDatas = datas;
        readMode = FrameWorkPreference.getAppFlag("readMode");
        // The context must be an Activity, because this lookup casts it; any other Context throws
        // ClassCastException while the adapter is being built.
        mScreenWidth = BaseTools.getWindowsWidth((Activity) mContext);
        mInflater = LayoutInflater.from(mContext);
        Log.e("@@##", "++++++LikeSeeAdapter");

    }

    /**
     * Stored for SameCityViewHolder rows (type 517). Call this before those rows bind, or they
     * receive null.
     */
    public void setChildFragmentManager(FragmentManager fs) {
        this.fragmentManager = fs;
        Log.d("fragmentManager1:", "" + fragmentManager);
    }

    /**
     * Replaces only the secondary list and redraws every row. mDatas is untouched, so the item
     * count stays the same.
     */
    public void updateAdapter(List<JSONObject> articleListEntity) {
        mArticleListEntityList = articleListEntity;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        Log.e("@@##", "++++++NewsDefaultViewHolder");
        return new NewsDefaultViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean paras4) {
        RecyclerView.ViewHolder holder = null;
        // Reads the first entry's channelId, so mDatas must hold at least one entry whenever a
        // holder is created; otherwise get(0) throws.
        channelId = mDatas.get(0).optString("channelId");
        PropertiesUtil.getPropertiesURL(mContext, "mpp_package");
        Log.e("@@##", "++++++viewType" + viewType);
        // Each number comes from getAdapterItemViewType. Several types share a holder class and
        // differ only in layout or in the type passed through. For example, 507, 512, 515 and 516
        // all inflate the normal banner layout and tell NormalBannerHolder which variant it is.
        switch (viewType) {
            case 10:
                holder = new TopicListViewHolder(mInflater.inflate(R.layout.topic_listitem_layout, parent, false), true);
                break;
            case 11:
                holder = new AlbunListViewHolder(mInflater.inflate(R.layout.album_listitem_layout, parent, false), viewType, true);
                break;
            case 3:
                holder = new CommonLikeViewHolder(mInflater.inflate(R.layout.item_i_like_commont, parent, false));
                break;
            case 502:
                holder = new CommonLikeViewHolder(mInflater.inflate(R.layout.item_i_like_commont, parent, false));
                break;
            case 401:
                holder = new LeftPicHolder(mInflater.inflate(R.layout.item_card_left_pic, parent, false));
                break;
            case 402://文章有图
                // A channel id equal to "149", ignoring case, selects the alternative big-picture
                // layout. Every other id, including an empty one, gets the standard layout.
                if ("149".equalsIgnoreCase(channelId)) {
                    holder = new BigPicHolder(mInflater.inflate(R.layout.item_card_big_pic_dalrotia, parent, false), mContext, channelId);
                } else {
                    holder = new BigPicHolder(mInflater.inflate(R.layout.item_card_big_pic, parent, false), mContext, channelId);
                }
                break;

            case 400: //文章无图
                holder = new NoPicViewHolder(mInflater.inflate(R.layout.item_i_like_commont, parent, false));
                break;
            case 500:  //图集
                holder = new NewsAtlasViewHolder(mInflater.inflate(R.layout.item_news_atlas, parent, false));
                break;
            case 501:
            case 505:
                holder = new WordToPicViewHolder(mInflater.inflate(R.layout.item_likesee_wordpic, parent, false), true);
                break;
            case 503:
                holder = new RightPicHolder(mInflater.inflate(R.layout.item_likesee_wordtopic, parent, false));
                break;
            case 504:
                if (readMode) {
                    holder = new MediaFusionViewHolder(mInflater.inflate(R.layout.item_i_like_attention, parent, false));
                } else {
                    holder = new MediaFusionViewHolder(mInflater.inflate(R.layout.item_i_like_attention, parent, false));
                }
                break;
            case 506: //底部3图
                holder = new TitleThreePicHolder(mInflater.inflate(R.layout.item_card_bottom_three_img, parent, false));
                break;
            case 507: { // 普通banner
                holder = new NormalBannerHolder(mInflater.inflate(R.layout.item_card_normal_banner, parent, false), 507, mContext, channelId);
                break;
            }
            case 512: {
                holder = new NormalBannerHolder(mInflater.inflate(R.layout.item_card_normal_banner, parent, false), 512, mContext, channelId);
                break;
            }
            case 508: //推荐订阅
                holder = new RecommendViewHolder(mInflater.inflate(R.layout.item_i_like_attention, parent, false));
                break;
            case 509: //今日要闻
                holder = new TodayNewsViewHolder(mInflater.inflate(R.layout.item_card_top_tips, parent, false));
                break;
            case 510: //资讯条目
                holder = new InformationViewHolder(mInflater.inflate(R.layout.item_card_information_rv, parent, false));
                break;
            case 511: {
                holder = new FullScreenBannerHolder(mInflater.inflate(R.layout.item_card_normal_banner, parent, false));
                break;
            }
            case 513: {
                holder = new FunctionMenuViewHolder(mInflater.inflate(R.layout.item_i_like_attention, parent, false));
                // This holder is kept out of the recycle pool, so each menu row keeps its own
                // instance.
                holder.setIsRecyclable(false);
                break;
            }
            case 515: {
                holder = new NormalBannerHolder(mInflater.inflate(R.layout.item_card_normal_banner, parent, false), 515, mContext, channelId);
                break;
            }
            case 516: {
                holder = new NormalBannerHolder(mInflater.inflate(R.layout.item_card_normal_banner, parent, false), 516, mContext, channelId);
                break;
            }
            case 517: {
                holder = new SameCityViewHolder(mInflater.inflate(R.layout.media_account_layout, parent, false));
                break;
            }
            // Types 600, 601 and 602 share MediaPicHolder and the same layout choice.
            // onBindViewHolder tells them apart by calling the video, audio or atlas binder.
            case 600: {
                if ("149".equalsIgnoreCase(channelId)) {
                    holder = new MediaPicHolder(mInflater.inflate(R.layout.item_card_video_dalrotia, parent, false), mContext, channelId);
                } else {
                    holder = new MediaPicHolder(mInflater.inflate(R.layout.item_card_video, parent, false), mContext, channelId);
                }
                break;
            }
            case 601: {
                if ("149".equalsIgnoreCase(channelId)) {
                    holder = new MediaPicHolder(mInflater.inflate(R.layout.item_card_video_dalrotia, parent, false), mContext, channelId);
                } else {
                    holder = new MediaPicHolder(mInflater.inflate(R.layout.item_card_video, parent, false), mContext, channelId);
                }
                break;
            }
            case 602: {
                if ("149".equalsIgnoreCase(channelId)) {
                    holder = new MediaPicHolder(mInflater.inflate(R.layout.item_card_video_dalrotia, parent, false), mContext, channelId);
                } else {
                    holder = new MediaPicHolder(mInflater.inflate(R.layout.item_card_video, parent, false), mContext, channelId);
                }
                break;
            }
            case 603: {
                holder = new GridViewHolder(mInflater.inflate(R.layout.item_card_gride_view, parent, false));
                break;
            }
            // Unlisted types, including -1 for an unknown sectionType, fall back to the common
            // card layout.
            default:
                holder = new CommonLikeViewHolder(mInflater.inflate(R.layout.item_i_like_commont, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getAdapterItemCount() {
        // With no list yet, the RecyclerView is simply empty instead of throwing.
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Entries with a non-empty sectionType are section modules mapped straight to a type. All
        // other entries are articles whose type comes from an InformationModel.
        JSONObject entity = mDatas.get(position);
        String sectionType = entity.optString("sectionType");
        channelId = entity.optString("channelId");
        InformationModel informationModel;
        if (!TextUtils.isEmpty(sectionType)) {
            switch (sectionType) {
                case "S3"://今日要闻
                    return 509;
                case "S4":
                case "S7":
                case "S8":
                    return 510;
                case "S5"://推荐订阅
                    // Example: {"sectionType":"S5","sectionMenuRows":"M2"} gives 603 (grid). S5
                    // with any other sectionMenuRows value gives 508.
                    if ("M2".equals(entity.optString("sectionMenuRows"))) {
                        return 603;
                    }
                    return 508;
                case "S6":
                    return 504;
                case "S2"://菜单
                    return 513;
                case "S1"://轮播模块
                    // T1, a missing value (optString returns an empty string) and any unknown
                    // value all reach the default and give 507. For example, T3 gives 511, which
                    // creates a FullScreenBannerHolder.
                    switch (entity.optString("carouselIconTypeOne")) {
                        case "T1"://普通轮播
                        default:
                            return 507;
                        case "T2":
                            return 512;
                        case "T3":
                            return 511;
                        case "T4":
                            return 515;
                        case "T5":
                            return 516;
                    }
                default:
                    // An unrecognised sectionType yields -1. The common card is created for it,
                    // but onBindViewHolder's default case binds nothing into it.
                    return -1;
            }
        } else {
            // The parsed model is cached inside the entry under "informationModel". Gson therefore
            // runs once per entry, and later calls just cast the cached object back. This matters
            // because onBindViewHolder calls this method twice per bind.
            Object object = entity.opt("informationModel");
            if (object == null) {
                informationModel = GsonUtil.getGson().fromJson(entity.toString(), InformationModel.class);
                try {
                    // If put fails, the exception is only printed and the freshly parsed model is
                    // still used. The next call for this entry will parse it again.
                    entity.put("informationModel", informationModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                informationModel = (InformationModel) entity.opt("informationModel");
            }
            // The model's reported number is used as the view type directly. It must match a case
            // in onCreateViewHolder, or the row gets the common card.
            return informationModel.getItemType();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean arg2) {
        Log.e("@@##", "++++++onBindViewHolder" + position);
        try {
            JSONObject articleListEntity = mDatas.get(position);
            Log.e("@@##", "++++++getAdapterItemViewType(position)" + getAdapterItemViewType(position));
            // The type is recomputed from the entry rather than taken from the holder. The cast
            // below holds only while the entry still maps to the type the holder was created for.
            switch (getAdapterItemViewType(position)) {
                // Types 3 and 502 bind the whole secondary list rather than the entry at this
                // position. Type 3 passes readMode, while 502 always passes true.
                case 3:
                    ((CommonLikeViewHolder) holder).bindData(mArticleListEntityList, mContext, readMode);
                    break;
                case 11:
                    ((AlbunListViewHolder) holder).bindData(articleListEntity, mContext, position);
                    break;
                case 10:
                    ((TopicListViewHolder) holder).bindData(articleListEntity, mContext);
                    break;
                case 502:
                    ((CommonLikeViewHolder) holder).bindData(mArticleListEntityList, mContext, true);
                    break;
                case 400: //文章无图
                    ((NoPicViewHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 401:
                    ((LeftPicHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 402://文章有图
                    ((BigPicHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 500://图集
                    ((NewsAtlasViewHolder) holder).bindData(mContext, articleListEntity);
                    break;
                // Relies on the fragment manager stored by setChildFragmentManager.
                case 517:
                    ((SameCityViewHolder) holder).bindData(mContext, articleListEntity, fragmentManager);
                    Log.d("fragmentManager2:", "" + fragmentManager);
                    break;
                case 501:
                case 505:

                    // Once updateAdapter has supplied a list, this row reads that list at the same
                    // position, so it must be at least as long as mDatas.
                    if (mArticleListEntityList == null) {
                        ((WordToPicViewHolder) holder).bindData(mDatas.get(position), mContext);
                    } else {
                        ((WordToPicViewHolder) holder).bindData(mArticleListEntityList.get(position), mContext);
                    }

                    break;
                case 503:
                    ((RightPicHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 504:
                    ((MediaFusionViewHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 506:
                    ((TitleThreePicHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 507:
                case 512:
                case 515:
                case 516:
                    ((NormalBannerHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 511:
                    ((FullScreenBannerHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 508:
                    ((RecommendViewHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 509:
                    ((TodayNewsViewHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 510:
                    ((InformationViewHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 513:
                    ((FunctionMenuViewHolder) holder).bindData(mContext, articleListEntity);
                    break;
                case 600: //上传视频列表
                    ((MediaPicHolder) holder).bindVideoData(mContext, articleListEntity);
                    break;
                case 601: //音频列表
                    ((MediaPicHolder) holder).bindAudioData(mContext, articleListEntity);
                    break;
                case 602://图集
                    ((MediaPicHolder) holder).bindAtlasData(mContext, articleListEntity);
                    break;
                case 603:
                    ((GridViewHolder) holder).bindData(mContext, articleListEntity);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any failure while binding, such as a wrong cast or an out-of-range index, is logged
            // here, and the row keeps whatever it showed before.
            Log.e("@@##", "++++++onBindViewHolder" + e.getMessage());
        }
    }
}
