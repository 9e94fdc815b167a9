/*
 * Keeps app-wide values in Hawk under the fixed keys below, exposed through getter and setter
 * methods that are often mirrored as properties. When a key is absent, getters fall back to a
 * default: null for entities and lists, an empty string for most ids and tokens, and 0 for the
 * permission markers. The image-click flag and the video index live only in memory and start over
 * on each process launch. Hawk must already be initialised before any Hawk-backed member is used.
 */
package com.dalrotia.client.util

import android.content.Context
import android.content.pm.PackageManager
import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.CommunityAttrEntity
import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.brineno.guanhuaiclient.entity.StoreBeanInfoEntity
import com.brineno.guanhuaiclient.entity.TopChannelEntity
import com.brineno.guanhuaiclient.entity.UploadFileEntity
import com.brineno.guanhuaiclient.entity.UserPayMoneyEntity
import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.orhanobut.hawk.Hawk

/**
 * App-wide settings kept in Hawk: theme, colour, permission-asked flags, store and channel caches.
 * Kotlin callers use both the getX()/setX() and the property forms, so both exist.
 */
object AppInfoUtils {
    /**
     * Hawk key names. Renaming one makes values already saved under the old name unreachable.
     */
    private const val APP_THEME = "APP_THEME"
    private const val APP_COLOR = "APP_COLOR"
    private const val CAMERA_PERMISSION = "CAMERA_PERMISSION"
    private const val WRITE_PERMISSION = "WRITE_PERMISSION"
    private const val LOCATION_PERMISSION = "LOCATION_PERMISSION"
    private const val COMMUNITY_ATTR = "COMMUNITY_ATTR"
    private const val STORE_TOKEN = "STORE_TOKEN"
    private const val STORE_MEDIA_ID = "STORE_MEDIA_ID"
    private const val STORE_DICT_VOS = "STORE_DICT_VOS"
    private const val MALL_ENTITY = "MALL_ENTITY"
    private const val OFFICIAL_ID = "OFFICIAL_ID"
    private const val UPLOAD_FILE = "UPLOAD_FILE"
    private const val REL_ID = "REL_ID"
    private const val WEATHER = "WEATHER"
    private const val TOP_CHANNEL = "TOP_CHANNEL"
    private const val REVIEW = "REVIEW"
    private const val LAST_USER_PAY = "LAST_USER_PAY"

    /**
     * Fixed at 10 and not stored anywhere.
     */
    fun getAppPageSize(): Int = 10
    /**
     * The JvmName stops the property's generated getter from clashing with getAppPageSize() on the
     * JVM. The other renamed properties below follow the same pattern.
     */
    @get:JvmName("appPageSizeProp") val appPageSize: Int get() = getAppPageSize()

    fun saveAppTheme(theme: AppThemeEntity?) { Hawk.put(APP_THEME, theme) }
    /**
     * Returns null until a theme has been saved; getShareWord reads its shareWord from here.
     */
    fun getAppTheme(): AppThemeEntity? = Hawk.get(APP_THEME, null)
    @get:JvmName("appThemeProp") val appTheme: AppThemeEntity? get() = getAppTheme()

    fun saveAppColor(color: AppColorEntity) { Hawk.put(APP_COLOR, color) }
    fun getAppColor(): AppColorEntity? = Hawk.get(APP_COLOR, null)
    /**
     * After this deletion, getAppColor returns null again.
     */
    fun clearAppColor() { Hawk.delete(APP_COLOR) }

    /** 0 = never asked for the camera yet, 1 = asked before. */
    fun getCameraPermission(): Int = Hawk.get(CAMERA_PERMISSION, 0)
    fun setCameraPermission(value: Int) { Hawk.put(CAMERA_PERMISSION, value) }
    /**
     * Both the getter and the setter need JvmNames, because the var's accessors would otherwise
     * have the same signatures as getCameraPermission and setCameraPermission.
     */
    @get:JvmName("cameraPermissionProp") @set:JvmName("cameraPermissionProp")
    var cameraPermission: Int get() = getCameraPermission(); set(v) = setCameraPermission(v)

    /**
     * Uses the same 0-default marker scheme as the camera value, under its own key.
     */
    fun getWritePermission(): Int = Hawk.get(WRITE_PERMISSION, 0)
    fun setWritePermission(value: Int) { Hawk.put(WRITE_PERMISSION, value) }
    @get:JvmName("writePermissionProp") @set:JvmName("writePermissionProp")
    var writePermission: Int get() = getWritePermission(); set(v) = setWritePermission(v)

    /**
     * The location marker has only the method pair and no property form.
     */
    fun getLocationPermission(): Int = Hawk.get(LOCATION_PERMISSION, 0)
    fun setLocationPermission(value: Int) { Hawk.put(LOCATION_PERMISSION, value) }

