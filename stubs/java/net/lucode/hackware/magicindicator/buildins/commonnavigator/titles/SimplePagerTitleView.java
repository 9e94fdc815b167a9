// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a text title coloured by selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mNormalColor, mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int p = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(p, 0, p, 0);
        // The library also sets end ellipsizing here, so long titles are cut with an ellipsis
        // there but not in this stub.
        setSingleLine();
    }

    public void setNormalColor(int c) { mNormalColor = c; setTextColor(c); }
    public void setSelectedColor(int c) { mSelectedColor = c; }

    @Override public void onSelected(int index, int totalCount) { setTextColor(mSelectedColor); }
    @Override public void onDeselected(int index, int totalCount) { setTextColor(mNormalColor); }
    @Override public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {}
    @Override public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {}
}
