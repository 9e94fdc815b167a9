/*
 * Binds browse-history rows for the list driven by XRefreshView and makes each row either open its
 * item or toggle its checkbox, depending on the public isDelete flag that both the activity and a
 * long press set. It reads and writes the checked flag on the same row objects the activity uses
 * to build its delete request, and it never removes rows itself. A long press turns delete mode on
 * and calls the registered OnItemLongClickListener so the host can show its delete controls.
 */
package main.mine.history;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.ui.imageview.RadiusImageView;
import core.util.TimeUtils;
import core.util.Utils;

import java.util.List;

import main.home.bean.InformationModel;
import main.home.onclick.InformationOnClick;
import main.mine.bean.HistroyBean;

@SuppressWarnings("all")
public class HistoryAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Only takes effect on rows bound after a change, so whoever changes it must call
     * notifyDataSetChanged.
     */
    public boolean isDelete = false;
    /**
     * Count of rows checked by tapping in this adapter, capped at 20 per delete; it is recounted
     * from the list's checked rows before use.
     */
    private int index = 0;

    private OnItemLongClickListener mOnItemLongClickListener;
    private final LayoutInflater mInflater;
    private List<HistroyBean.DataBean> datas;

    public HistoryAdapter(Context context, List<HistroyBean.DataBean> datas) {
        this.mContext = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new HistoryViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new HistoryViewHolder(mInflater.inflate(R.layout.item_browse_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int realPosition, boolean isItem) {
        HistoryViewHolder mHolder = (HistoryViewHolder) holder;

        // realPosition indexes the shared list directly, so rows and list positions stay in step
        // only while changes are announced.
        final HistroyBean.DataBean bean = datas.get(realPosition);
        mHolder.mTitle.setText(Utils.checkValue(bean.getTitle()));
        mHolder.mTime.setText(TimeUtils.formatPublishTime(Utils.checkValue(bean.getCreate_time())));
        mHolder.mSource.setText(Utils.checkValue(bean.getOrigin()));
        mHolder.mCheckBox.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        if (isDelete) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recounts before each tap; for example, with 20 rows checked, tapping an
                    // unchecked row shows the limit toast and changes nothing, while tapping a
                    // checked row unchecks it and leaves 19.
                    index = countChecked();
                    if (bean.isChecked) {
                        bean.setChecked(false);
                        mHolder.mCheckBox.setChecked(false);
                        index--;
                    } else {
                        if (index >= 20) {
                            Toast.makeText(mContext, "每次最多可删除20条记录", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        bean.setChecked(true);
                        mHolder.mCheckBox.setChecked(true);
                        index++;
                        if (index == datas.size()) {

                        }
                    }
                }
            });
        } else {

            // Outside delete mode, a tap opens the item through InformationOnClick, using the
            // row's data_obj_id and id.
            InformationModel data = new InformationModel();
            data.setDataObjId(bean.getData_obj_id());
            data.setId(bean.getId());
            holder.itemView.setOnClickListener(new InformationOnClick(mContext, data));
        }
        // The listener is replaced before setChecked below, so a recycled holder's old listener
        // cannot write this row's state into the bean it showed before.
        mHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    bean.isChecked = true;
                } else {
                    bean.isChecked = false;
                }
            }
        });
        mHolder.mCheckBox.setChecked(bean.isChecked);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Sets delete mode here as well, so it holds even when no listener is registered.
                isDelete = true;
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClickListener();
                }
                return true;
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return super.getAdapterItemViewType(position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    //定义长按回调接口
    public interface OnItemLongClickListener {
        void onItemLongClickListener();
    }

    /**
     * Returns the live number of checked rows rather than the last stored count.
     */
    public int getIndex() {
        index = countChecked();
        return index;
    }

    private int countChecked() {
        int count = 0;
        if (datas != null) {
            for (HistroyBean.DataBean item : datas) {
                if (item.isChecked) {
                    count++;
                }
            }
        }
        return count;
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox = null;
        TextView mTitle;
        TextView mSource;
        TextView mTime;
        RadiusImageView mImg;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            mCheckBox = (CheckBox) itemView.findViewById(R.id.id_check_box);
            mTitle = (TextView) itemView.findViewById(R.id.id_tv_title);
            mSource = (TextView) itemView.findViewById(R.id.id_tv_source);
            mTime = (TextView) itemView.findViewById(R.id.id_tv_time);
            mImg = (RadiusImageView) itemView.findViewById(R.id.id_iv_img);
        }
    }
}
