/*
 * Collects tab beans and their page fragments in insertion order; adding a bean again replaces its
 * fragment but keeps its first place. build returns the builder's own map, so later addItem calls
 * still change it.
 */
package core.delegates.bottom;

import java.util.LinkedHashMap;

public final class ChinaItemBuilder {
    private final LinkedHashMap<BottomChinaTvTabBean, BottomItemDelegate> ITEMS = new LinkedHashMap<>();

    static ChinaItemBuilder builder() { return new ChinaItemBuilder(); }

    public final ChinaItemBuilder addItem(BottomChinaTvTabBean bean, BottomItemDelegate delegate) {
        ITEMS.put(bean, delegate);
        return this;
    }

    public final LinkedHashMap<BottomChinaTvTabBean, BottomItemDelegate> build() { return ITEMS; }
}
