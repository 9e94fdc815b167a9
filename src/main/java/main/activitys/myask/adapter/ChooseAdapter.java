/*
 * Shows a list of MediaNumberBean entries, each as a name and a circular icon, and reports the
 * bean of a tapped row through an optional listener. The caller supplies the list and keeps it.
 * Rows read from it at bind time and again on tap, so changes to it appear only after the caller
 * notifies the adapter.
 */
package main.activitys.myask.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.Utils;
import core.util.glide.GlideOptionsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import main.activitys.myask.bean.MediaNumberBean;

public class ChooseAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    private List<MediaNumberBean> datas;
    private final LayoutInflater mInflater;
    private Context mContext;

    public ChooseAdapter(Context context, List<MediaNumberBean> data) {
        mContext = context;
        datas = data;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyChooseViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Every row uses the same layout, whatever its viewType.
        return new MyChooseViewHolder(mInflater.inflate(R.layout.adapter_item_choose_depart,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        MyChooseViewHolder chooseHolder = (MyChooseViewHolder) holder;
        MediaNumberBean bean = datas.get(position);
        chooseHolder.mName.setText(Utils.checkValue(bean.getOfficialName()));
        // The head image mipmap is both the placeholder and the error image, so a missing or
        // failing icon URL still shows the default avatar.
        Glide.with(mContext).load(bean.getOfficialIcon()).apply(GlideOptionsUtils.baseOptions(R.mipmap.mine_icon_headimg, R.mipmap.mine_icon_headimg)).into(chooseHolder.mImg);
        chooseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    // Uses the position captured when this row was bound and looks it up in datas
                    // at tap time.
                    mOnItemClickListener.onItemClickListener(datas.get(position));
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty instead of throwing.
        return datas == null ? 0 : datas.size();
    }



    class MyChooseViewHolder extends RecyclerView.ViewHolder{
        TextView mName;
        CircleImageView mImg;
        public MyChooseViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.id_iv_name);
            mImg = itemView.findViewById(R.id.id_iv_img);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClickListener(MediaNumberBean bean);
    }
}
