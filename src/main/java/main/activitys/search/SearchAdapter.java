/*
 * Lists search results in a RecyclerView, choosing a layout for each row from the item's itemType
 * and filling it from an InformationModel. onCreateViewHolder inflates a layout for the type, and
 * onBindViewHolder reads the same type back through getAdapterItemViewType, so the bind branch
 * matches the layout that was created. Each bind first stores the row's itemView in the shared
 * rootView field, and every findView lookup searches that field, so lookups are valid only after
 * that assignment. A click on a row opens a detail screen chosen by the item's dataObjId, not by
 * its layout type. formatVideoTime turns a duration in seconds into clock text.
 */
package main.activitys.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.AliVideoInfoBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.log.FrameWorkLogger;
import core.util.TimeUtils;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import main.activitys.newsDetail.NewsDetailActivity;
import main.activitys.newsDetail.NewsPicsListDetailActivity;
import main.activitys.videoDetail.AudioDetailActivity;
import main.activitys.videoDetail.VideoDetailActivity;
import main.home.bean.CardInformationModel;
import main.home.bean.InformationModel;
import main.home.viewholder.NewsDefaultViewHolder;
import main.index.refresh.album.albumDetail.AlbumDetailActivity;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;
import main.likeshoot.adapter.AmberHotRcvViewHolder;
import main.mine.homepage.MyHomePageActivity;
import main.mine.myfollow.MyFollowOnClick;

import tool.BaseTools;

import utils.Utility;

