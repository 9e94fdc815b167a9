/*
 * Registers the two activity routes of the MODULE_SERVICE group into the map that ARouter passes
 * to loadInto, each keyed by /MODULE_SERVICE/ followed by the class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.common.contribute.DistributeNewsActivity;
import com.dalrotia.client.ui.module_service.ServiceWebActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_SERVICE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // DistributeNewsActivity is imported from ui.common.contribute, yet this entry places it in
    // MODULE_SERVICE, because the group comes from the key and the group argument, not from the
    // package.
    atlas.put("/MODULE_SERVICE/DistributeNewsActivity", RouteMeta.build(RouteType.ACTIVITY, DistributeNewsActivity.class, "/module_service/distributenewsactivity", "module_service", null, -1, -2147483648));
    atlas.put("/MODULE_SERVICE/ServiceWebActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceWebActivity.class, "/module_service/servicewebactivity", "module_service", null, -1, -2147483648));
  }
}
