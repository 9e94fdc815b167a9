/*
 * Backs a RecyclerView with three fixed rows, each created and bound as an image row that receives
 * the whole JSON article list rather than one element per position. The constructor reads the
 * screen width and an inflater from the context. onCreateViewHolder picks a holder class by view
 * type, and onBindViewHolder casts the holder back to the matching class. A binding failure is
 * logged rather than thrown.
 */
package main.home.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.log.FrameWorkLogger;
import core.util.storage.FrameWorkPreference;

import java.util.List;

import main.home.viewholder.CLikeImgViewHolder;
import main.home.viewholder.NewsDefaultViewHolder;

import org.json.JSONObject;

import tool.BaseTools;

public class CommonLikeAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected int mScreenWidth;
    protected LayoutInflater mInflater;
    private List<JSONObject>  mArticleListEntityList;
    protected boolean readMode;

    public CommonLikeAdapter(Context context, List<JSONObject>  articleListEntityList, boolean readMode) {
        this.mContext = context;
        this.mArticleListEntityList = articleListEntityList;
        this.readMode= FrameWorkPreference.getAppFlag("readMode");
        // The cast throws ClassCastException for a context that is not an Activity, such as the
        // application context.
        mScreenWidth = BaseTools.getWindowsWidth((Activity) context);
        this.mInflater = LayoutInflater.from(mContext);
        // Runs after the preference read, so the field ends up holding the constructor argument.
        this.readMode = readMode;
    }

    @Override
    public CLikeImgViewHolder getViewHolder(View view) {
        return new CLikeImgViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        switch (viewType) {
            case 502:
                return new CLikeImgViewHolder(mInflater.inflate(R.layout.item_likesee_img, parent, false));
            default:
                return new NewsDefaultViewHolder(mInflater.inflate(R.layout.item_news_default, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        try {
            // The cast must agree with the holder class that onCreateViewHolder chose for the same
            // view type; a mismatch throws and is caught and logged below.
            switch (getAdapterItemViewType(position)) {
                case 502:
                    ((CLikeImgViewHolder) holder).bindData(mArticleListEntityList, mContext);
                    break;
                default:
                    ((NewsDefaultViewHolder) holder).bindData();
                    break;

            }
        } catch (Exception e) {
            FrameWorkLogger.e("ImportNewsAdapter", e.getMessage());
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Independent of the list: three rows are reported even for an empty or null list, and
        // each row binds the same full list.
        return 3;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every position reports 502, so with this method onCreateViewHolder always inflates the
        // image layout.
        return 502;
    }


}
