/*
 * Shows a list of comments in a RecyclerView, each row with avatar, name, owner badge, time, text,
 * like count and a nested list of replies. Each clickable view gets a DoClick listener that
 * branches on the view id: reply opens a dialog whose confirm button sends the text through
 * replyComment; the like area calls addZan, which on success marks the row liked, runs the pop-up
 * animation and bumps the shown count; avatar and name open the commenter's home page. The adapter
 * keeps the current reply dialog and a lazily loaded like animation as shared fields.
 */
package main.activitys.videoDetail;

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

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.TimeUtils;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import diaolog.SendDetailCommentDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import listener.OnBtnClickListener;

import main.activitys.homePage.MyHomePageActivity;
import main.activitys.newsDetail.adapter.CommentChildrenAdapter;
import main.index.refresh.LineItemDecoration;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.GlideCircleTransform;

public class VideoDetailAdapter extends BaseRecyclerAdapter<VideoDetailAdapter.ViewHolder> {
    private final static String TAG = VideoDetailAdapter.class.getSimpleName();

    /**
     * Held by reference, not copied; bind positions index straight into it, and every DoClick
     * keeps the same list with the position from its last bind.
     */
    private List<CommentBean> mDataList;
    private Context mContext;
    /**
     * Holds the reply dialog created by the latest reply click; that dialog's button callbacks
     * dismiss it through this field.
     */
    private SendDetailCommentDialog sendDetailCommentDialog;

    /**
     * Loaded on first use in zanAnimation() and reused for every later like.
     */
    private Animation zanAnimation;


    public VideoDetailAdapter(Context context, List<CommentBean> mDataList) {
        mContext = context;
        this.mDataList = mDataList;
    }

    @Override
    public VideoDetailAdapter.ViewHolder getViewHolder(View view) {
        // Passing false makes the holder skip all findViewById lookups, so every view field of
        // this holder stays null.
        return new VideoDetailAdapter.ViewHolder(view, false);
    }

