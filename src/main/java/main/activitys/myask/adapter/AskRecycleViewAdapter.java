/*
 * Feeds a RecyclerView list of AskBean rows, each carrying its own item-type code that picks both
 * the layout inflated in onCreateViewHolder and the branch taken in onBindViewHolder. Section rows
 * (politics, reporting, rankings, today's hot topics, hot circles) host a nested horizontal or
 * grid RecyclerView that gets a fresh layout manager and child adapter on every bind. Post rows
 * fill question and help cards from the AskContentBean, and clicking one opens the detail screen
 * and reports a tracking code through TvStationInsertCode. The data list is shared with the
 * caller, so item count and types follow whatever that list holds at bind time.
 */
package main.activitys.myask.adapter;

import static core.util.Utils.checkValue;
import static main.activitys.myask.adapter.AskListItemType.*;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chama.TvStationInsertCode;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.log.FrameWorkLogger;
import core.ui.imageview.RadiusImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import main.activitys.myask.AskDetailActivity;
import main.activitys.myask.ChartsActivity;
import main.activitys.myask.bean.AskBean;
import main.activitys.myask.bean.AskContentBean;
import main.activitys.myask.bean.RankingBean;
import main.activitys.myask.bean.SayHomeBean;
import main.activitys.myask.detail.HotDiscussionTodayActivity;
import main.activitys.myask.saysort.SayLinkActivity;
import main.index.refresh.topic.topicdetail.TopicDetailActivity;
import main.onclick.SceneHomePageOnClick;

import utils.Utility;

/**
 * The three-argument onCreateViewHolder and onBindViewHolder and the getAdapterItem methods are
 * the hooks of the refresh library's BaseRecyclerAdapter. Item count and view type both come
 * straight from datas.
 */
