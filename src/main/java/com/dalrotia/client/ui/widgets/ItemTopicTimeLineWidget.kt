/*
 * Shows a topic timeline entry: the display time as a relative phrase, and the title. When the app
 * theme has a color, that color tints the time text, both connector segments and the dot's border
 * and fill. Everything runs in init; setData does nothing, and any exception in time or theme
 * handling clears the time text.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemTopicTimeLineWidgetBinding
import com.dalrotia.client.util.AppInfoUtils
import java.time.LocalDateTime
import java.time.Period

class ItemTopicTimeLineWidget(context: Context, val data: BaseWidgetData) :
    BaseWidget<ItemTopicTimeLineWidgetBinding>(context, data), CommonWidget {
    override fun setData(data: WidgetData) {

    }

    init {
        try {
            // A null or empty displayTime leaves the time text as the layout sets it.
            if (!data.displayTime.isNullOrEmpty()) {
                binding.time.text = calculateRelativeTime(data.displayTime!!)
            }

            val appTheme = AppInfoUtils.getAppTheme()
            if (null != appTheme && !appTheme.themeColor.isNullOrEmpty()) {
                // parseColor throws on a malformed color, and the catch below then blanks the time
                // text, even if it was already filled.
                val themeColor = Color.parseColor(appTheme.themeColor)
                binding.time.setTextColor(themeColor)
                binding.lineTop.background = ColorDrawable(themeColor)
                binding.lineBottom.background = ColorDrawable(themeColor)
                binding.imageView6.setBorderColor(themeColor)
                binding.imageView6.setBorderWidth(10f)
                binding.imageView6.setDotColor(themeColor)
            }
        } catch (e: Exception) {
            binding.time.text = ""
        }
        binding.content.text = data.title
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default zone and counts the seconds until now.
     * Text that does not match throws, and the init catch handles it.
     */
    private fun calculateRelativeTime(timeStr: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 定义日期时间格式化器
            val formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // 将字符串解析为 LocalDateTime
            val dateTime = java.time.LocalDateTime.parse(timeStr, formatter)
            // 将 LocalDateTime 转换为 Instant
            val instant = dateTime.atZone(java.time.ZoneId.systemDefault()).toInstant()
            // 获取当前时间
            val now = java.time.Instant.now()
            // 计算两个时间点的差异
            val differenceInSeconds = java.time.temporal.ChronoUnit.SECONDS.between(instant, now)
            // Thresholds are checked in ascending order. For example, 5400 s falls under 86400, so
            // 5400 / 3600 gives "1小时前". A future time gives a negative difference and becomes
            // "刚刚".
            when {
                differenceInSeconds < 60 -> "刚刚"
                differenceInSeconds < 3600 -> "${differenceInSeconds / 60}分钟前"
                differenceInSeconds < 86400 -> "${differenceInSeconds / 3600}小时前"
                differenceInSeconds < 604800 -> "${differenceInSeconds / 86400}天前"
                // This branch covers 7 to 29 days, so the week count is 1 to 4; for example, 20
                // days is 1728000 s / 604800, which gives 2.
                differenceInSeconds < 2592000 -> "${differenceInSeconds / 604800}周前" // 简单以7天为一周计算
                differenceInSeconds < 31536000 -> {
                    // From 30 days to under 365 days, the result uses calendar months between the
                    // local dates, not seconds. Jan 1 to Jan 31 gives 0 months and 30 days, so the
                    // text is "30天前".
                    val period = Period.between(dateTime.toLocalDate(), LocalDateTime.now().toLocalDate())
                    val months = period.toTotalMonths()
                    val days = period.days
                    buildString {
                        if (months > 0) {
                            append(months)
                            append("个月前")
                        } else {
                            append(days)
                            append("天前")
                        }
                    }
                }
                else -> "${differenceInSeconds / 31536000}年前" // 简单以365天为一年计算
            }
        } else {
            // Below API 26 java.time is unavailable, so the raw string is shown.
            timeStr
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }
}
