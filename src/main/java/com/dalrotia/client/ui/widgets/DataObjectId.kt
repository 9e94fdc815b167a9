/*
 * Gives each content object type a numeric code and a display name; the codes are not contiguous
 * (9, 13–19, 24 and 25 are absent), so a code cannot be derived from the ordinal.
 */
package com.dalrotia.client.ui.widgets

enum class DataObjectId(val value: Int, val typeName: String) {
    TYPE_ARTICLE(1, "文章"),
    TYPE_PIC_SET(2, "图集"),
    TYPE_VIDEO(3, "视频"),
    TYPE_AUDIO(4, "音频"),
    TYPE_ALBUM(5, "专辑（专题集）"),
    TYPE_TOPIC(6, "专题"),
    TYPE_ACTIVITY(7, "活动"),
    TYPE_SHORT_VIDEO(8, "短视频"),
    TYPE_ASK_POLICY(10, "问政"),
    TYPE_ASK_HELP(11, "求助"),
    TYPE_ASK_SHUO_SHUO(12, "说说"),
    TYPE_DRAMA(20, "剧集"),
    TYPE_LOTTERY_DRAW(21, "抽奖"),
    TYPE_ENROLL_ACTIVITY(22, "报名活动"),
    TYPE_VOTE_ACTIVITY(23, "投票活动"),
    TYPE_LIVE_ACTIVITY(26, "直播"),
    TYPE_SLOW_LIVE_ACTIVITY(27, "慢直播"),
    TYPE_TV_LIVE_ACTIVITY(28, "电视"),
    TYPE_BROADCAST_LIVE_ACTIVITY(29, "广播")
}
