/*
 * Persists user settings in Hawk under fixed keys: three on/off flags and two saved strings. Each
 * is a plain put/get pair with no state shared beyond that storage.
 */
package com.dalrotia.client.util

import com.orhanobut.hawk.Hawk

/**
 * 描述：设置信息
 * 包名：com.dalrotia.client.util
 */
object SettingConfig {
    private const val PUSH_CONFIG = "PUSH_CONFIG"
    private const val LEARN_PHONE = "LEARN_PHONE"
    private const val LEARN_USER_NAME = "LEARN_USER_NAME"
    private const val RECOMMEND_CONFIG = "RECOMMEND_CONFIG"
    private const val ELDER_MODE = "ELDER_MODE"

    /**
     * 更新是否打开长辈模式
     */
    fun updateElderMode(isOpen: Boolean) {
        Hawk.put(ELDER_MODE, isOpen)
    }

    /**
     * 是否打开长辈模式
     */
    fun isOpenElderMode(): Boolean {
        // Defaults to false when nothing has been saved; push config does the same.
        return Hawk.get(ELDER_MODE, false)
    }

    /**
     * 更新是否打开推送配置
     */
    fun updatePushConfig(isOpen: Boolean) {
        Hawk.put(PUSH_CONFIG, isOpen)
    }

    /**
     * 获取是否打开推送配置
     */
    fun getPushConfig(): Boolean {
        return Hawk.get(PUSH_CONFIG, false)
    }

    /**
     * 更新是否打开推荐配置
     */
    fun updateRecommendConfig(isOpen: Boolean) {
        Hawk.put(RECOMMEND_CONFIG, isOpen)
    }

    /**
     * 获取是否打开推荐配置
     */
    fun getRecommendConfig(): Boolean {
        // Unlike elder mode and push, recommendations default to on when nothing has been stored.
        return Hawk.get(RECOMMEND_CONFIG, true)
    }

    /**
     * 获取当前绑定的手机号
     */
    fun getLearnPhone(): String? {
        // Returns null until saveLearnPhone has stored a value.
        return Hawk.get(LEARN_PHONE)
    }

    /**
     * 保存绑定手机号
     */
    fun saveLearnPhone(userName: String) {
        // Stores the argument under LEARN_PHONE, the key that getLearnPhone reads.
        Hawk.put(LEARN_PHONE, userName)
    }

    /**
     * 获取当前绑定的用户名
     */
    fun getLearnUserName(): String? {
        return Hawk.get(LEARN_USER_NAME)
    }

    /**
     * 保存绑定用户名
     */
    fun saveLearnUserName(userName: String) {
        Hawk.put(LEARN_USER_NAME, userName)
    }
}
