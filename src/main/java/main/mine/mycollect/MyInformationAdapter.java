/*
 * Shows the user's collected items in a refreshable list. Each MyCollectBean.DataBean in the
 * shared list becomes one row: its holder is inflated from a layout chosen by view type, filled
 * with title, source and formatted collect time, and given a click handler. getAdapterItemViewType
 * gives the type for each position. onCreateViewHolder maps that type to a layout, the holder's
 * init maps it to view ids, and onBindViewHolder maps it to the fields written, so the three
 * switches must stay in step. Rows whose data_obj_id is 100 open AskDetailActivity; all others go
 * through InformationOnClick.
 */
package main.mine.mycollect;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.calnolor.business.R;

import core.ui.imageview.CornersGifView;
import core.util.TimeUtils;

import java.util.List;

import main.activitys.myask.AskDetailActivity;
import main.home.bean.InformationModel;
import main.home.onclick.InformationOnClick;

public class MyInformationAdapter extends
        BaseRecyclerAdapter<MyInformationAdapter.SimpleAdapterViewHolder> {

    /**
     * The caller's list, held by reference and not copied, so rows the caller adds or removes
     * appear after a notify call; only getAdapterItemCount tolerates null.
     */
    private List<MyCollectBean.DataBean> mDatas;
    private Context mContext;
    LayoutInflater mInflater;

    public MyInformationAdapter(Context context, List<MyCollectBean.DataBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SimpleAdapterViewHolder getViewHolder(View view) {
        // Passes header false, so the holder's init looks up no child views and its text fields
        // stay null; setText calls in onBindViewHolder on such a holder end in its catch block and
        // are only logged.
        return new SimpleAdapterViewHolder(view, 400, false);
    }

    /**
     * Maps view type to layout: 400 and any unlisted type get the plain text layout, 401 a
     * left-image card, 402 one big image, 503 a word-topic item and 506 three bottom images. The
     * type goes to the holder with header true so init finds the matching ids.
     */
    @Override
    public SimpleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
                                                      boolean header) {
        View view = null;
        switch (viewType) {
            case 400:
                view = mInflater.inflate(R.layout.item_i_like_commont,
                        parent, false);
                break;
            case 401:
                view = mInflater.inflate(R.layout.item_card_left_pic,
                        parent, false);
                break;
            case 402:
                view = mInflater.inflate(R.layout.item_card_big_pic,
                        parent, false);
                break;
            case 503:
                view = mInflater.inflate(R.layout.item_likesee_wordtopic,
                        parent, false);
                break;
            case 506:
                view = mInflater.inflate(R.layout.item_card_bottom_three_img,
                        parent, false);
                break;
            default:
                view = mInflater.inflate(R.layout.item_i_like_commont,
                        parent, false);
                break;
        }

        SimpleAdapterViewHolder holder = new SimpleAdapterViewHolder(view, viewType,
                true);
        return holder;
    }

    @Override
    public void onBindViewHolder(SimpleAdapterViewHolder holder, int position,
                                 boolean header) {
        try {
            // The index comes straight from the adapter position; an out-of-range position throws
            // and lands in the catch below.
            final MyCollectBean.DataBean informationModel = mDatas.get(position);
            // The click listener is set before any text, so a row still opens its detail screen
            // even if filling the text throws later.
            if (informationModel.getData_obj_id() == 100) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // coll_type "T01" selects the first label passed to AskDetailActivity; any
                        // other value, including null because equals is called on the literal,
                        // selects the second.
                        AskDetailActivity.start(mContext, informationModel.getArt_id(), "T01".equals(informationModel.getColl_type()) ? "举报" : "问政");
                    }
                });
            } else {
                // Only the object type and id are copied into a fresh InformationModel, which is
                // all InformationOnClick receives from this row.
                InformationModel informationModelBean = new InformationModel();
                informationModelBean.setDataObjId(informationModel.getData_obj_id());
                informationModelBean.setId(informationModel.getId());
                holder.itemView.setOnClickListener(new InformationOnClick(mContext, informationModelBean));
            }
            // Re-reads the type from getAdapterItemViewType instead of holder state, which as
            // written is 400 for every row.
            int adapterItemViewType = getAdapterItemViewType(position);
            switch (adapterItemViewType) {
                case 400://默认类型文本
                    holder.mTitle.setText(informationModel.getTitle());
                    // Only type 400 shows the origin as source; every other branch shows cp_name.
                    holder.mSource.setText(informationModel.getOrigin());
                    // The time shown is the collect date, run through TimeUtils.formatPublishTime.
                    holder.mTime.setText(TimeUtils.formatPublishTime(informationModel.getCollect_date()));
                    break;
                case 401://左图右文类型
                    holder.mTitle.setText(informationModel.getTitle());
                    holder.mSource.setText(informationModel.getCp_name());
                    holder.mTime.setText(TimeUtils.formatPublishTime(informationModel.getCollect_date()));
                    break;
                case 402://上文下图一张类型
                    holder.mTitle.setText(informationModel.getTitle());
                    holder.mSource.setText(informationModel.getCp_name());
                    holder.mTime.setText(TimeUtils.formatPublishTime(informationModel.getCollect_date()));
                    break;
                case 506://上文下图三张类型
                    holder.mTitle.setText(informationModel.getTitle());
                    holder.mSource.setText(informationModel.getCp_name());
                    holder.mTime.setText(TimeUtils.formatPublishTime(informationModel.getCollect_date()));
                    break;
                default:
                    holder.mTitle.setText(informationModel.getTitle());
                    holder.mSource.setText(informationModel.getCp_name());
                    holder.mTime.setText(TimeUtils.formatPublishTime(informationModel.getCollect_date()));
                    break;
            }

        } catch (Exception e) {
            // Any exception while binding, such as a null view field or a bad index, is printed
            // and logged here, leaving the row with whatever it already held.
            e.printStackTrace();
            Log.i("InformationModel", "Exception");
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so the adapter can be attached before data exists.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Fixed at 400 for every position, so each data row gets the plain text layout and the 400
        // branch of the other switches.
        return 400;
    }

    /**
     * Holds the row's text and image views; which ones are found depends on the view type given to
     * init, and the rest stay null.
     */
    public class SimpleAdapterViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mSource;
        private TextView mTime;
        private CornersGifView mImg;
        private CornersGifView mLeftImg;
        private CornersGifView mRightImg;
        private CornersGifView mCenterImg;

        /**
         * Passes type -1, which no case matches, so with header true init falls to the default ids
         * of the plain text layout.
         */
        public SimpleAdapterViewHolder(View view, boolean header) {
            super(view);
            init(view, -1, header);
        }

        public SimpleAdapterViewHolder(View view, int viewType, boolean header) {
            super(view);
            init(view, viewType, header);
        }

        private void init(View view, int viewType, boolean header) {
            // Views are looked up only when header is true; getViewHolder passes false and gets a
            // holder with every field null.
            if (header) {
                switch (viewType) {
                    case 400://默认类型文本
                        mTitle = (TextView) view.findViewById(R.id.news_title);
                        mSource = (TextView) view.findViewById(R.id.news_channel);
                        mTime = (TextView) view.findViewById(R.id.tv_time);
                        break;
                    // 503 and 401 share ids (item_title, tv_face_s, iv_face_img), and 402 and 506
                    // share id_tv_title and id_tv_source; tv_time is common to every type.
                    case 503:
                        mTitle = (TextView) view.findViewById(R.id.item_title);
                        mSource = (TextView) view.findViewById(R.id.tv_face_s);
                        mTime = (TextView) view.findViewById(R.id.tv_time);
                        mImg = (CornersGifView) view.findViewById(R.id.iv_face_img);
                        break;
                    case 401://左图右文类型
                        mTitle = (TextView) view.findViewById(R.id.item_title);
                        mSource = (TextView) view.findViewById(R.id.tv_face_s);
                        mTime = (TextView) view.findViewById(R.id.tv_time);
                        mImg = (CornersGifView) view.findViewById(R.id.iv_face_img);
                        break;
                    case 402://上文下图一张类型
                        mTitle = (TextView) view.findViewById(R.id.id_tv_title);
                        mSource = (TextView) view.findViewById(R.id.id_tv_source);
                        mTime = (TextView) view.findViewById(R.id.tv_time);
                        mImg = (CornersGifView) view.findViewById(R.id.id_iv_img);
                        break;
                    // The three-image layout fills the left, center and right image fields instead
                    // of mImg, which stays null for this type.
                    case 506://上文下图三张类型
                        mTitle = (TextView) view.findViewById(R.id.id_tv_title);
                        mSource = (TextView) view.findViewById(R.id.id_tv_source);
                        mTime = (TextView) view.findViewById(R.id.tv_time);
                        mLeftImg = (CornersGifView) view.findViewById(R.id.id_iv_img_left);
                        mCenterImg = (CornersGifView) view.findViewById(R.id.id_iv_img_center);
                        mRightImg = (CornersGifView) view.findViewById(R.id.id_iv_img_right);
                        break;
                    // Same ids as case 400, reached by the -1 from the two-argument constructor or
                    // by any unlisted type.
                    default:
                        mTitle = (TextView) view.findViewById(R.id.news_title);
                        mSource = (TextView) view.findViewById(R.id.news_channel);
                        mTime = (TextView) view.findViewById(R.id.tv_time);
                        break;
                }
            }
        }
    }
}
