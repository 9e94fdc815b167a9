/*
 * Lists the replies under a comment. Each row is drawn as "userName:desc", with the name and colon
 * in #B8B8B8 and the text in #666666. A click handler opens a reply dialog that feeds
 * replyComment, or opens a user's home page. replyComment and commitAdmire send POST requests and
 * report results through toasts and RxBus events. Helpers also format timestamps and build a
 * clickable "//@user : text" suffix.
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

public class CommentChildrenAdapter extends BaseRecyclerAdapter<CommentChildrenAdapter.ChildrenViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so the caller's later changes to the list are what binding and clicks
     * see.
     */
    private List<ChildrenBean> childrenList;
    /**
     * Holds the most recently opened reply dialog so its own callbacks can dismiss it.
     */
    private SendDetailCommentDialog sendDetailCommentDialog;

    public CommentChildrenAdapter(Context context, List<ChildrenBean> list) {
        this.mContext = context;
        this.childrenList = list;
    }

    @Override
    public ChildrenViewHolder getViewHolder(View view) {
        // Passes false, so no child views are looked up and txtContent stays null for holders made
        // here.
        return new ChildrenViewHolder(view, false);
    }

    @Override
    public ChildrenViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_childrens, viewGroup, false);
        // Passes true so txtContent is found and onBindViewHolder can set it.
        return new ChildrenViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ChildrenViewHolder childrenViewHolder, int i, boolean b) {

        ChildrenBean childrenItem = childrenList.get(i);


        // A null entry leaves a recycled row's earlier text in place, because nothing is reset.
        if (childrenItem != null) {

            String str = childrenItem.getUserName() + ":" + childrenItem.getDesc();
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#B8B8B8"));
            ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#666666"));
            // Example: name "Tom" and desc "hi" give "Tom:hi". Range 0..4 colours "Tom:" #B8B8B8
            // and range 4..6 colours "hi" #666666.
            spannableString.setSpan(blackSpan, 0, childrenItem.getUserName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(greySpan, childrenItem.getUserName().length() + 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            childrenViewHolder.txtContent.setText(spannableString);
        }


    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty.
        return childrenList == null ? 0 : childrenList.size();
    }

    private class DoClick implements View.OnClickListener {

        private int position;
        /**
         * Captured when the handler is created. If the list changes before a click, the index may
         * point at a different entry.
         */
        private List<ChildrenBean> childrenList;

        public DoClick(List<ChildrenBean> childrenList, int position) {
            this.childrenList = childrenList;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.txt_reply) {//评论
                // The dialog is given the replied user's name. Its sure button passes the typed
                // text as a String.
                sendDetailCommentDialog = new SendDetailCommentDialog(mContext, childrenList.get(position).getUserName(), new OnBtnClickListener() {
                    @Override
                    public void onSure(Object obj) {
                        sendDetailCommentDialog.dismiss();
                        String content = (String) obj;
                        // The comment id becomes answer_id and the entry's reply id becomes
                        // parent_id, in that order as replyComment expects.
                        String answer_id = Utils.checkValue(childrenList.get(position).getCommentId());
                        String parent_id = Utils.checkValue(childrenList.get(position).getReplyId());
                        replyComment(answer_id, content, parent_id);
                    }

                    @Override
                    public void onCancel() {
                        sendDetailCommentDialog.dismiss();
                    }
                });
                sendDetailCommentDialog.show();
            } else if (id != R.id.lay_like && (id == R.id.img_icon || id == R.id.txt_name)) {
                ChildrenBean bean = childrenList.get(position);
                Intent intent = new Intent(mContext, MyHomePageActivity.class);
                intent.putExtra("toType", "2");
                intent.putExtra("toUserId", bean.getUserId());
                mContext.startActivity(intent);
            }

        }
    }


    public class ChildrenViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;
        private TextView txtName;
        private RoundTextView txtPerson;
        private TextView txtContent;
        private TextView txtTime;
        private ImageView imgLike;
        private TextView txtNum;
        private TextView txtReply;
        private LinearLayout layLike;

        public ChildrenViewHolder(View itemView, boolean type) {
            super(itemView);
            if (type) {
                txtContent = (TextView) itemView.findViewById(R.id.txt_content);
            }

        }

    }


    /**
     * Checks run in order: signed in, not muted (isSpeech "1"), non-empty content. Each failed
     * check shows a toast and returns before any request is sent.
     */
    private void replyComment(String answer_id, String content, String parent_id) {

        if (!AccountManager.getSignState()) {
            ToastCustomUtils.showShortTopCustomToast(mContext, "请登录后操作");
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        if (FrameWorkPreference.getCustomAppProfile("isSpeech").equals("1")) {
            ToastCustomUtils.showShortTopCustomToast(mContext, "您已被禁言！");
            return;
        }

        // Whitespace-only input counts as empty.
        if (content.trim().equals("")) {
            ToastCustomUtils.showShortTopCustomToast(mContext, "输入内容为空");
            return;
        }


        RestClient.builder()
                .url("/app/appUserComment/addSave")
                .params("commentId", answer_id)
                .params("desc", content)
                .params("parentId", parent_id)
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {

                        try {
                            JSONObject obj = new JSONObject(response);
                            // A "401" code clears the sign-in state, opens login and returns
                            // before the result code is read. If the reply is not valid JSON, the
                            // error is printed and the code falls through to BaseBean parsing.
                            if ("401".equals(obj.optString("code"))) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        //改变评论列表
                        BaseBean bean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                        // Result 9009 posts Event(276) on RxBus so subscribers can update the
                        // comment list. Both branches show the server's resMsg.
                        if (bean.getRes() == 9009) {
                            RxBus.getDefault().post(new Event(276));
                            ToastCustomUtils.showShortTopCustomToast(mContext, bean.getResMsg());
                        } else {
                            ToastCustomUtils.showShortTopCustomToast(mContext, bean.getResMsg());
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error show the same toast, so the user cannot tell them
                        // apart.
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
                .post();
    }

    /**
     * @param bean
     * @Description: 头像点赞
     */
    private void commitAdmire(ChildrenItem bean) {
        // Sends a like with the device id, the answer id as typeId and type "3". Result 9009 posts
        // Event(261); any other result posts Event(262) and shows resMsg. Failure and error are
        // ignored.
        RestClient.builder()
                .url("/portal/admire/admire")
                .params("deviceId", FrameWorkPreference.getCustomAppProfile("deviceId"))
                .params("typeId", Utils.checkValue(bean.getAnswerId()))
                .params("type", "3")
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseBean bean = FrameWorkCore.getJsonObject(response, BaseBean.class);
                        if (bean.getRes() == 9009) {
                            RxBus.getDefault().post(new Event(261));
                        } else {
                            RxBus.getDefault().post(new Event(262));
                            ToastCustomUtils.showShortTopCustomToast(mContext, bean.getResMsg());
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
                    public void onError(int i, String s) {

                    }
                })
                .build()
                .post();
    }

    /**
     * @return java.lang.String
     * @Description: 格式时间
     */
    private String getStrTime(String timeStamp) {
        String result = "";
        try {
            // "hh" is a 12-hour field with no AM/PM marker, so 13:05 and 01:05 print alike.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            // Expects epoch milliseconds. Null or non-numeric input throws, which is caught so the
            // method returns "".
            long time = Long.parseLong(timeStamp);
            result = sdf.format(new Date(time));
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    private SpannableString getSpannableString(final Context context, String content, final ParentBean bean) {
        // Example: "ok", user "Ann", desc "hi" give "ok//@Ann : hi". Here indexOf("@") is 4, so
        // start is 2, and " : " is at 8, so end is 9. The clickable span covers "//@Ann ".
        content = content + "//@" + bean.getUserName() + " : " + bean.getDesc();
        // indexOf finds the first match, so an "@" or " : " already present in content moves the
        // span away from the appended name.
        int start = content.indexOf("@") - 2;
        int end = content.indexOf(" : ") + 1;
        SpannableString linkSpan = new SpannableString(content);

        linkSpan.setSpan(new SpannableStringClickable(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyHomePageActivity.class);
                intent.putExtra("toType", "2");
                intent.putExtra("toUserId", bean.getUserId());
                context.startActivity(intent);
            }
        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return linkSpan;
    }
}
