/*
 * Builds a bottom bar in code with a comment input, a comments button, and like, collect and share
 * buttons. The like and collect state and the like count start from the BottomCommentModel given
 * to getInstance and are kept in fields. update() repaints the buttons from those fields.
 * Commenting, liking and collecting go through RestClient behind signedIn(). The results reach
 * whichever listener is set, with BottomCommentListener tried first for share and comment refresh.
 * A 401, either as the HTTP error or as the answer's code, clears the sign state and opens login.
 */
package main.activitys.newsDetail.bottommenu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import core.app.AccountManager;
import core.net.RestClient;
import core.util.storage.FrameWorkPreference;
import diaolog.SendDetailCommentDialog;
import listener.OnBtnClickListener;
import sign.activity.LoginActivity;

public class BottomMenuFragment extends Fragment {
    /**
     * Bundle key that getInstance writes the model under and onCreate reads it back from.
     */
    private static final String KEY_MODEL = "model";

    /**
     * Meant for pages that handle sharing, the comment list and its refresh themselves. When it is
     * set, it is used before OnMenuClickListener for share and refresh.
     */
    public interface BottomCommentListener {
        void share();

        void clickComment();

        void refreshCommentList();
    }

    /**
     * Also told of like and collection changes. onZan gets the new like count as text in its type
     * parameter.
     */
    public interface OnMenuClickListener {
        void onCollection(boolean isCollection);

        void share();

        void onZan(boolean isZan, String type);

        void refreshCommentList();
    }

    private BottomCommentModel mModel;
    private BottomCommentListener mBottomListener;
    private OnMenuClickListener mMenuListener;
    /**
     * The fragment's own copy of the state. It is seeded from the model in onCreate and changed by
     * changed() and the setters, and the buttons are painted only from these fields.
     */
    private boolean mCollection, mZan;
    private long mLikeNum;
    /**
     * Visibility of the three action buttons; all are shown until a setter hides one.
     */
    private boolean mShowShare = true, mShowZan = true, mShowCollection = true;
    /**
     * Null until onCreateView runs; update() tests mTvZan to skip painting before the views exist.
     */
    private TextView mTvZan, mTvCollection, mTvShare;

    public static BottomMenuFragment getInstance(BottomCommentModel model) {
        BottomMenuFragment fragment = new BottomMenuFragment();
        Bundle args = new Bundle();
        // putSerializable requires BottomCommentModel to be Serializable. The model is kept in the
        // arguments, so it survives the fragment being re-created.
        args.putSerializable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mModel stays null, both flags stay false and the count stays 0.
        mModel = getArguments() == null ? null : (BottomCommentModel) getArguments().getSerializable(KEY_MODEL);
        if (mModel != null) {
            mZan = mModel.isZan();
            mCollection = mModel.isCollection();
            mLikeNum = mModel.getArticleLikeNum();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        // Weights of 2:1:1:1:1 make the input twice as wide as each other cell, e.g. 2/6 of the
        // row against 1/6.
        TextView input = item(bar, "写评论...", 2);
        input.setOnClickListener(v -> writeComment());
        TextView comments = item(bar, "评论", 1);
        comments.setOnClickListener(v -> {
            if (mBottomListener != null) mBottomListener.clickComment();
        });
        // Like and collect start with no text; the update() call below fills it in from the flags.
        mTvZan = item(bar, "", 1);
        mTvZan.setOnClickListener(v -> operate(true));
        mTvCollection = item(bar, "", 1);
        mTvCollection.setOnClickListener(v -> operate(false));
        mTvShare = item(bar, "分享", 1);
        mTvShare.setOnClickListener(v -> {
            if (mBottomListener != null) mBottomListener.share();
            else if (mMenuListener != null) mMenuListener.share();
        });
        update();
        return bar;
    }

    /** Signed in, a written comment goes to /app/appUserComment/addSave and the page reloads its comments. */
    private void writeComment() {
        if (!signedIn()) return;
        // A one-element array lets the listener, which is created before the dialog exists,
        // dismiss the dialog later.
        SendDetailCommentDialog[] dialog = new SendDetailCommentDialog[1];
        dialog[0] = new SendDetailCommentDialog(getContext(), "", new OnBtnClickListener() {
            @Override
            public void onSure(Object content) {
                // Empty text keeps the dialog open and only shows a toast; text made only of
                // whitespace is still sent.
                if (content.toString().isEmpty()) {
                    ToastUtils.showShort("输入内容为空");
                    return;
                }
                // The dialog is dismissed before the request is sent, so the typed text is gone if
                // the post fails.
                dialog[0].dismiss();
                RestClient.builder().url("/app/appUserComment/addSave").raw(json(content.toString())).success(response -> {
                    JSONObject obj = answer(response);
                    if (obj == null) return;
                    ToastUtils.showShort(obj.optString("msg"));
                    if (mBottomListener != null) mBottomListener.refreshCommentList();
                    else if (mMenuListener != null) mMenuListener.refreshCommentList();
                }).failure(() -> ToastUtils.showShort("回复失败")).error((code, msg) -> {
                    // failed() opens login for a 401, so the failure toast below is kept for other
                    // codes.
                    failed(code, msg);
                    if (code != 401) ToastUtils.showShort("回复失败");
                }).build().post();
            }

            @Override
            public void onCancel() {
                dialog[0].dismiss();
            }
        });
        dialog[0].show();
    }

    /** Like (/app/ContentOperate/ThumbsUp) or collect (/app/ContentOperate/Collection): the answer's code 1 is on, 0 off. */
    private void operate(boolean zan) {
        // When the model says no request is needed, the state flips locally with no sign-in check,
        // e.g. mZan false becomes true and the count rises by one.
        if (mModel != null && !mModel.isRequestZanCollection()) {
            changed(zan, !(zan ? mZan : mCollection));
            return;
        }
        if (!signedIn()) return;
        // json(null) leaves out the comment fields and sends only contId, appId and token.
        RestClient.builder().url(zan ? "/app/ContentOperate/ThumbsUp" : "/app/ContentOperate/Collection").raw(json(null)).success(response -> {
            JSONObject obj = answer(response);
            if (obj == null) return;
            int code = obj.optInt("code");
            // Any other code leaves the state unchanged and shows the server's message.
            if (code == 1 || code == 0) changed(zan, code == 1);
            else ToastUtils.showShort(obj.optString("message"));
        }).error(this::failed).build().post();
    }

    private void changed(boolean zan, boolean on) {
        if (zan) {
            // The count moves only when the state really changes and never goes below 0: liking at
            // 5 gives 6, unliking at 0 stays 0, and liking an item already liked leaves the count
            // alone.
            if (on != mZan) mLikeNum = Math.max(0, mLikeNum + (on ? 1 : -1));
            mZan = on;
            update();
            // Only the menu listener hears this, because BottomCommentListener has no like
            // callback.
            if (mMenuListener != null) mMenuListener.onZan(mZan, String.valueOf(mLikeNum));
        } else {
            // Collection has no count, so only the flag changes.
            mCollection = on;
            update();
            if (mMenuListener != null) mMenuListener.onCollection(mCollection);
        }
    }

    /** An answer of HTTP 401 (the session ended) opens login as a 401 code in the answer does. */
    private void failed(int code, String msg) {
        if (code != 401) return;
        AccountManager.setSignState(false);
        // Called for its side effect: the state was just cleared, so it always shows the toast and
        // opens login.
        signedIn();
    }

    private boolean signedIn() {
        if (AccountManager.getSignState()) return true;
        ToastUtils.showShort("请登录后操作");
        // Returns false after starting login, so the caller drops the action; nothing repeats it
        // after sign-in.
        LoginActivity.start(getContext());
        return false;
    }

    /** The answer as JSON, or null when it could not be read or the session ended (then login opens). */
    private JSONObject answer(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            // The code is compared as text, so both a numeric 401 and the string "401" match.
            if ("401".equals(obj.optString("code"))) {
                AccountManager.setSignState(false);
                signedIn();
                return null;
            }
            return obj;
        } catch (JSONException e) {
            // Unreadable text gives null, and callers then stop without a toast.
            e.printStackTrace();
            return null;
        }
    }

