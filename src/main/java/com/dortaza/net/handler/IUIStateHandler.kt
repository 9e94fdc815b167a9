package com.dortaza.net.handler

/**
 * 全局处理UI结果
 */
interface IUIStateHandler {

    /**
     * 加载框
     */
    fun showLoadingUI(message: String?)

    /**
     * 失败弹框
     */
    fun showFailedUI(message: String?, code: Int?)

    /**
     * 登入过期框
     */
    fun showExpiredUI(message: String?)

    /**
     * 错误弹框
     */
    fun showErrorUI(message: String?)

}
