/*
 * Builds each menu row in code instead of inflating a layout: a vertical container holding a
 * padded icon-and-text row with a 1 px divider below. convert fills the three views through ids
 * generated once, when the class loads. onAttachedToRecyclerView installs a span lookup when the
 * list uses a grid.
 */
package main.mine.list;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import bean.ListBean;

/** Menu rows of the "mine" page: icon, text and an optional divider; each row spans ListBean.spanSize grid columns. */
public class ListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    /**
     * Shared by every row, so getView finds the same ids in each holder; they only need to be
     * unique within one row.
     */
    private static final int ID_ICON = View.generateViewId(), ID_TEXT = View.generateViewId(), ID_LINE = View.generateViewId();

    /**
     * Layout id 0, since onCreateDefViewHolder builds the views itself.
     */
    public ListAdapter(List<ListBean> data) { super(0, data); }

    /**
     * Converts dp to pixels for this device; e.g. 15 dp at density 2 gives 30 px.
     */
    private int dp(View v, int d) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, d, v.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp, used as padding on all sides of the row and as the gap between icon and text.
        int p = dp(root, 15);
        row.setPadding(p, p, p, p);
        ImageView icon = new ImageView(parent.getContext());
        icon.setId(ID_ICON);
        row.addView(icon, new LinearLayout.LayoutParams(dp(root, 22), dp(root, 22)));
        TextView text = new TextView(parent.getContext());
        text.setId(ID_TEXT);
        // 15 in scaled pixels, the unit setTextSize uses by default.
        text.setTextSize(15);
        text.setTextColor(Color.parseColor("#333333"));
        text.setPadding(p, 0, 0, 0);
        row.addView(text);
        root.addView(row);
        View line = new View(parent.getContext());
        line.setId(ID_LINE);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The divider is 1 px tall whatever the density, and full width.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return createBaseViewHolder(root);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListBean item) {
        ((ImageView) holder.getView(ID_ICON)).setImageResource(item.getImageRes());
        holder.setText(ID_TEXT, item.getText());
        // GONE rather than INVISIBLE, so rows without a line do not keep its pixel of height.
        holder.getView(ID_LINE).setVisibility(item.isShowLine() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only grid layouts get a span lookup; a linear list is left as it is.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions beyond the data list take the whole row.
                    if (position < 0 || position >= getData().size()) return glm.getSpanCount();
                    // Clamps spanSize into 1..spanCount; e.g. with 4 columns, 0 becomes 1 and 6
                    // becomes 4.
                    return Math.max(1, Math.min(glm.getSpanCount(), getData().get(position).getSpanSize()));
                }
            });
        }
    }
}
