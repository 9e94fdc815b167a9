/*
 * Registers four module_mine Activity screens, all OneNews-prefixed, with ARouter under group
 * "module_mine". loadInto adds them to the caller's atlas, keyed by upper-case "/MODULE_MINE/..."
 * paths, and leaves other entries untouched.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_mine.OneNewsBeanDetailActivity;
import com.dalrotia.client.ui.module_mine.OneNewsScoreDetailActivity;
import com.dalrotia.client.ui.module_mine.OneNewsScoreExchangeActivity;
import com.dalrotia.client.ui.module_mine.OneNewsScoreTaskActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_MINE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys and class names line up one to one here, with no aliases. For example,
    // /MODULE_MINE/OneNewsScoreTaskActivity resolves to OneNewsScoreTaskActivity, and its stored
    // path is the lower-cased "/module_mine/onenewsscoretaskactivity".
    atlas.put("/MODULE_MINE/OneNewsBeanDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsBeanDetailActivity.class, "/module_mine/onenewsbeandetailactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MINE/OneNewsScoreDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsScoreDetailActivity.class, "/module_mine/onenewsscoredetailactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MINE/OneNewsScoreExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsScoreExchangeActivity.class, "/module_mine/onenewsscoreexchangeactivity", "module_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MINE/OneNewsScoreTaskActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsScoreTaskActivity.class, "/module_mine/onenewsscoretaskactivity", "module_mine", null, -1, Integer.MIN_VALUE));
  }
}
