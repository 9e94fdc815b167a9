package com.dalrotia.client.net

import com.dalrotia.client.widget.ErrorType

/**
 * Contract for screens that switch between content, loading, empty and error states and also show
 * toasts.
 */
interface IView {

    /**
     * 加载Dialog加载方式，弹出Dialog轻提示
     */
    enum class LoadType {
        // 展示dialog
        DIALOG,

        // 展示dialog,背景遮罩
        DIALOG_WITH_BACKGROUND,

        // 展示dialog，防止重复点击提交
        DIALOG_FORCE,

        // 展示dialog，防止重复点击提交,背景遮罩
        DIALOG_FORCE_WITH_BACKGROUND,

        // 展示页面状态View
        STATE_LAYOUT
    }

    fun showContent(hasMore: Boolean = false)

    fun showLoading()

    fun showEmpty(msg: String? = null)

    fun showError(errMsg: String?, type: ErrorType = ErrorType.TYPE_NORMAL)

    fun toastMessage(message: String?)

    /**
     * A bare showLoading() call binds to the no-argument overload above, because Kotlin prefers
     * the candidate that needs no default values.
     */
    fun showLoading(msg: String? = null)
}
