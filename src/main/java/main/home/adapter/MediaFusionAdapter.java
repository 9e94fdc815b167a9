/*
 * Shows a list of media accounts whose layout, view lookups, binding and margins all depend on the
 * spanCount given to the constructor. For a spanCount of 3 or 4, item_localgame rows show an icon
 * and a name, and tapping the icon opens MediaAccountActivity. For a spanCount of 5,
 * adapter_item_ask_politics rows show a round header, a name, an emptied description and a follow
 * button driven by the bean's focus value. Apart from a spanCount of 3, each bind also replaces
 * the row's layout params to give it a fixed width and a margin on the first row.
 */
package main.home.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.calnolor.business.R;

import core.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import main.home.bean.MediaFusionModel;
import main.index.refresh.map.MediaAccountActivity;
import main.mine.myfollow.MyFollowOnClick;

public class MediaFusionAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * The default 4 is always replaced by the only constructor; the value is read again in every
     * create, lookup, bind and margin step, so it must not change once rows exist.
     */
    private int spanCount = 4;
    private Context mContext;
    /**
     * Held exactly as given and may be null, which getAdapterItemCount counts as zero rows.
     */
    private List<MediaFusionModel.MediaFusionBean> recommendBeans;
    private LayoutInflater mInflater;

    public MediaFusionAdapter(Context mContext, List<MediaFusionModel.MediaFusionBean> recommendBeans, int spanCount) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.recommendBeans = recommendBeans;
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return null;
    }

    /**
     * A spanCount of 5 inflates the follow-button layout; 3, 4 and any other value above 2 inflate
     * item_localgame.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        if (spanCount == 1 || spanCount == 2) {
            return null;
        } else if (spanCount == 3) {
            return new MediaHolder(mInflater.inflate(R.layout.item_localgame, parent, false));
        } else if (spanCount == 4) {
            return new MediaHolder(mInflater.inflate(R.layout.item_localgame, parent, false));
        } else if (spanCount == 5) {
            return new MediaHolder(mInflater.inflate(R.layout.adapter_item_ask_politics, parent, false));
        } else {
            return new MediaHolder(mInflater.inflate(R.layout.item_localgame, parent, false));
        }
    }


    /**
     * The layout params are set before the data, so each bind applies the width and margins anew
     * based on where the holder now sits.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        setFirstLayoutParams(holder);
        ((MediaHolder) holder).bindData(mContext, recommendBeans.get(position));
    }

    @Override
    public int getAdapterItemCount() {
        return recommendBeans == null ? 0 : recommendBeans.size();
    }

    /**
     * Every row gets the dp_120 width, wrap_content height and a dp_10 right margin; only layout
     * position 0 also gets a dp_15 left margin, so row 0 starts 15dp in and row 3 starts at 0. A
     * spanCount of 3 keeps whatever params the inflated layout had.
     */
    private void setFirstLayoutParams(RecyclerView.ViewHolder holder) {
        if (spanCount == 3) {
            return;
        }

        // getLayoutPosition is read at bind time, so a row that moves to or from the front only
        // gets its margin changed when it is bound again.
        if (holder.getLayoutPosition() == 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.dp_120), RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
            layoutParams.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.dp_120), RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    class MediaHolder extends RecyclerView.ViewHolder {
        private TextView cpname, guanzhu, officialOperator;
        private CircleImageView icon;
        private View itemLayout;

        private ImageView image;
        private TextView title;

        /**
         * Views are looked up once per holder according to spanCount: 3 or 4 fill image and title,
         * any other value fills the header, name, follow and description views, and the other
         * group stays null.
         */
        public MediaHolder(@NonNull View itemView) {
            super(itemView);

            if (spanCount == 3) {
                image = itemView.findViewById(R.id.image);
                title = itemView.findViewById(R.id.title);
            } else if (spanCount == 4) {
                image = itemView.findViewById(R.id.image);
                title = itemView.findViewById(R.id.title);
            } else {
                icon = itemView.findViewById(R.id.id_iv_header);
                cpname = itemView.findViewById(R.id.id_tv_title);
                guanzhu = itemView.findViewById(R.id.id_tv_helper);
                officialOperator = itemView.findViewById(R.id.id_tv_desc);
            }
            itemLayout = itemView;
        }

        private void bindData(final Context context, final MediaFusionModel.MediaFusionBean bean) {

            if (spanCount == 3) {
                // With an empty icon no load is started, so the image view is left as it was.
                if (!TextUtils.isEmpty(bean.getOfficialIcon())) {
                    Glide.with(context).load(bean.getOfficialIcon()).into(image);
                }

                title.setText(Utils.checkValue(bean.getOfficialName()));

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The account id is turned into a string by concatenation before being
                        // passed on together with the bean's name and icon.
                        MediaAccountActivity.start(mContext, bean.getOfficialId() + "", bean.getOfficialName(), bean.getOfficialIcon());
                    }
                });
            } else if (spanCount == 4) {
                if (!TextUtils.isEmpty(bean.getOfficialIcon())) {
                    Glide.with(context).load(bean.getOfficialIcon()).into(image);
                }

                title.setText(Utils.checkValue(bean.getOfficialName()));

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MediaAccountActivity.start(mContext, bean.getOfficialId() + "", bean.getOfficialName(), bean.getOfficialIcon());
                    }
                });
            } else {
                if (!TextUtils.isEmpty(bean.getOfficialIcon())) {
                    Glide.with(context).load(bean.getOfficialIcon()).into(icon);
                }
                cpname.setText(Utils.checkValue(bean.getOfficialName()));
                // The description is cleared on every bind, so a recycled row never shows text
                // from an earlier bind.
                officialOperator.setText("");
                // 已关注
                if (bean.getFocus() == 1) {
                    // Only a focus value of exactly 1 selects the button and shows the followed
                    // label; any other value takes the else branch, which clears the selection and
                    // shows the follow prompt, so recycled buttons are always reset.
                    guanzhu.setSelected(true);
                    guanzhu.setText("已关注");
                } else {
                    guanzhu.setSelected(false);
                    guanzhu.setText("+ 关注");
                }
                // A new MyFollowOnClick replaces the previous listener on each bind and is given
                // the context, this button and the current bean.
                guanzhu.setOnClickListener(new MyFollowOnClick(context, guanzhu, bean));
                // In this layout the round header, not the name or the whole row, opens the
                // account page.
                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MediaAccountActivity.start(mContext, bean.getOfficialId() + "", bean.getOfficialName(), bean.getOfficialIcon());
                    }
                });

            }

        }
    }

}
