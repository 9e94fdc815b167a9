/*
 * Routes a tap on a news item to a detail screen chosen by the model's dataObjId. Value 1 opens
 * the web view when an external link is non-empty and the news detail screen otherwise; 2 opens
 * the picture list; 3 opens video detail; 4 opens audio detail. Any other value does nothing.
 */
package main.home.onclick;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import main.activitys.X5WebViewActivity;
import main.activitys.newsDetail.NewsDetailActivity;
import main.activitys.newsDetail.NewsPicsListDetailActivity;
import main.activitys.videoDetail.AudioDetailActivity;
import main.activitys.videoDetail.VideoDetailActivity;
import main.home.bean.InformationModel;

/**
 * 资讯点击跳转
 */
public class InformationOnClick implements View.OnClickListener{
	private Context mContext;
	private InformationModel mModel;
	
	public InformationOnClick(Context context, InformationModel model){
		this.mContext = context;
		this.mModel = model;
	}
	
	@Override
	public void onClick(View v) {
		Log.e("@@##", "++++++mModel.getDataObjId()" + mModel.getDataObjId());
		if(mModel.getDataObjId() == 1) {
			if (mModel.getExtLink() != null && !mModel.getExtLink().isEmpty()) {
				X5WebViewActivity.start(mContext, mModel.getExtLink(), mModel.getTitle());
			}else{
				NewsDetailActivity.start(mContext, mModel.getId(), mModel.getDataObjId());
			}
		}else if(mModel.getDataObjId() == 2){
			NewsPicsListDetailActivity.start(mContext, mModel.getId(), mModel.getDataObjId());
		}else if(mModel.getDataObjId() == 3){
			Intent intent = new Intent(mContext, VideoDetailActivity.class);
			// The video screen takes the id as a string under "videoId", and dataObjId is the
			// literal 3, which matches this branch.
			intent.putExtra("videoId",""+mModel.getId());
			intent.putExtra("dataObjId",3);
			mContext.startActivity(intent);
		}else if(mModel.getDataObjId() == 4){
			Intent intent = new Intent(mContext, AudioDetailActivity.class);
			// The audio screen takes the id as a string under "audioId", along with the model's
			// own dataObjId.
			intent.putExtra("audioId",mModel.getId()+"");
			intent.putExtra("dataObjId",mModel.getDataObjId());
			mContext.startActivity(intent);
		}


	}

}
