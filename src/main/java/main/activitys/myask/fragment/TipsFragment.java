/*
 * Shows a fixed list of four default TipsBean rows in a RecyclerView that does not scroll
 * vertically on its own. create stores a tips string in the fragment arguments under
 * ARG_TIPS_INFO.
 */
package main.activitys.myask.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.business.R;

import java.util.ArrayList;
import java.util.List;

import main.activitys.myask.adapter.TipsAdapter;
import main.activitys.myask.bean.TipsBean;

import widget.LazyFragment;

@SuppressWarnings("unused")
public class TipsFragment extends LazyFragment {

    private static final String ARG_TIPS_INFO = "ARG_TIPS_INFO";
    private RecyclerView mTipsRv;
    private TipsAdapter mAdapter;

    private List<TipsBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.item_tips;
    }

    @Override
    protected void initViews() {
        mTipsRv = findView(R.id.id_tips_rv);

        // Vertical scrolling is disabled on the layout manager, so the list lays out its rows but
        // does not take vertical scroll gestures.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mTipsRv.setLayoutManager(manager);

        mAdapter = new TipsAdapter(mDatas);
        mTipsRv.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        // Each call appends four default beans. A second call adds four more instead of replacing
        // them.
        for (int i = 0; i < 4; i++) {
            TipsBean bean = new TipsBean();
            mDatas.add(bean);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * The tips string goes into the argument Bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static TipsFragment create(String tipsInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TIPS_INFO, tipsInfo);

        TipsFragment fragment = new TipsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }
}
