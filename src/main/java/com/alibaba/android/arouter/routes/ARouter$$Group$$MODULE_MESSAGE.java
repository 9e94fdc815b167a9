/*
 * Registers the three message-module Activity screens with ARouter under group "module_message".
 * loadInto puts each RouteMeta into the caller's atlas, keyed by its upper-case
 * "/MODULE_MESSAGE/..." path, with the same priority -1 and extra Integer.MIN_VALUE as the other
 * groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.module_message.MessageInfoActivity;
import com.dalrotia.client.ui.module_message.MessageListActivity;
import com.dalrotia.client.ui.module_message.MyMessageActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_MESSAGE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key ends with its class's simple name, and the lower-cased copy is stored as the route
    // path. Lookups still go by the key's exact case.
    atlas.put("/MODULE_MESSAGE/MessageInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MessageInfoActivity.class, "/module_message/messageinfoactivity", "module_message", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MESSAGE/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/module_message/messagelistactivity", "module_message", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MESSAGE/MyMessageActivity", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/module_message/mymessageactivity", "module_message", null, -1, Integer.MIN_VALUE));
  }
}
