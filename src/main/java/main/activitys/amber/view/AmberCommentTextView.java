/*
 * Draws the comment one character at a time with its own line wrapping, then appends a smaller,
 * dimmer time tag after the last character. Once a spannable string is set, it falls back to
 * normal TextView drawing instead. The number of lines drawn sets the view's height.
 */
package main.activitys.amber.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;

import utils.Utility;

/**
 * 逐字绘制评论内容，并在末尾绘制时间标签
 */
public class AmberCommentTextView extends AppCompatTextView {
    //行间距
    private float LineSpacing = 1.6f;
    private Paint textPaint = new Paint(), tagPaint = new Paint();
    private String lastTag;
    private SpannableString spannableString;

    public AmberCommentTextView(Context context) {
        super(context);
    }

    public AmberCommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textPaint.setTextSize(Utility.dp2px(context, 15));
        this.textPaint.setColor(Color.parseColor("#E6FFFFFF"));
        this.textPaint.setAntiAlias(true);

        this.tagPaint.setTextSize(Utility.dp2px(context, 13));
        this.tagPaint.setColor(Color.parseColor("#99FFFFFF"));
        this.tagPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Once a spannable string has been supplied, the custom drawing is skipped and the
        // inherited TextView draws.
        if (spannableString != null) {
            super.onDraw(canvas);
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        String text = getText().toString();
        // The text size doubles as the line height unit: each line's baseline is (line + 1) × text
        // size × LineSpacing, so 30px text gives baselines 48, 96, 144.
        float wordsWidth = textPaint.getTextSize();

        if (text == null) {
            return;
        }
        char[] chars = text.toCharArray();

        int len = chars.length;
        float dX = 0f;
        int line = 0;
        for (int i = 0; i < len; i++) {
            float charWidth = textPaint.measureText(chars, i, 1);
            // A newline only advances the line and resets x; nothing is drawn for it.
            if (chars[i] == '\n') {
                line++;
                dX = 0f;
                continue;
            }
            // Wraps before any character that would overflow the remaining width.
            if (width - dX < charWidth) {
                line++;
                dX = 0f;
            }
            canvas.drawText(chars, i, 1, dX, (line + 1) * wordsWidth * LineSpacing, textPaint);
            dX += charWidth;
        }
        // Uses a default label when no tag was set.
        String tag = TextUtils.isEmpty(lastTag) ? "(刚刚)" : lastTag;
        // Moves the tag to the start of a new line when it does not fit after the last character.
        if (width - tagPaint.measureText(tag) < dX) {
            line++;
            canvas.drawText(tag, 0, (line + 1) * wordsWidth * LineSpacing, tagPaint);
        } else {
            canvas.drawText(tag, dX, (line + 1) * wordsWidth * LineSpacing, tagPaint);
        }
        // Sizes the view to cover every drawn line plus 10px, truncating the text size to int
        // first.
        setHeight((int) ((line + 1) * (int) wordsWidth * LineSpacing + 10f));
    }

    public void setLastTag(String tag) {
        lastTag = tag;
    }

    public String getLastTag() {
        return lastTag;
    }

    public void setSpannableStringTag(SpannableString spannableString) {

        this.spannableString = spannableString;
    }

}
