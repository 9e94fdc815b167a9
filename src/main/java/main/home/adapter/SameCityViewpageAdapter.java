/*
 * Builds one page per string key, each page a vertical RecyclerView whose news list is fetched
 * from the server for that key. A page starts with an empty list and a LikeSeeAdapter built over
 * it. The request runs when the page is instantiated, fills that list on success and then notifies
 * the adapter. Each time the pager builds a page, a fresh request for page 1 is sent, so a page
 * that is destroyed and rebuilt loads again.
 */
package main.home.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.Utility;

import java.util.ArrayList;
import java.util.List;

import main.index.refresh.LineItemDecoration;
import main.index.refresh.NoMoreDataFooterView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SameCityViewpageAdapter extends PagerAdapter {
    private List<String> list_view;
    private Context mContext;

    public SameCityViewpageAdapter(Context context, List<String> list) {
        this.list_view = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The key list must be non-null; its size is the page count.
        return list_view.size();// 返回数量
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the root's layout attributes are not applied against the
        // container; the pager lays the page out itself.
        View city_view = LayoutInflater.from(mContext).inflate(R.layout.city_fragment_info, null);
        RecyclerView rv_news = (RecyclerView) city_view.findViewById(R.id.rv_news_list);
        rv_news.setHasFixedSize(true);
        rv_news.setLayoutManager(new LinearLayoutManager(mContext));
        rv_news.addItemDecoration(new LineItemDecoration(mContext, 1, R.drawable.list_divider));
        // 空数据用来初始化 LikeSeeAdapter
        List<JSONObject> mDatas = new ArrayList<>();
        LikeSeeAdapter mNewsAdapter = new LikeSeeAdapter(mContext, mDatas);
        mNewsAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(mContext));
        rv_news.setAdapter(mNewsAdapter);
        // The request is asynchronous, so the page is added and returned while still empty.
        requestNewsList(list_view.get(position), mNewsAdapter, mDatas);
        container.addView(city_view);
        return city_view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void requestNewsList(String key, final LikeSeeAdapter mAdapter, final List<JSONObject> mDatas) {
        // Asks for the first page only; this adapter requests no later pages.
        RestClient.builder().url("/plate/cmsPlateChcardInformation/Applist")
                .params("chcardId", key)
                .params("pageNum", String.valueOf(1))
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("getCmsPlateChcardInformation==" + response);
                        try {
                            JSONObject object_jsonObject = new JSONObject(response);
                            // A code of 0 means success; any other code shows resultMsg as a short
                            // toast and leaves the list untouched.
                            if (object_jsonObject.optInt("code") == 0) {
                                JSONArray object_json = object_jsonObject.optJSONArray("rows");
                                // An empty or missing "rows" keeps whatever was in the list.
                                if (object_json != null && object_json.length() != 0) {
                                    mDatas.clear();
                                    Utility.addJSONArray2List(object_json, mDatas);
                                }
                                for (int i = 0; i < mDatas.size(); i++) {
                                    // Each row gets an empty sectionType; put can throw
                                    // JSONException, which is caught below along with parse
                                    // errors.
                                    mDatas.get(i).put("sectionType", "");
                                }
                                LogUtils.d("mDatas==" + mDatas);
                                // This runs even when rows was empty, refreshing the adapter over
                                // the unchanged list.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(object_jsonObject.optString("resultMsg"), 0);
                            }
                        } catch (JSONException e) {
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

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only the view returned for it by instantiateItem.
        return view == object;
    }
}
