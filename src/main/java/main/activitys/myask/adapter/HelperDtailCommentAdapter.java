/*
 * Renders a comment list and handles taps on its rows. Each row shows the author's avatar, name,
 * time, text, like count and a nested list of child replies. onBindViewHolder fills a
 * CommentViewHolder and attaches DoClick listeners that carry the row position. DoClick then opens
 * a reply dialog that leads to replyComment, calls addZan to post a like, or opens the author's
 * home page. On success addZan updates the tapped row's icon, count and tag directly, not the
 * CommentBean, and plays the shared zanAnimation. The caller owns the comment list, which is read
 * by position at bind and at tap time.
 */
package main.activitys.myask.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ChildrenBean;
import bean.CommentBean;

import chama.TvStationInsertCode;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import diaolog.SendDetailCommentDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import listener.OnBtnClickListener;

import main.activitys.homePage.MyHomePageActivity;
import main.activitys.newsDetail.adapter.HelpCommentChildrenAdapter;
import main.index.refresh.LineItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.GlideCircleTransform;

/**
 * 评论列表Rv适配器
 */
public class HelperDtailCommentAdapter extends BaseRecyclerAdapter<HelperDtailCommentAdapter.CommentViewHolder> {
    private static final String TAG = HelperDtailCommentAdapter.class.getSimpleName();
    private List<CommentBean> mDataList;
    private Context mContext;
    /**
     * Holds the latest reply dialog so that its own callbacks can dismiss it. Each reply tap
     * replaces it.
     */
    private SendDetailCommentDialog sendDetailCommentDialog;
    /**
     * Loaded on first use in zanAnimation and reused for every later like.
     */
    private Animation zanAnimation;//点赞动画


    private int current = 0;

    public ArrayList<String> mImgListTo = new ArrayList<>();

    public HelperDtailCommentAdapter(Context context, List<CommentBean> dataList) {

        mContext = context;
        mDataList = dataList;
    }

    public View getHeadView() {
        // customHeaderView is not declared in this class, so this returns the header view held by
        // BaseRecyclerAdapter.
        return customHeaderView;
    }

