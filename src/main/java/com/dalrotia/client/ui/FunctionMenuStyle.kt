/*
 * Computes pixel sizes for function-menu icons, ad images and recommendation cards from the screen
 * width, fixed dp margins and a ratio code string such as "1" to "8". Each size method first works
 * out an item width, then picks the height from the ratio the code selects and returns both in an
 * ImageRatioEntity. Null or unrecognised codes fall back to a square, or to an 80dp square for
 * recommendation cards. The spacing methods return 0 when sectionSpace is true. The object keeps
 * no state, and every call recomputes its values from the current screen and density.
 */
package com.dalrotia.client.ui

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ImageRatioEntity

object FunctionMenuStyle {
    /**
     * The explicit JvmName stops this property's JVM getter from clashing with the function
     * getRoundIconWidthAndHeight, which would otherwise get the same JVM signature. The value is
     * recomputed on every read.
     */
    @get:JvmName("roundIconWidthAndHeightProp") val roundIconWidthAndHeight: Int get() = getRoundIconWidthAndHeight()

    const val STYLE_LEFT_THREE_RIGHT_TWO = "1"

    const val STYLE_LEFT_ONE_RIGHT_TWO = "2"

    const val STYLE_ICON_CONNECT = "3"

    const val STYLE_ICON_SPACE = "4"

    /**
     * 环形分类 图片尺寸
     */
    private const val WH_OF_ROUND_FUNCTION_ICON = 50F

    /**
     * Converts the fixed 50dp icon size to pixels using the display density, so at density 3 the
     * result is 150.
     */
    fun getRoundIconWidthAndHeight(): Int {
        return SizeUtils.dp2px(WH_OF_ROUND_FUNCTION_ICON)
    }