public class AskRecycleViewAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AskRecycleViewAdapter";
    private Context mContext;
    /**
     * Held by reference, not copied: the caller's later edits to this list change what the adapter
     * shows, and the caller must notify the adapter after them.
     */
    private List<AskBean> datas;
    private final LayoutInflater mInflater;

    public AskRecycleViewAdapter(Context context, List<AskBean> data) {
        mContext = context;
        datas = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Wraps any view the base class supplies in an AskViewHolder; findViewById returns null
        // for ids that view lacks, so its fields may be null.
        return new AskViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Only the types listed below produce a holder, so every AskBean's item type must be one
        // of them.
        RecyclerView.ViewHolder holder = null;
        // Layouts are shared across types: the politics and media-title sections both use the
        // horizontal section layout, and all three ranking sections use the ranking layout,
        // differing only in how onBindViewHolder fills them.
        switch (viewType) {
            case ITEM_POLITICS_LIST:
                holder = new AskViewHolder(mInflater.inflate(R.layout.adapter_item_ask_horizontal, parent, false));
                break;
            case ITEM_POLITICS_ASK_ANSWER_CONTENT:
                holder = new QuestionAnswerViewHolder(mInflater.inflate(R.layout.adapter_item_ask_answer_text, parent, false));
                break;
            case ITEM_ASK_TEXT_CONTENT:
                holder = new HelpViewHolder(mInflater.inflate(R.layout.adapter_item_ask_text, parent, false));
                break;
            case ITEM_MEDIA_TITLE:
                holder = new AskViewHolder(mInflater.inflate(R.layout.adapter_item_ask_horizontal, parent, false));
                break;
            case ITEM_MEDIA_CONTENT:
                holder = new AskViewHolder(mInflater.inflate(R.layout.adapter_item_media_number, parent, false));
                break;
            case ITEM_HOT_TOP_LIST:
            case ITEM_TODAY_TOP_LIST:
            case ITEM_HOT_CIRCLE_LIST:
                holder = new AskViewHolder(mInflater.inflate(R.layout.adapter_item_ranking_list, parent, false));
                break;
            case ITEM_SAY_IMAGE_TEXT_CONTENT:
                holder = new AskViewHolder(mInflater.inflate(R.layout.adapter_item_ask_image_text, parent, false));
                break;

        }
        return holder;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Any exception while binding, such as a failed cast, a null bean or a null nested list,
        // is caught below, so a bad row is logged and left partly bound instead of ending the bind
        // with an error.
        try {
            final AskBean askBean = datas.get(position);
            // Re-read from datas, so each case's cast matches the holder class chosen for the same
            // type in onCreateViewHolder.
            int type = getAdapterItemViewType(position);
            switch (type) {
                case ITEM_POLITICS_LIST:
                    Log.e("@@##", "++++++ITEM_POLITICS_LIST");
                    ((AskViewHolder) holder).mTitle.setText("问政部门");
                    // A new LinearLayoutManager and HorizontalMediaAdapter are made on every bind,
                    // so a recycled holder never keeps the previous row's nested items.
                    final RecyclerView positiveList = ((AskViewHolder) holder).mRecyclerView;
                    LinearLayoutManager politicsLayoutManager = new LinearLayoutManager(mContext);
                    politicsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    positiveList.setLayoutManager(politicsLayoutManager);
                    // The item type is passed so the same child adapter class can tell this
                    // section from the ITEM_MEDIA_TITLE section, which is built the same way.
                    HorizontalMediaAdapter adapter = new HorizontalMediaAdapter(datas.get(position).getOfficeBeans(), AskListItemType.ITEM_POLITICS_LIST);
                    positiveList.setAdapter(adapter);
                    break;
                case ITEM_MEDIA_TITLE:
                    ((AskViewHolder) holder).mTitle.setText("举报监督");
                    final RecyclerView mediaList = ((AskViewHolder) holder).mRecyclerView;
                    LinearLayoutManager mediaLayoutManager = new LinearLayoutManager(mContext);
                    mediaLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mediaList.setLayoutManager(mediaLayoutManager);
                    HorizontalMediaAdapter mediaAdapter = new HorizontalMediaAdapter(datas.get(position).getOfficeBeans(), AskListItemType.ITEM_MEDIA_TITLE);
                    mediaList.setAdapter(mediaAdapter);
                    break;
                case ITEM_POLITICS_ASK_ANSWER_CONTENT:
                    Log.e("@@##", "++++++ITEM_POLITICS_ASK_ANSWER_CONTENT");
                    QuestionAnswerViewHolder answerViewHolder = (QuestionAnswerViewHolder) holder;
                    // Captured as final by the click listener; if getContentBeans() is null the
                    // first use throws and the catch below skips the rest of the row.
                    final AskContentBean bean = datas.get(position).getContentBeans();
                    answerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // A missing module gives an empty type string here, while the help row
                            // falls back to a fixed label instead.
                            final String type1 = bean.getCmsModuleVo() != null ? checkValue(bean.getCmsModuleVo().getModuleName()) : "";
                            AskDetailActivity.start(mContext, bean.getArtId(), type1);
                            // Tracking key for this post, e.g. art id 57 gives "S_WZ_57"; the help
                            // row uses the "S_QZ_" prefix.
                            String args = "S_WZ_" + bean.getArtId();
                            TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", args, bean.getArtTitle());
                        }
                    });

                    answerViewHolder.mQuestion.setText(bean.getArtTitle());
                    Utility.setViewTextSize(answerViewHolder.mQuestion, mContext);
                    // The browse count is wrapped in the view-count prefix and suffix, e.g. a
                    // count of 12 reads 浏览12次.
                    answerViewHolder.mFollows.setText("浏览" + checkValue(bean.getBrowseSumString()) + "次");
                    // getAppUserInfo() may be null; the header image and name are then bound
                    // empty so the rest of the row is still bound.
                    ImageLoaderManager.getInstance().displayImageForView(answerViewHolder.mHeaderImg, bean.getAppUserInfo() != null ? bean.getAppUserInfo().getUploadFile() : null);

                    // The avatar opens the author's home page; the user id is turned into a string
                    // with String.valueOf before being handed over.
                    answerViewHolder.mHeaderImg.setOnClickListener(new SceneHomePageOnClick(mContext, String.valueOf(bean.getUserId())));
                    answerViewHolder.mDepartment.setText(checkValue(bean.getAppUserInfo() != null ? bean.getAppUserInfo().getSname() : null));

                    answerViewHolder.mTime.setText(checkValue(bean.getArtDate()));

                    // Only status 1 counts as replied, and any other value shows the unreplied
                    // state. Both branches set visibility, text and color, because a recycled
                    // holder would otherwise keep the previous row's state.
                    if (bean.getArtHbstatus() == 1) {
                        answerViewHolder.mAnswerImg.setVisibility(View.VISIBLE);
                        answerViewHolder.mAnswer.setVisibility(View.VISIBLE);
                        answerViewHolder.mAnswer.setText(bean.getArtHwork());
                        answerViewHolder.mStatues.setText("已回复");
                        answerViewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.color_B8B8B8));

                    } else {
                        answerViewHolder.mAnswerImg.setVisibility(View.GONE);
                        answerViewHolder.mAnswer.setVisibility(View.GONE);
                        answerViewHolder.mStatues.setText("未回复");
                        answerViewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.my_red));
                    }
                    break;
                // Help rows follow the same click and tracking flow as question rows, and also
                // bind a title, a body, an optional picture and two counters.
                case ITEM_ASK_TEXT_CONTENT:
                    HelpViewHolder contentViewHolder = (HelpViewHolder) holder;
                    final AskContentBean contentBean = datas.get(position).getContentBeans();
                    contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no module, the detail screen gets the fixed 举报 label as its
                            // type.
                            String type = contentBean.getCmsModuleVo() != null ? checkValue(contentBean.getCmsModuleVo().getModuleName()) : "举报";
                            AskDetailActivity.start(mContext, contentBean.getArtId(), type);
                            String args = "S_QZ_" + contentBean.getArtId();
                            TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", args, contentBean.getArtTitle());
                        }
                    });
                    contentViewHolder.mHeaderImg.setOnClickListener(new SceneHomePageOnClick(mContext, String.valueOf(contentBean.getUserId())));
                    // In the replied branch the color is set twice, and the later FFC8C8C8 is the
                    // one that shows. The selected flag is set in both branches, so a recycled
                    // view drops the other state.
                    if (contentBean.getArtHbstatus() == 1) {
                        contentViewHolder.mStatues.setText("已回复");
                        contentViewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.textColorThirdPrimary));
                        contentViewHolder.mStatues.setSelected(false);
                        contentViewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.FFC8C8C8));
                    } else {
                        contentViewHolder.mStatues.setText("未回复");
                        contentViewHolder.mStatues.setSelected(true);
                        contentViewHolder.mStatues.setTextColor(mContext.getResources().getColor(R.color.my_red));
                    }

                    ImageLoaderManager.getInstance().displayImageForView(contentViewHolder.mHeaderImg, contentBean.getAppUserInfo() != null ? contentBean.getAppUserInfo().getUploadFile() : null);
                    contentViewHolder.mName.setText(checkValue(contentBean.getAppUserInfo() != null ? contentBean.getAppUserInfo().getSname() : null));
                    contentViewHolder.mTime.setText(checkValue(contentBean.getArtDate()));

                    // TextUtils.isEmpty treats null and "" alike and hides the picture area. The
                    // URL field may list several images separated by commas, and only the first is
                    // shown: "a.jpg,b.jpg" loads a.jpg with the loading and failure placeholders.
                    if (!TextUtils.isEmpty(contentBean.getArtUrl())) {
                        String url = contentBean.getArtUrl();
                        String[] urlArray = url.split(",");
                        contentViewHolder.mLlImg.setVisibility(View.VISIBLE);
                        ImageLoaderManager.getInstance().displayImageForView(contentViewHolder.mImageView,
                                urlArray[0], R.mipmap.news_img_list_loading, R.mipmap.img_load_failed_big);
                    } else {
                        contentViewHolder.mLlImg.setVisibility(View.GONE);
                    }

                    contentViewHolder.mTitle.setText(checkValue(contentBean.getArtTitle()));
                    contentViewHolder.mDesc.setText(checkValue(contentBean.getArtWork()));
                    // The agree counter shows the browse sum with the follow label, and the
                    // comment counter shows the comment sum; both are concatenated as they are.
                    contentViewHolder.mAgreeNum.setText(contentBean.getBrowseSum() + " 关注");
                    contentViewHolder.mComments.setText(contentBean.getCommentsSum() + " 评论");

                    break;
                // All three ranking sections share the ranking layout and the title binding. What
                // differs is the click target, the layout manager and the child adapter.
                case ITEM_HOT_TOP_LIST:
                case ITEM_TODAY_TOP_LIST:
                case ITEM_HOT_CIRCLE_LIST:
                    AskViewHolder rankViewHolder = (AskViewHolder) holder;

                    final SayHomeBean sayHomeBean = askBean.getSayHomeBean();
                    // Read for every ranking type, although only the hot ranking branch uses it; a
                    // null SayHomeBean fails here and is caught below.
                    List<RankingBean> rankingBeanList = askBean.getSayHomeBean().getRanking();

                    RecyclerView mRecycleView = rankViewHolder.mRecyclerView;
                    rankViewHolder.mTitle.setText(checkValue(sayHomeBean.getTypeName()));

                    // Today's hot topics make the whole row clickable. RecyclerView pools holders
                    // by view type, so this listener stays with today-list holders and never
                    // reaches the other two sections.
                    if (type == ITEM_TODAY_TOP_LIST) {
                        rankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mContext.startActivity(new Intent(mContext, HotDiscussionTodayActivity.class));
                                TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_SS_RYGD", "今日热议更多");
                            }
                        });

                        // Two-column grid with vertical scrolling turned off, so the nested list
                        // does not scroll on its own inside the outer list.
                        GridLayoutManager manager = new GridLayoutManager(mContext, 2){
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        mRecycleView.setLayoutManager(manager);
                        HorizontalTodayAdapter topicAdapter = new HorizontalTodayAdapter(sayHomeBean.getTopic());
                        mRecycleView.setAdapter(topicAdapter);
                    } else {
                        // The other two sections react only to clicks on the more area. The
                        // listener captures type and checks it again at click time, so each
                        // section opens its own screen and reports its own tracking code.
                        rankViewHolder.rvMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(type==ITEM_HOT_TOP_LIST){
                                    // 热门排行
                                    Intent intent = new Intent(mContext, ChartsActivity.class);
                                    // hotType "1" is the extra that ChartsActivity receives for
                                    // the hot ranking.
                                    intent.putExtra("hotType","1");
                                    mContext.startActivity(intent);
                                    TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_SS_PHB", "热门排行榜");
                                }else  if(type==ITEM_HOT_CIRCLE_LIST){
                                    //热门圈子
                                    SayLinkActivity.start(mContext, true, true);
                                    TvStationInsertCode.getInstance().myAskInsertCode("P_WYW", "S_SS_QZGD", "热门圈子");
                                }
                            }
                        });

                        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mRecycleView.setLayoutManager(manager);
                        // Hot circles list the zones from SayHomeBean, while hot ranking lists its
                        // ranking beans.
                        if (type == ITEM_HOT_CIRCLE_LIST) {
                            mRecycleView.setAdapter(new HorizontalFollowAdapter(sayHomeBean.getZone()));
                        } else {
                            HorizontalHotAdapter hotAdapter = new HorizontalHotAdapter(rankingBeanList);
                            mRecycleView.setAdapter(hotAdapter);
                        }
                    }
                    break;

                // The image-text row only binds a click that opens the topic detail screen with no
                // extras; its content is not filled here.
                case ITEM_SAY_IMAGE_TEXT_CONTENT:
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mContext.startActivity(new Intent(mContext, TopicDetailActivity.class));
                        }
                    });
                    break;

                // Types with no case here, such as ITEM_MEDIA_CONTENT, keep the layout as
                // inflated.
                default:

                    break;
            }
        } catch (Exception e) {
            // Only the message is logged, with no stack trace, and that message can be null for
            // some exceptions.
            FrameWorkLogger.e(TAG, e.getMessage());
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list gives a count of 0, so getAdapterItemViewType is only asked for positions
        // below the list size.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // The view type is whatever code the bean carries, and it must be one that
        // onCreateViewHolder handles.
        return datas.get(position).getItemType();
    }

    /**
     * One holder class serves four layouts, and for a layout without one of these ids the matching
     * field is null. Only the ranking sections use rvMore.
     */
    class AskViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        TextView mTitle;
        RelativeLayout rvMore;

        public AskViewHolder(@NonNull View parent) {
            super(parent);
            mRecyclerView = parent.findViewById(R.id.id_item_ask_content_horizontal_rv);
            mTitle = parent.findViewById(R.id.id_tv_title);
            rvMore = (RelativeLayout) parent.findViewById(R.id.id_rl_more);
        }
    }

    /**
     * Returns the header view kept in the base adapter's customHeaderView field.
     */
    public View getHeaderView() {
        return this.customHeaderView;
    }

    // 问答
    class QuestionAnswerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the question row; mAnswer and mAnswerImg are shown or hidden on each bind
         * according to the reply status.
         */
        TextView mQuestion;
        TextView mStatues;
        TextView mAnswer;
        CircleImageView mHeaderImg;
        TextView mDepartment;
        TextView mFollows;
        TextView mTime;
        ImageView mAnswerImg;

        public QuestionAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            mQuestion = itemView.findViewById(R.id.id_tv_question);
            mAnswer = itemView.findViewById(R.id.id_tv_answer);
            mStatues = itemView.findViewById(R.id.id_tv_statues);
            mDepartment = itemView.findViewById(R.id.id_tv_department);
            mHeaderImg = itemView.findViewById(R.id.id_iv_department_img);
            mFollows = itemView.findViewById(R.id.id_tv_follow);
            mTime = itemView.findViewById(R.id.id_tv_time);
            mAnswerImg = itemView.findViewById(R.id.id_iv_answer_img);
        }
    }


    // 求助
    class HelpViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the help row; mLlImg wraps the optional picture mImageView and is hidden when
         * the post has no image URL.
         */
        LinearLayout mLlImg;
        TextView mComments;
        TextView mTitle;
        TextView mDesc;
        TextView mName;
        TextView mTime;
        TextView mAgreeNum;
        CircleImageView mHeaderImg;
        RadiusImageView mImageView;
        TextView mStatues;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlImg = itemView.findViewById(R.id.id_ll_img);
            mHeaderImg = itemView.findViewById(R.id.id_iv_header);
            mTitle = itemView.findViewById(R.id.id_tv_title);
            mDesc = itemView.findViewById(R.id.id_tv_desc);
            mAgreeNum = itemView.findViewById(R.id.id_tv_agree_num);
            mStatues = itemView.findViewById(R.id.id_tv_statues);
            mName = itemView.findViewById(R.id.id_tv_name);
            mTime = itemView.findViewById(R.id.id_tv_time);
            mImageView = itemView.findViewById(R.id.id_iv_img);
            mComments = itemView.findViewById(R.id.id_tv_comment_num);
        }
    }
}
