/*
 * Feeds a RecyclerView whose rows all share one display type set by the caller: 0 is articles, 1
 * is news videos, 2 and 3 are comment-style rows for questions and content, and 4 is amber video
 * entries. Types 0 to 3 bind each row from a JSONObject in mItems. Type 4 binds from the
 * VideoListEntity list, and the AliVideoInfoBean and node id must be set through the setters
 * before binding. onCreateViewHolder inflates the layout for the current type and attaches a click
 * handler that opens the matching detail screen, and onBindViewHolder fills the views. Both
 * methods catch and log their own exceptions, so one bad item does not crash the list.
 */
package main.activitys.homePage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.AliVideoInfoBean;
import bean.QuestionItemBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.util.TimeUtils;
import core.util.glide.GlideOptionsUtils;

import java.util.ArrayList;
import java.util.List;

import main.activitys.amber.AmberVideoDetailActivity;
import main.activitys.newsDetail.NewsDetailActivity;
import main.activitys.videoDetail.VideoDetailActivity;

import org.json.JSONObject;

import widget.HighlightTextView;

public class MyCommontAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Rows for types 0 to 3. The constructor and setData replace the whole list, and a null list
     * counts as zero rows.
     */
    private List<JSONObject> mItems = new ArrayList<>();
    private Context mContext;
    /**
     * Single view type for every row. getAdapterItemViewType returns it for any position, so
     * changing it with setType switches the layout of the whole list.
     */
    private int mType;
    /**
     * Row source for type 4 only; getAdapterItemCount and onBindViewHolder read it instead of
     * mItems in that mode.
     */
    private List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList;
    /**
     * Passed unchanged to each UserAmberVideoHolder.bindData as its oneLevel argument, which the
     * cover click forwards to AmberVideoDetailActivity.
     */
    private String amberNodeId;
    /**
     * Needed for type 4: the row click reads a user id from rows.get(0), and bindData hands the
     * whole bean to the detail screen. If it is unset or rows is empty, the click throws and the
     * catch only logs it.
     */
    private AliVideoInfoBean mAmberVideoInfoBean;

    public MyCommontAdapter(Context context, List<JSONObject> items, int type) {
        this.mContext = context;
        this.mItems = items;
        this.mType = type;
    }

    /**
     * Neither this setter nor setData sends a change notification, so the caller must refresh the
     * list after switching type or data.
     */
    public void setType(int type) {
        this.mType = type;
    }

    public void setData(List<JSONObject> items) {
        this.mItems = items;
    }

    /**
     * Chooses the holder class from the adapter-wide type rather than from a position, since every
     * row has the same type; any type outside 0 to 4 yields null.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        int itemType = getAdapterItemViewType(0);
        if (itemType == 2 || itemType == 3) {
            return new MyViewHolder(view);
        } else if (1 == itemType) {
            return new NewsViewHolder(view);
        } else if (itemType == 0) {
            return new ArticleViewHolder(view);
        } else if (4 == itemType) {
            return new UserAmberVideoHolder(view, true);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position, boolean useCustomLayout) {
        View headerView = null;
        // Position 0 is asked because the type does not depend on position. The value is final so
        // the click listener below can read it.
        final int vtype = getAdapterItemViewType(0);
        if (vtype == 0) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_itemhisarticle, parent, false);
        } else if (1 == vtype) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
        } else if (vtype == 2 || vtype == 3) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_my_comment, parent, false);
        } else if (4 == vtype) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.item_amber_user, parent, false);
        }
        // Types 2 and 3, and any type not matched above, fall through to MyViewHolder.
        final RecyclerView.ViewHolder holder;
        if (1 == vtype) {
            holder = new NewsViewHolder(headerView);
        } else if (vtype == 0) {
            holder = new ArticleViewHolder(headerView);
        } else if (4 == vtype) {
            holder = new UserAmberVideoHolder(headerView, true);
        } else {
            holder = new MyViewHolder(headerView);
        }
        // One listener per holder, created once. It looks the item up at click time through the
        // holder's current adapter position, so it follows the row the holder is showing after
        // recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("log--", "" + String.valueOf(mItems));
                try {
                    // Adapter position minus one is used as the list index, so a tap at adapter
                    // position 1 opens item 0. An index outside the list throws and is only logged
                    // below.
                    int index = holder.getAdapterPosition() - 1;
                    if (4 == vtype) {
                        // The same first-row user id fills both user arguments. A null bean or
                        // empty rows ends in the catch block.
                        AmberVideoDetailActivity.launch(mContext, index, mAmberVideoInfoBean, mAmberVideoInfoBean.rows.get(0).userId, mAmberVideoInfoBean.rows.get(0).userId);
                    } else {
                        JSONObject item = mItems.get(index);
                        if (3 == vtype) {
                            // The dataobjid string picks the target: "15" opens an article page,
                            // "5" a video page with its cover image, and "14" the amber video
                            // page. Any other value does nothing.
                            if ("15".equals(item.optString("dataobjid"))) {
                                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                                intent.putExtra("contId", item.optString("contId"));
                                intent.putExtra("url", "/portal/resources/v1/content.jsp?contId=" + item.optString("contId"));
                                mContext.startActivity(intent);
                            } else if ("5".equals(item.optString("dataobjid"))) {
                                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                                intent.putExtra("contId", item.optString("contId"));
                                intent.putExtra("url", "/portal/resources/v1/DBVideo.jsp?contId=" + item.optString("contId"));
                                intent.putExtra("image", item.optString("imageURL"));
                                mContext.startActivity(intent);
                            } else if ("14".equals(item.optString("dataobjid"))) {
                                String url = "/portal/resources/v1/hupo.jsp?videoId=" + item.optString("contId");
                                AmberVideoDetailActivity.launch(mContext, url);
                            }
                        } else if (2 == vtype) {
                            QuestionItemBean questionItemBean = FrameWorkCore.getJsonObject(item.optJSONObject("questionInfoVO").toString(), QuestionItemBean.class);
                            Bundle mBundle = new Bundle();
                        } else if (1 == vtype) {
                            // Unlike types 0 and 3, the page path comes straight from the item's
                            // requestURL instead of being built from the id.
                            Intent intent = new Intent(mContext, VideoDetailActivity.class);
                            intent.putExtra("contId", item.optString("contId"));
                            intent.putExtra("url", item.optString("requestURL"));
                            intent.putExtra("image", item.optString("imageURL"));
                            mContext.startActivity(intent);
                        } else if (vtype == 0) {
                            Log.d("log--", item.optString("contentId"));
                            // A successfully bound article row gets its own listener in
                            // onBindViewHolder, which replaces this one on itemView.
                            Intent intent = new Intent(mContext, NewsDetailActivity.class);
                            intent.putExtra("contentId", item.optString("contentId"));
                            intent.putExtra("url", "/portal/resources/v1/content.jsp?contentId=" + item.optString("contentId"));
                            intent.putExtra("image", item.optString("imageURL_big"));
                            mContext.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Catches any failure in the lookup or launch, so a bad row logs an error and
                    // stays on screen instead of crashing.
                    Log.e("MyCommontAdapter", "item click failed", e);
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        int itemType = getAdapterItemViewType(position);
        try {
            if (4 == itemType) {
                // The instanceof checks mean a holder of an unexpected class leaves the row
                // unbound without raising an error.
                if (holder instanceof UserAmberVideoHolder) {
                    ((UserAmberVideoHolder) holder).bindData
                            (mVideoListEntityList.get(position), amberNodeId, mContext, mAmberVideoInfoBean);
                }
            } else {
                // Types 0 to 3 index mItems with the position as given. A position past the end
                // throws into the catch at the bottom.
                final JSONObject item = mItems.get(position);
                if (itemType == 3) {
                    if (holder instanceof MyViewHolder) {
                        MyViewHolder viewHolder = (MyViewHolder) holder;
                        viewHolder.tv_time.setText(TimeUtils.timeToLogic(item.optString("createTime"), "yyyy-MM-dd HH:mm:ss"));
                        viewHolder.tv_praise.setText(item.optString("admireNum"));
                        viewHolder.tv_commentcontent.setText(item.optString("desc"));
                        viewHolder.tv_content.setText(item.optString("contName"));
                        // Types 2 and 3 share one layout, so each branch sets its own action label
                        // in tv_send.
                        viewHolder.tv_send.setText("发表评论");
                    }
                } else if (itemType == 2) {
                    if (holder instanceof MyViewHolder) {
                        MyViewHolder viewHolder = (MyViewHolder) holder;
                        viewHolder.tv_time.setText(TimeUtils.timeToLogic(item.optString("createTime"), "yyyy-MM-dd HH:mm:ss"));
                        // The praise count of question rows lives inside the nested questionInfoVO
                        // object. If that key is missing, optJSONObject returns null, and the
                        // resulting NullPointerException leaves the remaining fields of the row
                        // unfilled.
                        viewHolder.tv_praise.setText(item.optJSONObject("questionInfoVO").optString("admireNum"));
                        viewHolder.tv_commentcontent.setText(item.optString("desc"));
                        viewHolder.tv_content.setText(item.optString("questionName"));
                        viewHolder.tv_send.setText("回答问题");
                    }
                } else if (itemType == 1) {
                    if (holder instanceof NewsViewHolder) {
                        final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                        if (item != null) {
                            newsViewHolder.newsTitle.setText(item.optString("name"));
                            newsViewHolder.author.setText(item.optString("cpName"));
                            newsViewHolder.time.setText(item.optString("distribute_time"));
                            newsViewHolder.comment.setText(item.optString("replys"));
                            Glide.with(mContext).load(item.optString("imageURL")).apply(new RequestOptions().centerCrop()).into(newsViewHolder.newsImage);
                            // Replaces the listener set in onCreateViewHolder for this holder; it
                            // launches the same video screen with the same extras as the type 1
                            // branch there.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                                    intent.putExtra("contId", item.optString("contId"));
                                    intent.putExtra("url", item.optString("requestURL"));
                                    intent.putExtra("image", item.optString("imageURL"));
                                    mContext.startActivity(intent);
                                }
                            });
                        }
                    }
                } else if (itemType == 0) {
                    if (holder instanceof ArticleViewHolder) {
                        ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                        articleViewHolder.tv_time.setText(item.optString("createTime"));
                        articleViewHolder.tv_title.setText(item.optString("name"));
                        Glide.with(mContext).load(item.optString("imageSmall")).apply(new RequestOptions().centerCrop()).into(articleViewHolder.iv_pic);
                        // Replaces the creation-time listener; this one builds the page path with
                        // the contId query key, filled from the item's contentId value.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                                intent.putExtra("contentId", item.optString("contentId"));
                                intent.putExtra("url", "/portal/resources/v1/content.jsp?contId=" + item.optString("contentId"));
                                intent.putExtra("image", item.optString("imageURL_big"));
                                mContext.startActivity(intent);
                            }
                        });
                        // Both branches are needed because holders are recycled: an image hidden
                        // for a displayType "1" row must be shown again when the holder is reused
                        // for another row.
                        if (item.optString("displayType").equals("1")) {
                            articleViewHolder.iv_pic.setVisibility(View.GONE);
                        } else {
                            articleViewHolder.iv_pic.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e1) {
            // Errors from one row are logged with its position and do not stop other rows from
            // binding.
            Log.e("MyCommontAdapter", "bind failed at position " + position, e1);
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Type 4 counts the video entity list and every other type counts mItems; a null list in
        // either case gives zero rows.
        if (4 == mType) {
            return mVideoListEntityList != null ? mVideoListEntityList.size() : 0;
        }
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return mType;
    }

    /**
     * Holder for types 2 and 3, which inflate the same comment layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_send, tv_time, tv_praise, tv_commentcontent, tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_send = (TextView) itemView.findViewById(R.id.tv_send);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_praise = (TextView) itemView.findViewById(R.id.tv_praise);
            tv_commentcontent = (TextView) itemView.findViewById(R.id.tv_commentcontent);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_title;
        ImageView iv_pic;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        ImageView newsImage;
        HighlightTextView newsTitle;
        TextView author;
        TextView time;
        TextView comment;

        public NewsViewHolder(View itemView) {
            super(itemView);
            newsImage = (ImageView) itemView.findViewById(R.id.news_image);
            newsTitle = (HighlightTextView) itemView.findViewById(R.id.news_title);
            author = (TextView) itemView.findViewById(R.id.author);
            time = (TextView) itemView.findViewById(R.id.time);
            comment = (TextView) itemView.findViewById(R.id.comment);
        }
    }

    /**
     * This setter and the two below must run before type 4 rows are shown, because binding and
     * clicks read these fields.
     */
    public void setAmberNodeId(String amberNodeId) {
        this.amberNodeId = amberNodeId;
    }

    public void setmAmberVideoInfoBean(AliVideoInfoBean mAmberVideoInfoBean) {
        this.mAmberVideoInfoBean = mAmberVideoInfoBean;
    }

    public void setmVideoListEntityList(List<AliVideoInfoBean.VideoListEntity> mVideoListEntityList) {
        this.mVideoListEntityList = mVideoListEntityList;
    }

    /**
     * Views for one amber video row. The lookups only run when isItem is true, and each
     * construction in this adapter passes true, so bindData can rely on them.
     */
    public class UserAmberVideoHolder extends RecyclerView.ViewHolder {
        public ImageView mIvAmberCover;
        public ImageView mIvAmberUserIcon;
        public ImageView mIvAmberPraiseIcon;
        public TextView mTvAmberDesc;
        public TextView mTvAmberUserName;
        public TextView mTvAmberPublishTime;
        public TextView mTvAmberPraiseCount;

        public UserAmberVideoHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                mIvAmberCover = (ImageView) itemView.findViewById(R.id.iv_amber_cover);
                mIvAmberUserIcon = (ImageView) itemView.findViewById(R.id.iv_amber_user_icon);
                mIvAmberPraiseIcon = (ImageView) itemView.findViewById(R.id.iv_amber_praise_icon);
                mTvAmberDesc = (TextView) itemView.findViewById(R.id.tv_amber_desc);
                mTvAmberUserName = (TextView) itemView.findViewById(R.id.tv_amber_user_name);
                mTvAmberPublishTime = (TextView) itemView.findViewById(R.id.tv_amber_publish_time);
                mTvAmberPraiseCount = (TextView) itemView.findViewById(R.id.tv_amber_praise_count);
            }
        }

        public void bindData(final AliVideoInfoBean.VideoListEntity item, final String oneLevel, final Context mContext, final AliVideoInfoBean aliVideoInfoBean) {
            // A null coverUrl throws here. The exception leaves bindData and is caught in
            // onBindViewHolder, so the row stays unbound.
            String coverUrl = item.coverUrl;
            // strip the query part of the cover url
            String url = coverUrl.contains("?") ? coverUrl.substring(0, coverUrl.indexOf("?")) : coverUrl;
            // For example, a coverUrl of "cover.jpg?w=300" is requested as "cover.jpg", and the
            // loading image is passed as both arguments to GlideOptionsUtils.baseOptions.
            Glide.with(itemView.getContext()).load(url)
                    .apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading, R.mipmap.news_img_list_loading))
                    .into(mIvAmberCover);
            // The text fields are filled in their own try, so a failure there is skipped silently
            // while the cover image and its click handler are still set.
            try {
                mTvAmberDesc.setText(item.title);
                mTvAmberPublishTime.setText(item.creationTime);
                mTvAmberPraiseCount.setText(item.likedNums);
            } catch (Exception e) {
            }
            // Only the cover image gets this handler, while the whole-row listener from
            // onCreateViewHolder stays on itemView. The detail screen receives the node id, the
            // adapter position minus one as its index, and the full bean.
            mIvAmberCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AmberVideoDetailActivity.launch(mContext, oneLevel, getAdapterPosition() - 1, aliVideoInfoBean);
                }
            });
        }
    }
}
