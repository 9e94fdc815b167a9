/*
 * Shows feature entries, each with a title and an icon, using a single view type. The constructor
 * chooses that view type's layout once, from the span count and a query tag. convert fills each
 * row: it skips null items and sets the title text. For one configured package name, it also hides
 * the icon and recolours the title. It then loads the icon with Glide into an ImageView or a
 * CircleImageView, depending on the span count.
 */
package main.home.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnolor.business.R;

import core.util.Utils;
import core.util.glide.GlideOptionsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import main.home.bean.FeaturesModel;

import utils.PropertiesUtil;

public class FeaturesAdapter extends BaseMultiItemQuickAdapter<FeaturesModel, BaseViewHolder>{

    /**
     * Read again in convert, so it must stay the value the layout was chosen for.
     */
    private int spanCount = 4;
    private static final int TYPE_LEVEL = 514;

    public FeaturesAdapter(List<FeaturesModel> data, int spanCount, String queryTag) {
        super(data);
        this.spanCount = spanCount;
        Log.e("@@##", "++++++spanCount" + spanCount);
        // Example: span count 4 with tag "3" uses the four-picture layout, and span count 2 with
        // tag "4" uses the single-image layout. Any count other than 1 to 4 takes the last branch.
        // A null tag matches no comparison and falls to each branch's final else.
        if(spanCount == 1) {
            addItemType(TYPE_LEVEL, R.layout.item_one_img);
        } else if (spanCount == 2) {
            if ("4".equalsIgnoreCase(queryTag)) {
                addItemType(TYPE_LEVEL, R.layout.item_one_img);
            } else if ("2".equalsIgnoreCase(queryTag)) {
                addItemType(TYPE_LEVEL, R.layout.item_localgame_twopic);
            } else {
                addItemType(TYPE_LEVEL, R.layout.item_localgame_twopic);
            }
        } else if (spanCount == 3) {
            addItemType(TYPE_LEVEL, R.layout.item_localgame);
        } else if (spanCount == 4) {
            Log.e("@@##", "++++++444");
            if("3".equalsIgnoreCase(queryTag)) {
                addItemType(TYPE_LEVEL, R.layout.item_localgame_fourpic);
            } else if("1".equalsIgnoreCase(queryTag)) {
                addItemType(TYPE_LEVEL, R.layout.item_localgame);
            } else {
                addItemType(TYPE_LEVEL, R.layout.item_localgame);
            }
        } else {
            addItemType(TYPE_LEVEL, R.layout.item_localgame);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FeaturesModel item) {
        if (item == null) {
            return;
        }
        // Compares the configured package property. When it matches, the icon view is hidden, but
        // the Glide load below still targets that view.
        if (PropertiesUtil.getPropertiesURL(getContext(), "mpp_package").equals("com.calnolor.yuexi")) {
            helper.getView(R.id.image).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.title)).setTextColor(getContext().getResources().getColor(R.color.textColorSecondPrimary));
        }
        Log.e("@@##", "++++++getFeaturesTitle"+item.getFeaturesTitle());
        Log.e("@@##", "++++++getFeaturesIcon"+item.getFeaturesIcon());
        helper.setText(R.id.title, Utils.checkValue(item.getFeaturesTitle()));
        if (spanCount == 1) {
            Glide.with(getContext()).load(item.getFeaturesIcon()).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into((ImageView)helper.getView(R.id.image));
        } else if(spanCount == 2) {
            Glide.with(getContext()).load(item.getFeaturesIcon()).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into((ImageView)helper.getView(R.id.image));
        } else if(spanCount == 3) {
            // For span count 3, and for counts outside 1 to 4, the layout's image view must be a
            // CircleImageView, or this cast throws ClassCastException.
            Glide.with(getContext()).load(item.getFeaturesIcon()).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into((CircleImageView)helper.getView(R.id.image));
        } else if(spanCount == 4) {
            Glide.with(getContext()).load(item.getFeaturesIcon()).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into((ImageView)helper.getView(R.id.image));
        } else {
            Glide.with(getContext()).load(item.getFeaturesIcon()).apply(GlideOptionsUtils.baseOptions(R.mipmap.news_img_list_loading_small, R.mipmap.news_img_list_loading_small)).into((CircleImageView)helper.getView(R.id.image));
        }

        // Keeps RecyclerView from returning this holder to its pool, so a bound row is not reused
        // for another item and new rows are inflated instead.
        helper.setIsRecyclable(false);
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores each model's own item type, so every row uses the one layout registered in the
        // constructor.
        return TYPE_LEVEL;
    }
}
