/*
 * Binds comment records from a list shared with the caller into RecyclerView rows, showing the
 * avatar, author, converted time, text, like count and reply label. Tapping a row opens one bottom
 * sheet, built on first use, and points it at that comment. Toggling the heart posts a like
 * request for the comment. A success response copies the server's like state and count into the
 * comment, so a rebound row shows them. Guests are sent to log in, and a failed request flips the
 * heart back.
 */
package main.activitys.amber.adapter;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ChildrenBean;
import bean.ReplyCommentBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.TimeUtils;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import diaolog.SendDetailCommentDialog;

import java.util.HashMap;
import java.util.List;

import main.activitys.amber.view.AmberCommentTextView;
import main.activitys.newsDetail.bottomdialog.MyBottomSheetDialog;
import main.activitys.newsDetail.model.CommentModel;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.GlideCircleTransform;

/**
 * 评论Adapter
 */

public class AmberCommentAdapter extends BaseRecyclerAdapter<AmberCommentAdapter.CommentViewHolder> {
    private static final String TAG = "AmberCommentAdapter";
    private Context mContext;
    private List<CommentModel> mDataList;
    private int current = 0;
    private int index = 1;
    private SendDetailCommentDialog sendDetailCommentDialog;
    private MyBottomSheetDialog mMyBottomSheetDialog;
    private boolean isFirst;
    private RefreshReplyCallBack refreshReplyCallBack;
    private String mVideoId;

    /**
     * The list is kept by reference and not copied, so rows reflect the caller's edits once the
     * adapter is notified.
     */
    public AmberCommentAdapter(Context context, List<CommentModel> dataList, String videoId, RefreshReplyCallBack refreshReplyCallBack) {
        mContext = context;
        mDataList = dataList;
        this.refreshReplyCallBack = refreshReplyCallBack;
        mVideoId = videoId;
    }

    /**
     * Returns the header view held by the base adapter, since this class declares no
     * customHeaderView of its own.
     */
    public View getHeadView() {
        return customHeaderView;
    }

