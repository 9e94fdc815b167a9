/*
 * Adds the single route of the MODULE_REVIEW group, mapping /MODULE_REVIEW/ReviewMainActivity to
 * an activity RouteMeta with the lower-cased path /module_review/reviewmainactivity, null
 * parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_review.ReviewMainActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_REVIEW implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/MODULE_REVIEW/ReviewMainActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewMainActivity.class, "/module_review/reviewmainactivity", "module_review", null, -1, -2147483648));
  }
}
