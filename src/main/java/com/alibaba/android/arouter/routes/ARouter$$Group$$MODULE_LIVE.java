/*
 * Registers the two live-module Activity screens with ARouter. loadInto puts one RouteMeta per
 * screen into the caller's atlas map, keyed by the exact mixed-case path that a navigation request
 * must match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsActivity;
import com.dalrotia.client.ui.module_live.OneNewsLiveMoreActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_LIVE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "MODULE_LIVE" in upper case while the stored path and group are lower case, so
    // lookups must use the key's spelling. Both entries share priority -1 and extra
    // Integer.MIN_VALUE.
    atlas.put("/MODULE_LIVE/OneNewsLiveDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsLiveDetailsActivity.class, "/module_live/onenewslivedetailsactivity", "module_live", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_LIVE/OneNewsLiveMoreActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsLiveMoreActivity.class, "/module_live/onenewslivemoreactivity", "module_live", null, -1, Integer.MIN_VALUE));
  }
}
