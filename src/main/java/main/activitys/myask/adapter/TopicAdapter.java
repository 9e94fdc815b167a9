/*
 * Adapts a list of TopicBean posts for a refreshable RecyclerView through BaseRecyclerAdapter,
 * whose isItem flag separates data rows from its own header and footer rows. Each row is a plain
 * TextView made in code, with no layout file. Binding composes the row text and attaches a click
 * handler that reads the listener at click time, so a listener set after binding still receives
 * clicks.
 */
package main.activitys.myask.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

import main.activitys.myask.bean.TopicBean;

/**
 * Rows of the "say" lists (SayFragment, TopicFragment): topic name and text of each post; a click
 * reports the post's topic. Written from those callers.
 */
public class TopicAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Receives the clicked post's topic id and the row position it had when it was bound.
     */
    public interface OnTopicClickListener {
        void topicClicked(String topicId, int position);
    }

    private final Context mContext;
    private final List<TopicBean> datas;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnTopicClickListener listener;

    public TopicAdapter(Context context, List<TopicBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        TextView text = new TextView(mContext);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return getViewHolder(text);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        final TopicBean bean = datas.get(position);
        TextView text = (TextView) holder.itemView;
        // A null topic name drops the prefix; name "A" with content "b" gives "#A# b", and a null
        // content adds nothing.
        String name = bean.getTopicName() == null ? "" : "#" + bean.getTopicName() + "# ";
        text.setText(name + (bean.getDynamicContent() == null ? "" : bean.getDynamicContent()));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.topicClicked(bean.getTopicId(), position);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null data list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }
}
