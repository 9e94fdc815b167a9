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

public class BottomMenuFragment extends Fragment {
    private static final String KEY_MODEL = "model";

    public interface BottomCommentListener {
        void share();

        void clickComment();

        void refreshCommentList();
    }

    public interface OnMenuClickListener {
        void onCollection(boolean isCollection);

        void share();

        void onZan(boolean isZan, String type);

        void refreshCommentList();
    }

    private BottomCommentModel mModel;
    private BottomCommentListener mBottomListener;
    private OnMenuClickListener mMenuListener;
    private boolean mCollection, mZan;
    private long mLikeNum;
    private boolean mShowShare = true, mShowZan = true, mShowCollection = true;
    private TextView mTvZan, mTvCollection, mTvShare;

    public static BottomMenuFragment getInstance(BottomCommentModel model) {
        BottomMenuFragment fragment = new BottomMenuFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        TextView input = item(bar, "写评论...", 3);
        input.setOnClickListener(v -> {
            if (mBottomListener != null) mBottomListener.clickComment();
        });
        mTvZan = item(bar, "", 1);
        mTvZan.setOnClickListener(v -> {
            mZan = !mZan;
            mLikeNum = Math.max(0, mLikeNum + (mZan ? 1 : -1));
            update();
            if (mMenuListener != null) mMenuListener.onZan(mZan, String.valueOf(mLikeNum));
        });
        mTvCollection = item(bar, "", 1);
        mTvCollection.setOnClickListener(v -> {
            mCollection = !mCollection;
            update();
            if (mMenuListener != null) mMenuListener.onCollection(mCollection);
        });
        mTvShare = item(bar, "分享", 1);
        mTvShare.setOnClickListener(v -> {
            if (mBottomListener != null) mBottomListener.share();
            else if (mMenuListener != null) mMenuListener.share();
        });
        update();
        return bar;
    }

    private TextView item(LinearLayout bar, String text, int weight) {
        TextView view = new TextView(bar.getContext());
        int pad = (int) (12 * bar.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        bar.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void update() {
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
        setCollection(collection);
    }

    public void setZanFlag(boolean zan) {
        mZan = zan;
        update();
    }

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
