package com.dortaza.logger

/**
 * Log sink with a tag per call, one level per method.
 */
interface ILogger {
    fun d(tag: String, message: String)
    fun d(tag: String, message: String, e: Throwable)
    fun i(tag: String, message: String)
    fun i(tag: String, message: String, e: Throwable)
    fun w(tag: String, message: String)
    fun w(tag: String, message: String, e: Throwable)
    fun e(tag: String, message: String)
    fun e(tag: String, message: String, e: Throwable)
}
