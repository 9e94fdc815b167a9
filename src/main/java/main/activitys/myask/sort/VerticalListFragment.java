/*
 * Shows a vertical menu of category names loaded from the server and marks the selected row.
 * loadData fetches the list once the views are built, replaces mList, checks row 0 and passes the
 * list to the VerticalListCompleteListener through complete. Row taps move the check and report
 * the index through switchItem. mPrePosition holds the index of the checked row; setCheckPosition
 * keeps it current, and the click handler relies on it to uncheck the old row.
 */
package main.activitys.myask.sort;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.Utils;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.model.OfficalTypeModel;

import org.json.JSONException;
import org.json.JSONObject;

import widget.LazyFragment;

public class VerticalListFragment extends LazyFragment {

    private BaseQuickAdapter mAdapter;
    private List<OfficalTypeModel.TypeNameModel> mList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Index of the checked row; it starts at 0 to match the setCheckPosition(0) made after each
     * load.
     */
    private int mPrePosition = 0;
    private VerticalListCompleteListener mCompleteListener;

    public interface VerticalListCompleteListener {
        void complete(List<OfficalTypeModel.TypeNameModel> list);

        void switchItem(int position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("@@##", "oncreate++++++verticallistfragment");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("@@##", "onCreateView++++++verticallistfragment");
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        isViewCreated = true;
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        Log.e("@@##", "VerticalListFragment++++++initViews");
        mRecyclerView = (RecyclerView) findView(R.id.rv_vertical_menu_list);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(null);

        // The check state lives on each model, so rebinding a row restores its look.
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<OfficalTypeModel.TypeNameModel, BaseViewHolder>(R.layout.item_vertical_menu_list, mList) {
            @Override
            protected void convert(final BaseViewHolder helper, OfficalTypeModel.TypeNameModel model) {
                helper.setText(R.id.tv_vertical_item_name, Utils.checkValue(model.getMedName()));
                // Both branches set the line and selected state, because a recycled view keeps
                // whatever the previous row left on it.
                if (model.isCheck()) {
                    helper.setVisible(R.id.view_line, true);
                    helper.itemView.setSelected(true);
                } else {
                    helper.setVisible(R.id.view_line, false);
                    helper.itemView.setSelected(false);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not bind time, so it is current even
                        // if rows moved.
                        int position = helper.getAdapterPosition();
                        // Example: row 0 is checked and row 2 is tapped. Row 0 is unchecked and
                        // redrawn, row 2 is checked, and mPrePosition becomes 2. Tapping the row
                        // that is already checked only checks it again, and switchItem is still
                        // called.
                        if (mPrePosition != position) {
                            getData().get(mPrePosition).setCheck(false);
                            notifyItemChanged(mPrePosition);
                        }
                        setCheckPosition(position);

                        if (null != mCompleteListener) {
                            mCompleteListener.switchItem(position);
                        }
                    }
                });
            }
        });

        loadData();
    }

    @Override
    protected void loadData() {
        Log.e("@@##", "++++++VerticalListFragment");
        JSONObject object = new JSONObject();
        try {
            object.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // appId is sent as a request parameter of the POST.
        RestClient.builder()
                .url("/system/cms_class/list")
                .params("appId", FrameWorkPreference.getAppId("mpp_appid"))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String json) {
                        Log.e("@@##", "++++++response" + json);
                        OfficalTypeModel model = GsonUtil.getGson().fromJson(json, OfficalTypeModel.class);
                        // Code 0 means success; any other code shows the server message as a
                        // toast. An empty row list leaves the current list and the listener
                        // untouched.
                        if (model.getCode() == 0) {
                            if (!model.getRows().isEmpty()) {
                                mList.clear();
                                mList.addAll(model.getRows());
                                mAdapter.notifyDataSetChanged();
                                // The first row is checked after every load that returns rows, and
                                // the listener then receives mList itself.
                                setCheckPosition(0);
                                if (null != mCompleteListener) {
                                    mCompleteListener.complete(mList);
                                }
                            }
                        } else {
                            ToastUtils.showShort(model.getMsg());
                        }
                    }
                }).build().post();
    }

    /**
     * Positions at or past the end are ignored, such as 0 on an empty list. This only sets the new
     * check, so callers must uncheck the old row first.
     */
    private void setCheckPosition(int position) {
        if (position < mList.size()) {
            mList.get(position).setCheck(true);
            mPrePosition = position;
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * May be left null; every use checks for null first.
     */
    public void setCompleteListener(VerticalListCompleteListener completeListener) {
        this.mCompleteListener = completeListener;
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