    @Override
    public VideoDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
                                                            boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_answer, parent, false);
        // Passing true makes the holder look up its row views.
        return new VideoDetailAdapter.ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final VideoDetailAdapter.ViewHolder holder, final int position, boolean isItem) {
        final CommentBean comment = mDataList.get(position);
        if (comment != null) {
            String imageUrl = Utils.checkValue(comment.getUserUploadfile());
            if (!TextUtils.isEmpty(imageUrl)) {
                // Loads into a SimpleTarget that sets the circular drawable on holder.imgIcon when
                // ready, instead of handing Glide the ImageView; placeholder and error both use
                // the default head image.
                Glide.with(mContext).load(imageUrl)
                        .apply(new RequestOptions().transform(new GlideCircleTransform(mContext))
                                .placeholder(R.mipmap.mine_icon_headimg)
                                .error(R.mipmap.mine_icon_headimg))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                holder.imgIcon.setImageDrawable(drawable);
                            }
                        });
            } else {
                holder.imgIcon.setImageResource(R.mipmap.mine_icon_headimg);
            }

            holder.txtName.setText(Utils.checkValue(comment.getUserName()));
            // The owner badge shows only when isOwner is exactly "1"; any other value hides it and
            // frees its space.
            holder.txtPerson.setVisibility(Utils.checkValue(comment.getIsOwner()).equals("1") ? View.VISIBLE : View.GONE);
            String time = TimeUtils.timeToLogic(comment.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            holder.txtTime.setText(time);
            holder.txtContent.setText(Utils.checkValue(comment.getDesc()));
            // The count is written as plain text here; addZan later parses this same text back to
            // increment it.
            holder.txtNum.setText(Utils.checkValue(String.valueOf(comment.getAdmireNum())));
            List<ChildrenBean> children = new ArrayList<ChildrenBean>();
            children.clear();
            // A new reply adapter is built on every bind over a fresh list, so replies never carry
            // over from the comment a recycled holder showed before.
            CommentChildrenAdapter demoRecyclerAdpter = new CommentChildrenAdapter(mContext, children);

            holder.mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.mRecyclerView.setLayoutManager(layoutManager);
            LineItemDecoration divider = new LineItemDecoration(mContext,
                    1, R.drawable.list_divider);
            // Holders are recycled and rebound, so the divider is added only on the first bind;
            // without this check each rebind would stack another divider.
            if (holder.mRecyclerView.getItemDecorationCount() == 0) {
                holder.mRecyclerView.addItemDecoration(divider);
            }
            holder.mRecyclerView.setAdapter(demoRecyclerAdpter);

            // Replies are copied into the list the adapter already wraps, then notify makes the
            // already attached adapter show them.
            if (!Utils.collectionIsEmpty(comment.getChildren())) {
                children.addAll(comment.getChildren());
                demoRecyclerAdpter.notifyDataSetChanged();
            }

            // Clears a true tag left by an earlier successful like on this recycled holder;
            // DoClick only calls addZan while the tag is null or false, so without this reset the
            // new row could not be liked.
            holder.imgLike.setTag(null);
            // Only the icon follows the server's isAdmire value; the tag stays null, so a tap on a
            // row already shown as liked still sends a like request.
            if ("1".equals(comment.getIsAdmire())) {
                holder.imgLike.setImageResource(R.mipmap.icon_list_zan_blue);
            } else {
                holder.imgLike.setImageResource(R.mipmap.icon_list_zan);
            }

            // Each listener keeps the position from this bind; the DoClick instances differ only
            // in which view they sit on, and onClick branches on that view's id.
            holder.txtReply.setOnClickListener(new DoClick(mDataList, position));

            // Only the like listener gets txtAnimation, since only its branch plays the pop-up.
            holder.layLike.setOnClickListener(new DoClick(mDataList, position, holder.txtAnimation));

            holder.imgIcon.setOnClickListener(new DoClick(mDataList, position));
            holder.txtName.setOnClickListener(new DoClick(mDataList, position));
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list shows as an empty list instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private TextView txtName;
        private RoundTextView txtPerson;
        private TextView txtContent;
        private TextView txtReply;
        private LinearLayout layLike;
        private ImageView imgLike;
        private TextView txtNum;
        private RecyclerView mRecyclerView;
        private TextView txtAnimation;
        private TextView txtTime;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // When isItem is false no lookups run, and binding such a holder would fail on its
            // null fields.
            if (isItem) {

                imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
                txtName = (TextView) itemView.findViewById(R.id.txt_name);
                txtPerson = (RoundTextView) itemView.findViewById(R.id.txt_person);
                txtContent = (TextView) itemView.findViewById(R.id.txt_content);
                txtReply = (TextView) itemView.findViewById(R.id.txt_reply);
                layLike = (LinearLayout) itemView.findViewById(R.id.lay_like);
                imgLike = (ImageView) itemView.findViewById(R.id.img_like);
                txtNum = (TextView) itemView.findViewById(R.id.txt_num);
                txtAnimation = (TextView) itemView.findViewById(R.id.txt_animation);
                txtTime = (TextView) itemView.findViewById(R.id.txt_time);
                mRecyclerView = (RecyclerView) itemView.findViewById(R.id.list);
            }
        }

    }

    /**
     * Optional leading sign, then digits only: "12" and "-3" match, while "1.5" and "1k" do not.
     */
    private boolean isInteger(String content) {
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(content).matches();
    }


    //添加评论
    private void replyComment(final String testId, String content, final String parentId) {
        // Signed-out users get a toast and the login screen, and no request is sent.
        if (!AccountManager.getSignState()) {
            ToastUtils.showShort("请登录后操作");
            Intent lg = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(lg);
            return;
        }

        // A stored "isSpeech" profile value of "1" blocks the reply before any request.
        if (FrameWorkPreference.getCustomAppProfile("isSpeech").equals("1")) {
            ToastUtils.showShort("您已被禁言！");
            return;
        }

        // Text that is only whitespace is rejected, so " " counts as empty.
        if (content.trim().equals("")) {
            ToastUtils.showShort("输入内容为空");
            return;
        }
        // Sends the reply with the parent comment's id as commentId; the reply dialog always
        // passes "0" as parentId.
        RestClient.builder()
                .url("/app/appUserComment/addSave")
                .params("commentId", testId)
                .params("desc", content)
                .params("parentId", parentId)
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {

                            JSONObject jsonObj = new JSONObject(response);
                            String strCode = jsonObj.optString("code");
                            // Code "401" marks the user signed out and opens login before any
                            // result handling.
                            if ("401".equals(strCode)) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            // Result "9009" is treated as success here and in addZan; on success
                            // the server message is shown and Event 276 is posted on the RxBus,
                            // while any other result only shows the message.
                            if (jsonObj.optString("res").equals("9009")) {
                                ToastUtils.showShort(jsonObj.optString("resMsg"));
                                RxBus.getDefault().post(new Event(276));
                            } else {
                                ToastUtils.showShort(jsonObj.optString("resMsg"));
                            }
                            LogUtils.d(jsonObj.optString("res"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");

                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error both give the same toast and change nothing on screen.
                        ToastUtils.showShort("回复失败");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort("回复失败");
                    }
                }).build().post();
    }

    /**
     * One listener type serves four views; txtAnimation is set only by the three-argument
     * constructor and is used only by the like branch.
     */
    private class DoClick implements View.OnClickListener {

        private List<CommentBean> commentList;
        private TextView txtAnimation;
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
        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.txt_reply) {
                // The dialog is built with the commenter's name, and each confirm or cancel
                // dismisses it through the shared field before anything else.
                sendDetailCommentDialog = new SendDetailCommentDialog(mContext, commentList.get(position).getUserName(), new OnBtnClickListener() {

                    @Override
                    public void onSure(Object obj) {
                        sendDetailCommentDialog.dismiss();
                        String content = (String) obj;
                        String testId = commentList.get(position).getCommentId();
                        replyComment(testId, content, "0");
                    }

                    @Override
                    public void onCancel() {
                        sendDetailCommentDialog.dismiss();
                    }
                });
                sendDetailCommentDialog.show();
            } else if (id == R.id.lay_like) {
                // img_like and txt_num are looked up inside the clicked view, so the layout must
                // keep them as children of lay_like.
                ImageView img_like = (ImageView) view.findViewById(R.id.img_like);
                Object flag = img_like.getTag();
                // A tag of true, set after a successful like, makes further taps do nothing until
                // the row is rebound.
                if (flag == null || !(boolean) flag) {
                    TextView txt_num = (TextView) view.findViewById(R.id.txt_num);
                    addZan(commentList.get(position).getCommentId(), img_like, this.txtAnimation, txt_num);

                }
            } else if (id == R.id.img_icon || id == R.id.txt_name) {
                CommentBean comment = commentList.get(position);
                Intent indent = new Intent(mContext, MyHomePageActivity.class);
                // Opens the home page with toType "2" and the commenter's user id.
                indent.putExtra("toType", "2");
                indent.putExtra("toUserId", comment.getUserId());
                mContext.startActivity(indent);
            }
        }
    }

    /**
     * Shows the given view, plays the shared animation on it, then hides it again after 1000 ms
     * through a Handler bound to the calling thread's looper.
     */
    private void zanAnimation(View view) {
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

    //点赞（调用接口之后，更新）
    private void addZan(String typeId, ImageView imageView, TextView txtAnimation, TextView txt_num) {
        // Unlike replyComment, no sign-in check runs first; the request carries the stored device
        // id, type "2" and the comment id, and a 401 reply is handled after the fact.
        RestClient.builder()
                .url("/app/ContentOperate/ThumbsUp")
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("type", "2")
                .params("typeId", typeId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {

                            JSONObject jsonObj = new JSONObject(response);
                            // getString throws when "code" is missing, so such a response ends in
                            // the JSON error toast instead of reaching the result check.
                            String strCode = jsonObj.getString("code");
                            if ("401".equals(strCode)) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                            String strRet = jsonObj.optString("res");
                            if (strRet.equals("9009")) {
                                // Marking the tag true on success is what stops DoClick from
                                // sending a second like for this holder.
                                imageView.setTag(true);
                                imageView.setImageResource(R.mipmap.icon_list_zan_blue);
                                zanAnimation(txtAnimation);
                                // Worked example: "12" passes isInteger and becomes 13; a label
                                // such as "1k" fails the check, number stays -1 and the text is
                                // left unchanged.
                                String num = (String) txt_num.getText();
                                int number = -1;
                                if (isInteger(num)) {
                                    number = Integer.parseInt(num);
                                }
                                if (number != -1) {
                                    txt_num.setText(String.valueOf(number + 1));
                                }

                            } else {
                                ToastUtils.showShort(jsonObj.optString("resMsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("Json解析异常！");

                        }
                    }
                })
                .failure(new IFailure() {
                    // Failure and error are ignored here, so the icon and count simply stay as
                    // they were.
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

}