    /**
     * A holder built with isInit false skips every findViewById, so all its view fields stay null
     * and onBindViewHolder must not be given it.
     */
    @Override
    public CommentViewHolder getViewHolder(View view) {
        return new CommentViewHolder(view, false);
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself, and
     * passes isInit true so the child views are looked up.
     */
    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_amber_comment, parent, false);
        return new CommentViewHolder(root, true);
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position, boolean isItem) {
        // The position indexes mDataList directly. A null entry skips all binding, so a recycled
        // row keeps the previous comment's content.
        final CommentModel obj = mDataList.get(position);
        if (obj != null) {
            String imgUrl = Utils.checkValue(obj.getUploadFile());
            // An empty URL uses the default avatar, and a failed load falls back to the same image
            // through error().
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(mContext).load(imgUrl)
                        .apply(new RequestOptions()
                                .transform(new GlideCircleTransform(mContext))
                                .error(R.mipmap.mine_icon_headimg))
                        .into(holder.imgIcon);
            } else {
                // Set explicitly so a recycled row does not keep another user's avatar.
                holder.imgIcon.setImageResource(R.mipmap.mine_icon_headimg);
            }
            //用户名称
            holder.txtName.setText(Utils.checkValue(obj.getCreateBy()));
            // The time label shows the converted value and not the raw createTime string.
            holder.txtTime.setText(TimeUtils.timeToLogic(obj.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            holder.txtContent.setLastTag(" ");
            holder.txtContent.setText(Utils.checkValue(obj.getComCont()) + "  ");
            holder.txtNum.setText(Utils.checkValue(String.valueOf(obj.getLikeNum())));
            // A zero count shows the bare label, while a count of 3, for example, shows "3 回复".
            if (obj.getNum() == 0) {
                holder.txtReply.setText("回复");
            } else {
                holder.txtReply.setText(obj.getNum() + " 回复");
            }
            // The listener captures the model and position from this bind, so it opens the sheet
            // for the comment this row was bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSheetDialog(obj, position);
                }
            });
            // Reset from the model on every bind so a recycled row does not carry another
            // comment's heart state.
            if (obj.isLike()) {
                holder.imgLike.setLiked(true);
            } else {
                holder.imgLike.setLiked(false);
            }
            // Both directions send the same request, and the server reports the resulting state as
            // isLike. The comment is looked up again with the bind-time position when the user
            // clicks.
            holder.imgLike.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    addZan("" + mDataList.get(position).getId(), holder.imgLike, holder.txtAnimation, holder.txtNum, mDataList.get(position));
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    addZan("" + mDataList.get(position).getId(), holder.imgLike, holder.txtAnimation, holder.txtNum, mDataList.get(position));
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private TextView txtName;
        private RoundTextView txtPerson;
        private AmberCommentTextView txtContent;
        private LinearLayout amberCommentParentView;
        private TextView txtReply;
        private FrameLayout layLike;
        private LikeButton imgLike;
        private TextView txtNum;
        private TextView txtAnimation;
        private TextView txtTime;
        private RecyclerView mRecyclerView;

        public CommentViewHolder(View itemView, boolean isInit) {
            super(itemView);
            if (isInit) {
                imgIcon = itemView.findViewById(R.id.img_icon);
                txtName = itemView.findViewById(R.id.txt_name);
                txtPerson = itemView.findViewById(R.id.txt_person);
                txtContent = itemView.findViewById(R.id.txt_content);
                amberCommentParentView = itemView.findViewById(R.id.amber_comment_parent_view);
                txtReply = itemView.findViewById(R.id.txt_reply);
                layLike = itemView.findViewById(R.id.lay_like);
                imgLike = itemView.findViewById(R.id.img_like);
                txtNum = itemView.findViewById(R.id.txt_num);
                txtAnimation = itemView.findViewById(R.id.txt_animation);
                txtTime = itemView.findViewById(R.id.txt_time);
                mRecyclerView = itemView.findViewById(R.id.list);
            }
        }
    }

    //创建底部短视频评论列表弹窗
    private void showSheetDialog(CommentModel obj, int position) {
        // Built once with the shared list and the argument "1", then reused for every later tap.
        if (mMyBottomSheetDialog == null) {
            mMyBottomSheetDialog = new MyBottomSheetDialog(mContext, mDataList, "1");
        }
        // The comment and position are set before setShortVideoView runs on the dialog.
        mMyBottomSheetDialog.setNewData(obj, position);
        mMyBottomSheetDialog.setShortVideoView();
    }

    public interface RefreshReplyCallBack {
        void refreshReply();
    }

    /**
     * 增加点赞
     */
    private void addZan(final String id, final LikeButton imgLike, final TextView txtAnimation, final TextView view, final CommentModel obj) {
        // Without a signed-in account, the heart is forced to unliked, a toast shows and the login
        // screen opens. No request is sent in this case.
        if (!AccountManager.getSignState()) {
            imgLike.setLiked(false);
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(mContext);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only printed, and the request still goes out with whatever
        // fields were added.
        try {
            jsonObject.put("id", id);
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RestClient.builder()
                .url("/app/appUserComment/likeNum")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("appUserCommentlikeNum==", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Both 200 and 300 count as success here, and the count comes from the
                            // server, not from local arithmetic. The comment keeps the new state, so
                            // a rebound row shows it.
                            if (jsonObject.optInt("code") == 300 || jsonObject.optInt("code") == 200) {
                                // For example, {"code":200,"likeNum":5,"isLike":true} sets the
                                // label to "5", marks the comment liked and stores 5 as its count.
                                view.setText(jsonObject.optString("likeNum"));
                                obj.setLike(jsonObject.optBoolean("isLike"));
                                obj.setLikeNum(jsonObject.optInt("likeNum"));
                            } else {
                                // Any other code shows the server's resMsg, and the heart is put
                                // back because the count did not change.
                                imgLike.setLiked(!imgLike.isLiked());
                                ToastUtils.showShort(jsonObject.optString("resMsg"));
                            }
                        } catch (JSONException e) {
                            // Unparseable responses leave the heart as the user toggled it and
                            // show only a toast.
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // A transport failure gives no message, so the only feedback is the heart
                        // flipping back.
                        imgLike.setLiked(!imgLike.isLiked());
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // A server error flips the heart back and shows the message passed to
                        // onError.
                        imgLike.setLiked(!imgLike.isLiked());
                        ToastUtils.showShort(msg);
                    }
                })
                .build().post();
    }

    /**
     * Keeps a list and position, plus a text view or a map and comment depending on the
     * constructor used. Fields that constructor does not take stay null.
     */
    private class DoClick implements View.OnClickListener {
        private List<CommentModel> commentList;
        private int position;
        private TextView txtAnimation;
        private HashMap<Integer, List<ChildrenBean>> listHashMap;
        private CommentModel obj;

        public DoClick(List<CommentModel> commentList, int position) {
            this.commentList = commentList;
            this.position = position;
        }

        public DoClick(List<CommentModel> commentList, int position, TextView txtAnimation) {
            this.commentList = commentList;
            this.position = position;
            this.txtAnimation = txtAnimation;
        }

        public DoClick(List<CommentModel> commentList, int position, HashMap<Integer, List<ChildrenBean>> listHashMap, CommentModel obj) {
            this.commentList = commentList;
            this.position = position;

            this.listHashMap = listHashMap;
            this.obj = obj;
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }

    private Animation zanAnimation;

    /**
     * The animation is loaded once and reused. The view is made visible, animated, then hidden
     * 1000 ms later by a Handler tied to the calling thread's looper.
     */
    private void zanAnimation(final View view) {
        if (zanAnimation == null) {
            zanAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anime_add1);
        }
        view.setVisibility(View.VISIBLE);
        view.startAnimation(zanAnimation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * Maps Integer keys to child-comment lists, and clearMap empties it.
     */
    private HashMap<Integer, List<ChildrenBean>> listHashMap = new HashMap<>();

    public void clearMap() {
        if (listHashMap != null)
            listHashMap.clear();
    }

    /**
     * Sets viewType 0 on every child except the last, which keeps its current type. With three
     * children, indices 0 and 1 become 0 and index 2 is untouched. An empty list changes nothing.
     */
    private void initChildList(List<ChildrenBean> childList) {
        for (int i = 0; i < childList.size(); i++) {
            if (i != childList.size() - 1) {
                childList.get(i).setViewType(0);
            }
        }
    }

    /**
     * Copies eleven fields from dataBean.obj into a fresh ChildrenBean, so dataBean.obj must be
     * non-null.
     */
    private ChildrenBean newChildrenBean(ReplyCommentBean dataBean) {
        ChildrenBean childrenBean = new ChildrenBean();
        childrenBean.setUserUploadfile(dataBean.obj.userUploadfile);
        childrenBean.setAdmireNum(dataBean.obj.admireNum);
        childrenBean.setCommentId(dataBean.obj.commentId);
        childrenBean.setCreateTime(dataBean.obj.createTime);
        childrenBean.setDesc(dataBean.obj.desc);
        childrenBean.setParentId(dataBean.obj.parentId);
        childrenBean.setParent(dataBean.obj.parent);
        childrenBean.setReplyId(dataBean.obj.replyId);
        childrenBean.setStatus(dataBean.obj.status);
        childrenBean.setUserId(dataBean.obj.userId);
        childrenBean.setUserName(dataBean.obj.userName);
        return childrenBean;
    }
}
