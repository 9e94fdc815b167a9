/*
 * Lists the top-level comments under a news article. Each row shows the avatar, name, time, text
 * and like count, plus a nested list of child replies drawn by a CommentChildrenAdapter. Taps go
 * to a DoClick listener, which picks an action from the tapped view's id: open the reply dialog,
 * send a like, or open the author's home page. Likes and replies are sent to the server through
 * RestClient. A successful like updates its row in place, while a successful reply only posts
 * Event 276 on RxBus and leaves this adapter's list unchanged. The reply dialog and the like
 * animation are adapter fields shared by all rows.
 */
package main.activitys.newsDetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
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
import main.index.refresh.LineItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.GlideCircleTransform;

public class NewsDtailCommentAdapter extends BaseRecyclerAdapter<NewsDtailCommentAdapter.CommentViewHolder> {
    private static final String TAG = "NewsDtailCommentAdapter";
    /**
     * Held by reference. DoClick instances index into this same list at click time, using the
     * position captured when the row was bound.
     */
    private List<CommentBean> mDataList;
    private Context mContext;
    private int current = 0;
    public ArrayList<String> mImgListTo = new ArrayList<>();

    /**
     * Loaded on first use in zanAnimation and then reused for every row.
     */
    private Animation zanAnimation;
    /**
     * Kept in a field so the dialog's own callbacks can dismiss it; opening a reply on another row
     * replaces it.
     */
    private SendDetailCommentDialog sendDetailCommentDialog;

    /**
     * Keeps the given list itself; the adapter never copies it.
     */
    public NewsDtailCommentAdapter(Context mContext, List<CommentBean> dataList) {
        this.mContext = mContext;
        this.mDataList = dataList;
    }

    /**
     * Returns customHeaderView. That field is not declared in this class, so it comes from the
     * base adapter.
     */
    public View getHeadView() {
        return customHeaderView;
    }

