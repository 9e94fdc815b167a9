/*
 * Shows a paged list of thumbs-up messages fetched by POST from the thumbs-up list endpoint and
 * drawn in a RecyclerView through a load-more adapter. The first lazy load calls initData(true),
 * which replaces the rows and notifies the MESSAGE_INTERACT callback. Each scroll-triggered
 * load-more calls initData(false), which appends the next page. mCurrentPage, mData and the
 * adapter's load-more state are shared by these callbacks, so every reply path either keeps or
 * rolls back the page, and every load-more path releases the loading state. Each row's layout and
 * click target depend on the item's wzdataObjId.
 */
package main.mine.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import core.ui.recycler.LoadMoreQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.imageloader.ImageLoaderManager;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.Utils;
import core.util.callback.CallbackManager;
import core.util.callback.CallbackType;
import core.util.storage.FrameWorkPreference;

import java.util.ArrayList;
import java.util.List;

import main.mine.homepage.MyHomePageActivity;
import main.mine.message.bean.MessageZanBean;
import main.mine.message.onclick.MessageOnClick;

import widget.LazyFragment;

/**
 * Implements the library's OnLoadMoreListener so the adapter's load-more module can call
 * onLoadMore when the list is scrolled near its end.
 */
public class MessageZanFragment extends LazyFragment implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    /**
     * Made visible when a successful reply leaves the list with no rows.
     */
    private TextView mTvEmpty;
    /**
     * Rows for the adapter, which is built over this list; the reply callback clears or appends to
     * it in place before calling notifyDataSetChanged.
     */
    private List<MessageZanBean.ZanMessageBean> mData = new ArrayList<>();
    /**
     * Held for the reply callbacks, which use its load-more module and notifyDataSetChanged.
     */
    private BaseQuickAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        // The shared vertical list layout must contain id_tv_empty and rv_vertical_menu_list,
        // which initViews looks up.
        return R.layout.fragment_vertical_list;
    }

    @Override
    protected void initViews() {
        mTvEmpty = findView(R.id.id_tv_empty);
        RecyclerView rv = findView(R.id.rv_vertical_menu_list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row uses the comment item layout, and convert rebinds its views on every call
        // because rows are recycled.
        mAdapter = new LoadMoreQuickAdapter<MessageZanBean.ZanMessageBean, BaseViewHolder>(R.layout.item_message_comment, mData) {
            @Override
            protected void convert(BaseViewHolder helper, final MessageZanBean.ZanMessageBean item) {
                ImageView imageView = helper.getView(R.id.id_iv_header);
                ImageLoaderManager.getInstance().displayImageForView(imageView, item.getDzportrait());
                helper.setText(R.id.id_tv_name, Utils.checkValue(item.getDzname()));
                helper.setText(R.id.id_tv_content, Utils.checkValue(item.getMessage()));
                helper.setText(R.id.id_tv_time, Utils.checkValue(item.getDzthumbsUpDate()));
                // The media block and title are hidden first so a recycled row that showed them
                // for another type does not keep them; the branches below turn on only what their
                // type needs.
                helper.getView(R.id.id_rv_media_node).setVisibility(View.GONE);
                helper.getView(R.id.id_tv_title).setVisibility(View.GONE);
                // The default click target is the content id; a type not matched below keeps it
                // and shows only avatar, name, text and time.
                String id = item.getWzcontId();
                // Types 10 and 11 open by article id and show the article title instead of a media
                // block.
                if ("10".equals(item.getWzdataObjId())||"11".equals(item.getWzdataObjId())){
                    id = item.getWzartId();
                    helper.getView(R.id.id_tv_title).setVisibility(View.VISIBLE);
                    helper.setText(R.id.id_tv_title, Utils.checkValue(item.getWzartTitle()));
                }else if ("3".equals(item.getWzdataObjId())) {
                    //视频
                    id = item.getWzcontId();
                    helper.getView(R.id.id_rv_media_node).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.id_iv_media_icon, R.mipmap.video_play);
                    // The duration is formatted by Utils.formatMediaTime, and the cover loads with
                    // a small placeholder while it downloads.
                    helper.setText(R.id.id_tv_media_time, Utils.formatMediaTime(item.getSpduration()));
                    ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_img), item.getSpcoverUrl(), R.mipmap.news_img_list_loading_small);
                } else if ("4".equals(item.getWzdataObjId())) {
                    //音频
                    id = item.getWzcontId();
                    helper.getView(R.id.id_rv_media_node).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.id_iv_media_icon, R.mipmap.ridio);
                    helper.setText(R.id.id_tv_media_time, Utils.formatMediaTime(item.getSpduration()));
                    ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_img), item.getSpcoverUrl(), R.mipmap.news_img_list_loading_small);
                } else if ("8".equals(item.getWzdataObjId()))  {
                    //短视频
                    id = item.getSpvideoId();
                    // Unlike types 3 and 4, type 8 targets the video id rather than the content
                    // id, and it shares the video play icon with type 3.
                    helper.getView(R.id.id_rv_media_node).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.id_iv_media_icon, R.mipmap.video_play);
                    helper.setText(R.id.id_tv_media_time, Utils.formatMediaTime(item.getSpduration()));
                    ImageLoaderManager.getInstance().displayImageForView((ImageView) helper.getView(R.id.id_iv_img), item.getSpcoverUrl(), R.mipmap.news_img_list_loading_small);
                }
                // wzdataObjId is parsed as an int here, so every row needs a numeric type string;
                // MessageOnClick gets that number and the id chosen above.
                helper.itemView.setOnClickListener(new MessageOnClick(mContext, Integer.parseInt(item.getWzdataObjId()), id));
                // The avatar has its own listener, which opens the liker's home page by dzuserId
                // instead of the row target.
                helper.getView(R.id.id_iv_header).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyHomePageActivity.start(mContext, item.getDzuserId());
                    }
                });
            }
        };
        rv.setAdapter(mAdapter);
        // Registers this fragment so that scrolling to the end calls onLoadMore.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    /**
     * This list needs no permission, so both permission results are ignored.
     */
    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    /**
     * This is the next page number to request and starts at 0. It is only changed by initData and
     * the error paths, including a reply with a non-zero code.
     */
    private int mCurrentPage = 0;

    @Override
    protected void loadData() {
        // The first lazy load is a refresh, so flag true clears old rows and fires the interact
        // callback.
        initData(true);
    }

    /**
     * flag true means refresh and false means load-more; it decides whether rows are replaced or
     * appended and whether the load-more module must be released.
     */
    private void initData(final boolean flag) {
        final JSONObject jsonObject = new JSONObject();
        // Takes the current page and then advances it, so the first request sends pageNum 0 and
        // the next load-more sends 1. The error paths step it back so a retry asks
        // for the same page again.
        jsonObject.put("pageNum", mCurrentPage++);
        // appId is read from stored preferences under the key mpp_appid.
        jsonObject.put("appId", FrameWorkPreference.getAppId("mpp_appid"));
        RestClient.builder()
                .url("/app/appUserThumbsUp/listForThumbsUp")
                .raw(jsonObject.toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("message:", "messageZanList=" + response);
                        // Gson maps the raw reply into MessageZanBean, whose code, rows, total and
                        // msg drive the branches below.
                        MessageZanBean bean = GsonUtil.getGson().fromJson(response, MessageZanBean.class);
                        if (bean.getCode() == 0) {
                            if (flag) {
                                mData.clear();
                                // Notifies the MESSAGE_INTERACT listener with ZAN only on a
                                // refresh, not for each appended page.
                                CallbackManager.getInstance().getCallback(CallbackType.MESSAGE_INTERACT).executeCallback(MESSAGEDATA.ZAN);
                            }else {
                                // Releases the load-more state so the next scroll to the end can
                                // request another page.
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mData.addAll(bean.getRows());
                            // The check runs after appending, so it fires only when the whole list
                            // is empty, not when a later page comes back empty.
                            if (mData.size() == 0) mTvEmpty.setVisibility(View.VISIBLE);
                            mAdapter.notifyDataSetChanged();
                            // Paging stops once the held rows reach the server total. With total
                            // 25 and 20 rows held, paging goes on; the next page adds 5, 25 >= 25
                            // ends it, and true hides the end footer.
                            if (mData.size() >= bean.getTotal()) {
                                mAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        } else {
                            // A non-zero code keeps the existing rows and rolls back the page, and
                            // the server's message is shown as a toast.
                            mCurrentPage--;
                            if (!flag) {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Network or server errors roll back the page with no toast, and a refresh
                        // leaves the current rows as they were.
                        mCurrentPage--;
                        if (!flag) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // The failure path does the same as onError.
                        mCurrentPage--;
                        if (!flag) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                })
                .build()
                .post();
    }

    @Override
    public void onLoadMore() {
        // Appends the next page, using the mCurrentPage value that the previous request already
        // advanced.
        initData(false);
    }
}