    /** Set once an image in a web page has been tapped, so the page's own handler stays quiet. */
    private var imgClickValue = false
    /**
     * Reads the in-memory field, so the value is false again after every process restart.
     */
    fun getImgClick(): Boolean = imgClickValue
    fun setImgClick(value: Boolean) { imgClickValue = value }
    @get:JvmName("imgClickProp") @set:JvmName("imgClickProp")
    var imgClick: Boolean get() = imgClickValue; set(v) { imgClickValue = v }

    /**
     * Also held only in memory, starting at 0 on each launch.
     */
    private var videoIndexValue = 0
    fun getVideoIndex(): Int = videoIndexValue
    fun setVideoIndex(value: Int) { videoIndexValue = value }
    @get:JvmName("videoIndexProp") @set:JvmName("videoIndexProp")
    var videoIndex: Int get() = videoIndexValue; set(v) { videoIndexValue = v }

    /**
     * This object has no setter for it; the result is null while the key is absent.
     */
    fun getCommunityAttr(): CommunityAttrEntity? = Hawk.get(COMMUNITY_ATTR, null)
    @get:JvmName("communityAttrProp") val communityAttr: CommunityAttrEntity? get() = getCommunityAttr()

    /** The share text configured in the app theme. */
    fun getShareWord(): String = getAppTheme()?.shareWord ?: ""
    @get:JvmName("shareWordProp") val shareWord: String get() = getShareWord()

    fun getStoreToken(): String = Hawk.get(STORE_TOKEN, "")
    /**
     * Null is stored as an empty string, so later reads return "" rather than null.
     * setStoreMediaId, setOfficialId and setReview do the same.
     */
    fun setStoreToken(token: String?) { Hawk.put(STORE_TOKEN, token ?: "") }
    fun getStoreMediaId(): String = Hawk.get(STORE_MEDIA_ID, "")
    fun setStoreMediaId(id: String?) { Hawk.put(STORE_MEDIA_ID, id ?: "") }

    /**
     * Null while no list has been saved under STORE_DICT_VOS.
     */
    fun getStoreDictVos(): ArrayList<StoreBeanInfoEntity>? = Hawk.get(STORE_DICT_VOS, null)
    fun setStoreDictVos(list: ArrayList<StoreBeanInfoEntity>?) { Hawk.put(STORE_DICT_VOS, list) }
    @get:JvmName("storeDictVosProp") val storeDictVos: ArrayList<StoreBeanInfoEntity>? get() = getStoreDictVos()

    fun setMallEntity(entity: LoginMallEntity?) { Hawk.put(MALL_ENTITY, entity) }
    fun getMallEntity(): LoginMallEntity? = Hawk.get(MALL_ENTITY, null)

    fun getOfficialId(): String = Hawk.get(OFFICIAL_ID, "")
    fun setOfficialId(id: String?) { Hawk.put(OFFICIAL_ID, id ?: "") }
    @get:JvmName("officialIdProp") val officialId: String get() = getOfficialId()

    fun saveUploadFileEntity(entity: UploadFileEntity) { Hawk.put(UPLOAD_FILE, entity) }
    fun getUploadFileEntity(): UploadFileEntity? = Hawk.get(UPLOAD_FILE, null)

    /**
     * Unlike the other id setters, setRelId stores null as given, so getRelId can return null.
     */
    fun getRelId(): String? = Hawk.get(REL_ID, null)
    fun setRelId(id: String?) { Hawk.put(REL_ID, id) }

    fun setWeatherEntity(entity: WeatherEntity?) { Hawk.put(WEATHER, entity) }
    fun getWeatherEntity(): WeatherEntity? = Hawk.get(WEATHER, null)

    /**
     * Stores the whole list in one write; getTopChannelList gives null until the first save.
     */
    fun setTopChannelList(list: ArrayList<TopChannelEntity>) { Hawk.put(TOP_CHANNEL, list) }
    fun getTopChannelList(): ArrayList<TopChannelEntity>? = Hawk.get(TOP_CHANNEL, null)

    fun setReview(value: String?) { Hawk.put(REVIEW, value ?: "") }
    fun getReview(): String = Hawk.get(REVIEW, "")

    /**
     * Property only, with no JvmName, so Java callers see getLastUserPayMoneyEntity and
     * setLastUserPayMoneyEntity.
     */
    var lastUserPayMoneyEntity: UserPayMoneyEntity?
        get() = Hawk.get(LAST_USER_PAY, null)
        set(v) { Hawk.put(LAST_USER_PAY, v) }

    /**
     * NameNotFoundException is taken to mean not installed. On Android 11 and later, packages
     * hidden by package-visibility rules are also reported as not installed.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0); true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
