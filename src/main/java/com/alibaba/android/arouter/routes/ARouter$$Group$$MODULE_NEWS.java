/*
 * Registers every route of the MODULE_NEWS group with ARouter by filling the map that is passed to
 * loadInto. Each entry pairs a lookup key of the form /MODULE_NEWS/ClassName with a RouteMeta
 * naming the activity class to start, so a router holding this map can turn that path into an
 * activity launch. The map belongs to the caller; this class keeps no state of its own and only
 * adds entries. All twenty-two entries are activities with no declared parameter types, priority
 * -1 and an extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrotia.client.ui.common.SolidRowsInfoStreamActivity;
import com.dalrotia.client.ui.modules_news.CommonNewsDetailsActivity;
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity;
import com.dalrotia.client.ui.modules_news.MoreChannelActivity;
import com.dalrotia.client.ui.modules_news.MoreColumnActivity;
import com.dalrotia.client.ui.modules_news.NewsArticleDetailsActivity;
import com.dalrotia.client.ui.modules_news.NewsChattingLiveActivity;
import com.dalrotia.client.ui.modules_news.NewsChooseTopicActivity;
import com.dalrotia.client.ui.modules_news.NewsColumnActivity;
import com.dalrotia.client.ui.modules_news.NewsMeituDetailsActivity;
import com.dalrotia.client.ui.modules_news.NewsPictureSetActivity;
import com.dalrotia.client.ui.modules_news.NewsThemeVideoHomeActivity;
import com.dalrotia.client.ui.modules_news.NewsTopicDetailsActivity;
import com.dalrotia.client.ui.modules_news.NewsTopicSingleColumnDetailsActivity;
import com.dalrotia.client.ui.modules_news.NewsTopicTimeLineDetailsActivity;
import com.dalrotia.client.ui.modules_news.OneNewsH5Activity;
import com.dalrotia.client.ui.modules_news.OneNewsLogoClickActivity;
import com.dalrotia.client.ui.modules_news.StoreNewsDetailsActivity;
import com.dalrotia.client.ui.modules_news.TopicListActivity;
import com.dalrotia.client.ui.modules_news.TopicMoreActivity;
import com.dalrotia.client.ui.modules_news.audio_video.NewsAudioDetailsActivity;
import com.dalrotia.client.ui.modules_news.audio_video.NewsVideoDetailsActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, the ARouter contract for a route group: these routes exist in the
 * caller's map only after loadInto has run on it.
 */
public class ARouter$$Group$$MODULE_NEWS implements IRouteGroup {
  /**
   * Adds one entry per route with Map.put, so a key already present in atlas is replaced rather
   * than duplicated, and running this twice on one map leaves the same contents. Keys keep the
   * upper-case group name while the path and group stored inside each RouteMeta are lower-cased;
   * for example, the key /MODULE_NEWS/MoreColumnActivity holds a RouteMeta whose path is
   * /module_news/morecolumnactivity. String keys compare case-sensitively, so a lookup must use
   * the key's exact spelling.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to RouteMeta.build are, in order: type, destination class, path, group,
    // parameter-type map, priority and extra. Here the parameter map is null, the priority is -1
    // and the extra is -2147483648, which is Integer.MIN_VALUE; every entry in this group uses
    // these same three values.
    atlas.put("/MODULE_NEWS/CommonNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CommonNewsDetailsActivity.class, "/module_news/commonnewsdetailsactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/CommonNewsReviewActivity", RouteMeta.build(RouteType.ACTIVITY, CommonNewsReviewActivity.class, "/module_news/commonnewsreviewactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/MoreChannelActivity", RouteMeta.build(RouteType.ACTIVITY, MoreChannelActivity.class, "/module_news/morechannelactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/MoreColumnActivity", RouteMeta.build(RouteType.ACTIVITY, MoreColumnActivity.class, "/module_news/morecolumnactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsArticleDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsArticleDetailsActivity.class, "/module_news/newsarticledetailsactivity", "module_news", null, -1, -2147483648));
    // NewsAudioDetailsActivity lives in the audio_video subpackage, but its key and path carry
    // only the class name, so the route does not follow the package layout; the same holds for
    // NewsVideoDetailsActivity below.
    atlas.put("/MODULE_NEWS/NewsAudioDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsAudioDetailsActivity.class, "/module_news/newsaudiodetailsactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsChattingLiveActivity", RouteMeta.build(RouteType.ACTIVITY, NewsChattingLiveActivity.class, "/module_news/newschattingliveactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsChooseTopicActivity", RouteMeta.build(RouteType.ACTIVITY, NewsChooseTopicActivity.class, "/module_news/newschoosetopicactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsColumnActivity", RouteMeta.build(RouteType.ACTIVITY, NewsColumnActivity.class, "/module_news/newscolumnactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsMeituDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsMeituDetailsActivity.class, "/module_news/newsmeitudetailsactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsPictureSetActivity", RouteMeta.build(RouteType.ACTIVITY, NewsPictureSetActivity.class, "/module_news/newspicturesetactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsThemeVideoHomeActivity", RouteMeta.build(RouteType.ACTIVITY, NewsThemeVideoHomeActivity.class, "/module_news/newsthemevideohomeactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsTopicDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsTopicDetailsActivity.class, "/module_news/newstopicdetailsactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsTopicSingleColumnDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsTopicSingleColumnDetailsActivity.class, "/module_news/newstopicsinglecolumndetailsactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsTopicTimeLineDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsTopicTimeLineDetailsActivity.class, "/module_news/newstopictimelinedetailsactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/NewsVideoDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsVideoDetailsActivity.class, "/module_news/newsvideodetailsactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/OneNewsH5Activity", RouteMeta.build(RouteType.ACTIVITY, OneNewsH5Activity.class, "/module_news/onenewsh5activity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/OneNewsLogoClickActivity", RouteMeta.build(RouteType.ACTIVITY, OneNewsLogoClickActivity.class, "/module_news/onenewslogoclickactivity", "module_news", null, -1, -2147483648));
    // SolidRowsInfoStreamActivity comes from the ui.common package yet is registered under
    // MODULE_NEWS, because the group is set by the key and the group argument here, not by where
    // the class lives.
    atlas.put("/MODULE_NEWS/SolidRowsInfoStreamActivity", RouteMeta.build(RouteType.ACTIVITY, SolidRowsInfoStreamActivity.class, "/module_news/solidrowsinfostreamactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/StoreNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, StoreNewsDetailsActivity.class, "/module_news/storenewsdetailsactivity", "module_news", null, -1, -2147483648));
    atlas.put("/MODULE_NEWS/TopicListActivity", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/module_news/topiclistactivity", "module_news", null, -1, -2147483648));
    // Entries are listed in alphabetical order of their class names. A new route needs one more
    // put with its own key, and reusing an existing key would overwrite the earlier entry.
    atlas.put("/MODULE_NEWS/TopicMoreActivity", RouteMeta.build(RouteType.ACTIVITY, TopicMoreActivity.class, "/module_news/topicmoreactivity", "module_news", null, -1, -2147483648));
  }
}
