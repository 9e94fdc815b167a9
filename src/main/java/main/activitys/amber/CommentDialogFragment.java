/*
 * Shows the first-level comments of one video in a bottom sheet, pages more in when the user pulls
 * up, and lets the user post a new comment. Arguments from newInstance are read in initData, which
 * also builds the adapter and loads page one. The fragment shares mCurPage, the mCommentListData
 * list and the mReplys count string across its request callbacks. After the user posts a comment,
 * the list is reset to page one and the count is fetched again, and the new count reaches the host
 * through CommentSuccessCallBack. A reply made inside the adapter comes back through refreshReply,
 * which raises the count locally instead.
 */
package main.activitys.amber;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;
import core.app.FrameWorkCore;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;
import core.util.storage.FrameWorkPreference;

import diaolog.SendDetailCommentDialog;

import java.util.ArrayList;
import java.util.List;

import listener.OnBtnClickListener;

import main.activitys.amber.adapter.AmberCommentAdapter;
import main.activitys.newsDetail.model.BaseCommentModel;
import main.activitys.newsDetail.model.CommentModel;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONException;
import org.json.JSONObject;

import sign.activity.LoginActivity;

/**
 * 琥珀说评论弹出框
 *
 */
public class CommentDialogFragment extends BottomSheetDialogFragment implements AmberCommentAdapter.RefreshReplyCallBack {

    private View rootView;
    /**
     * Argument keys written by both newInstance overloads and read back in initData.
     */
    private static final String ITEM_VIDEO_ID = "video_id";
    private static final String ITEM_REPLY_COUNT = "reply_count";
    private static final String ITEM_REPLY_CONTNAME = "reply_cont_name";
    private static final String ITEM_DATAOBJECT_ID = "dataObject_id";

    private RecyclerView mRecyclerView;
    private XRefreshView mAmberCommentRefreshView;

    private AmberCommentAdapter mCommentAdapter;
    /**
     * The same list instance is handed to the adapter in initData and is changed in place with
     * clear and addAll before notifyDataSetChanged, so assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<CommentModel> mCommentListData;
    private ImageView mIvAmberCommentClose;
    private TextView mTvAmberBottomComment,mTvAmberTopComment;
    private SendDetailCommentDialog mSendDetailCommentDialog;
    //要评论的视频id
    private String mVideoId;
    //默认传的dataObjectId
    private String dataObjectId="8";
    //评论数
    private String mReplys;

    /**
     * Sent as objectTitle in the post body built by getParam.
     */
    private String mContName;

    /**
     * mCurPage is one-based and sent as pageNum; starting at 1, the first load-more asks for page
     * 2, and if that request fails the page goes back to 1.
     */
    private int mCurPage=1,mPageSize=10,type=0;
    /**
     * Set by the host and may stay null, so every call site checks it first.
     */
    private CommentSuccessCallBack mCommentSuccessCallBack;


