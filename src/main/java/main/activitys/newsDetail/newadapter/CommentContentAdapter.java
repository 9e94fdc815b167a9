/*
 * Binds top-level comments into rows of adapter_item_answer for a list built on
 * BaseRecyclerAdapter. onBindViewHolder fills the avatar, author, text, time and like count. It
 * also writes like results back into the bound CommentModel, and shows either a reply counter or a
 * go-comment label. A row tap is not handled here: it goes to the showDialogListener registered
 * through setOnShowBottomDialogListener, along with the comment and its position. DoClick carries
 * a reply flow that posts a level-2 reply to /app/appUserComment/addSave.
 */
package main.activitys.newsDetail.newadapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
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

import main.activitys.newsDetail.model.CommentModel;
import main.activitys.newsDetail.onclick.MyLikedOnClick;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

public class CommentContentAdapter extends BaseRecyclerAdapter<CommentContentAdapter.CommentViewHolder> {
    /**
     * Held by reference from the constructor. A null list counts as empty in getAdapterItemCount.
     */
    private List<CommentModel> mDatas;
    private Context mContext;
    private SendDetailCommentDialog mSendDetailCommentDialog;
    private CommentContentAdapter.showDialogListener mListener;

    public CommentContentAdapter(Context context, List<CommentModel> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public CommentContentAdapter.CommentViewHolder getViewHolder(View view) {
        // Holders made here pass isItem false, so no child views are looked up and every view
        // field stays null.
        return new CommentContentAdapter.CommentViewHolder(view, false);
    }

    @Override
    public CommentContentAdapter.CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Item rows pass isItem true, which is the only path that looks up the child views used
        // during binding.
        return new CommentContentAdapter.CommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_answer,parent,false), true);
    }

    @Override
    public void onBindViewHolder(CommentContentAdapter.CommentViewHolder holder, final int position, boolean isItem) {
        // position indexes mDatas directly, matching getAdapterItemCount, which counts only
        // mDatas.
        final CommentModel item = mDatas.get(position);

        ImageLoaderManager.getInstance().displayImageForView(holder.imgIcon,item.getUploadFile(), R.mipmap.mine_icon_headimg);
        holder.txtName.setText(item.getCreateBy());
      holder.txtContent.setText(item.getComCont());
        holder.mTime.setText(item.getCreateTime());
        holder.mTvZan.setText(String.valueOf(item.getLikeNum()));
        MyLikedOnClick likedOnClick = new MyLikedOnClick(mContext, holder.mLlZan, item.getId() + "");
        // 点赞成功后同步数据中的点赞状态和数量
        likedOnClick.setListener(new MyLikedOnClick.StateListener() {
          @Override
          public void success(boolean isLike, int likeNum) {
            // Writing the result back into the model makes a later rebind of this recycled row
            // show the new like state and count instead of the values first loaded.
            item.setLike(isLike);
            item.setLikeNum(likeNum);
          }
        });
        holder.mLlZan.setOnClickListener(likedOnClick);
      // The blue icon marks a comment the current user has already liked.
      if(item.isLike()){
        holder.mIvZan.setImageResource(R.mipmap.icon_list_zan_blue);
      }else {
        holder.mIvZan.setImageResource(R.mipmap.icon_list_zan);
      }

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Row taps do nothing until a listener is set; the listener receives the comment and its
          // bind-time position.
          if(mListener != null){
            mListener.showBottomSheetDialog(item,position);
          }
        }
      });
        // With replies, the grey counter replaces the go-comment label; for example, getNum 3
        // shows "3回复". Each branch sets both visibilities because recycled rows keep whatever
        // state their previous item left.
        if (item.getNum() > 0) {
          holder.mTvComment.setVisibility(View.GONE);
          holder.mTvGreyNum.setText(item.getNum()+"回复");
          holder.mTvGreyNum.setVisibility(View.VISIBLE);
        }else {
          holder.mTvGreyNum.setVisibility(View.GONE);
          holder.mTvComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list reports zero items, so nothing is bound.
        return (null == mDatas) ? 0 : mDatas.size();
    }

  public View getHeadView() {
    // Returns the header view kept by the base adapter.
    return customHeaderView;
  }
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon, img_like,imgLike,mIvZan;
        private TextView txtName, txtContent, txtNum, txtTime,mTvComment,
          mTvZan, mTvGreyNum, mTime;
        private TextView txtAnimation;
        private LinearLayout txtReply,layLike;
        private RecyclerView mRecyclerView;
        private LinearLayout mLlZan;

      /**
       * The child views are looked up once per holder and then reused for every bind.
       */
      public CommentViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
                txtName = (TextView) itemView.findViewById(R.id.author_name);
                txtContent = (TextView) itemView.findViewById(R.id.txt_content);
                txtNum = (TextView) itemView.findViewById(R.id.txt_num1);
                txtTime = (TextView) itemView.findViewById(R.id.txt_time);
              mTime = (TextView) itemView.findViewById(R.id.id_tv_time);
              mTvComment = itemView.findViewById(R.id.id_tv_go_comment);
              mTvZan = itemView.findViewById(R.id.id_tv_zan_count);
              mIvZan = itemView.findViewById(R.id.id_iv_zan);
              mTvGreyNum =itemView. findViewById(R.id.id_tv_grey_num);
              mLlZan = itemView.findViewById(R.id.id_ll_zan);
            }
        }
    }

    /**
     * Click handler that replies to the comment it was built with. Only the go-comment label's id
     * starts the reply; taps on any other view are ignored.
     */
    private class DoClick implements View.OnClickListener {

        private int position;
        private CommentModel mData;

        public DoClick(CommentModel data) {
            this.mData=data;
        }

        @Override
        public void onClick(View v) {


            if (v.getId() == R.id.id_tv_go_comment) {
                  // A new dialog is built on every click and stored in the adapter's shared field,
                  // which the callbacks below dismiss.
                  mSendDetailCommentDialog = new SendDetailCommentDialog(mContext, mData.getCreateBy(), new OnBtnClickListener() {
                    @Override
                    public void onSure(Object msg) {
                      // The dialog closes before validation, so rejected input is discarded rather
                      // than left open for editing.
                      mSendDetailCommentDialog.dismiss();
                      String objTitle=mData.getObjectTitle();
                      String repComId=mData.getId()+"";
                      String comCont=(String) msg;
                      String contId=mData.getContId()+"";

                      // Only an exactly empty string is rejected; text made only of whitespace is
                      // still sent.
                      if ("".equals(comCont)) {
                        ToastUtils.showShort("输入内容为空");
                        return;
                      }
                      // Sign-in is checked against local state first. A 401 from the server is
                      // handled again in replyComment.
                      if (AccountManager.getSignState() == false) {
                        ToastUtils.showShort("请登录后操作");
                        LoginActivity.start(mContext);
                        return;
                      }
                      // dataObjId is the fixed "1", comLevel is "2", and repComId is the answered
                      // comment's own id. No pid is sent.
                      String param=getParam("1",objTitle,repComId,"2",comCont,contId);
                      Log.i("comment",param);
                      replyComment(param);
                    }

                    @Override
                    public void onCancel() {
                      mSendDetailCommentDialog.dismiss();
                    }
                  });
                  mSendDetailCommentDialog.show();
            }
        }
        /**
         * A body whose code reads "401" clears the local sign-in state and opens login; any other
         * JSON body shows its msg. Network failures and errors show a failure toast, and a body
         * that is not JSON is only logged.
         */
        private void replyComment(String param) {
          RestClient.builder()
            .url("/app/appUserComment/addSave")
            .raw(param)
            .loader(mContext,null)
            .success(new ISuccess() {
              @Override
              public void onSuccess(String response) {
                Log.i("replyComment",response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  if("401".equals(jsonObject.optString("code"))){
                    AccountManager.setSignState(false);
                    ToastUtils.showShort("请登录后操作");
                    LoginActivity.start(mContext);
                  }else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                  }
                } catch (JSONException e) {
                  e.printStackTrace();
                }

              }
            })
            .failure(new IFailure() {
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
            .build()
            .post();
        }

        /**
         * Builds the raw JSON body from the six values given plus appId, which is read from stored
         * preferences under "mpp_appid".
         */
        private String getParam(String objectId,String objTitle,String repComId,
                                String comLevel,String comCont,String contId) {
          JSONObject object = new JSONObject();
          try {
            object.put("dataObjId", objectId);
            object.put("objectTitle", objTitle);
            object.put("repComId",repComId);
            object.put("comLevel", comLevel);
            object.put("comCont", comCont);
            object.put("contId",contId);
            object.put("appId",FrameWorkPreference.getAppId("mpp_appid"));
          } catch (JSONException e) {
            e.printStackTrace();
          }
          return object.toString();
        }
    }
  public void setOnShowBottomDialogListener(CommentContentAdapter.showDialogListener listener) {
    // Replaces any earlier listener; a null argument turns row taps off.
    this.mListener = listener;
  }

  public interface showDialogListener {
    /**
     * Receives the tapped top-level comment and the position it was bound at.
     */
    void showBottomSheetDialog(CommentModel data, int position);
  }
}
