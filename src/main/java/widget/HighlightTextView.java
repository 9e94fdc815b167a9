/*
 * Text view that colors a run of characters, given by a start position and a length, each time
 * text is set.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HighlightTextView extends AppCompatTextView {
    private int mHighlightColor = Color.BLUE;
    private int mHighlightNum;
    private int mHighlightPosition = -1;

    public HighlightTextView(Context context) {
        super(context);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This and the next two setters change nothing on screen until setText is called again.
     */
    public void setHighlightColor(int color) {
        mHighlightColor = color;
    }

    public void setHighlightNum(int num) {
        mHighlightNum = num;
    }

    public void setHighlightPosition(int position) {
        mHighlightPosition = position;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The span is added only when the run fits. Example: position 2 with length 3 on "abcdef"
        // colors "cde". Position 4 with length 3 would end at 7 > 6, so the text stays plain. Null
        // text, a negative position or a zero length also skip it.
        if (text != null && mHighlightPosition >= 0 && mHighlightNum > 0 && mHighlightPosition + mHighlightNum <= text.length()) {
            SpannableString span = new SpannableString(text);
            // Exclusive-exclusive keeps the color from spreading to text inserted at either edge
            // of the run.
            span.setSpan(new ForegroundColorSpan(mHighlightColor), mHighlightPosition, mHighlightPosition + mHighlightNum, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text = span;
        }
        super.setText(text, type);
    }
}