    /** The article's fields (with the comment's when one is written), the app id and the signed-in user's token. */
    private String json(String comCont) {
        JSONObject json = new JSONObject();
        try {
            // operate passes null, so only writeComment adds the comment fields.
            if (comCont != null) {
                json.put("dataObjId", mModel.getDataObjId());
                json.put("objectTitle", mModel.getObjectTitle());
                json.put("comLevel", mModel.getComLevel());
                json.put("comCont", comCont);
            }
            json.put("contId", mModel.getContId());
            // The app id and token are read from preferences on every call, so a token saved after
            // login is used.
            json.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
            json.put("token", FrameWorkPreference.getCustomAppProfile("token"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private TextView item(LinearLayout bar, String text, int weight) {
        TextView view = new TextView(bar.getContext());
        // 12dp in pixels, with a third of that on the sides, e.g. density 3 gives 36px top and
        // bottom and 12px left and right.
        int pad = (int) (12 * bar.getResources().getDisplayMetrics().density);
        view.setPadding(pad / 3, pad, pad / 3, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        // A width of 0 plus a weight makes LinearLayout split the row by weight.
        bar.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void update() {
        // Setters called before the views exist still store their value, which is shown once
        // onCreateView calls update().
        if (mTvZan == null) return;
        mTvZan.setText(mZan ? "已赞" : "点赞");
        mTvCollection.setText(mCollection ? "已收藏" : "收藏");
        mTvZan.setVisibility(mShowZan ? View.VISIBLE : View.GONE);
        mTvCollection.setVisibility(mShowCollection ? View.VISIBLE : View.GONE);
        mTvShare.setVisibility(mShowShare ? View.VISIBLE : View.GONE);
    }

    public void setOnBottomCommentListener(BottomCommentListener listener) {
        mBottomListener = listener;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        mMenuListener = listener;
    }

    public boolean getCollection() {
        return mCollection;
    }

    public boolean getZan() {
        return mZan;
    }

    public void setCollection(boolean collection) {
        mCollection = collection;
        update();
    }

    public void setCollectionFlag(boolean collection) {
        // Same effect as setCollection.
        setCollection(collection);
    }

    public void setZanFlag(boolean zan) {
        // Only the flag changes, not mLikeNum, so a later toggle counts from the old number.
        mZan = zan;
        update();
    }

    /**
     * Shows or hides the share button, at once if the view already exists.
     */
    public void setShareFlag(boolean show) {
        mShowShare = show;
        update();
    }

    public void setShowZan(boolean show) {
        mShowZan = show;
        update();
    }

    public void setShowCollection(boolean show) {
        mShowCollection = show;
        update();
    }
}