public class SearchAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * Context used for inflating, starting detail activities and sizing text. Both constructors
     * cast it to Activity.
     */
    protected Context mContext;
    protected int mScreenWidth;
    protected LayoutInflater mInflater;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it are seen by the
     * count and by binding.
     */
    protected List<InformationModel> mDataList;
    protected boolean readMode;
    protected RecyclerView.ViewHolder mViewHolder;
    /**
     * Row currently being bound. It is reassigned at the start of every bind branch and is the
     * view that findView searches and that gets the click listener.
     */
    private View rootView;
    protected String dataObjId = "";

    private static final int VIDEO_DEFAULT_ONE = -1;
    private static final int VIDEO_DEFAULT_TWO = 0;
    private String mKeyWord = "";
    private int curTab = 0;

    /**
     * The context must be an Activity, because the screen width is read through a cast to
     * Activity. Any other context throws ClassCastException here.
     */
    public SearchAdapter(Context context, List<InformationModel> newsList, int fragmenttype) {
        this.mContext = context;
        this.mDataList = newsList;
        this.curTab = fragmenttype;
        this.readMode = FrameWorkPreference.getAppFlag("readMode");
        this.mScreenWidth = BaseTools.getWindowsWidth((Activity) mContext);
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Same setup as the other constructor, plus the video info bean that type 5 rows need in order
     * to bind.
     */
    public SearchAdapter(Context context, List<InformationModel> newsList, AliVideoInfoBean amberVideoInfoBean, int fragmenttype) {
        this.mContext = context;
        this.mDataList = newsList;
        this.amberVideoInfoBean = amberVideoInfoBean;
        this.curTab = fragmenttype;
        this.readMode = FrameWorkPreference.getAppFlag("readMode");
        this.mScreenWidth = BaseTools.getWindowsWidth((Activity) mContext);
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Handed to AmberHotRcvViewHolder when a type 5 row is bound. While it is null, those rows are
     * not bound.
     */
    private AliVideoInfoBean amberVideoInfoBean;

    public void setAmberVideoInfoBean(AliVideoInfoBean amberVideoInfoBean) {
        this.amberVideoInfoBean = amberVideoInfoBean;
    }

    public void setKeyword(String keyword) {
        this.mKeyWord = keyword;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Wraps the given view in a NewsDefaultViewHolder. This is a different holder from the
        // per-type holders that onCreateViewHolder builds.
        return new NewsDefaultViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        RecyclerView.ViewHolder holder = null;
        // Type 5 is the only type that gets an AmberHotRcvViewHolder. All other types get a
        // SearchNewsViewHolder and differ only in the layout they inflate.
        switch (viewType) {
            case 5:
                holder = new AmberHotRcvViewHolder(mInflater.inflate(R.layout.item_amber_hot, parent, false), true);
                break;
            // 普通新闻
            case 400:
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_i_like_commont, parent, false));
                break;
            case 10: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.topic_listitem_layout, parent, false));
                break;
            }
            case 11: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.album_listitem_layout, parent, false));
                break;
            }
            case 401: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_card_left_pic, parent, false));
                break;
            }
            //大图布局
            case 402: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_card_big_pic, parent, false));
                break;
            }
            case 503: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_likesee_wordtopic, parent, false));
                break;
            }

            // Types 600, 601 and 602 inflate the same item_card_video layout, and the bind step
            // tells them apart.
            case 600: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_card_video, parent, false));
                break;
            }
            case 601: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_card_video, parent, false));
                break;
            }
            case 602: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_card_video, parent, false));
                break;
            }


            // 底部三张图样式
            case 506: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_card_bottom_three_img, parent, false));
                break;
            }

            case 203: {
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_my_social_follow, parent, false));
                break;
            }


            // Any type without a case, including the 0 that getAdapterItemViewType returns for a
            // null entry, gets the same layout as type 400.
            default:
                holder = new SearchNewsViewHolder(mInflater.inflate(R.layout.item_i_like_commont, parent, false));
                break;

        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Any exception thrown while binding, such as a missing view or an empty list indexed at
        // 0, is caught and logged. The row then keeps whatever it had been set to before the
        // exception.
        try {
            final InformationModel item = mDataList.get(position);
            List<InformationModel.ArticleImgsBean> articleImgsBeans = item.getArticleImgs();

            // The type is read again from the data, so each case here pairs with the layout
            // inflated for the same number in onCreateViewHolder.
            int itemType = getAdapterItemViewType(position);
            switch (itemType) {
                // This branch assigns rootView to its own row, so the click listener after the
                // switch attaches to this row.
                case 5: {
                    rootView = holder.itemView;
                    // Without the bean, the type 5 row is left unbound. setAmberVideoInfoBean can
                    // supply the bean later.
                    if (amberVideoInfoBean != null) {
                        ((AmberHotRcvViewHolder) holder).bindSearchData(item, mContext, amberVideoInfoBean);
                    }
                    break;

                }
                case 400: {
                    rootView = holder.itemView;
                    TextView textView = findView(R.id.news_title);
                    // The dataObjId also drives the click routing below: 3 opens the video screen
                    // and 4 opens the audio screen. Here the same values add a bracketed tag in
                    // front of the title, so a title X becomes "[视频]X" for 3.
                    if (3 == item.getDataObjId()) {
                        textView.setText("[视频]" + Utils.checkValue(item.getTitle()));
                    } else if (4 == item.getDataObjId()) {
                        textView.setText("[音频]" + Utils.checkValue(item.getTitle()));
                    } else {
                        textView.setText(Utils.checkValue(item.getTitle()));
                    }
                    Utility.setViewTextSize(textView, mContext);
                    TextView originView = findView(R.id.news_channel);
                    originView.setText(Utils.checkValue(item.getOrigin()));
                    TextView timeView = findView(R.id.tv_time);
                    timeView.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
                    break;
                }
                case 10: {
                    rootView = holder.itemView;
                    TextView titile = (TextView) findView(R.id.title);
                    titile.setText(Utils.checkValue(item.getTitle()));
                    Utility.setViewTextSize(titile, mContext);
                    TextView name = (TextView) findView(R.id.name);
                    name.setText(Utils.checkValue(item.getCpName()));
                    TextView time = (TextView) findView(R.id.time);
                    time.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
                    // This assumes getSubjectCoverImg is non-null. The image is loaded only for a
                    // non-empty URL, and the placeholder is shown otherwise.
                    if (!item.getSubjectCoverImg().isEmpty()) {
                        ImageLoaderManager.getInstance().displayImageForView((ImageView) findView(R.id.img), item.getSubjectCoverImg(), R.mipmap.news_img_list_loading);
                    } else {
                        ((ImageView) findView(R.id.img)).setImageResource(R.mipmap.news_img_list_loading);
                    }
                    break;
                }
                case 11: {
                    rootView = holder.itemView;
                    TextView titile = (TextView) findView(R.id.title);
                    Utility.setViewTextSize(titile, mContext);
                    ImageView img = (ImageView) findView(R.id.img);
                    TextView name = (TextView) findView(R.id.name);
                    TextView time = (TextView) findView(R.id.time);
                    titile.setText(Utils.checkValue(item.getTitle()));
                    name.setText(Utils.checkValue(item.getOrigin()));
                    time.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
                    // Works the same way as the topic row above, but uses the album page URL for
                    // the image and the default video image as the placeholder.
                    if (!item.getAlbumPageUrl().isEmpty()) {
                        ImageLoaderManager.getInstance().displayImageForView(img, item.getAlbumPageUrl(), R.mipmap.default_video_img);
                    } else {
                        img.setImageResource(R.mipmap.default_video_img);
                    }
                    break;
                }
                case 401: {
                    rootView = holder.itemView;
                    TextView titile = (TextView) findView(R.id.item_title);
                    TextView source = (TextView) findView(R.id.tv_face_s);
                    TextView time = (TextView) findView(R.id.tv_time);
                    titile.setText(Utils.checkValue(item.getTitle()));
                    Utility.setViewTextSize(titile, mContext);
                    source.setText(Utils.checkValue(item.getOrigin()));
                    time.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
                    // The cover comes from the first article image. The list needs at least one
                    // entry, because index 0 is read without a size check.
                    ImageLoaderManager.getInstance().displayImageForView((AppCompatImageView) findView(R.id.iv_face_img), Utils.checkValue(articleImgsBeans.get(0).getCoverImgUrl()), R.mipmap.news_img_list_loading_small);
                    break;
                }
                case 402: {
                    rootView = holder.itemView;
                    TextView titile = (TextView) findView(R.id.id_tv_title);
                    titile.setText(Utils.checkValue(item.getTitle()));
                    Utility.setViewTextSize(titile, mContext);
                    TextView source = (TextView) findView(R.id.id_tv_source);
                    source.setText(Utils.checkValue(item.getOrigin()));
                    TextView time = (TextView) findView(R.id.tv_time);
                    time.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
                    // The big image also takes the first article image's cover, here with the
                    // larger loading placeholder.
                    ImageLoaderManager.getInstance().displayImageForView((AppCompatImageView) findView(R.id.id_iv_img), Utils.checkValue(articleImgsBeans.get(0).getCoverImgUrl()), R.mipmap.news_img_list_loading);
                    break;
                }
                case 503: {
                    rootView = holder.itemView;
                    TextView titile = (TextView) findView(R.id.item_title);
                    TextView source = (TextView) findView(R.id.tv_face_s);
                    TextView time = (TextView) findView(R.id.tv_time);
                    Utility.setViewTextSize(titile, mContext);
                    LinearLayout timeIconLayout = (LinearLayout) findView(R.id.id_ll_play_time);
                    ImageView playicon = (ImageView) findView(R.id.id_iv_radio);
                    TextView playTime = (TextView) findView(R.id.id_tv_video_time);
                    // The cover source depends on dataObjId. For 3 it is the first video page URL,
                    // for 4 the first audio page URL, and otherwise the first article image.
                    if (3 == item.getDataObjId()) {
                        List<InformationModel.VideoBean> videoBeanList = item.getVideoUrls();
                        if (!videoBeanList.isEmpty()) {
                            ImageLoaderManager.getInstance().displayImageForView((AppCompatImageView) findView(R.id.iv_face_img), videoBeanList.get(0).getVideoPageUrl(), R.mipmap.news_img_list_loading_small);
                        }
                        // An empty duration hides the whole time strip. Otherwise the strip shows
                        // the video play icon and the duration, so "75" is shown as "01:15".
                        if (TextUtils.isEmpty(item.getVideoDuration())) {
                            timeIconLayout.setVisibility(View.GONE);
                        } else {
                            timeIconLayout.setVisibility(View.VISIBLE);
                            playicon.setImageResource(R.mipmap.video_play);
                            playTime.setText(formatVideoTime(item.getVideoDuration()));
                        }
                    } else if (4 == item.getDataObjId()) {
                        List<InformationModel.AudioBean> audioBeanList = item.getAudioUrls();
                        if (!audioBeanList.isEmpty()) {
                            ImageLoaderManager.getInstance().displayImageForView((AppCompatImageView) findView(R.id.iv_face_img), audioBeanList.get(0).getAudioPageUrl(), R.mipmap.news_img_list_loading_small);
                        }
                        // Same as the video branch, but it uses the audio duration and the radio
                        // icon.
                        if (TextUtils.isEmpty(item.getAudioDuration())) {
                            timeIconLayout.setVisibility(View.GONE);
                        } else {
                            timeIconLayout.setVisibility(View.VISIBLE);
                            playicon.setImageResource(R.mipmap.ridio);
                            playTime.setText(formatVideoTime(item.getAudioDuration()));
                        }
                    } else {
                        // Ordinary articles have no duration, so the strip is always hidden for
                        // them.
                        timeIconLayout.setVisibility(View.GONE);
                        ImageLoaderManager.getInstance().displayImageForView((AppCompatImageView) findView(R.id.iv_face_img), articleImgsBeans.get(0).getCoverImgUrl(), R.mipmap.news_img_list_loading_small);
                    }
                    titile.setText(Utils.checkValue(item.getTitle()));
                    source.setText(Utils.checkValue(item.getOrigin()));
                    time.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));

                    break;
                }
                //底部三张图
                case 506: {
                    rootView = holder.itemView;
                    TextView titile = (TextView) findView(R.id.id_tv_title);
                    titile.setText(Utils.checkValue(item.getTitle()));
                    TextView source = (TextView) findView(R.id.id_tv_source); //来源
                    source.setText(Utils.checkValue(item.getOrigin()));
                    TextView time = (TextView) findView(R.id.tv_time);
                    time.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
                    Utility.setViewTextSize(titile, mContext);
                    // Only the first three images are placed into the left, center and right
                    // slots, and any further images are ignored. With fewer than three images, the
                    // unused slots show the placeholder.
                    ((AppCompatImageView) findView(R.id.id_iv_img_left)).setImageResource(R.mipmap.news_img_list_loading_small);
                    ((AppCompatImageView) findView(R.id.id_iv_img_center)).setImageResource(R.mipmap.news_img_list_loading_small);
                    ((AppCompatImageView) findView(R.id.id_iv_img_right)).setImageResource(R.mipmap.news_img_list_loading_small);
                    // The loop goes over the whole image list but only acts at indices 0, 1 and 2.
                    int imgsize = articleImgsBeans.size();
                    for (int i = 0; i < imgsize; i++) {
                        if (i == 0) {
                            ImageLoaderManager.getInstance().displayImageForView((AppCompatImageView) findView(R.id.id_iv_img_left), Utils.checkValue(articleImgsBeans.get(i).getCoverImgUrl()), R.mipmap.news_img_list_loading_small);
                        } else if (i == 1) {
                            // Unlike the left and right slots, the center slot is loaded without a
                            // placeholder argument. It still starts from the placeholder that was
                            // set just above.
                            ImageLoaderManager.getInstance().displayImageForView((AppCompatImageView) findView(R.id.id_iv_img_center), Utils.checkValue(articleImgsBeans.get(i).getCoverImgUrl()));
                        } else if (i == 2) {
                            ImageLoaderManager.getInstance().displayImageForView((AppCompatImageView) findView(R.id.id_iv_img_right), Utils.checkValue(articleImgsBeans.get(i).getCoverImgUrl()), R.mipmap.news_img_list_loading_small);
                        }
                    }
                    break;
                }
                case 203: {
                    rootView = holder.itemView;
                    CircleImageView iv_face_img = (CircleImageView) findView(R.id.id_iv_header);
                    TextView tv_face_s = (TextView) findView(R.id.id_tv_name);
                    TextView subscribe = (TextView) findView(R.id.id_tv_add_follow);
                    TextView fenshu = (TextView) findView(R.id.id_tv_desc);
                    tv_face_s.setText(Utils.checkValue(item.getSname()));
                    Utility.setViewTextSize(tv_face_s, mContext);
                    // The avatar is loaded only for a non-empty upload path. Otherwise the view is
                    // left as it is.
                    if (!TextUtils.isEmpty(item.getUploadFile())) {
                        ImageLoaderManager.getInstance().displayImageForView(iv_face_img, item.getUploadFile());
                    }
                    fenshu.setText("粉丝 " + item.getFans());

                    // A row for the signed-in user's own account is found by comparing the stored
                    // userId with the item's followId as text. Only other accounts get a follow
                    // button.
                    if (!FrameWorkPreference.getCustomAppProfile("userId").equals(String.valueOf(item.getFollowId()))) {
                        subscribe.setVisibility(View.VISIBLE);
                        // The value "1" marks an account that is already followed. The selected
                        // state lets the button's drawable reflect this, and any other value,
                        // including null, shows the follow prompt.
                        if ("1".equals(item.getIsFollow())) {
                            subscribe.setText("已关注");
                            subscribe.setSelected(true);
                        } else {
                            subscribe.setText("+ 关注");
                            subscribe.setSelected(false);
                        }
                        // MyFollowOnClick is given this button along with the followId as text.
                        subscribe.setOnClickListener(new MyFollowOnClick(mContext, subscribe, String.valueOf(item.getFollowId()), "2"));
                        iv_face_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Opens the followed account's home page, passing its followId as
                                // a string.
                                MyHomePageActivity.start(mContext, "" + item.getFollowId());
                            }
                        });
                    } else {
                        // The other branch sets this back to visible for other accounts.
                        subscribe.setVisibility(View.GONE);
                        iv_face_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // For the user's own row, the home page opens without an id.
                                MyHomePageActivity.start(mContext);
                            }
                        });
                    }

                    break;
                }
                case 600:   //普通视频样式
                case 601:   //普通电台样式
                case 602: { //图集
                    rootView = holder.itemView;
                    TextView titile = (TextView) findView(R.id.id_tv_title);
                    titile.setText(Utils.checkValue(item.getTitle()));
                    Utility.setViewTextSize(titile, mContext);
                    TextView source = (TextView) findView(R.id.id_tv_source); //来源
                    source.setText(Utils.checkValue(item.getOrigin()));
                    TextView time = (TextView) findView(R.id.tv_time);
                    time.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
                    // Type 600 shows the video icon and duration and uses the first video page URL
                    // as the image. Type 601 uses the audio duration and URL instead. Type 602
                    // hides the play icon and shows the image count.
                    if (itemType == 600) {
                        ((ImageView) findView(R.id.id_iv_radio)).setImageResource(R.mipmap.video_play);
                        ((TextView) findView(R.id.id_tv_video_time)).setText(formatVideoTime(item.getVideoDuration()));

                        if (!item.getVideoUrls().isEmpty()) {
                            ImageLoaderManager.getInstance().displayImageForView((ImageView) findView(R.id.id_iv_img), item.getVideoUrls().get(0).getVideoPageUrl(), R.mipmap.default_video_img);
                        }
                    } else if (itemType == 601) {
                        ((ImageView) findView(R.id.id_iv_radio)).setImageResource(R.mipmap.ridio);
                        ((TextView) findView(R.id.id_tv_video_time)).setText(formatVideoTime(item.getAudioDuration()));

                        // The image is loaded only when the list has an entry, so an empty audio
                        // list leaves the image view as it was.
                        if (!item.getAudioUrls().isEmpty()) {
                            ImageLoaderManager.getInstance().displayImageForView((ImageView) findView(R.id.id_iv_img), item.getAudioUrls().get(0).getAudioPageUrl(), R.mipmap.default_video_img);
                        }
                    } else {
                        ((ImageView) findView(R.id.id_iv_play_icon)).setVisibility(View.GONE);
                        LinearLayout timeIconLayout = (LinearLayout) findView(R.id.id_ll_play_time);
                        // With images present, the strip shows the count, so five images read
                        // "5图", and the image view shows the first image. Without images, the
                        // strip is hidden.
                        if (!item.getImgList().isEmpty()) {
                            timeIconLayout.setVisibility(View.VISIBLE);
                            ((ImageView) findView(R.id.id_iv_radio)).setImageResource(R.mipmap.atlas);
                            ((TextView) findView(R.id.id_tv_video_time)).setText(item.getImgList().size() + "图");
                            ImageView img = (ImageView) findView(R.id.id_iv_img);
                            ImageLoaderManager.getInstance().displayImageForView(img, item.getImgList().get(0).getImgUrl(), R.mipmap.news_img_list_loading);
                        } else {
                            timeIconLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
                default: {
                    // Same as type 400, but without the media tag in the title and without
                    // resizing the text.
                    rootView = holder.itemView;
                    TextView textView = findView(R.id.news_title);
                    textView.setText(Utils.checkValue(item.getTitle()));
                    TextView originView = findView(R.id.news_channel);
                    originView.setText(Utils.checkValue(item.getOrigin()));
                    TextView timeView = findView(R.id.tv_time);
                    timeView.setText(TimeUtils.formatPublishTime(item.getDisplayTime()));
                    break;
                }
            }
            // The listener is set on rootView after the switch, so it attaches to whichever row
            // this call bound. It is replaced on every bind, so a recycled row never keeps the
            // previous item's target.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dataObjId 1 opens a news detail and 2 opens the picture detail, each through
                    // its own start helper.
                    if(1==item.getDataObjId()){
                        NewsDetailActivity.start(mContext,item.getId(),item.getDataObjId());
                    }else if(2==item.getDataObjId()){
                        NewsPicsListDetailActivity.start(mContext,item.getId(),item.getDataObjId());
                    }else if(3==item.getDataObjId()){
                        // Video and audio screens are opened with explicit intents. The id is
                        // passed as a string under "videoId" or "audioId", and dataObjId is passed
                        // as an int.
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        intent.putExtra("videoId", "" + item.getId());
                        intent.putExtra("dataObjId", item.getDataObjId());
                        mContext.startActivity(intent);
                    }else if(4==item.getDataObjId()){
                        Intent audioIntent = new Intent(mContext, AudioDetailActivity.class);
                        audioIntent.putExtra("audioId", "" + item.getId());
                        audioIntent.putExtra("dataObjId", item.getDataObjId());
                        mContext.startActivity(audioIntent);
                    } else if (5 == item.getDataObjId()) {
                        //跳转电台专辑
                        AlbumDetailActivity.start(mContext, "" + item.getId(), item.getTitle());
                    } else if (6 == item.getDataObjId()) {
                        //跳转专题
                        TopicDetailActivity.start(mContext, "" + item.getId());
                    }else{
                        // Any dataObjId outside 1 to 6 falls back to the news detail screen.
                        NewsDetailActivity.start(mContext, item.getId(),item.getDataObjId());
                    }
                }
            });

        } catch (Exception e) {
            // The log tag reads "NewsAdapter", so failures from this adapter appear under that
            // name.
            FrameWorkLogger.e("NewsAdapter", e.getMessage());
        }
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // A null entry maps to type 0. Type 0 has no case in either switch, so it takes the
        // default branches.
        InformationModel news = mDataList.get(position);
        if (news == null) {
            return 0;
        }
        // Every call logs the position at error level.
        Log.e("position=", "" + position);
        return news.getItemType();
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The unchecked cast takes on the type the caller assigns to. If the id points to a different
     * view class, the ClassCastException is thrown at the call site. This depends on rootView
     * being assigned first.
     */
    protected <T> T findView(int id) {
        return (T) rootView.findViewById(id);
    }


    @SuppressLint("DefaultLocale")
    private String formatVideoTime(String time) {
        // An empty or null duration gives an empty string, so no time is shown.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Text is parsed as seconds and the fraction is truncated, so "75.6" becomes 75. Text that
        // is not a number throws NumberFormatException, and binding catches it.
        double second = Double.parseDouble(time);
        long finishfia = Double.valueOf(second).longValue();
        // Under one minute the result is "00:ss", so 45 gives "00:45".
        if (finishfia < 60) {
            return String.format("00:%02d", finishfia % 60);
        } else if (finishfia < 3600) {
            return String.format("%02d:%02d", finishfia / 60, finishfia % 60);
        } else {
            // From one hour up the result is "hh:mm:ss", so 3725 gives "01:02:05".
            return String.format("%02d:%02d:%02d", finishfia / 3600, finishfia % 3600 / 60, finishfia % 60);
        }
    }
}
