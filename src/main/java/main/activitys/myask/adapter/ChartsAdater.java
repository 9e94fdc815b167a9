/*
 * Lists ranking entries from ChartsBean objects, using one row layout for every position. Each row
 * shows the user name, a medal image for the first three places or a numeric place otherwise, and
 * a follow button. Tapping follow only records the bean in an adapter-level set and greys the
 * button, and later binds read that set to restore the grey button on recycled views. updateData
 * replaces the list contents in place and refreshes the whole list.
 */
package main.activitys.myask.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import main.activitys.myask.bean.ChartsBean;

public class ChartsAdater extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * The one-argument constructor starts from this empty list. The two-argument one keeps the
     * caller's list by reference, so updateData clears that list too and must not be handed the
     * same list, which would be emptied before being copied.
     */
    protected List<ChartsBean> datalist = new ArrayList();
    /**
     * Membership uses ChartsBean's equals and hashCode. The set is never cleared, so beans equal
     * to ones followed earlier stay grey after updateData for as long as the adapter exists.
     */
    private Set<ChartsBean> followedBeans = new HashSet<>();
    protected LayoutInflater mInflater;
    protected boolean isRead;
    protected Context mContext;

    public ChartsAdater(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public ChartsAdater(Context mContext, List<ChartsBean> datalist) {
        this.mContext = mContext;
        this.datalist = datalist;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void updateData(List<ChartsBean> datas) {
        datalist.clear();
        datalist.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(final View itemView) {
        return new ChartsItemViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType, final boolean isItem) {
        // Every view type gets the same row layout.
        return new ChartsItemViewHolder(mInflater.inflate(R.layout.item_wen_charts, parent, false));
    }

    /**
     * Binds through the holder and passes the adapter's context; the holder reads followedBeans
     * from the enclosing adapter.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final boolean isItem) {
        ((ChartsItemViewHolder) holder).bindData(datalist.get(position), mContext, false);
    }

    @Override
    public int getAdapterItemCount() {
        // There is no null check here; datalist is null only if the two-argument constructor was
        // given null.
        return datalist.size();
    }

    public class ChartsItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private ImageView head_view;
        private TextView tv_ranking;
        private ImageView iv_ranking;
        private LinearLayout ll_guanzhu;
        private Drawable defaultGuanzhuBg;

        public ChartsItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_ranking = (TextView) view.findViewById(R.id.tv_ranking);
            head_view = (ImageView) view.findViewById(R.id.head_view);
            iv_ranking = (ImageView) view.findViewById(R.id.iv_ranking);
            ll_guanzhu = (LinearLayout) view.findViewById(R.id.ll_guanzhu);
            // Saved once from the inflated layout, so a bind can reset a recycled row to the
            // unfollowed background.
            defaultGuanzhuBg = ll_guanzhu.getBackground();
        }

        public void bindData(ChartsBean chartsBean, Context mContext, boolean isRead) {
            tv_name.setText(chartsBean.getUsername());
            // Ranking is a zero-based string: "0", "1" and "2" show the three medal images, and
            // any other value is shown as place plus one, e.g. "5" prints 6. A null value or one
            // that is not a decimal integer makes parseInt throw.
            if ("0".equals(chartsBean.getRanking())) {
                tv_ranking.setVisibility(View.GONE);
                iv_ranking.setVisibility(View.VISIBLE);
                iv_ranking.setImageResource( R.mipmap.rink_one);
            } else if ("1".equals(chartsBean.getRanking())) {
                tv_ranking.setVisibility(View.GONE);
                iv_ranking.setVisibility(View.VISIBLE);
                iv_ranking.setImageResource( R.mipmap.rink_two);
            } else if ("2".equals(chartsBean.getRanking())) {
                tv_ranking.setVisibility(View.GONE);
                iv_ranking.setVisibility(View.VISIBLE);
                iv_ranking.setImageResource( R.mipmap.rink_three);
            } else {
                tv_ranking.setVisibility(View.VISIBLE);
                iv_ranking.setVisibility(View.GONE);
                tv_ranking.setText((Integer.parseInt(chartsBean.getRanking()) + 1) + "");
            }
            // Both branches set the background, since a recycled holder may still show the
            // previous row's state.
            if (followedBeans.contains(chartsBean)) {
                ll_guanzhu.setBackground(ChartsAdater.this.mContext.getResources().getDrawable(R.drawable.shape_attention_btn_gray));
            } else {
                ll_guanzhu.setBackground(defaultGuanzhuBg);
            }
            // A new listener on each bind captures this row's bean, so a recycled view follows the
            // bean it now shows.
            ll_guanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the background changes and a toast is shown; the followed row is
                    // remembered by the adapter so binding restores the right button.
                    followedBeans.add(chartsBean);
                    ll_guanzhu.setBackground(ChartsAdater.this.mContext.getResources().getDrawable(R.drawable.shape_attention_btn_gray));
                    Toast.makeText(ChartsAdater.this.mContext, "关注成功", Toast.LENGTH_SHORT).show();
                }
            });

        }


    }
}
