package main.mine.message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import java.util.ArrayList;
import java.util.List;

import widget.LazyFragment;

public class MessageNewsTypeFragment extends LazyFragment {
    private List<MESSAGEDATA> HEADERS = new ArrayList<>();
    private BaseQuickAdapter mHeaderAdapter;
    private int mPrePosition = 0;

    private FragmentManager fm;

    private MessageBusinessFragment mBusinessFragment;
    private MessageSystemFragment mSystemFragment;
    private MessageEventFragment mActivityFragment;

    public static MessageNewsTypeFragment newInstance() {
        return new MessageNewsTypeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_frame_layout;
    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    protected void initViews() {
        fm = getChildFragmentManager();

        MESSAGEDATA.BUSINESS.setSelect(true);
        MESSAGEDATA.SYSTEM.setSelect(false);

        HEADERS.add(MESSAGEDATA.BUSINESS);
        HEADERS.add(MESSAGEDATA.SYSTEM);

        mBusinessFragment = new MessageBusinessFragment();
        mSystemFragment = new MessageSystemFragment();

        // Children restored after a recreation are removed, so id_root holds only the new ones.
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            transaction.remove(fragment);
        }
        transaction
                .add(R.id.id_root, mBusinessFragment)
                .add(R.id.id_root, mSystemFragment)
                .commitAllowingStateLoss();

        RecyclerView recyclerView = findView(R.id.id_recycler_view);
        recyclerView.setHasFixedSize(true);
        // 创建一个网格布局管理器
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), HEADERS.size());
        // 设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        // 创建Adapter
        mHeaderAdapter = new BaseQuickAdapter<MESSAGEDATA, BaseViewHolder>(R.layout.item_pic_text, HEADERS) {
            @Override
            protected void convert(BaseViewHolder helper, final MESSAGEDATA item) {
                final int position = helper.getAdapterPosition();
                helper.setText(R.id.id_tv_title, item.getKey());
                if (item.isSelect()) {
                    helper.setImageResource(R.id.id_iv_img, item.getSel());
                    mPrePosition = position;
                } else {
                    helper.setImageResource(R.id.id_iv_img, item.getRes());
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPrePosition != position) {
                            HEADERS.get(mPrePosition).setSelect(false);
                            notifyItemChanged(mPrePosition);
                        }
                        HEADERS.get(position).setSelect(true);
                        mPrePosition = position;
                        notifyItemChanged(position);

                        switchFragment(item);
                    }
                });
                if (item.isSelect()) {
                    switchFragment(item);
                }
            }
        };
        // 设置Adapter
        recyclerView.setAdapter(mHeaderAdapter);
    }

    private void switchFragment(MESSAGEDATA item) {
        FragmentTransaction transaction = fm.beginTransaction();
        if (item.getValue() == 9) {
            hideFragment(mBusinessFragment, transaction);
            hideFragment(mSystemFragment, transaction);
            if (mActivityFragment == null) {
                mActivityFragment = new MessageEventFragment();
                transaction.add(R.id.id_root, mActivityFragment);
            } else {
                transaction.show(mActivityFragment);
            }
        } else if (item.getValue() == 16) {
            hideFragment(mActivityFragment, transaction);
            hideFragment(mSystemFragment, transaction);
            if (mBusinessFragment == null) {
                mBusinessFragment = new MessageBusinessFragment();
                transaction.add(R.id.id_root, mBusinessFragment);
            } else {
                transaction.show(mBusinessFragment);
            }
        } else if (item.getValue() == 18) {
            hideFragment(mActivityFragment, transaction);
            hideFragment(mBusinessFragment, transaction);
            if (mSystemFragment == null) {
                mSystemFragment = new MessageSystemFragment();
                transaction.add(R.id.id_root, mSystemFragment);
            } else {
                transaction.show(mSystemFragment);
            }
        }
        transaction.commit();
    }

    private void hideFragment(Fragment fragment, FragmentTransaction transaction) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    @Override
    protected void loadData() {

    }

}
