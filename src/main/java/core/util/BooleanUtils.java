/*
 * Each predicate compares a type or flag string with one fixed code, or with one of two codes,
 * using TextUtils.equals, so a null argument gives false. One extra check compares a stored app
 * profile value with its key. The codes overlap between groups: "1" satisfies isContribution,
 * isLivingOrder, isLivingBarrage, isLivingMeeting, isLivePermissionAllowed and
 * isAppInnerAdPermissionAllowed. A caller must therefore use the method that belongs to the field
 * it is reading.
 */
package core.util;

import android.text.TextUtils;

import core.util.storage.FrameWorkPreference;

/**
 * 返回boolean类型的方法
 */
public class BooleanUtils {

    /**
     * 投稿
     */
    public static boolean isContribution(String building_type) {
        // Matches only the exact string "1". " 1" and "01" give false, because nothing is trimmed
        // or parsed as a number.
        return TextUtils.equals("1", building_type);
    }

    /**
     * 点播视频
     */
    public static boolean isVodVideo(String building_type) {
        return TextUtils.equals("2", building_type);
    }

    /**
     * 第二机位
     */
    public static boolean isSecondCamera(String building_type) {
        return TextUtils.equals("3", building_type);
    }

    /**
     * 直播视频
     */
    public static boolean isLiveVideo(String building_type) {
        return TextUtils.equals("4", building_type);
    }

    /**
     * 昨日直播
     */
    public static boolean isLiveYesterday(String building_type) {
        return TextUtils.equals("5", building_type);
    }

    /**
     * h5
     */
    public static boolean isH5(String building_type) {
        return TextUtils.equals("6", building_type);
    }

    /**
     * 审查视频
     */
    public static boolean isAmber(String building_type) {
        return TextUtils.equals("7", building_type);
    }

    /**
     * 专题
     */
    public static boolean isSpecialTopic(String building_type) {
        return TextUtils.equals("8", building_type);
    }

    /**
     * 是否已读
     */
    public static boolean isHasRead(String key) {
        // True only when the profile value stored under key equals the key itself, so this reads
        // true after the key has been saved as its own value. Any other stored value gives false.
        return TextUtils.equals(FrameWorkPreference.getCustomAppProfile(key), key);
    }

    /**
     * 投稿
     */
    public static boolean isDataObjContribution(String type) {
        // The data object codes differ from the building_type codes above: a contribution is "3"
        // here, "15" in the search module and "1" for building_type.
        return TextUtils.equals("3", type);
    }

    /**
     * 投稿（搜索模块）
     */
    public static boolean isDataObjSearchContribution(String type) {
        // The search module sends its own code for contributions, so a data object check for "3"
        // does not match search results.
        return TextUtils.equals("15", type);
    }

    /**
     * 专题
     */
    public static boolean isDataObjSpecialTopic(String type) {
        return TextUtils.equals("4", type);
    }

    /**
     * 点播视频
     */
    public static boolean isDataObjVod(String type) {
        return TextUtils.equals("5", type);
    }

    /**
     * 直播
     */
    public static boolean isDataObjLiving(String type) {
        // Accepts either "10" or "6". "6" also matches isH5 and isIndexNewsPaper, so the string
        // must come from the data object type field.
        return TextUtils.equals("10", type) || TextUtils.equals("6", type);
    }

    /**
     * H5
     */
    public static boolean isDataObjH5(String type) {
        return TextUtils.equals("11", type);
    }

    /**
     * 默认
     */
    public static boolean isDataObjDefault(String type) {
        return TextUtils.equals("0", type);
    }

    /**
     * 荐号
     */
    public static boolean isDataObjRecommendNotice(String type) {
        return TextUtils.equals("111", type);
    }

    /**
     * 数据网格
     */
    public static boolean isDataObjStateGrid(String type) {
        return TextUtils.equals("112", type);
    }

    /**
     * 预约倒计时
     */
    public static boolean isLivingOrder(String type) {
        // The three living-state codes "1" to "3" are the same strings as the barrage, gift and
        // finish checks and the meeting and common pair below. Only the field the caller reads
        // keeps them apart.
        return TextUtils.equals("1", type);
    }

    /**
     * 直播中
     */
    public static boolean isLivingGoing(String type) {
        return TextUtils.equals("2", type);
    }

    /**
     * 回放
     */
    public static boolean isLivingPlayback(String type) {
        return TextUtils.equals("3", type);
    }

    /**
     * 大弹幕
     */
    public static boolean isLivingBarrage(String type) {
        return TextUtils.equals("1", type);
    }

    /**
     * 礼物直播
     */
    public static boolean isLivingGift(String type) {
        return TextUtils.equals("2", type);
    }

    /**
     * 直播结束
     */
    public static boolean isLivingFinish(String type) {
        return TextUtils.equals("3", type);
    }

    /**
     * 视频会议
     */
    public static boolean isLivingMeeting(String type) {
        return TextUtils.equals("1", type);
    }

    /**
     * 普通视频
     */
    public static boolean isLivingCommon(String type) {
        return TextUtils.equals("2", type);
    }

    /**
     * 默认类型
     */
    public static boolean isAmberVideo(String type) {
        // Uses "14", while isAmber tests "7" on building_type and isIndexAmberVideo tests "7" on
        // the index type.
        return TextUtils.equals("14", type);
    }

    /**
     * 首页小视频
     */
    public static boolean isIndexVideo(String type) {
        return TextUtils.equals("5", type);
    }

    /**
     * 首页报纸
     */
    public static boolean isIndexNewsPaper(String type) {
        return TextUtils.equals("6", type);
    }

    /**
     * 首页审查视频
     */
    public static boolean isIndexAmberVideo(String type) {
        return TextUtils.equals("7", type);
    }

    /**
     * 是否允许投递id
     */
    public static boolean isLivePermissionAllowed(String sendContribution) {
        // Either "1" or "2" allows. Any other value, including null, denies.
        return TextUtils.equals("1", sendContribution) || TextUtils.equals("2", sendContribution);
    }

    /**
     * 是否允许客户端展示软件内广告
     */
    public static boolean isAppInnerAdPermissionAllowed(String show_splash) {
        // Only "1" allows, so a null or missing flag turns in-app ads off.
        return TextUtils.equals("1", show_splash);
    }

}
