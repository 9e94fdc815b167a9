package com.dalrotia.client.ui.module_video

/**
 *   Description: 仅用来忽略事件传递,不做任何处理
 */
internal object OneNewsVideoDetailsActivityInitViewClosure2x6x1 : (Any) -> Unit {
    override fun invoke(result: Any) {
        //忽略结果
    }
}
