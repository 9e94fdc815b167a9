package com.dalrotia.client.util

// MimeType 工具类
object MimeTypeUtils {
    fun getVideoType(url: String): Boolean {
        val ext = listOf(
            "mp4", "avi", "mkv", "mov", "wmv", "flv",
            "webm", "m4v", "ts", "vob", "asf",
            "3gp", "ogv", "rm", "rmvb"
        )
        // The extension must end the string, so a query string or fragment after it gives no
        // match.
        val regex = Regex("\\.(${ext.joinToString("|")})\$", RegexOption.IGNORE_CASE)
        return regex.containsMatchIn(url)
    }
}
