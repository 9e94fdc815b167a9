// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): supplies the titles and indicator of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * This stub has no getTitleWeight, so adjust mode gives every title weight 1, the library's
 * default.
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();
    public abstract IPagerTitleView getTitleView(Context context, int index);
    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver o) { observable.registerObserver(o); }
    public final void unregisterDataSetObserver(DataSetObserver o) { observable.unregisterObserver(o); }
    public final void notifyDataSetChanged() { observable.notifyChanged(); }
}
