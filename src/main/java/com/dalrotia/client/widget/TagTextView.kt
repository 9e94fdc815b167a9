/*
 * Shows a row of tappable tag chips, then an optional #subject# and body text, all in one
 * TextView. setContentAndTags first writes the tags back to back as plain text. It then covers
 * each tag's character range with an ImageSpan, which draws a bitmap snapshot of an inflated
 * tag_es_red button, and with a ClickableSpan that reports the tag's position. The subject and
 * content are appended after the tags with their own spans, and LinkMovementMethod sends taps to
 * the clickable spans. Tag and subject taps go to the listeners, which are read at tap time, so
 * they can be set before or after the text.
 */
package com.dalrotia.client.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.analysys.allgro.plugin.ASMProbeHelp
import com.flyco.tablayout.utils.FontManager
import com.dalrotia.client.R

class TagTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null) {
        init(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr : Int = 0): super(context, attributeSet, defStyleAttr)

    /**
     * Applies FontManager's shared typeface and turns off the font's extra padding.
     */
    private fun init(attributeSet: AttributeSet?) {
        val fontManager = FontManager.getInstance()
        val typeFace = fontManager.getTypeface(context)
        typeface = typeFace
        includeFontPadding = false
    }

    private var tvTag: TextView? = null
    private var contentBuffer = StringBuffer()
    @SuppressLint("InflateParams")
    fun setContentAndTags(content: String?, tags: List<String>, subject : String? = null) {
        // The buffer is reused across calls, so it is emptied first; otherwise tags from an
        // earlier call would prefix the new text.
        contentBuffer.delete(0, contentBuffer.length)
        for (index in tags.indices) {
            contentBuffer.append(tags[index])
        }
        // The base text is the tags joined with no separator, e.g. ["ab","cde"] gives "abcde"; the
        // image spans draw over these characters.
        val tagStart = contentBuffer.toString()
        val sb = SpannableStringBuilder(tagStart)
        var i = 0
        for (tag in tags) {
            val buttonTag = inflate(context, R.layout.tag_es_red, null)
            val tvTabText = buttonTag as MyCustomButton
            tvTabText.text = tag

            // 创建位图
            val bitmap = convertView2BitMap(tvTabText)
            val bitmapDrawable = BitmapDrawable(bitmap)

            // 设置 Bounds
            bitmapDrawable.setBounds(0, 0, bitmap.width, bitmap.height)

            // 创建 ImageSpan，ALIGN_CENTER 参数的意思是居中对齐
            val index = i
            // index is a fresh copy of i for each tag. A lambda that captured the var i itself
            // would read its final value, tags.size, on every tap.
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tagClickListener?.onTagClick(index)
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                    }catch (ignore: Throwable) {
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#E14539")

                }
            }
            // Both spans cover getLastLength(tags, i) up to that value plus the tag's length; for
            // ["ab","cde"], the second tag covers 2 to 5.
            sb.setSpan(clickSpan, getLastLength(tags, i), getLastLength(tags, i)+tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val imageSpan = ImageSpan(bitmapDrawable, ImageSpan.ALIGN_CENTER)

            sb.setSpan(imageSpan, getLastLength(tags, i), getLastLength(tags, i)+tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            i++
        }
        if (!TextUtils.isEmpty(subject)) {
            val subjectClickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    subjectClickListener?.onSubjectClick()
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                    }catch (ignore: Throwable) {
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#E14539")

                }
            }
            // The two leading spaces separate the subject from the tags. The span covers only the
            // newly appended "  #subject#" range.
            sb.append("  #$subject#", subjectClickSpan,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (!TextUtils.isEmpty(content)) {
            // Content gets only a colour span, so tapping it does nothing.
            sb.append("  $content", ForegroundColorSpan(Color.parseColor("#242424")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        text = sb
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Renders a view that is not attached to a window. Measuring with UNSPECIFIED lets it take its
     * natural size, and layout at that size gives it bounds. The drawing cache is copied before it
     * is destroyed, so the returned bitmap does not depend on the cache.
     */
    private fun convertView2BitMap(v: View): Bitmap {
        // 这里需要制定 view 的长和宽
        v.isDrawingCacheEnabled = true
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        v.layout(
            0, 0, v.measuredWidth,
            v.measuredHeight
        )
        v.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(v.drawingCache)
        v.destroyDrawingCache()
        return bitmap
    }

    private var tagClickListener : OnTagClickListener? = null
    private var subjectClickListener: OnSubjectClickListener? = null
    fun setTagClickListener(l: OnTagClickListener?) { tagClickListener = l }
    fun setSubjectClickListener(l: OnSubjectClickListener?) { subjectClickListener = l }


    /**
     * Sums the lengths of the first maxLength strings, which gives the offset where tag number
     * maxLength starts in the joined text. 0 gives 0, and a maxLength above the list size throws.
     */
    private fun getLastLength(list: List<String>, maxLength: Int): Int {
        var sum = 0
        for (index in 0 until maxLength) {
            val length = list[index].length
            sum += length
        }
        return sum
    }

}
