/*
 * Builds the page fragment for a channel, and later refreshes, stops or tears it down, choosing
 * the fragment class by comparing a channel type string against PlateMenuType values. Two
 * createFragment overloads do the building: one reads a PlateChannelEntity and also honours its
 * existS8 flag, and the other takes the type, ids and H5 address as raw strings. Each built
 * fragment gets its inputs through its arguments Bundle under fixed keys such as "channelId",
 * "columnId", "channelH5" and "needRefresh". The fragmentAutoRefresh overloads cast the fragment
 * back to the class the matching createFragment would have chosen, so the caller must pass the
 * same entity or type that built it. checkChannelType returns true for types that have no
 * dedicated fragment, and those types fall through to TabFragment when built.
 */
package com.dalrotia.client.util

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.ui.module_ask.fragment.OneNewsAskFragment
import com.dalrotia.client.ui.module_interaction.fragment.InteractionRevealedHomeFragment
import com.dalrotia.client.ui.module_interaction.fragment.OneNewsSocialCircleFragment
import com.dalrotia.client.ui.module_interaction.fragment.SocialCircleFragment
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveFragment
import com.dalrotia.client.ui.module_service.ServiceFragment
import com.dalrotia.client.ui.module_video.fragment.OneNewsBroadcastFragment
import com.dalrotia.client.ui.module_video.fragment.OneNewsShootFragment
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvFragment
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvNewFragment
import com.dalrotia.client.ui.module_video.fragment.ShootFragment
import com.dalrotia.client.ui.module_vote.OneNewsActivityFragment
import com.dalrotia.client.ui.module_wy_number.WyNumberFragment
import com.dalrotia.client.ui.modules_news.MapFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsChannelNewFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsH5Fragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsS8Fragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.ui.widgets.fragment.TabFragment

/**
 * Holds no state, so any instance works and calls on it can run in any order.
 */
class CreateFragmentUtils {


