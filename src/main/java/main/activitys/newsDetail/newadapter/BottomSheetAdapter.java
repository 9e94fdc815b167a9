/*
 * Binds reply comments into rows of adapter_item_answer and lets the user answer any row. convert
 * fills the avatar, author, text, time and like state. When a comment answers another one (getPvo
 * not null), its text becomes "own//@author:their text", with the @author part colored and
 * forwarded on tap to the OnNameClickListener set through setNameClickListener. Tapping a row
 * opens a SendDetailCommentDialog kept in a shared field. Confirming it checks the input and the
 * sign-in state, builds a JSON body with getParam, and posts it through replyComment.
 */
package main.activitys.newsDetail.newadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import core.ui.recycler.LoadMoreQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
import main.activitys.newsDetail.onclick.LinkTouchMovementMethod;
import main.activitys.newsDetail.onclick.MyLikedOnClick;
import main.activitys.newsDetail.view.MySpannableTextView;
import main.onclick.SceneHomePageOnClick;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

public class BottomSheetAdapter extends LoadMoreQuickAdapter<MoreCommentModel, BaseViewHolder> {


  /**
   * Holds only the most recently opened dialog, since each row tap replaces it; the dialog's
   * callbacks dismiss whatever this field holds when they run.
   */
  private SendDetailCommentDialog mSendDetailCommentDialog;
  /**
   * Sent as dataObjId in every reply built by this adapter; it is set once, by the constructor.
   */
  private String mDateObjId="";
  private OnNameClickListener mNameClickListener;

  public BottomSheetAdapter(@Nullable List<MoreCommentModel> data, String dateObjId) {
    super(R.layout.adapter_item_answer, data);
    this.mDateObjId = dateObjId;
  }

  @Override
  protected void convert(BaseViewHolder helper, final MoreCommentModel item) {
    // Captured at bind time and handed unchanged to the name-click callback.
    final int position = helper.getAdapterPosition();

    ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.img_icon),item.getUploadFile(), R.mipmap.mine_icon_headimg);
    helper.setText(R.id.author_name,item.getCreateBy());

    // Avatar taps open the author's home page, keyed by createId converted to a string.
    helper.getView(R.id.img_icon).setOnClickListener(new SceneHomePageOnClick(getContext(),String.valueOf(item.getCreateId())));
    //如果没有回复其他人的评论则显示自己的评论文字
    if (item.getPvo() == null) {
      helper.setText(R.id.txt_content, item.getComCont());
    }else {
      //等于回复其他人评论的评论
      String contentText = item.getComCont() + "//"
              + "@" + item.getPvo().getCreateBy() + ":"
              +item.getPvo().getComCont() ;
      SpannableString spannableString = new SpannableString(contentText);

      //记录回复人名字的位置从A//@B【一开始到A//】
      int startIndex = (item.getComCont() + "//").length();
      //加上@B的长度获取B结束的长度 【一开始到A//@B】
      int endIndex = startIndex + ("@" + item.getPvo().getCreateBy()).length() + 1;

      //名字设置颜色
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.color_E7505C));
      // The tap is forwarded only when a listener is registered; otherwise the name is colored but
      // does nothing.
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
          if (mNameClickListener != null) {
            mNameClickListener.nameClicked(item, position);
          }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          super.updateDrawState(ds);
          // Removes the default link underline, so the name stands out by color alone.
          ds.setUnderlineText(false);
        }
      };

      //设置点击监听
      spannableString.setSpan(clickableSpan,startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


      //设置颜色
      spannableString.setSpan(foregroundColorSpan,startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ((MySpannableTextView)helper.getView(R.id.txt_content)).setMovementMethod(LinkTouchMovementMethod.getInstance());
      ((MySpannableTextView)helper.getView(R.id.txt_content)).setLinkTouchMovementMethod(LinkTouchMovementMethod.getInstance());
      // The movement methods are set before the text is applied; a ClickableSpan only receives
      // taps when the TextView has a movement method.
      helper.setText(R.id.txt_content, spannableString);
    }
    helper.setText(R.id.id_tv_time,item.getCreateTime());

    helper.setText(R.id.id_tv_zan_count, String.valueOf(item.getLikeNum()));
    //设置点赞监听
    helper.getView(R.id.id_ll_zan).setOnClickListener(new MyLikedOnClick(getContext(), helper.getView(R.id.id_ll_zan),item.getId()+""));
    // The blue icon marks a comment the current user has already liked.
    if(item.isLike()){
      helper.setImageResource(R.id.id_iv_zan,R.mipmap.icon_list_zan_blue);
    }else {
      helper.setImageResource(R.id.id_iv_zan,R.mipmap.icon_list_zan);
    }
    //去评论
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A new dialog is built on every tap, labeled with the author being answered.
        mSendDetailCommentDialog = new SendDetailCommentDialog(getContext(), item.getCreateBy(), new OnBtnClickListener() {
          @Override
          public void onSure(Object msg) {
            // The dialog closes before validation, so rejected input is discarded rather than left
            // open for editing.
            mSendDetailCommentDialog.dismiss();
            String objectId=mDateObjId;
            String objTitle=item.getObjectTitle();
            String repComId=item.getRepComId()+"";
            String comCont=(String) msg;
            String contId=item.getContId()+"";
            String pid= item.getId()+"";
            // Only an exactly empty string is rejected; text made only of whitespace is still
            // sent.
            if ("".equals(comCont)) {
              ToastUtils.showShort("输入内容为空");
              return;
            }
            // Sign-in is checked against local state here. The server can still answer with code
            // 401, which replyComment handles.
            if (AccountManager.getSignState() == false) {
              ToastUtils.showShort("请登录后操作");
              LoginActivity.start(getContext());
              return;
            }
            // comLevel is fixed at "2". pid is this row's id, and repComId is copied from the
            // row's own repComId.
            String param=getParam(objectId,objTitle,repComId,"2",comCont,contId,pid);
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
    });

  }


  /**
   * Posts the reply. A "401" code in the body clears the local sign-in state and routes to login.
   * Any other body shows its msg as a toast. Network failures and errors show a failure toast.
   */
  private void replyComment(String param) {
    RestClient.builder()
            .url("/app/appUserComment/addSave")
            .raw(param)
            .loader(getContext(),null)
            .success(new ISuccess() {
              @Override
              public void onSuccess(String response) {
                Log.i("replyComment",response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  // optString turns a numeric code into text, so both 401 and "401" match. A
                  // missing code gives an empty string and falls through to the msg toast.
                  if("401".equals(jsonObject.optString("code"))){
                    AccountManager.setSignState(false);
                    ToastUtils.showShort("请登录后操作");
                    LoginActivity.start(getContext());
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
   * All fields are sent as strings. appId is read from stored preferences under the key
   * "mpp_appid".
   */
  private String getParam(String objectId,String objTitle,String repComId,
                              String comLevel,String comCont,String contId,
                              String pid) {
    JSONObject object = new JSONObject();
    try {
      object.put("dataObjId", objectId);
      object.put("objectTitle", objTitle);
      object.put("repComId",repComId);
      object.put("comLevel", comLevel);
      object.put("comCont", comCont);
      object.put("contId",contId);
      object.put("pid", pid);
      object.put("appId",FrameWorkPreference.getAppId("mpp_appid"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }


  public void setNameClickListener(OnNameClickListener listener) {
    this.mNameClickListener = listener;
  }//用户名称点击监听

  //点击名字 带参数字点击回调
  public interface OnNameClickListener{
    void nameClicked(MoreCommentModel data, int position);
  }

}
