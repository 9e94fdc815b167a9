/*
 * Shows the replies under one comment as rows of colored text and lets the user answer a reply
 * from a dialog. onBindViewHolder builds each row's "user:回复target text" string with color spans
 * and attaches a DoClick listener that remembers the list and the row index. When the reply
 * control is tapped, DoClick opens a SendDetailCommentDialog held in a field. Confirming the
 * dialog dismisses it and passes the row's comment id and user id, with the typed text, to
 * replyComment, which checks login, the muted flag and empty input before posting. Other helpers
 * send a like request, format a millisecond time string and build a clickable name span.
 */
package main.activitys.newsDetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.BaseBean;
import bean.ChildrenBean;
import bean.ChildrenItem;
import bean.ParentBean;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.roundview.RoundTextView;
import com.calnolor.business.R;

import core.EventBus.Event;
import core.EventBus.RxBus;
import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.ToastCustomUtils;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import diaolog.SendDetailCommentDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import listener.OnBtnClickListener;

import main.activitys.homePage.MyHomePageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.SpannableStringClickable;

/**
 * 新闻评论Adapter
 */
public class HelpCommentChildrenAdapter extends BaseRecyclerAdapter<HelpCommentChildrenAdapter.ChildrenViewHolder> {
    private Context mContext;
    private List<ChildrenBean> childrenList;
    /**
     * Shared by all rows: each reply tap replaces it with a new dialog, and the dialog callbacks
     * dismiss whatever dialog this field holds when they run.
     */
    private SendDetailCommentDialog sendDetailCommentDialog;

    /**
     * Keeps the caller's list itself rather than a copy, and a null list gives zero rows.
     */
    public HelpCommentChildrenAdapter(Context context, List<ChildrenBean> questionReplyBeanList) {
        mContext = context;
        childrenList = questionReplyBeanList;
    }

    @Override
    public ChildrenViewHolder getViewHolder(View view) {
        // Holders made here get isItem false, so no child views are looked up and txtContent and
        // txtReply stay null.
        return new ChildrenViewHolder(view, false);
    }

