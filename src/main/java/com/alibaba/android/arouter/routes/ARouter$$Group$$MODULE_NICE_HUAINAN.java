/*
 * Adds the three activity routes of the MODULE_NICE_HUAINAN group to the map that ARouter passes
 * to loadInto, each keyed by /MODULE_NICE_HUAINAN/ followed by the class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_nice_huainan.NiceHuaiNanMoreActivity;
import com.dalrotia.client.ui.module_nice_huainan.NiceHuaiNanTopicListActivity;
import com.dalrotia.client.ui.module_nice_huainan.NiceHuaiNanTravelActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_NICE_HUAINAN implements IRouteGroup {
  /**
   * Each value's path and group are the lower-cased key and group name, for example
   * /module_nice_huainan/nicehuainantravelactivity for the third key. The null parameter types,
   * priority -1 and extra Integer.MIN_VALUE match the other groups.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/MODULE_NICE_HUAINAN/NiceHuaiNanMoreActivity", RouteMeta.build(RouteType.ACTIVITY, NiceHuaiNanMoreActivity.class, "/module_nice_huainan/nicehuainanmoreactivity", "module_nice_huainan", null, -1, -2147483648));
    atlas.put("/MODULE_NICE_HUAINAN/NiceHuaiNanTopicListActivity", RouteMeta.build(RouteType.ACTIVITY, NiceHuaiNanTopicListActivity.class, "/module_nice_huainan/nicehuainantopiclistactivity", "module_nice_huainan", null, -1, -2147483648));
    atlas.put("/MODULE_NICE_HUAINAN/NiceHuaiNanTravelActivity", RouteMeta.build(RouteType.ACTIVITY, NiceHuaiNanTravelActivity.class, "/module_nice_huainan/nicehuainantravelactivity", "module_nice_huainan", null, -1, -2147483648));
  }
}