    /**
     * Returns the margin on each side of a round icon: the screen width left over after the icons
     * is split into two halves per icon. With a 1080px screen, 150px icons and itemCount 4, (1080
     * - 600) / 8 = 60. Counts above 5 are treated as 5, so larger rows share the five-icon
     * spacing. itemCount must be at least 1 because it is the divisor. sectionSpace true returns
     * 0.
     */
    fun getRoundIconSpaceSize(itemCount: Int = 1, sectionSpace: Boolean = false): Int {
        if (sectionSpace) {
            return 0
        } else {
            return if (itemCount > 5) {
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(WH_OF_ROUND_FUNCTION_ICON) * 5) / 10
            } else {
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(WH_OF_ROUND_FUNCTION_ICON) * itemCount) / (itemCount * 2)
            }
        }
    }

    /**
     * @param sectionFunctionMenuSize:平台端区块配置的尺寸比例,1=16:9 2=4:3 3=1:1 4=1:3 5=100:425(特殊) 6=9:16
     * 获取功能分类图片尺寸
     * 如果是左三右二样式：则是item数量-1的总边距 如果是独立分类则是item数量的总边距
     */
    fun getIconWidthAndHeight(
        sectionFunctionMenuSize: String?,
        itemCount: Int = 1,
        sectionSideslip: Boolean = false,
        sectionSpace: Boolean = false
    ): ImageRatioEntity {

        // This 30dp value serves as the gap between items in a row, not as an icon size.
        val WH_OF_HORIZONTAL_INDEPENDENT_FUNCTION_ICON = 30F

        val lineSpaceSize =
            if (sectionSpace) 0 else SizeUtils.dp2px(WH_OF_HORIZONTAL_INDEPENDENT_FUNCTION_ICON)

        // Item width is the screen width less two 15dp side margins and itemCount - 1 gaps, split
        // evenly. At density 3 on a 1080px screen with three items: (1080 - 90 - 2 * 90) / 3 =
        // 270. itemCount must be at least 1.
        val itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(15F) * 2
                - (itemCount - 1) * lineSpaceSize) / itemCount
        // Heights multiply before dividing, so truncation happens only once: code "1" with width
        // 270 gives 270 * 9 / 16 = 151.
        return when (sectionFunctionMenuSize) {
            //平台端区块配置的尺寸比例,1=16:9 2=4:3 3=1:1 4=1:3 5=100:425(特殊) 6=9:16
            "1" -> {
                ImageRatioEntity(itemWidth, itemWidth * 9 / 16)
            }
            "2" -> {
                ImageRatioEntity(itemWidth, itemWidth * 3 / 4)
            }
            "3" -> {
                ImageRatioEntity(itemWidth, itemWidth)
            }
            "4" -> {
                ImageRatioEntity(itemWidth, itemWidth / 3)
            }
            "5" -> {
                ImageRatioEntity(itemWidth, itemWidth * 100 / 425)
            }
            "6" -> {
                // Code "6" makes the item taller than it is wide: width 270 gives height 480.
                ImageRatioEntity(itemWidth, itemWidth * 16 / 9)
            }
            else -> ImageRatioEntity(itemWidth, itemWidth)
        }
    }


    /**
     * @param sectionFunctionMenuSize:平台端区块配置的尺寸比例,1=1:1 2=16:9 3=4:3 4=1:3 5=100:425(特殊) 6=2:3 7=100/235 8=9:16
     * 获取广告位板块图片尺寸
     */
    fun getAdIconWidthAndHeight(sectionFunctionMenuSize: String?): ImageRatioEntity {

        // Ad images span one full row: the screen width less the two 15dp margins, with no
        // per-item gaps, e.g. 1080 - 90 = 990 at density 3.
        val itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(15F) * 2)
        // This table orders its codes differently from getIconWidthAndHeight: here "1" is square
        // and "2" is 16:9, so the same code string gives a different shape in each method.
        return when (sectionFunctionMenuSize) {
            "1" -> {
                ImageRatioEntity(itemWidth, itemWidth)
            }
            "2" -> {
                ImageRatioEntity(itemWidth, itemWidth * 9 / 16)
            }
            "3" -> {
                ImageRatioEntity(
                    itemWidth,
                    itemWidth * 3 / 4
                )
            }
            "4" -> {
                ImageRatioEntity(itemWidth, itemWidth * 1 / 3)
            }
            "5" -> {
                ImageRatioEntity(itemWidth, itemWidth * 100 / 425)
            }
            "6" -> {
                ImageRatioEntity(itemWidth, itemWidth * 2 / 3)
            }
            "7" -> {
                // Width 990 gives 99000 / 235 = 421.
                ImageRatioEntity(itemWidth, itemWidth * 100 / 235)
            }
            "8" -> {
                ImageRatioEntity(itemWidth, itemWidth * 16 / 9)
            }
            else -> ImageRatioEntity(itemWidth, itemWidth)
        }
    }

    /**
     * 获取 icon 和 icon 之间的间隔
     * sectionSpace 是否是像素样式：0  15dp
     *
     */
    fun getIconSpaceSize(sectionSpace: Boolean = false): Int {
        // The gap between icons is 0 when sectionSpace is true, otherwise 15dp in pixels.
        return if (sectionSpace) {
            0
        } else {
            SizeUtils.dp2px(15F)
        }
    }


    /**
     * @param sectionFunctionMenuSize:平台端区块配置的尺寸比例,1=1:1 2=16:9 3=4:3 4=1:3 5=100:425(特殊) 6=2:3 7=100:235 8=9:16
     * 获取首页卡片图片尺寸
     *
     * 样式为卡片样式时： 独立分类支持竖列样式，所以独立分类和其它都按照前后 当前item 的上边距15dp计算
     */
    fun getCardIconWidthAndHeight(
        sectionFunctionMenuSize: String?,
        itemCount: Int = 1,
        sectionSideslip: Boolean = false,
        sectionSpace: Boolean = false
    ): ImageRatioEntity {

        // Card rows use a 25dp gap between items instead of the 30dp gap used by
        // getIconWidthAndHeight.
        val WH_OF_HORIZONTAL_INDEPENDENT_FUNCTION_ICON = 25F

        val lineSpaceSize =
            if (sectionSpace) 0 else SizeUtils.dp2px(WH_OF_HORIZONTAL_INDEPENDENT_FUNCTION_ICON)

        // Same split as getIconWidthAndHeight with the narrower gap: at density 3, on a 1080px
        // screen with three items, (1080 - 90 - 2 * 75) / 3 = 280.
        val itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(15F) * 2
                - (itemCount - 1) * lineSpaceSize) / itemCount

        // Codes follow the ad table, so "1" is square and "8" is taller than it is wide.
        return when (sectionFunctionMenuSize) {
            "1" -> {
                ImageRatioEntity(itemWidth, itemWidth)
            }
            "2" -> {
                ImageRatioEntity(itemWidth, itemWidth * 9 / 16)
            }
            "3" -> {
                ImageRatioEntity(
                    itemWidth,
                    itemWidth * 3 / 4
                )
            }
            "4" -> {
                ImageRatioEntity(itemWidth, itemWidth * 1 / 3)
            }
            "5" -> {
                ImageRatioEntity(itemWidth, itemWidth * 100 / 425)
            }
            "6" -> {
                ImageRatioEntity(itemWidth, itemWidth * 2 / 3)
            }
            "7" -> {
                ImageRatioEntity(itemWidth, itemWidth * 100 / 235)
            }
            "8" -> {
                ImageRatioEntity(itemWidth, itemWidth * 16 / 9)
            }
            else -> ImageRatioEntity(itemWidth, itemWidth)
        }
    }

    /**
     * 获取 icon 和 icon 之间的间隔
     */
    fun getCardIconSpaceSize(sectionSpace: Boolean = false): Int {
        // The card gap is 2.5dp, or 0 when sectionSpace is true.
        return if (sectionSpace) {
            0
        } else {
            SizeUtils.dp2px(2.5F)
        }
    }


    /**
     * 首页推荐卡片模块 高度计算
     */
    fun getRecommendCardWidthAndHeight(
        sectionFunctionMenuSize: String?,
        itemCount: Int = 1,
        sectionSideslip: Boolean = false
    ): ImageRatioEntity {

        // Because spaceSize is 0, every gap term below drops out and the row width is simply
        // divided by the item count. All widths here are computed in dp against a fixed 375dp
        // design width, not the real screen, and converted to pixels only at the end.
        val spaceSize = 0F
        return when (sectionFunctionMenuSize) {
            "1" -> { // 1 内容比例1:1    2  3  4 5
                //375 - 15（左间距）- 15（右间距）
                val appScreenWidth: Float = 375F - 15F * 2
                // Sliding rows size each card as if four fit in the row: 345 / 4 = 86.25dp square.
                if (sectionSideslip) { //不管有几个  都按照最多4个算
                    val itemWidth: Float =
                        ((appScreenWidth - 2f * spaceSize) / 4)
                    return ImageRatioEntity(
                        SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth)
                    )
                } else {
                    // Otherwise the 345dp row is divided among itemCount cards, e.g. three cards
                    // give 115dp squares.
                    val itemWidth: Float =
                        ((appScreenWidth - (itemCount - 1f) * spaceSize) / itemCount)
                    return ImageRatioEntity(
                        SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth)
                    )
                }
            }
            "2" -> {// 2 内容比例4:3  1 2  3  4 5
                //375 - 15（左间距）- 15（右间距）
                val appScreenWidth: Float = 375F - 15F * 2
                // A single card fills the row: 345dp wide and 345 * 3 / 4 = 258.75dp high.
                if (itemCount == 1) { //如果只有 一 个  则样式为 满屏宽度 3:4的高度
                    return ImageRatioEntity(
                        SizeUtils.dp2px(appScreenWidth),
                        SizeUtils.dp2px(
                            appScreenWidth * 3 / 4
                        )
                    )
                }
                // Sliding rows are sized as three per row, 115dp wide. The height is taken from
                // the already converted pixel width, so it is truncated to whole pixels.
                if (sectionSideslip) { //不管有几个  都按照最多3个算
                    val itemWidth: Float =
                        ((appScreenWidth - 2f * spaceSize) / 3)
                    return ImageRatioEntity(
                        SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth) * 3 / 4
                    )
                } else {
                    val count: Int =
                        itemCount - 1 //几个item 就存在  几个全部间距
                    val itemWidth: Float =
                        ((appScreenWidth - count * spaceSize) / itemCount)
                    return ImageRatioEntity(
                        SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth) * 3 / 4
                    )
                }
            }
            "3" -> { // 3 内容比例16:9  1 2  3  4 5
                //375 - 15（左间距）- 15（右间距）
                val appScreenWidth: Float = 375F - 15F * 2
                // A single card is 345dp wide and 345 * 16 / 9 ≈ 613.3dp high, so it is taller
                // than it is wide.
                if (itemCount == 1) { //如果只有 一 个  则样式为 满屏宽度 16:9的高度
                    return ImageRatioEntity(
                        SizeUtils.dp2px(appScreenWidth),
                        SizeUtils.dp2px(
                            appScreenWidth * 16 / 9
                        )
                    )
                }
                // Sliding rows use half the row, 172.5dp, with a height of 16/9 of that width in
                // pixels.
                if (sectionSideslip) { //不管有几个  都按照最多2个个算
                    val halfScreenWidth: Float = appScreenWidth / 2
                    return ImageRatioEntity(
                        SizeUtils.dp2px(halfScreenWidth),
                        SizeUtils.dp2px(halfScreenWidth) * 16 / 9
                    )
                } else {
                    val count: Int =
                        itemCount - 1 //几个item 就存在  几个全部间距
                    val itemWidth: Float =
                        ((appScreenWidth - count * spaceSize) / itemCount)
                    return ImageRatioEntity(
                        SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth) * 16 / 9
                    )
                }
            }
            "4" -> { // 4 内容比例9:16  1 2  3  4 5
                //375 - 15（左间距）- 15（右间距）
                val appScreenWidth: Float = 375F - 15F * 2
                // A single card is 345dp wide and 345 * 9 / 16 ≈ 194.1dp high.
                if (itemCount == 1) { //如果只有 一 个  则样式为 满屏宽度 9:16的高度
                    return ImageRatioEntity(
                        SizeUtils.dp2px(appScreenWidth),
                        SizeUtils.dp2px(
                            appScreenWidth * 9 / 16
                        )
                    )
                }
                if (sectionSideslip) { //不管有几个  都按照最多2个个算
                    val halfScreenWidth: Float = appScreenWidth / 2
                    return ImageRatioEntity(
                        SizeUtils.dp2px(halfScreenWidth),
                        SizeUtils.dp2px(halfScreenWidth) * 9 / 16
                    )
                } else {
                    val count: Int =
                        itemCount - 1 //几个item 就存在  几个全部间距
                    val itemWidth: Float =
                        ((appScreenWidth - count * spaceSize) / itemCount)
                    return ImageRatioEntity(
                        SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth) * 9 / 16
                    )
                }
            }
            "5" -> { //   5  内容比例 100:425   1 2  3  4 5
                //375 - 15（左间距）- 15（右间距）
                val appScreenWidth: Float = 375F - 15F * 2
                // Sliding rows keep one full-width card. The height is width / 4.25, i.e. 345 /
                // 4.25 ≈ 81.2dp, matching the 100:425 ratio.
                if (sectionSideslip) {
                    val itemWidth = appScreenWidth

                    return ImageRatioEntity(
                        SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth / 4.25f)
                    )
                } else {
                    val count: Int =
                        itemCount - 1 //几个item 就存在  几个全部间距
                    val itemWidth: Float =
                        ((appScreenWidth - count * spaceSize) / itemCount)
                    return ImageRatioEntity(
                        SizeUtils.dp2px(itemWidth),
                        SizeUtils.dp2px(itemWidth / 4.25f)
                    )
                }
            }
            else -> {
                //空数据时 默认80dp
                val itemWidth = 80F
                // Null or other codes give an 80dp square, whatever itemCount is.
                return ImageRatioEntity(
                    SizeUtils.dp2px(itemWidth),
                    SizeUtils.dp2px(itemWidth)
                )
            }
        }
    }

}
