/*
 * Maps a platform ratio code to pixel sizes for banners, recommendation cards, function-menu
 * images and subscription cards, and returns them as ImageRatioEntity values. The two banner
 * methods share one table and return the width, the ratio height and that height less 80dp. They
 * differ only in whether the width must be passed in or defaults to the app screen width.
 * getImageRatioSizeByHeight runs the ratios the other way, deriving the width from a given height.
 * The card and menu methods ignore the screen and return fixed dp sizes.
 */
package com.dalrotia.client.ui

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ImageRatioEntity

/**
 * 图片尺寸比例帮助类
 */
object ImageRatioHelper {

    /**
     * Evaluates to the object's simple class name, which is used as the log tag.
     */
    private val TAG = javaClass.simpleName

    /**
     * width is in pixels and supplied by the caller. The third value of each result is the ratio
     * height less 80dp, and it goes negative when that height is under 80dp.
     */
    fun getBannerImageRatioSizeNew(
        sectionCarouselSize: String?,
        width: Int
    ): ImageRatioEntity {

        val OFFSET_WIDTH = 80

        // 80dp in pixels, e.g. 240 at density 3.
        val OFFSET_WIDTH_PX = SizeUtils.dp2px(OFFSET_WIDTH.toFloat())

        Logger.d(TAG, "NormalBannerWidget  init   post  appScreenWidth = $width ")

        // Integer ratios divide before multiplying: width 1080 with code "2" gives 1080 / 16 = 67,
        // times 9 = 603 rather than 607, and a third value of 603 - 240 = 363 at density 3. Null
        // or unknown codes give a square.
        return when (sectionCarouselSize) {
            "1" -> {
                //平台端区块配置的尺寸比例,1=1:1 2=16:9 3=3:4 4=1:3 5=100:425（特殊） 6=2:3 7=100:235 8=9:16
                ImageRatioEntity(
                    width,
                    width,
                    width - OFFSET_WIDTH_PX
                )
            }
            "2" -> {
                ImageRatioEntity(
                    width,
                    width / 16 * 9,
                    ((width / 16 * 9) - OFFSET_WIDTH_PX)
                )
            }
            "3" -> {
                ImageRatioEntity(
                    width,
                    width / 4 * 3,
                    ((width / 4 * 3) - OFFSET_WIDTH_PX)
                )
            }
            "4" -> {
                ImageRatioEntity(
                    width,
                    width / 3 * 1,
                    ((width / 3 * 1) - OFFSET_WIDTH_PX)
                )
            }
            "5" -> {
                // Decimal ratios divide as Double and then truncate: 1080 / 4.25 ≈ 254.1 becomes
                // 254.
                ImageRatioEntity(width,
                    (width / 4.25 * 1).toInt(),
                    ((width / 4.25 * 1).toInt() - OFFSET_WIDTH_PX)
                )
            }
            "6" -> {
                ImageRatioEntity(
                    width,
                    width / 3 * 2,
                    ((width / 3 * 2) - OFFSET_WIDTH_PX)
                )
            }
            "7" -> {
                ImageRatioEntity(width,
                    (width / 2.35 * 1).toInt(),
                    ((width / 2.35 * 1).toInt() - OFFSET_WIDTH_PX)
                )
            }
            "8" -> {
                // Code "8" gives a height greater than the width: 1080 / 9 * 16 = 1920.
                ImageRatioEntity(
                    width,
                    width / 9 * 16,
                    ((width / 9 * 16) - OFFSET_WIDTH_PX)
                )
            }
            else -> ImageRatioEntity(
                width, width, width - OFFSET_WIDTH_PX
            )
        }
    }

    /**
     * Uses the same table as getBannerImageRatioSizeNew. When width is omitted, it is read from
     * the app screen width at call time.
     */
    fun getBannerImageRatioSize(
        sectionCarouselSize: String?,
        width: Int = ScreenUtils.getAppScreenWidth()
    ): ImageRatioEntity {

        val OFFSET_WIDTH = 80

        val OFFSET_WIDTH_PX = SizeUtils.dp2px(OFFSET_WIDTH.toFloat())

        Logger.d(TAG, "NormalBannerWidget  init   post  appScreenWidth = $width ")

        // This table matches the one above line for line, so changing only one of them makes the
        // two methods disagree.
        return when (sectionCarouselSize) {
            "1" -> {
                //平台端区块配置的尺寸比例,1=1:1 2=16:9 3=3:4 4=1:3 5=100:425（特殊） 6=2:3 7=100:235 8=9:16
                ImageRatioEntity(
                    width,
                    width,
                    width - OFFSET_WIDTH_PX
                )
            }
            "2" -> {
                ImageRatioEntity(
                    width,
                    width / 16 * 9,
                    ((width / 16 * 9) - OFFSET_WIDTH_PX)
                )
            }
            "3" -> {
                ImageRatioEntity(
                    width,
                    width / 4 * 3,
                    ((width / 4 * 3) - OFFSET_WIDTH_PX)
                )
            }
            "4" -> {
                ImageRatioEntity(
                    width,
                    width / 3 * 1,
                    ((width / 3 * 1) - OFFSET_WIDTH_PX)
                )
            }
            "5" -> {
                ImageRatioEntity(width,
                    (width / 4.25 * 1).toInt(),
                    ((width / 4.25 * 1).toInt() - OFFSET_WIDTH_PX)
                )
            }
            "6" -> {
                ImageRatioEntity(
                    width,
                    width / 3 * 2,
                    ((width / 3 * 2) - OFFSET_WIDTH_PX)
                )
            }
            "7" -> {
                ImageRatioEntity(width,
                    (width / 2.35 * 1).toInt(),
                    ((width / 2.35 * 1).toInt() - OFFSET_WIDTH_PX)
                )
            }
            "8" -> {
                ImageRatioEntity(
                    width,
                    width / 9 * 16,
                    ((width / 9 * 16) - OFFSET_WIDTH_PX)
                )
            }
            else -> ImageRatioEntity(
                width, width, width - OFFSET_WIDTH_PX
            )
        }
    }


