/*
 * Sizes the image view to its drawable's intrinsic proportions while a bound video view reports
 * fullscreen, and otherwise measures like a plain image view. setImageDrawable records the
 * drawable's intrinsic width and height and requests a new layout. onMeasure takes the custom path
 * only when bind has supplied a video view, that view is fullscreen and both recorded sizes are
 * positive. The video view's scale type then picks one of two rules, each turning the parent's
 * specs and the image size into the pair passed to setMeasuredDimension.
 */
package ralretec.player.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import ralretec.player.video.WDTVideoView;

public class WDTImageView extends AppCompatImageView {
    private WDTVideoView pvv;
    /**
     * Intrinsic size of the last non-null drawable; a drawable without one reports -1, which fails
     * the positive check in onMeasure.
     */
    private int width;
    private int height;
    public WDTImageView(Context context) {
        super(context);
    }

    public WDTImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WDTImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(WDTVideoView pvv){
        this.pvv = pvv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The positive-size check also keeps the ratio math in the helpers from dividing by zero.
        if(this.pvv!=null && this.pvv.isFullscreen() && this.width>0 && this.height>0) {
            // 如果全屏  就自己测量
            int[] dimens = doMeasure(this.width, this.height, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(dimens[0], dimens[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private int[] doMeasure(int resWidth, int resHeight, int measureWidthSpec, int measureHeightSpec){
        // getDefaultSize gives the image size for an UNSPECIFIED spec and the spec size otherwise;
        // this pair stays the result for any scale type other than 4 or 2.
        int[] result = new int[]{getDefaultSize(resWidth, measureWidthSpec), getDefaultSize(resHeight, measureHeightSpec)};
        if (resWidth > 0 && resHeight > 0) {
            if(pvv.getScaleType() == 4)
                result = measureFitLonger(resWidth, resHeight, measureWidthSpec, measureHeightSpec);
            if(pvv.getScaleType() == 2)
                result = measureFitXY(resWidth, resHeight, measureWidthSpec, measureHeightSpec);
        }
        return result;
    }

    private int[] measureFitXY(int resWidth, int resHeight, int measureWidthSpec, int measureHeightSpec) {
        int widthMeasureSize = View.MeasureSpec.getMode(measureWidthSpec);
        int witdhActualSize = View.MeasureSpec.getSize(measureWidthSpec);
        int heightMeasureSize = View.MeasureSpec.getMode(measureHeightSpec);
        int heightActualSize = View.MeasureSpec.getSize(measureHeightSpec);

        // 宽高都未固定时保持图片原始尺寸
        int resetWidth = resWidth;
        int resetHeight = resHeight;
        // Both sides fixed: the image is stretched to the exact box, ignoring its ratio.
        if (widthMeasureSize == View.MeasureSpec.EXACTLY && heightMeasureSize == View.MeasureSpec.EXACTLY) {
            // 实际值均有，直接设置 图片强制拉伸
            resetWidth = witdhActualSize;
            resetHeight = heightActualSize;

        } else if (widthMeasureSize == View.MeasureSpec.EXACTLY) {
            // 宽固定，框架已经设置宽固定为实际宽
            resetWidth = witdhActualSize;
            // 高未固定，由实际宽和图片比例计算高
            resetHeight = witdhActualSize * resHeight / resWidth;
            // With width 1080 EXACTLY and a 1920x1080 image, the ratio gives 1080*1080/1920 = 607;
            // an AT_MOST height of 1920 then replaces it with 1920, while an UNSPECIFIED height
            // keeps 607.
            if (heightMeasureSize == View.MeasureSpec.AT_MOST) {
                // 高还是未固定  就设置为实际高
                resetHeight = heightActualSize;
            }

        } else if (heightMeasureSize == View.MeasureSpec.EXACTLY) {
            // 高固定，由实际高和图片比例计算宽
            resetWidth = heightActualSize * resWidth / resHeight;
            resetHeight = heightActualSize;
            if (widthMeasureSize == View.MeasureSpec.AT_MOST) {
                resetWidth = witdhActualSize;
            }
        }
        // When neither spec is EXACTLY, no branch runs and the image's own pixel size is returned.
        return new int[]{resetWidth, resetHeight};
    }

    private int[] measureFitLonger(int resWidth, int resHeight, int measureWidthSpec, int measureHeightSpec) {
        int widthMeasureSize = View.MeasureSpec.getMode(measureWidthSpec);
        int witdhActualSize = View.MeasureSpec.getSize(measureWidthSpec);
        int heightMeasureSize = View.MeasureSpec.getMode(measureHeightSpec);
        int heightActualSize = View.MeasureSpec.getSize(measureHeightSpec);

        // 宽高都不受限时保持图片原始尺寸
        int resetWidth = resWidth;
        int resetHeight = resHeight;
        // Comparing cross products compares the two ratios without floating point: for a 1080x1920
        // box and a 1920x1080 image, 1,166,400 < 3,686,400, so width wins and the result is 1080
        // by 607 after integer division.
        if (widthMeasureSize == View.MeasureSpec.EXACTLY && heightMeasureSize == View.MeasureSpec.EXACTLY) {
            // 宽高都已固定，这时就要按比例缩小来适应
            if (witdhActualSize * resHeight < heightActualSize * resWidth) {
                // 图片 宽高比 小于 布局 宽高比
                // 这种情况按 布局宽 为基准
                resetWidth = witdhActualSize;
                resetHeight = witdhActualSize * resHeight / resWidth;

            } else if (witdhActualSize * resHeight > heightActualSize * resWidth) {
                // 图片 宽高比 大于 布局 宽高比
                // 这种情况按 布局高 为基准
                resetHeight = heightActualSize;
                resetWidth = heightActualSize * resWidth / resHeight;

            } else {
                resetWidth = witdhActualSize;
                resetHeight = heightActualSize;
            }
        } else if (widthMeasureSize == View.MeasureSpec.EXACTLY) {
            // 框架设置宽为实际宽，但还没固定
            // 高未固定，根据宽度按比例设置高
            resetWidth = witdhActualSize;
            resetHeight = witdhActualSize * resHeight / resWidth;

            // A ratio-derived height may not exceed an AT_MOST limit; width 1080, height AT_MOST
            // 500 and a 1920x1080 image give 607 > 500, so the result becomes 888x500, below the
            // exact width.
            if (heightMeasureSize == View.MeasureSpec.AT_MOST && resetHeight > heightActualSize) {
                // 高测量也只是使用 已有值，这种情况说明高超过固定高度
                resetHeight = heightActualSize;
                resetWidth = heightActualSize * resWidth / resHeight;
            }

        } else if (heightMeasureSize == View.MeasureSpec.EXACTLY) {
            // 已知 高固定，适应 高改变宽
            // 这直接按比例设置宽
            resetWidth = heightActualSize * resWidth / resHeight;
            resetHeight = heightActualSize;

            if (widthMeasureSize == View.MeasureSpec.AT_MOST && resetWidth > witdhActualSize) {
                // 宽测量也只是使用 已有值  宽 超过固定值了

                resetWidth = witdhActualSize;
                resetHeight = witdhActualSize * resHeight / resWidth;
            }

        } else {
            // 这里宽高都是未固定，只适应内容
            if (heightMeasureSize == View.MeasureSpec.AT_MOST) {
                // 高使用的 实际大小，计算宽
                resetWidth = heightActualSize * resWidth / resHeight;
                resetHeight = heightActualSize;
            }

            // When both specs are AT_MOST this block runs after the height block and overwrites
            // both values, so the width limit decides.
            if (widthMeasureSize == View.MeasureSpec.AT_MOST) {
                // 宽使用的 实际大小，计算高
                resetHeight = witdhActualSize * resHeight / resWidth;
                resetWidth = witdhActualSize;
            }
        }
        return new int[]{resetWidth, resetHeight};
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable leaves the last recorded size in place.
        if(drawable!=null) {
            this.width = drawable.getIntrinsicWidth();
            this.height = drawable.getIntrinsicHeight();
            // requestLayout makes onMeasure run again so the new size takes effect.
            requestLayout();
        }
    }
}
