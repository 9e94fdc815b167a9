/*
 * Left-hand category list. It reads a type code from its arguments and posts it to the category
 * endpoint in loadData. On code 0 it fills the list, checks the first row and hands the list to
 * the listener's complete. A row tap unchecks the previous row, checks the tapped one and calls
 * switchItem. Each bean's isCheck flag drives the row's indicator line and selected state.
 * mPrePosition tracks which row holds that flag. Any other code shows the server message.
 */
package main.activitys.myask.saysort;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.ISuccess;
import core.util.Utils;

import java.util.ArrayList;
import java.util.List;

import utils.Utility;

import widget.LazyFragment;

public class SayVerticalListFragment extends LazyFragment {

    private RecyclerView mRecyclerView;
    private List<CategoryBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private VerticalListCompleteListener mCompleteListener;
    /**
     * Index of the checked row. Starts at 0, matching the first row checked after loading.
     */
    private int mPrePosition = 0;
    /**
     * "0" or "1" from newInstance, posted as categoryType.
     */
    private String mCode;
    private static final String KEY_TYPE_CODE = "key_type_code";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        final Bundle args = getArguments();
        if (args != null) {
            mCode = args.getString(KEY_TYPE_CODE);
        }
        mRecyclerView = (RecyclerView) findView(R.id.rv_vertical_menu_list);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_vertical_menu_list, mList) {
            @Override
            protected void convert(final BaseViewHolder helper, final CategoryBean item) {
                helper.setText(R.id.tv_vertical_item_name, Utils.checkValue(item.getCategoryName()));
                // Only the checked row shows the indicator line and the selected state.
                if (item.isCheck()) {
                    helper.setVisible(R.id.view_line, true);
                    helper.itemView.setSelected(true);
                } else {
                    helper.setVisible(R.id.view_line, false);
                    helper.itemView.setSelected(false);
                }


                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, so it is still
                        // correct after other rows change.
                        int adapterPosition = helper.getAdapterPosition();
                        // A tap on the already checked row skips the uncheck but still calls
                        // switchItem. The activity then returns early because that fragment is
                        // already shown.
                        if (mPrePosition != adapterPosition) {
                            mList.get(mPrePosition).setCheck(false);
                            // Rebinding the old row hides its indicator line.
                            notifyItemChanged(mPrePosition);
                        }
                        setCheckPosition(adapterPosition);
                        if (mCompleteListener != null) {
                            mCompleteListener.switchItem(adapterPosition);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        //拿数据
        JSONObject json = new JSONObject();
        json.put("categoryType", mCode);
        RestClient.builder()
                .url("/app/communicationZone/categoryList")
                .raw(json.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // A code of 0 marks success; anything else only toasts the message and
                        // leaves the list untouched.
                        if (jsonObject.getIntValue("code") == 0) {
                            List<CategoryBean> categoryBeen =
                                    Utility.parseString2List(jsonObject.getString("data"),
                                            CategoryBean.class);
                            mList.clear();
                            // The parsed list replaces the old one. Fresh beans carry no check
                            // flags, so checking the first row below starts the selection from
                            // scratch.
                            mList.addAll(categoryBeen);
                            mAdapter.notifyDataSetChanged();
                            setCheckPosition(0);
                            if (mCompleteListener != null) {
                                // The listener receives mList itself, not a copy. Later clears and
                                // refills here are also seen by the activity.
                                mCompleteListener.complete(mList);
                            }
                        } else
                            ToastUtils.showShort(jsonObject.getString("msg"));
                    }

                })
                .build()
                .post();
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * 设置选定的位置
     *
     * @param position
     */
    private void setCheckPosition(int position) {
        // Out-of-range positions are ignored. An empty list with position 0 checks nothing and
        // leaves mPrePosition unchanged.
        if (position < mList.size()) {
            mList.get(position).setCheck(true);
            mPrePosition = position;
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 设置完成监听
     *
     * @param completeListener
     */
    public void setCompleteListener(VerticalListCompleteListener completeListener) {
        mCompleteListener = completeListener;
    }

    /**
     * 回调方法
     */
    public interface VerticalListCompleteListener {

        /**
         * 获取左侧列表数据完成
         *
         * @param list
         */
        void complete(List<CategoryBean> list);

        /**
         * 切换item
         *
         * @param position
         */
        void switchItem(int position);
    }

    /**
     * The code is carried in arguments and read in initViews before loadData sends it.
     */
    public static SayVerticalListFragment newInstance(String code) {
        SayVerticalListFragment fragment = new SayVerticalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE_CODE, code);
        fragment.setArguments(bundle);
        return fragment;
    }
}