    @Override
    public CommentViewHolder getViewHolder(View view) {
        // Wraps a view that is not an inflated comment row; false skips the view lookups, so every
        // view field stays null.
        return new CommentViewHolder(view, false);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_answer, viewGroup, false);
        return new CommentViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, final int i, boolean b) {
        final CommentBean obj = mDataList.get(i);
        if (obj != null) {

            String url = Utils.checkValue(obj.getUserUploadfile());
            if (!TextUtils.isEmpty(url)) {
                // The avatar is loaded straight into imgIcon, so a new bind replaces any earlier
                // request on it, and the placeholder and error drawables are applied to imgIcon.
                Glide.with(mContext).load(url)
                        .apply(new RequestOptions().transform(new GlideCircleTransform(mContext))
                                .placeholder(R.mipmap.mine_icon_headimg)
                                .error(R.mipmap.mine_icon_headimg)).into(holder.imgIcon);
            } else {
                // With no avatar URL, any pending Glide load on imgIcon is cleared first, so it
                // cannot overwrite the default head image set on the next line.
                Glide.with(mContext).clear(holder.imgIcon);
                holder.imgIcon.setImageResource(R.mipmap.mine_icon_headimg);
            }
            holder.txtName.setText(Utils.checkValue(obj.getUserName()));
            holder.txtTime.setText(obj.getCreateTime());
            holder.txtContent.setText(Utils.checkValue(obj.getDesc()));
            holder.txtNum.setText(Utils.checkValue(String.valueOf(obj.getAdmireNum())));

            // A fresh reply list and child adapter are built on every bind, so a recycled row
            // never shows another comment's replies. The child adapter is attached before the list
            // is filled, which is why notifyDataSetChanged follows the addAll.
            List<ChildrenBean> mDatas = new ArrayList<>();
            mDatas.clear();

            CommentChildrenAdapter mAdapter = new CommentChildrenAdapter(mContext, mDatas);

            // Each bind also installs a new LinearLayoutManager on the nested list.
            holder.mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.mRecyclerView.setLayoutManager(layoutManager);
            LineItemDecoration lineItemDecoration = new LineItemDecoration(mContext, 1, R.drawable.list_divider);
            // The divider is added only once per inner list, so a rebound row keeps a single one.
            if (holder.mRecyclerView.getItemDecorationCount() == 0) {
                holder.mRecyclerView.addItemDecoration(lineItemDecoration);
            }
            holder.mRecyclerView.setAdapter(mAdapter);

            if (!Utils.collectionIsEmpty(obj.getChildren())) {

                mDatas.addAll(obj.getChildren());

                mAdapter.notifyDataSetChanged();
            }

            // The tag holds, as a Boolean, whether the user already liked this comment. DoClick
            // reads it to ignore taps on a liked comment, and addZan sets it to true after a
            // successful like.
            holder.img_like.setTag("1".equals(obj.getIsAdmire()));
            if ("1".equals(obj.getIsAdmire())) {
                //已点赞
                holder.img_like.setImageResource(R.mipmap.icon_list_zan_blue);
            } else {
                //未点赞
                holder.img_like.setImageResource(R.mipmap.icon_list_zan);

            }

            // Each clickable view gets its own DoClick carrying the bind position. Only the like
            // area's listener carries txtAnimation, which addZan animates.
            holder.txtReply.setOnClickListener(new DoClick(mDataList, i));
            holder.layLike.setOnClickListener(new DoClick(mDataList, i, holder.txtAnimation));
            holder.imgIcon.setOnClickListener(new DoClick(mDataList, i));
            holder.txtName.setOnClickListener(new DoClick(mDataList, i));

        }
    }

    @Override
    public int getAdapterItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holds one comment row's views; every field stays null for holders created with isItem false.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon, imgLike;
        private TextView txtName, txtContent, txtNum, txtTime, txtAnimation;
        private ImageView img_like;
        private LinearLayout txtReply, layLike;
        private RecyclerView mRecyclerView;

        @SuppressLint("WrongViewCast")
        public CommentViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
                txtName = (TextView) itemView.findViewById(R.id.author_name);
                txtContent = (TextView) itemView.findViewById(R.id.txt_content);
                txtReply = (LinearLayout) itemView.findViewById(R.id.id_rv_comment);
                layLike = (LinearLayout) itemView.findViewById(R.id.lay_like1);
                // img_like and imgLike both look up img_like1, so they refer to the same view.
                img_like = (ImageView) itemView.findViewById(R.id.img_like1);
                imgLike = (ImageView) itemView.findViewById(R.id.img_like1);
                txtNum = (TextView) itemView.findViewById(R.id.txt_num1);
                txtAnimation = (TextView) itemView.findViewById(R.id.txt_animation);
                txtTime = (TextView) itemView.findViewById(R.id.txt_time);

                // Nested list that shows this comment's child replies.
                mRecyclerView = (RecyclerView) itemView.findViewById(R.id.list);
            }
        }
    }

    /**
     * Shared click handler for one row. onClick picks the action from the id of the view it was
     * set on, so one class serves the reply area, the like area, the avatar and the name.
     */
    private class DoClick implements View.OnClickListener {
        private int position;
        private List<CommentBean> commentList;
        private TextView txtAnimation;

        public DoClick(List<CommentBean> commentList, int i) {
            this.commentList = commentList;
            this.position = i;
        }

        /**
         * Variant for the like area, which also needs the text view that addZan animates.
         */
        public DoClick(List<CommentBean> commentList, int i, TextView txtAnimation) {
            this.commentList = commentList;
            this.position = i;
            this.txtAnimation = txtAnimation;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.id_rv_comment) {
                // A tap on the reply area opens a dialog built with the comment author's name. On
                // confirm, the typed text is sent with this comment's id as commentId and "0" as
                // parentId.
                sendDetailCommentDialog = new SendDetailCommentDialog(mContext, commentList.get(position).getUserName(), new OnBtnClickListener() {
                    @Override
                    public void onSure(Object obj) {
                        sendDetailCommentDialog.dismiss();
                        // The object from onSure is cast to String, so the dialog must hand back
                        // the typed text as a String.
                        String content = (String) obj;
                        String commentId = commentList.get(position).getCommentId();
                        replyComment(commentId, content, "0");
                    }

                    @Override
                    public void onCancel() {
                        sendDetailCommentDialog.dismiss();
                    }
                });
                sendDetailCommentDialog.show();
            } else if (id == R.id.lay_like1) {
                // img_like1 and txt_num1 are looked up inside the tapped like area, so both must
                // be descendants of it.
                ImageView imageView = (ImageView) v.findViewById(R.id.img_like1);
                Object o = imageView.getTag();
                //如果没有点赞
                if (null == o || (boolean) o == false) {
                    TextView textView = (TextView) v.findViewById(R.id.txt_num1);
                    addZan(commentList.get(position).getCommentId(), imageView, txtAnimation, textView);
                }
            } else if (id == R.id.img_icon || id == R.id.author_name) {
                // Taps on the avatar or the name both open MyHomePageActivity for this comment's
                // author, passing toType "2" and the author's user id.
                CommentBean commentBean = commentList.get(position);
                Intent intent = new Intent(mContext, MyHomePageActivity.class);
                intent.putExtra("toType", "2");
                intent.putExtra("toUserId", commentBean.getUserId());
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * @param commentId 评论Id
     */
    private void addZan(String commentId, final ImageView imageView, final TextView txtAnimation, final TextView txtNum) {
        // Sends the like with type "2", the stored device id and the comment id. Nothing happens
        // on network failure or error, since both callbacks are empty.
        RestClient.builder()
                .url("/app/ContentOperate/ThumbsUp")
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("type", "2")
                .params("typeId", commentId)//文章或评论或回复ID
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            // Code 401 marks the user as signed out and opens the login screen
                            // before anything else in the response is read.
                            if ("401".equals(code)) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            String status = jsonObject.optString("res");
                            // Res 9009 is the success case. The icon turns blue and its tag
                            // becomes true, so further taps are ignored; then the animation plays
                            // and the shown count rises by one.
                            if ("9009".equals(status)) {
                                imageView.setTag(true);
                                imageView.setImageResource(R.mipmap.icon_list_zan_blue);
                                zanAnimation(txtAnimation);
                                // The count changes only when the current text is an integer. For
                                // example, "12" becomes "13", while text such as "1.2k" fails the
                                // check, leaves num at -1 and stays as it is.
                                String s = (String) txtNum.getText();
                                int num = -1;
                                if (isInteger(s)) {
                                    num = Integer.parseInt(s);
                                }
                                if (num != -1) {
                                    txtNum.setText(String.valueOf(num + 1));
                                }
                            } else {
                                ToastUtils.showShort(jsonObject.optString("resMsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .build().post();
    }

    /**
     * @param zanText 点赞动画
     */
    private void zanAnimation(final View zanText) {
        // The animation is loaded once, and the same instance is started on whichever view
        // received the latest like.
        if (zanAnimation == null) {
            zanAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anime_add1);
        }
        zanText.setVisibility(View.VISIBLE);
        zanText.startAnimation(zanAnimation);
        // Hides the view again 1000 ms later. The Handler binds to the calling thread's Looper, so
        // this must run on a thread that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                zanText.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * @param str 当前字符串
     * @return 是否是一个整数
     */
    private boolean isInteger(String str) {
        // Accepts an optional sign followed only by digits: "-3" and "+12" match, while "12a" and
        // "1.5" do not.
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(str).matches();
    }


    /**
     * @param commentId 评论id
     * @param desc      回复内容
     * @param parentId  回复的评论id
     */
    private void replyComment(String commentId, String desc, String parentId) {
        // The checks run in order: sign-in, then the muted flag isSpeech equal to "1", then text
        // that is blank after trimming. Each one ends the call with a toast before any request is
        // sent.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        if (FrameWorkPreference.getCustomAppProfile("isSpeech").equals("1")) {
            ToastUtils.showShort("您已被禁言！");
            return;
        }
        if (desc.trim().equals("")) {
            ToastUtils.showShort("输入内容为空");
            return;
        }

        RestClient.builder()
                .url("/app/appUserComment/addSave")
                .params("commentId", commentId)
                .params("desc", desc)
                .params("parentId", parentId)
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if ("401".equals(code)) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            String status = jsonObject.optString("res");
                            // On 9009 the server's message is shown and Event 276 goes out on
                            // RxBus for listeners to react to the new reply; this adapter's own
                            // list is not changed.
                            if ("9009".equals(status)) {
                                ToastUtils.showShort(jsonObject.optString("resMsg"));
                                RxBus.getDefault().post(new Event(276));
                            } else {
                                ToastUtils.showShort(jsonObject.optString("resMsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");
                        }
                    }
                })
                .failure(new IFailure() {
                    // A network failure and a server error both show the same reply-failed toast.
                    @Override
                    public void onFailure() {
                        ToastUtils.showShort("回复失败");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort("回复失败");
                    }
                })
                .build().post();
    }
}
