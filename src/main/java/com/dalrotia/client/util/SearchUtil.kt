package com.dalrotia.client.util

import com.orhanobut.hawk.Hawk

/**
 * 描述：搜索历史记录
 * 包名：com.dalrotia.client.util
 */
object SearchUtil {
    @get:JvmName("historyProp") val history: ArrayList<String>? get() = getHistory()
    private const val SEARCH_HISTORY_DATA = "SEARCH_HISTORY_DATA"
    private const val MAX_COUNT = 20

    /**
     * 保存记录，最新的在最前
     */
    fun saveHistory(keyword: String) {
        // Once 20 entries are stored, the oldest are dropped to make room. A keyword already present is
        // skipped, not moved to the front.
        if (!getHistory().contains(keyword)) {
            // getHistory returns a list loaded from Hawk. Edits to it persist only through the
            // Hawk.put that follows.
            getHistory().let {
                it.add(0, keyword)
                while (it.size > MAX_COUNT) it.removeAt(it.size - 1)
                Hawk.put(SEARCH_HISTORY_DATA, it)
            }
        }
    }

    /**
     * 删除记录
     */
    fun delHistory(keyword: String) {
        getHistory().let {
            // Removes the first equal entry. A missing keyword still rewrites the unchanged list.
            it.remove(keyword)
            Hawk.put(SEARCH_HISTORY_DATA, it)
        }
    }

    /**
     *获取数据
     */
    fun getHistory(): ArrayList<String> {
        return Hawk.get(SEARCH_HISTORY_DATA, ArrayList())
    }
}