    /**
     * Leaves dataObjectId at its default of "8", because initData replaces it only when the
     * argument is present and non-empty.
     */
    public static CommentDialogFragment newInstance(String id,String count,String name) {
        final CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle=new Bundle();
        bundle.putString(ITEM_VIDEO_ID,id);
        bundle.putString(ITEM_REPLY_COUNT,count);
        bundle.putString(ITEM_REPLY_CONTNAME,name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An empty or null dataObjectId here behaves like the three-argument overload and keeps the
     * default.
     */
    public static CommentDialogFragment newInstance(String id,String count,String name,String dataObjectId) {
        final CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle=new Bundle();
        bundle.putString(ITEM_VIDEO_ID,id);
        bundle.putString(ITEM_REPLY_COUNT,count);
        bundle.putString(ITEM_REPLY_CONTNAME,name);
        bundle.putString(ITEM_DATAOBJECT_ID,dataObjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCommentSuccessCallBack(CommentSuccessCallBack commentSuccessCallBack) {
        this.mCommentSuccessCallBack = commentSuccessCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_dialog,container, false);
        // The height is divided before it is multiplied, so it truncates: a 1918-pixel screen
        // gives 383 * 4 = 1532, not 1534.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight()/5*4));
        rootView = view;
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CommentBottomSheetDialog dialog = new CommentBottomSheetDialog(getActivity(),R.style.CustomAmberDialog);
        // Opens in full, so the 评论 button at the sheet's foot shows without a drag.
        dialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: initData uses the views found in initView, and its first load may
        // drive the refresh view whose listener initListener has just attached.
        initView(view);
        initListener();	
        initData();
    }

    /**
     * 初始化view
     * @param view
     */
    private void initView(View view){
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        mAmberCommentRefreshView = (XRefreshView) view.findViewById(R.id.amber_comment_xrefreshview);
        mIvAmberCommentClose = (ImageView) view.findViewById(R.id.iv_amber_comment_close);
        mTvAmberBottomComment = (TextView) view.findViewById(R.id.tv_amber_bottom_comment);
        mTvAmberTopComment = (TextView) view.findViewById(R.id.tv_amber_top_comment);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only pull-up loading is enabled, so page one is reloaded only after a post or a call to
        // refreshReply, never by the user pulling down.
        mAmberCommentRefreshView.setPullRefreshEnable(false);
        mAmberCommentRefreshView.setPullLoadEnable(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(600);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
    }

    /**
     * 设置监听
     */
    private void initListener(){
        mAmberCommentRefreshView.setXRefreshViewListener(mSimpleXRefreshListener);
        mIvAmberCommentClose.setOnClickListener(mOnClickListener);
        mTvAmberBottomComment.setOnClickListener(mOnClickListener);
    }

    /**
     * 初始化数据
     */
    private void initData(){
        mVideoId=getArguments().getString(ITEM_VIDEO_ID);
        mReplys=getArguments().getString(ITEM_REPLY_COUNT);
        mContName=getArguments().getString(ITEM_REPLY_CONTNAME);
        // TextUtils.isEmpty covers both a missing key (null) and an empty string.
        if (!TextUtils.isEmpty(getArguments().getString(ITEM_DATAOBJECT_ID))){
            dataObjectId=getArguments().getString(ITEM_DATAOBJECT_ID);
        }

        XRefreshViewFooter xRefreshFooter = new XRefreshViewFooter(getActivity());
        mCommentListData = new ArrayList<>();
        // The adapter receives this fragment as its RefreshReplyCallBack, which is how its replies
        // end up in refreshReply.
        mCommentAdapter = new AmberCommentAdapter(getActivity(), mCommentListData,mVideoId,this);

        xRefreshFooter.setBackground(getResources().getDrawable(R.drawable.bottom_ceng_black));
        NoMoreDataFooterView footer = new NoMoreDataFooterView(getContext());
        footer.setTextColor(Color.parseColor("#BBBBBB"));   // the sheet is dark
        mCommentAdapter.setCustomLoadMoreView(footer);

        mRecyclerView.setAdapter(mCommentAdapter);
        //初始化评论总数
        mTvAmberTopComment.setText(getResources().getString(R.string.amber_comment_count,mReplys));
        //初始化评论
        getCommentList(true);
    }


    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The input dialog is dismissed only by cancel or by a successful post, so a failed
            // post or a login prompt leaves it open with the typed text.
            if (v.getId()==R.id.iv_amber_comment_close){
                dismiss();
            }else if (v.getId()==R.id.tv_amber_bottom_comment){
                mSendDetailCommentDialog =new SendDetailCommentDialog(getActivity(), "", new OnBtnClickListener() {
                    @Override
                    public void onSure(Object result) {
                        // onSure is expected to deliver the typed text as a String, and the cast
                        // relies on that.
                        String content =  (String)result;
                        replyDetailComment(content);
                    }
                    @Override
                    public void onCancel() {
                        mSendDetailCommentDialog.dismiss();
                    }
                });
                mSendDetailCommentDialog.show();
            }
        }
    }; 

    private XRefreshView.SimpleXRefreshListener mSimpleXRefreshListener = new XRefreshView.SimpleXRefreshListener() {
        @Override
        public void onLoadMore(boolean isSilence) {
            // Without a network the page number is not advanced, so nothing has to be rolled back.
            if (!NetUtils.isNetAvailable(getContext())){
                Toast.makeText(getContext(), getResources().getString(R.string.request_network_check), Toast.LENGTH_SHORT).show();
                return;
            }
            // The page number is advanced before the request is sent. If the request fails, the
            // page is stepped back, so the next pull asks for the same page again.
            mCurPage=mCurPage+1;
            getCommentList(false);
        }
    };

    /**
     * 获取评论数量
     */
    private void getCommentNum(){
        // Fetches the server's count for the video. Only code 0 updates mReplys, the header and
        // the host callback, tagged "reply". Failures and errors are ignored, and parse exceptions
        // are caught and logged.
        String url="/app/appUserComment/video/getNum/"+mVideoId;
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Log.i("appUserCommentGetNum==",response);
                            JSONObject jsonObject=new JSONObject(response);
                            if (jsonObject.optInt("code")==0){
                                mReplys=jsonObject.optString("num");
                                //评论总数
                                mTvAmberTopComment.setText(getResources().getString(R.string.amber_comment_count,mReplys));
                                //视频播放页评论总数
                                if (mCommentSuccessCallBack!=null){
                                    mCommentSuccessCallBack.commentSuccess(mReplys,"reply");
                                }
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
                .build()
                .get();

    }


    /**
     * 获取评论列表
     */
    private void getCommentList(final boolean isRefreshAllData){
        String url="/app/appUserComment/video/firstLevel/"+mVideoId+"?pageNum="+mCurPage;
        // Requests one page of comments by cmsContId and pageNum. The server decides how many rows
        // make up a page, because no page size is sent. isRefreshAllData true means this page
        // replaces the list; false means it is appended for load-more.
        RestClient.builder()
                .url("/app/appUserComment/selectById")
                .params("cmsContId",mVideoId)
                .params("pageNum",mCurPage)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Log.i("appUserComment==",response);
                            BaseCommentModel baseCommentModel=FrameWorkCore.getJsonObject(response,BaseCommentModel.class);
                            if (baseCommentModel.getCode()==0){
                                // The adapter's map is cleared together with the list so that
                                // entries tied to old rows do not outlive a reload.
                                if (isRefreshAllData){
                                    mCommentListData.clear();
                                    mCommentAdapter.clearMap();
                                }
                                mCommentListData.addAll(baseCommentModel.getRows());
                                mCommentAdapter.notifyDataSetChanged();
                                mAmberCommentRefreshView.stopLoadMore();
                                // Completion is judged by rows held against the server total: with
                                // pages of 10, 10 and 3 rows and a total of 23, the size reaches
                                // 23 after the third page, and the footer switches to its no-more
                                // state.
                                if (mCommentListData.size()>=baseCommentModel.getTotal()){
                                    mAmberCommentRefreshView.setLoadComplete(true);
                                }else{
                                    mAmberCommentRefreshView.setLoadComplete(false);
                                }
                            }else{
                                // A non-zero code shows the server's message and leaves both the
                                // list and mCurPage unchanged.
                                ToastUtils.showShort(baseCommentModel.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.i("appUserComment==","onFailure");
                        // Only load-more requests roll the page back; a failed page-one load keeps
                        // mCurPage at 1.
                        if (!isRefreshAllData){
                            mCurPage=mCurPage-1;
                        }
                        mAmberCommentRefreshView.stopLoadMore();

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i("appUserComment==",msg);
                        if (!isRefreshAllData){
                            mCurPage=mCurPage-1;
                        }
                        mAmberCommentRefreshView.stopLoadMore();
                    }
                })
                .build()
                .get();

    }
    
    /**
     * 回复评论
     * @param result
     */
    private void replyDetailComment(String result){
        // When the user is not signed in, no request is sent; the user is sent to login and the
        // input dialog stays open.
        if (!AccountManager.getSignState()){
            ToastUtils.showShort("请登录后操作");
            LoginActivity.start(getContext());
        }else{
            // Whitespace-only input is rejected, although text that passes is posted untrimmed.
            if(result.trim().equals("")){
                ToastUtils.showShort("输入内容为空");
                return;
            }
            final String parma = getParam(result);
            Log.i("comment",parma);
            RestClient.builder()
                    .url("/app/appUserComment/addSave")
                    .raw(parma)
                    .loader(getContext(),null)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                Log.i("replyComment",response);
                                try {
                                    JSONObject jsonObject=new JSONObject(response);
                                    // The code is read with optString, so a numeric 401 and a
                                    // string "401" both match. Sign state is cleared and the
                                    // method returns before the dialog is dismissed or the list
                                    // reloaded.
                                    if ("401".equals(jsonObject.optString("code"))){
                                        AccountManager.setSignState(false);
                                        ToastUtils.showShort("请登录后操作");
                                        LoginActivity.start(getContext());
                                        return;
                                    }
                                    // Any other code shows the server message and then falls
                                    // through to the reload below.
                                    ToastUtils.showShort(jsonObject.optString("msg"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // After a post the page is reset and both requests are sent: the
                                // list reloads from page one, and the count is fetched again from
                                // the server instead of being incremented.
                                mSendDetailCommentDialog.dismiss();
                                //跳转到第一页
                                mCurPage=1;
                                getCommentList(true);
                                getCommentNum();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            ToastUtils.showShort("回复失败，请稍后重试");
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.showShort("回复失败，请稍后重试");
                        }
                    })
                    .build()
                    .post();
        }
    }

    /**
     * 将评论内容包装成Json
     *
     * @param comCont 评论内容
     * @return Json字符串
     */
    private String getParam(String comCont){
        // Builds the raw JSON body for the post. The video id is sent as videoId, the content as
        // comCont and the dataObjectId field as dataObjId, with fixed comLevel "1" and topStatus
        // "0". The appId comes from preferences under the key "mpp_appid".
        JSONObject object = new JSONObject();
        try {
            object.put("dataObjId",dataObjectId);
            object.put("objectTitle",mContName);
            object.put("comLevel","1");
            object.put("comCont",comCont);
            object.put("topStatus","0");
            object.put("videoId",mVideoId);
            //上送appId
            object.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * 修改评论数量
     */
    private void resetCommentCount(){
        // Parses the stored count and adds one, so "12" becomes "13". A null or non-numeric
        // mReplys throws NumberFormatException here.
        int mCurrentCount=Integer.parseInt(mReplys)+1;
        mReplys=""+mCurrentCount;
        mTvAmberTopComment.setText(getResources().getString(R.string.amber_comment_count,mReplys));
    }

    @Override
    public void refreshReply() {
        // The count is raised locally, without a server round trip. Because resetCommentCount runs
        // first, a parse failure jumps to the empty catch and skips both the reload and the host
        // callback.
        try {
            //跳转到第一页
            mCurPage=1;
            resetCommentCount();
            //重新请求数据
            getCommentList(true);

            if (mCommentSuccessCallBack!=null){
                mCommentSuccessCallBack.commentSuccess(mReplys,"reply");
            }
        } catch (Exception e) {

        }
    }

    /**
     * 回调接口
     */
    public interface CommentSuccessCallBack{
        /**
         * Receives the new count as a string and a source tag; both calls in this class pass
         * "reply".
         */
        void commentSuccess(String commentCount,String source);
    }

}
