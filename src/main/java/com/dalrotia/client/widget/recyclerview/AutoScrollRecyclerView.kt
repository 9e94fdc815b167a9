/*
 * Scrolls the list on a timer: start() first cancels any running timer through stop(), then
 * subscribes to an interval whose ticks, handled on the main thread, jump to the next position and
 * smooth-scroll by (x, y) over 1000 ms; stop() disposes that subscription.
 */
package com.dalrotia.client.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 自动滚动的 RecyclerView
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, def: Int = 0
) : RecyclerView(context, attrs, def) {

    /**
     * Next position to jump to; it is never reset, so a restart resumes from here.
     */
    private var index: Int = 0

    private var mAutoTask: Disposable? = null

    /**
     * 开始自动滚动
     * @param x 每次横向滚动的距离
     * @param y 每次纵向滚动的距离
     * @param period 滚动间隔（秒）
     */
    fun start(x: Int = 0, y: Int = 10, period: Long = 1) {
        stop()
        // The first tick comes after 1 s, then every period seconds; with period 3, ticks fall at
        // 1, 4 and 7 s.
        mAutoTask = Observable.interval(1, period, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                scrollToPosition(index++)
                smoothScrollBy(x, y, null, 1000)
            }, { e ->
                LogUtils.d("异常---> $e")
            }, {}, {
                // This runs once when subscribing, before any tick.
                scrollToPosition(index++)
            })
    }

    /**
     * 停止自动滚动
     */
    fun stop() {
        mAutoTask?.let {
            if (!it.isDisposed) {
                it.dispose()
                mAutoTask = null
            }
        }
    }
}
