/*
 * Routes tagged log calls at four levels through Timber, each with and without a Throwable. Trees
 * must be registered through plant before Timber prints anything. Every method sets the tag first
 * and then logs. If Timber throws, it logs that exception and then the original message with
 * android.util.Log under the same tag.
 */
package com.dortaza.logger

import android.util.Log
import timber.log.Timber

/**
 * 日志打印工具扩展的日志接口

 */
object Logger : ILogger {

    /**
     * Timber sends each later log call to every planted tree.
     */
    fun plant(tree: Timber.Tree) {
        Timber.plant(tree)
    }


    override fun d(tag: String, message: String) {
        // Timber.tag applies to the next log call on the same thread, so it has to come right
        // before the log call.
        try {
            Timber.tag(tag)
            Timber.d(message)
        } catch (e: Exception) {
            // A null exception message is logged as an empty string.
            Log.e(tag, e.message ?: "", e)
            Log.d(tag, message)
        }
    }

    override fun d(tag: String, message: String, e: Throwable) {
        try {
            Timber.tag(tag)
            Timber.d(e, message)
        } catch (exception: Exception) {
            Log.e(tag, exception.message ?: "", exception)
            Log.d(tag, message, exception)
        }
    }

    override fun i(tag: String, message: String) {
        try {
            Timber.tag(tag)
            Timber.i(message)
        } catch (e: Exception) {
            Log.e(tag, e.message ?: "", e)
            Log.i(tag, message)
        }
    }

    override fun i(tag: String, message: String, e: Throwable) {
        try {
            Timber.tag(tag)
            Timber.i(e, message)
        } catch (exception: Exception) {
            Log.e(tag, exception.message ?: "", exception)
            Log.i(tag, message, exception)
        }
    }

    override fun w(tag: String, message: String) {
        try {
            Timber.tag(tag)
            Timber.w(message)
        } catch (e: Exception) {
            Log.e(tag, e.message ?: "", e)
            Log.w(tag, message)
        }
    }

    override fun w(tag: String, message: String, e: Throwable) {
        try {
            Timber.tag(tag)
            Timber.w(e, message)
        } catch (exception: Exception) {
            Log.e(tag, exception.message ?: "", exception)
            Log.w(tag, message, exception)
        }
    }

    override fun e(tag: String, message: String) {
        try {
            Timber.tag(tag)
            Timber.e(message)
        } catch (e: Exception) {
            Log.e(tag, e.message ?: "", e)
            Log.e(tag, message)
        }
    }

    override fun e(tag: String, message: String, e: Throwable) {
        try {
            Timber.tag(tag)
            Timber.e(e, message)
        } catch (exception: Exception) {
            Log.e(tag, exception.message ?: "", exception)
            Log.e(tag, message, exception)
        }
    }
}