    /**
     * Branch order decides the result, and the first test that matches wins. Example: an entity
     * with existS8 == 1 and a live channelType still gets OneNewsS8Fragment, because the existS8
     * test runs before any channelType test. needRefresh and isShowRefreshAni are stored only for
     * the S8, activity and TabFragment cases.
     */
    fun createFragment(
        plateChannelEntity: PlateChannelEntity,
        needRefresh: Boolean = true,
        isShowRefreshAni: Boolean = true
    ): Fragment {
        // Logs the whole entity as JSON under the tag "okhttp.OkHttpClient" before any branch
        // runs.
        LogUtils.json("okhttp.OkHttpClient", plateChannelEntity)
        // Only the exact value 1 selects the S8 page, and the entity's channelType is then never
        // looked at.
        if (plateChannelEntity.existS8 == 1) {
            val s8Fragment = OneNewsS8Fragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
                putBoolean("needRefresh", needRefresh)
                putString("channelH5", plateChannelEntity.channelH5)
            }
            s8Fragment.arguments = args
            return s8Fragment
        }
        // From here on, each branch compares channelType to one PlateMenuType value and returns at
        // once. A type with no branch drops to the else block at the end.
        if (plateChannelEntity.channelType == PlateMenuType.TYPE_SHOOT_VIDEO.value) {
            val fragment = OneNewsShootFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
                // The key holds a String, so columnId is turned into one with toString before it
                // is stored.
                putString(
                    "columnId",
                    plateChannelEntity.columnId.toString()
                )
                // smallVideoType is passed only to the short-video fragment, and no other branch
                // reads it.
                putInt(
                    "smallVideoType",
                    plateChannelEntity.smallVideoType
                )
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_ACTIVITY.value) {
            val fragment = OneNewsActivityFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
                putBoolean("needRefresh", needRefresh)
                putBoolean("showRefreshAni", isShowRefreshAni)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_LIVE.value) {
            val fragment = OneNewsLiveFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_TV.value) {
            val fragment = OneNewsTvFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_TV_NEW.value) {
            val fragment = OneNewsTvNewFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_MAP.value) {
            val fragment = MapFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_BROADCAST.value) {
            val fragment = OneNewsBroadcastFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_COMMUNITY.value) {
            val fragment = OneNewsSocialCircleFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_REPORT.value) {
            val fragment = InteractionRevealedHomeFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_PHOTOGRAPHER.value) {
            val fragment = ShootFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_H5.value) {
            val fragment = OneNewsH5Fragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
                putString("channelH5", plateChannelEntity.channelH5)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_WYNUMBER.value) {
            val fragment = WyNumberFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
                putString("channelH5", plateChannelEntity.channelH5)
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_ASK.value) {
            val fragment = OneNewsAskFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
                putString(
                    "columnId",
                    plateChannelEntity.columnId.toString()
                )
            }
            fragment.arguments = args
            return fragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_NEW_LIST.value) {
            val fragment = OneNewsChannelNewFragment()
            val args = Bundle().apply {
                putString("channelId", plateChannelEntity.channelId)
            }
            fragment.arguments = args
            return fragment
        } else {
            // These two channel ids are checked only after every type test has failed. They return
            // fragments with no arguments Bundle set at all, so they skip the TabFragment setup
            // below.
            if (plateChannelEntity.channelId == "788") {
                return SocialCircleFragment()
            } else if (plateChannelEntity.channelId == "789") {
                return InteractionRevealedHomeFragment()
            }
            // Every type not handled above ends here, TYPE_C5 included, so TabFragment is the
            // default page.
            val tabFragment = TabFragment()
            val args: Bundle
            // TYPE_C5 is the only type that gets the empty Bundle. All other fallback types go to
            // the branch below.
            if (plateChannelEntity.channelType == PlateMenuType.TYPE_C5.value) {
                //栏目类型为C5 的时候给空参数
                args = Bundle().apply {
                }
            } else {
                // This is the only place that passes both refresh flags and channelH5 to
                // TabFragment. The keys match those used for OneNewsActivityFragment and
                // OneNewsS8Fragment.
                args = Bundle().apply {
                    putString("channelId", plateChannelEntity.channelId)
                    putBoolean("needRefresh", needRefresh)
                    putBoolean("showRefreshAni", isShowRefreshAni)
                    putString("channelH5", plateChannelEntity.channelH5)
                }
            }
            tabFragment.arguments = args
            return tabFragment
        }
    }

    /**
     * Builds the page from raw strings and does not consult existS8. The set of types differs from
     * the entity overload: TYPE_SERVICE is handled here, while TYPE_WYNUMBER has no branch and so
     * falls through to TabFragment.
     */
    fun createFragment(
        channelType: String,
        channelId: String,
        columnId: String,
        columnH5: String? = null,
        needRefresh: Boolean = true
    ): Fragment {
        // Here columnId is passed through as given, and smallVideoType is not set, unlike the
        // entity overload.
        if (channelType == PlateMenuType.TYPE_SHOOT_VIDEO.value) {
            val fragment = OneNewsShootFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
                putString("columnId", columnId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_LIVE.value) {
            val fragment = OneNewsLiveFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_ASK.value) {
            // The ask and activity pages always get needRefresh = false here, whatever value the
            // caller passes in.
            val fragment = OneNewsAskFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
                putString("columnId", columnId)
                putBoolean("needRefresh", false)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_ACTIVITY.value) {
            val fragment = OneNewsActivityFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
                putString("columnId", columnId)
                putBoolean("needRefresh", false)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_TV.value) {
            val fragment = OneNewsTvFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
                putString("columnId", columnId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_TV_NEW.value) {
            val fragment = OneNewsTvNewFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
                putString("columnId", columnId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_MAP.value) {
            val fragment = MapFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_BROADCAST.value) {
            val fragment = OneNewsBroadcastFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
                putString("columnId", columnId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_SERVICE.value) {
            // ServiceFragment is built only by this overload. The entity overload would send the
            // same type to TabFragment.
            val fragment = ServiceFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_COMMUNITY.value) {
            val fragment = OneNewsSocialCircleFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_REPORT.value) {
            val fragment = InteractionRevealedHomeFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_PHOTOGRAPHER.value) {
            val fragment = ShootFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_H5.value) {
            // columnH5 defaults to null, so the H5 page may receive a null "channelH5" when the
            // caller leaves it out.
            val fragment = OneNewsH5Fragment()
            val args = Bundle().apply {
                putString("channelId", channelId)
                putString("channelH5", columnH5)
            }
            fragment.arguments = args
            return fragment
        } else if (channelType == PlateMenuType.TYPE_NEW_LIST.value) {
            val fragment = OneNewsChannelNewFragment()
            val args = Bundle().apply {
                putString("channelId", channelId)

            }
            fragment.arguments = args
            return fragment
        } else {
            // As in the entity overload, the ids "788" and "789" are checked only after every type
            // test has failed, and their fragments get no arguments.
            if (channelId == "788") {
                return SocialCircleFragment()
            } else if (channelId == "789") {
                return InteractionRevealedHomeFragment()
            }
            // This TabFragment gets only needLoadData = false, with no channelId, so it is set up
            // differently from the entity overload's TabFragment.
            val tabFragment = TabFragment()
            val args = Bundle().apply {
                putBoolean("needLoadData", false)
            }
            tabFragment.arguments = args
            return tabFragment
        }
    }

    /**
     * Calls onDestroy directly on the two TV page types and the broadcast page. Any other fragment
     * passes through untouched, and the FragmentManager lifecycle is not involved.
     */
    fun destoryFragment(fragment: Fragment) {
        // The checks use is, so a subclass of one of these types also matches the branch.
        if (fragment is OneNewsTvFragment) {
            fragment.onDestroy()
        } else if (fragment is OneNewsTvNewFragment) {
            fragment.onDestroy()
        } else if (fragment is OneNewsBroadcastFragment) {
            fragment.onDestroy()
        }
    }

    /**
     * Only the two TV page types have stopVideo called on them. The broadcast branch below has an
     * empty body, so for that type and for every other fragment the call has no effect.
     */
    fun stopFragment(fragment: Fragment) {
        if (fragment is OneNewsTvFragment) {
            fragment.stopVideo()
        } else if (fragment is OneNewsTvNewFragment) {
            fragment.stopVideo()
        } else if (fragment is OneNewsBroadcastFragment) {

        }
    }

    /**
     * Returns false for the 14 types that get a dedicated fragment in the string overload of
     * createFragment, and true for any other value. Example: TYPE_WYNUMBER or TYPE_C5 yields true,
     * matching the TabFragment fallback there. An empty string also yields true.
     */
    fun checkChannelType(channelType: String): Boolean {
        // This list matches the type branches of the string createFragment overload, so it has to
        // change whenever that overload gains or drops a type.
        if (channelType == PlateMenuType.TYPE_SHOOT_VIDEO.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_LIVE.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_TV.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_TV_NEW.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_ASK.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_ACTIVITY.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_H5.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_MAP.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_BROADCAST.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_SERVICE.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_COMMUNITY.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_REPORT.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_PHOTOGRAPHER.value) {
            return false
        } else if (channelType == PlateMenuType.TYPE_NEW_LIST.value) {
            return false
        } else {
            // true here means the string overload would build TabFragment, or SocialCircleFragment
            // / InteractionRevealedHomeFragment for ids "788" and "789".
            return true
        }
    }

    /**
     * Triggers a refresh on a fragment built by the string createFragment overload for the same
     * type. Each branch casts with as, so a fragment of another class throws ClassCastException
     * rather than being skipped. A type with no branch, such as the TabFragment fallback types,
     * does nothing.
     */
    fun fragmentAutoRefresh(channelType: String, fragment: Fragment) {
        // The live, shoot, ask and activity pages are called with autoRefresh(true), while the TV,
        // broadcast, H5 and new-list pages use the no-argument form.
        if (channelType == PlateMenuType.TYPE_LIVE.value) {
            (fragment as OneNewsLiveFragment).autoRefresh(true)
        } else if (channelType == PlateMenuType.TYPE_SHOOT_VIDEO.value) {
            (fragment as OneNewsShootFragment).autoRefresh(true)
        } else if (channelType == PlateMenuType.TYPE_TV.value) {
            (fragment as OneNewsTvFragment).autoRefresh()
        } else if (channelType == PlateMenuType.TYPE_TV_NEW.value) {
            (fragment as OneNewsTvNewFragment).autoRefresh()
        } else if (channelType == PlateMenuType.TYPE_MAP.value) {
            // A bare cast only checks the class and throws if it does not match. No refresh is
            // started for this type.
            fragment as MapFragment
        } else if (channelType == PlateMenuType.TYPE_BROADCAST.value) {
            (fragment as OneNewsBroadcastFragment).autoRefresh()
        } else if (channelType == PlateMenuType.TYPE_ASK.value) {
            (fragment as OneNewsAskFragment).autoRefresh(true)
        } else if (channelType == PlateMenuType.TYPE_ACTIVITY.value) {
            (fragment as OneNewsActivityFragment).autoRefresh(true)
        } else if (channelType == PlateMenuType.TYPE_SERVICE.value) {
            // As with the map page, the service page is only type-checked here and is not
            // refreshed.
            fragment as ServiceFragment
        } else if (channelType == PlateMenuType.TYPE_COMMUNITY.value) {
            fragment as OneNewsSocialCircleFragment
        } else if (channelType == PlateMenuType.TYPE_REPORT.value) {
            fragment as InteractionRevealedHomeFragment
        } else if (channelType == PlateMenuType.TYPE_PHOTOGRAPHER.value) {
            fragment as ShootFragment
        } else if (channelType == PlateMenuType.TYPE_H5.value) {
            (fragment as OneNewsH5Fragment).autoRefresh()
        } else if (channelType == PlateMenuType.TYPE_NEW_LIST.value) {
            (fragment as OneNewsChannelNewFragment).autoRefresh()
        }
    }

    /**
     * Refreshes a fragment built by the entity overload of createFragment. It follows the same
     * branch order, existS8 first and then channelType, so the cast in each branch matches the
     * class that overload returned.
     */
    fun fragmentAutoRefresh(
        plateChannelEntity: PlateChannelEntity,
        fragment: Fragment,
        isStartVibrator: Boolean = true
    ) {
        // Logs the entity as JSON under the same tag that the entity createFragment uses.
        LogUtils.json("okhttp.OkHttpClient", plateChannelEntity)
        // existS8 == 1 wins over channelType here as well. This is needed because createFragment
        // returned OneNewsS8Fragment for such an entity, and casting it to a type-based class
        // would throw.
        if (plateChannelEntity.existS8 == 1) {
            (fragment as OneNewsS8Fragment).autoRefresh()
            //在刷新时开启震动
            if (isStartVibrator)
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this call must come while it is attached. The vibration only runs in branches
                // that actually call autoRefresh.
                startVibrator(fragment.requireContext())
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_LIVE.value) {
            (fragment as OneNewsLiveFragment).autoRefresh()
            //在刷新时开启震动
            if (isStartVibrator) {
                startVibrator(fragment.requireContext())
            }
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_SHOOT_VIDEO.value) {
            (fragment as OneNewsShootFragment).autoRefresh()
            //视频刷新给震动
            if (isStartVibrator)
                startVibrator(fragment.requireContext())
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_ACTIVITY.value) {
            (fragment as OneNewsActivityFragment).autoRefresh()
            //在刷新时开启震动
            if (isStartVibrator) {
                startVibrator(fragment.requireContext())
            }
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_ASK.value) {
            (fragment as OneNewsAskFragment).autoRefresh()
            //在刷新时开启震动
            if (isStartVibrator)
                startVibrator(fragment.requireContext())
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_TV.value) {
            // The TV, TV-new, map, broadcast, community, report and photographer pages are only
            // cast here. They get neither a refresh nor a vibration.
            fragment as OneNewsTvFragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_TV_NEW.value) {
            fragment as OneNewsTvNewFragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_MAP.value) {
            fragment as MapFragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_BROADCAST.value) {
            fragment as OneNewsBroadcastFragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_COMMUNITY.value) {
            fragment as OneNewsSocialCircleFragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_REPORT.value) {
            fragment as InteractionRevealedHomeFragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_PHOTOGRAPHER.value) {
            fragment as ShootFragment
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_H5.value) {
            (fragment as OneNewsH5Fragment).autoRefresh()
            //在刷新时开启震动
            if (isStartVibrator)
                startVibrator(fragment.requireContext())
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_NEW_LIST.value) {
            (fragment as OneNewsChannelNewFragment).autoRefresh()
            //在刷新时开启震动
            if (isStartVibrator)
                startVibrator(fragment.requireContext())
        } else if (plateChannelEntity.channelType == PlateMenuType.TYPE_WYNUMBER.value) {
            // TYPE_WYNUMBER needs its own branch because the entity createFragment builds
            // WyNumberFragment for it. Without it, the else block would cast to TabFragment and
            // throw.
            fragment as WyNumberFragment
        } else {
            // Mirrors the id checks in the entity createFragment: "788" and "789" are only cast,
            // and their pages are not refreshed.
            if (plateChannelEntity.channelId == "788") {
                fragment as SocialCircleFragment
            } else if (plateChannelEntity.channelId == "789") {
                fragment as InteractionRevealedHomeFragment
            } else {
                (fragment as TabFragment).autoRefresh()
                //在刷新时开启震动
                if (isStartVibrator)
                    // Reached for TabFragment, which covers TYPE_C5 and any unmatched type, after
                    // its autoRefresh has been called.
                    startVibrator(fragment.requireContext())
            }

        }
    }

    /**
     * 开启震动
     */
    private fun startVibrator(context: Context) {
        // The cast assumes VIBRATOR_SERVICE returns a Vibrator. The call runs on whichever context
        // the refreshed fragment supplies.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 500 milliseconds, once per refresh that asked for it. On Android this needs
        // the VIBRATE permission.
        vibrator.vibrate(500)
    }
}
