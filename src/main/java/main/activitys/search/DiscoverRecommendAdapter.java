/*
 * Feeds a RecyclerView of search result rows from one of two lists, chosen by which constructor
 * built the adapter: JSONObject rows with a keyword, or DiscoverListBean.ArticleListEntity rows
 * with a type flag. Every row is inflated into the same layout and passed, with the current
 * keyword, to the DiscoverRecommendViewHolder.bindData overload that matches the item type.
 */
package main.activitys.search;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import bean.DiscoverListBean;

import com.calnolor.business.R;

import java.util.List;

import org.json.JSONObject;

public class DiscoverRecommendAdapter extends RecyclerView.Adapter {

    private List<JSONObject> mUserList;
    private List<DiscoverListBean.ArticleListEntity> mChildList;
    private String mKeyWord;
    /**
     * A value of 0 selects mUserList in both onBindViewHolder and getItemCount, and any other
     * value selects mChildList.
     */
    private int mType;

    /**
     * Leaves mType at its default 0, so this list is the one that is used.
     */
    public DiscoverRecommendAdapter(List<JSONObject> arrayList,String keyWord) {
        this.mUserList = arrayList;
        this.mKeyWord = keyWord;
    }

    /**
     * Leaves mKeyWord null until updateKeyWord is called, so these rows show no highlight.
     */
    public DiscoverRecommendAdapter(List<DiscoverListBean.ArticleListEntity> list,int type) {
        this.mChildList = list;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DiscoverRecommendViewHolder discoverRecommendViewHolder = new DiscoverRecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_network_recommend_item,
                parent, false));
        return discoverRecommendViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mType == 0){
            JSONObject item = mUserList.get(position);
            ((DiscoverRecommendViewHolder) holder).bindData(item,mKeyWord);
        }else {
            DiscoverListBean.ArticleListEntity item = mChildList.get(position);
            ((DiscoverRecommendViewHolder) holder).bindData(item,mKeyWord);
        }

    }

    @Override
    public int getItemCount() {
        if (mType == 0){
            return mUserList != null ? mUserList.size() : 0;
        }else {
            return mChildList != null ? mChildList.size() : 0;
        }
    }

    /**
     * Only rows bound after this call see the new keyword, because nothing here asks the adapter
     * to rebind.
     */
    public void updateKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

}
