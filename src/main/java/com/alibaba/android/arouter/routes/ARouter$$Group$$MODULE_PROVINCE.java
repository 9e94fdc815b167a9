/*
 * Registers the eight activity routes of the MODULE_PROVINCE group into the caller's route map
 * when ARouter calls loadInto. The destination classes come from the module root and from the
 * message, oa and wen subpackages, but all share one group. Each key is just /MODULE_PROVINCE/
 * followed by the class simple name, so the subpackage never appears in the route. The class holds
 * no state, and the map belongs to the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_province.ProvinceMainActivity;
import com.dalrotia.client.ui.module_province.message.MessageDetailActivity;
import com.dalrotia.client.ui.module_province.oa.ApplyMenuActivity;
import com.dalrotia.client.ui.module_province.oa.SealApplicationActivity;
import com.dalrotia.client.ui.module_province.oa.UserListActivity;
import com.dalrotia.client.ui.module_province.wen.MineWenActivity;
import com.dalrotia.client.ui.module_province.wen.SetWenActivity;
import com.dalrotia.client.ui.module_province.wen.WenListActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_PROVINCE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ApplyMenuActivity, SealApplicationActivity and UserListActivity sit in the oa subpackage. As
    // with every entry, the stored RouteMeta path is the lower-cased key, here
    // /module_province/applymenuactivity, while lookups by the map key stay case-sensitive.
    atlas.put("/MODULE_PROVINCE/ApplyMenuActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyMenuActivity.class, "/module_province/applymenuactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/module_province/messagedetailactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/MineWenActivity", RouteMeta.build(RouteType.ACTIVITY, MineWenActivity.class, "/module_province/minewenactivity", "module_province", null, -1, -2147483648));
    // ProvinceMainActivity is the only destination here taken from the module root package. Its
    // place in the list follows the alphabetical order of class names, not the package.
    atlas.put("/MODULE_PROVINCE/ProvinceMainActivity", RouteMeta.build(RouteType.ACTIVITY, ProvinceMainActivity.class, "/module_province/provincemainactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/SealApplicationActivity", RouteMeta.build(RouteType.ACTIVITY, SealApplicationActivity.class, "/module_province/sealapplicationactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/SetWenActivity", RouteMeta.build(RouteType.ACTIVITY, SetWenActivity.class, "/module_province/setwenactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/UserListActivity", RouteMeta.build(RouteType.ACTIVITY, UserListActivity.class, "/module_province/userlistactivity", "module_province", null, -1, -2147483648));
    atlas.put("/MODULE_PROVINCE/WenListActivity", RouteMeta.build(RouteType.ACTIVITY, WenListActivity.class, "/module_province/wenlistactivity", "module_province", null, -1, -2147483648));
  }
}
