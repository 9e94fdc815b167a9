/*
 * Lists the users invited by the current account. initView binds the layout, hides its publish
 * button and attaches MyAdapter to mDatas. initEvents then configures XRefreshView and starts a
 * refresh, and onRefresh sends the GET to /app/appinvite/getPersonalInvitedUserList. Every outcome
 * of that request stops the refresh, and a code-0 body replaces the contents of mDatas. The
 * adapter holds the same list instance as datas, so the list is changed in place rather than
 * reassigned.
 */
package main.mine.setings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.FrameWorkCore;
import core.appwidget.BaseActivity;
import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.NetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.CustomGifHeader;

public class InvitationHistory extends BaseActivity {
    private XRefreshView mRefreshView;
    private RecyclerView mRecyclerView;
    /**
     * Created non-null and handed to the adapter. If it were reassigned, the item count (which
     * reads this field) and binding (which reads the adapter's copy) would no longer refer to the
     * same list.
     */
    private List<InvitationHistoryBean.DataBean> mDatas=new ArrayList<>();
    private MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        initActionBar(true);
        initView();
    }

    private void initView() {
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle= findViewById(R.id.tv_title);
        tvTitle.setText("我的邀请");
        mRefreshView = findViewById(R.id.id_refresh_view);
        mRecyclerView = findViewById(R.id.id_recycler_view);
        // The layout is R.layout.activity_my_publish, whose id_tv_publish view has no role on this
        // screen, so it is hidden.
        findViewById(R.id.id_tv_publish).setVisibility(View.GONE);
        
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MyAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        initEvents();
    }

    private void initData() {
        RestClient.builder().url("/app/appinvite/getPersonalInvitedUserList").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.i("getInviteInfo",response);
                // The refresh header is stopped before the body is examined, so it closes for code
                // 0 and for error codes alike.
                mRefreshView.stopRefresh(false);
                InvitationHistoryBean jsonObject = FrameWorkCore.getJsonObject(response, InvitationHistoryBean.class);
                if (jsonObject.getCode()==0){
                    initContent(jsonObject.getData());
                }else {
                    // A non-zero code keeps the rows already shown and only toasts the server
                    // message.
                    ToastUtils.showShort(jsonObject.getMsg());
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mRefreshView.stopRefresh(false);
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                mRefreshView.stopRefresh(false);
            }
        }).build().get();
    }

    private void initContent( List<InvitationHistoryBean.DataBean> data) {
        // Clear followed by addAll replaces the list fully. For example, 5 old rows and 3 returned
        // rows leave exactly those 3, and an empty result empties the list.
        mDatas.clear();
        mDatas.addAll(data);
        mAdapter.notifyDataSetChanged();

    }

    private void initEvents() {
        mRefreshView.setPullRefreshEnable(true);
        // 刷新时不自动往上“伸一伸”
        mRefreshView.setAutoRefresh(false);
        // 允许上拉加载更多
        mRefreshView.setPullLoadEnable(true);
        // 设置抬头显示时间的间隔
        mRefreshView.setPinnedTime(1500);
        mRefreshView.setMoveForHorizontal(true);
        CustomGifHeader header = new CustomGifHeader(this);
        // 用gif做下拉刷新头部
        mRefreshView.setCustomHeaderView(header);
        // 禁用松开加载更多
        mRefreshView.enableReleaseToLoadMore(false);
        // 启用RecyclerView上拉加载更多
        mRefreshView.enableRecyclerViewPullUp(true);
        // 加载完成后仍可上拉
        mRefreshView.enablePullUpWhenLoadCompleted(true);
        // 设置滚动到底部自动加载更多
        mRefreshView.setAutoLoadMore(true);

        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network the refresh is stopped at once and a toast is shown, and no
                // request is sent.
                if (!NetUtils.isNetAvailable(InvitationHistory.this)) {
                    mRefreshView.stopRefresh(false);
                    ToastUtils.showShort(R.string.request_network_check);
                    return;
                }
                initData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {}
        });
        // initData is reached only through onRefresh, so the first load depends on this call
        // starting a refresh.
        mRefreshView.startRefresh();
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, InvitationHistory.class));
    }

    /**
     * Inner class that looks up the avatar, phone, time and count views once per row view, so
     * binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mHeader;
        private TextView mPhone;
        private TextView mTime;
        private TextView mNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeader = (CircleImageView) itemView.findViewById(R.id.id_iv_header);
            mPhone=  itemView.findViewById(R.id.id_tv_phone);
            mTime=  itemView.findViewById(R.id.id_tv_time);
            mNum =  itemView.findViewById(R.id.id_tv_num);
        }
    }
    /**
     * BaseRecyclerAdapter creates holders through two methods, getViewHolder(View) and
     * onCreateViewHolder with a footer flag. Both return the same ViewHolder type, which the cast
     * in onBindViewHolder relies on.
     */
    public class MyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
        private final LayoutInflater mInflater;
        private Context mContext;
        private List<InvitationHistoryBean.DataBean> datas;

        public MyAdapter(Context context, List<InvitationHistoryBean.DataBean> datas) {
            this.mContext = context;
            this.datas = datas;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean footer) {
            // Every row uses item_invitation_history whatever the viewType or footer flag, and it
            // is inflated with attachToRoot false because RecyclerView adds the view itself.
            View view = mInflater.inflate(R.layout.item_invitation_history, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isHeader) {
            ViewHolder viewHolder= (ViewHolder) holder;
            // The avatar is loaded from the entry's upload-file value through ImageLoaderManager,
            // and phone and time are shown as the entry's strings.
            ImageLoaderManager.getInstance().displayImageForView(viewHolder.mHeader, datas.get(position).getUploadFile());
            viewHolder.mPhone.setText(datas.get(position).getMobile());
            viewHolder.mTime.setText(datas.get(position).getCreateTime());
        }

        @Override
        public int getAdapterItemCount() {
            // Counts the outer mDatas, the same instance as datas, and returns 0 when it is null.
            return mDatas==null? 0:mDatas.size();
        }
    }
}
