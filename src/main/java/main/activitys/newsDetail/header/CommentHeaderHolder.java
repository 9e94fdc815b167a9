/*
 * Fills the header of a comment detail view with one top-level comment and the row of users who
 * liked it. bindData copies the avatar, author, text, time, like count, tip and like state from a
 * CommentModel, and stores the comment id as the tag of tvTotalZan. getHeaderData fetches the
 * liker list for an id. A reply with code 0 goes to bindCommentZanUserData, which refills the list
 * shared with mAdapter and rewrites the 人赞过 label. Tapping that label reads the id back from the
 * tag and goes to the OnUserListMoreClick listener if one is set, or else to a PopupWindowList.
 */
package main.activitys.newsDetail.header;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import main.activitys.newsDetail.bottomdialog.PopupWindowList;
import main.activitys.newsDetail.model.CommentModel;
import main.activitys.newsDetail.model.CommentUserModel;
import main.activitys.newsDetail.model.HeaderModel;
import main.onclick.SceneHomePageOnClick;

public class CommentHeaderHolder {
    private Context mContext;
    private View itemView;
    public ImageView headerImg;//头像
    public TextView tvName;//作者
    public TextView tvContent;//评论内容
    public TextView tvTime;//评论时间
    public TextView tvZanNum;//点赞数量
    public TextView tvTips;//全部评论还是抢先评论
    public LinearLayout llZan;//点赞
    public ImageView imageViewZan;//点赞
    public TextView tvTotalZan;//评论点赞 n人赞过
    public RecyclerView mRecyclerView;//点赞用户列表
    /**
     * Built once over mCommentUserDatas. Refreshes clear and refill that same list, then call
     * notifyDataSetChanged, rather than giving the adapter a new list.
     */
    private final CommentUserAdapter mAdapter;
    private List<CommentUserModel> mCommentUserDatas=new ArrayList<>();
    private  OnUserListMoreClick mListMoreClick;

    public CommentHeaderHolder(Context context, View view) {
        this.itemView = view;
        this.mContext = context;
        headerImg = view.findViewById(R.id.img_icon);
        tvName = view.findViewById(R.id.author_name);
        tvContent = view.findViewById(R.id.txt_content);
        tvTime = view.findViewById(R.id.id_tv_time);
        tvZanNum = view.findViewById(R.id.id_tv_zan_count);
        tvTips = view.findViewById(R.id.id_tv_tips);
        llZan = view.findViewById(R.id.id_ll_zan);
        imageViewZan = view.findViewById(R.id.id_iv_zan);
        tvTotalZan = view.findViewById(R.id.id_tv_total_zan);

        mRecyclerView = view.findViewById(R.id.id_rv_zan_list);
        // Horizontal scrolling is switched off, so the avatar row cannot be dragged; with the
        // adapter's cap on items it stays a short fixed row.
        LinearLayoutManager manager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // In horizontal orientation, reverse layout puts the first user at the end edge and lays
        // later users toward the start.
        manager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CommentUserAdapter(mCommentUserDatas);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void bindData(CommentModel model) {
        if (model == null) {
            return;
        }
        ImageLoaderManager.getInstance().displayImageForView(headerImg,model.getUploadFile(),R.mipmap.mine_icon_headimg);
        headerImg.setOnClickListener(new SceneHomePageOnClick(mContext,String.valueOf(model.getCreateId())));
        tvName.setText(model.getCreateBy());
        tvContent.setText(model.getComCont());
        tvTime.setText(model.getCreateTime());
        // Concatenating with an empty string passes a String; setText(int) would instead look the
        // number up as a string resource id.
        tvZanNum.setText(""+model.getLikeNum());
        // num counts second-level replies: for num 3 the tip reads 全部评论 at 16sp, and for 0 it
        // reads 抢先评论 at 12sp.
        if (model.getNum()>0){
            tvTips.setTextSize(16);
            tvTips.setText("全部评论");
        }else {
            tvTips.setTextSize(12);
            tvTips.setText("抢先评论");
        }
        if (model.isLike()){
            imageViewZan.setImageResource(R.mipmap.icon_list_zan_blue);
        }else {
            imageViewZan.setImageResource(R.mipmap.icon_list_zan);
        }
        //获取该条评论点赞列表的评论id
        tvTotalZan.setTag(String.valueOf(model.getId()));
    }

    /**
     * 绑定评论点赞用户数据
     */
    private void bindCommentZanUserData(HeaderModel headerModel) {
        // A null model leaves the previous avatars, label and click handler in place.
        if (headerModel == null) {
            return;
        }
        mCommentUserDatas.clear();
        mCommentUserDatas.addAll(headerModel.getUserList());
        mAdapter.notifyDataSetChanged();
        // For likeNum 5 the label reads 5人赞过 > and the title passed on is 5人赞过, without the arrow.
        if (headerModel.getLikeNum()>0){
            tvTotalZan.setText(headerModel.getLikeNum()+"人赞过 >");
            final String title=headerModel.getLikeNum()+"人赞过";
            tvTotalZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked when the label is tapped, not when it is bound, so
                    // setOnMoreListener may be called before or after data arrives.
                    if (mListMoreClick!=null){
                        mListMoreClick.onMoreClick(title, (String) tvTotalZan.getTag());
                    }else {
                        PopupWindowList list=new PopupWindowList(mContext,view);
                        list.setTitle(title);
                        list.setId((String) tvTotalZan.getTag());
                        list.showPupWindow();
                    }
                }
            });
        }else {
            tvTotalZan.setText("暂无人赞过");
            // An empty handler replaces any earlier one, so a label that had likes before stops
            // opening the list.
            tvTotalZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

    }

    /**
     * @param commentId 评论id
     * 获取评论点赞列表
     */
    public void getHeaderData(String commentId) {
        // Sends a GET for the comment id. The failure and error callbacks do nothing, so on those
        // outcomes the avatars and label keep their previous content.
        RestClient.builder()
                .url("/app/appUserComment/get/"+commentId)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.i("getHeaderData",response);
                        try {
                            HeaderModel headerModel =FrameWorkCore.getJsonObject(response, HeaderModel.class);
                            // Only code 0 updates the view; other codes are ignored, and any
                            // exception from parsing or binding is printed and swallowed.
                            if (headerModel.getCode()==0){
                                bindCommentZanUserData(headerModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
                .build().get();
    }

    /**
     * 设置more监听
     */
    public void setOnMoreListener(OnUserListMoreClick listMoreClick){
         // Replaces any earlier listener; passing null restores the popup behaviour.
         mListMoreClick=listMoreClick;
    }

    /**
     * 点赞列表more监听
     */
    public interface OnUserListMoreClick{
        /**
         * title is the like-count text such as 5人赞过, and commentId is the string stored in
         * tvTotalZan's tag.
         */
        void onMoreClick(String title, String commentId);
    }
}
