/*
 * Lists one user's videos in a three-column grid. initViews creates the adapter over mVideos.
 * loadData reads the "userId" argument that PersonShortVideoActivity sets and fetches the first
 * page of 20 videos. It then replaces the list contents and also hands the whole parsed bean to
 * the adapter before redrawing.
 */
package main.likeshoot;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.business.R;

import java.util.ArrayList;
import java.util.List;

import bean.AliVideoInfoBean;
import core.app.FrameWorkCore;
import core.net.RestClient;
import main.likeshoot.adapter.AmberMePhotoMineRcvAdapter;
import widget.LazyFragment;

public class FragmentPersonVideo extends LazyFragment {
    /**
     * Passed to the adapter's constructor and refilled in place on each load.
     */
    private final List<AliVideoInfoBean.VideoListEntity> mVideos = new ArrayList<>();
    private AmberMePhotoMineRcvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.amber_fragment_me_photo_mine;
    }

    @Override
    protected void initViews() {
        RecyclerView list = findView(R.id.rv_amber_recommend);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new AmberMePhotoMineRcvAdapter(getActivity(), null, mVideos);
        list.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        // Missing arguments give an empty user id; a bundle without the key gives null.
        String userId = getArguments() == null ? "" : getArguments().getString("userId");
        RestClient.builder()
                .url("/app/vodVideo/getPersonalVideoList")
                .params("userId", userId)
                .params("pageNum", 1)
                .params("pageSize", 20)
                .success(response -> {
                    AliVideoInfoBean bean = FrameWorkCore.getJsonObject(response, AliVideoInfoBean.class);
                    // A failed parse, or a response without rows, leaves the previous list
                    // untouched.
                    if (bean != null && bean.rows != null) {
                        mVideos.clear();
                        mVideos.addAll(bean.rows);
                        // The adapter also receives the bean itself, besides the rows list it
                        // already holds.
                        mAdapter.setmAmberVideoInfoBean(bean);
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .build()
                .get();
    }

    @Override
    protected void allowPermission() {
    }

    @Override
    protected void denyPermission() {
    }
}