    @Override
    public ChildrenViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_childrens, parent, false);
        return new ChildrenViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ChildrenViewHolder holder, int position, boolean isItem) {
        ChildrenBean myAnswerReplyBean = childrenList.get(position);
        if (myAnswerReplyBean != null) {
            // userName and replyName must not be null, because their lengths set the span bounds
            // below; a null desc is appended as the text "null".
            String str = myAnswerReplyBean.getUserName() + ":回复" + myAnswerReplyBean.getReplyName() + myAnswerReplyBean.getDesc();
            SpannableString span = new SpannableString(str);
            //前缀name颜色
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#B8B8B8")), 0, myAnswerReplyBean.getUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Worked example with userName "Ann" and replyName "Bob": str is "Ann:回复Bob hi", so
            // the spans cover 0–4 "Ann:" in light gray, 4–6 "回复" in dark gray, 6–9 "Bob" in light
            // gray, and 9 to the end, the reply text, in dark gray. The +1 in each bound accounts
            // for the colon.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), myAnswerReplyBean.getUserName().length() + 1, (myAnswerReplyBean.getUserName().length() + "回复".length() + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#B8B8B8")), (myAnswerReplyBean.getUserName().length() + "回复".length() + 1), (myAnswerReplyBean.getUserName().length() + "回复".length() + 1) + myAnswerReplyBean.getReplyName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), myAnswerReplyBean.getUserName().length() + "回复".length() + 1 + myAnswerReplyBean.getReplyName().length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtContent.setText(span);
            // A new listener per bind captures this row's index, and the index is read again when
            // the user taps, so the list must still hold the same entry at that position.
            holder.txtReply.setOnClickListener(new DoClick(childrenList, position));
        }
    }

    @Override
    public int getAdapterItemCount() {
        return childrenList == null ? 0 : childrenList.size();
    }

    /**
     * Click handler for one row; it holds the list and index given at bind time rather than asking
     * the holder for its current position.
     */
    private class DoClick implements View.OnClickListener {
        private List<ChildrenBean> childrenList;
        private int position;

        public DoClick(List<ChildrenBean> childrenList, int position) {
            this.childrenList = childrenList;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.txt_reply) {
                // The dialog is built on each tap and stored in the shared field before show, so
                // its own callbacks dismiss it through that field.
                sendDetailCommentDialog = new SendDetailCommentDialog(mContext, (childrenList.get(position).getUserName()), new OnBtnClickListener() {
                    @Override
                    public void onSure(Object content) {
                        sendDetailCommentDialog.dismiss();
                        // The dialog hands back an Object, which must be a String or this cast
                        // throws ClassCastException.
                        String msgContent = (String) content;
                        String commentId = childrenList.get(position).getCommentId();
                        String answer_id = childrenList.get(position).getUserId();
                        // The row's commentId is the target comment and the row author's userId
                        // becomes com_user_id, so the reply answers the author of this row.
                        replyComment(commentId, msgContent, answer_id);
                    }

                    @Override
                    public void onCancel() {
                        sendDetailCommentDialog.dismiss();
                    }
                });
                sendDetailCommentDialog.show();
            } else if (id == R.id.img_icon || id == R.id.txt_name) {
                // For taps on the avatar or name views, opens the user's home page with toType "2"
                // and the row author's id.
                ChildrenBean myAnswerReplyBean = childrenList.get(position);
                Intent intent = new Intent(mContext, MyHomePageActivity.class);
                intent.putExtra("toType", "2");
                intent.putExtra("toUserId", myAnswerReplyBean.getUserId());
                mContext.startActivity(intent);
            }
        }
    }

    public class ChildrenViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private TextView txtName;
        private RoundTextView txtPerson;
        private TextView txtNum;
        private TextView txtTime;
        private TextView txtContent;
        private ImageView imgLike;
        private LinearLayout txtReply;
        private LinearLayout layLike;


        /**
         * Only the content text and the reply control are looked up; the other view fields are
         * never assigned in this class and stay null.
         */
        public ChildrenViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                txtContent = (TextView) itemView.findViewById(R.id.txt_content);
                txtReply = (LinearLayout) itemView.findViewById(R.id.txt_reply);
            }

        }
    }

    /**
     * 评论回复
     */
    private void replyComment(String id, final String content, String uid) {
        // Three checks run in order before any request. A user who is not signed in is sent to
        // LoginActivity, a stored isSpeech of "1" stops with a muted toast, and text that is empty
        // after trimming stops with a toast. content must not be null, because trim is called on
        // it.
        if (!AccountManager.getSignState()) {
            ToastCustomUtils.showShortTopCustomToast(mContext, "请登录后操作");
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        } else {
            if (FrameWorkPreference.getCustomAppProfile("isSpeech").equals("1")){
                ToastCustomUtils.showShortTopCustomToast(mContext, "您已被禁言！");
                return;
            }
            if (content.trim().equals("")) {
                ToastCustomUtils.showShortTopCustomToast(mContext, "输入内容为空");
            } else {
                    String user_id = FrameWorkPreference.getCustomAppProfile("userId");
                    // Posts the comment id, the reply text, the replied-to user's id and the
                    // current user's id read from preferences.
                    RestClient.builder()
                            .url("/backend/askPolitics/commentPlDetailReply")
                            .params("com_id", id)
                            .params("comd_content", content)
                            .params("com_user_id", uid)
                            .params("user_id", user_id)
                            .loader(mContext, null)
                            .success(new ISuccess() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        jsonObject.optString("retcode");
                                        // The server's retmsg is shown whatever retcode says; a
                                        // body that cannot be parsed shows a JSON-error toast
                                        // instead.
                                        ToastUtils.showShort(jsonObject.optString("retmsg"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        ToastUtils.showShort("Json解析异常！");
                                    }
                                }
                            })
                            .failure(new IFailure() {
                                @Override
                                public void onFailure() {
                                    // Transport failure and server error both end in the same
                                    // toast, with no retry.
                                    ToastCustomUtils.showShortTopCustomToast(mContext, "回复失败");
                                }
                            })
                            .error(new IError() {
                                @Override
                                public void onError(int code, String msg) {
                                    ToastCustomUtils.showShortTopCustomToast(mContext, "回复失败");
                                }
                            })
                            .build()
                            .postNew();

            }
        }
    }

    /**
     * 点赞
     */
    private void commitAdmire(final ChildrenItem item) {
            // Sends a like with the device id, the item's answer id passed through
            // Utils.checkValue, and type "3".
            RestClient.builder()
                    .url("/portal/admire/admire")
                    .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                    .params("typeId", Utils.checkValue(item.getAnswerId()))
                    .params("type", "3")
                    .loader(mContext, null)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            BaseBean baseBean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                            // Result 9009 posts bus event 261 with no toast; any other result
                            // posts event 262 and shows the server's message. baseBean must not be
                            // null here.
                            if (baseBean.getRes() == 9009) {
                                // 已经点赞过
                                RxBus.getDefault().post(new Event(261));
                            } else {
                                RxBus.getDefault().post(new Event(262));
                                ToastCustomUtils.showShortTopCustomToast(mContext, baseBean.getResMsg());
                            }
                        }
                    })
                    .failure(new IFailure() {
                        // Failure and error are ignored, so the user sees nothing when the request
                        // does not complete.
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

    /**
     * Reads cc_time as epoch milliseconds and formats it in the device's default time zone with a
     * 12-hour hh field. A null or non-numeric value such as "abc" makes Long.valueOf throw, and
     * the method returns an empty string.
     */
    private String getStrTime(String cc_time) {
        String re_StrTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            long lcc_time = Long.valueOf(cc_time);
            re_StrTime = sdf.format(new Date(lcc_time));
        } catch (Exception e){

        }
        return re_StrTime;
    }

    /**
     * 设置字体跳转至个人首页
     */
    private SpannableString getSpannableString(final Context context, final String content, final ParentBean bean) {
        String str = content + "//@" + bean.getUserName() + " : " + bean.getDesc();
        // The start is two before the first "@", which is the "//", and the end is one past the
        // first " : ", which is the space after the name. Example: content "Hi" and name "Bo" give
        // "Hi//@Bo : x", start 2 and end 8, so "//@Bo " is clickable. An "@" or " : " inside
        // content moves these bounds, because indexOf finds the first match.
        int name_len = str.indexOf("@") - 2;
        int name_last = str.indexOf(" : ") + 1;
        SpannableString spanable = new SpannableString(str);
        spanable.setSpan(new SpannableStringClickable(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click opens the named user's home page with the same extras as the row tap.
                Intent intent = new Intent(context, MyHomePageActivity.class);
                intent.putExtra("toType", "2");
                intent.putExtra("toUserId", bean.getUserId());
                context.startActivity(intent);
            }
        }), name_len, name_last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanable;
    }
}
