/*
 * Maps each plate menu kind to the code in value and a display name in typeName. The enum names
 * don't always follow the codes: TYPE_H5 carries C4. TYPE_TV and TYPE_TV_NEW share a display name
 * but have different codes, so look entries up by value, not typeName.
 */
package com.dalrotia.client.ui.widgets

enum class PlateMenuType(val value: String, val typeName: String) {
    TYPE_C1(
        "C1", "信息流"
    ),
    TYPE_H5(
        "C4", "云上党史馆"
    ),
    TYPE_C5(
        "C5", "二级菜单"
    ),
    TYPE_FLY_CARD(
        "C14", "飞卡"
    ),
    TYPE_ACTIVITY(
        "C15", "活动"
    ),
    TYPE_REPORT(
        "C16", "报料"
    ),
    TYPE_PHOTOGRAPHER(
        "C17", "拍客"
    ),
    TYPE_COMMUNITY(
        "C18", "社区"
    ),
    TYPE_SHOOT_VIDEO(
        "C19", "短视频"
    ),
    TYPE_TV(
        "C20", "看电视"
    ),
    TYPE_BROADCAST(
        "C21", "听广播"
    ),
    TYPE_NEWSPAPER(
        "C22", "读报纸"
    ),
    TYPE_SERVICE(
        "C23", "服务"
    ),
    TYPE_MEDIA(
        "C24", "融媒"
    ),
    TYPE_VIDEO(
        "C25", "皖视听"
    ),
    TYPE_MAP(
        "C26", "县融"
    ),
    TYPE_WYNUMBER(
        "C27", "皖云号"
    ),
    TYPE_LIVE(
        "C28", "直播"
    ),
    TYPE_ASK(
        "C29", "问答"
    ),
    TYPE_PROVINCE(
        "C30", "省平台"
    ),
    TYPE_TV_NEW(
        "C31", "看电视"
    ),
    /**
     * The only entry whose code uses the N prefix instead of C.
     */
    TYPE_NEW_LIST(
        "N30", "最新"
    )
}
