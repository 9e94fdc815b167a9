/*
 * Registers the main module's Activity screens with ARouter under group "module_main". loadInto
 * writes one RouteMeta per screen into the caller's atlas, keyed by an upper-case
 * "/MODULE_MAIN/..." path. The stored path is the same string lower-cased. The classes come from
 * several packages (common, dev, module_main, module_out), so a screen's group follows its route
 * key, not where its class lives. Every entry uses RouteType.ACTIVITY, a null parameter-type map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.common.HomeActivity;
import com.dalrotia.client.ui.common.camera.CameraActivity;
import com.dalrotia.client.ui.common.camera.CameraReleaseActivity;
import com.dalrotia.client.ui.common.camera.OneNewsCameraActivity;
import com.dalrotia.client.ui.common.commonwidgetlist.CommonWidgetDataListActivity;
import com.dalrotia.client.ui.common.search.NewSearchActivity;
import com.dalrotia.client.ui.dev.DevelopingActivity;
import com.dalrotia.client.ui.module_main.PlateMenuActivity;
import com.dalrotia.client.ui.module_main.call_for_papers.CallForPapersDetailsActivity;
import com.dalrotia.client.ui.module_main.call_for_papers.CallForPapersListActivity;
import com.dalrotia.client.ui.module_main.call_for_papers.IWantToContributeActivity;
import com.dalrotia.client.ui.module_main.call_for_papers.MyWorksActivity;
import com.dalrotia.client.ui.module_main.call_for_papers.SelectedWorksActivity;
import com.dalrotia.client.ui.module_main.fly_card.FlyCardActivity;
import com.dalrotia.client.ui.module_main.losepublish.LosePublishActivity;
import com.dalrotia.client.ui.module_main.losepublish.LosePublishDetailActivity;
import com.dalrotia.client.ui.module_main.losepublish.LosePublishInputActivity;
import com.dalrotia.client.ui.module_main.losepublish.NewLosePublishActivity;
import com.dalrotia.client.ui.module_main.my.AboutUsActivity;
import com.dalrotia.client.ui.module_main.my.BindingPhoneNumberActivity;
import com.dalrotia.client.ui.module_main.my.BrowseHistoryActivity;
import com.dalrotia.client.ui.module_main.my.CollectionActivity;
import com.dalrotia.client.ui.module_main.my.CommentActivity;
import com.dalrotia.client.ui.module_main.my.EditMyInfoActivity;
import com.dalrotia.client.ui.module_main.my.MessageActivity;
import com.dalrotia.client.ui.module_main.my.MyActivity;
import com.dalrotia.client.ui.module_main.my.OneNewsSubjectActivity;
import com.dalrotia.client.ui.module_main.my.RealNameAuthenticationActivity;
import com.dalrotia.client.ui.module_main.my.SettingsActivity;
import com.dalrotia.client.ui.module_main.my.SignActivity;
import com.dalrotia.client.ui.module_out.OutLinkActivity;
import com.dalrotia.client.ui.module_out.StoreOutLinkActivity;

import java.util.Map;

public class ARouter$$Group$$MODULE_MAIN implements IRouteGroup {
  /**
   * Puts thirty-two entries in alphabetical key order. The order has no effect on lookup, because
   * each key is distinct and retrieval goes by key. Existing atlas entries with other keys are
   * left alone, and a matching key is overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path here, "/module_main/aboutusactivity", differs from the key only in case.
    // Code that compares a RouteMeta's path with the requested path must allow for that
    // difference.
    atlas.put("/MODULE_MAIN/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/module_main/aboutusactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // BindingPhoneNumberActivity is also registered in the login group as
    // /MODULE_LOGIN/BindPhoneActivity. Changing the class affects both routes, and removing one
    // key leaves the screen reachable through the other.
    atlas.put("/MODULE_MAIN/BindingPhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneNumberActivity.class, "/module_main/bindingphonenumberactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/BrowseHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, BrowseHistoryActivity.class, "/module_main/browsehistoryactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // The two call_for_papers routes, together with 119, 125 and 133, all resolve to classes in
    // the module_main.call_for_papers package. Each has its own key, and none shares a class.
    atlas.put("/MODULE_MAIN/CallForPapersDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CallForPapersDetailsActivity.class, "/module_main/callforpapersdetailsactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/CallForPapersListActivity", RouteMeta.build(RouteType.ACTIVITY, CallForPapersListActivity.class, "/module_main/callforpaperslistactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // Three camera screens are separate routes: CameraActivity here, CameraReleaseActivity at 111
    // and OneNewsCameraActivity at 128. Picking the wrong key opens a different class rather than
    // failing.
    atlas.put("/MODULE_MAIN/CameraActivity", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/module_main/cameraactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/CameraReleaseActivity", RouteMeta.build(RouteType.ACTIVITY, CameraReleaseActivity.class, "/module_main/camerareleaseactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/module_main/collectionactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/module_main/commentactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // CommonWidgetDataListActivity comes from the common package but is registered under
    // module_main, so it only resolves after this group is loaded.
    atlas.put("/MODULE_MAIN/CommonWidgetDataListActivity", RouteMeta.build(RouteType.ACTIVITY, CommonWidgetDataListActivity.class, "/module_main/commonwidgetdatalistactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // DevelopingActivity comes from the dev package. Its route is an ordinary ACTIVITY entry, with
    // nothing marking it apart from the others.
    atlas.put("/MODULE_MAIN/DevelopingActivity", RouteMeta.build(RouteType.ACTIVITY, DevelopingActivity.class, "/module_main/developingactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/EditMyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditMyInfoActivity.class, "/module_main/editmyinfoactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/FlyCardActivity", RouteMeta.build(RouteType.ACTIVITY, FlyCardActivity.class, "/module_main/flycardactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // HomeActivity lives in the common package, not module_main. Like 114, it is reachable by key
    // only once this group has been put into the atlas.
    atlas.put("/MODULE_MAIN/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/module_main/homeactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/IWantToContributeActivity", RouteMeta.build(RouteType.ACTIVITY, IWantToContributeActivity.class, "/module_main/iwanttocontributeactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // LosePublishActivity and NewLosePublishActivity at 126 are separate routes to separate
    // classes, while 121 and 122 add the detail and input screens of the same losepublish package.
    atlas.put("/MODULE_MAIN/LosePublishActivity", RouteMeta.build(RouteType.ACTIVITY, LosePublishActivity.class, "/module_main/losepublishactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/LosePublishDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LosePublishDetailActivity.class, "/module_main/losepublishdetailactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/LosePublishInputActivity", RouteMeta.build(RouteType.ACTIVITY, LosePublishInputActivity.class, "/module_main/losepublishinputactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // MessageActivity comes from module_main.my and is a separate class from the message-group
    // screens registered under /MODULE_MESSAGE, despite the similar name.
    atlas.put("/MODULE_MAIN/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/module_main/messageactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/MyActivity", RouteMeta.build(RouteType.ACTIVITY, MyActivity.class, "/module_main/myactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/MyWorksActivity", RouteMeta.build(RouteType.ACTIVITY, MyWorksActivity.class, "/module_main/myworksactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/NewLosePublishActivity", RouteMeta.build(RouteType.ACTIVITY, NewLosePublishActivity.class, "/module_main/newlosepublishactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // NewSearchActivity comes from common.search. There is no route here for a class named without
    // the "New" prefix.
    atlas.put("/MODULE_MAIN/NewSearchActivity", RouteMeta.build(RouteType.ACTIVITY, NewSearchActivity.class, "/module_main/newsearchactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/OneNewsCameraActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsCameraActivity.class, "/module_main/onenewscameraactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/OneNewsSubjectActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsSubjectActivity.class, "/module_main/onenewssubjectactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // OutLinkActivity and StoreOutLinkActivity at 136 come from the module_out package but are
    // grouped under module_main, so their keys start with /MODULE_MAIN.
    atlas.put("/MODULE_MAIN/OutLinkActivity", RouteMeta.build(RouteType.ACTIVITY, OutLinkActivity.class, "/module_main/outlinkactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/PlateMenuActivity", RouteMeta.build(RouteType.ACTIVITY, PlateMenuActivity.class, "/module_main/platemenuactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // RealNameAuthenticationActivity, SettingsActivity at 134 and SignActivity at 135 are all in
    // module_main.my, like most of the "my" screens above.
    atlas.put("/MODULE_MAIN/RealNameAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/module_main/realnameauthenticationactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/SelectedWorksActivity", RouteMeta.build(RouteType.ACTIVITY, SelectedWorksActivity.class, "/module_main/selectedworksactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/module_main/settingsactivity", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/MODULE_MAIN/SignActivity", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/module_main/signactivity", "module_main", null, -1, Integer.MIN_VALUE));
    // Last entry. Any new main-module screen needs its own put with a unique key, or it silently
    // replaces an existing route.
    atlas.put("/MODULE_MAIN/StoreOutLinkActivity", RouteMeta.build(RouteType.ACTIVITY, StoreOutLinkActivity.class, "/module_main/storeoutlinkactivity", "module_main", null, -1, Integer.MIN_VALUE));
  }
}