    /**
     * 根据比例 和 高度 获得宽度
     */
    fun getImageRatioSizeByHeight(
        sectionCarouselSize: String?,
        height: Int
    ): ImageRatioEntity {
        // Inverse of the banner mapping: width comes from the height. Dividing first loses
        // precision, e.g. height 100 with "3" gives 33 * 4 = 132; "2" multiplies first.
        return when (sectionCarouselSize) {
            "1" -> {//平台端区块配置的尺寸比例,1=1:1 2=16:9 3=3:4 4=1:3 5=100:425（特殊） 6=2:3 7=100:235 8=9:16
                ImageRatioEntity(height, height)
            }
            "2" -> {
                ImageRatioEntity(height * 16 / 9, height)
            }
            "3" -> {
                ImageRatioEntity(height / 3 * 4, height)
            }
            "4" -> {
                // Dividing by 1 leaves the height unchanged, so code "4" gives a width of three
                // times the height.
                ImageRatioEntity(height / 1 * 3, height)
            }
            "5" -> {
                // Height 100 gives width 425.
                ImageRatioEntity(
                    (height / 1 * 4.25).toInt(),
                    height
                )
            }
            "6" -> {
                // Odd heights lose a pixel before scaling: 101 gives 50 * 3 = 150.
                ImageRatioEntity(height / 2 * 3, height)
            }
            "7" -> {
                ImageRatioEntity(
                    (height / 1 * 2.35).toInt(),
                    height
                )
            }
            "8" -> {
                // Height 100 gives 6 * 9 = 54, below the exact 56.25, and any height under 16
                // gives width 0.
                ImageRatioEntity(height / 16 * 9, height)
            }
            else -> ImageRatioEntity(height, height)
        }
    }


    /**
     * @param cardSize:平台端区块配置的尺寸比例
     * 推荐卡片图片，根据不同的size值，返回不同的图片尺寸
     */
    fun getRecommendCardImageSize(cardSize: String?): ImageRatioEntity {

        // These are fixed dp sizes, independent of screen width. Null or unknown codes get the
        // 139dp square.
        return when (cardSize) {
            "1" -> { // width== 139dp height== 139dp
                ImageRatioEntity(
                    SizeUtils.dp2px(139F),
                    SizeUtils.dp2px(139F)
                )
            }
            "2" -> { // width== 139dp height== 82dp
                ImageRatioEntity(
                    SizeUtils.dp2px(139F),
                    SizeUtils.dp2px(82F)
                )
            }
            "3" -> {// width== 212dp height== 82dp
                ImageRatioEntity(
                    SizeUtils.dp2px(212F),
                    SizeUtils.dp2px(82F)
                )
            }
            "4" -> {// width== 82dp height== 212dp
                ImageRatioEntity(
                    SizeUtils.dp2px(82F),
                    SizeUtils.dp2px(212F)
                )
            }
            else -> {
                ImageRatioEntity(
                    SizeUtils.dp2px(139F),
                    SizeUtils.dp2px(139F)
                )
            }
        }
    }


    /**
     * @param functionMenuSize:平台端区块配置的尺寸比例,1=16:9 2=4:3 3=1:1 4=1:3 5=100:425(特殊) 6=9:16
     * 功能分类尺寸
     */
    fun getFunctionMenuImageSize(functionMenuSize: String): ImageRatioEntity {

        // Only "1" gives a wide 129 by 60dp image. "3" and every other value give a 60dp square.
        return if (functionMenuSize == "1") {
            ImageRatioEntity(
                SizeUtils.dp2px(129F),
                SizeUtils.dp2px(60F)
            )
        } else if (functionMenuSize == "3") {
            ImageRatioEntity(
                SizeUtils.dp2px(60F),
                SizeUtils.dp2px(60F)
            )
        } else {
            ImageRatioEntity(
                SizeUtils.dp2px(60F),
                SizeUtils.dp2px(60F)
            )
        }

    }


    /**
     * 根据配置信息 计算 图片尺寸
     *
     * @param cardSubscribeSize:平台端区块配置的尺寸比例:1=正方形，2=16:9，3=3:4
     * @param sectionCardColumns:区块列数：3列样式 width==90dp,4列样式width==80dp
     */
    fun getSubscribeImageSize(
        cardSubscribeSize: String,
        sectionCardColumns: Int
    ): ImageRatioEntity {
        // Only the column count decides the size: 4 columns give an 80dp square, and 3 or any
        // other count gives a 90dp square.
        if (sectionCardColumns == 3) {
            return ImageRatioEntity(
                SizeUtils.dp2px(90F),
                SizeUtils.dp2px(90F)
            )
        } else if (sectionCardColumns == 4) {
            return ImageRatioEntity(
                SizeUtils.dp2px(80F),
                SizeUtils.dp2px(80F)
            )
        } else {
            return ImageRatioEntity(
                SizeUtils.dp2px(90F),
                SizeUtils.dp2px(90F)
            )
        }

    }


}
