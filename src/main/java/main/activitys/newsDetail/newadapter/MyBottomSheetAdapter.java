/*
 * Binds a list of MoreCommentModel comments into rows of a BaseRecyclerAdapter, showing avatar,
 * author, text, time and like count for each. A comment that quotes another (getPvo not null) is
 * shown as its own text followed by "//@name:" and the quoted text. The "@name:" part is colored
 * and clickable, and taps on it go to the OnNameClickListener. Each bind attaches a MyLikedOnClick
 * to the like area. Tapping a row opens a SendDetailCommentDialog; confirmed text is checked,
 * wrapped by getParam and posted by replyComment, and the dialog is kept in one shared field so
 * its callbacks can dismiss it.
 */
package main.activitys.newsDetail.newadapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.storage.FrameWorkPreference;

import diaolog.SendDetailCommentDialog;

import java.util.List;

import listener.OnBtnClickListener;

import main.activitys.newsDetail.model.MoreCommentModel;
import main.activitys.newsDetail.onclick.MyLikedOnClick;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

import widget.ClickLinkMovementMethod;

public class MyBottomSheetAdapter extends BaseRecyclerAdapter<MyBottomSheetAdapter.ContentViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list is stored as given, and getAdapterItemCount reads its size on every call, so
     * changes the caller makes show up once the adapter is notified.
     */
    private List<MoreCommentModel> mDatas;

    public MyBottomSheetAdapter(Context context, List<MoreCommentModel> datas) {
        this.mContext = context;
        this.mDatas = datas;
        // The inflater is created once from the context and reused by onCreateViewHolder for every
        // row.
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Builds a holder with isItem false, so no child views are looked up and all its fields stay
     * null; the binding code below dereferences those fields, so such holders must not be bound as
     * items.
     */
    @Override
    public ContentViewHolder getViewHolder(View view) {
        return new ContentViewHolder(view, false);
    }

    /**
     * Item rows inflate adapter_item_answer without attaching it to the parent, because
     * RecyclerView attaches rows itself, and then look up every child view.
     */
    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new ContentViewHolder(mInflater.inflate(R.layout.adapter_item_answer, parent, false), true);
    }

    /**
     * 绑定item数据
     */
    @Override
    public void onBindViewHolder(ContentViewHolder holder, final int position, boolean isItem) {
        // position indexes mDatas directly; the isItem flag is not consulted here.
        final MoreCommentModel model = mDatas.get(position);
        ImageLoaderManager.getInstance().displayImageForView(holder.imgIcon, model.getUploadFile(), R.mipmap.mine_icon_headimg);//头像
        holder.txtName.setText(model.getCreateBy());
        if (model.getPvo() == null) {
            holder.txtContent.setText(model.getComCont());
        } else {
            // Quoted form: own text + "//@" + quoted author + ":" + quoted text.
            String beName = "//@" + model.getPvo().getCreateBy() + ":";
            String str = model.getComCont() + beName + model.getPvo().getComCont();
            SpannableString spannableString = new SpannableString(str);
            // firstIndex skips the own text and the two slashes, landing on '@'; lastIndex adds
            // the length of "@name" plus one for the colon. Example: own text "hi", author "Tom"
            // gives "hi//@Tom:yo", firstIndex 4, lastIndex 4+4+1 = 9, so the span covers indices 4
            // to 8, "@Tom:".
            int firstIndex = (model.getComCont() + "//").length();
            int lastIndex = ("@" + model.getPvo().getCreateBy()).length() + firstIndex + 1;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_E7505C));
            // A tap on the name passes this row's model and position to the listener; with no
            // listener set, the tap does nothing.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (mNameClickListener != null) {
                        mNameClickListener.nameClicked(model, position);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // Both spans share the same range, and EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge out of them.
            spannableString.setSpan(clickableSpan, firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtContent.setMovementMethod(ClickLinkMovementMethod.getInstance());//使ClickableSpan能响应点击
            holder.txtContent.setText(spannableString);
        }
        holder.mTime.setText(model.getCreateTime());
        holder.mTvZan.setText(String.valueOf(model.getLikeNum()));
        // A new like listener is made on every bind, carrying this comment's id as a string and
        // the like container as its view; flag stays false, so it looks up id_iv_zan and
        // id_tv_zan_count inside that container.
        holder.mLlZan.setOnClickListener(new MyLikedOnClick(mContext, holder.mLlZan, model.getId() + ""));
        // The icon follows the model's stored like state. MyLikedOnClick updates the views but not
        // the model, so a later rebind shows the model's values again.
        if (model.isLike()) {
            holder.mIvZan.setImageResource(R.mipmap.icon_list_zan_blue);
        } else {
            holder.mIvZan.setImageResource(R.mipmap.icon_list_zan);
        }
        // Each tap creates a new dialog, given this comment's author, and overwrites
        // mSendDetailCommentDialog; the callbacks dismiss whichever dialog the field holds at that
        // moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSendDetailCommentDialog = new SendDetailCommentDialog(mContext, model.getCreateBy(), new OnBtnClickListener() {
                    @Override
                    public void onSure(Object object) {
                        mSendDetailCommentDialog.dismiss();
                        // The reply reuses the tapped comment's title, repComId and contId; the
                        // ids become strings by concatenation with "".
                        String objectTitle = model.getObjectTitle();
                        String repComId = model.getRepComId() + "";
                        // The dialog returns the typed text. It is passed to getParam as the
                        // comCont argument, and the literal "2" fills the comLever slot.
                        String comLever = (String) object;
                        String contId = model.getContId() + "";
                        // Empty text is rejected before the login check, so a signed-out user with
                        // empty input sees only the empty-input toast.
                        if ("".equals(comLever)) {
                            ToastUtils.showShort("输入内容为空");
                        } else {
                            // A signed-out user is sent to login and nothing is posted; the typed
                            // text is not kept.
                            if (!AccountManager.getSignState()) {
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                            } else {
                                // Reply arguments: dataObjId "1", comLever "2", and pid set to the
                                // id of the comment being replied to.
                                String params = getParam("1", objectTitle, repComId, "2", comLever, contId, model.getId() + "");
                                Log.i("comment", params);
                                replyComment(params);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        mSendDetailCommentDialog.dismiss();
                    }
                });
                mSendDetailCommentDialog.show();
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty rather than throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds the row's child views; the fields are private but the enclosing adapter can read them
     * because this is an inner class.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgIcon;
        private TextView txtName;
        private TextView txtContent;
        private TextView mTime;
        private TextView mTvComment;
        private TextView mTvZan;
        private ImageView mIvZan;
        private LinearLayout mLlZan;
        private TextView mTvGreyNum;

        public ContentViewHolder(@NonNull View itemView, boolean isItem) {
            super(itemView);
            // isItem false skips every lookup and leaves all fields null.
            if (isItem) {
                imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
                txtName = (TextView) itemView.findViewById(R.id.author_name);
                txtContent = (TextView) itemView.findViewById(R.id.txt_content);
                mTime = (TextView) itemView.findViewById(R.id.id_tv_time);
                mTvComment = (TextView) itemView.findViewById(R.id.id_tv_go_comment);
                mTvZan = (TextView) itemView.findViewById(R.id.id_tv_zan_count);
                mIvZan = (ImageView) itemView.findViewById(R.id.id_iv_zan);
                mTvGreyNum = (TextView) itemView.findViewById(R.id.id_tv_grey_num);
                mLlZan = (LinearLayout) itemView.findViewById(R.id.id_ll_zan);
            }
        }
    }

    /**
     * Shared by all rows, so it refers only to the most recently opened dialog.
     */
    private SendDetailCommentDialog mSendDetailCommentDialog;

    /**
     * Posts the reply body built by getParam. Network failure and error callbacks show a toast so
     * the user knows the reply was not posted.
     */
    private void replyComment(String params) {
        // A loader tied to mContext is shown while the request runs, and the body is sent raw as
        // the JSON string built by getParam.
        RestClient.builder()
                .url("/app/appUserComment/addSave")
                .raw(params)
                .loader(mContext, null)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("replyComment", response);
                        try {
                            JSONObject json = new JSONObject(response);
                            // A "401" code in the body clears the sign state, so later actions ask
                            // for login, and opens the login screen. Any other code shows the
                            // server's msg as it is, whether the reply succeeded or not.
                            if ("401".equals(json.optString("code"))) {
                                AccountManager.setSignState(false);
                                ToastUtils.showShort("请登录后操作");
                                LoginActivity.start(mContext);
                            } else {
                                ToastUtils.showShort(json.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only logged, and the user sees no
                            // toast.
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        ToastUtils.showShort("网络异常，请稍后重试");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort("回复失败：" + msg);
                    }
                })
                .build()
                .post();
    }

    /**
     * @param dataObjId 评论类型
     * @param objectTitle 内容标题/活动标题
     * @param repComId 被回复评论 id  管理回复时，内容id
     * @param comLever 评论等级0：顶级评论   1：一级评论  2：二级评论
     * @param comCont 评论内容
     * @param contId 评论contId
     * @param pid 上级id
     */

    private String getParam(String dataObjId, String objectTitle, String repComId, String comLever, String comCont, String contId, String pid) {
        // Every value is put as a string; appId is read from preferences under the key mpp_appid.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dataObjId", dataObjId);//评论类型
            jsonObject.put("objectTitle", objectTitle);//内容标题/活动标题
            jsonObject.put("repComId", repComId);//被回复评论 id  管理回复时，内容id
            jsonObject.put("comLevel", comLever);//评论等级0：顶级评论   1：一级评论  2：二级评论
            jsonObject.put("comCont", comCont);//评论内容
            jsonObject.put("contId", contId);//评论contId
            jsonObject.put("pid", pid);//上级id
            jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Optional; while it is null, taps on a quoted author name are ignored.
     */
    private MyBottomSheetAdapter.OnNameClickListener mNameClickListener;

    public interface OnNameClickListener {
        void nameClicked(MoreCommentModel model, int position);
    }

    /**
     * Can be set after rows are bound, because the click span reads the field at tap time.
     */
    public void setNameClickListener(MyBottomSheetAdapter.OnNameClickListener clickListener) {
        mNameClickListener = clickListener;
    }

    /**
     * Returns the header view inherited from BaseRecyclerAdapter.
     */
    public View getHeadView() {
        return customHeaderView;
    }
}