    @Override
    public CommentViewHolder getViewHolder(View view) {
        // Holders made here pass isItem false, so none of their child views are looked up and
        // every view field stays null.
        return new CommentViewHolder(view, false);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_answer, parent, false);
        // Only holders created here have their child views looked up.
        return new CommentViewHolder(view, true);

    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position, boolean isItem) {

        final CommentBean commentBean = mDataList.get(position);
        // A null entry returns early, so a recycled holder keeps whatever the previously bound
        // comment showed.
        if (commentBean == null) {
            return;
        }

        String iconUrl = Utils.checkValue(commentBean.getUserUploadfile());
        if (!TextUtils.isEmpty(iconUrl)) {
            // Loads straight into the ImageView, so Glide drops an earlier pending load when the
            // holder is rebound.
            Glide.with(mContext)
                    .load(iconUrl)
                    .apply(new RequestOptions()
                            .transform(new GlideCircleTransform(mContext))
                            .placeholder(R.mipmap.mine_icon_headimg)
                            .error(R.mipmap.mine_icon_headimg))
                    .into(holder.imgIcon);
        } else {
            // Clearing cancels any load still pending from an earlier bind, so it cannot overwrite
            // the default image set next.
            Glide.with(mContext).clear(holder.imgIcon);
            holder.imgIcon.setImageResource(R.mipmap.mine_icon_headimg);
        }

        holder.txtName.setText(Utils.checkValue(commentBean.getUserName()));

        // The time is shown as given, without the checkValue call the other texts get.
        holder.txtTime.setText(commentBean.getCreateTime());
        holder.txtContent.setText(Utils.checkValue(commentBean.getDesc()));

        // The count is shown as text, and addZan later reads this text back and parses it to add
        // one.
        holder.txtNum.setText(Utils.checkValue(String.valueOf(commentBean.getAdmireNum())));


        List<ChildrenBean> detailBeans = new ArrayList<>();
        detailBeans.clear();
        // Every bind builds a fresh child adapter and layout manager. The child adapter starts
        // from an empty list that is filled below.
        HelpCommentChildrenAdapter childrenAdapter = new HelpCommentChildrenAdapter(mContext, detailBeans);
        holder.mRecyclerView.setHasFixedSize(true);
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        LineItemDecoration lineItemDecoration = new LineItemDecoration(mContext, 1, R.drawable.list_divider);
        // Added only once per holder, so a recycled holder keeps a single divider decoration.
        if (holder.mRecyclerView.getItemDecorationCount() == 0) {
            holder.mRecyclerView.addItemDecoration(lineItemDecoration);
        }
        holder.mRecyclerView.setAdapter(childrenAdapter);
        // With no children the nested list stays empty, so a recycled holder does not show the
        // previous comment's replies.
        if (!Utils.collectionIsEmpty(commentBean.getChildren())) {
            detailBeans.addAll(commentBean.getChildren());
            childrenAdapter.notifyDataSetChanged();
        }
        final String isAdmire = commentBean.getIsAdmire();
        // Resets the liked-since-bind flag that addZan sets, so a flag left on a recycled holder
        // by another comment cannot block likes here. The icon itself follows the server's
        // isAdmire value "1".
        holder.img_like.setTag(null);
        if (("1").equals(isAdmire)) {
            //点过赞
            holder.img_like.setImageResource(R.mipmap.icon_list_zan_blue);
        } else {
            holder.img_like.setImageResource(R.mipmap.icon_list_zan);
        }

        // Each listener carries the bound position. Only the like listener also gets the animation
        // text view.
        holder.txtReply.setOnClickListener(new DoClick(mDataList, position));
        holder.layLike.setOnClickListener(new DoClick(mDataList, position, holder.txtAnimation));
        holder.imgIcon.setOnClickListener(new DoClick(mDataList, position));
        holder.txtName.setOnClickListener(new DoClick(mDataList, position));


    }

    @Override
    public int getAdapterItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    private class DoClick implements View.OnClickListener {
        private TextView txtAnimation;
        private List<CommentBean> commentList;
        private int position;

        public DoClick(List<CommentBean> commentList, int position) {
            this.commentList = commentList;
            this.position = position;
        }

        public DoClick(List<CommentBean> commentList, int position, TextView txtAnimation) {
            this.commentList = commentList;
            this.position = position;
            this.txtAnimation = txtAnimation;
        }

        @Override
        public void onClick(View v) {

            int viewId = v.getId();
            // Branches on the tapped view's id: the reply area, the like area, or the avatar or
            // name.
            if (viewId == R.id.id_rv_comment) {
                // The dialog is given the name of the author whose comment is being replied to.
                sendDetailCommentDialog = new SendDetailCommentDialog(mContext, commentList.get(position).getUserName(), new OnBtnClickListener() {
                    @Override
                    public void onSure(Object content) {
                        sendDetailCommentDialog.dismiss();
                        String commentText = (String) content;
                        String commentId = commentList.get(position).getCommentId();
                        String userId = commentList.get(position).getUserId();
                        // The reply targets this comment's id and sends its author's id as the
                        // user being replied to.
                        replyComment(commentId, commentText, userId);

                        // Runs after replyComment returns, whether or not that call went on to
                        // send the request.
                        TvStationInsertCode.getInstance().myAskDetailInsertCode("P_WYW_XQ", commentList.get(position).getCommentId(), commentList.get(position).getDesc());
                    }

                    @Override
                    public void onCancel() {
                        sendDetailCommentDialog.dismiss();
                    }
                });

                sendDetailCommentDialog.show();

            } else if (viewId == R.id.lay_like1) {
                //赞
                ImageView zanImg = v.findViewById(R.id.img_like1);
                // A true tag means this row's comment was already liked since it was bound, which
                // blocks a second request.
                Object tag = zanImg.getTag();
                if (tag == null || !(Boolean) tag) {
                    // v is the like layout, so the count text, like the icon above, is found among
                    // its children.
                    TextView zanText = v.findViewById(R.id.txt_num1);
                    addZan(commentList.get(position).getCommentId(), zanImg, txtAnimation, zanText);
                }

            } else if (viewId == R.id.img_icon || viewId == R.id.author_name) {
                CommentBean commentBean = commentList.get(position);
                // Opens the comment author's home page, passing toType "2" and the author's user
                // id.
                Intent intent = new Intent(mContext, MyHomePageActivity.class);
                intent.putExtra("toType", "2");
                intent.putExtra("toUserId", commentBean.getUserId());
                mContext.startActivity(intent);
            }
        }
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView txtNum;
        private ImageView img_like;
        private TextView txtAnimation;

        private ImageView imgLike;
        private RecyclerView mRecyclerView;
        private ImageView imgIcon;
        private TextView txtName;
        private TextView txtTime;
        private TextView txtContent;
        private LinearLayout layLike;
        private LinearLayout txtReply;


        /**
         * When isItem is false every field stays null, and only inflated comment rows look up
         * their views.
         */
        public CommentViewHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {

                imgIcon = view.findViewById(R.id.img_icon);
                txtName = view.findViewById(R.id.author_name);
                txtContent = view.findViewById(R.id.txt_content);
                txtReply = view.findViewById(R.id.id_rv_comment);


                layLike = view.findViewById(R.id.lay_like1);
                img_like = view.findViewById(R.id.img_like1);
                imgLike = view.findViewById(R.id.img_like1);
                txtNum = view.findViewById(R.id.txt_num1);
                txtAnimation = view.findViewById(R.id.txt_animation);
                txtTime = view.findViewById(R.id.txt_time);

                mRecyclerView = view.findViewById(R.id.list);

            }


        }

    }

    //点赞的网络请求
    private void addZan(final String commentId, final ImageView zanImg, final TextView animationView, final TextView zanText) {

        // Posts a like with the device id, type "2" and the comment id as typeId. No user id is
        // sent from here.
        RestClient.builder()
                .url("/app/ContentOperate/ThumbsUp")
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("type", "2")
                .params("typeId", commentId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // A "401" code marks the user as signed out and opens the login screen
                            // without touching the row.
                            if ("401".equals(code)) {
                                AccountManager.setSignState( false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            String res = jsonObject.optString("res");
                            // Only res "9009" switches the row to liked. Any other res shows the
                            // server's resMsg as a toast.
                            if (res.equals("9009")) {
                                // The true tag makes later taps on this row skip the request until
                                // the holder is bound again.
                                zanImg.setTag(true);
                                zanImg.setImageResource(R.mipmap.icon_list_zan_blue);
                                zanAnimation(animationView);
                                String oldNum = (String) zanText.getText();
                                int num = -1;
                                // Example: a count of "12" passes isInteger and becomes "13". A
                                // text such as "1.2k" fails the pattern, so num stays -1 and the
                                // text is left as it is.
                                if (isInteger(oldNum)) {
                                    num = Integer.parseInt(oldNum);
                                }
                                if (num != -1) {
                                    zanText.setText(String.valueOf(num + 1));
                                }
                            } else {
                                String resMsg = jsonObject.optString("resMsg");
                                ToastUtils.showShort(resMsg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");
                        }


                    }
                })
                .failure(new IFailure() {
                    // Network failures and error responses are ignored, so the row keeps its
                    // unliked look and no message is shown.
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .build()
                .post();
    }

    //点赞加一动画效果
    private void zanAnimation(final View textView) {
        // Loaded once and shared, so every liked row runs the same Animation instance.
        if (zanAnimation == null) {
            zanAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anime_add1);
        }

        textView.setVisibility(View.VISIBLE);
        textView.startAnimation(zanAnimation);

        // The Handler binds to the calling thread's looper and hides the text after 1000 ms,
        // whether or not the animation has ended.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setVisibility(View.GONE);
            }
        }, 1000);
    }

    private boolean isInteger(String value) {
        // Accepts an optional sign followed by digits, such as "+15" or "-3", and rejects "1.5".
        // The pattern is compiled on every call.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(value).matches();
    }

    private void replyComment(String commentId, String commentText, String userId) {
        // The checks run in order: signed in, not muted through the stored "isSpeech" flag "1",
        // then non-blank text. The first check that fails shows a toast, and nothing is sent.
        if (AccountManager.getSignState()==false) {
            ToastUtils.showShort("请登录后操作");

            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        if (FrameWorkPreference.getCustomAppProfile("isSpeech").equals("1")) {
            ToastUtils.showShort("您已被禁言！");
            return;
        }
        if (commentText.trim().equals("")) {
            ToastUtils.showShort("输入内容为空");
            return;
        }

        // The sender's id for user_id is read from the stored "userId" profile value.
        String userMobile = FrameWorkPreference.getCustomAppProfile("userId");

        RestClient.builder()
                .url("/backend/askPolitics/commentPlDetailReply")
                .params("com_id", commentId)
                .params("comd_content", commentText)
                .params("com_user_id", userId)//被回复者信息
                .params("user_id", userMobile)
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String retcode = jsonObject.optString("retcode");
                            String retmsg = jsonObject.optString("retmsg");
                            // The server's retmsg is shown whatever retcode says, so success and
                            // refusal both appear as this toast.
                            ToastUtils.showShort(retmsg);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");
                        }


                    }
                })
                .failure(new IFailure() {
                    // Transport failures and error responses get the same retry message.
                    @Override
                    public void onFailure() {
                        ToastUtils.showShort("回复失败，请稍后重试");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort("回复失败，请稍后重试");
                    }
                })
                .build()
                .postNew();
    }

}
